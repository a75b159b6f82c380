package com.rallara.qianghaoqi.down;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;

import com.cymevel.kit.apk.PackageUtil;

import java.io.File;

/**
 * Opens, installs and checks game packages on the device.
 */
public class SoftHandler {

	public static boolean isPackageInstalled(Context context, String packageName) {
		return PackageUtil.isPackageInstalled(context, packageName);
	}

	/**
	 * Launches the package's start screen; does nothing when it has none (not installed).
	 */
	public static void startUp(Context context, String packageName) {
		Intent intent = context.getPackageManager().getLaunchIntentForPackage(packageName);
		if (intent != null) {
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			context.startActivity(intent);
		}
	}

	/**
	 * Hands the apk at apkPath to the system installer. A new task, because it is also called
	 * from the Application.
	 */
	public static void install(Context context, String packageName, String apkPath) {
		Intent intent = new Intent(Intent.ACTION_VIEW);
		intent.setDataAndType(Uri.fromFile(new File(apkPath)),
				"application/vnd.android.package-archive");
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		context.startActivity(intent);
	}

	/**
	 * True when packageName is installed in a version not older than the apk at apkPath (or the
	 * apk cannot be read).
	 */
	public static boolean isInstalledByPath(Context context, String apkPath, String packageName) {
		PackageInfo installed = PackageUtil.getPackageInfo(context, packageName);
		if (installed == null) {
			return false;
		}
		PackageInfo archive = PackageUtil.getUninstallPackageInfo(context, apkPath);
		return archive == null || installed.versionCode >= archive.versionCode;
	}
}
