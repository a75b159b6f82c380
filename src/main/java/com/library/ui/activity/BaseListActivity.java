/*
 * Adds a pull-to-refresh list in pull-up mode to BaseActivity and tracks paging through mPage and
 * the isRefresh and isLoadMore flags. Pull-up calls loadMore, which reissues the request with
 * schema 0; subclasses clear the flags through onRefreshComplete once data has arrived.
 */
package com.library.ui.activity;

import android.os.Message;
import android.widget.ListView;

import com.library.ui.core.internal.BaseListInterface;
import com.library.ui.widget.PullToRefreshBase;
import com.library.ui.widget.PullToRefreshListView;

import kankan.wheel.R;

public abstract class BaseListActivity extends BaseActivity implements PullToRefreshBase.OnRefreshListener2,BaseListInterface{
	
	protected PullToRefreshListView mPullToRefreshListView;
	protected ListView mListView;
	protected boolean isLoadData=false;
	protected String mType="";
	protected int mPage=1;
	protected boolean isLoadMore=false;
	protected boolean isRefresh = false;
	
	
	/**
	 * Requires the current layout to contain pull_refresh_list.
	 */
	protected void setListView(){
		mPullToRefreshListView = (PullToRefreshListView) findViewById(R.id.pull_refresh_list);
		mPullToRefreshListView.setOnRefreshListener(this);
		mPullToRefreshListView.setMode(PullToRefreshBase.Mode.PULL_UP_TO_REFRESH);
		mListView = mPullToRefreshListView.getRefreshableView();
		mListView.setOnItemClickListener(this);
	}
	
	@Override
	public void callback(int id) {
		
	}
	@Override
	public void onRefresh(int id) {
		refresh();
	}
	/**
	 * Posts what=0 only for an empty result, so BaseActivity's Handler shows strResId on the
	 * loading view.
	 */
	public void showEmpty(int strResId,int size){
		if(size==0){
			Message aMsg = new Message(); 
			aMsg.what = 0;
			aMsg.arg1=strResId;
			mHandler.sendMessage(aMsg);
		}
	}
	@Override
	public void onPullDownToRefresh() {
		refresh();
	}
	
	/**
	 * 刷新
	 */
	public void refresh(){
		isRefresh = true;//正在刷新
		mPage = 1;
	}
	
	@Override
	public void onPullUpToRefresh() {
		// isLoadMore blocks a second load until onRefreshComplete resets it.
		if(!isLoadMore){
		   isLoadMore=true;
		   loadMore();
		}
	}
	    
	/**
	 * 加载更多
	 */
	public void loadMore(){
		requestData(0);
	}
	
	protected void onRefreshComplete(){
		isLoadMore = false;
		isRefresh = false;
		mPullToRefreshListView.onRefreshComplete();
		
	}
}
