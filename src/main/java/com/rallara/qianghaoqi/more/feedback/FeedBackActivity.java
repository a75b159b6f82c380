/*
 * Collects a feedback message plus a QQ number or another contact and sends them as one request.
 * Submit goes through feedbackDate, which validates the fields, keeps the contact values in
 * fields, shows a progress dialog and calls requestData(258). request builds the payload from the
 * message field and those kept contacts and hands it to mEngine. onProtocalSuccess turns the
 * result into message 1 or 2 on mHandler, and parserMessage hides the dialog and runs Succeed or
 * Fail, both of which close the screen. Contacts from a successful send are saved in preferences
 * and prefill the form next time.
 */
package com.rallara.qianghaoqi.more.feedback;

import CalleTo.CalleTo.ProtocalProcess.Default.CommonResult;
import CalleTo.CalleTo.ProtocalProcess.RallaraProcess.UserFeedback.UserFeedbackRequestData;
import CalleTo.CalleTo.ProtocalProcess.RallaraProcess.UserFeedback.UserFeedbackResponseData;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;

import com.library.ui.activity.BaseActivity;
import com.library.ui.widget.MToastView;

import kankan.wheel.R;

public class FeedBackActivity extends BaseActivity{
	private Button mSubmit;
	private Button mCancle;
	
	private EditText mMessageEdit;
	private EditText mQQEdit;
	private EditText mOtherEdit;
	
	private String mContent;
	private String mQQ;
	private String mOther;
	
	/**
	 * Reused request object; each request overwrites all three of its fields before sending.
	 */
	protected UserFeedbackRequestData mTmp = new UserFeedbackRequestData();
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.qhq_feedback);
		
		init(0);
	}
	
	
	private void initData() {
		// Prefills the contact fields from the values saved after the last successful send; both
		// read as empty when nothing was saved.
		mQQEdit.setText(FeedbackData.isQQ(this));
		mOtherEdit.setText(FeedbackData.isOTHER(this));
	}
	
	private void initUI() {
		mSubmit = (Button) findViewById(R.id.qianghaoqi_feedback_submit);
		mCancle = (Button) findViewById(R.id.qianghaoqi_feedback_cancel);
		mSubmit.setOnClickListener(this);
		mCancle.setOnClickListener(this);
		
		mMessageEdit = (EditText) findViewById(R.id.qianghaoqi_feedback_message);
		mQQEdit = (EditText) findViewById(R.id.qianghaoqi_feedback_qq);
		mOtherEdit = (EditText) findViewById(R.id.qianghaoqi_feedback_other);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.qianghaoqi_feedback_submit:
			feedbackDate();			
			break;

		case R.id.qianghaoqi_feedback_cancel:
			finish();
			break;
			
		default:
			break;
		}
		
	}
	
	
	private void feedbackDate() {
		mContent = mMessageEdit.getText().toString();
		// A blank or whitespace-only message is rejected with a toast before any request is made.
		if (mContent == null || mContent.trim().equals("")) {
			MToastView.getInstance(this).show("请输入反馈信息！");
			return;
		}
		
		mQQ = mQQEdit.getText().toString();
		mOther = mOtherEdit.getText().toString();
		// Either contact alone is enough; submit is refused only when both are blank.
		if ((mQQ == null || mQQ.trim().equals(""))
				&& (mOther == null || mOther.trim().equals(""))) {
			MToastView.getInstance(this).show("请输入联系方式！");
			return;
		}
		
		showProgressDialog();
		// 258 is the same request code that request passes to mEngine.
		requestData(258);	
	}
	
	
	private void disProgressDialog() {
		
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
	public void onProtocalProcess(Object proto) {
		
	}

	@Override
	public void onProtocalSuccess(Object proto) {
		UserFeedbackResponseData result = (UserFeedbackResponseData)proto;
		CommonResult commonResult = result.commonResult;
		// A result code of 0 counts as success and any other code as failure; posting to mHandler
		// moves the handling into parserMessage.
		if (commonResult.code == 0) {
			mHandler.sendEmptyMessage(1);
		} else {
			mHandler.sendEmptyMessage(2);
		}
	}

	@Override
	protected void setupView() {
		// initUI must run first because initData writes into the edit fields it looks up.
		initUI();
		
		initData();
	}

	@Override
	protected void request(int schemaDef) {
		mContent = mMessageEdit.getText().toString();
		System.out.println("content::: " + mContent);
		if (mContent == null || mContent.trim().equalsIgnoreCase("")) {
			return;
		}
		mTmp.content = mContent;
		// mQQ and mOther are assigned only in feedbackDate, so this payload carries the contact
		// values read when submit was validated.
		mTmp.qq = mQQ;
		mTmp.contact = mOther;
		mEngine.request(this, 258, mTmp);
	}

	@Override
	protected void parserMessage(Message msg) {
		hideProgressDialog();
		// The dialog is hidden for every message before dispatch; what 1 and 2 come from
		// onProtocalSuccess.
		switch (msg.what) {
        case 1:
       	 	Succeed();
        	break;
        case 2:
        	Fail();
        	break;
        }
	}


	@Override
	protected void initTopView() {
		mTopTitleView.setCenterbBg(R.drawable.qhq_title_text_feedback);
		mTopTitleView.setLeftImageRes(R.drawable.qhq_title_back_bg);
		
	}
	
	
	private void Succeed() {
		// Saving only after success is what lets initData prefill the contact fields on the next
		// visit.
		FeedbackData.loginSuccess(mQQ, mOther, this);
		disProgressDialog();

		MToastView.getInstance(this).show("反馈成功！");
		finish();
	}

	private void Fail() {
		disProgressDialog();
		
		MToastView.getInstance(this).show("反馈失败,请检查网络状态！");
		finish();
	}
	

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		
	}
	
	
	/**
	 * Keeps the last successfully sent contact values in a private preferences file named by
	 * FL_FEEDBACK_INFO.
	 */
	static class FeedbackData {
		public static final String FL_FEEDBACK_INFO = "fl_login_success_info";
		public static final String FL_FEEDBACK_QQ = "fL_feedback_qq";
		public static final String FL_FEEDBACK_OTHER = "fL_feedback_other";
		public static final String FL_FEEDBACK_ISLIVE = "fL_feedback_islive";

		public static void loginSuccess(String qq, String other, Activity aActivity) {
			SharedPreferences _preferences = aActivity.getSharedPreferences(FL_FEEDBACK_INFO, Context.MODE_PRIVATE);
			SharedPreferences.Editor _editor = _preferences.edit();
			_editor.putString(FL_FEEDBACK_QQ, qq);
			_editor.putString(FL_FEEDBACK_OTHER, other);
			
			// commit writes synchronously, so the values are stored before Succeed closes the
			// screen.
			_editor.commit();
		}

		public static String isOTHER(Activity aActivity) {
			String other = aActivity.getSharedPreferences(FL_FEEDBACK_INFO,
					Context.MODE_PRIVATE).getString(FL_FEEDBACK_OTHER, "");
			
			return other;
		}

		public static String isQQ(Activity aActivity) {
			String qq = aActivity.getSharedPreferences(FL_FEEDBACK_INFO,
					Context.MODE_PRIVATE).getString(FL_FEEDBACK_QQ, "");
			return qq;
		}
	}

	
}
