package com.library.image;

import com.library.utils.FileUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * 下载图片到缓存文件
 */
public class ImageDownload {
	/**
	 * 把url下载到FileUtils.getPhotoPath(url)
	 * 
	 * @return 是否下载成功; 失败时不留下文件
	 */
	public static boolean save(String url) {
		File aFile = new File(FileUtils.getPhotoPath(url));
		File aTemp = new File(aFile.getPath() + ".tmp");
		HttpURLConnection aConn = null;
		try {
			File aDir = aFile.getParentFile();
			if (!aDir.exists()) {
				aDir.mkdirs();
			}
			aConn = (HttpURLConnection) new URL(url).openConnection();
			aConn.setConnectTimeout(10000);
			aConn.setReadTimeout(20000);
			if (aConn.getResponseCode() != HttpURLConnection.HTTP_OK) {
				return false;
			}
			InputStream aIn = aConn.getInputStream();
			FileOutputStream aOut = new FileOutputStream(aTemp);
			try {
				byte[] aBuffer = new byte[4096];
				int aLen;
				while ((aLen = aIn.read(aBuffer)) != -1) {
					aOut.write(aBuffer, 0, aLen);
				}
			} finally {
				aOut.close();
				aIn.close();
			}
			// 下载完整后才改为缓存文件名, 中断的下载不会被当作缓存
			return aTemp.renameTo(aFile);
		} catch (IOException e) {
			e.printStackTrace();
			aTemp.delete();
			return false;
		} finally {
			if (aConn != null) {
				aConn.disconnect();
			}
		}
	}
}
