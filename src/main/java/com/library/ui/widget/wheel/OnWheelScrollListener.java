package com.library.ui.widget.wheel;

/**
 * 滚轮滚动的监听
 */
public interface OnWheelScrollListener {
	/**
	 * 开始滚动
	 */
	void onScrollingStarted(WheelView wheel);

	/**
	 * 滚动结束, 当前项已停在中间
	 */
	void onScrollingFinished(WheelView wheel);
}
