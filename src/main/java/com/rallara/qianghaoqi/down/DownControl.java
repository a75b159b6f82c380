/*
 * Turns game records and download-service tasks into UI state codes and string resources, and
 * adds, removes, starts or pauses tasks on the download service. getResourceStatus is the entry
 * point for state. Without a task it compares the installed package with the version parsed from
 * the record. With a task it maps the task's UI status, and once that is 4 it also checks the
 * downloaded file and the installed version. Version strings are split in the form code/name, such
 * as "12/1.0.3".
 */
package com.rallara.qianghaoqi.down;

import CalleTo.CalleTo.ProtocalProcess.Qianghaoqi.Detail.GameInfo;

import android.content.Context;
import android.content.pm.PackageInfo;

import com.library.app.App;
import com.cymevel.downplug.DownloadService;
import com.cymevel.downplug.TaskInfo;
import com.cymevel.kit.apk.PackageUtil;
import com.cymevel.kit.file.FileUtil;
import com.cymevel.kit.text.TextUtil;

import java.util.Vector;

import kankan.wheel.R;

public class DownControl {

	/**
	 * Element type codes. isApk treats only GAME_TYPE (3) and SOFT_TYPE (1) as installable
	 * packages.
	 */
	public final static int OUTLINK_TYPE = 0;
	public final static int SOFT_TYPE = 1;
	public final static int THEME_TYPE = 2;
	public final static int GAME_TYPE = 3;
	public final static int MUSIC_TYPE = 4;
	public final static int IMAGE_TYPE = 5;
	public final static int VIDEO_TYPE = 6;
	public final static int OTHER_TYPE = 7;
	public final static int E_BOOK_TYPE = 8;

	/**
	 * 未出现状态
	 * */
	public final static int ITEM_STATE_NOT_PRESENCE = -1;
	/**
	 * 默认状态 显示下载
	 * */
	public final static int ITEM_STATE_NORMAL = 0;
	/**
	 * 正在下载 显示下载中
	 * */
	public final static int ITEM_STATE_DOWNLOADING = 1;
	/**
	 * 下载完成 显示待安装 游戏内容 安装
	 * */
	public final static int ITEM_STATE_DOWNLOADED = 2;
	/**
	 * 已安装 显示已安装面板
	 * */
	public final static int ITEM_STATE_INSTALLED = 3;
	/**
	 * 可升级的
	 * */
	public final static int ITEM_STATE_UPGRADE = 4;
	/**
	 * 存在ＳＤ卡　但是需要安装
	 * */
	public final static int ITEM_STATE_NEED_INSTALLED = 5;
	/**
	 * 存在ＳＤ卡　但是已安装
	 * */
	public final static int ITEM_STATE_NEED_OPEN = 6;
	/**
	 * 存在ＳＤ卡　但是需要重新下载
	 * */
	public final static int ITEM_STATE_NEED_AGAIN_DOWN = 7;
	/**
	 * 电子书未购买
	 * */
	public final static int ITEM_STATE_BOOK = 8;
	/**
	 * 电子书已购买
	 * */
	public final static int ITEM_STATE_BOOK_ALREADY = 9;

	/**
	 * Decompressing. getStatusByTaskInfo returns it for UI status -3.
	 */
	public final static int ITEM_STATE_DECOMPRESS = 10;
	/**
	 * 解压失败
	 * */
	public final static int ITEM_STATE_DECOMPRESS_FAIL = 11;
	/**
	 * 增量更新中
	 * */
	public final static int ITEM_STATE_BASPATCH = 12;
	/**
	 * 增量更新失败
	 * */
	public final static int ITEM_STATE_BASPATCH_FAIL = 13;

	/**
	 * Does nothing if the app has no download service yet. Otherwise it starts each task in the
	 * service's in-progress list by its item id.
	 */
	public static void doStartAllTasks() {
		DownloadService aDownloadService = App.getContext()
				.getDownloadService();
		if (aDownloadService != null) {
			Vector<TaskInfo> aTaskInfos = aDownloadService.getDownloadinges();
			for (TaskInfo aTaskInfo : aTaskInfos) {
				aDownloadService.startTask(aTaskInfo.getItemId());
			}
		}
	}

	/**
	 * Mirror of doStartAllTasks: it pauses each in-progress task by item id, with the same
	 * null-service guard.
	 */
	public static void doPauseAllTasks() {
		DownloadService aDownloadService = App.getContext()
				.getDownloadService();
		if (aDownloadService != null) {
			Vector<TaskInfo> aTaskInfos = aDownloadService.getDownloadinges();
			for (TaskInfo aTaskInfo : aTaskInfos) {
				aDownloadService.pauseTask(aTaskInfo.getItemId());
			}
		}
	}



	/**
	 * Returns silently when the service or the record is null. This is the guarded path into
	 * WiFiAddToDownTask.
	 */
	public static void addToDownTask(Context context, DownloadService downloadService,
			GameInfo gameinfo) {
		if (downloadService == null||gameinfo ==null) {
			return;
		}
		WiFiAddToDownTask(context, downloadService, gameinfo);
	}

	/**
	 * Has no null checks of its own, so direct callers must pass a non-null service and record.
	 */
	public static void WiFiAddToDownTask(Context context, DownloadService downloadService,
			GameInfo gameinfo) {
		TaskInfo taskInfo = getTaskInfo(context, gameinfo);
		downloadService.addTask(taskInfo);
	}

	/**
	 * Deletes by the task's item id, so taskInfo must not be null.
	 */
	public static void removeDownTask(Context context, DownloadService downloadService,
			TaskInfo taskInfo) {
		downloadService.delTask(taskInfo.getItemId());
	}

	/**
	 * Uses the record's downUrl when present. When it is empty, it builds one from the item id
	 * through DownUtil.getDownUrl. The package name and icon are attached so later state checks
	 * can read getPkgName.
	 */
	private static TaskInfo getTaskInfo(Context context, GameInfo downResource) {
		String aUrl;
		if (TextUtil.isEmpty(downResource.downUrl)) {

			aUrl = DownUtil.getDownUrl(context, downResource.itemId);
		} else {
			aUrl = downResource.downUrl;
		}
		TaskInfo taskInfo = new TaskInfo(downResource.itemId,
				downResource.name, aUrl, false);
		taskInfo.addMoreInfo("", downResource.packageName,
				downResource.icon, true);
		return taskInfo;
	}

	/**
	 * States without a case fall back to the download label. For example, ITEM_STATE_BASPATCH (12)
	 * shows game_download_down. Downloaded and need-installed share the install label, and
	 * need-open and installed share the installed label.
	 */
	public static int getItemStateText(int item_state) {
		int textId = R.string.game_download_down;
		switch (item_state) {
		case ITEM_STATE_NORMAL:
			textId = R.string.game_download_down;
			break;
		case ITEM_STATE_NEED_OPEN:
			textId = R.string.game_download_installed;
			break;
		case ITEM_STATE_NEED_INSTALLED:
			textId = R.string.game_download_install;
			break;
		case ITEM_STATE_DOWNLOADING:
			textId = R.string.game_blade_qianghaoqi_event_detail_downloading;
			break;
		case ITEM_STATE_DOWNLOADED:
			textId = R.string.game_download_install;
			break;
		case ITEM_STATE_INSTALLED:
			textId = R.string.game_download_installed;
			break;
		case ITEM_STATE_UPGRADE:
			textId = R.string.game_download_upgrade;
			break;
		}
		return textId;
	}

	/**
	 * An item id starting with "http" takes the first branch. If no file exists at the full path
	 * the result is ITEM_STATE_NOT_PRESENCE; otherwise the package name is read from the archive,
	 * and if that fails it is "". Any other id uses the stored package name. Only
	 * ITEM_STATE_INSTALLED or ITEM_STATE_NEED_INSTALLED can come out after that.
	 */
	public static int getHasDownTaskStatus(Context mContext, TaskInfo taskInfo) {
		// 判断以http打头 说明下载尚未完成 判断 路径下文件是否存在
		String packageName = "";
		if (taskInfo.getItemId().startsWith("http")) {
			if (!FileUtil.isEixstsFile(taskInfo.getFullPath())) {
				return ITEM_STATE_NOT_PRESENCE;
			} else {
				packageName = (getPackageName(mContext, taskInfo.getFullPath()));
			}
		} else {
			packageName = taskInfo.getPkgName();
		}
		if (SoftHandler.isInstalledByPath(mContext, taskInfo.getFullPath(),
				packageName)) {
			return ITEM_STATE_INSTALLED;
		} else {
			return ITEM_STATE_NEED_INSTALLED;
		}
	}

	// UI 状态: 4 下载完成, -1 增量更新中, -2 增量更新失败, -3 解压中, -4 解压失败
	public static int getDownloadTaskStatus(Context mContext, TaskInfo taskInfo) {
		// Maps only the UI status and never touches the file or the installed package. Any status
		// not listed, such as 0, counts as downloading.
		if (4 == taskInfo.getUiStatus()) {
			return ITEM_STATE_NEED_INSTALLED;
		} else if (-1 == taskInfo.getUiStatus()) {
			return ITEM_STATE_BASPATCH;
		} else if (-2 == taskInfo.getUiStatus()) {
			return ITEM_STATE_BASPATCH_FAIL;
		} else if (-3 == taskInfo.getUiStatus()) {
			return ITEM_STATE_DECOMPRESS;
		} else if (-4 == taskInfo.getUiStatus()) {
			return ITEM_STATE_DECOMPRESS_FAIL;
		} else {
			return ITEM_STATE_DOWNLOADING;
		}

	}

	/**
	 * A null task means nothing has been queued, so state comes from the installed package alone.
	 */
	public static int getResourceStatus(Context mContext, TaskInfo taskInfo,
			GameInfo downResource) {
		if (taskInfo == null) {
			return getStatusByResource(mContext, downResource);
		} else {
			return getStatusByTaskInfo(mContext, taskInfo, downResource);
		}
	}

	/**
	 * Without a task the result is NORMAL, UPGRADE or INSTALLED. For example, installed
	 * versionCode 5 and a record version "7/1.2" give 7 > 5, so UPGRADE. "5/1.0" gives INSTALLED,
	 * and so does a version with no slash, which parses to 0.
	 */
	private static int getStatusByResource(Context mContext,
			GameInfo downResource) {
		int status = ITEM_STATE_NORMAL;
		if (PackageUtil.isPackageInstalled(mContext,
				downResource.packageName)) {
			PackageInfo packageInfo = PackageUtil.getPackageInfo(mContext,
					downResource.packageName);
			if (isLatestApk(packageInfo.versionCode, getVersionCode(downResource.version))) {
				status = ITEM_STATE_UPGRADE;
			} else {
				status = ITEM_STATE_INSTALLED;
			}
		} else {
			status = ITEM_STATE_NORMAL;
		}
		return status;
	}

	/**
	 * For UI status 4 (download finished), the file is checked first. With the SD card present and
	 * the file gone, the result is NEED_AGAIN_DOWN; otherwise installation state decides. The
	 * remaining statuses map the same way as in getDownloadTaskStatus.
	 */
	private static int getStatusByTaskInfo(Context mContext,
			TaskInfo taskInfo, GameInfo downResource) {
		int status = ITEM_STATE_NORMAL;
		if (4 == taskInfo.getUiStatus()) {
			if (isNeedAgainDown(taskInfo.getFullPath())) {
				status = ITEM_STATE_NEED_AGAIN_DOWN;
			} else {
				status = getDownTaskInfoStatus(mContext, taskInfo,
						downResource.version);
			}
		} else if (-1 == taskInfo.getUiStatus()) {
			status = ITEM_STATE_BASPATCH;
		} else if (-2 == taskInfo.getUiStatus()) {
			status = ITEM_STATE_BASPATCH_FAIL;
		} else if (-3 == taskInfo.getUiStatus()) {
			status = ITEM_STATE_DECOMPRESS;
		} else if (-4 == taskInfo.getUiStatus()) {
			status = ITEM_STATE_DECOMPRESS_FAIL;
		} else {
			status = ITEM_STATE_DOWNLOADING;
		}
		return status;
	}

	/**
	 * Starts at NEED_INSTALLED and becomes INSTALLED only if the package is installed and the
	 * record's version is not newer. For example, installed 5 with "7/x" stays NEED_INSTALLED, so
	 * the downloaded file is offered for install.
	 */
	private static int getDownTaskInfoStatus(Context mContext,
			TaskInfo taskInfo, String version) {
		int status = ITEM_STATE_NEED_INSTALLED;
		if (PackageUtil.isPackageInstalled(mContext,
				taskInfo.getPkgName())) {
			PackageInfo packageInfo = PackageUtil.getPackageInfo(mContext,
					taskInfo.getPkgName());
			if (packageInfo != null
					&& !isLatestApk(packageInfo.versionCode,
							getVersionCode(version))) {
				status = ITEM_STATE_INSTALLED;
			}

		}
		return status;
	}

	/**
	 * True only when an SD card is present and the file is absent. With no SD card it returns
	 * false, so a missing file is not reported.
	 */
	public static boolean isNeedAgainDown(String fielPath) {
		if (FileUtil.isExistSdCard()
				&& !FileUtil.isEixstsFile(fielPath))
			return true;
		return false;
	}

	/**
	 * Strictly greater: equal version codes return false, so the same version never counts as an
	 * upgrade.
	 */
	private static boolean isLatestApk(int oldVersion, int newVersion) {
		if (newVersion > oldVersion) {
			return true;
		}
		return false;
	}

	/**
	 * Parses the type as an int. "3" and "1" return true. Null or non-numeric input throws inside
	 * the try, which is printed and yields false.
	 */
	public static boolean isApk(String elementType) {
		boolean result = false;
		try {
			int type = Integer.parseInt(elementType);
			if (type == GAME_TYPE || type == SOFT_TYPE) {
				result = true;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}

	/**
	 * Returns "" when the archive at filePath cannot be read as a package, never null.
	 */
	public static String getPackageName(Context context, String filePath) {
		PackageInfo info = PackageUtil.getUninstallPackageInfo(context,
				filePath);
		String packageName = "";
		if (info != null) {
			packageName = info.packageName;
		}
		return packageName;
	}

	/**
	 * Takes the part before the first "/": "12/1.0.3" gives 12. A string with no slash, empty or
	 * null input, or a non-numeric prefix such as "/1.0" or "abc/1" gives 0.
	 */
	public static int getVersionCode(String versionAndName) {
		int versionCode = 0;
		if (!TextUtil.isEmpty(versionAndName)) {
			int code = versionAndName.indexOf("/");
			if (code != -1) {
				String tempCode = versionAndName.substring(0, code);
				try {
					versionCode = Integer.valueOf(tempCode);
				} catch (NumberFormatException e) {
					e.printStackTrace();
				}
			}
		}
		return versionCode;
	}

	/**
	 * Takes everything after the first "/": "12/1.0.3" gives "1.0.3". With no slash, or empty
	 * input, the result is "".
	 */
	public static String getVersionName(String versionAndName) {
		String versionName = "";
		if (!TextUtil.isEmpty(versionAndName)) {
			int code = versionAndName.indexOf("/");
			if (code != -1) {
				versionName = versionAndName.substring(code + 1);
			}
		}
		return versionName;
	}

	/**
	 * Only sizes ending in "mb", in any case, are checked, with the last two characters cut off.
	 * "25.5MB" gives true, "20MB" gives false because the test is strictly above 20, and "500KB"
	 * gives false. A null or unparsable size is caught and returns false.
	 */
	public static boolean isMore20M(String size) {
		boolean result = false;
		try {
			if (size.toLowerCase().endsWith("mb")) {
				float sizeNum = Float.parseFloat(size.substring(0,
						size.length() - 2));
				if (sizeNum > 20) {
					result = true;
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}

	/**
	 * Compares only the first six characters: "123456A" and "123456B" match. An id shorter than
	 * six characters, or null, throws inside the try, which is caught and returns false.
	 */
	public static boolean isItemIdIsSame(String aItemID, String bItemID) {
		boolean result = false;
		try {
			String itemA = aItemID.substring(0, 6);
			String itemB = bItemID.substring(0, 6);
			if (itemA.equals(itemB)) {
				result = true;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}

	/**
	 * Uses different strings from getItemStateText for the same states. States without a case,
	 * including ITEM_STATE_DOWNLOADING, fall back to the download label.
	 */
	public static int getDownloadItemStateText(int item_state) {
		int textId = R.string.game_download_down;
		switch (item_state) {
		case ITEM_STATE_NORMAL:
			textId = R.string.game_download_down;
			break;
		case ITEM_STATE_NEED_OPEN:
			textId = R.string.game_download_open;
			break;
		case ITEM_STATE_NEED_INSTALLED:
			textId = R.string.game_download_un_installed;
			break;
		case ITEM_STATE_INSTALLED:
			textId = R.string.game_download_state_installed;
			break;
		case ITEM_STATE_UPGRADE:
			textId = R.string.game_download_upgrade;
			break;
		}
		return textId;
	}
}
