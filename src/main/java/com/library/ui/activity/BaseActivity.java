/*
 * Base for screens hosted in an ActivityGroup that load data off the main thread and report
 * results, empty states and errors through one Handler. Subclasses call init, which builds the
 * views, starts request on a pool thread, and then creates the loading view and the progress
 * dialog. Results come back as Messages to mHandler, whose what value picks error, empty or data
 * handling; data handling ends in the subclass's parserMessage. Protocol errors reach
 * onProtocalError and take the same Handler path, and on each resume the activity registers itself
 * as the download service's observer.
 */
package com.library.ui.activity;

import CalleTo.Common.ProtocalObserver;
import CalleTo.CalleTo.CalleTo_2;

import android.app.ActivityGroup;
import android.app.LocalActivityManager;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;

import com.library.app.App;
import com.library.ui.core.internal.OnTitleClickListener;
import com.library.ui.widget.MCustomProgressDialog;
import com.library.ui.widget.MLoadingView;
import com.library.ui.widget.MTopTitleView;
import com.library.utils.ThreadPoolUtils;
import com.cymevel.downplug.DownloadNotify;
import com.cymevel.downplug.DownloadService;
import com.cymevel.downplug.TaskInfo;
import com.cymevel.downplug.TaskStatus;

import kankan.wheel.R;

public abstract  class BaseActivity extends ActivityGroup implements View.OnClickListener,OnTitleClickListener,AdapterView.OnItemClickListener,ProtocalObserver,DownloadNotify{
	protected MCustomProgressDialog sProgressDialog;
	protected MTopTitleView mTopTitleView;
	protected CalleTo_2 mEngine;
	protected MLoadingView mLoadingView;
	protected LocalActivityManager mLocalActivityManager = null;
	protected TaskInfo mTaskInfo;  
	protected DownloadService mDownloadService;
	protected boolean isBinder = false;
	public BaseActivity() {
		mEngine = new CalleTo_2(this);
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		mLocalActivityManager = getLocalActivityManager();
	}
	

     /**
      * Order matters here. The views and title bar exist before the request starts. Because
      * request runs on a pool thread, it may post results before initLoadingView runs, which is
      * why the Handler checks mLoadingView for null. A failure in initTopView is only printed, so
      * the loading view and dialog are still created.
      */
     protected void init(int requestSchema){
    	 setupView();
    	 setUpTopView();
    	 requestData(requestSchema);
    	 try {
    		 initTopView();
		} catch (Exception e) {
			e.printStackTrace();
		}
    	 initLoadingView();
    	 initProgressDialog();
     }
     protected abstract void setupView();
     protected abstract void initTopView();
     protected abstract void request(int requestSchema);
     
     protected void initLoadingView(){
    	 mLoadingView = new MLoadingView(this);
    	 
    	 
     }
     
     /**
      * An activity embedded in an ActivityGroup has a parent, and the dialog is then created on
      * that parent instead. showProgressDialog relies on this having run, since it does not check
      * for null.
      */
     protected void initProgressDialog() {
		if (getParent() == null) {
			sProgressDialog = MCustomProgressDialog.createDialog(this);
		} else {
			sProgressDialog = MCustomProgressDialog.createDialog(getParent());
		}
		sProgressDialog.setMessage("请稍等...");
	}

	/**
	 * Hiding first resets a dialog that is already showing before it is shown again as cancelable.
	 */
	protected void showProgressDialog() {
		sProgressDialog.hide();
		sProgressDialog.setCancelable(true);
		sProgressDialog.show();
	}

	protected void hideProgressDialog() {
		if (sProgressDialog != null) {
			sProgressDialog.hide();
		}
	}

	protected void dismissProgressDialog() {
		if (sProgressDialog != null) {
			sProgressDialog.dismiss();
		}
	}
 
   protected  void setUpTopView(){
    	 mTopTitleView = (MTopTitleView) findViewById(R.id.top_title);
    	 if(mTopTitleView!=null){
    		 mTopTitleView.setOnTitleClickListener(this);
    	 }
    }
   
   protected abstract void parserMessage(Message aMsg);
   
   /**
    * Routes on what: a negative value means an error (onProtocalError sends -1). Zero means an
    * empty result, with arg1 as the string resource for the empty view. Any positive value ends
    * the loading state and is passed to parserMessage.
    */
   protected final Handler mHandler = new Handler() {
	   public void handleMessage(Message aMsg) {
			if(aMsg!=null){
				if(aMsg.what<0){//protocal error
					showError(aMsg);
				}else if(aMsg.what==0){
					if (mLoadingView!=null) {
						mLoadingView.showEmpty(aMsg.arg1);
					 }
				}else{
				   	if(mLoadingView!=null){
			    		mLoadingView.loadOver();
			    	}
			    	parserMessage(aMsg);
				}
			
			}
	    } 
   };
   
   
   protected  void showError(Message aMsg){
  	 hideProgressDialog();
   	if(mLoadingView!=null){
   	    mLoadingView.showError(aMsg.obj);
   	}
  }
   
   /**
    * Runs the subclass's request on the shared thread pool, so request must not touch views
    * directly; it reports back through mHandler.
    */
   protected  void requestData(int aSchemaDef){
   		final int aSchemaDefData = aSchemaDef;
   		 ThreadPoolUtils.getInstance().execute(new Runnable() {
			@Override
			public void run() {
				request(aSchemaDefData);
				
			}
		 });
  }
	@Override
	protected void onDestroy() {
		 System.gc();
		 super.onDestroy();
	}

	
	/**
	 * Replaces the group's content with the decor view of the child activity started under aTag;
	 * if no view comes back, the group is left empty.
	 */
	protected void addViewToGroup(ViewGroup aViewGroup,String aTag,Class<?> aClass){
		aViewGroup.removeAllViews();
		View aView = activityToView(aTag, aClass);
		if (aView != null) {
			aViewGroup.requestChildFocus(aView, aView);
			aViewGroup.addView(aView);
		}
	}
	
	/**
	 * Starts aClass as a child activity under aTag through the LocalActivityManager. It returns
	 * that window's decor view made visible, or null when no window is returned.
	 */
	protected View activityToView(String aTag,String aReTag,Class<?> aClass){
		// 创建一个Intent对象
		Intent localIntent = new Intent(this, aClass);
		// 添加旗标
		localIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		Window localWindow = mLocalActivityManager.startActivity(aTag,
				localIntent);
		View localView = null;
		if (localWindow != null)
			localView = localWindow.getDecorView();
		if (localView != null)
			localView.setVisibility(View.VISIBLE);
		return localView;
		
	}
	
	protected View activityToView(String aTag,Class<?> aClass){
		// 创建一个Intent对象
		Intent localIntent = new Intent(this, aClass);
		// 添加旗标
		localIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		Window localWindow = mLocalActivityManager.startActivity(aTag,
				localIntent);
		View localView = null;
		if (localWindow != null)
			localView = localWindow.getDecorView();
		if (localView != null)
			localView.setVisibility(View.VISIBLE);
		return localView;
		
	}
	/**
	 * Same as the Class variants, but with a caller-built Intent, so no flags are added here.
	 */
	protected View activityToView(String aTag,Intent aIntent){
		Window localWindow = mLocalActivityManager.startActivity(aTag,aIntent);
		View localView = null;
		if (localWindow != null)
			localView = localWindow.getDecorView();
		if (localView != null)
			localView.setVisibility(View.VISIBLE);
		return localView;
		
	}
	
	protected View activityToView(String aTag,String aReTag,Intent aIntent){
		Window localWindow = mLocalActivityManager.startActivity(aTag,aIntent);
		View localView = null;
		if (localWindow != null)
			localView = localWindow.getDecorView();
		if (localView != null)
			localView.setVisibility(View.VISIBLE);
		return localView;
		
	}
	
	protected void destoryActivity(){
		mLocalActivityManager.removeAllActivities();
	}


	/**
	 * The progress dialog is dismissed on finish so it does not outlive the activity's window.
	 */
	@Override
	public void finish() {
		super.finish();
		dismissProgressDialog();
	}
	@Override
	public void onLeftTitleClick(View v) {
		finish();
	}
	@Override
	public void onRightTitleClick(View v) {
		
	}
	@Override
	public void onCenterTitleClick(View v) {
		
	}
	
	
	/**
	 * Wraps the error in a what=-1 Message, so showError runs on the Handler's thread rather than
	 * on the caller's.
	 */
	@Override
	public void onProtocalError(Object aObj) {
		Message aMsg = new Message();
		aMsg.what = -1;
		aMsg.obj = aObj;
		mHandler.sendMessage(aMsg);
	}
	@Override
	public void onProtocalProcess(Object arg0) {
		
	}
	@Override
	public void onProtocalSuccess(Object arg0) {
		
	}
	
	/**
	 * The service is fetched from App only once, but this activity is set as the observer on every
	 * call, so each resumed activity takes over download callbacks.
	 */
	protected void setDownloadService() {
		if (mDownloadService == null) {
			mDownloadService = App.getContext().getDownloadService();
		}
		if (mDownloadService != null) {
			mDownloadService.setObserver(this);
		}
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		setDownloadService();
	}

	@Override
	public void process(TaskStatus aTaskStatus) {

	}
	@Override
	public void onItemClick(AdapterView<?> v, View arg1, int arg2,
			long arg3) {
		
	}
	@Override
	public void onClick(View v) {
		
	}
}
