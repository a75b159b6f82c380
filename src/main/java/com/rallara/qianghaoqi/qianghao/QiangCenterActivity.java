/*
 * Hosts four tabs, each backed by an activity turned into a view: recommend, booking, grab and
 * tao. The static mCallBack is the ViewCallBack the tab activities register on. Every tab click or
 * page swipe passes the new index to it through homeCallBack. On create, if the account manager
 * reports the user is not online or not registered, request 1058 is sent. A response with code 0
 * stores the returned nickname and member id and adds an online GAccount. The back key is held
 * back, and the right title opens SearchKeyActivity.
 */
package com.rallara.qianghaoqi.qianghao;

import CalleTo.CalleTo.ProtocalProcess.Qianghaoqi.YinLogin.YinLoginRequest;
import CalleTo.CalleTo.ProtocalProcess.Qianghaoqi.YinLogin.YinLoginResponseData;
import CalleTo.CalleTo.ProtocalUtil.PropertiesInfoCfgEngine;
import CalleTo.CalleTo.ProtocalUtil.QPropertiesInfo;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;

import com.rallara.qianghaoqi.qianghao.recommend.QiangRecommendActivity;
import com.rallara.qianghaoqi.search.SearchKeyActivity;
import com.rallara.qianghaoqi.tips.TipsView;
import com.library.ui.activity.BaseTabActivity;
import com.library.ui.core.internal.ViewCallBack;
import com.library.user.account.GAccount;
import com.library.user.account.GAccountManager;

import kankan.wheel.R;

public class QiangCenterActivity extends BaseTabActivity {

	/**
	 * Listed in the same order as the views added in addViews: recommend, booking, grab, tao.
	 */
	private int[] mTitles = new int[] { R.string.qhq_tab_qianghao_recommend_title,
			R.string.qhq_tab_qianghao_rebook_title, R.string.qhq_tab_qianghao_qiang_title,
			R.string.qhq_tab_qianghao_tao_title };

	private TipsView mTipsView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must exist before any tab activity's onCreate runs, because those call
		// setOnTabChangeCallBack on it. A new instance replaces the one from any earlier
		// QiangCenterActivity.
		mCallBack = new ViewCallBack();
		mCallBack.clearListener();
		init(0);
		// log in silently when there is no registered online account
		if (!GAccountManager.getAccountManager(this).isOnline() || !GAccountManager.getAccountManager(this).isReg()) {
			requestData(1058);
		}
	}

	@Override
	protected void addViews() {
		setTab(mTitles);
		// The first argument of each activityToView call is a string id, and the class supplies
		// the tab's content.
		mViews.add(activityToView("recommend", QiangRecommendActivity.class));
		mViews.add(activityToView("yuding", QiangBookActivity.class));
		mViews.add(activityToView("qianghao", QiangGrabActivity.class));
		mViews.add(activityToView("taohao", QiangTaoActivity.class));
	}

	/**
	 * Static so the tab activities can reach it without a reference to this activity.
	 */
	public static ViewCallBack mCallBack;

	YinLoginResponseData mYinLoginResponseData;

	@Override
	public void onProtocalSuccess(Object result) {
		// Results of other types are ignored and no message is posted.
		if (result instanceof YinLoginResponseData) {
			mYinLoginResponseData = (YinLoginResponseData) result;
			mHandler.sendEmptyMessage(3);
		}
	}

	@Override
	protected void request(int schemaDef) {
		switch (schemaDef) {
		case 1058:
			doYinLogin();
			break;
		default:
			break;
		}
	}

	private void doYinLogin() {
		YinLoginRequest aYinLoginRequest = new YinLoginRequest();
		mEngine.request(this, 1058, aYinLoginRequest);
	}

	@Override
	protected void parserMessage(Message msg) {
		// Only result code 0 leads to loginSuccess. Any other code leaves the stored properties
		// and accounts untouched.
		if (mYinLoginResponseData.commonResult.code == 0) {
			loginSuccess();
		}
	}

	private void loginSuccess() {
		// The nickname and member id are written to QPropertiesInfo first, then registered again
		// as a GAccount of type "qianghaoqiType", marked online and added with "0".
		QPropertiesInfo iQPropertiesInfo = new QPropertiesInfo(this);
		iQPropertiesInfo.qnickname = mYinLoginResponseData.mUser.nickname;
		iQPropertiesInfo.quid = mYinLoginResponseData.mUser.memberId;
		PropertiesInfoCfgEngine.writeQPropertiesInfo(this, iQPropertiesInfo);
		GAccount aGAccount = new GAccount(mYinLoginResponseData.mUser.memberId, "qianghaoqiType");
		aGAccount.isOnline = true;
		aGAccount.setUserName(mYinLoginResponseData.mUser.nickname);
		GAccountManager.getAccountManager(this).addAccount(aGAccount, "0");
	}

	@Override
	protected void initTopView() {
		mTopTitleView.setCenterbBg(R.drawable.qhq_title_text_main);
		mTopTitleView.setRightImageRes(R.drawable.qhq_title_search_bg);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// A back press returns false and is not passed to super. Other keys go to the base class.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			return false;
		} else {
			return super.onKeyDown(keyCode, event);
		}
	}

	@Override
	public void onRightTitleClick(View v) {
		// The base handling runs first, then the search screen opens.
		super.onRightTitleClick(v);
		Intent aIntent = new Intent(this, SearchKeyActivity.class);
		startActivity(aIntent);
	}

	@Override
	public void onTabClick(View view, int lastPosition, int currentCosition) {
		// Registered tabs hear the new index before the base tab handling runs.
		mCallBack.homeCallBack(currentCosition);
		super.onTabClick(view, lastPosition, currentCosition);
	}

	@Override
	public void onPageSelected(int whichScreen) {
		// A swipe reports the same way as a tab click, so both paths reach the tabs.
		mCallBack.homeCallBack(whichScreen);
		super.onPageSelected(whichScreen);
	}
}
