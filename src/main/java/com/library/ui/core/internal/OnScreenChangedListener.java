package com.library.ui.core.internal;

/**
 * 分屏切换监听 (ShareViewGroup)
 */
public interface OnScreenChangedListener {
	/**
	 * 切换到第whichScreen屏
	 */
	public void onScreenChanged(int whichScreen);
}
