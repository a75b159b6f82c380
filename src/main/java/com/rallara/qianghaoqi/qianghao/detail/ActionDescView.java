/*
 * Wraps the activity's description section. The constructor looks up the section layout and its
 * text view once. setDescData renders an HTML string into the text view, and showUI and dismissUI
 * switch the whole section between visible and gone.
 */
package com.rallara.qianghaoqi.qianghao.detail;

import android.app.Activity;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import kankan.wheel.R;

public class ActionDescView {
	private Activity mActivity;
	private View mView;
	private TextView mDescView;
	private String mDescription;
	
	public ActionDescView(Activity aActivity) {
		mActivity = aActivity;
		setupView();
	}
	
	protected void setupView() {
		mView = mActivity.findViewById(R.id.desc_layout);
		mDescView = (TextView) mActivity.findViewById(R.id.qhq_action_desc);
	}

	public void setDescData(String aDescStr) {
		mDescView.setText(Html.fromHtml(aDescStr));
	}
	
	public void showUI() {
		mView.setVisibility(View.VISIBLE);
	}
	
	public void dismissUI() {
		mView.setVisibility(View.GONE);
	}
}
