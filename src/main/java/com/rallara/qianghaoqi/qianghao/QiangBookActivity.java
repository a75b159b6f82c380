/*
 * Shows the booking list in a pull-to-refresh list. callback() or refresh() sends request 1025,
 * and onProtocalSuccess keeps the returned bookListData and posts message 113 to mHandler.
 * parserMessage then copies that data into mDatas, which QiangBookAdapter shows. Inside
 * QiangCenterActivity the page registers for tab changes, so its first load waits until its tab is
 * shown. While mFlag is true, the back key is held back.
 */
package com.rallara.qianghaoqi.qianghao;

import CalleTo.CalleTo.ProtocalProcess.Qianghaoqi.BookList.BookListItem;
import CalleTo.CalleTo.ProtocalProcess.Qianghaoqi.BookList.BookRequestData;
import CalleTo.CalleTo.ProtocalProcess.Qianghaoqi.BookList.BookResponseData;

import android.os.Bundle;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;

import com.library.ui.activity.BaseListActivity;
import com.library.ui.widget.PullToRefreshListView;
import com.library.user.login.UnLoginView;

import java.util.ArrayList;

import kankan.wheel.R;

public class QiangBookActivity extends BaseListActivity {
	private QiangBookAdapter mAdapter;
	/**
	 * Holds the latest response list. Each success replaces it as a whole rather than adding to
	 * it.
	 */
	private ArrayList<BookListItem> mCopyDatas = new ArrayList<BookListItem>();
	/**
	 * The one list instance handed to the adapter. It is cleared and refilled in place, so the
	 * adapter always reads the same object.
	 */
	private ArrayList<BookListItem> mDatas = new ArrayList<BookListItem>();
	private UnLoginView mUnLoginView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.qhq_pull_more_list);
		// Only the page of QiangCenterActivity registers, not the stand-alone UserToBookActivity.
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
		mUnLoginView = new UnLoginView(this);
	}

	@Override
	protected void request(int schemaDef) {
		switch (schemaDef) {
		case 1025:
			BookRequestData aRequestData = new BookRequestData();
			mEngine.request(this, schemaDef, aRequestData);
			break;
		}
	}

	@Override
	public void onProtocalSuccess(Object result) {
		// A result of any other type would throw ClassCastException here.
		BookResponseData aResponseData = (BookResponseData) result;
		mCopyDatas = aResponseData.bookListData;
		mHandler.sendEmptyMessage(113);
	}

	@Override
	protected void parserMessage(Message msg) {
		// The whole list is replaced, so a refresh shows only the newest response. An empty
		// response gives size 0, and showEmpty gets the qhq_booklist_null text.
		mDatas.clear();
		mDatas.addAll(mCopyDatas);
		showEmpty(R.string.qhq_booklist_null, mDatas.size());
		// The adapter is built on the first message only. Later messages reuse it and only notify
		// it.
		if (mAdapter == null) {
			mAdapter = new QiangBookAdapter(this, 0, mDatas);
			mListView.setAdapter(mAdapter);
		} else {
			mAdapter.notifyDataSetChanged();
		}
		onRefreshComplete();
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
	 * Set by the first callback, so showing the tab again sends no further request.
	 */
	private boolean mIsLoaded = false;

	@Override
	public void callback(int position) {
		super.callback(position);
		// load the list only the first time this tab is shown
		if (!mIsLoaded) {
			mIsLoaded = true;
			requestData(1025);
		}
	}

	/**
	 * Defaults to true. While true, a back press returns false without reaching super.onKeyDown,
	 * and other keys still go to super.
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
		// The base refresh runs first, then the list is fetched again. This list has no paging.
		super.refresh();
		requestData(1025);
	}
}
