/*
 * A screen for changing the account password. It has old, new and confirm fields and a checkbox
 * that reveals them. Submit checks the input locally and sends request 1041 through mEngine with
 * the user id and both passwords. onProtocalSuccess stores the reply and posts message 1, after
 * which parserMessage hides the progress dialog, shows the server's tips, and closes the screen
 * when the code is 0.
 */
package com.library.user.EditPassword;

import CalleTo.CalleTo.ProtocalProcess.Qianghaoqi.ChangePass.ChangePassRequestData;
import CalleTo.CalleTo.ProtocalProcess.Qianghaoqi.ChangePass.ChangeResponseData;
import CalleTo.CalleTo.ProtocalUtil.DataCollection;

import android.os.Bundle;
import android.os.Message;
import android.text.InputType;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;

import com.library.ui.activity.BaseActivity;
import com.library.ui.widget.MToastView;

import kankan.wheel.R;

public class EditPassword extends BaseActivity implements
        CompoundButton.OnCheckedChangeListener, View.OnFocusChangeListener {

    /**
     * The reply is set in onProtocalSuccess before the message is posted, so parserMessage can
     * read it.
     */
    ChangeResponseData mChangeResponseData;

    private EditText mOldPass, mNewPass, mNewPass2;
    private CheckBox mShowPass;
    private Button mEditBtn;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.sdk_lib_edit_password);

        init(0);
    }

    @Override
    protected void setupView() {
        mOldPass = (EditText) findViewById(R.id.old_pass);
        mNewPass = (EditText) findViewById(R.id.new_pass);
        mNewPass2 = (EditText) findViewById(R.id.new_pass2);

        mShowPass = (CheckBox) findViewById(R.id.is_show_pass);
        mShowPass.setOnCheckedChangeListener(this);

        mEditBtn = (Button) findViewById(R.id.submit_btn);
        mEditBtn.setOnClickListener(this);

        // Only the new-password field checks its input when it loses focus.
        mNewPass.setOnFocusChangeListener(this);

    }

    @Override
    protected void request(int schemaDef) {

    }

    @Override
    protected void parserMessage(Message msg) {
        hideProgressDialog();
        MToastView.getInstance(this).show(mChangeResponseData.commonResult.tips);

        // Code 0 means success; on any other code the screen stays open so the user can retry.
        if (mChangeResponseData.commonResult.code == 0) {
            finish();
        }
    }

    @Override
    protected void initTopView() {
        mTopTitleView.setLeftImageRes(R.drawable.qhq_title_back_bg);
        mTopTitleView.setCenterbBg(R.drawable.qhq_title_text_edit_pass);

    }


    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

        // Checked shows all three fields in plain text and unchecked masks them again, both with
        // the text class set.
        if (isChecked) {
            // Checked shows all three fields in plain text and unchecked masks them again, both
            // with the text class set.
            mNewPass.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
            mNewPass2.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
            mOldPass.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
        } else {
            mNewPass.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD | InputType.TYPE_CLASS_TEXT);
            mNewPass2.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD | InputType.TYPE_CLASS_TEXT);
            mOldPass.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD | InputType.TYPE_CLASS_TEXT);
        }

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.submit_btn:
                // 检测密码输入
                if (checkInputPass()) {
                    doRequestChangePass();
                }
                break;

            default:
                break;
        }
    }

    private boolean checkInputPass() {
        boolean aFlag = false;

        String aNewPass = mNewPass.getText().toString(), aNewPass2 = mNewPass2
                .getText().toString(), aOldPass = mOldPass.getText().toString();

        // Checks run in order and only the first failure is shown: both new fields' format, old
        // password length of at least 6 after trimming, then whether the two new entries match.
        if (!checkPwd(aNewPass)) {
            MToastView.getInstance(this).show(
                    "新密码只能由6-16个字母、数字或下划线组成！");
        } else if (!checkPwd(aNewPass2)) {
            MToastView.getInstance(this).show(
                    "新密码只能由6-16个字母、数字或下划线组成！");
        } else if (aOldPass.trim().length() < 6) {
            MToastView.getInstance(this).show("老密码输入有误,请重新输入");
        } else if (!aNewPass.equals(aNewPass2)) {
            MToastView.getInstance(this).show("2次输入的密码不一致");
        } else if (aNewPass.trim().length() < 6) {
            MToastView.getInstance(this).show("新密码要大于6位");
        } else {
            aFlag = true;
        }
        return aFlag;
    }
    private boolean checkPwd(String aPwd)
    {
        // Allows 6 to 16 word characters, meaning letters, digits or underscore; "abc_12" passes,
        // while "abc12" and "abc-123" fail.
        return aPwd.matches("^[\\w]{6,16}$");
    }
    private void doRequestChangePass() {
        // This dialog is hidden only in parserMessage.
        showProgressDialog();
        ChangePassRequestData aRequestData = new ChangePassRequestData();
        DataCollection iDataSource = new DataCollection(this);
        aRequestData.mid = iDataSource.getQPropertiesInfo().quid;
        aRequestData.oldpassword = mOldPass.getText().toString();
        // Only the first new field is sent, since by now it equals the confirm field.
        aRequestData.newpassword = mNewPass.getText().toString();
        mEngine.request(this, 1041, aRequestData);
    }

    @Override
    public void onProtocalSuccess(Object arg0) {
        // Results of other types are ignored.
        if (arg0 != null && arg0 instanceof ChangeResponseData) {
            mChangeResponseData = (ChangeResponseData) arg0;
            mHandler.sendEmptyMessage(1);
        }
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        switch (v.getId()) {
            case R.id.new_pass:
                // Checks the format as soon as the user leaves the field, before submit.
                if (!hasFocus) {
                    if (!checkPwd(mNewPass.getText().toString())) {
                        MToastView.getInstance(this).show(
                                "新密码只能由6-16个字母、数字或下划线组成！");
                    }
                }

                break;

            default:
                break;
        }
    }


}
