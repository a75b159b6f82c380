/*
 * Shows a short tip as a button in a popup dropped below a given view. notifyTip stores the anchor
 * and text resource, then posts to mHandler. The handler builds a fresh popup and shows it on a
 * later pass of the message loop. The what value only serves as the message code, and a tap on the
 * button closes the popup it belongs to.
 */
package com.rallara.qianghaoqi.qianghao.action;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.PopupWindow;

import com.rallara.qianghaoqi.data.AppUtil;

import kankan.wheel.R;

/**
 * 提醒类封装
 */
public class GuideTip implements View.OnClickListener {

	public static final int NOTIFY_DETAIL_DISLIKE = 0;

	/**
	 * One instance per process; it keeps the context from the first getInstance call and ignores
	 * later ones.
	 */
	private static GuideTip instance = null;

	private PopupWindow mPopWin;
	private Context mContext;
	private LayoutInflater mLayoutInflater;
	private int mText;
	private int mAction;

	private Handler mHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			showNotifyAsDrop();
		}
	};

	private View mParentView;

	private GuideTip(Context context) {
		mContext = context;
		mLayoutInflater = LayoutInflater.from(mContext);
	}

	public static GuideTip getInstance(Context context) {
		if (instance == null) {
			instance = new GuideTip(context);
		}
		return instance;
	}

	public void notifyTip(View view, int text, int what) {
		mParentView = view;
		mText = text;
		mAction = what;
		mHandler.sendEmptyMessage(mAction);
	}

	public PopupWindow showNotifyAsDrop() {
		mPopWin = getPopWindow();
		mPopWin.showAsDropDown(mParentView);
		return mPopWin;
	}

	public PopupWindow getPopWindow() {
		Button _tipButton = getTipButton();
		_tipButton.setText(mText);
		_tipButton.setOnClickListener(this);
		// Width is 80 dp converted to pixels and height wraps the text; with a background set and
		// outside touches enabled, a touch outside dismisses it, and it never takes focus.
		mPopWin = new PopupWindow(_tipButton, AppUtil.dip2px(mContext, 80.0F),
				ViewGroup.LayoutParams.WRAP_CONTENT);
		mPopWin.setBackgroundDrawable(mContext.getResources().getDrawable(
				R.drawable.fl_menu_transparent));
		mPopWin.setOutsideTouchable(true);
		mPopWin.setFocusable(false);
		_tipButton.setTag(mPopWin);
		return mPopWin;
	}

	public Button getTipButton() {
		Button _tipButton = (Button) mLayoutInflater.inflate(
				R.layout.qhq_guide_tip, null).findViewById(
				R.id.fl_tip_button);
		return _tipButton;
	}

	@Override
	public void onClick(View v) {
		// Each tip button carries its own popup, so the tapped tip closes even when a newer one shows.
		((PopupWindow) v.getTag()).dismiss();
	}

	/**
	 * Closes only the most recently built popup; earlier ones close from their own button.
	 */
	public void dismiss() {
		if (mPopWin != null && mPopWin.isShowing()) {
			mPopWin.dismiss();
		}
	}
}
