/*
 * Shows a row of indicator images, one per position. loadPositionImage rebuilds the children with
 * the first one marked selected, and changePositionImage marks one and resets the rest.
 */
package com.library.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;

import kankan.wheel.R;

/**
 * 
 * 用于显示说明图片
 * 
 */
public class MInstructionsView extends LinearLayout {

	private Context mContext;

	private int mNum = 0;
	private int M_RES_NORMAL = R.drawable.instruction_normal;
	private int M_RES_SELECTED = R.drawable.instruction_selected;

	public MInstructionsView(Context context) {
		super(context);
		mContext = context;
	}

	public MInstructionsView(Context context, AttributeSet attrs) {
		super(context, attrs);
		mContext = context;
	}

	public void loadPositionImage(int aCount) {
		this.mNum = aCount;
		removeAllViews();
		for (int i = 0; i < mNum; i++) {
			ImageView aImageView = new ImageView(mContext);
			// 6 px on each side leaves a 12 px gap between neighbours.
			aImageView.setPadding(6, 0, 6, 0);
			if (i == 0) {
				aImageView.setImageResource(M_RES_SELECTED);
			} else {
				aImageView.setImageResource(M_RES_NORMAL);
			}
			addView(aImageView);
		}
	}

	public void changePositionImage(int aPos) {
		// An out-of-range position finds no child, so nothing is selected while the loop still
		// resets every image.
		ImageView aImageView = (ImageView) getChildAt(aPos);
		if (aImageView != null) {
			aImageView.setImageResource(M_RES_SELECTED);
		}
		ImageView otherImageView;
		// The bounds come from mNum of the last load, not from getChildCount.
		for (int i = 0; i < mNum; i++) {
			if (i != aPos) {
				otherImageView = (ImageView) getChildAt(i);
				otherImageView.setImageResource(M_RES_NORMAL);
			}
		}
	}
}
