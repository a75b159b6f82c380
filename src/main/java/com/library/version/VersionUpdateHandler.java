/*
 * Checks for a newer app version and reports the result to the user and by broadcast. startCheck
 * optionally shows a progress dialog, then sends the request from a new thread; a successful
 * response is stored and handed to mHandler, which broadcasts whether an update exists, shows an
 * upgrade dialog when the result code is 0 and, with tips on, toasts the server tip and closes the
 * progress dialog. The upgrade button opens the download URL with a view intent.
 */
package com.library.version;

import CalleTo.Common.ProtocalObserver;
import CalleTo.CalleTo.CalleTo_2;
import CalleTo.CalleTo.ProtocalProcess.RallaraProcess.VersionUpdate.VersionUpdateResponseData;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.library.ui.widget.MAlertBuilder;
import com.library.ui.widget.MCustomProgressDialog;
import com.library.ui.widget.MToastView;

public class VersionUpdateHandler implements Runnable, ProtocalObserver{

	
     private VersionUpdateResponseData mVersionUpdateResponseData;
	
     /**
      * A no-argument Handler attaches to the Looper of the constructing thread, so this object
      * must be built on a thread with a Looper, normally the UI thread, for its dialogs to run
      * there.
      */
     protected final Handler mHandler = new Handler(){
			
			public void handleMessage(Message msg) {
				// Only a positive what is acted on; onProtocalSuccess sends 1.
				if(msg!=null && msg.what>=0 && msg.what!=0){
					if(mVersionUpdateResponseData.commonResult.code==0){	
						sendReceiver(mContext,true);
						showNoticeDialog(mVersionUpdateResponseData.version.downloadPrompt);
					}
					// With tips on, a check that finds nothing newer also broadcasts false; the
					// server tip is toasted and the progress dialog closed either way.
					if(isShowTips){
						if(mVersionUpdateResponseData.commonResult.code!=0){
							sendReceiver(mContext,false);
						}
						MToastView.getInstance(mContext).show(mVersionUpdateResponseData.commonResult.tips);
						hideProgressDialog();
					}
				}
			}
	};
	
	private Activity mContext;
	protected CalleTo_2 mEngine;
	boolean isShowTips = true;
	public VersionUpdateHandler(Activity aContext){
		mContext = aContext;
		mEngine = new CalleTo_2(mContext);
	}
	
	/**
	 * Broadcasts a fixed action with a boolean extra telling receivers whether a new version was
	 * found.
	 */
	private void sendReceiver(Context aContext,boolean isHaveNewVersion){
        Intent aIntent = new Intent("com.rallara.qhq.count.new.version.notify");
        aIntent.putExtra("com.rallara.qhq.ishavenewversion", isHaveNewVersion);
        aContext.sendBroadcast(aIntent);
    }
	
	/**
	 * 显示更新通知对话框
	 * @param downloadPrompt
	 */
	protected void showNoticeDialog(String downloadPrompt) {
		Context aContext = mContext;
		// When the activity is nested in a parent activity, the dialog is built on the parent
		// instead.
		if(mContext.getParent()!=null){
			aContext = mContext.getParent();
		}
		final MAlertBuilder aBuilder = new MAlertBuilder(aContext);
		aBuilder.setTitle("升级提醒")
		.setMessage(downloadPrompt)
		.setOkButtonText("升级")
		.setOkButtonListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Any failure to open the URL, such as no app handling it, is caught so the dialog
				// still closes.
				try {
					forwardToBrowser(mContext,mVersionUpdateResponseData.version.downloadUrl);
				} catch (Exception e) {
					e.printStackTrace();
				}
				aBuilder.dismiss();
			}
		}).setCancelButtonText("取消")
		.setCancelButtonListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				aBuilder.dismiss();
			}
		}).show();
	}
	
	/**
	 * 跳转浏览器更新
	 * @param aActivity
	 * @param aUrl
	 */
	public static void forwardToBrowser(Context aActivity,String aUrl) {
		Intent aIntent = new Intent();
		aIntent.setAction("android.intent.action.VIEW");
		aIntent.setData(Uri.parse(aUrl));
		aActivity.startActivity(aIntent);
	}

	/**
	 * 启动检查更新
	 * @param aIsShowTips
	 */
	public void startCheck(boolean aIsShowTips) {
		isShowTips = aIsShowTips;
		if(isShowTips){
			initProgressDialog();
			showProgressDialog();
		}
		// The request runs off the calling thread; its results come back through the
		// ProtocalObserver callbacks below.
		Thread threadForRun = new Thread(this);
		threadForRun.start();
	}
	
	/** 加载对话框 */
	protected MCustomProgressDialog sProgressDialog;

	/** 初始化 mProgeressDialog，在外部调用该方法后可以再设置其他属性 */
	protected void initProgressDialog() {
		sProgressDialog = MCustomProgressDialog.createDialog(mContext.getParent()!=null ? mContext.getParent() : mContext);
		sProgressDialog.setMessage("请稍等...");
	}
	
	/**
	 * Requires initProgressDialog to have run first, since sProgressDialog is only assigned there.
	 */
	protected void showProgressDialog() {
		
		sProgressDialog.hide();
		sProgressDialog.setCancelable(true);
		sProgressDialog.show();
	
	}
	
	protected void hideProgressDialog() {
		if(sProgressDialog!=null){
			sProgressDialog.dismiss();
		}
	}

	@Override
	public void run() {
		requestData();
	}

	private void requestData() {
		mEngine.request(this, 261, null);
	}
	
	@Override
	public void onProtocalError(Object error) {
		
	}

	@Override
	public void onProtocalProcess(Object apProcess) {
		
	}

	@Override
	public void onProtocalSuccess(Object response) {
		// Null and responses of any other type are ignored, and nothing is posted.
		if (response==null || !(response instanceof VersionUpdateResponseData))
			return;
		mVersionUpdateResponseData = (VersionUpdateResponseData) response;

		// Posting rather than acting here moves the dialog and toast work onto the handler's
		// thread, since this callback may arrive on the request thread.
		mHandler.sendEmptyMessage(1);		
	}
}
