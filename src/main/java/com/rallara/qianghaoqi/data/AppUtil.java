package com.rallara.qianghaoqi.data;

import android.content.Context;

import com.cymevel.kit.apk.PackageUtil;

public class AppUtil {

	/**
	 * Percent done, 0 to 100; 0 while the total is not known.
	 */
	public static int getProgress(long downloadSize, long fileSize) {
		if (fileSize <= 0) {
			return 0;
		}
		return (int) (downloadSize * 100 / fileSize);
	}

	public static boolean isInstalled(Context context, String packageName) {
		return PackageUtil.isPackageInstalled(context, packageName);
	}

	/**
	 * dip to pixels on this screen, rounded.
	 */
	public static int dip2px(Context context, float dipValue) {
		float scale = context.getResources().getDisplayMetrics().density;
		return (int) (dipValue * scale + 0.5f);
	}
}
