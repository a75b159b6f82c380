/*
 * Drives a loading, error and empty overlay that lives in the hosting activity's own layout. The
 * constructor looks up each part by id and starts a spinner, and the public methods then switch
 * which panel is visible. The main layout wraps everything: startLoad and showError toggle between
 * the spinner and error panels, showEmpty and changeEmpty swap the spinner for the empty image,
 * and loadOver hides the whole overlay. Any lookup may return null, so most calls check a view
 * before touching it.
 */
package com.library.ui.widget;

import android.app.Activity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.library.utils.ErrorTextUtils;

import kankan.wheel.R;

public class MLoadingView {

	protected RelativeLayout mLoadingLayout;
	protected RelativeLayout mErrorLayout;
	protected ImageView mErrorInfoImage;
	protected LinearLayout mLoadingViewMainLayout;
	protected TextView mErrorInfoText;
	protected TextView mLoadingInfoText;
	protected Activity mActivity;
	protected ImageView mLoadingImage;
	protected ImageView mEmptyImageView;
	protected TextView mEmptyTextView;
	protected Animation mRotateAnimation;

	static final int DEFAULT_ROTATION_ANIMATION_DURATION = 600;

	/**
	 * The activity's content view must already be set, since initView looks up every part through
	 * the activity at once.
	 */
	public MLoadingView(Activity aActivity) {
		mActivity = aActivity;
		initView();
	}

	protected void initView() {

		mLoadingLayout = (RelativeLayout) mActivity
				.findViewById(R.id.qianghaoqi_loading);
		mErrorLayout = (RelativeLayout) mActivity
				.findViewById(R.id.qianghaoqi_loading_error);
		mErrorInfoText = (TextView) mActivity
				.findViewById(R.id.qianghaoqi_loading_error_text);
		mLoadingInfoText = (TextView) mActivity
				.findViewById(R.id.qianghaoqi_loading_text);
		mErrorInfoImage = (ImageView) mActivity
				.findViewById(R.id.qianghaoqi_loading_error_image);
		mLoadingViewMainLayout = (LinearLayout) mActivity
				.findViewById(R.id.qianghaoqi_loading_layout);
		mLoadingImage = (ImageView) mActivity
				.findViewById(R.id.qianghaoqi_loading_bar);
		mEmptyImageView = (ImageView) mActivity
				.findViewById(R.id.fl_loading_empty);
		mEmptyTextView = (TextView) mActivity
				.findViewById(R.id.fl_loading_empty_text);

		Interpolator interpolator = new LinearInterpolator();
		// Pivot types of 1 are Animation.RELATIVE_TO_SELF, so the image spins about its own
		// centre. It makes one full turn every 600 ms and restarts forever.
		mRotateAnimation = new RotateAnimation(0, 360, 1, 0.5f, 1, 0.5f);
		mRotateAnimation.setInterpolator(interpolator);
		mRotateAnimation.setDuration(DEFAULT_ROTATION_ANIMATION_DURATION);
		mRotateAnimation.setRepeatCount(Animation.INFINITE);
		mRotateAnimation.setRepeatMode(Animation.RESTART);

		if (mLoadingImage != null) {
			mLoadingImage.startAnimation(mRotateAnimation);
		}

		if (mLoadingInfoText != null) {
			mLoadingInfoText.setText("加载数据中...");
		}
	}

	/**
	 * isShown is also false when an ancestor is hidden, so this reflects what is on screen, not
	 * just the main layout's own visibility flag.
	 */
	public boolean isShowing() {
		if (mLoadingViewMainLayout != null) {
			return mLoadingViewMainLayout.isShown();
		} else {
			return false;
		}
	}

	public void loadOver() {
		if (mLoadingViewMainLayout != null) {
			mLoadingViewMainLayout.setVisibility(View.GONE);
		}
	}

	/**
	 * Only the outer layout is shown again; the inner panels keep whatever state the last call
	 * left them in.
	 */
	public void reStartLoad() {
		if (mLoadingViewMainLayout != null) {
			mLoadingViewMainLayout.setVisibility(View.VISIBLE);
		}
	}

	public void startLoad() {
		if (mLoadingViewMainLayout != null) {
			mLoadingViewMainLayout.setVisibility(View.VISIBLE);
		}

		if (mLoadingLayout != null) {
			mLoadingLayout.setVisibility(View.VISIBLE);
		}

		if (mErrorLayout != null) {
			mErrorLayout.setVisibility(View.GONE);
		}
	}

	/**
	 * ErrorTextUtils maps the error object to a string resource id. Any exception from that lookup
	 * or from setText is printed and swallowed, and the panels stay switched.
	 */
	public void showError(Object aError) {
		try {
			if (mErrorLayout != null) {
				mErrorLayout.setVisibility(View.VISIBLE);
			}

			if (mLoadingLayout != null) {
				mLoadingLayout.setVisibility(View.GONE);
			}

			int errorText = ErrorTextUtils.getErrorText(aError);
			mErrorInfoText.setText(errorText);

		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public void showEmpty(int strId) {
		mLoadingViewMainLayout.setVisibility(View.VISIBLE);
		if (mEmptyImageView != null)
			mEmptyImageView.setVisibility(View.VISIBLE);
		if (mEmptyTextView != null) {
			mEmptyTextView.setVisibility(View.VISIBLE);
			mEmptyTextView.setText(strId);
		}
		if (mLoadingLayout != null) {
			mLoadingLayout.setVisibility(View.GONE);
		}
	}

	/**
	 * Works like showEmpty but leaves the empty text's visibility and content as they were.
	 */
	public void changeEmpty() {
		mLoadingViewMainLayout.setVisibility(View.VISIBLE);
		if (mEmptyImageView != null)
			mEmptyImageView.setVisibility(View.VISIBLE);
		if (mLoadingLayout != null) {
			mLoadingLayout.setVisibility(View.GONE);
		}
	}

}
