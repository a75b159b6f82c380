package com.rallara.qianghaoqi;

import CalleTo.Common.ProtocalObserver;

import android.app.TabActivity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.TabHost;
import android.widget.TextView;

import com.rallara.qianghaoqi.data.NotificationUtils;
import com.rallara.qianghaoqi.kaifu.KaiFuActivity;
import com.rallara.qianghaoqi.more.MoreActivity;
import com.rallara.qianghaoqi.msg.MessageCenterActivity;
import com.rallara.qianghaoqi.msg.MsgService;
import com.rallara.qianghaoqi.qianghao.QiangCenterActivity;
import com.rallara.qianghaoqi.user.UserCenterActivity;
import com.library.app.accelerate.AccelerateTime;
import com.library.ui.widget.MToastView;
import com.library.version.VersionUpdateHandler;

import kankan.wheel.R;

/**
 * Hosts five tabs and a cursor image that slides under the tab bar to the selected tab.
 */
public class MainActivity extends TabActivity implements
		TabHost.OnTabChangeListener, ProtocalObserver {
	
	public static final String TAB_ITEM_1 = "tabItem1";
	public static final String TAB_ITEM_2 = "tabItem2";
	public static final String TAB_ITEM_3 = "tabItem3";
	public static final String TAB_ITEM_4 = "tabItem4";
	public static final String TAB_ITEM_5 = "tabItem5";
	private ImageView mTabCursor; // Tab按钮左右移动图片
	private Animation animation = null; // 提供移动动画
	private TabHost mTabHost;

	private int offset = 0; // 移动图片滑动初始位置偏移量
	private int mSwidth; // 每个Tab的宽度
	private int mStartOffset = 0; // 移动图片初始位置偏移量
	private int mEndOffset; // 移动图片最后位置偏移量
	private int mPreTab = 0; // 上一个页面
	private int mToTab; // 到当前页面
	private LayoutInflater mLayoutInflater;
	
	private long clickBackTime = 0;

	Intent mMsgService;

	TextView mDownCount;
	int mMsgCount = 0;
	
	TextView mNewVersion;
	

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(android.view.Window.FEATURE_NO_TITLE);
		setContentView(R.layout.qhq_main);
		mLayoutInflater = LayoutInflater.from(this);
		
		MainActivity.this.setUpView();
        // Must follow setUpView, because both receivers write to mDownCount and mNewVersion, which
        // setUpView assigns.
        registerReceiver();
        startMsgService();
        new VersionUpdateHandler(this).startCheck(false);
        AccelerateTime.setAlarmTime(this);
		AccelerateTime.startAccelerateTime(this, System.currentTimeMillis());
	}
	
	private void startMsgService() {
		mMsgService = new Intent(this, MsgService.class);
		startService(mMsgService);
	}

	private void registerReceiver() {
        CountNotifyReceiver aCountNotifyReceiver = new CountNotifyReceiver();
        IntentFilter aIntentFilter = new IntentFilter();
        aIntentFilter.addAction("com.rallara.qhq.count.notify");
        registerReceiver(aCountNotifyReceiver, aIntentFilter);
        
        NewVersionNotifyReceiver aVersionNotifyReceiver = new NewVersionNotifyReceiver();
        IntentFilter aIntentFilter1 = new IntentFilter();
        aIntentFilter1.addAction("com.rallara.qhq.count.new.version.notify");
        registerReceiver(aVersionNotifyReceiver, aIntentFilter1);
    }

	protected void setUpView() {
		mTabCursor = (ImageView) findViewById(R.id.cursor);
		Bitmap aCursorImage = BitmapFactory.decodeResource(getResources(), R.drawable.qhq_tab_select_bg);
		int aCursorWidth = aCursorImage.getWidth();
	
		DisplayMetrics dm = new DisplayMetrics();
		this.getWindowManager().getDefaultDisplay().getMetrics(dm);
		int screenW = dm.widthPixels;
	
		// Each tab is a fifth of the screen width, and offset centres the cursor within a tab. For
		// example, a 480 px screen with a 60 px cursor gives mSwidth 96 and offset 18.
		mSwidth = screenW / 5;
		offset = (mSwidth - aCursorWidth) / 2;
	
		mTabHost = getTabHost();
		mTabHost.setOnTabChangedListener(this);

		TabHost.TabSpec tab1 = mTabHost.newTabSpec(TAB_ITEM_1);
		TabHost.TabSpec tab2 = mTabHost.newTabSpec(TAB_ITEM_2);
		TabHost.TabSpec tab3 = mTabHost.newTabSpec(TAB_ITEM_3);
		TabHost.TabSpec tab4 = mTabHost.newTabSpec(TAB_ITEM_4);
		TabHost.TabSpec tab5 = mTabHost.newTabSpec(TAB_ITEM_5);
	
		tab1.setIndicator(getTabSpecView(R.drawable.qhq_tab1_draw, R.string.qhq_tab_qianghao)).setContent(
				new Intent(this,QiangCenterActivity.class));
		tab5.setIndicator(getTabSpecView(R.drawable.qhq_tab5_draw, R.string.qhq_tab_kaifu)).setContent(
				new Intent(this, KaiFuActivity.class));
		tab2.setIndicator(getMsgTabSpecView(R.drawable.qhq_tab2_draw, R.string.qhq_tab_msg)).setContent(
				new Intent(this, MessageCenterActivity.class));
		tab3.setIndicator(getTabSpecView(R.drawable.qhq_tab3_draw, R.string.qhq_tab_user_center)).setContent(
				new Intent(this, UserCenterActivity.class));
		tab4.setIndicator(getMoreTabSpecView(R.drawable.qhq_tab4_draw, R.string.qhq_tab_more)).setContent(
				new Intent(this, MoreActivity.class));
		
		// Tabs are added as tab1, tab5, tab2, tab3, tab4. Tab indices, and so cursor positions,
		// follow this add order, not the names: index 1 is KaiFuActivity.
		mTabHost.addTab(tab1);
		mTabHost.addTab(tab5);
		mTabHost.addTab(tab2);
		mTabHost.addTab(tab3);
		mTabHost.addTab(tab4);
	}
	
	private View getTabSpecView(int aDraRes, int aTextRes) {
		View aView = mLayoutInflater.inflate(R.layout.qhq_tab_indicator, null);
		
		ImageView aImageView = (ImageView) aView.findViewById(R.id.icon);
		aImageView.setImageResource(aDraRes);
		
		TextView aTextView = (TextView) aView.findViewById(R.id.title);
		aTextView.setText(aTextRes);
		
		return aView;
	}
	
	private View getMsgTabSpecView(int aDraRes, int aTextRes) {
		View aView = getTabSpecView(aDraRes, aTextRes);
		// The message and more indicators each inflate their own layout, so the shared id
		// downcount resolves to two separate views.
		mDownCount = (TextView) aView.findViewById(R.id.downcount);
		
		return aView;
	}
	
	private View getMoreTabSpecView(int aDraRes, int aTextRes) {
		View aView = getTabSpecView(aDraRes, aTextRes);
		mNewVersion = (TextView) aView.findViewById(R.id.downcount);
		
		return aView;
	}

	@Override
	public void onProtocalError(Object arg0) {
	}

	@Override
	public void onProtocalProcess(Object arg0) {
	}

	@Override
	public void onProtocalSuccess(Object arg0) {
	}

	@Override
	public void onTabChanged(String tabId) {
		doCursorAnimation();
	}

	private void doCursorAnimation() {
		mToTab = mTabHost.getCurrentTab();
		// Moves from the previous tab slot to the current one. With mSwidth 96 and offset 18,
		// going from tab 0 to tab 2 moves from 18 to 210.
		mStartOffset = mSwidth * mPreTab + offset;
		mEndOffset = mSwidth * mToTab + offset;
		animation = new TranslateAnimation(mStartOffset, mEndOffset, 0, 0);
		// The animation does not move the view itself. Without fill-after, the cursor would snap
		// back to its layout position.
		animation.setFillAfter(true);
		animation.setDuration(300);
	
		mTabCursor.startAnimation(animation);
		// Kept so the next animation starts where this one ended.
		mPreTab = mToTab;
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			// Back on any other tab returns to the first tab. On the first tab, a second press
			// within 3000 ms exits; otherwise a toast is shown and the time recorded. A
			// clickBackTime of 0 means there was no earlier press.
			if (mTabHost.getCurrentTab() != 0) {
				mTabHost.setCurrentTab(0);
			} else {
				if(clickBackTime !=0 && (System.currentTimeMillis()-clickBackTime)<=3000){
					System.gc();
					finish();
				}
				else{
					MToastView.getInstance(MainActivity.this).show("再按一次退出程序");
					clickBackTime = System.currentTimeMillis();
				}
			}
		}
		return false;
	}

	private void changeMsgCount(int aSize){
		mMsgCount = aSize;
		// Zero or a negative count hides the badge.
		if(aSize <= 0){
			mDownCount.setVisibility(View.GONE);
		} else{
			mDownCount.setVisibility(View.VISIBLE);
			mDownCount.setText(Integer.toString(aSize));
		}
	}
	private void changeVersionFlag(boolean aFlag){
		if(aFlag == true){
			mNewVersion.setVisibility(View.VISIBLE);
			mNewVersion.setText("new");
		} else{
			mNewVersion.setVisibility(View.GONE);
		}
	}
	
	class CountNotifyReceiver extends BroadcastReceiver {
	    @Override
		public void onReceive(Context context, Intent intent) {
	    	int aSystem = intent.getIntExtra("com.rallara.qhq.msg_count_sys", 0);
	    	int aQhq = intent.getIntExtra("com.rallara.qhq.msg_count_qhq", 0);
	    	// The badge shows the sum of both counts, and a missing extra counts as 0.
	    	changeMsgCount(aSystem+aQhq);
	    }
	}
	
	class NewVersionNotifyReceiver extends BroadcastReceiver {
	    @Override
		public void onReceive(Context context, Intent intent) {
	    	// A missing extra counts as no new version and hides the flag.
	    	boolean isNew = intent.getBooleanExtra("com.rallara.qhq.ishavenewversion", false);
			changeVersionFlag(isNew);
	    }
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		NotificationUtils.getNotificationUtils(this).clearNotify();
		// Ends the whole app process after destroy, including anything else running in it.
		android.os.Process.killProcess(android.os.Process.myPid());
	}
}
