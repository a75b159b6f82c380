/*
 * Shows a fixed help screen. The layout holds a list that setupView fills with a FaqListAdapter,
 * and the title bar gets a help caption and a back image. The left title button closes the screen;
 * the remaining callbacks are empty because the screen makes no requests.
 */
package com.rallara.qianghaoqi.more.faq;

import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.library.ui.activity.BaseActivity;

import kankan.wheel.R;

public class FaqActivity extends BaseActivity {
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.qhq_faq);

		init(0);
	}

	@Override
	public void onClick(View v) {
		
		
	}

	@Override
	public void onLeftTitleClick(View v) {
		finish();
	}

	@Override
	public void onRightTitleClick(View v) {
		
	}

	@Override
	public void onCenterTitleClick(View v) {
		
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		
		
	}

	@Override
	public void onProtocalSuccess(Object proto) {
		

	}

	@Override
	protected void setupView() {
		ListView mListView = (ListView) findViewById(R.id.qianghaoqi_faq_list);
		// The adapter reads its question and answer arrays once when it is built, so the list
		// content stays the same for the life of this screen.
		mListView.setAdapter(new FaqListAdapter(this));
	}

	@Override
	protected void request(int schemaDef) {
		

	}

	@Override
	protected void parserMessage(Message msg) {
		

	}
	

	@Override
	protected void initTopView() {
		mTopTitleView.setCenterbBg(R.drawable.qhq_title_text_help);
		mTopTitleView.setLeftImageRes(R.drawable.qhq_title_back_bg);
	}
	
	
}
