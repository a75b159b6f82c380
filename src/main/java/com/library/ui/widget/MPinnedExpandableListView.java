package com.library.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ExpandableListView;

/**
 * 分组列表, 其适配器可以给出分组头悬停的状态并填充悬停的分组头
 */
public class MPinnedExpandableListView extends ExpandableListView {

	/**
	 * 悬停分组头的适配器
	 */
	public interface PinnedExpandableListViewAdapter {
		/**
		 * 分组头状态: 0 隐藏, 1 显示, 2 被下一分组推上去
		 * 
		 * @param childPosition 分组行为 -1
		 */
		public int getPinnedHeaderState(int groupPosition, int childPosition);

		/**
		 * 填充悬停的分组头
		 */
		public void configurePinnedHeader(View header, int groupPosition, int childPosition,
				int alpha);
	}

	public MPinnedExpandableListView(Context context) {
		super(context);
	}

	public MPinnedExpandableListView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
