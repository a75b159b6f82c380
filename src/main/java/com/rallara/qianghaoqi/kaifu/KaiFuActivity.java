/*
 * Shows a pull-to-refresh list of server-opening entries fetched page by page with schema 1048.
 * refresh and loadMore call requestData(1048), and request sends the current mPage as the page
 * string. onProtocalSuccess stashes the response list in mCopyDatas and posts message 121.
 * parserMessage then merges that list into mDatas, the list the adapter renders, and ends the
 * refresh indicator.
 */
package com.rallara.qianghaoqi.kaifu;

import CalleTo.CalleTo.ProtocalProcess.Qianghaoqi.ServerList.ServerListItem;
import CalleTo.CalleTo.ProtocalProcess.Qianghaoqi.ServerList.ServerListRequestData;
import CalleTo.CalleTo.ProtocalProcess.Qianghaoqi.ServerList.ServerListResponseData;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;

import com.rallara.qianghaoqi.search.SearchKeyActivity;
import com.library.ui.activity.BaseListActivity;
import com.library.ui.widget.PullToRefreshBase;
import com.library.ui.widget.PullToRefreshListView;

import java.util.ArrayList;

import kankan.wheel.R;

/**
 * 开服信息列表界面
 */
public class KaiFuActivity extends BaseListActivity {

	/**
	 * mCopyDatas holds only the most recent page until parserMessage moves it into mDatas. mDatas
	 * accumulates pages and is handed to the adapter itself.
	 */
	private ArrayList<ServerListItem> mCopyDatas = new ArrayList<ServerListItem>();
	private ArrayList<ServerListItem> mDatas = new ArrayList<ServerListItem>();
	
	private KaiFuAdapter mAdapter;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.qhq_pull_more_list_with_title);
		// 1048: server list schema
		init(1048);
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
	
	@Override
	protected void request(int schemaDef) {
		if (schemaDef == 1048) {
			ServerListRequestData aRequestData = new ServerListRequestData();
			aRequestData.page = Integer.toString(mPage);
			mEngine.request(this, schemaDef, aRequestData);
		}
	}

	@Override
	public void onProtocalSuccess(Object data) {
		ServerListResponseData aResponseData = (ServerListResponseData)data;
		// Takes the response's list reference as is, so the clear in parserMessage empties that
		// same list after its rows are copied.
		mCopyDatas = aResponseData.serverLists;
		mHandler.sendEmptyMessage(121);
	}

	@Override
	protected void parserMessage(Message msg) {
		// A refresh drops the accumulated rows before the new page is added; a load-more appends
		// to them.
		if (isRefresh) {
			mDatas.clear();
		} 
		mDatas.addAll(mCopyDatas);
		mCopyDatas.clear();
		if (mDatas.size() == 0) {
			showEmpty(R.string.qhq_kaifulist_null, mDatas.size());
			if (mAdapter != null) {
				mAdapter.notifyDataSetChanged();
			}
		}else {
			// mPage advances whenever the merged list is non-empty, so the next request asks for
			// the following page.
			mPage++;
			if (mAdapter == null) {
				// The adapter is created once around mDatas. Later merges change that same list,
				// so notifyDataSetChanged is enough.
				mAdapter = new KaiFuAdapter(this, 0, mDatas);
				mListView.setAdapter(mAdapter);
			} else {
				mAdapter.notifyDataSetChanged();
			}
		}
		
		// Runs on both branches, so the pull indicator stops even when the list is empty.
		onRefreshComplete();
		
	}

	@Override
	public void onClick(View v) {

	}

	@Override
	public void onLeftTitleClick(View v) {
		
	}

	@Override
	public void onCenterTitleClick(View v) {
		
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		
	}
	
	@Override
	protected void initTopView() {
		mTopTitleView.setCenterbBg(R.drawable.qhq_top_title_kaifu);   
		mTopTitleView.setRightImageRes(R.drawable.qhq_title_search_bg);   
	}
	
	@Override
	public void onRightTitleClick(View v) {
		super.onRightTitleClick(v);
		startActivity(new Intent(this, SearchKeyActivity.class));
	}


	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
            // The back key returns false before super is reached, so base-class handling never
            // sees it.
            return false;
		}
		
		return super.onKeyDown(keyCode, event);
	}
	
	public void refresh() {
		// The base refresh runs first, then page data is requested again.
		super.refresh();
		requestData(1048);
	}
	
	public void loadMore() {
		// Requests whatever page mPage currently points to.
		requestData(1048);
	}
}
