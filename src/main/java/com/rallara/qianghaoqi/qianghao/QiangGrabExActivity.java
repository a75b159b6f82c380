/*
 * Shows an expandable list of grab items in up to two titled groups, loaded once when the hosting
 * tab's callback first fires. callback triggers request code 1026. The response replaces mDatas
 * and is handed to mHandler. parserMessage then builds a fresh QiangGrabExAdapter and expands the
 * groups. While scrolling, onScroll keeps a copy of the current group's header pinned over the top
 * of the list in mIndicatorGroup. It rebinds that copy through the adapter's getGroupView and
 * slides it up as the next group's header reaches it.
 */
package com.rallara.qianghaoqi.qianghao;

import CalleTo.CalleTo.ProtocalProcess.Qianghaoqi.QianghaoList.QianghaoListItem;
import CalleTo.CalleTo.ProtocalProcess.Qianghaoqi.QianghaoList.QianghaoListRequestData;
import CalleTo.CalleTo.ProtocalProcess.Qianghaoqi.QianghaoList.QianghaoListResponseData;

import android.os.Bundle;
import android.os.Message;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;

import com.library.ui.activity.BaseActivity;
import com.library.ui.core.internal.BaseListInterface;

import java.util.ArrayList;

import kankan.wheel.R;

public class QiangGrabExActivity extends BaseActivity implements
		AbsListView.OnScrollListener, BaseListInterface {

	private LayoutInflater mInflater;
	private ExpandableListView mListView;

	private QiangGrabExAdapter mAdapter;
	/**
	 * Overlay header drawn over the top of the list. It holds one inflated group row, whose text
	 * and color onScroll rebinds.
	 */
	private LinearLayout mIndicatorGroup;

	private boolean isExpand = false;
	/**
	 * Height of a group row, measured whenever a group row sits at the top. It stays zero until
	 * then, which makes onScroll skip all pinning.
	 */
	private int indicatorGroupHeight;
	/**
	 * Group currently bound into the overlay; -1 means none has been bound yet.
	 */
	private int indicatorGroupId = -1;
	private ArrayList<ArrayList<QianghaoListItem>> mCopyDatas = new ArrayList<ArrayList<QianghaoListItem>>();
	private ArrayList<ArrayList<QianghaoListItem>> mDatas = new ArrayList<ArrayList<QianghaoListItem>>();
	private boolean mIsLoaded = false;

	private ArrayList<String> mGroupTitles = new ArrayList<String>();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.qhq_qiang_grab_list);

		// Registers with the tab host so callback runs when this tab is chosen; the data load
		// starts there, not in onCreate.
		QiangCenterActivity.mCallBack.setOnTabChangeCallBack(this);

		init(0);
	}

	@Override
	protected void setupView() {
		mGroupTitles.add("\u6b63\u5728\u8fdb\u884c\u7684\u62a2\u53f7\u6d3b\u52a8");
		mGroupTitles.add("\u5df2\u7ecf\u7ed3\u675f\u7684\u62a2\u53f7\u6d3b\u52a8");

		mInflater = LayoutInflater.from(this);
		mListView = (ExpandableListView) findViewById(R.id.qhq_grab_list);
		mIndicatorGroup = (LinearLayout) findViewById(R.id.qhq_grab_top_group);

		mListView.setOnScrollListener(this);
		mListView.setGroupIndicator(null);
		// Returning true consumes every group click, so groups stay expanded or collapsed as
		// parserMessage left them.
		mListView.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {

			@Override
			public boolean onGroupClick(ExpandableListView parent, View v,
					int groupPosition, long id) {
				return true;
			}
		});

		// Inflates one group row into the overlay. onScroll later passes it to getGroupView as
		// convertView, so it is restyled in place rather than re-inflated.
		mInflater
				.inflate(R.layout.qhq_qiang_grab_group_item, mIndicatorGroup,
						true);
	}

	@Override
	protected void request(int schemaDef) {
		if (schemaDef == 1026) {
			QianghaoListRequestData qianghaoListRequest = new QianghaoListRequestData();
			// Always asks for page 1; nothing here advances a page.
			qianghaoListRequest.page = "1";
			mEngine.request(this, schemaDef, qianghaoListRequest);
		}
	}

	@Override
	public void onProtocalSuccess(Object data) {
		QianghaoListResponseData responseData = (QianghaoListResponseData) data;
		// Replaces the whole group list with the response; all view work is left to the handler
		// message.
		mDatas = responseData.qianghaoListData;
		mHandler.sendEmptyMessage(114);
	}

	@Override
	protected void parserMessage(Message msg) {
		// Posts an empty-state message only when there are zero groups.
		showEmpty(R.string.qhq_grablist_null, mDatas.size());

		// A new adapter is built per response, so no notifyDataSetChanged bookkeeping is needed.
		mAdapter = new QiangGrabExAdapter(this, mDatas, mGroupTitles);
		mListView.setAdapter(mAdapter);

		if (mDatas.size() > 0) {// 默认展开前两个分组
			mListView.expandGroup(0);
			if (mDatas.size() > 1) {
				mListView.expandGroup(1);
			}
		}
	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem,
			int visibleItemCount, int totalItemCount) {
		ExpandableListView listView = (ExpandableListView) view;
		// Flat list row under the top-left corner, which is the row the overlay would cover.
		int npos = view.pointToPosition(0, 0);
		if (npos != AbsListView.INVALID_POSITION) {
			long pos = listView.getExpandableListPosition(npos);
			int childPos = ExpandableListView.getPackedPositionChild(pos);
			int groupPos = ExpandableListView.getPackedPositionGroup(pos);

			// A child row at the top means its group header has scrolled off, so the overlay is
			// shown. A group row at the top is its own header, so the overlay hides.
			if (childPos == AbsListView.INVALID_POSITION) {
				mIndicatorGroup.setVisibility(View.GONE);
			} else {
				mIndicatorGroup.setVisibility(View.VISIBLE);
			}

			if (childPos == AbsListView.INVALID_POSITION) {
				View groupView = listView.getChildAt(npos
						- listView.getFirstVisiblePosition());
				// Measures the visible group row so the push-up offset below can be computed.
				indicatorGroupHeight = groupView.getHeight();
			}

			if (indicatorGroupHeight == 0)
				return;

			// Rebinds the overlay only when the top group changes, instead of restyling it on
			// every scroll event.
			if (groupPos != indicatorGroupId) {
				mAdapter.getGroupView(groupPos, listView.isGroupExpanded(groupPos),
						mIndicatorGroup.getChildAt(0), null);
				indicatorGroupId = groupPos;
			}
		}

		if (indicatorGroupId == -1)
			return;

		int showHeight = indicatorGroupHeight;
		// Row under the overlay's bottom edge. If it belongs to another group, its top is where
		// the overlay must end.
		int nEndPos = listView.pointToPosition(0, indicatorGroupHeight);
		if (nEndPos != AbsListView.INVALID_POSITION) {
			long pos2 = listView.getExpandableListPosition(nEndPos);
			int groupPos2 = ExpandableListView.getPackedPositionGroup(pos2);

			if (groupPos2 != indicatorGroupId) {
				View viewNext = listView.getChildAt(nEndPos
						- listView.getFirstVisiblePosition());
				showHeight = viewNext.getTop();
			}
		}

		ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) mIndicatorGroup
				.getLayoutParams();
		// Example: with a 60px header and the next group's row top at 40, showHeight is 40 and
		// topMargin is -20, sliding the overlay up by 20. A row in the same group keeps showHeight
		// 60 and margin 0.
		layoutParams.topMargin = -(indicatorGroupHeight - showHeight);
		mIndicatorGroup.setLayoutParams(layoutParams);
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
	}

	@Override
	protected void initTopView() {
	}

	@Override
	public void callback(int position) {
		// Loads only on the first tab callback; later tab switches keep the existing list.
		if (!mIsLoaded) {
			mIsLoaded = true;
			requestData(1026);
		}
	}

	public void showEmpty(int emptyTextRes, int size) {
		if (size == 0) {
			Message msg = new Message();
			msg.what = 0;
			msg.arg1 = emptyTextRes;
			mHandler.sendMessage(msg);
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back is returned as unhandled and super is skipped, so this activity's key handling does
		// not act on it.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			return false;
		}

		return super.onKeyDown(keyCode, event);
	}

	@Override
	public void onRefresh(int position) {
	}
}
