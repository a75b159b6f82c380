package com.rallara.protocal.info.base;

import android.os.Build;

/**
 * 手机信息。getAccessPoint, getMobileLanguage (and getImei, getImsi) are the engine's
 * CalleTo.MachineInfo.PhoneInfo; this adds the SDK version text used for the platform code.
 */
public class PhoneInfo extends CalleTo.MachineInfo.PhoneInfo {

	/**
	 * SDK 版本号文本，如 "8"。Surrounding blanks are dropped; a null or non-numeric value gives
	 * the running SDK_INT.
	 */
	public static String getSdkStr(String aSdk) {
		if (aSdk != null && aSdk.trim().matches("\\d+")) {
			return aSdk.trim();
		}
		return String.valueOf(Build.VERSION.SDK_INT);
	}
}
