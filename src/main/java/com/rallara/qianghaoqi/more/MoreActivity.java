/*
 * Drives the "more" settings screen: setupView binds each menu row and account button to onClick,
 * which opens a sub-screen, shares, rates the app, checks for updates or asks to log out. Each
 * resume re-reads GAccountManager to show either the logged-in or the logged-out button group.
 * Logging out clears the stored account, broadcasts an account-change action and asks for code
 * 1058, which request() turns into a YinLoginRequest. Replies reach onProtocalSuccess, are kept in
 * fields and passed to parserMessage as handler messages 3 and 4, where a zero result code either
 * saves a new account or reveals the version label.
 */
package com.rallara.qianghaoqi.more;

import CalleTo.CalleTo.CalleTo_2;
import CalleTo.CalleTo.ProtocalProcess.RallaraProcess.VersionUpdate.VersionUpdateResponseData;
import CalleTo.CalleTo.ProtocalProcess.Qianghaoqi.YinLogin.YinLoginRequest;
import CalleTo.CalleTo.ProtocalProcess.Qianghaoqi.YinLogin.YinLoginResponseData;
import CalleTo.CalleTo.ProtocalUtil.DataCollection;
import CalleTo.CalleTo.ProtocalUtil.PropertiesInfoCfgEngine;
import CalleTo.CalleTo.ProtocalUtil.QPropertiesInfo;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.rallara.qianghaoqi.more.about.AboutActivity;
import com.rallara.qianghaoqi.more.account.AccountActivity;
import com.rallara.qianghaoqi.more.app.AppActivity;
import com.rallara.qianghaoqi.more.faq.FaqActivity;
import com.rallara.qianghaoqi.more.feedback.FeedBackActivity;
import com.rallara.qianghaoqi.more.setting.MsgSettingActivity;
import com.library.ui.activity.BaseActivity;
import com.library.ui.widget.MAlertBuilder;
import com.library.ui.widget.MToastView;
import com.library.user.EditPassword.EditPassword;
import com.library.user.account.GAccount;
import com.library.user.account.GAccountManager;
import com.library.user.login.LoginActivity;
import com.library.user.register.RegisterActivity;
import com.library.version.VersionUpdateHandler;

import kankan.wheel.R;

public class MoreActivity extends BaseActivity {
	/** 登录 */
	private LinearLayout mLoginLayout;
	/** 没登录 */
	private LinearLayout mUnLoginLayout;

	/** 消息设置 */
	private LinearLayout mMsgSettingLayout;
	/** 反馈 */
	private LinearLayout mFeedbackLayout;
	/** 常见问题 */
	private LinearLayout mFaqLayout;
	/** 分享 */
	private LinearLayout mShareLayout;
	/** 关于 */
	private LinearLayout mAboutLayout;
	/** 应用升级 */
	private LinearLayout mUpgradeLayout;
	/** 账户 */
	private LinearLayout mAccountLayout;
	/** 应用 */
	private LinearLayout mAppLayout;
	/** 评价 */
	private LinearLayout mEvaluationLayout;

	private Button mRegisterBtn;
	private Button mDestoryBtn;
	private Button mLoginBtn;
	private Button mEditPasswordBtn;
	/**
	 * Made visible only after a version reply with result code 0; nothing on this screen hides it
	 * again.
	 */
	private TextView mVersionImage;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.qhq_more_page);
		// Passes 261, one of the two codes request() acts on; for it the engine request goes out
		// with no request object.
		init(261);
	}

	@Override
	public void onClick(View v) {
		// Every case returns, so a click on a view whose id is not listed does nothing.
		switch (v.getId()) {
		case R.id.more_msg_account_layout:
			startActivity(new Intent(this, AccountActivity.class));
			return;

		case R.id.more_msg_app_layout:
			startActivity(new Intent(this, AppActivity.class));
			return;

		case R.id.more_msg_setting_layout:
			startActivity(new Intent(this, MsgSettingActivity.class));
			return;

		case R.id.more_share_layout:
			shareTo();
			return;

		case R.id.more_evaluation_layout:
			evaluation();
			return;

		case R.id.more_feedback_layout:
			startActivity(new Intent(this, FeedBackActivity.class));
			return;

		case R.id.more_faq_layout:
			startActivity(new Intent(this, FaqActivity.class));
			return;

		case R.id.more_about_layout:
			startActivity(new Intent(this, AboutActivity.class));
			return;

		case R.id.more_app_update_layout:
			new VersionUpdateHandler(this).startCheck(true);
			return;

		case R.id.edit_password_btn:
			startActivity(new Intent(this, EditPassword.class));
			return;

		case R.id.destory_login_btn:
			// Logging out goes through a confirmation dialog instead of happening on the tap
			// itself.
			showTip();
			return;

		case R.id.login_btn:
			startActivity(new Intent(this, LoginActivity.class));
			return;

		case R.id.register_btn:
			startActivity(new Intent(this, RegisterActivity.class));
			return;
		}
	}

	private void shareTo() {
		Intent intent = new Intent(Intent.ACTION_SEND);
		intent.setType("text/plain");
		intent.putExtra(Intent.EXTRA_SUBJECT, "share");
		// The shared text is the string resource followed directly by a fixed parameter suffix; no
		// separator is inserted between them.
		intent.putExtra(Intent.EXTRA_TEXT, getString(R.string.qhq_share_msg) + "&platId=120&c=2187");
		startActivity(Intent.createChooser(intent, "软件分享"));
	}

	private void evaluation() {
		// Any exception, such as no installed app handling the market scheme, is swallowed, so the
		// tap then does nothing visible.
		try {
			// Built from this app's own package name, so the store page opened is always the
			// running app's.
			Uri uri = Uri.parse("market://details?id=" + this.getPackageName());
			Intent it = new Intent(Intent.ACTION_VIEW, uri);
			startActivity(it);
		} catch (Exception e) {

		}
	}

	private void showTip() {
		final MAlertBuilder aBuilder = new MAlertBuilder(this);
		aBuilder.setTitle("温馨提示").setMessage(
				"您确认退出登录？")
				.setOkButtonText("确定")
				.setOkButtonListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						// The logout work runs before the dialog is dismissed; it refreshes the
						// button groups and sends a request itself.
						destoryLogin();

						aBuilder.dismiss();
					}
				}).setCancelButtonText("取消")
				.setCancelButtonListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {

						aBuilder.dismiss();
					}
				}).show();
	}

	/**
	 * These overrides give the title bar and item clicks no action on this screen.
	 */
	@Override
	public void onLeftTitleClick(View v) {
	}

	@Override
	public void onRightTitleClick(View v) {
	}

	@Override
	public void onCenterTitleClick(View v) {
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
	}

	@Override
	public void onResume() {
		super.onResume();
		// Refreshing on every resume makes the button groups follow a login or registration done
		// in the screens opened from onClick.
		checkLogin();
	}

	private void destoryLogin() {
		DataCollection aDataCollection = new DataCollection(this);
		// The quid is read from the stored properties before the account is destroyed, so it names
		// the account being removed.
		GAccountManager.getAccountManager(this).destoryAccount(aDataCollection.getQPropertiesInfo().quid);
		new CalleTo_2(this).destoryLogin();
		MToastView.getInstance(this).show("已注销登录");
		// Updates the button groups now rather than waiting for the next onResume.
		checkLogin();

		final Intent aIntent = new Intent("com.qhq.action.change.account");
		// Lets other components listening for this action react to the account change.
		sendBroadcast(aIntent);

		// Code 1058 is the one request() maps to doYinLogin, so logging out is followed by a
		// YinLoginRequest whose successful reply stores a new account through yinLoginSuccess.
		requestData(1058);

	}

	private void checkLogin() {
		// Only an account that is both online and registered shows the logged-in group; an offline
		// account and an online unregistered one both get the logged-out group.
		if (GAccountManager.getAccountManager(this).isOnline()) {
			if (GAccountManager.getAccountManager(this).isReg()) {
				mLoginLayout.setVisibility(View.VISIBLE);
				mUnLoginLayout.setVisibility(View.GONE);
			} else {
				mLoginLayout.setVisibility(View.GONE);
				mUnLoginLayout.setVisibility(View.VISIBLE);
			}
		} else {
			mLoginLayout.setVisibility(View.GONE);
			mUnLoginLayout.setVisibility(View.VISIBLE);
		}
	}

	@Override
	protected void setupView() {
		mMsgSettingLayout = (LinearLayout) findViewById(R.id.more_msg_setting_layout);
		mFeedbackLayout = (LinearLayout) findViewById(R.id.more_feedback_layout);
		mFaqLayout = (LinearLayout) findViewById(R.id.more_faq_layout);
		mShareLayout = (LinearLayout) findViewById(R.id.more_share_layout);
		mAboutLayout = (LinearLayout) findViewById(R.id.more_about_layout);
		mUpgradeLayout = (LinearLayout) findViewById(R.id.more_app_update_layout);
		mAccountLayout = (LinearLayout) findViewById(R.id.more_msg_account_layout);
		mAppLayout = (LinearLayout) findViewById(R.id.more_msg_app_layout);
		mEvaluationLayout = (LinearLayout) findViewById(R.id.more_evaluation_layout);

		mAccountLayout.setOnClickListener(this);
		mAppLayout.setOnClickListener(this);
		mEvaluationLayout.setOnClickListener(this);
		mMsgSettingLayout.setOnClickListener(this);
		mFeedbackLayout.setOnClickListener(this);
		mFaqLayout.setOnClickListener(this);
		mShareLayout.setOnClickListener(this);
		mAboutLayout.setOnClickListener(this);
		mUpgradeLayout.setOnClickListener(this);

		// checkLogin dereferences these two layouts, so they must be bound before the first
		// onResume.
		mUnLoginLayout = (LinearLayout) findViewById(R.id.unlogin_layout);
		mLoginLayout = (LinearLayout) findViewById(R.id.login_layout);
		mRegisterBtn = (Button) findViewById(R.id.register_btn);
		mLoginBtn = (Button) findViewById(R.id.login_btn);
		mEditPasswordBtn = (Button) findViewById(R.id.edit_password_btn);
		mDestoryBtn = (Button) findViewById(R.id.destory_login_btn);

		mRegisterBtn.setOnClickListener(this);
		mDestoryBtn.setOnClickListener(this);
		mEditPasswordBtn.setOnClickListener(this);
		mLoginBtn.setOnClickListener(this);
		mVersionImage = (TextView) findViewById(R.id.imageView_version);

	}

	@Override
	protected void request(int schemaDef) {
		// Only codes 1058 and 261 are acted on; any other code sends nothing.
		if (schemaDef == 1058) {
			doYinLogin();
		} else if (schemaDef == 261) {
			mEngine.request(this, 261, null);
		}
	}

	private void doYinLogin() {
		// The request is sent without any field set on it here.
		YinLoginRequest aYinLoginRequest = new YinLoginRequest();
		mEngine.request(this, 1058, aYinLoginRequest);
	}

	@Override
	public void onProtocalSuccess(Object arg0) {
		// A null argument fails both instanceof tests and is ignored. The reply is stored in a
		// field before the message is posted, so parserMessage reads it from there, and a later
		// reply of the same type replaces it.
		if (arg0 instanceof YinLoginResponseData) {
			mYinLoginResponseData = (YinLoginResponseData) arg0;
			mHandler.sendEmptyMessage(3);
		} else if (arg0 != null && arg0 instanceof VersionUpdateResponseData) {
			mVersionUpdateResponseData = (VersionUpdateResponseData) arg0;
			mHandler.sendEmptyMessage(4);
		}
	}

	private YinLoginResponseData mYinLoginResponseData;
	private VersionUpdateResponseData mVersionUpdateResponseData;

	private boolean isHaveNewVersion = false;

	@Override
	protected void parserMessage(Message msg) {
		switch (msg.what) {
		case 3:
			// A non-zero result code leaves the stored properties and accounts untouched.
			if (mYinLoginResponseData.commonResult.code == 0) {
				yinLoginSuccess();
			}
			break;
		case 4:
			if (mVersionUpdateResponseData.commonResult.code == 0) {
				mVersionImage.setVisibility(View.VISIBLE);
			}
			break;
		}
	}



	private void yinLoginSuccess() {
		// The reply's nickname and member id are written into the properties and persisted before
		// the account manager is told of the account.
		final QPropertiesInfo iQPropertiesInfo = new QPropertiesInfo(this);
		iQPropertiesInfo.qnickname = mYinLoginResponseData.mUser.nickname;
		iQPropertiesInfo.quid = mYinLoginResponseData.mUser.memberId;
		PropertiesInfoCfgEngine.writeQPropertiesInfo(this, iQPropertiesInfo);
		
		
		GAccount aGAccount = new GAccount(mYinLoginResponseData.mUser.memberId,
				"qianghaoqiType");
		// Marked online so checkLogin counts it as online; whether the logged-in group shows still
		// depends on isReg, and the layouts change only at the next checkLogin.
		aGAccount.isOnline = true;
		aGAccount.setUserName(mYinLoginResponseData.mUser.nickname);
		GAccountManager.getAccountManager(this).addAccount(aGAccount, "0");

	}

	@Override
	protected void initTopView() {
		mTopTitleView.setCenterbBg(R.drawable.qhq_title_text_more);
	}

	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// The back key is reported as not handled and skips the base class handler; every other
		// key goes to the base class.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			return false;
		}
		return super.onKeyDown(keyCode, event);
	}

}
