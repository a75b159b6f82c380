/*
 * Builds a download URL for an item id from a fixed servlet address plus query parameters for the
 * item id, access point type and user id.
 */
package com.rallara.qianghaoqi.down;

import CalleTo.CalleTo.ProtocalUtil.DataCollection;

import android.content.Context;

import com.cymevel.kit.net.NetUtil;

public class DownUtil {
	private static String DOWN_URL = "http://app.download.example:8297/BOSS_CS_FL_2/DownloadFileServlet";

	/**
	 * Appends itemId, apn and uid in that order. If any step throws, the exception is printed and
	 * the URL built so far is returned, which may lack its later parameters.
	 */
	public static String getDownUrl(Context context, String itemid) {
		DataCollection uid = new DataCollection(context);
		StringBuffer url = new StringBuffer();
		try {
			url.append(DOWN_URL);
			url.append("?itemId=");
			url.append(itemid);
			url.append("&apn=");
			url.append(NetUtil.getAccessPointTypeName(context));
			url.append("&uid=");
			url.append(uid.getQPropertiesInfo().quid);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return url.toString();
	}
}
