package com.rallara.qianghaoqi.msg;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.library.app.App;
import com.library.ui.activity.BaseActivity;
import com.rallara.qianghaoqi.data.ActionUtils;

import kankan.wheel.R;

/**
 * 消息中心：抢号消息、系统消息、资讯三个入口，各带未读数
 */
public class MessageCenterActivity extends BaseActivity {

	private LinearLayout mQhqLayout;
	private LinearLayout mSysLayout;
	private LinearLayout mNewsLayout;

	private TextView mQhqCountView;
	private TextView mSysCountView;
	private TextView mNewsCountView;

	private CountNotifyReceiver mCountNotifyReceiver;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.qhq_msg_center);
		// No request: the counts come from MsgService's broadcast (and App keeps the last one).
		init(0);
		registerReceiver();
	}

	private void registerReceiver() {
		mCountNotifyReceiver = new CountNotifyReceiver();
		IntentFilter aIntentFilter = new IntentFilter();
		aIntentFilter.addAction(ActionUtils.ACTION_COUNT_NOTIFY);
		registerReceiver(mCountNotifyReceiver, aIntentFilter);
	}

	@Override
	protected void setupView() {
		mQhqLayout = (LinearLayout) findViewById(R.id.msg_qianghao_layout);
		mSysLayout = (LinearLayout) findViewById(R.id.msg_sys_layout);
		mNewsLayout = (LinearLayout) findViewById(R.id.msg_news_layout);

		mQhqCountView = (TextView) findViewById(R.id.qhq_msg_count);
		mSysCountView = (TextView) findViewById(R.id.system_msg_count);
		mNewsCountView = (TextView) findViewById(R.id.msg_news_count);

		mQhqLayout.setOnClickListener(this);
		mSysLayout.setOnClickListener(this);
		mNewsLayout.setOnClickListener(this);
	}

	/**
	 * App holds the counts of the last broadcast, which may have come while this screen was
	 * not listening yet.
	 */
	@Override
	protected void onResume() {
		super.onResume();
		App aApp = App.getContext();
		if (aApp != null) {
			changeCount(aApp.mQhqMsgCount, aApp.mSystemMsgCount, aApp.mMsgNewsCount);
		}
	}

	private void changeCount(int aQhqCount, int aSystemCount, int aNewsCount) {
		setCount(mQhqCountView, aQhqCount);
		setCount(mSysCountView, aSystemCount);
		setCount(mNewsCountView, aNewsCount);
	}

	/**
	 * Zero or a negative count hides the badge.
	 */
	private void setCount(TextView aCountView, int aCount) {
		if (aCount <= 0) {
			aCountView.setVisibility(View.GONE);
		} else {
			aCountView.setVisibility(View.VISIBLE);
			aCountView.setText(Integer.toString(aCount));
		}
	}

	@Override
	public void onClick(View v) {
		Intent aIntent;
		switch (v.getId()) {
		case R.id.msg_qianghao_layout:
			aIntent = new Intent(this, MsgListActivity.class);
			aIntent.putExtra(ActionUtils.INTENT_KEY_MSG_TYPE, ActionUtils.TYPE_MSG_QHQ);
			startActivity(aIntent);
			break;

		case R.id.msg_sys_layout:
			aIntent = new Intent(this, MsgListActivity.class);
			aIntent.putExtra(ActionUtils.INTENT_KEY_MSG_TYPE, ActionUtils.TYPE_MSG_SYS);
			startActivity(aIntent);
			break;

		case R.id.msg_news_layout:
			startActivity(new Intent(this, MsgNewsActivity.class));
			break;
		}
	}

	@Override
	protected void initTopView() {
		mTopTitleView.setCenterbBg(R.drawable.qhq_title_text_msg_center);
		// Opened from the notification this screen stands alone, so it gets a back button.
		if (getParent() == null) {
			mTopTitleView.setLeftImageRes(R.drawable.qhq_title_back_bg);
		}
	}

	@Override
	protected void request(int schemaDef) {

	}

	@Override
	protected void parserMessage(Message msg) {

	}

	/**
	 * As a tab, Back is left to MainActivity like the other tab roots; opened alone from the
	 * notification, Back closes it.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK && getParent() != null) {
			return false;
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	protected void onDestroy() {
		unregisterReceiver(mCountNotifyReceiver);
		super.onDestroy();
	}

	class CountNotifyReceiver extends BroadcastReceiver {
		@Override
		public void onReceive(Context context, Intent intent) {
			// A missing extra counts as 0, as in MainActivity and App.
			changeCount(intent.getIntExtra(ActionUtils.INTENT_KEY_COUNT_QHQ, 0),
					intent.getIntExtra(ActionUtils.INTENT_KEY_COUNT_SYSTEM, 0),
					intent.getIntExtra(ActionUtils.INTENT_KEY_COUNT_NEWS, 0));
		}
	}
}
