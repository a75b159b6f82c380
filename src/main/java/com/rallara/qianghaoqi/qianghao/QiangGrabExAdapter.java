/*
 * Adapter that turns a list of groups of grab items into group and child rows for an
 * ExpandableListView, and also serves as a pinned-header adapter. Child rows are built once per
 * position pair and kept in mViewMap. On every call they are rebound with the item's icon and its
 * HTML subject and resource text. Both the button and the whole row open QiangActionDetailActivity
 * with the item's qid. Group rows and pinned headers get a title and background color by position,
 * and only positions 0 and 1 are styled.
 */
package com.rallara.qianghaoqi.qianghao;

import CalleTo.CalleTo.ProtocalProcess.Qianghaoqi.QianghaoList.QianghaoListItem;

import android.app.Activity;
import android.content.Intent;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.library.image.AsyncImageLoader;
import com.library.ui.widget.MPinnedExpandableListView;

import java.util.ArrayList;
import java.util.HashMap;

import kankan.wheel.R;

public class QiangGrabExAdapter extends BaseExpandableListAdapter implements
		MPinnedExpandableListView.PinnedExpandableListViewAdapter {

	/**
	 * One loader shared by every child row for its icon.
	 */
	private AsyncImageLoader mAsyncImageLoader = new AsyncImageLoader();
	private ArrayList<ArrayList<QianghaoListItem>> mDatas = new ArrayList<ArrayList<QianghaoListItem>>();
	private Activity mActivity;
	private LayoutInflater mInflater;

	private int mHideGroupPos = -1;

	private ArrayList<String> mGroupTitles = new ArrayList<String>();

	/**
	 * Child row views keyed by the group and child positions concatenated as a string. Entries are
	 * never removed, so each view lives as long as the adapter.
	 */
	private HashMap<String, View> mViewMap = new HashMap<String, View>();

	public QiangGrabExAdapter(Activity activity,
			ArrayList<ArrayList<QianghaoListItem>> datas,
			ArrayList<String> groupTitles) {
		this.mActivity = activity;
		// Keeps the caller's list reference. The activity swaps in a new list and a new adapter
		// per response rather than mutating this one.
		this.mDatas = datas;
		this.mGroupTitles = groupTitles;

		mInflater = LayoutInflater.from(mActivity);
	}

	@Override
	public Object getChild(int groupPosition, int childPosition) {
		return mDatas.get(groupPosition).get(childPosition);
	}

	@Override
	public long getChildId(int groupPosition, int childPosition) {
		// Child ids are plain positions, so with hasStableIds returning true, identity follows
		// position rather than the item.
		return childPosition;
	}

	@Override
	public int getChildrenCount(int groupPosition) {
		return mDatas.get(groupPosition).size();
	}

	@Override
	public View getChildView(int groupPosition, int childPosition,
			boolean isLastChild, View convertView, ViewGroup parent) {
		// Looks up a cached view instead of using convertView, so each position pair keeps its own
		// view.
		View itemView = mViewMap.get(groupPosition + "" + childPosition);
		ChildViewHolder holder;

		if (itemView == null) {
			itemView = mInflater.inflate(R.layout.qhq_qiang_book_list_item,
					null);
			holder = new ChildViewHolder();
			holder.mIconView = (ImageView) itemView
					.findViewById(R.id.qhq_header_icon);
			holder.mNameView = (TextView) itemView
					.findViewById(R.id.qhq_book_list_item_name);
			holder.mNumView = (TextView) itemView
					.findViewById(R.id.qhq_book_list_item_count);
			holder.mButtonView = (Button) itemView
					.findViewById(R.id.qhq_book_list_item_btn);

			itemView.setTag(holder);
			mViewMap.put(groupPosition + "" + childPosition, itemView);
		} else {
			holder = (ChildViewHolder) itemView.getTag();
		}

		final QianghaoListItem item = mDatas.get(groupPosition).get(childPosition);

		mAsyncImageLoader.setViewImage(mActivity, holder.mIconView, item.iconPic);
		holder.mNameView.setText(Html.fromHtml(item.subject));
		holder.mNumView.setText(Html.fromHtml(item.resourceInfo));
		holder.mButtonView.setText("\u8fdb\u5165");

		// Listeners are set again on every bind, so they capture the item now at this position,
		// not the one present when the view was created.
		holder.mButtonView.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent intent = new Intent(mActivity,
						QiangActionDetailActivity.class);
				intent.putExtra("com.qhq.action.detail.itemid", item.qid);
				mActivity.startActivity(intent);
			}
		});

		itemView.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent intent = new Intent(mActivity, QiangActionDetailActivity.class);
				intent.putExtra("com.qhq.action.detail.itemid", item.qid);
				mActivity.startActivity(intent);
			}
		});

		return itemView;
	}

	@Override
	public Object getGroup(int groupPosition) {
		return mDatas.get(groupPosition);
	}

	@Override
	public int getGroupCount() {
		return mDatas.size();
	}

	@Override
	public long getGroupId(int groupPosition) {
		return groupPosition;
	}

	@Override
	public boolean isChildSelectable(int groupPosition, int childPosition) {
		return true;
	}

	@Override
	public boolean hasStableIds() {
		return true;
	}

	@Override
	public View getGroupView(int groupPosition, boolean isExpanded,
			View convertView, ViewGroup parent) {
		// Inflates only when the caller passes no view. The activity's onScroll passes the
		// overlay's child, so that view is styled in place.
		if (convertView == null) {
			convertView = mInflater.inflate(R.layout.qhq_qiang_grab_group_item,
					null);
		}

		TextView mTitleView = (TextView) convertView
				.findViewById(R.id.qhq_grab_group_title);

		// Groups past index 1 keep the layout's default text and background. mGroupTitles must
		// hold at least two titles for groups 0 and 1.
		if (groupPosition == 0) {
			mTitleView.setText(mGroupTitles.get(0));
			convertView.setBackgroundColor(mActivity.getResources().getColor(
					R.color.color_ffd0b5));
		}

		if (groupPosition == 1) {
			mTitleView.setText(mGroupTitles.get(1));
			convertView.setBackgroundColor(mActivity.getResources().getColor(
					R.color.color_c1d7f0));
		}

		return convertView;
	}

	static class ChildViewHolder {
		ImageView mIconView;
		TextView mNameView;
		TextView mNumView;
		Button mButtonView;
	}

	public void hideGroup(int groupPos) {
		mHideGroupPos = groupPos;
	}

	@Override
	public int getPinnedHeaderState(int groupPosition, int childPosition) {
		int childCount = getChildrenCount(groupPosition);
		if (childPosition == childCount - 1) {
			return 2;
		} else if (childPosition == -1) {
			return 0;
		} else {
			return 1;
		}
	}

	@Override
	public void configurePinnedHeader(View header, int groupPosition,
			int childPosition, int alpha) {
		TextView mTitleView = (TextView) header
				.findViewById(R.id.qhq_grab_group_title);

		if (groupPosition == 0) {
			mTitleView.setText(mGroupTitles.get(0));
			header.setBackgroundColor(mActivity.getResources().getColor(
					R.color.color_ffd0b5));
		}

		if (groupPosition == 1) {
			mTitleView.setText(mGroupTitles.get(1));
			header.setBackgroundColor(mActivity.getResources().getColor(
					R.color.color_c1d7f0));
		}
	}
}
