package com.library.ui.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import kankan.wheel.R;

/**
 * Loading dialog with a spinning image. createDialog builds the instance and its views, and the
 * overrides below act on this instance and on its own views.
 */
public class MCustomProgressDialog extends Dialog {

	private Context context = null;
	private Animation mInAnim, mOutAnim;
	private View mView;

	public MCustomProgressDialog(Context context) {
		super(context);
		this.context = context;
	}

	public MCustomProgressDialog(Context context, int theme) {
		super(context, theme);
	}

	/**
	 * mView is the root of the dialog's content layout. It also serves as the target of the show
	 * and hide slide animations.
	 */
	public static MCustomProgressDialog createDialog(Context context) {
		MCustomProgressDialog customProgressDialog = new MCustomProgressDialog(context,
				R.style.CustomProgressDialog);
		customProgressDialog.setContentView(R.layout.game_blade_luntan_progressdialog);
		customProgressDialog.mView = ((ViewGroup) customProgressDialog.findViewById(
				android.R.id.content)).getChildAt(0);
		customProgressDialog.getWindow().getAttributes().gravity = Gravity.CENTER;
		customProgressDialog.mInAnim = AnimationUtils.loadAnimation(context, R.anim.slide_in_from_top);
		customProgressDialog.mOutAnim = AnimationUtils.loadAnimation(context, R.anim.slide_out_to_bottom);
		return customProgressDialog;
	}

	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
		// Does nothing until createDialog has run.
		if (mView == null) {
			return;
		}

		ImageView imageView = (ImageView) findViewById(R.id.loadingImageView);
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
		return this;
	}

	public MCustomProgressDialog setMessage(String strMessage) {
		TextView tvMsg = (TextView) findViewById(R.id.id_tv_loadingmsg);

		if (tvMsg != null) {
			tvMsg.setText(strMessage);
		}
		return this;
	}

	@Override
	public void dismiss() {
		super.dismiss();
	}

	@Override
	public void hide() {
		// Requires createDialog first, since mView and both animations are set only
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
