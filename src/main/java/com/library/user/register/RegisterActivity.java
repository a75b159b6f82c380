/*
 * Runs a registration flow tracked by four step points. After the user picks phone or email, next1
 * sends the typed number as request 791. On success a phone number moves to a code screen, where
 * next2 sends the number and code as request 1031 and retry asks for a new code with request 1032;
 * an email goes straight to registerOver. onProtocalSuccess stores each reply by its type and
 * posts message 1, 2 or 3, which parserMessage routes to afterSendNum, afterCheckVer or
 * retryGetVer after closing the progress dialog. registerOver opens AddUserInfoActivity with the
 * number and closes this screen.
 */
package com.library.user.register;

import CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Users.Regist.RegistRequestData;
import CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Users.Regist.RegistResponseData;
import CalleTo.CalleTo.ProtocalProcess.Qianghaoqi.Check.CheckVerification.CheckResponseData;
import CalleTo.CalleTo.ProtocalProcess.Qianghaoqi.Check.CheckVerification.CheckVerificationRequestData;
import CalleTo.CalleTo.ProtocalProcess.Qianghaoqi.Check.RetryGetVerification.RetryGetCodeRequestData;
import CalleTo.CalleTo.ProtocalProcess.Qianghaoqi.Check.RetryGetVerification.RetryGetResponseData;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.InputType;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.library.ui.activity.BaseActivity;
import com.library.ui.widget.MToastView;
import com.library.user.agreement.AgreenmentActivity;
import com.library.user.info.AddUserInfoActivity;

import java.util.ArrayList;

import kankan.wheel.R;

public class RegisterActivity extends BaseActivity implements
		CompoundButton.OnCheckedChangeListener {
	private TextView mInputNumText;
	private Button mSelectWayEmail, mSelectWayPhone;
	/**
	 * These are the values of mWay; the field's default of 0 equals the phone way.
	 */
	private static final int SELECT_WAY_PHONE = 0;
	private static final int SELECT_WAY_EMAIL = 1;
	int mWay;
	private LinearLayout mSelectWayLayout;
	private Button mNextStep1, mNextStep2, mRetryBtn;
	/**
	 * Filled in setupView with the four step points in order, index 0 to 3, and doChangeStep
	 * relies on that order.
	 */
	private ArrayList<ImageView> mStepBtns = new ArrayList<ImageView>();
	private CheckBox mPrivatePro;
	private EditText mInputNumEditText, mInputVerEditText;
	/**
	 * Each of the three reply fields is set by onProtocalSuccess just before it posts the message
	 * whose handler reads that field.
	 */
	private RegistResponseData mRegistResponseData;
	private LinearLayout mInputVerificationLayout, mInputNumLayout;
	private TextView mInputNumErrorText;
	private TextView mVerificationText;
	private TextView mVerificationErrorText;
	private CheckResponseData mCheckResponseData;
	private RetryGetResponseData mRetryGetResponseData;
	private TextView mSelectWayText;
	private TextView mAgreementTextView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.sdk_lib_register);
		init(0);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.phone:
			doInPutNum(SELECT_WAY_PHONE);
			break;
		case R.id.email:
			doInPutNum(SELECT_WAY_EMAIL);
			break;
		case R.id.agreement_text:
			startActivity(new Intent(RegisterActivity.this,
					AgreenmentActivity.class));
			break;
		case R.id.next1:
			doInputVer();
			break;
		case R.id.next2:
			doComplete();
			break;
		case R.id.retry:
			doRetryGetVer();
			break;
		default:
			break;
		}
	}

	/**
	 * Asks for a new code for whatever is in the number field, with no blank check here. The reply
	 * comes back as message 3.
	 */
	private void doRetryGetVer() {
		showProgressDialog();
		RetryGetCodeRequestData aGetCodeRequestData = new RetryGetCodeRequestData();
		aGetCodeRequestData.cellhpone = mInputNumEditText.getText().toString();
		mEngine.request(this, 1032,
				aGetCodeRequestData);
	}

	/**
	 * 输入号码
	 */
	private void doInPutNum(int way) {
		// Hides the way choice and shows the number entry. The chosen way is kept in mWay so
		// afterSendNum can read it later.
		mSelectWayLayout.setVisibility(View.GONE);
		mInputNumLayout.setVisibility(View.VISIBLE);
		mWay = way;
		if (way == SELECT_WAY_EMAIL) {
			mInputNumText.setText("请输入你经常使用的邮箱");
			mInputNumEditText
					.setInputType(InputType.TYPE_CLASS_TEXT); // 左滑键盘，直接显示可键入字符
		} else {
			mInputNumText.setText("使用手机号码登录更方便更安全");

			mInputNumEditText.setInputType(InputType.TYPE_CLASS_PHONE); // 带有手机号码适配的键盘
		}
		doChangeStep(1);
	}

	/**
	 * 输入验证码
	 */
	private void doInputVer() {
		// Only a blank or whitespace-only number is rejected here, and doSendNumAction sends the
		// untrimmed text.
		if (mInputNumEditText.getText().toString().trim().equals("")) {
			MToastView.getInstance(this).show("请先输入你要绑定的号码");
		} else {
			showProgressDialog();
			doSendNumAction();
		}
	}

	/**
	 * 发送手机号码或者邮箱给服务器检验
	 */
	private void doSendNumAction() {
		RegistRequestData aRequestData = new RegistRequestData();
		// The number goes into the email field whether the phone way or the email way was chosen.
		aRequestData.email = mInputNumEditText.getText().toString();
		mEngine.request(this, 791, aRequestData);
	}

	/**
	 * 提交验证码校验
	 */
	private void doComplete() {
		// Sends the code as typed, even if it is empty. An error reply is shown by afterCheckVer.
		showProgressDialog();
		CheckVerificationRequestData aGetCodeRequestData = new CheckVerificationRequestData();
		aGetCodeRequestData.cellhpone = mInputNumEditText.getText().toString();
		aGetCodeRequestData.cellhponecode = mInputVerEditText.getText()
				.toString();
		mEngine.request(this, 1031,
				aGetCodeRequestData);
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
	public void onProtocalSuccess(Object response) {
		// Each reply type maps to its own message code, while null and other types post nothing.
		if (response != null) {
			if (response instanceof RegistResponseData) {
				mRegistResponseData = (RegistResponseData) response;
				mHandler.sendEmptyMessage(1);
			} else if (response instanceof CheckResponseData) {
				mCheckResponseData = (CheckResponseData) response;
				mHandler.sendEmptyMessage(2);
			} else if (response instanceof RetryGetResponseData) {
				mRetryGetResponseData = (RetryGetResponseData) response;
				mHandler.sendEmptyMessage(3);
			}
		}
	}

	@Override
	protected void setupView() {
		mSelectWayEmail = (Button) findViewById(R.id.email);
		mSelectWayPhone = (Button) findViewById(R.id.phone);
		mSelectWayLayout = (LinearLayout) findViewById(R.id.select_register_way);
		mSelectWayEmail.setOnClickListener(this);
		mSelectWayPhone.setOnClickListener(this);
		mNextStep1 = (Button) findViewById(R.id.next1);
		mNextStep2 = (Button) findViewById(R.id.next2);
		mNextStep1.setOnClickListener(this);
		mNextStep2.setOnClickListener(this);
		mSelectWayText = (TextView) findViewById(R.id.select_way_text);
		mInputNumLayout = (LinearLayout) findViewById(R.id.input_num_layout);
		mInputVerificationLayout = (LinearLayout) findViewById(R.id.input_verification_layout);
		mStepBtns.add((ImageView) findViewById(R.id.step1_point));
		mStepBtns.add((ImageView) findViewById(R.id.step2_point));
		mStepBtns.add((ImageView) findViewById(R.id.step3_point));
		mStepBtns.add((ImageView) findViewById(R.id.step4_point));
		mPrivatePro = (CheckBox) findViewById(R.id.selcet_private);
		mPrivatePro.setOnCheckedChangeListener(this);
		mInputNumEditText = (EditText) findViewById(R.id.num);
		mInputNumErrorText = (TextView) findViewById(R.id.input_num_error);
		mInputNumText = (TextView) findViewById(R.id.input_text);
		mRetryBtn = (Button) findViewById(R.id.retry);
		mRetryBtn.setOnClickListener(this);
		mVerificationText = (TextView) findViewById(R.id.verification_text);
		mVerificationErrorText = (TextView) findViewById(R.id.verification_error);
		mInputVerEditText = (EditText) findViewById(R.id.verification);
		mAgreementTextView = (TextView) findViewById(R.id.agreement_text);
		mAgreementTextView.setOnClickListener(this);
		// Must run after the four points are added, because doChangeStep indexes all four. Step 0
		// lights only the first point.
		doChangeStep(0);
	}

	private void doChangeStep(int aPosition) {
		// Lights every point up to aPosition and dims the rest. For example, aPosition 2 selects
		// points 0, 1 and 2 and leaves point 3 unselected. The fixed bound of 4 assumes mStepBtns
		// holds exactly four points.
		for (int i = 0; i < 4; i++) {
			if (aPosition >= i) {
				mStepBtns.get(i).setImageResource(R.drawable.qhq_point_select);
			} else {
				mStepBtns.get(i).setImageResource(R.drawable.qhq_point_unselect);
			}

		}
	}

	@Override
	protected void request(int schemaDef) {

	}

	@Override
	protected void parserMessage(Message msg) {
		// The dialog is closed before dispatch, so every reply, and any other message code, ends
		// it.
		hideProgressDialog();
		switch (msg.what) {
		case 1:
			afterSendNum();
			break;
		case 2:
			afterCheckVer();
			break;
		case 3:
			retryGetVer();
			break;
		default:
			break;
		}
	}

	private void retryGetVer() {
		MToastView.getInstance(RegisterActivity.this).show(
				mRetryGetResponseData.commonResult.tips);
	}

	private void afterCheckVer() {
		String aTips = mCheckResponseData.commonResult.tips;
		// Code 0 finishes registration. Any other code shows the server tips under the code field
		// and keeps the user on that screen.
		if (mCheckResponseData.commonResult.code == 0) {
			registerOver();
		} else {
			mVerificationErrorText.setVisibility(View.VISIBLE);
			mVerificationErrorText.setText(aTips);
		}
		MToastView.getInstance(RegisterActivity.this).show(aTips);
	}

	private void registerOver() {
		// Lights all four points, then passes the number to AddUserInfoActivity under the extra
		// key num and finishes this screen.
		mInputVerificationLayout.setVisibility(View.GONE);
		doChangeStep(3);
		Intent aIntent = new Intent(RegisterActivity.this,
				AddUserInfoActivity.class);
		aIntent.putExtra("num", mInputNumEditText.getText().toString());
		startActivity(aIntent);
		finish();
	}

	private void afterSendNum() {
		// On failure the tips are set before the error line is made visible, and the tips are
		// toasted in either case.
		if (mRegistResponseData.commonResult.code == 0) {
			// A phone number goes on to the code step (1031); an email is done.
			if (mWay == SELECT_WAY_PHONE) {
				doChangeStep(2);
				mInputNumLayout.setVisibility(View.GONE);
				mInputVerificationLayout.setVisibility(View.VISIBLE);
			} else {
				registerOver();
			}
		} else {
			mInputNumErrorText.setText(mRegistResponseData.commonResult.tips);
			mInputNumErrorText.setVisibility(View.VISIBLE);
		}
		MToastView.getInstance(RegisterActivity.this).show(
				mRegistResponseData.commonResult.tips);
	}

	@Override
	protected void initTopView() {
		mTopTitleView.setCenterbBg(R.drawable.qhq_title_text_register);
		mTopTitleView.setLeftImageRes(R.drawable.qhq_title_back_bg);
	}

	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		// Only mPrivatePro registers this listener. Ticking the agreement box shows and enables
		// next1; clearing it hides and disables next1, so no number can be sent while it is
		// cleared.
		if (isChecked) {
			mNextStep1.setEnabled(true);
			mNextStep1.setVisibility(View.VISIBLE);
		} else {
			mNextStep1.setEnabled(false);
			mNextStep1.setVisibility(View.GONE);
		}
	}
}
