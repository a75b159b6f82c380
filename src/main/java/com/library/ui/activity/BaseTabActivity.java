/*
 * Tab screen backed by a ViewPager, with an MTabBar above it and a cursor image that slides under
 * the selected tab. setTab or setTabWithTips binds the widgets and must run before setupView
 * (called from init), since setupView uses mViewPager. Tab clicks move the pager, and page changes
 * update the tab bar; both run doCursorAnimation, which maps any pager position onto a tab by
 * taking it modulo mSize.
 */
package com.library.ui.activity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Message;
import android.support.v4.view.ViewPager;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.AdapterView;
import android.widget.ImageView;

import com.library.ui.core.internal.OnTabBarListener;
import com.library.ui.widget.MTabBar;

import java.util.ArrayList;

import kankan.wheel.R;

public abstract class BaseTabActivity extends BaseActivity implements OnTabBarListener,
		ViewPager.OnPageChangeListener {
	protected ImageView mTabCursor;

	protected ViewPager mViewPager;

	private int mPreTab = 0;

	private int offset = 0;

	private int mEndOffset;

	private int mSwidth;
	
	private int mToTab;
	
	protected Animation animation = null;

	private int mStartOffset = 0;
	
	protected BaseTabAdapter mAdapter;
	
	protected MTabBar mTabBar;
	
	protected ArrayList<View> mViews = new ArrayList<View>();
	
	protected int mSize = 0;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.qhq_base_tab_layout);
	}
	
	/**
	 * Starts the pager at mSize*100, a multiple of mSize that maps to tab 0: with 3 views it
	 * starts at 300, and 300 % 3 = 0.
	 */
	protected void setupView(){
		
		mAdapter = new BaseTabAdapter(mViews);
		addViews();
		mSize = mViews.size();
		
		mAdapter.notifyDataSetChanged();
		mViewPager.setAdapter(mAdapter);
		mViewPager.setCurrentItem(mSize * 100);
	}
	
	/**
	 * if u need add views,override
	 */
	protected void addViews(){
		
	}
	
	protected void setTab(int [] aTitle){
		
		mTabBar = (MTabBar) findViewById(R.id.base_tab);
		// More than two titles use the smaller tab background.
		if(aTitle.length>2){
			mTabBar.setTabView(aTitle,R.drawable.qhq_tab_title_small_bg);
		}else{
			mTabBar.setTabView(aTitle,R.drawable.qhq_tab_title_bg);
		}
		
		mTabBar.setOnTabListener(this);
		mViewPager = (ViewPager) findViewById(R.id.base_viewpager);
		mViewPager.setOnPageChangeListener(this);
		mTabCursor = (ImageView) findViewById(R.id.cursor);
	}
	
	protected void setTabWithTips(int [] aTitle,int [] aTips){
		
		mTabBar = (MTabBar) findViewById(R.id.base_tab);
		mTabBar.setTips(aTips);
		mTabBar.setTabView(aTitle,R.drawable.qhq_tab_title_bg);
		mTabBar.setOnTabListener(this);
		mViewPager = (ViewPager) findViewById(R.id.base_viewpager);
		mViewPager.setOnPageChangeListener(this);
		mTabCursor = (ImageView) findViewById(R.id.cursor);
	}

	/**
	 * Decodes the cursor image only to read its width, then splits the screen evenly. For example,
	 * 720 px over 3 tabs gives mSwidth 240, and an 80 px cursor gives offset (240-80)/2 = 80,
	 * which centres it under each tab. mSize must be non-zero here.
	 */
	private void initCursor() {
		Bitmap aPmap_logo = BitmapFactory.decodeResource(this.getResources(),
				R.drawable.qhq_recommend_slip_line);
		int aCursorWidth = aPmap_logo.getWidth();

		DisplayMetrics dm = new DisplayMetrics();
		this.getWindowManager().getDefaultDisplay().getMetrics(dm);
		  
		int screenW = dm.widthPixels;

		mSwidth = screenW / mSize;// 焦点的宽度

		offset = (mSwidth - aCursorWidth) / 2;// 焦点原始位置的x轴坐标
		

	}

	@Override
	protected void parserMessage(Message aMsg) {

	}

	@Override
	protected void request(int requestSchema) {

	}

	@Override 
	public void onClick(View v) {

	}

	@Override
	public void onItemClick(AdapterView<?> v, View arg1, int arg2, long arg3) {

	}

	@Override
	public void onCenterTitleClick(View v) {

	}

	@Override
	public void onLeftTitleClick(View v) {
		finish();

	}

	@Override
	public void onRightTitleClick(View v) {

	}

	@Override
	public void onTabChangeFinished() {

	}

	@Override
	public void onTabChanged(int from, int to) {

	}

	@Override
	public void onTabClick(View v, int last, int postion) {
		mViewPager.setCurrentItem(postion);
		doCursorAnimation(postion);
	}

	@Override
	public void onPageScrollStateChanged(int arg0) {
		
		

	}

	@Override
	public void onPageScrolled(int arg0, float arg1, int arg2) {

	}

	@Override
	public void onPageSelected(int arg0) {
		mTabBar.setSelectedTextTab(arg0);
		doCursorAnimation(arg0);

	}

	/**
	 * mSwidth and offset stay 0 until initCursor runs, so the first call sees both offsets at 0,
	 * initialises them, and sets the end to offset. With the numbers above, going from tab 0 to
	 * tab 2 moves the cursor from 80 to 240*2+80 = 560. Fill-after keeps the cursor at its end,
	 * and mPreTab stores the tab for the next start.
	 */
	private void doCursorAnimation(int aPos) {

		mToTab = aPos % mSize;
		
		mStartOffset = mSwidth * mPreTab + offset;

		mEndOffset = mSwidth * mToTab + offset;
		
		if (mStartOffset == 0 && mEndOffset == 0) {
			initCursor();
			mEndOffset = offset;
		}
		
		animation = new TranslateAnimation(mStartOffset, mEndOffset, 0, 0);
		animation.setFillAfter(true);// True:图片停在动画结束位置
		animation.setDuration(300);
		mTabCursor.startAnimation(animation);

		
		mPreTab = mToTab;
	}
}
