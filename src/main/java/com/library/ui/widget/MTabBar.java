/*
 * A horizontal bar of equal-weight MTabBarCell children, built either from text resources with one
 * shared image or from paired normal and pressed images. setTabView fills the bar and selects a
 * first tab. Clicks then flow through onClick, which works out the new position, tells the
 * OnTabBarListener and redraws the selection. Optional tip counts in mTips show as badges and are
 * zeroed when their tab is selected. Touch handling moves a sliding button by raw x and reports
 * tab changes by dividing x by the per-tab width.
 */
package com.library.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.library.ui.core.internal.OnTabBarListener;
import com.library.utils.AppUtils;

public class MTabBar extends LinearLayout implements View.OnClickListener,
		View.OnTouchListener {
	private static final String TAG = "TabBar";
	private Context mContext;
	private OnTabBarListener mOnTabListener;
	private int[] mTexts = null;
	private int[] mImgs_normal = null;
	private int[] mImgs_pressed = null;
	private int[] mTips = null;
	/**
	 * mLength is the tab count. mWidth starts as the full screen width and becomes the per-tab
	 * width after setTabView.
	 */
	private int mLength = 0;
	private int mWidth = 0;
	private MTabBarCell mTabBarCell = null;
	private Button mButton = null;
	private LayoutParams mLayoutParams = null;
	/**
	 * mCurrentPosition may run past mLength; mCurrendRealPosition is that position taken modulo
	 * mLength and indexes the child cells.
	 */
	private int mLastPosition = 0;
	private int mCurrentPosition = 0;
	private int mCurrendRealPosition = 0;
	private int mLastMotionX = 0;
	private int resId = 0;
	/**
	 * Lets the first text selection keep its tip count; only later selections clear it.
	 */
	private boolean isFirst = true;

	public MTabBar(Context context) {
		super(context);
		init();
	}

	public MTabBar(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	private void init() {
		mContext = getContext();
		mWidth = AppUtils.getWidth(mContext);
		mLayoutParams = new LayoutParams(LayoutParams.FILL_PARENT,
				LayoutParams.FILL_PARENT);
		mLayoutParams.weight = 1f;
		mLayoutParams.gravity = Gravity.CENTER;
		setLayoutParams(mLayoutParams);
		setGravity(Gravity.CENTER);
	}

	public void setTabView(int[] texts, int resid) {
		this.mTexts = texts;
		this.resId = resid;
		mLength = texts.length;
		// The width is recomputed from AppUtils each time. For example, 1080 over 3 tabs gives
		// 360. An empty array throws ArithmeticException here.
		mWidth = AppUtils.getWidth(mContext) / mLength;
		addTextTabView(resid);
	}

	/**
	 * Selection starts at whatever mCurrentPosition already holds, which is 0 on a new bar.
	 */
	public void setTabView(int[] imgs_normal, int[] imgs_pressed, int resid) {
		this.mImgs_normal = imgs_normal;
		this.mImgs_pressed = imgs_pressed;
		this.resId = resid;
		mLength = imgs_normal.length;
		mWidth = AppUtils.getWidth(mContext) / mLength;
		addImageTabView(resid);
		setSelectedImageTab(mCurrentPosition);
	}

	/**
	 * Must be set before setTabView for the badges to show on the first build. It needs at least
	 * one entry per tab, because it is indexed by tab number.
	 */
	public void setTips(int[] aTips) {
		mTips = aTips;
	}

	private void addTextTabView(int resid) {
		removeAllViews();
		addTextTab(resid);
		setSelectedTextTab(0);
	}

	private void addImageTabView(int resid) {
		removeAllViews();
		addImageTab();
	}

	private void addTextTab(int resId) {
		for (int i = 0; i < mLength; i++) {
			mTabBarCell = new MTabBarCell(mContext);
			mTabBarCell.setText(mTexts[i]);
			mTabBarCell.setImage(resId);
			mTabBarCell.setTag(i);
			mTabBarCell.setOnClickListener(this);
			if (mTips != null) {
				int aTip = mTips[i];
				if (aTip > 0) {
					mTabBarCell.setTipText(aTip + "");
				} else {
					mTabBarCell.setTipGone();
				}
			}
			addView(mTabBarCell, mLayoutParams);
		}
	}

	private void addImageTab() {
		for (int i = 0; i < mLength; i++) {
			mTabBarCell = new MTabBarCell(mContext);
			mTabBarCell.setImage(mImgs_normal[i]);
			mTabBarCell.setTag(i);
			mTabBarCell.setOnClickListener(this);
			mTabBarCell.setTextVisible(View.GONE);
			if (mTips != null) {
				int aTip = mTips[i];
				if (aTip > 0) {
					mTabBarCell.setTipText(aTip + "");
				} else {
					mTabBarCell.setTipGone();
				}
			}
			addView(mTabBarCell, mLayoutParams);
		}
	}

	@Override
	public void onClick(View v) {
		// The tag is the cell's index, so the step away from the current real index is added to
		// the running position. With 3 tabs and current position 5 (real index 2), tapping tag 0
		// gives 0 - 2 + 5 = 3, whose real index is 0.
		mCurrentPosition = (Integer) v.getTag() - mCurrendRealPosition
				+ mCurrentPosition;
		// Tapping the already selected tab does nothing: at position 5 with 3 tabs, tag 2 gives 2
		// - 2 + 5 = 5.
		if (mCurrentPosition != mLastPosition) {
			if (mOnTabListener != null) {
				mOnTabListener.onTabClick(v, mLastPosition, mCurrentPosition);
			}
			if (mImgs_pressed != null) {
				setSelectedImageTab(mCurrentPosition);
			} else {
				setSelectedTextTab(mCurrentPosition);
			}
		}
	}

	public void setSelectedTextTab(int position) {
		mCurrentPosition = position;
		mCurrendRealPosition = mCurrentPosition % mLength;
		for (int i = 0; i < mLength; i++) {
			mTabBarCell = (MTabBarCell) getChildAt(i);
			if (mCurrendRealPosition == i) {
				mTabBarCell.setSelect();
				mTabBarCell.setSelected(true);
				// Skipping the clear on the first pass keeps the badge on the initial tab, which
				// setTabView selects without any user action.
				if (isFirst) {
					isFirst = false;
				} else {
					if (mTips != null) {
						mTips[i] = 0;
					}
				}
			} else {
				mTabBarCell.setUnSelect();
				mTabBarCell.setSelected(false);
			}
			// Badges are redrawn for every cell after the selected tab's count may have been
			// zeroed.
			if (mTips != null) {
				int aTip = mTips[i];
				if (aTip > 0) {
					mTabBarCell.setTipText(aTip + "");
				} else {
					mTabBarCell.setTipGone();
				}
			}
		}
		mLastPosition = mCurrentPosition;
	}

	public void setSelectedImageTab(int position) {
		mCurrentPosition = position;
		mCurrendRealPosition = mCurrentPosition % mLength;
		for (int i = 0; i < mLength; i++) {
			mTabBarCell = (MTabBarCell) getChildAt(i);
			// Unlike the text path, this compares the raw position, and the selected tab's tip is
			// cleared every time.
			if (mCurrentPosition == i) {
				mTabBarCell.setImage(mImgs_pressed[i]);
				mTabBarCell.setSelected(true);
				if (mTips != null) {
					mTips[i] = 0;
				}
			} else {
				mTabBarCell.setImage(mImgs_normal[i]);
				mTabBarCell.setTextVisible(View.GONE);
				mTabBarCell.setSelected(false);
			}
			if (mTips != null) {
				int aTip = mTips[i];
				if (aTip > 0) {
					mTabBarCell.setTipText(aTip + "");
				} else {
					mTabBarCell.setTipGone();
				}
			}
		}
		mLastPosition = mCurrentPosition;
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		final int action = event.getAction();
		final int x = (int) event.getRawX();
		switch (action) {
		case MotionEvent.ACTION_DOWN:
			mLastMotionX = (int) event.getX();
			break;
		case MotionEvent.ACTION_UP:
			// The raw x where the finger lifts picks the tab: with 360-pixel tabs, x = 700 gives
			// 700 / 360 = 1.
			mCurrentPosition = x / mWidth;
			layout(mButton, mCurrentPosition * mWidth);
			if (mCurrentPosition != mLastPosition) {
				if (mOnTabListener != null) {
					mOnTabListener.onTabChanged(mLastPosition, mCurrentPosition);
				}
				mLastPosition = mCurrentPosition;
			}
			break;
		case MotionEvent.ACTION_MOVE:
			int deltaX = x - mLastMotionX;
			layout(mButton, deltaX);
			setButtonRes();
			break;
		}
		// Returning false leaves the event to the view's own handling, such as a click listener.
		return false;
	}

	public void setOnTabListener(final OnTabBarListener onTabListener) {
		mOnTabListener = onTabListener;
	}

	/**
	 * Moves the view horizontally while keeping its size and vertical bounds, then refreshes its
	 * label.
	 */
	private void layout(View v, int left) {
		if (v == null) {
			return;
		}
		v.layout(left, v.getTop(), left + v.getWidth(), v.getBottom());
		v.postInvalidate();
		setButtonRes();
	}

	private void setButtonRes() {
		if (mButton == null) {
			return;
		}
		mButton.setText(mTexts[mCurrentPosition]);
	}
}
