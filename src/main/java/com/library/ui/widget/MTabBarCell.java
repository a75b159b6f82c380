/*
 * One tab cell: a RelativeLayout stacking an image that fills the cell, a centred label and a
 * small right-aligned tip badge that starts hidden. MTabBar sets the image, text and badge through
 * the setters and marks selection by recolouring the label.
 */
package com.library.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import kankan.wheel.R;

public class MTabBarCell extends RelativeLayout {
	private static final int ID_IMAGE = 1;
	private static final int ID_TEXT = 2;
	private static final int ID_TIP = 3;
	private Context mContext;
	private ImageView mImageView;
	private TextView mTextView;
	private TextView mTipTextView;
	/**
	 * Reused for each child as it is added; after init it holds the badge's params.
	 */
	private LayoutParams mLayoutParams;

	public MTabBarCell(Context context) {
		super(context);
		init();
	}

	public MTabBarCell(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	private void init() {
		mContext = getContext();
		mLayoutParams = new LayoutParams(LayoutParams.FILL_PARENT,
				LayoutParams.FILL_PARENT);
		setLayoutParams(mLayoutParams);
		setGravity(Gravity.CENTER);
		addCell();
	}

	private void addCell() {
		mImageView = new ImageView(mContext);
		mImageView.setId(ID_IMAGE);
		// At this point the params still fill the parent, so the image covers the whole cell and
		// the label and badge are drawn over it.
		addView(mImageView, mLayoutParams);

		mTextView = new TextView(mContext);
		// 18 sp gray text matches setUnSelect, so a new cell looks unselected.
		mTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
		mTextView.setTextColor(getResources().getColor(R.color.gray));
		mTextView.setGravity(Gravity.CENTER);
		mLayoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT,
				LayoutParams.WRAP_CONTENT);
		mLayoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
		mLayoutParams.topMargin = 10;
		addView(mTextView, mLayoutParams);

		// The badge is a dip17 square pinned to the right edge, 10 px in, with 11 sp white text.
		mLayoutParams = new LayoutParams((int) getResources().getDimension(
				R.dimen.dip17), (int) getResources().getDimension(R.dimen.dip17));
		mTipTextView = new TextView(mContext);
		mTipTextView.setTextColor(getResources().getColor(R.color.white));
		mTipTextView.setGravity(Gravity.CENTER);
		mLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
		mLayoutParams.rightMargin = 10;
		mTipTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
		setTipGone();
		addView(mTipTextView, mLayoutParams);
	}

	/**
	 * Setting the text also shows the badge; setTipGone hides it again.
	 */
	public void setTipText(String s) {
		mTipTextView.setVisibility(View.VISIBLE);
		mTipTextView.setText(s);
	}

	public void setImage(int resId) {
		mImageView.setImageResource(resId);
	}

	public void setText(int text) {
		mTextView.setText(text);
	}

	public void setTextVisible(int visibility) {
		mTextView.setVisibility(visibility);
	}

	public void setTipVisible() {
		mTipTextView.setVisibility(View.VISIBLE);

	}

	public void setTipGone() {
		mTipTextView.setVisibility(View.GONE);
	}

	/**
	 * Only the label colour changes; the image is left to the caller.
	 */
	public void setSelect() {
		mTextView.setTextColor(getResources().getColor(R.color.orange));
	}

	public void setUnSelect() {
		mTextView.setTextColor(getResources().getColor(R.color.gray));
	}
}
