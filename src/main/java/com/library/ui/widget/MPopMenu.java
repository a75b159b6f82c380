/*
 * Shows a list of strings in a focusable popup centred over a given parent view, and lets the
 * caller hear item clicks and close the popup.
 */
package com.library.ui.widget;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.PopupWindow;

import kankan.wheel.R;

public class MPopMenu {

	// Menu参数
	protected ListView mListView;
	protected Context mContext;
	protected View mPopView;
	protected LayoutInflater mInflater;
	protected PopupWindow mPopWin;

	public MPopMenu(Context aContext) {
		mContext = aContext;
		mInflater = LayoutInflater.from(mContext);
		setUpView();
	}

	private void setUpView() {
	}

	/**
	 * A new PopupWindow is made and stored on each call, so dismiss closes only the most recent
	 * one.
	 */
	public void showPopMenu(View aParentView, String[] items) {
		mListView.setAdapter(new PopMenuAdapter(mContext, 0, items));
		mListView.requestFocus();
		mPopWin = new PopupWindow(mPopView, LayoutParams.WRAP_CONTENT,
				LayoutParams.WRAP_CONTENT, true);
		mPopWin.setBackgroundDrawable(mContext.getResources().getDrawable(
				R.color.transparent));
		mPopWin.showAtLocation(aParentView, Gravity.CENTER, 0, 0);
		mPopWin.update();
	}

	/**
	 * The listener goes straight to the list, so it survives later showPopMenu calls that replace
	 * the adapter.
	 */
	public void setOnItemListener(AdapterView.OnItemClickListener aOnItemClickListener) {
		mListView.setOnItemClickListener(aOnItemClickListener);
	}

	public void dismiss() {
		mPopWin.dismiss();
	}
}
