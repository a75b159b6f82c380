/*
 * Shows a static about page: onCreate fills a text view with a formatted string that includes the
 * app version name, and the title bar gets a back image whose click closes the screen.
 */
package com.rallara.qianghaoqi.more.about;

import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.TextView;

import com.library.app.App;
import com.library.ui.activity.BaseActivity;

import kankan.wheel.R;

public class AboutActivity extends BaseActivity {
	
	private TextView mAbout;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.qhq_about);
		// Passes 0; request() on this screen ignores every code.
		init(0);
		
		// Looked up after init and setContentView rather than in setupView, which is left empty.
		mAbout = (TextView) findViewById(R.id.textview_about);
		mAbout.setText(getString(R.string.qhq_blade_qianghaoqi_about_text, App.getVersionName()));
	}

	@Override
	protected void setupView() {
	}

	@Override
	protected void request(int schemaDef) {
	}

	@Override
	protected void parserMessage(Message msg) {
	}

	@Override
	protected void initTopView() {
		mTopTitleView.setCenterbBg(R.drawable.qhq_title_text_about);
		mTopTitleView.setLeftImageRes(R.drawable.qhq_title_back_bg);
	}

	@Override
	public void onLeftTitleClick(View v) {
		this.finish();
	}

}
