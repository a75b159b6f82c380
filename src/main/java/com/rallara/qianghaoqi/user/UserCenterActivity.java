/*
 * Shows the user's profile header above two tabbed pages, hosted from UserBookActivity and
 * UserGrabActivity, and switches the screen between logged-out, unregistered and registered states
 * on every resume. checkUser reads the state from GAccountManager, asks pages 0 and 1 to refresh
 * through the shared static callback, and requests schema 772. onProtocalSuccess stores the
 * response and posts message 1, and parserMessage then fills the header on the handler's thread. A
 * broadcast receiver flags account switches so the next resume resets the views. A
 * SharedPreferences counter limits how often the guide overlay appears.
 */
package com.rallara.qianghaoqi.user;

import CalleTo.CalleTo.ProtocalProcess.Default.SelfInfo;
import CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Users.SelfMessage.SelfMessageRequestData;
import CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Users.SelfMessage.SelfMessageResponseData;
import CalleTo.CalleTo.ProtocalUtil.DataCollection;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Message;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.library.image.AsyncImageLoader;
import com.library.ui.activity.BaseTabActivity;
import com.library.ui.core.internal.ViewCallBack;
import com.library.ui.widget.MAlertBuilder;
import com.library.user.account.GAccountManager;
import com.library.user.login.LoginActivity;
import com.library.user.login.UnLoginView;
import com.library.user.register.RegisterActivity;

import kankan.wheel.R;

public class UserCenterActivity extends BaseTabActivity {

    /**
     * Tab title resources in page order; index 0 and 1 here are the same page indexes passed to
     * mCallBack.onRefresh and homeCallBack.
     */
    private int[]                  mTitles               = {R.string.qhq_user_center_tab_book_title,
            R.string.qhq_user_center_tab_qhq_title};                                            // 预约抢号

    private LayoutInflater         mInflater;

    private RelativeLayout         mExtraLay;

    private View                   mExtraView;

    private ImageView              mIconView;
    private TextView               mNameView;
    private TextView               mSignView;

    private UnLoginView            mUnLoginView;

    private RelativeLayout         mLoadLay;

    private SelfMessageResponseData mSelfMessageResponseData;

    AsyncImageLoader               mAsyncImageLoader     = new AsyncImageLoader();

    /**
     * Device quid read once in onCreate; addViews puts it into both tab intents as "mId".
     */
    private String                 mUUID;

    boolean                        isLoadData            = false;

    /**
     * Static, so code outside this instance can reach it; a new object replaces it on every
     * onCreate.
     */
    public static ViewCallBack     mCallBack;

    private RelativeLayout         mYinLayout;

    /**
     * SharedPreferences file and key holding how many times the guide overlay has been tapped
     * away.
     */
    private static final String    USERCENTER_GUIDE_FLAG_NAME = "com.rallara.qianghaoqi.usercenter.guide.preference";
    private static final String    USERCENTER_GUIDE_FLAG      = "com.rallara.qianghaoqi.usercenter.guide";



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.qhq_qiang_user_tab_layout);
        // Created in onCreate, so it already exists when onResume runs checkUser and calls
        // onRefresh on it.
        mCallBack = new ViewCallBack();
        mCallBack.clearListener();
        DataCollection aDataCollection = new DataCollection(this);
        // Read ahead of init(0) so the value is set before the tab intents that carry it are
        // built.
        mUUID = aDataCollection.getQPropertiesInfo().quid;
        init(0);
        registerReceiver();
    }

    private void registerReceiver() {
        IntentFilter aIntentFilter = new IntentFilter();
        aIntentFilter.addAction("com.qhq.action.change.account");
        // Each onCreate registers its own receiver instance; it only flips isChangeAccount.
        registerReceiver(new ChangeLoginReceiver(), aIntentFilter);

    }

    /**
     * Set by ChangeLoginReceiver on a "com.qhq.action.change.account" broadcast and cleared in
     * checkUser's registered branch, so an account switch is acted on once, at the next resume.
     */
    boolean isChangeAccount = false;

    class ChangeLoginReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            isChangeAccount = true;
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        checkUser();
    }

    /**
     * Three states: offline shows the not-logged-in UI; online but unregistered offers binding;
     * online and registered offers editing. Both online states refresh pages 0 and 1 and reload
     * the profile.
     */
    private void checkUser() {
        if (GAccountManager.getAccountManager(this).isOnline()) {
            if (GAccountManager.getAccountManager(this).isReg()) {
                mYinLayout.setVisibility(View.GONE);
                mTopTitleView.setRightText("");
                mTopTitleView.setRightImageRes(R.drawable.qhq_title_edit_bg);
                // After an account switch, every view that may still show the previous user (tabs,
                // pager, avatar, right button) is hidden and the loader restarted; parserMessage
                // shows them again once the new profile arrives.
                if (isChangeAccount) {
                    isChangeAccount = false;
                    mUnLoginView.dismissUI();
                    mLoadingView.reStartLoad();
                    mLoadLay.setVisibility(View.VISIBLE);
                    mTabCursor.setVisibility(View.GONE);
                    mTabBar.setVisibility(View.GONE);
                    mViewPager.setVisibility(View.GONE);
                    mIconView.setVisibility(View.GONE);
                    mTopTitleView.setRightGone();
                    mCallBack.onRefresh(0);
                    mCallBack.onRefresh(1);
                    requestData(772);
                } else {
                    // Same account: the current content stays visible while the loader shows and
                    // the data reloads.
                    mLoadLay.setVisibility(View.VISIBLE);
                    mTabCursor.setVisibility(View.GONE);
                    mUnLoginView.dismissUI();
                    mCallBack.onRefresh(0);
                    mCallBack.onRefresh(1);
                    requestData(772);
                }

            } else {

                // Unregistered users see the guide overlay until isNeedGuide says otherwise; the
                // right button becomes the "bind" entry point.
                if (isNeedGuide(this)) {
                    mYinLayout.setVisibility(View.VISIBLE);
                } else {
                    mYinLayout.setVisibility(View.GONE);
                }

                mTopTitleView.setRightVisibility();
                mTopTitleView.setRightText("绑定");

                mCallBack.onRefresh(0);
                mCallBack.onRefresh(1);

                requestData(772);
            }

        } else {
            // Offline: no request is made and the right button is hidden, so onRightTitleClick
            // cannot be reached.
            mTabCursor.setVisibility(View.GONE);
            mUnLoginView.showUnloginUI();
            mTopTitleView.setRightGone();
        }

    }

    @Override
    protected void addViews() {
        // Titles are set before the pages are added, in the same order as mTitles.
        setTab(mTitles);

        Intent aIntent;

        aIntent = new Intent(this, UserBookActivity.class);

        aIntent.putExtra("mId", mUUID);

        // Page 0; the second page below becomes page 1.
        mViews.add(activityToView("desc", aIntent));

        aIntent = new Intent(this, UserGrabActivity.class);

        aIntent.putExtra("mId", mUUID);

        mViews.add(activityToView("game", aIntent));

        mInflater = LayoutInflater.from(this);

        mExtraLay = (RelativeLayout) findViewById(R.id.extra_content);

        // Inflated without a parent and then added to mExtraLay by hand.
        mExtraView = mInflater.inflate(R.layout.qhq_user_center_info, null);

        mIconView = (ImageView) mExtraView.findViewById(R.id.qhq_header_icon);

        mNameView = (TextView) mExtraView.findViewById(R.id.qhq_user_name);

        mSignView = (TextView) mExtraView.findViewById(R.id.qhq_user_sign);

        mExtraLay.addView(mExtraView);

        mUnLoginView = new UnLoginView(this);

        // Tabs, pager and avatar stay hidden until parserMessage shows them with the first profile
        // response.
        mTabBar.setVisibility(View.GONE);
        mViewPager.setVisibility(View.GONE);
        mIconView.setVisibility(View.GONE);

        mLoadLay = (RelativeLayout) findViewById(R.id.qhq_load_lay);

        mTabCursor.setVisibility(View.GONE);
        mYinLayout = (RelativeLayout) findViewById(R.id.qhq_user_yinxing_lay);
        if (isNeedGuide(this)) {
            mYinLayout.setVisibility(View.VISIBLE);
        } else {
            mYinLayout.setVisibility(View.GONE);
        }
    }

    @Override
    protected void request(int schemaDef) {
        super.request(schemaDef);

        // Only schema 772 is built here; any other code is left to the base class.
        if (schemaDef == 772) {

            SelfMessageRequestData aRequestData = new SelfMessageRequestData();

            aRequestData.iself = "1";

            DataCollection iDataSource = new DataCollection(this);

            // The member id is read again from DataCollection, not taken from mUUID.
            aRequestData.memberId = iDataSource.getQPropertiesInfo().quid;

            mEngine.request(this, 772, aRequestData);

            isLoadData = true;
        }
    }

    @Override
    public void onProtocalSuccess(Object arg0) {
        super.onProtocalSuccess(arg0);

        // This activity only sends schema 772, so the result is cast to SelfMessageResponseData;
        // any other type would throw ClassCastException.
        mSelfMessageResponseData = (SelfMessageResponseData) arg0;

        // Runs on the callback's thread; the handler moves the view updates into parserMessage.
        mHandler.sendEmptyMessage(1);
    }

    @Override
    protected void parserMessage(Message msg) {
        super.parserMessage(msg);

        // Uses the stored response whatever msg.what holds.
        mNameView.setText(mSelfMessageResponseData.selfInfo.nickname);

        String aSign = mSelfMessageResponseData.selfInfo.signature;

        // An empty signature shows a prompt saying the user has not set one yet.
        if (aSign.equals("")) {

            mSignView.setText("您还没有设置签名哦~");

        } else {

            mSignView.setText(aSign);
        }

        mAsyncImageLoader.setViewImage(this, mIconView, mSelfMessageResponseData.selfInfo.avatar);

        mTabBar.setVisibility(View.VISIBLE);
        mViewPager.setVisibility(View.VISIBLE);
        mIconView.setVisibility(View.VISIBLE);
        mTopTitleView.setRightVisibility();
        // The guide overlay only gets a click listener after the first profile loads, so it cannot
        // be tapped away before then.
        mYinLayout.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.qhq_user_yinxing_lay:
                // Each tap adds one to the stored count checked by isNeedGuide.
                editGuideFlag(this);
                mYinLayout.setVisibility(View.GONE);
                break;

            default:
                break;
        }
    }

    /**
     * Two-button congratulation alert; both buttons only close the dialog.
     */
    private void showResult() {

        final MAlertBuilder aBuilder = new MAlertBuilder(UserCenterActivity.this);

        aBuilder.setTitle("温馨提示")
                .setMessage("恭喜你，抢号成功，请领取号码后马上激活试用，12小时之后该号码将对所有人公开")
                .setOkButtonText("激活")
                .setOkButtonListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        aBuilder.dismiss();
                    }
                })
                .setCancelButtonText("关闭")
                .setCancelButtonListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        aBuilder.dismiss();
                    }
                })
                .show();

    }

    @Override
    protected void initTopView() {
        mTopTitleView.setCenterbBg(R.drawable.qhq_title_text_uxer);
        // The right button stays hidden until checkUser knows the account state.
        mTopTitleView.setRightGone();
    }

    @Override
    public void onRightTitleClick(View v) {
        super.onRightTitleClick(v);
        // Registered users go to the editor; unregistered users get the login or bind choice.
        if (GAccountManager.getAccountManager(this).isReg()) {
            // Reads the last loaded profile. Request code 2 brings control back to
            // onActivityResult when the editor closes.
            SelfInfo aselfInfo = mSelfMessageResponseData.selfInfo;
            Intent aIntent = new Intent(this, UserEditActivity.class);
            aIntent.putExtra("nickname", aselfInfo.nickname);
            aIntent.putExtra("avatar", aselfInfo.avatar);
            aIntent.putExtra("signature", aselfInfo.signature);
            aIntent.putExtra("gender", aselfInfo.gender);
            startActivityForResult(aIntent, 2);
        } else {
            showBind();
        }
    }

    /**
     * "Login" opens LoginActivity for existing accounts and "bind" opens RegisterActivity; each
     * closes the dialog after starting the screen.
     */
    private void showBind() {
        final MAlertBuilder aBuilder = new MAlertBuilder(this);
        aBuilder.setTitle("温馨提示")
                .setMessage("已有账号用户可直接登录，未注册账号用户请绑定")
                .setOkButtonText("登录")
                .setOkButtonListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        startActivity(new Intent(UserCenterActivity.this, LoginActivity.class));
                        aBuilder.dismiss();
                    }
                })
                .setCancelButtonText("绑定")
                .setCancelButtonListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        startActivity(new Intent(UserCenterActivity.this, RegisterActivity.class));
                        aBuilder.dismiss();
                    }
                })
                .show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // The profile reloads whatever resultCode the editor returned, including a cancel.
        if (requestCode == 2) {
            requestData(772);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is not passed to super, so this activity's default back handling does not run;
        // returning false reports the key as unhandled.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onTabClick(View view, int lastPosition, int currentCosition) {

        // The callback is told the new page index before the base class switches tabs.
        mCallBack.homeCallBack(currentCosition);
        super.onTabClick(view, lastPosition, currentCosition);
    }

    @Override
    public void onPageSelected(int whichScreen) {

        mCallBack.homeCallBack(whichScreen);

        super.onPageSelected(whichScreen);
    }

    /**
     * Mode 0 is MODE_PRIVATE. The count starts at 0, so the guide shows while the count is 0, 1 or
     * 2; after the third tap it is 3 and the guide stays hidden.
     */
    private boolean isNeedGuide(Context aContext) {
        SharedPreferences aSharedPreferences = aContext.getSharedPreferences(USERCENTER_GUIDE_FLAG_NAME, 0);

        int guide_count = aSharedPreferences.getInt(USERCENTER_GUIDE_FLAG, 0);

        return guide_count < 3;
    }

    private void editGuideFlag(Context aContext) {
        SharedPreferences aSharedPreferences = aContext.getSharedPreferences(USERCENTER_GUIDE_FLAG_NAME, 0);

        int guide_count = aSharedPreferences.getInt(USERCENTER_GUIDE_FLAG, 0);

        guide_count++;
        // commit writes synchronously, so the next isNeedGuide sees the new count.
        aSharedPreferences.edit().putInt(USERCENTER_GUIDE_FLAG, guide_count).commit();
    }
}
