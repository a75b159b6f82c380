/*
 * Shows one number-grab event and lets the user book it, grab a code, or take a code in the tao
 * state, depending on the status the server reports. The event id comes from the launching intent.
 * request(1029) fetches the detail, and onProtocalSuccess stores it in mDatas and posts message
 * 115, which parserMessage turns into setData. setData builds the panel for that status. Button
 * taps send request 1027 or 1028, whose replies come back as messages 117 and 118, or they open an
 * ActionAlertView whose result returns through onSuccess. Two tabs switch between the event
 * description and the game detail, with a cursor image sliding under them.
 */
package com.rallara.qianghaoqi.qianghao;

import CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Action.ActionResponseData;
import CalleTo.CalleTo.ProtocalProcess.Qianghaoqi.Action.bookAction.BookActionReqesutData;
import CalleTo.CalleTo.ProtocalProcess.Qianghaoqi.Action.bookAction.BookActionResponseData;
import CalleTo.CalleTo.ProtocalProcess.Qianghaoqi.Action.taohaoAction.TaohaoActionRequestData;
import CalleTo.CalleTo.ProtocalProcess.Qianghaoqi.Action.taohaoAction.TaohaoResponseData;
import CalleTo.CalleTo.ProtocalProcess.Qianghaoqi.Detail.ActionInfo;
import CalleTo.CalleTo.ProtocalProcess.Qianghaoqi.Detail.DetailRequestData;
import CalleTo.CalleTo.ProtocalProcess.Qianghaoqi.Detail.DetailResponseData;

import android.app.Service;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.Vibrator;
import android.text.ClipboardManager;
import android.text.Html;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.rallara.qianghaoqi.ActionActivityUtils;
import com.rallara.qianghaoqi.down.DownControl;
import com.rallara.qianghaoqi.down.DownloadView;
import com.rallara.qianghaoqi.down.SoftHandler;
import com.rallara.qianghaoqi.qianghao.action.ActionAlertView;
import com.rallara.qianghaoqi.qianghao.action.GuideTip;
import com.rallara.qianghaoqi.qianghao.action.OnActionResultListener;
import com.rallara.qianghaoqi.qianghao.action.ShakeListener;
import com.rallara.qianghaoqi.qianghao.detail.ActionDescView;
import com.rallara.qianghaoqi.qianghao.detail.GameDetailView;
import com.library.image.AsyncImageLoader;
import com.library.ui.activity.BaseActivity;
import com.library.ui.core.internal.OnTabBarListener;
import com.library.ui.widget.MAlertBuilder;
import com.library.ui.widget.MTabBar;
import com.library.ui.widget.MToastView;
import com.library.user.account.GAccountManager;
import com.library.user.login.LoginNotifyUtils;
import com.cymevel.downplug.TaskInfo;
import com.cymevel.downplug.TaskStatus;

import kankan.wheel.R;

/**
 * @category 抢号活动详情
 */
public class QiangActionDetailActivity extends BaseActivity implements OnTabBarListener,
        OnActionResultListener {

    protected MTabBar mTabBar;

    /**
     * Event detail from the 1029 reply; null until it arrives, and most handlers below dereference
     * it.
     */
    private ActionInfo mDatas;

    /**
     * Tab order matters: index 0 is the description and index 1 the game detail, matching the
     * cases in onTabClick.
     */
    private int[] mTitles = new int[] {
            R.string.qhq_detail_tab_desc_title, R.string.qhq_detail_tab_game_title
    };

    /**
     * Event id sent as qid in the detail, book and tao requests.
     */
    private String mId;

    /**
     * setData replaces this with the trimmed currentStatus: "1" means book, "2" means grab and "3"
     * means tao. Layout, texts, title and the button action are all chosen from it.
     */
    private String aType = "qiang";

    AsyncImageLoader mAsyncImageLoader = new AsyncImageLoader();

    private View mBottomLay;

    private ImageView mIconView;

    private TextView mNameView;

    private TextView mStateView;

    private TextView mNumView;

    MAlertBuilder aBuilder;

    private TextView mTipView;

    private TextView mTipView1;

    private Button mCopyBtn;

    private Button mActionBtn;

    private RelativeLayout mNumLay;

    /**
     * Code returned by a successful tao reply, shown when message 118 is handled.
     */
    private String mNumber;

    private LayoutInflater mInflater;

    private View mExtraView;

    private RelativeLayout mExtraLay;

    private DownloadView mDownloadView;

    private GameDetailView mGameDetailView;

    /**
     * Set only when the grab layout is inflated for status "2" without a code, so grabSuccess
     * checks it for null.
     */
    private LinearLayout mGrabSuccessLayout;

    /**
     * Created only in grab state without a code; stopped on a successful grab, and nulled in
     * onDestroy so the delayed restart in the shake handler is skipped.
     */
    private ShakeListener mShakeListener = null;

    private Vibrator mVibrator;

    private ActionDescView mActionDescView;

    private ImageView mTabCursor;

    /**
     * Left margin that centres the cursor image inside one tab slot.
     */
    private int offset = 0;

    private int mStartOffset = 0;

    private int mEndOffset;

    /**
     * Width of one tab slot, screen width divided by mSize.
     */
    private int mSwidth;

    /**
     * Tab the cursor currently sits on; becomes the start position of the next animation.
     */
    private int mPreTab = 0;

    protected int mSize = 2;

    private int mToTab;

    protected Animation animation = null;

    private ImageView mLineDriver;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.qhq_qiang_detail_tab_layout);
        // mId must be filled before the detail request, which sends it as qid.
        getIntentData();
        init(1029);
    }

    /**
     * 获取传入参数
     */
    private void getIntentData() {
        Intent aIntent = getIntent();
        String action = aIntent.getAction();
        // A view intent carries the id as the host of its data URI, so a URI with host 12345 gives
        // mId "12345"; any other launch reads the string extra.
        if (action != null && action.equals(Intent.ACTION_VIEW)) {
            Uri aUri = aIntent.getData();
            mId = aUri.getHost();
        } else {
            mId = aIntent.getStringExtra("com.qhq.action.detail.itemid");
        }
    }

    /**
     * 顶部Tab
     * 
     * @param aTitles
     */
    protected void setTab(int[] aTitles) {
        mTabBar = (MTabBar) findViewById(R.id.base_tab);
        // The tab bar and cursor stay hidden until setData shows them once the detail has arrived;
        // the call to doCursorAnimation(0) also initialises the cursor geometry.
        mTabBar.setTabView(aTitles, R.drawable.qhq_tab_title_bg);
        mTabBar.setOnTabListener(this);
        mTabBar.setVisibility(View.GONE);
        mTabCursor = (ImageView) findViewById(R.id.cursor);
        mTabCursor.setVisibility(View.GONE);
        doCursorAnimation(0);
    }

    private void doCursorAnimation(int aPos) {
        // Keeps the target in 0..mSize-1, so with two tabs a position of 3 maps to 1.
        mToTab = aPos % mSize;
        mStartOffset = mSwidth * mPreTab + offset;
        mEndOffset = mSwidth * mToTab + offset;
        // True on the first call, while mSwidth and offset are still 0; initCursor fills them, and
        // the cursor then slides from 0 to its centred spot in tab 0.
        if (mStartOffset == 0 && mEndOffset == 0) {
            initCursor();
            mEndOffset = offset;
        }
        // With a 720-pixel screen and a 120-pixel cursor, mSwidth is 360 and offset is 120, so
        // moving from tab 0 to tab 1 translates from 120 to 480.
        animation = new TranslateAnimation(mStartOffset, mEndOffset, 0, 0);
        // Fill-after keeps the cursor at the end position, because the view itself is never moved.
        animation.setFillAfter(true);
        animation.setDuration(300);
        mTabCursor.startAnimation(animation);
        mPreTab = mToTab;
    }

    private void initCursor() {
        // The drawable is decoded only to read its width for the centring margin.
        int aCursorWidth =
                (BitmapFactory.decodeResource(getResources(), R.drawable.qhq_recommend_slip_line))
                        .getWidth();
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        int screenW = dm.widthPixels;
        mSwidth = screenW / mSize;
        // Example: (360 - 120) / 2 = 120 pixels on each side of the cursor within its slot.
        offset = (mSwidth - aCursorWidth) / 2;
    }

    @Override
    protected void setupView() {
        setTab(mTitles);
        mBottomLay = findViewById(R.id.game_detail_bottom_lay);
        mInflater = LayoutInflater.from(this);
        mExtraLay = (RelativeLayout) findViewById(R.id.extra_content);
        mDownloadView = new DownloadView(this);
        mGameDetailView = new GameDetailView(this);
        // Helper views for the download bar, game detail and description, filled later in setData.
        mActionDescView = new ActionDescView(this);
        // 横行分割线
        mLineDriver = (ImageView) findViewById(R.id.divide_line);
        mLineDriver.setVisibility(View.GONE);
        mVibrator = (Vibrator) getApplication().getSystemService(Service.VIBRATOR_SERVICE);
    }

    @Override
    protected void request(int schemaDef) {
        // Each schema sends mId as qid: 1029 is the detail, 1027 booking and 1028 tao. Any other
        // value sends nothing.
        if (schemaDef == 1029) {
            DetailRequestData aRequestData = new DetailRequestData();
            aRequestData.qid = mId;
            mEngine.request(this, schemaDef, aRequestData);
        } else if (schemaDef == 1027) {
            BookActionReqesutData aBookReqesutData = new BookActionReqesutData();
            aBookReqesutData.qid = mId;
            mEngine.request(this, schemaDef, aBookReqesutData);
        } else if (schemaDef == 1028) {
            TaohaoActionRequestData aTaohaoRequestData = new TaohaoActionRequestData();
            aTaohaoRequestData.qid = mId;
            mEngine.request(this, schemaDef, aTaohaoRequestData);
        }
    }

    @Override
    public void onProtocalSuccess(Object aResponse) {
        super.onProtocalSuccess(aResponse);
        if (aResponse instanceof DetailResponseData) {
            DetailResponseData aResponseData = (DetailResponseData) aResponse;
            mDatas = aResponseData.actionInfo;
            // The detail is only stored here; the panel is built when parserMessage receives
            // message 115.
            mHandler.sendEmptyMessage(115);
        } else if (aResponse instanceof BookActionResponseData) {
            BookActionResponseData bookResponseData = (BookActionResponseData) aResponse;
            // Only a zero result code posts the success message, while the server's tip is toasted
            // either way.
            if (bookResponseData.commonResult.code == 0) {
                mHandler.sendEmptyMessage(117);
            }
            MToastView.getInstance(this).show(bookResponseData.commonResult.tips);
        } else if (aResponse instanceof TaohaoResponseData) {
            TaohaoResponseData taoResponseData = (TaohaoResponseData) aResponse;
            if (taoResponseData.commonResult.code == 0) {
                mNumber = taoResponseData.number;
                mHandler.sendEmptyMessage(118);
            }
            MToastView.getInstance(this).show(taoResponseData.commonResult.tips);
        }
    }

    @Override
    protected void parserMessage(Message msg) {
        switch (msg.what) {
            // 处理数据成功
            case 115:
                setData();
                break;
            // 预定成功
            case 117:
                // Booked: the button is greyed out and made unclickable, and the download bar
                // follows isDownLoad. A download prompt appears when the game package is not
                // installed.
                hideProgressDialog();
                mActionBtn.setBackgroundResource(R.drawable.qhq_btn_unable);
                mActionBtn.setText("已预订");
                mActionBtn.setClickable(false);
                showDownloadUi();
                if (!SoftHandler.isPackageInstalled(this, mDatas.gameInfo.packageName)) {
                    ActionActivityUtils.showDownloadAlert(this, mDatas.gameInfo, mDownloadService);
                }
                break;
            // 淘号成功
            case 118:
                hideProgressDialog();
                // A tao result reveals the number row and copy button and swaps the tip views; the
                // code is rendered as HTML.
                mCopyBtn.setVisibility(View.VISIBLE);
                mNumLay.setVisibility(View.VISIBLE);
                mTipView1.setVisibility(View.GONE);
                mTipView.setVisibility(View.VISIBLE);
                mNumView.setText(Html.fromHtml(mNumber));
                break;

            default:
                break;
        }
    }

    private void showDownloadUi() {
        // The bar is shown only when isDownLoad is exactly "1"; any other value hides it.
        if (mDatas.gameInfo.isDownLoad.equals("1")) {
            mBottomLay.setVisibility(View.VISIBLE);
        } else {
            mBottomLay.setVisibility(View.GONE);
        }
    }

    /**
     * @category 显示活动详情
     */
    private void setData() {
        mTabBar.setVisibility(View.VISIBLE);
        mTabCursor.setVisibility(View.VISIBLE);
        aType = mDatas.currentStatus.trim();
        // Layout choice: status "2" without a code uses the grab layout and "2" with a code the
        // tao layout, while "1" uses grab and "3" uses tao. The lookups below expect currentStatus
        // to be one of these three.
        if (aType.equals("2")) {
            if (mDatas.isGetNumber.equals("0")) {
                mExtraView = mInflater.inflate(R.layout.qhq_qiang_detail_grab, null);
                mGrabSuccessLayout =
                        (LinearLayout) mExtraView.findViewById(R.id.grab_success_layout);
            } else {
                mExtraView = mInflater.inflate(R.layout.qhq_qiang_detail_tao, null);
            }
        } else if (aType.equals("1")) {
            mExtraView = mInflater.inflate(R.layout.qhq_qiang_detail_grab, null);
        } else if (aType.equals("3")) {
            mExtraView = mInflater.inflate(R.layout.qhq_qiang_detail_tao, null);
        }
        mIconView = (ImageView) mExtraView.findViewById(R.id.qhq_header_icon);
        mNameView = (TextView) mExtraView.findViewById(R.id.qhq_action_grab_name);
        mStateView = (TextView) mExtraView.findViewById(R.id.qhq_action_grab_state);
        mNumView = (TextView) mExtraView.findViewById(R.id.qhq_action_grab_num);
        mTipView = (TextView) mExtraView.findViewById(R.id.qhq_action_grab_desc);
        mTipView1 = (TextView) mExtraView.findViewById(R.id.qhq_action_grab_desc1);
        mCopyBtn = (Button) mExtraView.findViewById(R.id.qhq_action_copy_btn);
        mActionBtn = (Button) mExtraView.findViewById(R.id.qhq_action_grab_btn);
        mNumLay = (RelativeLayout) mExtraView.findViewById(R.id.qhq_num_lay);
        mActionBtn.setOnClickListener(this);

        // The copy button and number view may be absent from the inflated layout, hence the null
        // checks.
        if (mCopyBtn != null) {
            mCopyBtn.setOnClickListener(this);
        }
        mExtraLay.addView(mExtraView);

        mAsyncImageLoader.setViewImage(this, mIconView, mDatas.icon);
        mNameView.setText(Html.fromHtml(mDatas.title));
        mTipView.setText(Html.fromHtml(mDatas.noticeInfo));
        if (mNumView != null) {
            mNumView.setText(Html.fromHtml(mDatas.numberInfo));
        }

        if (mCopyBtn != null) {
            mCopyBtn.setText("复制号码");
        }
        if (aType.equals("2")) {
            if (mDatas.isGetNumber.equals("0")) {
                mStateView.setText("状态：抢号中");
                mActionBtn.setText("猛击抢号");
                mShakeListener = new ShakeListener(this);
                mShakeListener.setOnShakeListener(new ShakeListener.OnShakeListener() {
                    public void onShake() {
                        // An earlier result dialog still on screen is closed so that only the new
                        // alert shows.
                        if (aBuilder != null && aBuilder.alertDialog.isShowing()) {
                            aBuilder.dismiss();
                        }
                        showQianghaoAlert(true);
                        // Shakes are ignored for 2000 ms. The listener stops here and restarts
                        // after the delay, which also cancels the vibration, so one shake gives
                        // one alert. It stays stopped once a code is held or the screen is gone.
                        mShakeListener.stop();
                        startVibrato();
                        new Handler().postDelayed(new Runnable() {
                            public void run() {
                                mVibrator.cancel();
                                if (mShakeListener != null && "0".equals(mDatas.isGetNumber)) {
                                    mShakeListener.start();
                                }
                            }
                        }, 2000);
                    }
                });
            } else {
                // A code already held at load time goes straight to the success state.
                grabSuccess(mDatas.numberInfo);
            }
        } else if (aType.equals("1")) {
            if (mDatas.isYuding.equals("1")) {
                mStateView.setText("状态：已预订");
                mActionBtn.setText("已预订");
                mActionBtn.setBackgroundResource(R.drawable.qhq_btn_unable);
                mActionBtn.setClickable(false);
                showDownloadUi();
            } else {
                mStateView.setText("状态：预订中");
                mActionBtn.setText("预订");
                mActionBtn.setClickable(true);
            }
        } else if (aType.equals("3")) {
            mStateView.setText("状态：淘号中");
            mActionBtn.setText("淘号");
            // In tao state the number row and copy button stay hidden until message 118 reveals
            // them.
            mNumLay.setVisibility(View.GONE);
            mCopyBtn.setVisibility(View.GONE);
            mTipView1.setText(Html.fromHtml(mDatas.noticeInfo));
            mTipView.setVisibility(View.GONE);
            mTipView1.setVisibility(View.VISIBLE);
            showDownloadUi();
        }
        // 根据不同类型设置不同的title
        if (aType.equals("2")) {
            mTopTitleView.setCenterbBg(R.drawable.qhq_grab_title);
        } else if (aType.equals("1")) {
            mTopTitleView.setCenterbBg(R.drawable.qhq_book_title);
        } else if (aType.equals("3")) {
            mTopTitleView.setCenterbBg(R.drawable.qhq_tao_title);
        }
        mTopTitleView.setLeftImageRes(R.drawable.qhq_title_back_bg);
        // 下载模块
        mDownloadView.setDownloadService(mDownloadService, mDatas.gameInfo);
        // 游戏详情
        mGameDetailView.setItemId(mDatas.gameInfo.itemId);
        // The game tab starts hidden, matching the description tab selected at index 0.
        mGameDetailView.dismissUI();
        mLineDriver.setVisibility(View.VISIBLE);
        // 活动描述详情
        mActionDescView.setDescData(mDatas.description);
    }

    private void guideTip() {
        GuideTip guideTip = GuideTip.getInstance(this);
        // Points the activation tip at the grab button.
        guideTip.notifyTip(findViewById(R.id.qhq_action_grab_btn), R.string.qhq_active_tips, 0);
    }

    /**
     * @category 抢号成功
     * @param aNum
     */
    private void grabSuccess(String aNum) {
        mStateView.setText("状态：已抢号成功");
        // After this, isGetNumber is "1" on every path that calls here, so onClick activates the
        // code instead of grabbing again.
        mActionBtn.setText("马上激活");
        guideTip();
        if (mNumView != null) {
            mNumView.setText(Html.fromHtml(aNum.trim()));
        }
        if (mGrabSuccessLayout != null) {
            mGrabSuccessLayout.setVisibility(View.VISIBLE);
        }
        showDownloadUi();
        // Stopping the shake listener prevents further grab alerts once a code is held.
        if (mShakeListener != null) {
            mShakeListener.stop();
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.qhq_action_grab_btn:
                // 是否已经登录
                if (!GAccountManager.getAccountManager(this).isOnline()) {
                    LoginNotifyUtils.showTip(this);
                } else {
                    if (aType.equals("3")) {
                        showProgressDialog(); // 马上淘号
                        request(1028);
                    } else if (aType.equals("2")) { // 马上抢号
                        if (mDatas.isGetNumber.equals("0")) {
                            // A button tap opens the alert with isYao false, while a shake passes
                            // true.
                            showQianghaoAlert(false);
                        } else {
                            // A code is already held, so the button activates it for the game.
                            ActionActivityUtils.active(mDatas.numberInfo, this, mDownloadService,
                                    mDatas.gameInfo);
                        }
                    } else if (aType.equals("1")) { // 马上预定
                        showProgressDialog();
                        requestData(1027);
                    }
                }

                break;
            case R.id.qhq_action_copy_btn: // 复制号码
                ClipboardManager aCM =
                        (ClipboardManager) getSystemService(Service.CLIPBOARD_SERVICE);
                // Copies whatever mNumView currently shows, trimmed. That text comes from setData,
                // grabSuccess or message 118.
                aCM.setText(mNumView.getText().toString().trim());
                MToastView.getInstance(this).show("号码已复制到黏贴板");
                break;
            default:
                break;
        }
    }

    private void showQianghaoAlert(boolean isYao) {
        // This activity is passed as the result listener, so the outcome returns to onSuccess or
        // onFail.
        new ActionAlertView(this, this, mDatas, isYao).show();
    }

    private void showResultSuccess(String aTips, final String aNum) {
        // The dialog is kept in aBuilder so the shake handler can close it before opening a new
        // alert.
        aBuilder = new MAlertBuilder(this);
        aBuilder.setTitle("温馨提示").setMessage(aTips).setOkButtonText("激活")
                .setOkButtonListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        try {
                            ActionActivityUtils.active(aNum, QiangActionDetailActivity.this,
                                    mDownloadService, mDatas.gameInfo);
                        } catch (Exception e) {
                            // A failed activation is only printed; the dialog is still dismissed.
                            e.printStackTrace();
                        }
                        aBuilder.dismiss();
                    }
                }).setCancelButtonText("关闭").setCancelButtonListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        aBuilder.dismiss();
                    }
                }).show();
    }

    @Override
    protected void initTopView() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Skipped before the detail has loaded, since the download view needs gameInfo.
        if (mDatas != null && mDatas.gameInfo != null) {
            mDownloadView.setDownloadService(mDownloadService, mDatas.gameInfo);
        }
    }

    @Override
    public void onTabChanged(int lastPosition, int currentCosition) {

    }

    @Override
    public void onTabClick(View view, int lastPosition, int currentCosition) {
        switch (currentCosition) {
        // 概述
            case 0:
                mGameDetailView.dismissUI();
                mActionDescView.showUI();
                break;
            // 游戏详情
            case 1:
                mGameDetailView.showGameUI();
                mActionDescView.dismissUI();
                break;
            default:
                break;
        }
        // The cursor follows every tab click, including a click on the tab already selected.
        doCursorAnimation(currentCosition);

    }

    @Override
    public void onTabChangeFinished() {

    }

    /**
     * Result of the grab alert. isGetNumber is set to "1" and the grabbed number kept first so that
     * later button taps activate that number instead of grabbing again.
     */
    @Override
    public void onSuccess(ActionResponseData code) {
        if (code.commonResult.code == 0) {
            mDatas.isGetNumber = "1";
            mDatas.numberInfo = code.numberInfo;
            grabSuccess(code.numberInfo);
            // The result dialog offers activation of the same code that grabSuccess just
            // displayed.
            showResultSuccess(code.commonResult.tips, code.numberInfo);
        } else {
            showFail(code);
        }
    }

    private void showFail(ActionResponseData data) {
        aBuilder = new MAlertBuilder(this);
        aBuilder.setTitle("温馨提示").setMessage(data.commonResult.tips).setCancelButtonText("关闭")
                .setCancelButtonListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        aBuilder.dismiss();
                    }
                });
        // A retry button appears only when again is "1"; it reopens the alert in button mode.
        if (data.again.equals("1")) {
            aBuilder.setOkButtonText("重试");
            aBuilder.setOkButtonListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    showQianghaoAlert(false);
                    aBuilder.dismiss();
                }
            });
        }
        aBuilder.show();
    }

    @Override
    public void onFail(int code) {

    }

    @Override
    public void finish() {
        GuideTip guideTip = GuideTip.getInstance(this);
        guideTip.dismiss();
        // While the screenshot popup is open, back closes it and moves the inline gallery to the
        // popup's selected image instead of leaving the screen.
        if (mGameDetailView.mPopWin != null && mGameDetailView.mPopWin.isShowing()) {
            mGameDetailView.mGallery.snapToScreen(mGameDetailView.mPopGallery
                    .getSelectedItemPosition());
            mGameDetailView.mPopWin.dismiss();
        } else {
            super.finish();
        }
    }

    /**
     * 摇一摇震动
     */
    public void startVibrato() {
        // Pattern: wait 500 ms, vibrate 200 ms, wait 500 ms, vibrate 200 ms; a repeat index of -1
        // plays it once. It fits within the 2000 ms before the shake handler cancels it.
        mVibrator.vibrate(new long[] {
                500, 200, 500, 200
        }, -1);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mShakeListener != null) {
            mShakeListener.stop();
            // Nulling the field makes the pending delayed runnable skip restarting the listener.
            mShakeListener = null;
        }
    }

    @Override
    public void process(TaskStatus taskStatus) {
        if (taskStatus != null && mDatas != null && mDatas.gameInfo != null) {
            // Download progress is applied only to this event's game and is ignored until the
            // detail has loaded.
            if (DownControl.isItemIdIsSame(taskStatus.getItemId(), mDatas.gameInfo.itemId)) {
                TaskInfo taskInfo = mDownloadService.getTaskInfo(taskStatus.getItemId());
                mDownloadView.update(taskInfo);
            }
        }

    }
}
