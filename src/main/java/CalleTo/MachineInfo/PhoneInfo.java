package CalleTo.MachineInfo;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

import java.util.Locale;

/**
 * 手机信息：接入点、IMEI、IMSI、系统语言
 */
public class PhoneInfo {

	/**
	 * 接入点名称：Wi-Fi 时为 "wifi"，移动网络时为 APN 名称（如 cmnet、cmwap），小写。
	 * "" when there is no active network or its name cannot be read.
	 */
	public static String getAccessPoint(Context context) {
		String accessPoint = "";
		try {
			ConnectivityManager cm = (ConnectivityManager) context
					.getSystemService(Context.CONNECTIVITY_SERVICE);
			NetworkInfo info = cm.getActiveNetworkInfo();
			if (info != null) {
				if (info.getType() == ConnectivityManager.TYPE_WIFI) {
					accessPoint = "wifi";
				} else if (info.getExtraInfo() != null) {
					accessPoint = info.getExtraInfo().toLowerCase(Locale.US);
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return accessPoint;
	}

	/**
	 * IMEI，无权限或无法读取时返回 null（MobileInfo 再换成固定值）
	 */
	public static String getImei(Context context) {
		String imei = null;
		try {
			TelephonyManager tm = (TelephonyManager) context
					.getSystemService(Context.TELEPHONY_SERVICE);
			imei = tm.getDeviceId();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return imei;
	}

	/**
	 * IMSI，无权限或无 SIM 卡时返回 null（MobileInfo 再换成固定值）
	 */
	public static String getImsi(Context context) {
		String imsi = null;
		try {
			TelephonyManager tm = (TelephonyManager) context
					.getSystemService(Context.TELEPHONY_SERVICE);
			imsi = tm.getSubscriberId();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return imsi;
	}

	/**
	 * @return 系统语言，如：zh_CN=简体中文
	 */
	public static String getMobileLanguage() {
		Locale locale = Locale.getDefault();
		return locale.getLanguage() + "_" + locale.getCountry();
	}
}
