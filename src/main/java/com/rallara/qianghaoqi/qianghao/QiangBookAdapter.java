/*
 * Binds each BookListItem to a row inflated from qhq_qiang_book_list_item. The icon loads
 * asynchronously from iconPic, and subject and resourceInfo are rendered as HTML. Both the row and
 * its button start QiangActionDetailActivity with the item's qid under
 * "com.qhq.action.detail.itemid". mDatas is the same list the activity refills, so
 * notifyDataSetChanged is enough after new data arrives.
 */
package com.rallara.qianghaoqi.qianghao;

import CalleTo.CalleTo.ProtocalProcess.Qianghaoqi.BookList.BookListItem;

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

public class QiangBookAdapter extends ArrayAdapter<BookListItem> {
	private Activity mContext;
	private LayoutInflater mInflater;
	private ArrayList<BookListItem> mDatas;
	private String mQId;
	private HashMap<Integer, View> mViewMap = new HashMap<Integer, View>();
	AsyncImageLoader mAsyncImageLoader = new AsyncImageLoader();
	private int mPos;

	public QiangBookAdapter(Activity context, int textViewResourceId, List<BookListItem> objects) {
		super(context, textViewResourceId, objects);
		mContext = context;
		// The cast needs an ArrayList. Any other List implementation throws ClassCastException
		// here.
		mDatas = (ArrayList<BookListItem>) objects;
		mInflater = LayoutInflater.from(context);
	}

	@Override
	public int getCount() {
		// Counts straight from mDatas, so a null list gives 0 rows.
		return mDatas == null ? 0 : mDatas.size();
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		ViewHolder aHolder;
		// item views are cached per position instead of being recycled
		View aView = mViewMap.get(position);
		if (aView == null) {
			aHolder = new ViewHolder();
			aView = mInflater.inflate(R.layout.qhq_qiang_book_list_item, null);
			aHolder.mIconView = (ImageView) aView.findViewById(R.id.qhq_header_icon);
			aHolder.mNameView = (TextView) aView.findViewById(R.id.qhq_book_list_item_name);
			aHolder.mCountView = (TextView) aView.findViewById(R.id.qhq_book_list_item_count);
			aHolder.mButtonView = (Button) aView.findViewById(R.id.qhq_book_list_item_btn);
			aView.setTag(aHolder);
			// A cached view stays tied to its position even when the item there changes. That is
			// why every bind below resets the image, text and listeners.
			mViewMap.put(position, aView);
		} else {
			aHolder = (ViewHolder) aView.getTag();
		}
		// Final so the click listeners capture this item.
		final BookListItem aData = mDatas.get(position);
		mAsyncImageLoader.setViewImage(mContext, aHolder.mIconView, mDatas.get(position).iconPic);
		aHolder.mNameView.setText(Html.fromHtml(aData.subject));
		aHolder.mCountView.setText(Html.fromHtml(aData.resourceInfo));
		// Listeners are replaced on each bind, so a cached row always opens the item now at its
		// position.
		aHolder.mButtonView.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent aIntent = new Intent(mContext, QiangActionDetailActivity.class);
				aIntent.putExtra("com.qhq.action.detail.itemid", aData.qid);
				mContext.startActivity(aIntent);
			}
		});
		aView.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent aIntent = new Intent(mContext, QiangActionDetailActivity.class);
				aIntent.putExtra("com.qhq.action.detail.itemid", aData.qid);
				mContext.startActivity(aIntent);
			}
		});
		return aView;
	}

	static class ViewHolder {
		ImageView mIconView;
		TextView mNameView;
		TextView mCountView;
		Button mButtonView;
	}
}
