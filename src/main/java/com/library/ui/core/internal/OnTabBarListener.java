package com.library.ui.core.internal;

import android.view.View;

/**
 * 标签栏监听 (MTabBar)
 */
public interface OnTabBarListener {
	/**
	 * 点击标签
	 */
	public void onTabClick(View v, int last, int position);

	/**
	 * 标签切换
	 */
	public void onTabChanged(int from, int to);

	/**
	 * 标签切换结束
	 */
	public void onTabChangeFinished();
}
