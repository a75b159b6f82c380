package com.library.ui.core.internal;

import android.view.View;

/**
 * 标题栏点击监听 (MTopTitleView)
 */
public interface OnTitleClickListener {
	/**
	 * 左边按钮
	 */
	public void onLeftTitleClick(View v);

	/**
	 * 右边按钮
	 */
	public void onRightTitleClick(View v);

	/**
	 * 中间标题
	 */
	public void onCenterTitleClick(View v);
}
