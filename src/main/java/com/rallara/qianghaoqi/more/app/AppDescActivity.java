/*
 * Loads and shows one app's details: its icon, its HTML name and description, whether its package
 * is installed, and a download control. The item id comes from the intent and is sent in a
 * request. A successful GameResponseData is stored and posted to the handler, so setData runs in
 * parserMessage. Afterwards the download view is rebound on resume and refreshed whenever a
 * download status for the same item is reported.
 */
package com.rallara.qianghaoqi.more.app;

import CalleTo.CalleTo.ProtocalProcess.Qianghaoqi.Detail.GameInfo;
import CalleTo.CalleTo.ProtocalProcess.Qianghaoqi.Detail.GameRequestData;
import CalleTo.CalleTo.ProtocalProcess.Qianghaoqi.Detail.GameResponseData;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Message;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.rallara.qianghaoqi.data.AppUtil;
import com.rallara.qianghaoqi.down.DownControl;
import com.rallara.qianghaoqi.down.DownloadView;
import com.library.image.AsyncImageLoader;
import com.library.ui.activity.BaseActivity;
import com.cymevel.downplug.TaskInfo;
import com.cymevel.downplug.TaskStatus;

import kankan.wheel.R;

public class AppDescActivity extends BaseActivity {

	private String mId;
	private TextView mNameView;
	private ImageView mIconView;
	private TextView mDescView;
	private LinearLayout mAppLay;
	private GameInfo mGameInfo;
	private TextView mStateView;
	private AsyncImageLoader mAsyncImageLoader = new AsyncImageLoader();
	private DownloadView mDownloadView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.qhq_more_app_desc);
		getIntentData();
		init(1030);
	}

	private void getIntentData() {
		Intent aIntent = getIntent();
		String action = aIntent.getAction();
		// A view intent carries the id as the host of its data URI; otherwise the id comes from
		// the extra set by a row click in AppAdapter.
		if (action != null && action.equals(Intent.ACTION_VIEW)) {
			Uri aUri = aIntent.getData();
			this.mId = aUri.getHost();
		} else {
			this.mId = aIntent.getStringExtra("com.qhq.action.detail.itemid");
		}
	}

	@Override
	protected void setupView() {
		mAppLay = (LinearLayout) findViewById(R.id.more_app_lay);
		mIconView = (ImageView) findViewById(R.id.qhq_header_icon);
		mNameView = (TextView) findViewById(R.id.more_app_name);
		mDescView = (TextView) findViewById(R.id.more_app_desc);
		mDownloadView = new DownloadView(this);
		mStateView = (TextView) findViewById(R.id.more_app_state);
	}

	@Override
	protected void request(int schemaDef) {
		GameRequestData aRequestData = new GameRequestData();
		aRequestData.itemid = this.mId;
		mEngine.request(this, schemaDef, aRequestData);
	}

	@Override
	public void onProtocalSuccess(Object data) {
		super.onProtocalSuccess(data);
		// Other response types go only to the base class and leave the screen unchanged.
		if (data instanceof GameResponseData) {
			GameResponseData aResponseData = (GameResponseData) data;
			this.mGameInfo = aResponseData.gameInfo;
			mHandler.sendEmptyMessage(116);
		}
	}

	@Override
	protected void parserMessage(Message msg) {
		setData();
	}

	private void setData() {
		// The content layout becomes visible only once details have arrived.
		mAppLay.setVisibility(View.VISIBLE);
		mAsyncImageLoader.setViewImage(AppDescActivity.this, mIconView, mGameInfo.icon);
		mNameView.setText(Html.fromHtml(mGameInfo.name));
		mDescView.setText(Html.fromHtml(mGameInfo.description));
		if (AppUtil.isInstalled(AppDescActivity.this, mGameInfo.packageName)) {
			mStateView.setText("已安装");
		} else {
			mStateView.setText("未安装");
		}
		// mDownloadService is inherited from the base activity, and passing it here ties the
		// download view to this game.
		mDownloadView.setDownloadService(mDownloadService, mGameInfo);
	}

	@Override
	protected void initTopView() {
		mTopTitleView.setCenterbBg(R.drawable.qhq_title_text_recommend_app_detail);
		mTopTitleView.setLeftImageRes(R.drawable.qhq_title_back_bg);
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Before the first response mGameInfo is null, so there is nothing to rebind yet.
		if (mGameInfo != null) {
			mDownloadView.setDownloadService(mDownloadService, mGameInfo);
		}
	}

	@Override
	public void process(TaskStatus taskStatus) {
		// Statuses for other items, or ones that arrive before the details load, are ignored. A
		// match looks up the current task info by item id and pushes it to the download view.
		if (taskStatus != null && mGameInfo != null && DownControl.isItemIdIsSame(taskStatus.getItemId(), mGameInfo.itemId)) {
			TaskInfo taskInfo = mDownloadService.getTaskInfo(taskStatus.getItemId());
			mDownloadView.update(taskInfo);
		}
	}
}
