/*
 * A horizontal pager that lays its children side by side, one view-width each, and moves between
 * them by touch and by animated snaps. onInterceptTouchEvent claims a gesture once the finger
 * moves sideways past the slop; onTouchEvent then drags with scrollBy and, on release, picks a
 * page by fling speed or by the nearest half. snapToScreen starts the Scroller, and computeScroll
 * steps it each frame. With isCycle set, children are rotated by setNext and setPre so the shown
 * page stays at index mCurrentScreen, and mPoint tracks the logical page; otherwise mDefaultScreen
 * holds the page index.
 */
package com.library.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.Scroller;

import com.library.ui.core.internal.OnScreenChangedListener;

public class ShareViewGroup extends ViewGroup {
	private static final String TAG = "ShareViewGroup";
	private static final int TOUCH_STATE_REST = 0;
	private static final int TOUCH_STATE_SCROLLING = 1;
	private static final int SNAP_VELOCITY = 600;
	private Scroller mScroller = null;
	private VelocityTracker mVelocityTracker = null;
	/**
	 * Child index that is shown in cycle mode; starting at 1 leaves one child on each side of it
	 * to drag toward.
	 */
	private int mCurrentScreen = 1;
	/**
	 * Page index in non-cycle mode; getCurrentScreen also returns this value.
	 */
	private int mDefaultScreen = 0;
	private int mTouchState = TOUCH_STATE_REST;
	private int mTouchSlop;
	private float mLastMotionX;
	private float mLastMotionY;
	public boolean isCycle = true;
	/**
	 * Logical page in cycle mode, kept in 0..count-1 by setNext and setPre and passed to the
	 * listener.
	 */
	private int mPoint = 0;
	private OnScreenChangedListener mOnScreenChangedListener;

	private Context mContext;

	public ShareViewGroup(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		mContext = context;
		mScroller = new Scroller(context);
		// The double-tap slop is used as the drag threshold.
		mTouchSlop = ViewConfiguration.get(context).getScaledDoubleTapSlop();

	}

	public ShareViewGroup(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public void setOnScreenChangedListener(OnScreenChangedListener lis) {
		mOnScreenChangedListener = lis;
	}

	private void OnScreenChangedCallBack(int position) {
		if (mOnScreenChangedListener != null)
			mOnScreenChangedListener.onScreenChanged(position);
	}

	/**
	 * 布置子view显示的位置
	 */
	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b) {
		// Children are placed left to right from x = 0; a GONE child takes no space, so page i
		// sits at i * width only when none are GONE. For example, width 480 gives lefts of 0, 480
		// and 960.
		int childleft = 0;
		final int childCount = getChildCount();
		for (int i = 0; i < childCount; i++) {
			final View childview = getChildAt(i);
			if (childview.getVisibility() != View.GONE) {
				final int childwidth = childview.getMeasuredWidth();
				childview
						.layout(childleft, 0, childleft + childwidth, childview
								.getMeasuredHeight());
				childleft += childwidth;
			}
		}
	}

	/**
	 * 初始化每个子view占据的屏幕的尺寸
	 */
	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		final int width = MeasureSpec.getSize(widthMeasureSpec);
		final int count = getChildCount();
		for (int i = 0; i < count; i++) {
			// Each child gets the parent's own spec, so every page is as wide as the group.
			getChildAt(i).measure(widthMeasureSpec, heightMeasureSpec);
		}
		// Re-measuring resets the scroll to the page that should show, e.g. scrollX 480 in cycle
		// mode at width 480.
		if (isCycle) {
			scrollTo(mCurrentScreen * width, 0);
		} else
			scrollTo(mDefaultScreen * width, 0);

	}

	public void snapToDestination() {
		final int screenWidth = getWidth();
		// Rounds to the nearest page: scrollX 700 at width 480 gives (700 + 240) / 480 = 1.
		final int whichScreen = (getScrollX() + (screenWidth / 2))
				/ screenWidth;
		snapToScreen(whichScreen);
	}

	public void snapToScreen(int whichScreen) {
		whichScreen = Math.max(0, Math.min(whichScreen, getChildCount() - 1));
		final int startX = getScrollX();
		final int distanceX = whichScreen * getWidth();
		// Nothing is started when already resting exactly on the target.
		if (getScrollX() != (getWidth() * whichScreen)) {
			if (!isCycle) {
				int deltaX = distanceX - startX;
				mScroller.startScroll(getScrollX(), 0, deltaX, 0);
				setCurrentPosition(whichScreen);
				invalidate();
			} else {
				int narmalx;
				int delta;
				// Moving forward rotates the first child to the end, so the target content lands
				// in the shown slot, and the animation start is shifted back one width so the
				// picture does not jump. At width 480 and scrollX 700 toward page 2, it runs from
				// 220 by 260 to 480.
				if (whichScreen > mCurrentScreen) {
					setNext();
					delta = distanceX - startX;
					narmalx = getWidth() - distanceX + startX;
				} else if (whichScreen < mCurrentScreen) {
					// Moving back from scrollX 300 rotates the last child to the front and
					// animates from 780 by -300, again ending at 480.
					setPre();
					delta = -startX;
					narmalx = startX + getWidth();
				} else {
					narmalx = startX;
					delta = distanceX - startX;
				}
				// Duration is twice the distance in milliseconds.
				mScroller.startScroll(narmalx, 0, delta, 0, Math.abs(delta) * 2);
				OnScreenChangedCallBack(mPoint);
				invalidate();
			}
		}
	}

	public void snapToScreen(int whichScreen, int scr) {
		// The page offset from the visible slot, e.g. scr 3 and whichScreen 1 give 3, so two
		// rotations forward.
		int screen = scr - whichScreen + 1;
		final int startX = getScrollX();
		final int distanceX = screen * getWidth();
		if (getScrollX() != (getWidth() * screen)) {
			int narmalx;
			int delta;
			final int _size = Math.abs(screen - 1);
			if (screen > mCurrentScreen) {

				// delta and narmalx do not depend on i, so each pass rotates one more child and
				// sets up the same animation.
				for (int i = 0; i < _size; i++) {
					setNext();
					delta = distanceX - startX;
					narmalx = getWidth() - distanceX + startX;
					mScroller.startScroll(narmalx, 0, delta, 0, Math.abs(delta));
				}
			} else if (screen < mCurrentScreen) {

				for (int i = 0; i < _size; i++) {
					setPre();
					delta = -startX;
					narmalx = startX + getWidth();
					mScroller.startScroll(narmalx, 0, delta, 0, Math.abs(delta));
				}
			} else {
				narmalx = startX;
				delta = distanceX - startX;
				mScroller.startScroll(narmalx, 0, delta, 0, Math.abs(delta));
			}
			invalidate();
		}
	}

	private void setPre() {
		final int count = getChildCount();
		View view = getChildAt(count - 1);
		removeViewAt(count - 1);
		addView(view, 0);
		// Wraps around: with 3 children, index 0 becomes 2.
		if (mPoint == 0)
			mPoint = count - 1;
		else
			mPoint--;
	}

	private void setNext() {
		final int count = getChildCount();
		View view = getChildAt(0);
		removeViewAt(0);
		addView(view, count - 1);
		if (mPoint == (count - 1))
			mPoint = 0;
		else
			mPoint++;
	}

	public int getCurrentScreen() {
		return mDefaultScreen;
	}

	public void setCurrentPosition(int position) {
		mDefaultScreen = position;
		OnScreenChangedCallBack(mDefaultScreen);
	}

	@Override
	public void computeScroll() {
		// While the Scroller is running, each frame moves the scroll and posts the next frame.
		if (mScroller.computeScrollOffset()) {
			scrollTo(mScroller.getCurrX(), mScroller.getCurrY());
			postInvalidate();
		}
	}

	private int mFinish;

	public int getmFinish() {
		return mFinish;
	}

	public void setmFinish(int mFinish) {
		this.mFinish = mFinish;
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if (mVelocityTracker == null) {
			mVelocityTracker = VelocityTracker.obtain();
		}
		mVelocityTracker.addMovement(event);

		final int action = event.getAction();
		final float x = event.getX();
		switch (action) {
		case MotionEvent.ACTION_DOWN:
			// A new touch stops a running snap so the finger takes over from the current position.
			if (!mScroller.isFinished()) {
				mScroller.abortAnimation();
			}
			mLastMotionX = x;
			break;

		case MotionEvent.ACTION_MOVE:
			// Positive when the finger moves left, which scrolls the content toward later pages.
			int detltaX = (int) (mLastMotionX - x);
			mLastMotionX = x;
			if (!isCycle) {
				// do not scroll past the first or the last screen
				if (!(mDefaultScreen == 0 && detltaX < 0 || mDefaultScreen == getChildCount() - 1 && detltaX > 0)) {
					scrollBy(detltaX, 0);
				}
			} else {
				scrollBy(detltaX, 0);
			}
			break;

		case MotionEvent.ACTION_UP:

			final VelocityTracker velocityTracker = mVelocityTracker;
			// Velocity is in pixels per second; a positive value is a fling to the right, toward
			// the previous page.
			velocityTracker.computeCurrentVelocity(1000);
			int velocityX = (int) velocityTracker.getXVelocity();
			if (isCycle) {
				// A fling faster than SNAP_VELOCITY moves one page; a slower release settles on
				// the nearest page.
				if (velocityX > SNAP_VELOCITY && mCurrentScreen > 0) {
					snapToScreen(mCurrentScreen - 1);
				} else if (velocityX < -SNAP_VELOCITY
						&& mCurrentScreen < (getChildCount() - 1)) {
					snapToScreen(mCurrentScreen + 1);
				} else {
					snapToDestination();
				}
			} else if (velocityX > SNAP_VELOCITY && mDefaultScreen > 0) {
				snapToScreen(mDefaultScreen - 1);
			} else if (velocityX < -SNAP_VELOCITY
					&& mDefaultScreen < (getChildCount() - 1)) {
				snapToScreen(mDefaultScreen + 1);
			} else {
				snapToDestination();
			}
			if (mVelocityTracker != null) {
				// The tracker is released after each gesture, and the next event obtains a fresh
				// one.
				mVelocityTracker.recycle();
				mVelocityTracker = null;
			}
			mTouchState = TOUCH_STATE_REST;
			break;
		case MotionEvent.ACTION_CANCEL:
			mTouchState = TOUCH_STATE_REST;
			break;
		}
		return true;
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		boolean intercept = false;
		final int action = ev.getAction();
		// Once a drag has been claimed, later moves go straight to this view without reaching the
		// children.
		if ((action == MotionEvent.ACTION_MOVE)
				&& (mTouchState != TOUCH_STATE_REST)) {
			return true;
		}
		final float x = ev.getX();
		final float y = ev.getY();
		switch (action) {
		case MotionEvent.ACTION_DOWN:
			mLastMotionX = x;
			mLastMotionY = y;
			// A touch that lands while a snap is still animating is claimed at once.
			mTouchState = mScroller.isFinished() ? TOUCH_STATE_REST
					: TOUCH_STATE_SCROLLING;
			break;
		case MotionEvent.ACTION_MOVE:
			// Only horizontal distance is compared with the slop.
			final int xDiff = (int) Math.abs(mLastMotionX - x);
			if (xDiff > mTouchSlop) {
				mTouchState = TOUCH_STATE_SCROLLING;
			}
			break;
		case MotionEvent.ACTION_CANCEL:
		case MotionEvent.ACTION_UP:
			mTouchState = TOUCH_STATE_REST;
			break;
		}
		intercept = mTouchState != TOUCH_STATE_REST;
		return intercept;
	}

}
