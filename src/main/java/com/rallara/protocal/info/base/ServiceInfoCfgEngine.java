package com.rallara.protocal.info.base;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Keeps ServiceInfo in the "serviceInfo" preferences file, the same file and keys as
 * CalleTo.CalleTo.ProtocalUtil.ServiceInfoCfgEngine, so both request layers send the same values.
 */
public class ServiceInfoCfgEngine {

	private static final String SERVICE_INFO_PREFERENCES_KEY = "serviceInfo";
	private static final String SERVICE_INFO_PREFERENCES_RESOURCEUPDATETIME_KEY = "resourceUpdateTime";
	private static final String SERVICE_INFO_PREFERENCES_ACTIVETIME_KEY = "activeTime";
	private static final String SERVICE_INFO_PREFERENCES_UID_KEY = "uid";

	private static SharedPreferences getShareUserPreferences(Context context) {
		return context.getSharedPreferences(SERVICE_INFO_PREFERENCES_KEY,
				Context.MODE_PRIVATE);
	}

	public static void writeServiseInfo(Context context, ServiceInfo serviceInfoData) {
		SharedPreferences.Editor editor = getShareUserPreferences(context).edit();
		editor.putString(SERVICE_INFO_PREFERENCES_ACTIVETIME_KEY, serviceInfoData.activeTime);
		editor.putString(SERVICE_INFO_PREFERENCES_RESOURCEUPDATETIME_KEY, serviceInfoData.resourceUpdateTime);
		editor.putString(SERVICE_INFO_PREFERENCES_UID_KEY, serviceInfoData.uid);
		editor.commit();
	}

	/**
	 * Missing keys give "".
	 */
	public static void readServiseInfo(Context context, ServiceInfo serviceInfoData) {
		SharedPreferences userPreferences = getShareUserPreferences(context);
		serviceInfoData.activeTime = userPreferences.getString(SERVICE_INFO_PREFERENCES_ACTIVETIME_KEY, "");
		serviceInfoData.resourceUpdateTime = userPreferences.getString(SERVICE_INFO_PREFERENCES_RESOURCEUPDATETIME_KEY, "");
		serviceInfoData.uid = userPreferences.getString(SERVICE_INFO_PREFERENCES_UID_KEY, "");
	}
}
