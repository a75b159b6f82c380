/*
 * Assembles a dialog from one inflated layout. The constructor looks up the views and hides the
 * title bar and buttons. Chained setters then fill parts and make them visible, and show or
 * cancelableAndShow puts the same root view into a new Dialog. isChecked and getEditVal read the
 * check box and edit field back after the user acts.
 */
package com.library.ui.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.Spanned;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import kankan.wheel.R;

public class MAlertBuilder {
	public Context mContext;
	public View mView;
	public LinearLayout mBodyView;
	public LinearLayout mButtonView;
	public RelativeLayout mTitleView;
	public ImageView mTtitleIcon;
	public TextView mTitleText;
	public TextView mMessageText;
	public Button mCloseBtn;
	public Button mOkButton;
	public Button mCancelButton;
	public ListView mItemList;
	public LinearLayout mNoAgainLayout;
	public CheckBox mCheckBox;
	public Dialog alertDialog;
	public EditText mEditText;
	public LinearLayout mAlertLay;

	public MAlertBuilder(Context context) {
		mContext = context;
		initUI();
	}

	public MAlertBuilder setAlertBg(int aBuilderBg, int aTitleBg, int aCloseBg) {
		// The 25 px bottom padding is applied along with the new background, in raw pixels rather
		// than dp.
		mAlertLay.setPadding(0, 0, 0, 25);
		mAlertLay.setBackgroundResource(aBuilderBg);
		mTitleView.setBackgroundResource(aTitleBg);
		mCloseBtn.setBackgroundResource(aCloseBg);
		return this;
	}

	protected void initUI() {
		// A failure while inflating or casting is only printed, leaving that field and every later
		// one null for each method that uses them.
		try {
			mView = LayoutInflater.from(mContext).inflate(
					R.layout.qhq_alert_dialog, null);
			mAlertLay = (LinearLayout) mView.findViewById(R.id.alertLay);
			mMessageText = (TextView) mView.findViewById(R.id.message);
			mTitleText = (TextView) mView.findViewById(R.id.title_text);
			mEditText = (EditText) mView.findViewById(R.id.editText);
			mItemList = (ListView) mView.findViewById(R.id.itemList);
			mOkButton = (Button) mView.findViewById(R.id.okbut);
			mCancelButton = (Button) mView.findViewById(R.id.cancelbut);
			mTtitleIcon = (ImageView) mView.findViewById(R.id.titleicon);
			mTitleView = (RelativeLayout) mView.findViewById(R.id.title);
			mBodyView = (LinearLayout) mView.findViewById(R.id.body);
			mButtonView = (LinearLayout) mView.findViewById(R.id.button);
			mCloseBtn = (Button) mView.findViewById(R.id.close_btn);
			
			// These start hidden; setTitle, setSimpleTitle and the button text setters reveal
			// them, so a dialog given no title or button text shows neither.
			mTitleView.setVisibility(View.GONE);
			mCancelButton.setVisibility(View.GONE);
			mOkButton.setVisibility(View.GONE);
			mButtonView.setVisibility(View.GONE); 
			
			mNoAgainLayout = (LinearLayout) mView
					.findViewById(R.id.not_alert_again_lay);
			mCheckBox = (CheckBox) mView.findViewById(R.id.checkBox);

		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	/**
	 * Each call dismisses the previous Dialog and creates a fresh one around the same view.
	 */
	public void initAlert(View view) {
		try {
			if (alertDialog != null)
				alertDialog.dismiss();
			// A view may belong to only one parent, so the root is detached from the previous
			// Dialog before setContentView attaches it again; otherwise Android throws
			// IllegalStateException.
			if (view.getParent() instanceof ViewGroup)
				((ViewGroup) view.getParent()).removeView(view);
			alertDialog = new Dialog(mContext);
			// The dialog is shown first, and its background and content are then set on the window
			// already on screen.
			alertDialog.show();
			alertDialog.getWindow().setBackgroundDrawableResource(
					R.drawable.qhq_alert_transparent_bg);
			DisplayMetrics dm = mContext.getResources().getDisplayMetrics();
			// Width is the screen width minus 70 px, so 1080 becomes 1010; height follows the
			// content.
			alertDialog.setContentView(view, new ViewGroup.LayoutParams(
					dm.widthPixels - 70, ViewGroup.LayoutParams.WRAP_CONTENT));
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public MAlertBuilder setNoAgainVisible() {
		// Reveals the row holding the check box that isChecked reads.
		mNoAgainLayout.setVisibility(View.VISIBLE);
		return this;
	}

	public MAlertBuilder setCloseBtnVisible() {
		mCloseBtn.setVisibility(View.VISIBLE);
		return this;
	}

	public boolean isChecked() {
		return mCheckBox.isChecked();
	}

	public MAlertBuilder setMessageBackgroud(int bg) {
		if (mBodyView != null) {
			mBodyView.setBackgroundResource(bg);
		}
		return this;
	}

	public MAlertBuilder setMessageBackgroud(Drawable bg) {
		if (mBodyView != null) {
			mBodyView.setBackgroundDrawable(bg);
		}
		return this;
	}

	public MAlertBuilder setTitle(String text) {
		if (mTitleText != null) {
			// Only mTitleText is null-checked, but the bar made visible is mTitleView.
			mTitleView.setVisibility(View.VISIBLE);
			mTitleText.setText(text);			
		}
		return this;
	}

	public MAlertBuilder setSimpleTitle(String text) {
		if (mTitleText != null) {	
			// The colour and the 20 sp size stay on the shared TextView, so a later setTitle call
			// keeps them.
			mTitleText.setTextColor(mContext.getResources().getColor(R.color.color_b75200));		
			mTitleText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
			mTitleView.setVisibility(View.VISIBLE);
			mTitleText.setText(text);			
		}
		return this;
	}

	public MAlertBuilder setTitle(int textId) {
		if (mTitleText != null) {
			mTitleView.setVisibility(View.VISIBLE);
			mTitleText.setText(textId);
		}
		return this;
	}

	public MAlertBuilder setIcon(int resId) {
		if (mTtitleIcon != null) {
			// The text gravity changes only when an icon is set; a title without an icon keeps the
			// layout's gravity.
			mTitleText.setGravity(Gravity.CENTER_VERTICAL);
			mTtitleIcon.setVisibility(View.VISIBLE);
			mTtitleIcon.setImageResource(resId);
		}
		return this;
	}

	public MAlertBuilder setView(View view) {
		if (mBodyView != null) {
			// All existing children of the body are removed, so only the given view remains.
			mBodyView.removeAllViews();
		}
		mBodyView.addView(view);
		return this;
	}

	public MAlertBuilder setMessage(String text) {
		if (mMessageText != null) {
			// Text is parsed as HTML, so tags such as <b> format it and a literal < must be
			// escaped.
			mMessageText.setText(Html.fromHtml(text));
		}
		return this;
	}

	public MAlertBuilder setMessage(Spanned text) {
		if (mMessageText != null) {
			mMessageText.setText(text);
		}
		return this;
	}

	public MAlertBuilder setMessage(int textId) {
		if (mMessageText != null) {
			mMessageText.setText(textId);
		}
		return this;
	}

	public MAlertBuilder setOkButtonText(String text) {
		if (mOkButton != null) {
			// Showing either button also reveals the row holding both; the other button stays
			// hidden until its own text is set.
			mButtonView.setVisibility(View.VISIBLE);
			mOkButton.setVisibility(View.VISIBLE);
			mOkButton.setText(text);
		}

		return this;
	}

	public MAlertBuilder setOkButtonText(int textID) {
		if (mOkButton != null) {
			mButtonView.setVisibility(View.VISIBLE);
			mOkButton.setVisibility(View.VISIBLE);
			mOkButton.setText(textID);
		}
		return this;
	}

	public MAlertBuilder setCancelButtonText(String text) {
		if (mCancelButton != null) {
			mButtonView.setVisibility(View.VISIBLE);
			mCancelButton.setVisibility(View.VISIBLE);
			mCancelButton.setText(text);
		}
		return this;
	}

	public MAlertBuilder setCancelButtonText(int textID) {
		if (mCancelButton != null) {
			mButtonView.setVisibility(View.VISIBLE);
			mCancelButton.setVisibility(View.VISIBLE);
			mCancelButton.setText(textID);
		}
		return this;
	}

	public MAlertBuilder setEditVisible() {
		mEditText.setVisibility(View.VISIBLE);
		return this;
	}

	public String getEditVal() {
		return mEditText.getText().toString();
	}

	public void setEditVal(int aRes) {
		// Sets no text: the resource string is shown as the field's error.
		mEditText.setError(mContext.getString(aRes));
	}

	public MAlertBuilder setCancelButtonListener(
			final View.OnClickListener clickListener) {
		// A null listener is ignored, and any earlier listener stays attached.
		if (mCancelButton != null && clickListener != null) {
			mCancelButton.setOnClickListener(clickListener);
		}
		return this;
	}

	public MAlertBuilder setCloseButtonListener(View.OnClickListener clickListener) {
		if (mCloseBtn != null && clickListener != null) {
			mCloseBtn.setOnClickListener(clickListener);
		}
		return this;
	}

	public MAlertBuilder setOkButtonListener(
			final View.OnClickListener clickListener) {
		if (mOkButton != null && clickListener != null) {
			mOkButton.setOnClickListener(clickListener);
		}
		return this;
	}

	public MAlertBuilder setItems(String[] items,
			final AdapterView.OnItemClickListener clickListener) {
		// The message is hidden even when items or the listener are null and the list stays empty.
		mMessageText.setVisibility(View.GONE);
		if (mItemList != null && items != null && clickListener != null) {
			ArrayAdapter<String> aAdapter = new ArrayAdapter<String>(mContext,
					android.R.layout.simple_list_item_1, items);
			mItemList.setAdapter(aAdapter);
			mItemList.setOnItemClickListener(clickListener);
		}

		return this;
	}

	public void show() {
		initAlert(mView);
		// Flags are set after initAlert shows a new Dialog, so settings from an earlier show do
		// not carry over.
		alertDialog.setCanceledOnTouchOutside(true);
	}

	public void cancelableAndShow() {
		initAlert(mView);
		// The back key and outside touches cannot cancel this Dialog; it closes through dismiss.
		alertDialog.setCancelable(false);
	}

	public void dismiss() {
		// Does nothing before the first show.
		if (alertDialog != null)
			alertDialog.dismiss();
	}

	public MAlertBuilder setOnKeyDownListener(
			final View.OnKeyListener keyListener) {
		if (keyListener != null) {
			// The key listener is attached to the root view, not to the Dialog.
			mView.setOnKeyListener(keyListener);
		}
		return this;
	}
}
