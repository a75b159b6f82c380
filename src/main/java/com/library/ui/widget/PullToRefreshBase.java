package com.library.ui.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;
import android.widget.TextView;

import kankan.wheel.R;

/**
 * 下拉刷新/上拉加载的基类
 * <p>
 * A vertical LinearLayout of header, refreshable view and footer. Negative top and bottom padding
 * hide the header and footer; a pull scrolls this layout to reveal one of them. Letting go past the
 * header's (footer's) height starts a refresh and calls the listener, and onRefreshComplete scrolls
 * back.
 */
public abstract class PullToRefreshBase<T extends View> extends LinearLayout {

	/**
	 * 刷新方式, 默认只下拉刷新
	 */
	public static enum Mode {
		PULL_DOWN_TO_REFRESH, PULL_UP_TO_REFRESH, BOTH
	}

	/**
	 * 刷新监听
	 */
	public static interface OnRefreshListener2 {
		/**
		 * 下拉刷新
		 */
		public void onPullDownToRefresh();

		/**
		 * 上拉加载
		 */
		public void onPullUpToRefresh();
	}

	private static final float FRICTION = 2.0f;

	private static final int SCROLL_DURATION = 200;

	private static final int STATE_RESET = 0;
	private static final int STATE_PULL = 1;
	private static final int STATE_RELEASE = 2;
	private static final int STATE_REFRESHING = 3;

	protected T mRefreshableView;

	private Mode mMode = Mode.PULL_DOWN_TO_REFRESH;

	private OnRefreshListener2 mOnRefreshListener;

	private View mHeaderView;
	private View mFooterView;
	private TextView mHeaderText;
	private TextView mFooterText;
	private int mHeaderHeight;
	private int mFooterHeight;

	private int mState = STATE_RESET;

	/**
	 * true: 下拉(头部), false: 上拉(底部)
	 */
	private boolean mPullDown = true;

	private boolean mIsBeingDragged = false;
	private float mInitialY;
	private int mTouchSlop;

	private ValueAnimator mAnimator;

	public PullToRefreshBase(Context context) {
		super(context);
		init(context, null);
	}

	public PullToRefreshBase(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context, attrs);
	}

	/**
	 * 创建可刷新的view
	 */
	protected abstract T createRefreshableView(Context context, AttributeSet attrs);

	private void init(Context context, AttributeSet attrs) {
		setOrientation(LinearLayout.VERTICAL);
		mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();

		LayoutInflater aInflater = LayoutInflater.from(context);
		mHeaderView = aInflater.inflate(R.layout.pull_to_refresh_header, this, false);
		mHeaderText = (TextView) mHeaderView.findViewById(R.id.pull_to_refresh_text);
		mFooterView = aInflater.inflate(R.layout.pull_to_refresh_header, this, false);
		mFooterText = (TextView) mFooterView.findViewById(R.id.pull_to_refresh_text);

		mRefreshableView = createRefreshableView(context, attrs);

		addView(mHeaderView, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT,
				LayoutParams.WRAP_CONTENT));
		addView(mRefreshableView, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, 0,
				1.0f));
		addView(mFooterView, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT,
				LayoutParams.WRAP_CONTENT));

		mHeaderHeight = measureHeight(mHeaderView);
		mFooterHeight = measureHeight(mFooterView);
		// 隐藏头部和底部
		setPadding(0, -mHeaderHeight, 0, -mFooterHeight);
		updateText();
	}

	private int measureHeight(View aView) {
		aView.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
				MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
		return aView.getMeasuredHeight();
	}

	public final T getRefreshableView() {
		return mRefreshableView;
	}

	public void setMode(Mode aMode) {
		mMode = aMode;
	}

	public void setOnRefreshListener(OnRefreshListener2 aListener) {
		mOnRefreshListener = aListener;
	}

	/**
	 * 刷新结束, 收起头部或底部
	 */
	public void onRefreshComplete() {
		mIsBeingDragged = false;
		mState = STATE_RESET;
		updateText();
		smoothScrollTo(0);
	}

	private boolean canPullDown() {
		return mMode != Mode.PULL_UP_TO_REFRESH && !mRefreshableView.canScrollVertically(-1);
	}

	private boolean canPullUp() {
		return mMode != Mode.PULL_DOWN_TO_REFRESH && !mRefreshableView.canScrollVertically(1);
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent event) {
		if (mState == STATE_REFRESHING) {
			return false;
		}
		switch (event.getActionMasked()) {
		case MotionEvent.ACTION_DOWN:
			mInitialY = event.getY();
			mIsBeingDragged = false;
			break;
		case MotionEvent.ACTION_MOVE:
			if (!mIsBeingDragged) {
				float aDiff = event.getY() - mInitialY;
				if (aDiff > mTouchSlop && canPullDown()) {
					startDrag(true, event.getY());
				} else if (aDiff < -mTouchSlop && canPullUp()) {
					startDrag(false, event.getY());
				}
			}
			break;
		case MotionEvent.ACTION_UP:
		case MotionEvent.ACTION_CANCEL:
			mIsBeingDragged = false;
			break;
		}
		return mIsBeingDragged;
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if (mState == STATE_REFRESHING) {
			return false;
		}
		switch (event.getActionMasked()) {
		case MotionEvent.ACTION_DOWN:
			// 子view没有处理按下(例如空列表), 由这里接着判断
			mInitialY = event.getY();
			return true;
		case MotionEvent.ACTION_MOVE:
			if (!mIsBeingDragged) {
				float aDiff = event.getY() - mInitialY;
				if (aDiff > mTouchSlop && canPullDown()) {
					startDrag(true, event.getY());
				} else if (aDiff < -mTouchSlop && canPullUp()) {
					startDrag(false, event.getY());
				}
			}
			if (mIsBeingDragged) {
				pullEvent(event.getY());
				return true;
			}
			break;
		case MotionEvent.ACTION_UP:
		case MotionEvent.ACTION_CANCEL:
			if (mIsBeingDragged) {
				mIsBeingDragged = false;
				if (mState == STATE_RELEASE) {
					setRefreshing();
				} else {
					mState = STATE_RESET;
					updateText();
					smoothScrollTo(0);
				}
				return true;
			}
			break;
		}
		return false;
	}

	private void startDrag(boolean aPullDown, float aY) {
		mIsBeingDragged = true;
		mPullDown = aPullDown;
		mInitialY = aY;
		if (mAnimator != null) {
			mAnimator.cancel();
		}
	}

	/**
	 * 跟随手指移动头部或底部, 超过其高度即可松开刷新
	 */
	private void pullEvent(float aY) {
		int aScroll;
		int aThreshold;
		if (mPullDown) {
			aScroll = Math.round(Math.min(mInitialY - aY, 0) / FRICTION);
			aThreshold = mHeaderHeight;
		} else {
			aScroll = Math.round(Math.max(mInitialY - aY, 0) / FRICTION);
			aThreshold = mFooterHeight;
		}
		scrollTo(0, aScroll);
		int aNewState = aScroll != 0 && Math.abs(aScroll) >= aThreshold ? STATE_RELEASE
				: STATE_PULL;
		if (aNewState != mState) {
			mState = aNewState;
			updateText();
		}
	}

	private void setRefreshing() {
		mState = STATE_REFRESHING;
		updateText();
		smoothScrollTo(mPullDown ? -mHeaderHeight : mFooterHeight);
		if (mOnRefreshListener != null) {
			if (mPullDown) {
				mOnRefreshListener.onPullDownToRefresh();
			} else {
				mOnRefreshListener.onPullUpToRefresh();
			}
		}
	}

	private void updateText() {
		switch (mState) {
		case STATE_RELEASE:
			mHeaderText.setText(R.string.pull_to_refresh_release_label);
			mFooterText.setText(R.string.pull_to_refresh_from_bottom_release_label);
			break;
		case STATE_REFRESHING:
			mHeaderText.setText(R.string.pull_to_refresh_refreshing_label);
			mFooterText.setText(R.string.pull_to_refresh_from_bottom_refreshing_label);
			break;
		default:
			mHeaderText.setText(R.string.pull_to_refresh_pull_label);
			mFooterText.setText(R.string.pull_to_refresh_from_bottom_pull_label);
			break;
		}
	}

	private void smoothScrollTo(int aY) {
		if (mAnimator != null) {
			mAnimator.cancel();
		}
		if (getScrollY() == aY) {
			return;
		}
		mAnimator = ValueAnimator.ofInt(getScrollY(), aY);
		mAnimator.setDuration(SCROLL_DURATION);
		mAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
			@Override
			public void onAnimationUpdate(ValueAnimator animation) {
				scrollTo(0, (Integer) animation.getAnimatedValue());
			}
		});
		mAnimator.start();
	}
}
