/*
 * Abstract list adapter that counts rows from mDatas instead of ArrayAdapter's own storage. The
 * framework getView discards the recycled view it receives and hands the view cached in mViewMap
 * for that position to the subclass's two-argument getView. onDestoryVm empties the cache and the
 * data and releases the image loader.
 */
package com.library.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import com.library.image.AsyncImageLoader;

import java.util.ArrayList;
import java.util.HashMap;

public abstract class BaseAdapter<T> extends ArrayAdapter<T> {
	protected HashMap<Integer, View> mViewMap = new HashMap<Integer, View>();
	protected ArrayList<T> mDatas;
	protected AsyncImageLoader mAsyncImageLoader = new AsyncImageLoader();
	protected LayoutInflater mLayoutInflater;
	protected Context mContext;

	public BaseAdapter(Context context, int textViewResourceId) {
		super(context, textViewResourceId);
		mLayoutInflater = LayoutInflater.from(context);
		mContext = context;
	}

	protected abstract Object setUpView(View aView);

	protected abstract void setViewData(Object aHolderView, Object aData);

	protected abstract View getView(int position, View convertView);

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// With no view stored for this position, the subclass receives null and must build the row
		// itself.
		convertView = mViewMap.get(position);
		convertView = getView(position, convertView);
		return convertView;
	}

	protected View getConvertViewbyId(int resId) {
		View aView = mLayoutInflater.inflate(resId, null);
		return aView;
	}

	@Override
	public int getCount() {
		// Null data counts as zero rows.
		return mDatas == null ? 0 : mDatas.size();
	}

	protected void onDestoryVm() {
		mViewMap.clear();
		mDatas.clear();
		mAsyncImageLoader.recyleVm();
	}
}
