/*
 * Shows recommended items in a pull-to-refresh grid. onCreate registers for tab-change callbacks
 * and hands schema 1024 to the base class's init. Pulling down calls requestData with the same
 * schema. request sends an empty recommend query. onProtocalSuccess writes the returned image
 * config path, keeps the list and posts a message, and parserMessage then rebuilds the grid
 * adapter, shows a slide tip and ends the refresh indicator.
 */
package com.rallara.qianghaoqi.qianghao.recommend;

import CalleTo.CalleTo.ProtocalProcess.Qianghaoqi.Recommend.RecommendItem;
import CalleTo.CalleTo.ProtocalProcess.Qianghaoqi.Recommend.RecommendRequestData;
import CalleTo.CalleTo.ProtocalProcess.Qianghaoqi.Recommend.RecommendResponseData;
import CalleTo.CalleTo.ProtocalUtil.PropertiesInfoCfgEngine;

import android.os.Bundle;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import com.rallara.qianghaoqi.qianghao.QiangCenterActivity;
import com.rallara.qianghaoqi.tips.TipsView;
import com.library.ui.activity.BaseActivity;
import com.library.ui.core.internal.BaseListInterface;
import com.library.ui.widget.PullToRefreshBase;
import com.library.ui.widget.PullToRefreshGridView;

import java.util.ArrayList;

import kankan.wheel.R;

@SuppressWarnings("rawtypes")
public class QiangRecommendActivity extends BaseActivity implements
		BaseListInterface, PullToRefreshBase.OnRefreshListener2 {

	private GridView mGridView;
	private PullToRefreshGridView mPullGridView;
	private QiangRecommendAdapter mAdapter;
	private ArrayList<RecommendItem> mDatas = new ArrayList<RecommendItem>();
	private TipsView mTipsView; 

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.qhq_qiang_recommend_grid);
		
		// Makes this activity the tab-change callback held in QiangCenterActivity's static
		// mCallBack.
		QiangCenterActivity.mCallBack.setOnTabChangeCallBack(this);
		init(1024);
	}

	@Override
	protected void initTopView() {

	}

	@Override
	protected void setupView() {
		mPullGridView = (PullToRefreshGridView) findViewById(R.id.qhq_recommend_grid);
		mPullGridView.setOnRefreshListener(this);
		mGridView = mPullGridView.getRefreshableView();
		// When the activity has a parent activity, the tips view is built with that parent;
		// otherwise it uses this activity.
		if (getParent() != null) {
			mTipsView = new TipsView(getParent());
		} else {
			mTipsView = new TipsView(this);
		}
	}

	@Override
	protected void request(int schemaDef) {
		// The request object is sent with no fields set, and schemaDef is passed through
		// unchanged.
		RecommendRequestData aRequestData = new RecommendRequestData();
		mEngine.request(this, schemaDef, aRequestData);
	}

	@Override
	public void onProtocalSuccess(Object aObject) {
		RecommendResponseData aResponseData = (RecommendResponseData) aObject;
		// The config image path is written before the list is kept and the message posted.
		PropertiesInfoCfgEngine.writeConfigData(this,
				aResponseData.configImagePath);
		mDatas = aResponseData.recommendList;
		mHandler.sendEmptyMessage(112);
	}

	@Override
	protected void parserMessage(Message msg) {
		// Each reply builds a new adapter over the new list, so a refresh replaces the grid
		// contents rather than adding to them.
		mAdapter = new QiangRecommendAdapter(this, mDatas);
		mGridView.setAdapter(mAdapter);
		
		// Any failure showing the tip is printed and swallowed, so onRefreshComplete below still
		// runs.
		try {
			mTipsView.showPopMenu(mGridView, R.drawable.qhq_tips_slide,
					"qhq_tips_main_huadong");
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		// Ends the pull indicator that onPullDownToRefresh started.
		mPullGridView.onRefreshComplete();
	}

	@Override
	public void callback(int position) {
		
	}
	
	@Override
	public void onClick(View v) {
		
	}

	@Override
	public void onRefresh(int position) {
		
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
	public void onItemClick(AdapterView<?> aParent, View aView, int aPosition,
			long aId) {
		
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// For the back key this returns false without calling super, so the key is left unhandled
		// here; every other key goes to the base class.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			return false;
		} else {
			return super.onKeyDown(keyCode, event);
		}
	}
	
	@Override
	public void onPullDownToRefresh() {
		requestData(1024);
	}

	@Override
	public void onPullUpToRefresh() {
		
	}
}
