package com.library.ui.widget.wheel;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;

import com.library.ui.widget.wheel.adapters.AbstractWheelAdapter;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 滚轮
 * <p>
 * Draws the adapter's items one under another with the current item centred. scroll() turns the
 * wheel by a number of items over a given time; the current item changes as items pass the centre,
 * and a cyclic wheel wraps around. It does not follow touches.
 */
public class WheelView extends View {
	/**
	 * wrap_content时显示的项数
	 */
	private static final int VISIBLE_ITEMS = 3;

	/**
	 * setCurrentItem(index, true)的滚动时间
	 */
	private static final int SCROLLING_DURATION = 400;

	private AbstractWheelAdapter mViewAdapter;

	private int mCurrentItem = 0;

	/**
	 * 偏离当前项的距离, 以项为单位, 在-0.5到0.5之间
	 */
	private float mOffset = 0;

	private boolean mIsCyclic = false;

	private int mItemHeight = 0;

	private boolean mIsScrollingPerformed = false;

	private ValueAnimator mAnimator;

	private HashMap<Integer, View> mItemViews = new HashMap<Integer, View>();

	private ArrayList<OnWheelChangedListener> mChangingListeners = new ArrayList<OnWheelChangedListener>();

	private ArrayList<OnWheelScrollListener> mScrollingListeners = new ArrayList<OnWheelScrollListener>();

	public WheelView(Context context) {
		super(context);
	}

	public WheelView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setViewAdapter(AbstractWheelAdapter aViewAdapter) {
		mViewAdapter = aViewAdapter;
		mItemViews.clear();
		mItemHeight = 0;
		requestLayout();
		invalidate();
	}

	public void setCyclic(boolean isCyclic) {
		mIsCyclic = isCyclic;
		invalidate();
	}

	public void addChangingListener(OnWheelChangedListener aListener) {
		mChangingListeners.add(aListener);
	}

	public void addScrollingListener(OnWheelScrollListener aListener) {
		mScrollingListeners.add(aListener);
	}

	public int getCurrentItem() {
		return mCurrentItem;
	}

	public void setCurrentItem(int index) {
		setCurrentItem(index, false);
	}

	/**
	 * An index out of range wraps on a cyclic wheel and is ignored otherwise. Animated, a cyclic
	 * wheel turns the shorter way round.
	 */
	public void setCurrentItem(int index, boolean animated) {
		if (mViewAdapter == null || mViewAdapter.getItemsCount() == 0) {
			return;
		}
		int aCount = mViewAdapter.getItemsCount();
		if (index < 0 || index >= aCount) {
			if (mIsCyclic) {
				while (index < 0) {
					index += aCount;
				}
				index %= aCount;
			} else {
				return;
			}
		}
		if (index != mCurrentItem) {
			if (animated) {
				int aItemsToScroll = index - mCurrentItem;
				if (mIsCyclic) {
					int aScroll = aCount + Math.min(index, mCurrentItem)
							- Math.max(index, mCurrentItem);
					if (aScroll < Math.abs(aItemsToScroll)) {
						aItemsToScroll = aItemsToScroll < 0 ? aScroll : -aScroll;
					}
				}
				scroll(aItemsToScroll, 0);
			} else {
				if (mAnimator != null) {
					mAnimator.cancel();
				}
				mOffset = 0;
				changeCurrentItem(index);
				invalidate();
			}
		}
	}

	/**
	 * 滚动若干项
	 * 
	 * @param itemsToScroll 正数向后, 负数向前
	 * @param time 毫秒, 0为默认时间
	 */
	public void scroll(int itemsToScroll, int time) {
		if (mViewAdapter == null || mViewAdapter.getItemsCount() == 0) {
			return;
		}
		final int aBase = mCurrentItem;
		ValueAnimator aOld = mAnimator;
		mAnimator = ValueAnimator.ofFloat(aBase + mOffset, aBase + itemsToScroll);
		if (aOld != null) {
			// 新的滚动接着当前位置继续
			aOld.cancel();
		}
		mAnimator.setDuration(time != 0 ? time : SCROLLING_DURATION);
		mAnimator.setInterpolator(new DecelerateInterpolator());
		mAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
			@Override
			public void onAnimationUpdate(ValueAnimator animation) {
				if (animation == mAnimator) {
					doScroll((Float) animation.getAnimatedValue());
				}
			}
		});
		mAnimator.addListener(new AnimatorListenerAdapter() {
			@Override
			public void onAnimationEnd(Animator animation) {
				// A scroll replaced by a newer one does not finish the scrolling.
				if (animation == mAnimator) {
					mAnimator = null;
					mOffset = 0;
					invalidate();
					finishScrolling();
				}
			}
		});
		startScrolling();
		mAnimator.start();
	}

	/**
	 * 滚到位置aPosition(以项为单位, 不回绕)
	 */
	private void doScroll(float aPosition) {
		int aCount = mViewAdapter.getItemsCount();
		int aIndex = Math.round(aPosition);
		float aOffset = aPosition - aIndex;
		if (mIsCyclic) {
			aIndex %= aCount;
			if (aIndex < 0) {
				aIndex += aCount;
			}
		} else if (aIndex < 0 || aIndex >= aCount) {
			aIndex = Math.max(0, Math.min(aIndex, aCount - 1));
			aOffset = 0;
		}
		mOffset = aOffset;
		if (aIndex != mCurrentItem) {
			changeCurrentItem(aIndex);
		}
		invalidate();
	}

	private void changeCurrentItem(int aIndex) {
		int aOld = mCurrentItem;
		mCurrentItem = aIndex;
		for (OnWheelChangedListener aListener : mChangingListeners) {
			aListener.onChanged(this, aOld, mCurrentItem);
		}
	}

	private void startScrolling() {
		if (!mIsScrollingPerformed) {
			mIsScrollingPerformed = true;
			for (OnWheelScrollListener aListener : mScrollingListeners) {
				aListener.onScrollingStarted(this);
			}
		}
	}

	private void finishScrolling() {
		if (mIsScrollingPerformed) {
			mIsScrollingPerformed = false;
			for (OnWheelScrollListener aListener : mScrollingListeners) {
				aListener.onScrollingFinished(this);
			}
		}
	}

	/**
	 * 第index项的view, 每项只向适配器取一次
	 */
	private View getItemView(int index) {
		View aView = mItemViews.get(index);
		if (aView == null) {
			aView = mViewAdapter.getItem(index, null, null);
			mItemViews.put(index, aView);
		}
		return aView;
	}

	/**
	 * 项高: 取自第一项的布局参数或测量, 都没有时按控件高度平分
	 */
	private int getItemHeight() {
		if (mItemHeight != 0) {
			return mItemHeight;
		}
		if (mViewAdapter != null && mViewAdapter.getItemsCount() > 0) {
			View aView = getItemView(0);
			ViewGroup.LayoutParams aParams = aView.getLayoutParams();
			if (aParams != null && aParams.height > 0) {
				mItemHeight = aParams.height;
			} else {
				aView.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
						MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
				mItemHeight = aView.getMeasuredHeight();
			}
		}
		if (mItemHeight == 0) {
			return getHeight() / VISIBLE_ITEMS;
		}
		return mItemHeight;
	}

	private int getItemWidth(View aView) {
		ViewGroup.LayoutParams aParams = aView.getLayoutParams();
		if (aParams != null && aParams.width > 0) {
			return aParams.width;
		}
		return getWidth() - getPaddingLeft() - getPaddingRight();
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		int aWidth = getPaddingLeft() + getPaddingRight();
		int aHeight = getPaddingTop() + getPaddingBottom();
		if (mViewAdapter != null && mViewAdapter.getItemsCount() > 0) {
			View aView = getItemView(0);
			ViewGroup.LayoutParams aParams = aView.getLayoutParams();
			if (aParams != null && aParams.width > 0) {
				aWidth += aParams.width;
			} else {
				aView.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
						MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
				aWidth += aView.getMeasuredWidth();
			}
			aHeight += getItemHeight() * VISIBLE_ITEMS;
		}
		setMeasuredDimension(resolveSize(Math.max(aWidth, getSuggestedMinimumWidth()),
				widthMeasureSpec), resolveSize(Math.max(aHeight, getSuggestedMinimumHeight()),
				heightMeasureSpec));
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		if (mViewAdapter == null || mViewAdapter.getItemsCount() == 0) {
			return;
		}
		int aItemHeight = getItemHeight();
		if (aItemHeight <= 0) {
			return;
		}
		int aCount = mViewAdapter.getItemsCount();
		int aCenterY = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2;
		int aRange = getHeight() / aItemHeight / 2 + 2;
		for (int i = -aRange; i <= aRange; i++) {
			int aIndex = mCurrentItem + i;
			if (mIsCyclic) {
				aIndex %= aCount;
				if (aIndex < 0) {
					aIndex += aCount;
				}
			} else if (aIndex < 0 || aIndex >= aCount) {
				continue;
			}
			View aView = getItemView(aIndex);
			int aItemWidth = getItemWidth(aView);
			aView.measure(MeasureSpec.makeMeasureSpec(aItemWidth, MeasureSpec.EXACTLY),
					MeasureSpec.makeMeasureSpec(aItemHeight, MeasureSpec.EXACTLY));
			aView.layout(0, 0, aItemWidth, aItemHeight);
			float aTop = aCenterY - aItemHeight / 2f + (i - mOffset) * aItemHeight;
			float aLeft = getPaddingLeft()
					+ (getWidth() - getPaddingLeft() - getPaddingRight() - aItemWidth) / 2f;
			canvas.save();
			canvas.translate(aLeft, aTop);
			aView.draw(canvas);
			canvas.restore();
		}
	}
}
