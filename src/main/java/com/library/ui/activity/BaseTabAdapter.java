package com.library.ui.activity;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * A cyclic pager over the tab views: page i shows mViews.get(i % size). BaseTabActivity starts at
 * size * 100, so the count is practically unbounded in both directions.
 * <p>
 * With few views one view may be wanted at two pages at once (e.g. pages 199 and 201 with two
 * tabs). The item object is the page number, and a view belongs only to the page that took it
 * last.
 */
public class BaseTabAdapter extends PagerAdapter {
	private ArrayList<View> mViews;

	/**
	 * 每个view当前所在的页
	 */
	private HashMap<View, Integer> mPositions = new HashMap<View, Integer>();

	public BaseTabAdapter(ArrayList<View> aViews) {
		mViews = aViews;
	}

	@Override
	public int getCount() {
		return mViews.size() == 0 ? 0 : Integer.MAX_VALUE;
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		View aView = mViews.get(position % mViews.size());
		// 先从原来的父控件中移除
		if (aView.getParent() != null) {
			((ViewGroup) aView.getParent()).removeView(aView);
		}
		container.addView(aView);
		mPositions.put(aView, position);
		return Integer.valueOf(position);
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		View aView = mViews.get(position % mViews.size());
		// Only remove the view if no later page has taken it.
		Integer aShown = mPositions.get(aView);
		if (aShown != null && aShown.intValue() == position) {
			container.removeView(aView);
			mPositions.remove(aView);
		}
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		Integer aShown = mPositions.get(view);
		return aShown != null && aShown.equals(object);
	}
}
