/*
 * Shows the grab list page by page in a pull-to-refresh list. Request 1026 carries mPage.
 * onProtocalSuccess keeps the returned groups and posts message 114 to mHandler. parserMessage
 * then adds those groups to mDatas, clearing mDatas first when isRefresh is set, and bumps mPage
 * when the result is not empty. QiangGrabAdapter shows the rows of the first group in mDatas. Tab
 * registration and the first lazy load work as on the booking page.
 */
package com.rallara.qianghaoqi.qianghao;

import CalleTo.CalleTo.ProtocalProcess.Qianghaoqi.QianghaoList.QianghaoListItem;
import CalleTo.CalleTo.ProtocalProcess.Qianghaoqi.QianghaoList.QianghaoListRequestData;
import CalleTo.CalleTo.ProtocalProcess.Qianghaoqi.QianghaoList.QianghaoListResponseData;

import android.os.Bundle;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;

import com.library.ui.activity.BaseListActivity;
import com.library.ui.widget.PullToRefreshListView;

import java.util.ArrayList;

import kankan.wheel.R;

public class QiangGrabActivity extends BaseListActivity {
	private QiangGrabAdapter mAdapter;
	/**
	 * The groups from the last response. Each success replaces the list, and parserMessage empties
	 * it once it is copied.
	 */
	private ArrayList<ArrayList<QianghaoListItem>> mCopyDatas = new ArrayList<ArrayList<QianghaoListItem>>();
	/**
	 * The shared list handed to QiangGrabAdapter and changed in place.
	 */
	private ArrayList<ArrayList<QianghaoListItem>> mDatas = new ArrayList<ArrayList<QianghaoListItem>>();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.qhq_pull_more_list);
		// Only the page of QiangCenterActivity registers, not the stand-alone UserToGrabActivity.
		if (getParent() instanceof QiangCenterActivity)
			QiangCenterActivity.mCallBack.setOnTabChangeCallBack(this);
		init(0);
	}

	@Override
	protected void setupView() {
		mPullToRefreshListView = (PullToRefreshListView) findViewById(R.id.qhq_simple_list);
		mListView = mPullToRefreshListView.getRefreshableView();
		mPullToRefreshListView.setOnRefreshListener(this);
		mListView.setFastScrollEnabled(true);
		mListView.setOnItemClickListener(this);
	}

	@Override
	protected void request(int schemaDef) {
		switch (schemaDef) {
		case 1026:
			QianghaoListRequestData aRequestData = new QianghaoListRequestData();
			// Every request sends the current page, so loadMore fetches the next one.
			aRequestData.page = String.valueOf(mPage);
			mEngine.request(this, schemaDef, aRequestData);
			break;
		}
	}

	@Override
	public void onProtocalSuccess(Object result) {
		QianghaoListResponseData aResponseData = (QianghaoListResponseData) result;
		// Message 114 is posted; the data is read from mCopyDatas later.
		mCopyDatas = aResponseData.qianghaoListData;
		mHandler.sendEmptyMessage(114);
	}

	@Override
	protected void parserMessage(Message msg) {
		// A refresh replaces the groups, and a loadMore adds to them. For example, two groups plus
		// one new one give three on loadMore, or one on refresh.
		if (isRefresh) {
			mDatas.clear();
		}
		mDatas.addAll(mCopyDatas);
		// Emptying the copied list means a second message with no new response adds nothing.
		mCopyDatas.clear();
		// In the empty branch mPage is not increased, so the next loadMore asks for the same page
		// again. This branch also does not call onRefreshComplete.
		if (mDatas.size() == 0) {
			showEmpty(R.string.qhq_grablist_null, mDatas.size());
			if (mAdapter != null) {
				mAdapter.notifyDataSetChanged();
			}
		} else {
			// Moves to the next page only after data arrived. For example, a non-empty page 1
			// makes the next request send "2".
			mPage++;
			if (mAdapter == null) {
				mAdapter = new QiangGrabAdapter(this, 0, mDatas);
				mListView.setAdapter(mAdapter);
			} else {
				mAdapter.notifyDataSetChanged();
			}
			onRefreshComplete();
		}
	}

	@Override
	public void onClick(View v) {

	}

	@Override
	public void onLeftTitleClick(View v) {

	}

	@Override
	public void onRightTitleClick(View v) {

	}

	@Override
	public void onCenterTitleClick(View v) {

	}

	@Override
	public void onItemClick(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
	}

	@Override
	protected void initTopView() {
	}

	/**
	 * Set by the first callback, so the first page is fetched only once through the tab.
	 */
	private boolean mIsLoaded = false;

	@Override
	public void callback(int position) {
		super.callback(position);
		// load the list only the first time this tab is shown
		if (!mIsLoaded) {
			mIsLoaded = true;
			requestData(1026);
		}
	}

	/**
	 * Defaults to true. While true, a back press returns false without reaching super.onKeyDown.
	 */
	protected boolean mFlag = true;

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (mFlag) {
			if (keyCode == KeyEvent.KEYCODE_BACK) {
				return false;
			} else {
				return super.onKeyDown(keyCode, event);
			}
		} else {
			return super.onKeyDown(keyCode, event);
		}
	}

	@Override
	public void refresh() {
		// The base refresh runs first, then the request is sent with the current mPage.
		super.refresh();
		requestData(1026);
	}

	@Override
	public void loadMore() {
		// Only sends the request, and isRefresh is left as it is here.
		requestData(1026);
	}
}
