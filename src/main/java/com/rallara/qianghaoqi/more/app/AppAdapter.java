/*
 * Supplies the expandable list in AppActivity with rows for groups of recommended apps; group 0
 * and group 1 each get a fixed title and icon. Child rows show an icon loaded asynchronously and
 * an HTML-rendered name. Tapping a child row opens AppDescActivity with that item's id. The same
 * title and icon binding used for group rows is applied to the pinned header view passed to
 * configurePinnedHeader.
 */
package com.rallara.qianghaoqi.more.app;

import CalleTo.CalleTo.ProtocalProcess.Qianghaoqi.ReccomendApp.RecommendAppListItem;

import android.app.Activity;
import android.content.Intent;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.library.image.AsyncImageLoader;
import com.library.ui.widget.MPinnedExpandableListView;

import java.util.ArrayList;
import java.util.HashMap;

import kankan.wheel.R;

public class AppAdapter extends BaseExpandableListAdapter implements MPinnedExpandableListView.PinnedExpandableListViewAdapter {
	private Activity mActivity;
	private LayoutInflater mInflater;
	private AsyncImageLoader mAsyncImageLoader = new AsyncImageLoader();
	private ArrayList<ArrayList<RecommendAppListItem>> mDatas = new ArrayList<ArrayList<RecommendAppListItem>>();
	private int mHideGroupPos = -1;
	private ArrayList<String> mGroupTitles = new ArrayList<String>();
	/**
	 * Child rows are cached under a key that joins the group and child positions, so group 1,
	 * child 4 gives "14". Each row is inflated once and reused for that position for the adapter's
	 * lifetime.
	 */
	private HashMap<String, View> mViewMap = new HashMap<String, View>();

	public AppAdapter(Activity aActivity, ArrayList<ArrayList<RecommendAppListItem>> aDatas, ArrayList<String> aGroupTitles) {
		this.mActivity = aActivity;
		this.mDatas = aDatas;
		mGroupTitles = aGroupTitles;
		mInflater = LayoutInflater.from(mActivity);
	}

	@Override
	public Object getChild(int groupPosition, int childPosition) {
		return mDatas.get(groupPosition).get(childPosition);
	}

	@Override
	public long getChildId(int groupPosition, int childPosition) {
		// Child ids restart at 0 in every group, while group ids are the group position itself.
		return childPosition;
	}

	@Override
	public int getChildrenCount(int groupPosition) {
		return mDatas.get(groupPosition).size();
	}

	@Override
	public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
		ChildViewHolder aChildViewHolder;
		// The convertView passed in by the list is ignored and the cached view for this exact
		// position is used instead, so the holder in its tag belongs to this row.
		View convertView1 = mViewMap.get(groupPosition + "" + childPosition);
		if (convertView1 == null) {
			convertView1 = mInflater.inflate(R.layout.qhq_more_app_item, null);
			aChildViewHolder = new ChildViewHolder();
			aChildViewHolder.mIconView = (ImageView) convertView1.findViewById(R.id.qhq_header_icon);
			aChildViewHolder.mNameView = (TextView) convertView1.findViewById(R.id.more_app_item_name);
			aChildViewHolder.mLastItemView = (TextView) convertView1.findViewById(R.id.qhq_last_item_line);
			aChildViewHolder.mIconBgView = (ImageView) convertView1.findViewById(R.id.qhq_header_bg);
			convertView1.setTag(aChildViewHolder);
			mViewMap.put(groupPosition + "" + childPosition, convertView1);
		} else {
			aChildViewHolder = (ChildViewHolder) convertView1.getTag();
		}

		aChildViewHolder.mIconBgView.setVisibility(View.GONE);
		// The bottom line is shown only on the last child of group 0 or group 1; in a group of
		// three children, child 2 shows it.
		if ((groupPosition == 0 && childPosition == getChildrenCount(0) - 1) || (groupPosition == 1 && childPosition == getChildrenCount(1) - 1)) {
			aChildViewHolder.mLastItemView.setVisibility(View.VISIBLE);
		} else {
			aChildViewHolder.mLastItemView.setVisibility(View.GONE);
		}

		final RecommendAppListItem aData = mDatas.get(groupPosition).get(childPosition);
		mAsyncImageLoader.setViewImage(mActivity, aChildViewHolder.mIconView, aData.icon);
		aChildViewHolder.mNameView.setText(Html.fromHtml(aData.name));
		// A new listener is set on each bind, so it captures the item now at this position.
		convertView1.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent aIntent = new Intent(mActivity, AppDescActivity.class);
				// This extra key is the one AppDescActivity reads when it is not opened by a view
				// action.
				aIntent.putExtra("com.qhq.action.detail.itemid", aData.itemId);
				mActivity.startActivity(aIntent);
			}
		});
		return convertView1;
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
	public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = mInflater.inflate(R.layout.qhq_qiang_grab_group_item, null);
		}
		TextView mTitleView = (TextView) convertView.findViewById(R.id.qhq_grab_group_title);
		ImageView mImageView = (ImageView) convertView.findViewById(R.id.qhq_grab_group_icon);
		// Groups other than 0 and 1 keep whatever text and icon the recycled view already had.
		if (groupPosition == 0) {
			mTitleView.setText(mGroupTitles.get(0));
			mImageView.setImageResource(R.drawable.qhq_recommend_app_icon_install);
		}
		if (groupPosition == 1) {
			mTitleView.setText(mGroupTitles.get(1));
			mImageView.setImageResource(R.drawable.qhq_recommend_app_icon);
		}
		return convertView;
	}

	@Override
	public boolean isChildSelectable(int groupPosition, int childPosition) {
		return true;
	}

	@Override
	public boolean hasStableIds() {
		return true;
	}

	static class ChildViewHolder {
		ImageView mIconView;
		TextView mNameView;
		TextView mLastItemView;
		ImageView mIconBgView;
	}

	public void hideGroup(int groupPos) {
		this.mHideGroupPos = groupPos;
	}

	@Override
	public int getPinnedHeaderState(int groupPosition, int childPosition) {
		final int childCount = getChildrenCount(groupPosition);
		// Returns 2 for a group's last child, 0 for the header row (child -1) and 1 for other
		// children. For an empty group childCount - 1 is -1, so the header row itself gets 2.
		return childPosition == childCount - 1 ? 2 : childPosition == -1 ? 0 : 1;
	}

	@Override
	public void configurePinnedHeader(View header, int groupPosition, int childPosition, int alpha) {
		// Binds the title and icon exactly as getGroupView does, so the pinned header matches the
		// group row it stands for.
		TextView mTitleView = (TextView) header.findViewById(R.id.qhq_grab_group_title);
		ImageView mImageView = (ImageView) header.findViewById(R.id.qhq_grab_group_icon);
		if (groupPosition == 0) {
			mTitleView.setText(mGroupTitles.get(0));
			mImageView.setImageResource(R.drawable.qhq_recommend_app_icon_install);
		}
		if (groupPosition == 1) {
			mTitleView.setText(mGroupTitles.get(1));
			mImageView.setImageResource(R.drawable.qhq_recommend_app_icon);
		}
	}
}
