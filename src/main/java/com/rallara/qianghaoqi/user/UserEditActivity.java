/*
 * Form for editing nickname, signature, gender and avatar, prefilled from the extras
 * UserCenterActivity passes. Saving from the right title sends schema 770 with the form's values.
 * Picking a new avatar through WeiboInsertImageView starts an immediate upload on schema 2305.
 * onProtocalSuccess sorts responses by type and posts message 2 (edit) or 1 (upload), and
 * parserMessage handles them on the handler's thread; a successful edit returns RESULT_OK and
 * closes the screen.
 */
package com.rallara.qianghaoqi.user;

import CalleTo.CalleTo.ProtocalProcess.RallaraProcess.UploadImage.UploadImageRequestData;
import CalleTo.CalleTo.ProtocalProcess.RallaraProcess.UploadImage.UploadImageResponseData;
import CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Users.EditSelfMessage.EditSelfMessageRequestData;
import CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Users.EditSelfMessage.EditSelfMessageResponseData;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.library.image.AsyncImageLoader;
import com.library.image.WeiboInsertImageView;
import com.library.ui.activity.BaseActivity;
import com.library.ui.widget.MToastView;

import kankan.wheel.R;

public class UserEditActivity extends BaseActivity {
    private ImageView                    mHeadIcon;
    private Button                       mEditIconBtn;
    private RadioGroup                   mSexGroup;
    private RadioButton                  mMaleRadio;
    private RadioButton                  mFemaleRadio;
    private EditText                     mNameEdit;//昵称
    private EditText                     mSignEdit;//签名

    private EditSelfMessageResponseData  mEditSelfMessageResponseData;
    private UploadImageResponseData      mUploadImageResponseData;
    private WeiboInsertImageView         mInsertImageView;

    /**
     * These defaults are overwritten by getIntentData with the extras, which are null when an
     * extra is absent.
     */
    private String                       mNickName  = "";
    private String                       mAvatar    = "";
    private String                       mSignature = "";
    private String                       mGender    = "";

    private AsyncImageLoader             mAsyncImageLoader;

    public UserEditActivity() {
        mAsyncImageLoader = new AsyncImageLoader();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.qhq_user_center_edit);
        init(0);
    }

    /**
     * Needs the views already found, so setupView calls it last.
     */
    private void getIntentData() {
        Intent aIntent = getIntent();
        mNickName = aIntent.getStringExtra("nickname");
        mSignature = aIntent.getStringExtra("signature");
        mAvatar = aIntent.getStringExtra("avatar");
        mGender = aIntent.getStringExtra("gender");
        mNameEdit.setText(mNickName);
        mSignEdit.setText(mSignature);
        mAsyncImageLoader.setViewImage(this, mHeadIcon, mAvatar);
        // "1" checks male; any other value, including "2", checks female.
        if (mGender.equalsIgnoreCase("1")) {
            mMaleRadio.setChecked(true);
        } else {
            mFemaleRadio.setChecked(true);
        }
    }

    @Override
    protected void setupView() {

        mNameEdit = (EditText) findViewById(R.id.qhq_user_name_edit);
        mHeadIcon = (ImageView) findViewById(R.id.qhq_header_icon);
        mEditIconBtn = (Button) findViewById(R.id.qhq_user_edit_header_btn);
        mSexGroup = (RadioGroup) findViewById(R.id.qhq_user_edit_sexgroup);
        mMaleRadio = (RadioButton) findViewById(R.id.qhq_user_edit_male);
        mFemaleRadio = (RadioButton) findViewById(R.id.qhq_user_edit_female);
        mSignEdit = (EditText) findViewById(R.id.qhq_user_sign_edit);
        mEditIconBtn.setOnClickListener(this);
        mInsertImageView = new WeiboInsertImageView(this);
        // The picked image is shown in mHeadIcon.
        mInsertImageView.setInsertSmallView(mHeadIcon);

        getIntentData();
    }

    @Override
    protected void request(int schemaDef) {
        if (schemaDef == 770) {

            EditSelfMessageRequestData obj = new EditSelfMessageRequestData();

            obj.nickname = mNameEdit.getText().toString();

            obj.signature = mSignEdit.getText().toString();

            // Avatar is always sent empty here; a new avatar goes through the separate 2305
            // upload.
            obj.avatar = "";

            // 1 for male, 2 for female; if neither button is checked, gender keeps whatever value
            // the request object starts with.
            switch (mSexGroup.getCheckedRadioButtonId()) {
                case R.id.qhq_user_edit_male:
                    obj.gender = "1";
                    break;
                case R.id.qhq_user_edit_female:
                    obj.gender = "2";
                    break;
            }
            mEngine.request(this, schemaDef, obj);
        } else if (schemaDef == 2305) {
            UploadImageRequestData aReq = new UploadImageRequestData();
            aReq.imageData = mInsertImageView.getSelectImageData();
            aReq.type = "2";
            mEngine.request(this, schemaDef, aReq);
        }
    }

    @Override
    protected void parserMessage(Message msg) {
        // Message codes come from onProtocalSuccess: 1 is the upload result, 2 is the edit result.
        switch (msg.what) {
            case 1:
                hideProgressDialog();
                // An upload only shows its tips; the form fields and mAvatar stay as they were.
                MToastView.getInstance(this).show(mUploadImageResponseData.commonResult.tips);
                break;
            case 2:
                hideProgressDialog();
                editInfoResult();
                break;
            default:
                break;
        }
    }

    private void editInfoResult() {
        // Code 0 sets RESULT_OK and finishes; the tips toast shows either way, so the user also
        // sees the server's message on success.
        if (mEditSelfMessageResponseData.commonResult.code == 0) {
            setResult(RESULT_OK);
            finish();
        }
        MToastView.getInstance(this).show(mEditSelfMessageResponseData.commonResult.tips);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // The switch is on resultCode, so every RESULT_OK, whatever its requestCode, goes to the
        // insert view and then starts an upload.
        switch (resultCode) {
            case RESULT_OK:
                mInsertImageView.doOnResultActivity(requestCode, resultCode, data);
                showProgressDialog();
                requestData(2305);
                break;
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.qhq_user_edit_header_btn:
                mInsertImageView.show(this);
                break;
            default:
                break;
        }
    }

    @Override
    public void onLeftTitleClick(View v) {
        super.onLeftTitleClick(v);
        finish();
    }

    @Override
    public void onRightTitleClick(View v) {
        super.onRightTitleClick(v);
        // The progress dialog opened here is closed by parserMessage when message 2 arrives.
        showProgressDialog();
        requestData(770);
    }

    @Override
    protected void initTopView() {
        mTopTitleView.setCenterbBg(R.drawable.qhq_title_text_uxer);
        mTopTitleView.setLeftImageRes(R.drawable.qhq_title_back_bg);
        mTopTitleView.setRightText("保存");
    }

    @Override
    public void onProtocalSuccess(Object arg0) {
        // Null results are skipped; only the two response types expected here post a message.
        if (arg0 != null) {
            if (arg0 instanceof EditSelfMessageResponseData) {
                mEditSelfMessageResponseData = (EditSelfMessageResponseData) arg0;
                mHandler.sendEmptyMessage(2);
            } else if (arg0 instanceof UploadImageResponseData) {
                mUploadImageResponseData = (UploadImageResponseData) arg0;
                mHandler.sendEmptyMessage(1);
            }
        }
    }
}
