package com.cymevel.downplug;

import android.content.Context;

import com.cymevel.kit.file.FileUtil;
import com.cymevel.kit.md5.MD5;

import java.io.File;

/**
 * One download task: what to fetch, where it goes, and its progress. Each start runs a new
 * DownloadThread, which reports back through updateProcessInfo; every report is passed on to the
 * DownloadNotify as a TaskStatus.
 * 
 * controlStatus: 2 paused by the user, 3 running, 4 deleted by the user. errorStatus: see
 * DownloadThread (0 progress, 2 paused, 3 deleted, 4 done, 5/6/7/9/12 failures, -1..-4 packet
 * processing).
 */
public class TaskInfo {
	private String itemId;
	private String name;
	private String url;
	private boolean isWifiTask;

	private String storeFolder;
	private String storeFileName;

	private String columnId;
	private String pkgName;
	private String iconUrl;
	private boolean isVisible = true;

	private String httpTag;
	private String httpRefere;
	private String httpLastModify;

	private long taskStartTime = 0;
	private long taskFinishedTime = 0;
	private long fileSize = 0;
	private long downloadSize = 0;
	private volatile int controlStatus = 3;
	private volatile int errorStatus = 0;

	private DownloadNotify downloadNotify = null;
	/** the thread last started; a finished thread cannot be started again */
	private DownloadThread downloadThread = null;
	/** made by a start while downloadThread still ends a pause; started when that one ends */
	private DownloadThread waitingThread = null;

	public TaskInfo(String aItemId, String aName, String aUrl, boolean aIsWifiTask) {
		itemId = aItemId;
		name = aName;
		url = aUrl;
		isWifiTask = aIsWifiTask;
	}

	public String getItemId() {
		return itemId;
	}

	public String getName() {
		return name;
	}

	public String getUrl() {
		return url;
	}

	public boolean isIsWifiTask() {
		return isWifiTask;
	}

	public String getStoreFolder() {
		return storeFolder;
	}

	public void setStoreFolder(String aStoreFolder) {
		storeFolder = aStoreFolder;
	}

	public String getStoreFileName() {
		return storeFileName;
	}

	/**
	 * storeFolder/storeFileName: where the finished file is.
	 */
	public String getFullPath() {
		return storeFolder + File.separator + storeFileName;
	}

	public String getColumnId() {
		return columnId;
	}

	public String getPkgName() {
		return pkgName;
	}

	public String getIconUrl() {
		return iconUrl;
	}

	public boolean isIsVisible() {
		return isVisible;
	}

	public void addMoreInfo(String aColumnId, String aPkgName, String aIconUrl, boolean aIsVisible) {
		columnId = aColumnId;
		pkgName = aPkgName;
		iconUrl = aIconUrl;
		isVisible = aIsVisible;
	}

	public String getHttpTag() {
		return httpTag;
	}

	public String getHttpRefere() {
		return httpRefere;
	}

	public void setHttpRefere(String aHttpRefere) {
		httpRefere = aHttpRefere;
	}

	public String getHttpLastModify() {
		return httpLastModify;
	}

	public void addCheckInfo(String aHttpTag, String aHttpRefere, String aHttpLastModify) {
		httpTag = aHttpTag;
		httpRefere = aHttpRefere;
		httpLastModify = aHttpLastModify;
	}

	public void setTaskStartTime(long aTaskStartTime) {
		taskStartTime = aTaskStartTime;
	}

	public void setTaskFinishedTime(long aTaskFinishedTime) {
		taskFinishedTime = aTaskFinishedTime;
	}

	public long getFileSize() {
		return fileSize;
	}

	public long getDownloadSize() {
		return downloadSize;
	}

	public void resetDownloadSize() {
		downloadSize = 0;
	}

	public void updateDownloadUrl(String aUrl) {
		url = aUrl;
	}

	public int getControlStatus() {
		return controlStatus;
	}

	public int getErrorStatus() {
		return errorStatus;
	}

	public void setErrorStatus(int aErrorStatus) {
		errorStatus = aErrorStatus;
	}

	/**
	 * Paused by the user (whatever the error status).
	 */
	public boolean isPause() {
		return 2 == controlStatus;
	}

	/**
	 * What the screens show: 4 done and -1..-4 (packet processing) as they are; 2 for a task that
	 * is not downloading (paused, stopped by a failure, or not started since the service began);
	 * 0 while it downloads.
	 */
	public synchronized int getUiStatus() {
		if (4 == errorStatus || 0 > errorStatus) {
			return errorStatus;
		}
		if (2 == controlStatus || 0 != errorStatus || !isThreadRunning()) {
			return 2;
		}
		return 0;
	}

	public TaskStatus getStatus() {
		return new TaskStatus(itemId, storeFileName, fileSize, downloadSize,
				taskFinishedTime, errorStatus);
	}

	public void setDownloadNotify(DownloadNotify aDownloadNotify) {
		downloadNotify = aDownloadNotify;
	}

	/**
	 * Called by the download thread, which always passes 3 as the control status: a pause (2) or
	 * delete (4) asked by the user is kept. A null file name keeps the known one.
	 */
	public void updateProcessInfo(String aFileName, long aFileSize, long aDownloadSize,
			int aControlStatus, int aSpeed, int aErrorStatus) {
		TaskStatus _status;
		DownloadNotify _notify;
		synchronized (this) {
			if (null != aFileName) {
				storeFileName = aFileName;
			}
			fileSize = aFileSize;
			downloadSize = aDownloadSize;
			if (3 != aControlStatus || (2 != controlStatus && 4 != controlStatus)) {
				controlStatus = aControlStatus;
			}
			if (4 == aErrorStatus && 4 != errorStatus) {
				taskFinishedTime = System.currentTimeMillis();
			}
			errorStatus = aErrorStatus;
			_status = getStatus();
			_notify = downloadNotify;
		}
		if (null != _notify) {
			_notify.process(_status);
		}
	}

	/**
	 * Starts a new download thread, which goes on from the bytes already in the temporary file.
	 * Nothing happens while the task is already downloading. A thread still ending a pause is
	 * waited for first, so two threads never write the same file.
	 */
	public synchronized void startDownload(Context aContext) {
		if (3 == controlStatus && isThreadRunning()) {
			return;
		}
		controlStatus = 3;
		errorStatus = 0;
		final DownloadThread _next = new DownloadThread(aContext, this);
		final DownloadThread _last = downloadThread;
		if (null != _last && _last.isAlive()) {
			waitingThread = _next;
			new Thread() {
				@Override
				public void run() {
					try {
						_last.join();
					} catch (InterruptedException e) {
					}
					synchronized (TaskInfo.this) {
						if (_next == waitingThread) {
							waitingThread = null;
							downloadThread = _next;
							_next.startDownload();
						}
					}
				}
			}.start();
		} else {
			waitingThread = null;
			downloadThread = _next;
			_next.startDownload();
		}
	}

	public synchronized void pauseDownload() {
		controlStatus = 2;
		waitingThread = null;
		if (null != downloadThread) {
			downloadThread.stopDownload();
		}
	}

	/**
	 * A running thread removes its temporary file when it stops; with no thread running it is
	 * removed here.
	 */
	public void deleteDownload() {
		synchronized (this) {
			controlStatus = 4;
			waitingThread = null;
			if (null != downloadThread && downloadThread.isAlive()) {
				downloadThread.delDownload();
				return;
			}
			if (null != storeFolder && null != url) {
				FileUtil.delFile(storeFolder + File.separator + MD5.toMd5(url.getBytes()));
			}
		}
		updateProcessInfo(storeFileName, fileSize, downloadSize, 4, 0, 3);
	}

	/**
	 * A thread is downloading, or waits to start after the previous one.
	 */
	private boolean isThreadRunning() {
		return null != waitingThread || (null != downloadThread && downloadThread.isAlive());
	}
}
