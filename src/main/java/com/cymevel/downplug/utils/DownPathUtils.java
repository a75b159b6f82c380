package com.cymevel.downplug.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Environment;

import com.cymevel.kit.file.FileUtil;

import java.io.File;

/**
 * The download settings kept in preferences: the default folder for new tasks and the most tasks
 * to run at once.
 */
public class DownPathUtils {
	/** 默认下载目录 */
	public static final String DEFAULT_DL_SUBDIR = FileUtil.SDCARD_PATH + File.separator
			+ Environment.DIRECTORY_DOWNLOADS;
	/** 默认同时下载任务数 */
	private static final int DEFAULT_MAX_TASK_CNT = 3;

	private static final String PREFERENCES_NAME = "download_setting";
	private static final String KEY_STORE_PATH = "store_path";
	private static final String KEY_MAX_TASK_CNT = "max_task_cnt";

	public static final DownPathUtils pathUtils = new DownPathUtils();

	private DownPathUtils() {
	}

	private SharedPreferences getPreferences(Context aContext) {
		return aContext.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
	}

	public void setDefaultStorePath(Context aContext, String aDefaultPath) {
		getPreferences(aContext).edit().putString(KEY_STORE_PATH, aDefaultPath).commit();
	}

	/**
	 * DEFAULT_DL_SUBDIR until another folder is set.
	 */
	public String getDefaultStorePath(Context aContext) {
		return getPreferences(aContext).getString(KEY_STORE_PATH, DEFAULT_DL_SUBDIR);
	}

	public void setDefaultMaxTaskCnt(Context aContext, int aMaxTaskCnt) {
		getPreferences(aContext).edit().putInt(KEY_MAX_TASK_CNT, aMaxTaskCnt).commit();
	}

	public int getDefaultMaxTaskCnt(Context aContext) {
		return getPreferences(aContext).getInt(KEY_MAX_TASK_CNT, DEFAULT_MAX_TASK_CNT);
	}
}
