package com.cymevel.kit.apk;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

public class PackageUtil {

	public static boolean isPackageInstalled(Context aContext, String aPackageName) {
		return null != getPackageInfo(aContext, aPackageName);
	}

	/**
	 * The installed package's info; null when it is not installed.
	 */
	public static PackageInfo getPackageInfo(Context aContext, String aPackageName) {
		try {
			return aContext.getPackageManager().getPackageInfo(aPackageName, 0);
		} catch (PackageManager.NameNotFoundException e) {
			return null;
		}
	}

	/**
	 * The info of the apk file at aApkPath (package name, version); null when it is not a
	 * readable apk.
	 */
	public static PackageInfo getUninstallPackageInfo(Context aContext, String aApkPath) {
		return aContext.getPackageManager().getPackageArchiveInfo(aApkPath, 0);
	}
}
