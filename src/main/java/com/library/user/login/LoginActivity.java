/*
 * Drives the sign-in screen. doLoginAction sends the typed account and password as request 790
 * through mEngine. onProtocalSuccess stores a LoginResponseData and posts message 1, which
 * parserMessage handles by reply code: 0 saves the member and closes the screen, -2 shows the
 * password error line, and any other code shows the account error line. Separately, message 10 is
 * posted three seconds after setupView and fades out a tip label. The show-password check box
 * switches the password field's input type.
 */
package com.library.user.login;

import CalleTo.CalleTo.ProtocalProcess.Default.MemberInfo;
import CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Users.Login.LoginRequestData;
import CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Users.Login.LoginResponseData;
import CalleTo.CalleTo.ProtocalUtil.PropertiesInfoCfgEngine;
import CalleTo.CalleTo.ProtocalUtil.QPropertiesInfo;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import com.library.ui.activity.BaseActivity;
import com.library.ui.widget.MToastView;
import com.library.user.account.GAccount;
import com.library.user.account.GAccountManager;
import com.library.user.register.RegisterActivity;
import com.library.user.reset.ResetPasswordActivity;

import kankan.wheel.R;

public class LoginActivity extends BaseActivity implements CompoundButton.OnCheckedChangeListener,
        Animation.AnimationListener {
    private EditText mNum;
    private Button mResetPassBtn;
    private Button mLoginBtn, mRegisterBtn;
    private CheckBox mRemmAccount, mShowPass;
    private EditText mPassWord;
    private TextView mPassErroTextView;
    private TextView mErroTextView;
    private TextView mLoginTipText;
    /**
     * Set from the reply only when its code is 0, right before loginSuccess reads its nickname and
     * memberId.
     */
    private MemberInfo mMemberInfo;
    private LayoutInflater mInflater;
    /**
     * Written by onProtocalSuccess before message 1 is posted, and read by parserMessage for every
     * message other than 10, so it must be filled before such a message is handled.
     */
    LoginResponseData mLoginResponseData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.sdk_lib_login);
        init(0);
    }

    @Override
    public void onClick(View v) {
        // Dispatches on the ids setupView registers this listener for; each of the three buttons
        // leads to one action and any other id does nothing.
        switch (v.getId()) {
            case R.id.login_btn:
                doLoginAction();
                break;
            case R.id.register_btn:
                startActivity(new Intent(LoginActivity.this, RegisterActivity.class));
                break;
            case R.id.find_pass_btn:
                startActivity(new Intent(LoginActivity.this, ResetPasswordActivity.class));
                break;
            default:
                break;
        }
    }

    private void doLoginAction() {
        String aNum = mNum.getText().toString();
        String aPass = mPassWord.getText().toString();
        // Trimming is used only for the blank check: a value of only spaces in either field shows
        // the toast and sends nothing, while a non-blank value such as " a " is sent with its
        // spaces kept.
        if (aNum.trim().equals("") || aPass.trim().equals("")) {
            MToastView.getInstance(this).show("请输入后在登录");
        } else {
            // The dialog opened here is closed in parserMessage once the login reply has been
            // handled.
            showProgressDialog();
            LoginRequestData aLoginRequestData = new LoginRequestData();
            // The account text goes into the email field whatever its format.
            aLoginRequestData.email = aNum;
            aLoginRequestData.password = aPass;
            mEngine.request(this, 790, aLoginRequestData);
        }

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
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    }

    @Override
    public void onProtocalSuccess(Object response) {
        // Replies of any other type, and null, are dropped without posting a message.
        if (response != null && response instanceof LoginResponseData) {
            mLoginResponseData = (LoginResponseData) response;
            mHandler.sendEmptyMessage(1);
        }
    }

    @Override
    protected void setupView() {
        mLoginTipText = (TextView) findViewById(R.id.qhq_login_tip);
        mResetPassBtn = (Button) findViewById(R.id.find_pass_btn);
        mLoginBtn = (Button) findViewById(R.id.login_btn);
        mRegisterBtn = (Button) findViewById(R.id.register_btn);
        mPassWord = (EditText) findViewById(R.id.pass);
        mRemmAccount = (CheckBox) findViewById(R.id.remmber_num);
        mShowPass = (CheckBox) findViewById(R.id.show_pass);
        mRegisterBtn.setOnClickListener(this);
        mLoginBtn.setOnClickListener(this);
        mResetPassBtn.setOnClickListener(this);
        mShowPass.setOnCheckedChangeListener(this);
        mNum = (EditText) findViewById(R.id.number);
        // 如果不是游客，那就显示以前的用户
        if (!GAccountManager.getAccountManager(LoginActivity.this).getUserAccountUserName()
                .contains("游客")) {
            mNum.setText(GAccountManager.getAccountManager(LoginActivity.this)
                    .getUserAccountUserName());
        }
        mPassErroTextView = (TextView) findViewById(R.id.input_pass_error);
        mErroTextView = (TextView) findViewById(R.id.input_num_error);
        // Starts the tip timer: message 10 arrives three seconds after setup, and parserMessage
        // uses it to animate mLoginTipText.
        mHandler.sendEmptyMessageDelayed(10, 3000);
    }

    @Override
    protected void request(int schemaDef) {

    }

    @Override
    protected void parserMessage(Message msg) {
        // Message 10 is the tip timer, and any other what is treated as a login reply, so
        // mLoginResponseData must be set before such a message is sent.
        if (msg.what == 10) {
            // Fades alpha from 1 to 0 over 3000 ms. onAnimationEnd then sets the view to GONE,
            // because otherwise the view returns to full opacity when the animation ends.
            AlphaAnimation animation = new AlphaAnimation(1, 0);//实例化事例动画
            animation.setDuration(3000);//设置动画时长
            animation.setStartOffset(0);//设置延迟时间
            animation.setAnimationListener(this);
            mLoginTipText.startAnimation(animation);
        } else {
            // The server's tips text is toasted for every reply code, success included.
            MToastView.getInstance(this).show(mLoginResponseData.commonResult.tips);
            if (mLoginResponseData.commonResult.code == 0) {
                mMemberInfo = mLoginResponseData.memberInfo;
                loginSuccess();
                finish();
            } else if (mLoginResponseData.commonResult.code == -2) {
                mPassErroTextView.setVisibility(View.VISIBLE);
                mErroTextView.setVisibility(View.GONE);
                mPassErroTextView.setText(mLoginResponseData.commonResult.tips);
            } else {
                mErroTextView.setVisibility(View.VISIBLE);
                mPassErroTextView.setVisibility(View.GONE);
                mErroTextView.setText(mLoginResponseData.commonResult.tips);
            }
            // Runs on every reply branch, including after finish() has been called on success.
            hideProgressDialog();
        }

    }

    private void loginSuccess() {
        // Persists the server's nickname and memberId. It then registers an online GAccount whose
        // user name is the account text as typed, not a value from the reply.
        QPropertiesInfo iQPropertiesInfo = new QPropertiesInfo(LoginActivity.this);
        iQPropertiesInfo.qnickname = mMemberInfo.nickname;
        iQPropertiesInfo.quid = mMemberInfo.memberId;
        PropertiesInfoCfgEngine.writeQPropertiesInfo(LoginActivity.this, iQPropertiesInfo);
        GAccount account = new GAccount(mMemberInfo.memberId, "qianghaoqiType");
        account.isOnline = true;
        account.setUserName(mNum.getText().toString());
        GAccountManager.getAccountManager(LoginActivity.this).addAccount(account, "1");
    }

    @Override
    protected void initTopView() {
        mTopTitleView.setCenterbBg(R.drawable.qhq_title_text_login);
        mTopTitleView.setLeftImageRes(R.drawable.qhq_title_back_bg);
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Only mShowPass registers this listener, so isChecked is the show-password state: checked
        // shows the text, unchecked masks it.
        if (isChecked) {
            mPassWord.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
        } else {
            mPassWord.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        }
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // Keeps the tip hidden after the fade instead of letting it snap back to full alpha.
        mLoginTipText.setVisibility(View.GONE);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }

    @Override
    public void onAnimationStart(Animation animation) {

    }

}
