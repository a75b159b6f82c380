/*
 * Binds grab items to rows inflated from qhq_qiang_book_list_item. Every row comes from the first
 * group in the list, and any later groups are not read. The icon loads from iconPic, and subject
 * and resourceInfo are rendered as HTML. The button always reads the same fixed label. Both the
 * row and the button start QiangActionDetailActivity with the item's qid under
 * "com.qhq.action.detail.itemid".
 */
package com.rallara.qianghaoqi.qianghao;

import CalleTo.CalleTo.ProtocalProcess.Qianghaoqi.QianghaoList.QianghaoListItem;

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

import kankan.wheel.R;

public class QiangGrabAdapter extends ArrayAdapter<ArrayList<QianghaoListItem>> {
	private Activity mContext;
	private LayoutInflater mInflater;
	/**
	 * The empty list set here is replaced by the constructor argument. The activity then refills
	 * that argument in place.
	 */
	private ArrayList<ArrayList<QianghaoListItem>> mDatas = new ArrayList<ArrayList<QianghaoListItem>>();
	private String mQId;
	private HashMap<Integer, View> mViewMap = new HashMap<Integer, View>();
	AsyncImageLoader mAsyncImageLoader = new AsyncImageLoader();
	private int mPos;

	public QiangGrabAdapter(Activity context, int textViewResourceId, ArrayList<ArrayList<QianghaoListItem>> datas) {
		super(context, textViewResourceId, datas);
		mContext = context;
		// Keeps a reference to the caller's list rather than a copy, so notifyDataSetChanged picks
		// up its changes.
		mDatas = datas;
		mInflater = LayoutInflater.from(context);
	}

	// the rows are the items of the first group
	@Override
	public int getCount() {
		// For groups [[a,b,c],[d]] this returns 3. A null or empty outer list returns 0.
		return mDatas != null && !mDatas.isEmpty() ? mDatas.get(0).size() : 0;
	}

	@Override
	public View getView(final int groupPosition, View convertView, ViewGroup parent) {
		View aChildView;
		ViewHolder aChildViewHolder;
		// item views are cached per position instead of being recycled
		aChildView = mViewMap.get(groupPosition);
		// Rows are cached per position, so all content and listeners below are set again on every
		// bind.
		if (aChildView == null) {
			aChildView = mInflater.inflate(R.layout.qhq_qiang_book_list_item, null);
			aChildViewHolder = new ViewHolder();
			aChildViewHolder.mIconView = (ImageView) aChildView.findViewById(R.id.qhq_header_icon);
			aChildViewHolder.mNameView = (TextView) aChildView.findViewById(R.id.qhq_book_list_item_name);
			aChildViewHolder.mNumView = (TextView) aChildView.findViewById(R.id.qhq_book_list_item_count);
			aChildViewHolder.mButtonView = (Button) aChildView.findViewById(R.id.qhq_book_list_item_btn);
			aChildView.setTag(aChildViewHolder);
			mViewMap.put(groupPosition, aChildView);
		} else {
			aChildViewHolder = (ViewHolder) aChildView.getTag();
		}
		// For groups [[a,b,c],[d]], position 2 binds c, and d is never shown.
		final QianghaoListItem aData = mDatas.get(0).get(groupPosition);
		mAsyncImageLoader.setViewImage(mContext, aChildViewHolder.mIconView, aData.iconPic);
		aChildViewHolder.mNameView.setText(Html.fromHtml(aData.subject));
		aChildViewHolder.mNumView.setText(Html.fromHtml(aData.resourceInfo));
		aChildViewHolder.mButtonView.setText("进入");
		// Replaced on each bind, so a cached row opens the item now at its position.
		aChildViewHolder.mButtonView.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent aIntent = new Intent(mContext, QiangActionDetailActivity.class);
				aIntent.putExtra("com.qhq.action.detail.itemid", aData.qid);
				mContext.startActivity(aIntent);
			}
		});
		aChildView.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent aIntent = new Intent(mContext, QiangActionDetailActivity.class);
				aIntent.putExtra("com.qhq.action.detail.itemid", aData.qid);
				mContext.startActivity(aIntent);
			}
		});
		return aChildView;
	}

	static class ViewHolder {
		ImageView mIconView;
		TextView mNameView;
		TextView mNumView;
		Button mButtonView;
	}
}
