package com.library.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

import kankan.wheel.R;

/**
 * 可下拉刷新的GridView
 */
public class PullToRefreshGridView extends PullToRefreshBase<GridView> {

	public PullToRefreshGridView(Context context) {
		super(context);
	}

	public PullToRefreshGridView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	protected GridView createRefreshableView(Context context, AttributeSet attrs) {
		GridView aGridView = new GridView(context, attrs);
		aGridView.setId(R.id.gridview);
		return aGridView;
	}
}
