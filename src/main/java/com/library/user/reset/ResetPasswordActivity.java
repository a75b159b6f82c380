/*
 * Takes an account entry, sends it as the email field of a find-password request, and shows the
 * server's reply tips in either a dialog or an inline error. onClick checks that the field is not
 * blank, shows a progress dialog and calls requestData(792). request(int) builds the request for
 * code 792. onProtocalSuccess stores a FindPasswordResponseData result and posts message 1 to
 * mHandler. parserMessage branches on commonResult.code and then hides the progress dialog.
 */
package com.library.user.reset;

import CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Users.FindPassword.FindPasswordRequestData;
import CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Users.FindPassword.FindPasswordResponseData;

import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.library.ui.activity.BaseActivity;
import com.library.ui.widget.MAlertBuilder;
import com.library.ui.widget.MToastView;

import kankan.wheel.R;

public class ResetPasswordActivity extends BaseActivity {
	/**
	 * 
	 * 输入帐号按钮
	 */
	private Button mOver;
	/**
	 * 邮箱地址
	 */
	private EditText mInputNum;
	/**
	 * 
	 * 错误提示
	 */
	private TextView mErrorText;

	/**
	 * Assigned only in onProtocalSuccess; parserMessage dereferences it without a null check, so
	 * it must be set before parserMessage runs.
	 */
	FindPasswordResponseData mFindPasswordResponseData;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.sdk_lib_reset_password);
		init(0);
	}

	@Override
	protected void initTopView() {
		mTopTitleView.setCenterbBg(R.drawable.qhq_title_text_find_pass);
		mTopTitleView.setLeftImageRes(R.drawable.qhq_title_back_bg);
	}

	@Override
	protected void setupView() {
		mOver = (Button) findViewById(R.id.over);
		mOver.setOnClickListener(this);
		mInputNum = (EditText) findViewById(R.id.input_num);
		mErrorText = (TextView) findViewById(R.id.error_notify);
	}
	
	/**
	 * 向server请求
	 */
	@Override
	protected void request(int schemaDef) {
		switch (schemaDef) {
		// This code must match the one passed to requestData in onClick; other codes build no
		// request.
		case 792:
			FindPasswordRequestData aFindPasswordRequestData = new FindPasswordRequestData();
			aFindPasswordRequestData.email = mInputNum.getText().toString();
			mEngine.request(this, 792,aFindPasswordRequestData);
			break;
		default:
			break;
		}
	}

	@Override
	protected void parserMessage(Message msg) {
		// Code 0 opens a dialog that closes the screen on confirm; any other code shows the tips
		// inline and keeps the screen open for another try.
		if (mFindPasswordResponseData.commonResult.code == 0) {
			showDialog(mFindPasswordResponseData.commonResult.tips);
			
		} else {
			mErrorText.setVisibility(View.VISIBLE);
			mErrorText.setText(mFindPasswordResponseData.commonResult.tips);
		}
		hideProgressDialog();
	}
	
	private void showDialog(String tips){
		final MAlertBuilder aBuilder = new MAlertBuilder(this);
		aBuilder.setTitle("温馨提示")
				.setMessage(tips)
				.setCancelButtonText("确定")
				.setCancelButtonListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						aBuilder.dismiss();
						// Closes the activity only after the user acknowledges the success dialog.
						finish();
					}
				}).show();
	}

	@Override
	public void onClick(View v) {
		// Blank or whitespace-only input shows a toast and sends no request.
		if (mInputNum.getText().toString().trim().equals("")) {
			MToastView.getInstance(this).show("请输入你要找回的帐号");
		} else {
			// 请求网络数据
			showProgressDialog();
			requestData(792);
		}
	}

	@Override
	public void onProtocalSuccess(Object result){
		// Null results or results of other types are ignored and post no message.
		if(result!= null && result instanceof FindPasswordResponseData){
			mFindPasswordResponseData = (FindPasswordResponseData)result;
			mHandler.sendEmptyMessage(1);
		}
	}
}
