/*
 * Displays the user name returned by the account manager in a single text view, under a title bar
 * with a back image. Its request and message hooks are empty, so the screen sends nothing and
 * reacts to no messages.
 */
package com.rallara.qianghaoqi.more.account;

import android.os.Bundle;
import android.os.Message;
import android.widget.TextView;

import com.library.ui.activity.BaseActivity;
import com.library.user.account.GAccountManager;

import kankan.wheel.R;

public class AccountActivity extends BaseActivity {

	private TextView mAccountText;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.qhq_more_account);
		init(0);
	}

	@Override
	protected void setupView() {
		mAccountText = (TextView) findViewById(R.id.qhq_myaccount_text);
		mAccountText.setText(GAccountManager.getAccountManager(this).getUserAccountUserName());
	}

	@Override
	protected void request(int schemaDef) {

	}

	@Override
	protected void parserMessage(Message msg) {

	}

	@Override
	protected void initTopView() {
		mTopTitleView.setCenterbBg(R.drawable.qhq_title_text_myaccount);
		mTopTitleView.setLeftImageRes(R.drawable.qhq_title_back_bg);
	}

}
