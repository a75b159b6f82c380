package com.library.utils;

import android.os.Environment;

import com.cymevel.kit.file.FileUtil;
import com.cymevel.kit.md5.MD5;

public class FileUtils {
	/**
	 * 图片缓存目录, 与FileUtil.initFileDir建立的相同
	 */
	public static final String IMAGE_CACHE_PATH = Environment.getExternalStorageDirectory()
			+ "/data/cache/image/";

	/**
	 * 图片url对应的缓存文件: 图片缓存目录下以url的md5为名
	 */
	public static String getPhotoPath(String url) {
		return IMAGE_CACHE_PATH + MD5.toMd5(url.getBytes());
	}

	/**
	 * 文件是否存在
	 */
	public static boolean isEixstsFile(String path) {
		return FileUtil.isEixstsFile(path);
	}
}
