package com.rallara.qianghaoqi.msg;

import CalleTo.CalleTo.ProtocalProcess.Qianghaoqi.NewsList.NewsListItem;
import CalleTo.CalleTo.ProtocalProcess.Qianghaoqi.NewsList.NewsListRequestData;
import CalleTo.CalleTo.ProtocalProcess.Qianghaoqi.NewsList.NewsListResponseData;

import android.os.Bundle;
import android.os.Message;
import android.widget.ListView;

import com.library.app.App;
import com.library.ui.activity.BaseActivity;

import java.util.ArrayList;

import kankan.wheel.R;

/**
 * 资讯列表：按天分组，每组一条置顶资讯加若干条普通资讯。
 * 点击由 MsgNewsAdapter 处理，打开 MsgNewsDetailActivity。
 */
public class MsgNewsActivity extends BaseActivity {

	private ListView mListView;

	/**
	 * Holds the response list until parserMessage copies it into mDatas.
	 */
	private ArrayList<NewsListItem> mCopyDatas = new ArrayList<NewsListItem>();
	/**
	 * Shared with the adapter and changed in place.
	 */
	private ArrayList<NewsListItem> mDatas = new ArrayList<NewsListItem>();

	private MsgNewsAdapter mAdapter;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.qhq_msg_news_list);
		// 1060: news list schema (no paging)
		init(1060);
	}

	@Override
	protected void setupView() {
		mListView = (ListView) findViewById(R.id.qhq_simple_list);
	}

	@Override
	protected void request(int schemaDef) {
		if (schemaDef == 1060) {
			NewsListRequestData aRequestData = new NewsListRequestData();
			mEngine.request(this, schemaDef, aRequestData);
		}
	}

	@Override
	public void onProtocalSuccess(Object data) {
		NewsListResponseData aResponseData = (NewsListResponseData) data;
		mCopyDatas = aResponseData.newsListData;
		mHandler.sendEmptyMessage(1060);
	}

	@Override
	protected void parserMessage(Message msg) {
		mDatas.clear();
		mDatas.addAll(mCopyDatas);
		mCopyDatas.clear();
		if (mDatas.size() == 0) {
			// what 0 makes the base handler show the empty text in the loading view.
			Message aMsg = new Message();
			aMsg.what = 0;
			aMsg.arg1 = R.string.qhq_newslist_null;
			mHandler.sendMessage(aMsg);
		} else {
			if (mAdapter == null) {
				mAdapter = new MsgNewsAdapter(this, 0, mDatas);
				mListView.setAdapter(mAdapter);
			} else {
				mAdapter.notifyDataSetChanged();
			}
		}

		// The server records the read time with the list, so the news count is cleared.
		App aApp = App.getContext();
		if (aApp != null && aApp.mMsgNewsCount > 0) {
			MessageNotify.sendReceiver(this, aApp.mQhqMsgCount, aApp.mSystemMsgCount, 0);
		}
	}

	@Override
	protected void initTopView() {
		mTopTitleView.setLeftImageRes(R.drawable.qhq_title_back_bg);
		mTopTitleView.setCenterbBg(R.drawable.qhq_title_text_news);
	}
}
