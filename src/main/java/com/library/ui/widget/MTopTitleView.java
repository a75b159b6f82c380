/*
 * A title bar with a clickable left image, centre text and right text, plus a centre image layered
 * over the text. initUI creates the views, the XML constructor reads styled attributes, and
 * onFinishInflate positions and adds the views, so the bar's contents appear once it is inflated
 * from a layout. Clicks on the three clickable parts are routed by view id to an
 * OnTitleClickListener. Setters change text, images and visibility afterwards.
 */
package com.library.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sylemex.qianghaoqi.R;
import com.library.ui.core.internal.OnTitleClickListener;

public class MTopTitleView extends RelativeLayout implements View.OnClickListener {
	private OnTitleClickListener mTitleClickListener;
	private LayoutParams mLayoutParams;
	/**
	 * These are the ids the click handler switches on; the centre image gets no id and no click
	 * listener.
	 */
	private static final int LEFT_ID = 0;
	private static final int RIGHT_ID = 1;
	private static final int CENTER_ID = 2;
	private ImageView mCenterImageView;
	private TextView mCenterView;
	private TextView mRightView;
	private ImageView mLeftView;
	private int mBackground;
	private int mRightSrc;
	private int mLeftSrc;
	/**
	 * Static, so every instance shares it and it holds the value from the most recent XML
	 * construction.
	 */
	private static int mTextInt;
	private String mTextString;
	private int mCenterColor;
	private int mCenterBg;
	private float mCenterTextSize;
	private Context mContext;

	public MTopTitleView(Context context) {
		super(context);
		initUI();
	}

	public MTopTitleView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initUI();
		// Attribute indexes follow the topTitleViewStyle styleable: 0 background, 1 title (read
		// both as a resource id and as a string), 2 centre background, 3 right, 4 left, 5 centre
		// colour, 6 centre text size. Missing entries yield 0 or null.
		TypedArray a = context.obtainStyledAttributes(attrs,
				R.styleable.topTitleViewStyle);
		mBackground = a.getResourceId(0, 0);
		mRightSrc = a.getResourceId(3, 0);
		mLeftSrc = a.getResourceId(4, 0);
		mTextInt = a.getResourceId(1, 0);
		mTextString = a.getString(1);
		mCenterColor = a.getResourceId(5, 0);
		mCenterBg = a.getResourceId(2, 0);
		mCenterTextSize = a.getDimension(6, 0);
		a.recycle();

	}

	private void initUI() {
		mContext = getContext();
		mCenterView = new TextView(mContext);
		mCenterView.setId(CENTER_ID);
		mLeftView = new ImageView(mContext);
		mLeftView.setId(LEFT_ID);
		mRightView = new TextView(mContext);
		mRightView.setId(RIGHT_ID);
		mCenterImageView = new ImageView(mContext);
	}

	public void setRightImageRes(int res) {
		mRightView.setBackgroundResource(res);
	}
	
	public void setRightText(int res) {
		mRightView.setText(res);
	}

	/**
	 * Unlike the int overload, this also gives the right text a button background.
	 */
	public void setRightText(String res) {
		mRightView.setBackgroundResource(kankan.wheel.R.drawable.qhq_title_btn_bg);
		mRightView.setText(res);
	}

	public void setLeftImageRes(int res) {
		mLeftView.setImageResource(res);
	}

	
	@SuppressWarnings("deprecation")
	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		if (mBackground != 0) {
			setBackgroundResource(mBackground);
		}

		mLayoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT,
				LayoutParams.WRAP_CONTENT);
		mLayoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
		mLayoutParams.setMargins(5, 0, 5, 0);
		mCenterView.setPadding(5, 0, 5, 6);
		// When both title values resolve, the string set next replaces the resource text.
		if (mTextInt != 0) {
			mCenterView.setText(mTextInt);
		}
		if (mTextString != null) {
			mCenterView.setText(mTextString);
		}

		// The centre text is always white here, whatever colour attribute was read.
		mCenterView.setTextColor(getResources().getColor(kankan.wheel.R.color.white));
		mCenterView.setOnClickListener(this);
		if (mCenterBg != 0) {
			mCenterView.setBackgroundResource(mCenterBg);
		}
		mCenterView.setSingleLine(true);
		addView(mCenterView, mLayoutParams);

		// Added after the text with the same centring, so the image is drawn on top of it; its
		// height comes from the dip50 dimension.
		mLayoutParams = new LayoutParams(
				LayoutParams.WRAP_CONTENT, (int) getResources().getDimension(kankan.wheel.R.dimen.dip50));
		mLayoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
		addView(mCenterImageView, mLayoutParams);
		
		mLayoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT,
				LayoutParams.WRAP_CONTENT);
		mLayoutParams.addRule(RelativeLayout.CENTER_VERTICAL);
		mLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
		mLayoutParams.leftMargin = 15;
		mLayoutParams.rightMargin = 8;
		// Without an attribute, the left image stays empty until setLeftImageRes is called.
		if (mLeftSrc != 0) {
			mLeftView.setImageResource(mLeftSrc);
		}
		mLeftView.setOnClickListener(this);
		addView(mLeftView, mLayoutParams);

		mLayoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT,
				LayoutParams.WRAP_CONTENT);
		mLayoutParams.addRule(RelativeLayout.CENTER_VERTICAL);
		mLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
		mLayoutParams.rightMargin = 15;
		mLayoutParams.leftMargin = 8;
		mRightView.setGravity(Gravity.CENTER);
		mRightView.setTextColor(getResources().getColor(kankan.wheel.R.color.color_331204));
		mRightView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
		mRightView.setOnClickListener(this);
		addView(mRightView, mLayoutParams);
	}

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);
	}

	/**
	 * Each case checks the listener, because it may never have been set.
	 */
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case LEFT_ID:
			if (mTitleClickListener != null) {
				mTitleClickListener.onLeftTitleClick(v);
			}
			break;

		case RIGHT_ID:
			if (mTitleClickListener != null) {
				mTitleClickListener.onRightTitleClick(v);
			}
			break;
			
		case CENTER_ID:
			if (mTitleClickListener != null) {
				mTitleClickListener.onCenterTitleClick(v);
			}
			break;
		}
	}

	public void setOnTitleClickListener(
			OnTitleClickListener onTitleClickListener) {
		this.mTitleClickListener = onTitleClickListener;
	}

	/**
	 * Both overloads fix the size at 18 sp before setting the text.
	 */
	public void setCenterText(String text) {
		mCenterView.setTextSize(TypedValue.COMPLEX_UNIT_SP,18);
		mCenterView.setText(text);
	}
	
	public void setCenterText(int resid) {
		mCenterView.setTextSize(TypedValue.COMPLEX_UNIT_SP,18);
		mCenterView.setText(resid);
	}

	public ImageView getLeftView() {
		return mLeftView;
	}

	public TextView getRightView() {
		return mRightView;
	}
	
	public void setRightGone() {
		mRightView.setVisibility(View.GONE);
	}
	
	public void setRightVisibility() {
		mRightView.setVisibility(View.VISIBLE);
	}
	
	public void setBackGround(int aResId) {
		setBackgroundResource(aResId);
	}

	/**
	 * Sets the centre image's source, not the background of the bar or of the text.
	 */
	public void setCenterbBg(int aResId) {
		mCenterImageView.setImageResource(aResId);
	}
}
