package com.library.ui.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import kankan.wheel.R;

/**
 * Loading dialog with a spinning image. createDialog stores the newest instance in a static field,
 * and the overrides below act on that instance and on static views.
 */
public class MCustomProgressDialog extends Dialog {

	private static MCustomProgressDialog customProgressDialog = null;
	private Context context = null;
	private static Animation mInAnim, mOutAnim;
	private static View mView;

	public MCustomProgressDialog(Context context) {
		super(context);
		this.context = context;
	}

	public MCustomProgressDialog(Context context, int theme) {
		super(context, theme);
	}

	/**
	 * mView is a separate inflation of the same layout. It serves only as the target of the show
	 * and hide slide animations.
	 */
	public static MCustomProgressDialog createDialog(Context context) {
		customProgressDialog = new MCustomProgressDialog(context,
				R.style.CustomProgressDialog);
		customProgressDialog.setContentView(R.layout.game_blade_luntan_progressdialog);
		mView = LayoutInflater.from(context).inflate(
				R.layout.game_blade_luntan_progressdialog, null);
		customProgressDialog.getWindow().getAttributes().gravity = Gravity.CENTER;
		mInAnim = AnimationUtils.loadAnimation(context, R.anim.slide_in_from_top);
		mOutAnim = AnimationUtils.loadAnimation(context, R.anim.slide_out_to_bottom);
		return customProgressDialog;
	}

	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
		// Does nothing until createDialog has run.
		if (customProgressDialog == null) {
			return;
		}

		ImageView imageView = (ImageView) customProgressDialog
				.findViewById(R.id.loadingImageView);
		Interpolator interpolator = new LinearInterpolator();
		// Rotates a full turn about the image centre every 600 ms at a linear speed, restarting
		// without end.
		Animation mRotateAnimation = new RotateAnimation(0, 360,
				RotateAnimation.RELATIVE_TO_SELF, 0.5f,
				RotateAnimation.RELATIVE_TO_SELF, 0.5f);
		mRotateAnimation.setInterpolator(interpolator);
		mRotateAnimation
				.setDuration(DEFAULT_ROTATION_ANIMATION_DURATION);
		mRotateAnimation.setRepeatCount(Animation.INFINITE);
		mRotateAnimation
				.setRepeatMode(RotateAnimation.RESTART);
		imageView.startAnimation(mRotateAnimation);
	}

	public MCustomProgressDialog setTitile(String strTitle) {
		return customProgressDialog;
	}

	public MCustomProgressDialog setMessage(String strMessage) {
		TextView tvMsg = (TextView) customProgressDialog
				.findViewById(R.id.id_tv_loadingmsg);

		if (tvMsg != null) {
			tvMsg.setText(strMessage);
		}
		return customProgressDialog;
	}

	@Override
	public void dismiss() {
		super.dismiss();
	}

	@Override
	public void hide() {
		// Requires createDialog first, since mView and both animations are static and are set only
		// there.
		mView.startAnimation(mOutAnim);
		super.hide();
	}

	@Override
	public void show() {
		mView.startAnimation(mInAnim);
		super.show();
	}
	
	static final int DEFAULT_ROTATION_ANIMATION_DURATION = 600;
	
}
