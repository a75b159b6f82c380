/*
 * Renders server-list rows, binding an icon through AsyncImageLoader and an HTML-parsed name,
 * start time and summary. Each row's view is cached per position in mViewMap instead of recycling
 * convertView. Both the row's button and the whole row open KaiFuDetailActivity, with the item id
 * under "com.qhq.action.detail.itemid".
 */
package com.rallara.qianghaoqi.kaifu;

import CalleTo.CalleTo.ProtocalProcess.Qianghaoqi.ServerList.ServerListItem;

import android.app.Activity;
import android.content.Intent;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.library.image.AsyncImageLoader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import kankan.wheel.R;

public class KaiFuAdapter extends ArrayAdapter<ServerListItem> {

	/**
	 * Maps position to inflated row. Entries are only added, one per distinct position bound.
	 */
	private HashMap<Integer, View> mViewMap = new HashMap<Integer, View>();
	private ArrayList<ServerListItem> mDatas;
	private Activity mContext;
	private LayoutInflater mInflater;
	AsyncImageLoader mAsyncImageLoader = new AsyncImageLoader();

	public KaiFuAdapter(Activity context, int textViewResourceId, List<ServerListItem> objects) {
		super(context, textViewResourceId, objects);
		mContext = context;
		// The cast requires an ArrayList. The list is shared with the caller, so rows the caller
		// adds appear after notifyDataSetChanged.
		mDatas = (ArrayList<ServerListItem>) objects;
		mInflater = LayoutInflater.from(context);
	}

	@Override
	public int getCount() {
		return mDatas == null ? 0 : mDatas.size();
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// convertView is ignored. A position's first call inflates and caches a view, and later
		// calls rebind that same view.
		View itemView = mViewMap.get(position);
		ViewHolder aHolder;
		
		if (itemView == null) {
			aHolder = new ViewHolder();
			itemView = mInflater.inflate(R.layout.qhq_qiang_book_list_item, null);
			aHolder.mIconView = (ImageView) itemView.findViewById(R.id.qhq_header_icon);
			aHolder.mNameView = (TextView) itemView.findViewById(R.id.qhq_book_list_item_name);
			aHolder.mTimeView = (TextView) itemView.findViewById(R.id.qhq_book_list_item_count);
			aHolder.mContentView = (TextView) itemView.findViewById(R.id.qhq_book_list_item_content);
			aHolder.mButtonView = (Button) itemView.findViewById(R.id.qhq_book_list_item_btn);
			
			itemView.setTag(aHolder);
			mViewMap.put(position, itemView);
		}else {
			aHolder = (ViewHolder) itemView.getTag();
		}
		
		final ServerListItem aData = mDatas.get(position);
		mAsyncImageLoader.setViewImage(mContext, aHolder.mIconView, mDatas.get(position).iconPic);
		aHolder.mNameView.setText(Html.fromHtml(aData.gameName));
		aHolder.mTimeView.setText(Html.fromHtml(aData.startTime));
		aHolder.mContentView.setVisibility(View.VISIBLE);
		aHolder.mContentView.setText(Html.fromHtml(aData.summary));
		// Listeners are re-set on each bind, so each click captures the item currently at this
		// position.
		aHolder.mButtonView.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Intent aIntent = new Intent(mContext, KaiFuDetailActivity.class);
				aIntent.putExtra("com.qhq.action.detail.itemid", aData.id);
				mContext.startActivity(aIntent);
			}
		});
		
		itemView.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Intent aIntent = new Intent(mContext, KaiFuDetailActivity.class);
				aIntent.putExtra("com.qhq.action.detail.itemid", aData.id);
				mContext.startActivity(aIntent);
			}
		});
		return itemView;
	}

	/**
	 * Child views are looked up once per inflated row and kept as the row's tag.
	 */
	static class ViewHolder {
		ImageView mIconView;
		TextView mNameView;
		TextView mTimeView;
		TextView mContentView;
		Button mButtonView;
	} 
}
