/*
 * Pull-to-refresh list of taohao items, loaded page by page with request code 1045, starting at
 * the first tab callback. request sends mPage as the page. onProtocalSuccess stages the page in
 * mCopyDatas and notifies mHandler. parserMessage then merges the page into mDatas, clearing it
 * first on a refresh. One QiangTaoAdapter is created over mDatas and afterwards only notified,
 * because it keeps that same list.
 */
package com.rallara.qianghaoqi.qianghao;

import CalleTo.CalleTo.ProtocalProcess.Qianghaoqi.TaohaoList.TaohaoListItem;
import CalleTo.CalleTo.ProtocalProcess.Qianghaoqi.TaohaoList.TaohaoListRequestData;
import CalleTo.CalleTo.ProtocalProcess.Qianghaoqi.TaohaoList.TaohaoListResponseData;

import android.os.Bundle;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;

import com.library.ui.activity.BaseListActivity;
import com.library.ui.widget.PullToRefreshBase;
import com.library.ui.widget.PullToRefreshListView;

import java.util.ArrayList;

import kankan.wheel.R;

public class QiangTaoActivity extends BaseListActivity {

	private ArrayList<TaohaoListItem> mCopyDatas = new ArrayList<TaohaoListItem>();
	private ArrayList<TaohaoListItem> mDatas = new ArrayList<TaohaoListItem>();
	private QiangTaoAdapter mAdapter;

	private boolean mIsLoaded = false;// 是否点击加载过

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.qhq_pull_more_list);

		QiangCenterActivity.mCallBack.setOnTabChangeCallBack(this);

		init(0);
	}

	@Override
	protected void setupView() {
		mPullToRefreshListView = (PullToRefreshListView) this
				.findViewById(R.id.qhq_simple_list);
		mListView = mPullToRefreshListView.getRefreshableView();
		mPullToRefreshListView.setOnRefreshListener(this);
		mPullToRefreshListView.setMode(PullToRefreshBase.Mode.BOTH);

		mListView.setFastScrollEnabled(true);
		mListView.setOnItemClickListener(this);
	}

	@Override
	public void onClick(View v) {
	}

	@Override
	protected void request(int schemaDef) {
		if (schemaDef == 1045) {
			TaohaoListRequestData taohaoRequest = new TaohaoListRequestData();
			// The page number comes from mPage, which parserMessage advances after a merge that
			// leaves the list non-empty.
			taohaoRequest.page = Integer.toString(mPage);
			mEngine.request(this, schemaDef, taohaoRequest);
		}
	}

	@Override
	public void onProtocalSuccess(Object data) {
		TaohaoListResponseData responseData = (TaohaoListResponseData) data;
		// Only stages the response; the list and views change in parserMessage.
		mCopyDatas = responseData.taohaoListData;
		mHandler.sendEmptyMessage(119);
	}

	@Override
	protected void parserMessage(Message msg) {
		// A refresh drops earlier pages so the new first page is not appended after them.
		if (isRefresh)
			mDatas.clear();
		mDatas.addAll(mCopyDatas);
		// mCopyDatas points at the response's list, so this empties that list object once its
		// items are copied.
		mCopyDatas.clear();

		if (mDatas.size() == 0) {
			// Notifying even when empty makes an existing list drop the rows a refresh removed.
			if (mAdapter != null)
				mAdapter.notifyDataSetChanged();
			showEmpty(R.string.qhq_taohaolist_null, mDatas.size());
		} else {
			// Advances whenever the merged list is non-empty, counted after the merge; for
			// example, 10 shown items and an empty next page still move mPage on.
			mPage++;
			
			// The adapter holds mDatas by reference, so later merges need only
			// notifyDataSetChanged.
			if (mAdapter == null) {
				mAdapter = new QiangTaoAdapter(this, 0, mDatas);
				mListView.setAdapter(mAdapter);
			} else {
				mAdapter.notifyDataSetChanged();
			}
		}
		// Runs for every response, empty or not, so the pull indicator is always told to stop.
		onRefreshComplete();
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
	protected void initTopView() {
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
	}

	@Override
	public void callback(int position) {
		super.callback(position);
		if (!mIsLoaded) {
			mIsLoaded = true;// 只进行一次请求
			requestData(1045);
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			return false;
		}

		return super.onKeyDown(keyCode, event);
	}

	@Override
	public void refresh() {
		super.refresh();
		// Base refresh runs first, then the request uses whatever mPage it leaves.
		requestData(1045);
	}

	@Override
	public void loadMore() {
		// Requests with mPage as advanced by the last merge.
		requestData(1045);
	}
}
