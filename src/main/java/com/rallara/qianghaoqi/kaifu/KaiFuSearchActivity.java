/*
 * Lists the search results for one item id handed over by the detail screen, fetched page by page
 * with request 1057. Each response is parked in mCopyDatas, and message 2 runs loadSearchList on
 * the handler. That method appends the batch to mDatas, clearing mDatas first on refresh, and
 * either shows the empty state or advances the page. Pull-down refresh and pull-up load-more both
 * reissue the same request, with the current mPage.
 */
package com.rallara.qianghaoqi.kaifu;

import CalleTo.CalleTo.ProtocalProcess.Qianghaoqi.Search.SearchResultListItem;
import CalleTo.CalleTo.ProtocalProcess.Qianghaoqi.SearchItemId.SearchItemIdRequestData;
import CalleTo.CalleTo.ProtocalProcess.Qianghaoqi.SearchItemId.SearchItemIdResponseData;

import android.os.Bundle;
import android.os.Message;
import android.view.View;

import com.rallara.qianghaoqi.search.SearchResultAdapter;
import com.library.ui.activity.BaseListActivity;
import com.library.ui.widget.PullToRefreshBase;
import com.library.ui.widget.PullToRefreshListView;

import java.util.ArrayList;

import kankan.wheel.R;

public class KaiFuSearchActivity extends BaseListActivity {

	/**
	 * Holds the latest response batch until the handler merges it into mDatas.
	 */
	private ArrayList<SearchResultListItem> mCopyDatas = new ArrayList<SearchResultListItem>();
	/**
	 * The list backing the adapter; it is appended in place so the adapter created once keeps
	 * seeing it.
	 */
	private ArrayList<SearchResultListItem> mDatas = new ArrayList<SearchResultListItem>();
	private SearchResultAdapter mAdapter;
	private String mItemId;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.qhq_pull_more_list_with_title);
		mItemId = getIntent().getStringExtra(
				"com.qhq.action.detail.search.itemid");
		// search by item id request
		init(1057);
	}

	@Override
	protected void setupView() {
		mPullToRefreshListView = (PullToRefreshListView) findViewById(R.id.qhq_simple_list);
		mListView = mPullToRefreshListView.getRefreshableView();
		mPullToRefreshListView.setOnRefreshListener(this);
		mPullToRefreshListView.setMode(PullToRefreshBase.Mode.BOTH);
		mListView.setFastScrollEnabled(true);
		mListView.setOnItemClickListener(this);
	}

	/**
	 * Every request uses schema 1057, whatever schemaDef is passed in.
	 */
	@Override
	protected void request(int schemaDef) {
		SearchItemIdRequestData aSearchRequestData = new SearchItemIdRequestData();
		aSearchRequestData.page = Integer.toString(mPage);
		aSearchRequestData.itemid = mItemId;

		mEngine.request(this, 1057,
				aSearchRequestData);
	}

	@Override
	public void onProtocalSuccess(Object response) {
		SearchItemIdResponseData aSearchResponseData = (SearchItemIdResponseData) response;
		mCopyDatas = aSearchResponseData.searchListData;

		mHandler.sendEmptyMessage(2);
	}

	@Override
	protected void parserMessage(Message msg) {
		loadSearchList();
	}

	private void loadSearchList() {
		// A refresh replaces the list rather than appending to it.
		if (isRefresh) {
			mDatas.clear();
		}
		mDatas.addAll(mCopyDatas);
		// The batch is emptied once it has been copied, so a repeated merge adds nothing.
		mCopyDatas.clear();
		if (mDatas.size() == 0) {
			showEmpty(R.string.qhq_kaifusearch_null, mDatas.size());
			if (mAdapter != null) {
				mAdapter.notifyDataSetChanged();
			}
		} else {
			// mPage advances whenever the combined list is non-empty, so the next request asks for
			// the following page.
			mPage++;
			if (mAdapter == null) {
				mAdapter = new SearchResultAdapter(this, 0, mDatas);
				mListView.setAdapter(mAdapter);
			} else {
				mAdapter.notifyDataSetChanged();
			}
		}
		onRefreshComplete();
	}

	@Override
	public void loadMore() {
		requestData(1057);
	}

	@Override
	public void refresh() {
		super.refresh();
		requestData(1057);
	}

	@Override
	protected void initTopView() {
		mTopTitleView.setCenterbBg(R.drawable.qhq_top_title_kaifu_search);
		mTopTitleView.setLeftImageRes(R.drawable.qhq_title_back_bg);
	}

	@Override
	public void onLeftTitleClick(View v) {		
		finish();
	}
}
