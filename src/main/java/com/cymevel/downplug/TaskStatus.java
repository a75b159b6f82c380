package com.cymevel.downplug;

/**
 * A copy of a task's progress taken when it was reported (TaskInfo.getStatus()). Later changes to
 * the task do not show here.
 */
public class TaskStatus {
	private String itemId;
	private String storeFileName;
	private long fileSize;
	private long downloadSize;
	private long taskFinishedTime;
	private int errorStatus;

	TaskStatus(String aItemId, String aStoreFileName, long aFileSize,
			long aDownloadSize, long aTaskFinishedTime, int aErrorStatus) {
		itemId = aItemId;
		storeFileName = aStoreFileName;
		fileSize = aFileSize;
		downloadSize = aDownloadSize;
		taskFinishedTime = aTaskFinishedTime;
		errorStatus = aErrorStatus;
	}

	public String getItemId() {
		return itemId;
	}

	public int getErrorStatus() {
		return errorStatus;
	}

	public void setErrorStatus(int aErrorStatus) {
		errorStatus = aErrorStatus;
	}

	public String getStoreFileName() {
		return storeFileName;
	}

	/**
	 * Used by DownPacket when an unpacked data file holds the apk to install: the database row
	 * then points at that apk.
	 */
	public void setStoreFileName(String aStoreFileName) {
		storeFileName = aStoreFileName;
	}

	public long getDownloadSize() {
		return downloadSize;
	}

	public long getFileSize() {
		return fileSize;
	}

	public long getTaskFinishedTime() {
		return taskFinishedTime;
	}

	/**
	 * A data package to unpack: the stored file name ends with ".zip".
	 */
	public boolean isFlZipDataFile() {
		return null != storeFileName && storeFileName.toLowerCase().endsWith(".zip");
	}

	/**
	 * An incremental update to apply to the installed apk: the stored file name ends with
	 * ".patch".
	 */
	public boolean isFlBaspatchFile() {
		return null != storeFileName && storeFileName.toLowerCase().endsWith(".patch");
	}
}
