/*
 * Drives a game-detail screen's bottom bar from the DownloadService task keyed by the game's
 * itemId, showing either the single action button or the progress panel. The constructor binds
 * views from the activity's layout, and setDownloadService must then run before any click or
 * update, since nearly every path reads the service and game info it stores. Progress pushes
 * arrive through update, and confirmed deletions come from the dialog; both post a message so the
 * redraw runs inside the Handler. DownControl computes a resource state, which picks the button
 * label, the visible panel and what a button click does.
 */
package com.rallara.qianghaoqi.down;

import CalleTo.CalleTo.ProtocalProcess.Qianghaoqi.Detail.GameInfo;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;
import android.text.format.Formatter;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.rallara.qianghaoqi.data.AppUtil;
import com.library.ui.widget.MAlertBuilder;
import com.cymevel.downplug.DownloadService;
import com.cymevel.downplug.TaskInfo;
import com.cymevel.kit.format.StringFormat;

import kankan.wheel.R;

public class DownloadView implements View.OnClickListener {
	private DownloadService mDownloadService;
	private GameInfo mGameInfo;
	
	private TaskInfo mTaskInfo;
	protected Activity mActivity;
	
	/** download layout view**/
	private View mDownLayout;
	private View mProgressLayout;
	/**show download percate*/
	protected Button mDownOrBookButton;
	/**delete download task*/
	private Button mDelBtn;
	/**star or pause download*/
	private Button mStopBtn;
	
	private ProgressBar mProgressBar;
	
	private TextView mProgressTextView;
	private TextView mSizeView;
	
	/**
	 * A Handler built with no Looper argument binds to the thread that constructs this view, so
	 * both message paths do their view work on that thread. Message 1000 removes the task before
	 * zeroing the display and recomputing the button.
	 */
	private Handler mHandler = new Handler() {		
		public void handleMessage(Message msg) {
			switch (msg.what) {
			// task progress changed
			case 20:
				setProgressData();
				setDownOrBookButtonStates();
				break;
				
			// delete the download task
			case 1000:
				DownControl.removeDownTask(mActivity, mDownloadService, mTaskInfo);
				reSetProgressData();
				setDownOrBookButtonStates();
				break;
				
			default:
				break;
			}
		};
	};
	
	/**
	 * The activity's content view must already hold these ids: findViewById returns null
	 * otherwise, and the setOnClickListener calls in setupView would throw.
	 */
	public DownloadView(Activity aActivity) {
		mActivity = aActivity;
		setupView();
	}

	private void setupView() {
		mDownLayout = mActivity.findViewById(R.id.game_detail_bottom_lay);
		mProgressLayout = mActivity.findViewById(R.id.qhq_downlaod_layout);
		mDownOrBookButton = (Button) mActivity.findViewById(R.id.game_detail_btn);
		mDownOrBookButton.setOnClickListener(this);
		
		mDelBtn = (Button) mActivity.findViewById(R.id.qianghaoqi_del_task);
		mStopBtn = (Button) mActivity.findViewById(R.id.qianghaoqi_pause_or_start);
		
		mProgressBar = (ProgressBar) mActivity.findViewById(R.id.qianghaoqi_download_bar);
		mDelBtn.setOnClickListener(this);
		mStopBtn.setOnClickListener(this);
		// The progress bar takes the same click path as the pause/start button in onClick.
		mProgressBar.setOnClickListener(this);
		mProgressTextView = (TextView) mActivity.findViewById(R.id.qianghaoqi_download_state);
		mSizeView = (TextView) mActivity.findViewById(R.id.qianghaoqi_download_size);
	}
	
	public void setDownloadService(DownloadService downloadService, GameInfo gameinfo) {
		mDownloadService = downloadService;
		mGameInfo = gameinfo;
		setDownloadStatus();
	}
	
	/**
	 * The bottom layout is made visible by default. It is hidden only when the service has no task
	 * for the item and controldownload is the string "0".
	 */
	private void setDownloadStatus() {
		mTaskInfo = mDownloadService.getTaskInfo(mGameInfo.itemId);
		setDownOrBookButtonStates();
		mDownLayout.setVisibility(View.VISIBLE);
		if (mTaskInfo != null) {
			setProgressData();
		} else {
			if ("0".equals(mGameInfo.controldownload)) {
				mDownLayout.setVisibility(View.GONE);
			}
		}
	}
	
	/**
	 * Does nothing when no task is held. The bar is fixed to a 0..100 scale filled by
	 * AppUtil.getProgress. The text views show a percent and a "downloaded/total" pair formatted
	 * by Formatter.formatFileSize.
	 */
	private void setProgressData() {
		if (mTaskInfo != null) {
			mProgressBar.setMax(100);
			mProgressBar.setProgress(AppUtil.getProgress(mTaskInfo.getDownloadSize(), mTaskInfo.getFileSize()));
			mProgressTextView.setText(StringFormat.getProgressPercent(mTaskInfo.getDownloadSize(), mTaskInfo.getFileSize()));
			mSizeView.setText(Formatter.formatFileSize(mActivity, mTaskInfo.getDownloadSize())
					+ "/"
					+ Formatter.formatFileSize(mActivity, mTaskInfo.getFileSize()));
			
			// ui status 2: paused
			if (2 == mTaskInfo.getUiStatus()) {
				// When paused, the button shows the start background, so the next click resumes.
				mStopBtn.setBackgroundResource(R.drawable.qhq_download_start_bg);
			} else {
				mStopBtn.setBackgroundResource(R.drawable.qhq_download_pause_btn_bg);
			}
		}
	}
	
	private void setDownOrBookButtonStates() {
		// The service is queried afresh here rather than reusing mTaskInfo. States 0 and 7 show
		// the download label, 3 installed, 4 upgrade and 5 install. State 1 shows the progress
		// panel with "continue" when paused or the percent otherwise. Any other state leaves the
		// views untouched.
		TaskInfo aTaskInfo = mDownloadService.getTaskInfo(mGameInfo.itemId);
		final int mResourceState = DownControl.getResourceStatus(mActivity,aTaskInfo, mGameInfo);

		switch (mResourceState) {
		case 0:
		case 7:
			mDownOrBookButton.setText(R.string.game_download_down);
			setViewStatusVisible(mDownOrBookButton);
			break;
		case 1:
			if (2 == mTaskInfo.getUiStatus()) {
				mDownOrBookButton.setText(R.string.game_download_continue);
			}else {
				mDownOrBookButton.setText(StringFormat.getProgressPercent(mTaskInfo.getDownloadSize(), mTaskInfo.getFileSize()));
			}
			setViewStatusVisible(mProgressLayout);
			break;
		case 3:
			mDownOrBookButton.setText(R.string.game_download_installed);
			setViewStatusVisible(mDownOrBookButton);
			break;
		case 4:
			mDownOrBookButton.setText(R.string.game_download_upgrade);
			setViewStatusVisible(mDownOrBookButton);
			break;
		case 5:
			mDownOrBookButton.setText(R.string.game_download_install);
			setViewStatusVisible(mDownOrBookButton);
			break;
		default:
			break;
		}
	}

	@Override
	public void onClick(View v) {
		// Fills the task lazily when no update has supplied one yet.
		if(mTaskInfo == null){
			mTaskInfo = mDownloadService.getTaskInfo(mGameInfo.itemId);	
		}
		switch (v.getId()) {
		case R.id.game_detail_btn:
			doDownloadAction();
			break;
		case R.id.qianghaoqi_pause_or_start:
		case R.id.qianghaoqi_download_bar:
			// UI status 2 resumes the task; any other status pauses it. The display is then
			// redrawn at once from the held task info.
			if(2 == mTaskInfo.getUiStatus()) {
				mDownloadService.startTask(mTaskInfo.getItemId());
			}else {
				mDownloadService.pauseTask(mTaskInfo.getItemId());
			}
			setProgressData();
			break;

		case R.id.qianghaoqi_del_task:
			showDelDialog();
			break;
		default:
			break;
		}
	}
	
	/**
	 * OK posts message 1000 instead of deleting inline, so removal and reset run in the Handler
	 * after the click returns. Cancel only dismisses.
	 */
	private void showDelDialog() {
		final MAlertBuilder aBuilder = new MAlertBuilder(mActivity);
		aBuilder.setTitle(R.string.fl_tips_text);
		aBuilder.setMessage(R.string.game_blade_qianghaoqi_are_sure);
		aBuilder.setOkButtonText(R.string.game_blade_qianghaoqi_sure);
		aBuilder.setOkButtonListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				mHandler.sendEmptyMessage(1000);	
				aBuilder.dismiss();
			}
		});
		
		aBuilder.setCancelButtonText(R.string.game_blade_qianghaoqi_cancel);
		aBuilder.setCancelButtonListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				aBuilder.dismiss();
			}
		});
		aBuilder.show();
	}

	/**
	 * current state is baseState to do
	 */
	protected void doDownloadAction() {
		// Unlike setDownOrBookButtonStates, this uses the held mTaskInfo rather than a fresh
		// lookup.
		int mResourceState = DownControl.getResourceStatus(mActivity,mTaskInfo, mGameInfo);

		switch (mResourceState) {
		case 7:
			// State 7 deletes the downloaded record, then shares the path of states 0, 1 and 4,
			// which re-add the download and switch to the progress panel.
			mDownloadService.delDownloaded(mTaskInfo.getItemId());
			// fall through: download again
		case 0:
		case 1:
		case 4:
			DownControl.addToDownTask(mActivity, mDownloadService, mGameInfo);
			setViewStatusVisible(mProgressLayout);
			break;
		case 3:
			SoftHandler.startUp(mActivity, mGameInfo.packageName);
			break;
		case 5:
			// Swaps in the downloaded-task record to get the package name and full path that
			// install needs.
			mTaskInfo = mDownloadService.getDownloadedTask(mTaskInfo.getItemId());
			SoftHandler.install(mActivity, mTaskInfo.getPkgName(), mTaskInfo.getFullPath());
			break;
		default:
			break;
		}
	}
	
	/**
	 * Zeroes the display without consulting any task, including the literal "0.0%" label.
	 */
	private void reSetProgressData() {
		mProgressBar.setMax(100);
		mProgressBar.setProgress(0);
		mProgressTextView.setText("0.0%");
		mSizeView.setText(Formatter.formatFileSize(mActivity, 0)
				+ "/"
				+ Formatter.formatFileSize(mActivity, 0));
	}

	/**
	 * Stores the pushed task, then defers the redraw to the Handler as message 20.
	 */
	public void update(TaskInfo aDownTaskInfo) {
		mTaskInfo = aDownTaskInfo;
		mHandler.sendEmptyMessage(20);
	}
	
	/**
	 * Hides both the button and the progress panel, then shows the bottom layout and the chosen
	 * view, so only one of the two stays visible.
	 */
	private void setViewStatusVisible(View view) {
		mDownOrBookButton.setVisibility(View.GONE);
		mProgressLayout.setVisibility(View.GONE);
		mDownLayout.setVisibility(View.VISIBLE);
		view.setVisibility(View.VISIBLE);	
	}
}
