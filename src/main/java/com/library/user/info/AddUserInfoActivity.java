/*
 * Finishes a phone registration in two steps, first setting a password and then a nickname, for
 * the number passed in the "num" extra. Each step sends a request through mEngine.
 * onProtocalSuccess stores the typed response in a field and posts message 1 or 2, and
 * parserMessage reads that field. A password result with code 0 swaps the visible layout to the
 * nickname step. A nickname result with code 0 saves the user to the properties file and the
 * account manager, then closes the screen. The back key only shows a reminder toast.
 */
package com.library.user.info;

import CalleTo.CalleTo.ProtocalProcess.Qianghaoqi.EditPass.EditPassRequestData;
import CalleTo.CalleTo.ProtocalProcess.Qianghaoqi.EditPass.EditPassResponseData;
import CalleTo.CalleTo.ProtocalProcess.Qianghaoqi.NickName.NickNameRequestData;
import CalleTo.CalleTo.ProtocalProcess.Qianghaoqi.NickName.NickNameResponseData;
import CalleTo.CalleTo.ProtocalUtil.PropertiesInfoCfgEngine;
import CalleTo.CalleTo.ProtocalUtil.QPropertiesInfo;

import android.os.Bundle;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.library.ui.activity.BaseActivity;
import com.library.ui.widget.MToastView;
import com.library.user.account.GAccount;
import com.library.user.account.GAccountManager;

import kankan.wheel.R;

public class AddUserInfoActivity extends BaseActivity implements CompoundButton.OnCheckedChangeListener, View.OnFocusChangeListener {
    private LinearLayout mSetNickNameLayout;
    private LinearLayout mSetPassLayout;
    private Button mNext;
    private Button mOver;
    private EditText mNewPass;
    private EditText mNewPass2;
    private EditText mNewNickName;
    private CheckBox mShowPass;

    /**
     * Read once from the "num" intent extra. It is sent as cellhpone in both requests and saved as
     * the account's user name.
     */
    private String mRegisterNum;

    /**
     * Both response fields are assigned in onProtocalSuccess before the matching handler message
     * is sent, and parserMessage reads them back, because the message itself carries no object.
     */
    private NickNameResponseData mNickNameResponseData;
    private EditPassResponseData mEditPassResponseData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.sdk_lib_add_user_info);
        mRegisterNum = getIntent().getStringExtra("num");
        init(0);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.over:
                // 上传昵称
                sendNickName();
                break;
            case R.id.next_1:
                // checkInput shows its own toast on failure, so a failed check needs no further
                // handling here.
                if (checkInput()) {
                    // 和服务器交互的网络请求，设置密码
                    sendPassword();
                }
                break;
        }
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        switch (v.getId()) {
            case R.id.new_pass:
                if (!hasFocus) {
                    // Losing focus only warns. Submitting still depends on checkInput.
                    if (!checkPwd(mNewPass.getText().toString())) {
                        MToastView.getInstance(this).show("新密码只能由6-16个字母、数字或下划线组成！");
                    }
                }
                break;
        }
    }

    /**
     * 校验密码：6-16位字母、数字或下划线
     *
     * @param aPwd
     * @return
     */
    private boolean checkPwd(String aPwd) {
        // Without the UNICODE_CHARACTER_CLASS flag, \w covers ASCII letters, digits and
        // underscore. For example, "abc_12" (6 characters) passes, "abc12" (5) fails, and any
        // 17-character input fails.
        return aPwd.matches("^[\\w]{6,16}$");
    }

    private boolean checkInput() {
        boolean valid = false;

        String aNew1 = mNewPass.getText().toString();
        String aNew2 = mNewPass2.getText().toString();

        // Both fields are checked against the same rule and then against each other, and only the
        // first failure shows a toast.
        if (!checkPwd(aNew1)) {
            MToastView.getInstance(this).show("新密码只能由6-16个字母、数字或下划线组成！");
        } else if (!checkPwd(aNew2)) {
            MToastView.getInstance(this).show("新密码只能由6-16个字母、数字或下划线组成！");
        } else if (!aNew1.equals(aNew2)) {
            MToastView.getInstance(this).show("2次输入的密码不一致");
        } else {
            valid = true;
        }
        return valid;
    }

    /**
     * 和服务器交互的网络请求，设置密码
     */
    private void sendPassword() {
        // The dialog shown here is hidden in parserMessage when the response message arrives.
        showProgressDialog();
        EditPassRequestData aEditPassRequestData = new EditPassRequestData();
        // 手机号码
        aEditPassRequestData.cellhpone = mRegisterNum;
        // 密码
        aEditPassRequestData.password = mNewPass.getText().toString();
        // The reply is routed by its type, EditPassResponseData, in onProtocalSuccess, not by this
        // request number.
        mEngine.request(this, 1033, aEditPassRequestData);

    };

    /**
     * 和服务器交互的网络请求，设置昵称
     */
    private void sendNickName() {
        String nickname = mNewNickName.getText().toString();
        //如果昵称为空，提示
        if(nickname.trim().equals("")){
            MToastView.getInstance(this).show("请按照规定格式输入昵称");
        }else {
            //和服务器交互的网络请求，设置昵称
            NickNameRequestData aNickNameRequestData = new NickNameRequestData();
            // 手机号码
            aNickNameRequestData.cellhpone = mRegisterNum;
            // 昵称
            aNickNameRequestData.nickname = mNewNickName.getText().toString();
            mEngine.request(this, 1040, aNickNameRequestData);
        }
    }

    @Override
    public void onLeftTitleClick(View v) {
        // The title-bar back button closes the screen, unlike the hardware back key.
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
    public void onProtocalSuccess(final Object data) {
        // Null results and any other response types are ignored, and no message is posted for
        // them.
        if (data != null) {
            if (data instanceof EditPassResponseData) {
                // 设置密码reponse
                mEditPassResponseData = (EditPassResponseData) data;
                mHandler.sendEmptyMessage(1);
            } else if (data instanceof NickNameResponseData) {
                // 设置昵称reponse
                mNickNameResponseData = (NickNameResponseData) data;
                mHandler.sendEmptyMessage(2);

            }
        }
    }

    @Override
    protected void setupView() {
        // 设置昵称布局
        mSetNickNameLayout = (LinearLayout) findViewById(R.id.set_nickname_layout);

        // 设置密码布局
        mSetPassLayout = (LinearLayout) findViewById(R.id.set_pass_layout);

        // 下一步按钮--确认提交
        mNext = (Button) findViewById(R.id.next_1);
        // 完成按钮--提交昵称
        mOver = (Button) findViewById(R.id.over);

        // 添加点击事件
        mNext.setOnClickListener(this);
        mOver.setOnClickListener(this);

        // 新密码
        mNewPass = (EditText) findViewById(R.id.new_pass);
        mNewPass.setOnFocusChangeListener(this);
        // 新密码（确认）
        mNewPass2 = (EditText) findViewById(R.id.new_pass2);

        // "显示密码"按钮
        mShowPass = (CheckBox) findViewById(R.id.is_show_pass);

        mShowPass.setOnCheckedChangeListener(this);

        // 设置昵称--输入框
        mNewNickName = (EditText) findViewById(R.id.new_nick_name);

        // The screen always opens on the password step.
        showSetPass();
    }

    private void showSetPass() {
        mSetNickNameLayout.setVisibility(View.GONE);
        mSetPassLayout.setVisibility(View.VISIBLE);
    }

    private void showSetNickName() {
        mSetNickNameLayout.setVisibility(View.VISIBLE);
        mSetPassLayout.setVisibility(View.GONE);
    }

    @Override
    protected void request(int schemaDef) {

    }

    @Override
    protected void parserMessage(Message msg) {
        // The dialog is hidden for every message, including the nickname reply, which never showed
        // one.
        hideProgressDialog();
        switch (msg.what) {
            case 1:
                // 设置密码返回
                MToastView.getInstance(this).show(mEditPassResponseData.commonResult.tips);
                if (mEditPassResponseData.commonResult.code == 0) {
                    // 密码设置成功...
                    showSetNickName();
                }

                break;
            case 2:
                // 设置昵称返回
                MToastView.getInstance(this).show(mNickNameResponseData.commonResult.tips);
                if (mNickNameResponseData.commonResult.code == 0) {
                    // 设置昵称成功
                    loginSuccess();
                    // The screen closes only after loginSuccess has written both the properties
                    // file and the account.
                    finish();
                }
                break;
            default:
                break;
        }
    }

    /**
     * 注册成功
     */
    private void loginSuccess() {
        // Saves the returned nickname and member id through PropertiesInfoCfgEngine. Then it
        // registers an online account named by the member id, with the phone number as its user
        // name.
        QPropertiesInfo iQPropertiesInfo = new QPropertiesInfo(this);
        iQPropertiesInfo.qnickname = mNickNameResponseData.mUser.nickname;
        iQPropertiesInfo.quid = mNickNameResponseData.mUser.memberId;

        PropertiesInfoCfgEngine.writeQPropertiesInfo(this, iQPropertiesInfo);

        GAccount aGAccount = new GAccount(mNickNameResponseData.mUser.memberId, "qianghaoqiType");
        aGAccount.isOnline = true;
        aGAccount.setUserName(mRegisterNum);

        // Passing "1" stores a true account type. Because isOnline is true, addAccount also clears
        // the online flag of every other listed account.
        GAccountManager.getAccountManager(this).addAccount(aGAccount, "1");
    }

    @Override
    protected void initTopView() {
        mTopTitleView.setCenterbBg(R.drawable.qhq_title_text_infomation);
        mTopTitleView.setLeftImageRes(R.drawable.qhq_title_back_bg);
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            // 0x91 is TYPE_CLASS_TEXT with the visible-password variation. 0x81 is TYPE_CLASS_TEXT
            // with TYPE_TEXT_VARIATION_PASSWORD, which masks input. Both fields change together.
            mNewPass.setInputType(0x91);
            mNewPass2.setInputType(0x91);
        } else {
            mNewPass.setInputType(0x81);
            mNewPass2.setInputType(0x81);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The Activity's own onKeyDown is not called for any key, so the default back handling
        // does not run from here. Returning false leaves every key unconsumed.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            MToastView.getInstance(this).show("请完善您的资料");
        }

        return false;
    }

}
