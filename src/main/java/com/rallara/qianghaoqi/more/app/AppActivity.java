/*
 * Requests the recommended-app list, splits the first list of the response into installed and
 * not-installed groups, and shows both groups expanded in a list whose group rows cannot be
 * collapsed by tapping. The response arrives in onProtocalSuccess, which stores it and posts a
 * handler message. parserMessage then builds the groups and the adapter and expands them. While
 * scrolling, an indicator header above the list copies the group in view and slides up as the next
 * group's header reaches it.
 */
package com.rallara.qianghaoqi.more.app;

import CalleTo.CalleTo.ProtocalProcess.Qianghaoqi.ReccomendApp.RecommendAppListItem;
import CalleTo.CalleTo.ProtocalProcess.Qianghaoqi.ReccomendApp.RecommendAppListRequestData;
import CalleTo.CalleTo.ProtocalProcess.Qianghaoqi.ReccomendApp.RecommendAppListResponseData;

import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;

import com.rallara.qianghaoqi.data.AppUtil;
import com.library.ui.activity.BaseActivity;

import java.util.ArrayList;

import kankan.wheel.R;

public class AppActivity extends BaseActivity implements AbsListView.OnScrollListener {

	private boolean isExpand = false;
	private int indicatorGroupHeight;
	/**
	 * -1 means no group has been bound to the indicator yet, and onScroll stops before positioning
	 * until one has.
	 */
	private int indicatorGroupId = -1;
	private LinearLayout mIndicatorGroup;
	private AppAdapter mAdapter;
	private ArrayList<ArrayList<RecommendAppListItem>> originalRecommendApps = new ArrayList<ArrayList<RecommendAppListItem>>();
	private ArrayList<ArrayList<RecommendAppListItem>> newRecommendApps = new ArrayList<ArrayList<RecommendAppListItem>>();
	private ArrayList<RecommendAppListItem> installedRecommendApps = new ArrayList<RecommendAppListItem>();
	private ArrayList<RecommendAppListItem> unInstalledRecommendApps = new ArrayList<RecommendAppListItem>();

	private LayoutInflater mInflater;
	private ExpandableListView mListView;
	private boolean mIsLoaded = false;
	private ArrayList<String> mGroupTitles = new ArrayList<String>();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.qhq_more_app);
		init(1059);
	}

	@Override
	protected void setupView() {
		mGroupTitles.add("已安装应用");
		mGroupTitles.add("未安装应用");

		mInflater = LayoutInflater.from(this);
		mListView = (ExpandableListView) findViewById(R.id.qhq_grab_list);
		mIndicatorGroup = (LinearLayout) findViewById(R.id.qhq_grab_top_group);
		mListView.setOnScrollListener(this);
		mListView.setGroupIndicator(null);
		mListView.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {

			@Override
			public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
				// Returning true consumes the click, so tapping a header never collapses its
				// group.
				return true;
			}
		});

		// Inflating a group row into the indicator container gives onScroll a child at index 0 to
		// rebind as the pinned header.
		mInflater.inflate(R.layout.qhq_qiang_grab_group_item, mIndicatorGroup, true);

	}

	@Override
	protected void request(int schemaDef) {
		// Only the schema passed to init in onCreate sends a request; any other value sends
		// nothing.
		if (schemaDef == 1059) {
			RecommendAppListRequestData aRequestData = new RecommendAppListRequestData();
			mEngine.request(this, schemaDef, aRequestData);
		}
	}

	@Override
	public void onProtocalSuccess(Object data) {
		RecommendAppListResponseData aResponseData = (RecommendAppListResponseData) data;
		this.originalRecommendApps = aResponseData.recommendAppListData;
		mHandler.sendEmptyMessage(114);
	}

	@Override
	protected void parserMessage(Message msg) {
		// With an empty response newRecommendApps stays empty, so the adapter gets zero groups and
		// expandAllGroup expands none.
		if (originalRecommendApps.size() == 0) {
			showEmpty(R.string.qhq_recommendapp_list_null, originalRecommendApps.size());
		} else {
			getNewRecommedApps();
		}
		mAdapter = new AppAdapter(this, newRecommendApps, mGroupTitles);
		mListView.setAdapter(mAdapter);
		expandAllGroup();
	}

	/**
	 * 根据获取的数据是否安装分类成二组
	 */
	private void getNewRecommedApps() {
		// Only the first inner list of the response is read; each item goes to group 0 if its
		// package is installed on the device, otherwise to group 1.
		ArrayList<RecommendAppListItem> items = originalRecommendApps.get(0);
		for (RecommendAppListItem recommendApp : items) {
			if (AppUtil.isInstalled(AppActivity.this, recommendApp.packageName)) {
				installedRecommendApps.add(recommendApp);
			} else {
				unInstalledRecommendApps.add(recommendApp);
			}
		}
		newRecommendApps.add(installedRecommendApps);
		newRecommendApps.add(unInstalledRecommendApps);
	}

	private void expandAllGroup() {
		if (newRecommendApps.size() > 0) {
			mListView.expandGroup(0);
			if (newRecommendApps.size() > 1) {
				mListView.expandGroup(1);
			}
		}
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {

	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
		ExpandableListView listView = (ExpandableListView) view;
		// The row under the list's top-left corner decides which group the indicator shows.
		int npos = view.pointToPosition(0, 0);
		if (npos != AbsListView.INVALID_POSITION) {
			long pos = listView.getExpandableListPosition(npos);

			int childPos = ExpandableListView.getPackedPositionChild(pos);
			int groupPos = ExpandableListView.getPackedPositionGroup(pos);
			// A child position of -1 means the top row is a group header, so the indicator is
			// hidden and that header's height is recorded for the offset below.
			if (childPos == AbsListView.INVALID_POSITION) {
				mIndicatorGroup.setVisibility(View.GONE);
			} else {
				mIndicatorGroup.setVisibility(View.VISIBLE);
			}
			if (childPos == AbsListView.INVALID_POSITION) {
				View groupView = listView.getChildAt(npos - listView.getFirstVisiblePosition());
				indicatorGroupHeight = groupView.getHeight();
			}
			// Until a header has been measured there is no height to offset by, so nothing is
			// positioned.
			if (indicatorGroupHeight == 0) {
				return;
			}
			if (groupPos != indicatorGroupId) {
				// The indicator row is rebound through getGroupView only when the top group
				// changes, so its title and icon match the list header.
				mAdapter.getGroupView(groupPos, listView.isGroupExpanded(groupPos), mIndicatorGroup.getChildAt(0), null);
				indicatorGroupId = groupPos;
			}
		}
		if (indicatorGroupId == AbsListView.INVALID_POSITION) {
			return;
		}
		int showHeight = indicatorGroupHeight;
		// The row at the indicator's bottom edge is checked, and if it belongs to another group
		// its top becomes the visible height. With a 60-pixel header and the next header's top at
		// 40, topMargin becomes -20 and the indicator is pushed up 20 pixels.
		int nEndPos = listView.pointToPosition(0, indicatorGroupHeight);
		if (nEndPos != AbsListView.INVALID_POSITION) {
			long pos = listView.getExpandableListPosition(nEndPos);
			int groupPos = ExpandableListView.getPackedPositionGroup(pos);
			if (groupPos != indicatorGroupId) {
				View viewNext = listView.getChildAt(nEndPos - listView.getFirstVisiblePosition());
				showHeight = viewNext.getTop();
			}
		}
		ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) mIndicatorGroup.getLayoutParams();
		layoutParams.topMargin = -(indicatorGroupHeight - showHeight);
		mIndicatorGroup.setLayoutParams(layoutParams);
	}

	@Override
	protected void initTopView() {
		mTopTitleView.setCenterbBg(R.drawable.qhq_title_text_recommend_app);
		mTopTitleView.setLeftImageRes(R.drawable.qhq_title_back_bg);
	}

	/**
	 * Posts a message with what 0 and the string resource in arg1, but only when size is zero.
	 */
	public void showEmpty(int msgResId, int size) {
		if (size == 0) {
			Message aMsg = new Message();
			aMsg.what = 0;
			aMsg.arg1 = msgResId;
			mHandler.sendMessage(aMsg);
		}
	}
}
