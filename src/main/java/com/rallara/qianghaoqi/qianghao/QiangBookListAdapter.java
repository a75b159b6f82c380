/*
 * Fills the same row layout as QiangBookAdapter but sets subject and resourceInfo as plain text.
 * The button's state comes from isYuding: "0" gives the qhq_btn_unable background, the booked
 * label and no clicks. Any other value gives the book label with clicks on. A button click only
 * changes that button's background and label. A row click opens QiangActionDetailActivity with
 * "qianghaoqiType" set to "yu" and the item's qid.
 */
package com.rallara.qianghaoqi.qianghao;

import CalleTo.CalleTo.ProtocalProcess.Qianghaoqi.BookList.BookListItem;

import android.content.Context;
import android.content.Intent;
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

public class QiangBookListAdapter extends ArrayAdapter<BookListItem> {
	private Context mContext;
	private LayoutInflater mInflater;
	private ArrayList<BookListItem> mDatas;
	private HashMap<Integer, View> mViewMap = new HashMap<Integer, View>();
	AsyncImageLoader mAsyncImageLoader = new AsyncImageLoader();

	public QiangBookListAdapter(Context context, int textViewResourceId, List<BookListItem> objects) {
		super(context, textViewResourceId, objects);
		mContext = context;
		// The cast needs an ArrayList. Any other List implementation throws ClassCastException.
		mDatas = (ArrayList<BookListItem>) objects;
		mInflater = LayoutInflater.from(context);
	}

	@Override
	public int getCount() {
		// A null list gives 0 rows.
		return mDatas == null ? 0 : mDatas.size();
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		ViewHolder aHolder;
		// item views are cached per position instead of being recycled
		View aView = mViewMap.get(position);
		// Rows are cached per position, so the fields below are set again on every bind.
		if (aView == null) {
			aHolder = new ViewHolder();
			aView = mInflater.inflate(R.layout.qhq_qiang_book_list_item, null);
			aHolder.mIconView = (ImageView) aView.findViewById(R.id.qhq_header_icon);
			aHolder.mNameView = (TextView) aView.findViewById(R.id.qhq_book_list_item_name);
			aHolder.mCountView = (TextView) aView.findViewById(R.id.qhq_book_list_item_count);
			aHolder.mButtonView = (Button) aView.findViewById(R.id.qhq_book_list_item_btn);
			aView.setTag(aHolder);
			mViewMap.put(position, aView);
		} else {
			aHolder = (ViewHolder) aView.getTag();
		}
		final BookListItem aData = mDatas.get(position);
		mAsyncImageLoader.setViewImage(mContext, aHolder.mIconView, mDatas.get(position).iconPic);
		aHolder.mNameView.setText(aData.subject);
		aHolder.mCountView.setText(aData.resourceInfo);
		// isYuding must not be null, since equals is called on it.
		if (aData.isYuding.equals("0")) {
			aHolder.mButtonView.setBackgroundResource(R.drawable.qhq_btn_unable);
			aHolder.mButtonView.setText("已预订");
			aHolder.mButtonView.setClickable(false);
		} else {
			aHolder.mButtonView.setText("预订");
			aHolder.mButtonView.setClickable(true);
		}
		// A final copy is needed because aHolder is assigned in two branches, so the anonymous
		// listener cannot capture it.
		final ViewHolder holder = aHolder;
		aHolder.mButtonView.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				holder.mButtonView.setBackgroundResource(R.drawable.qhq_btn_unable);
				holder.mButtonView.setText("已预订");
			}
		});
		// setOnClickListener makes a view clickable again, so clickability is set after the
		// listener is attached. Without this, a button with isYuding "0" would take clicks.
		aHolder.mButtonView.setClickable(!aData.isYuding.equals("0"));
		// The row opens the detail screen for its item, with "qianghaoqiType" set to "yu".
		aView.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent aIntent = new Intent(mContext, QiangActionDetailActivity.class);
				aIntent.putExtra("qianghaoqiType", "yu");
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
