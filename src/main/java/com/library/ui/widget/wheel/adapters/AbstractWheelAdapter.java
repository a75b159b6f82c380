package com.library.ui.widget.wheel.adapters;

import android.view.View;
import android.view.ViewGroup;

/**
 * 滚轮的适配器
 */
public abstract class AbstractWheelAdapter {
	/**
	 * 项数
	 */
	public abstract int getItemsCount();

	/**
	 * 第index项的view
	 * 
	 * @param cachedView 可以重用的view, 可能为null
	 * @param parent 父控件, 可能为null
	 */
	public abstract View getItem(int index, View cachedView, ViewGroup parent);
}
