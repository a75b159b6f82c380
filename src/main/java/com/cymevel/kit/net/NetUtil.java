package com.cymevel.kit.net;

import CalleTo.HttpUtil.ApnUtil;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.net.HttpURLConnection;
import java.net.Proxy;

public class NetUtil {

	/**
	 * True when the reply is a WAP gateway page (its Content-Type names wml) rather than the
	 * requested content.
	 */
	public static boolean isWap(HttpURLConnection aHttp) {
		String _type = aHttp.getContentType();
		return null != _type && _type.toLowerCase().contains("wml");
	}

	/**
	 * The access point's proxy; null means connect directly (Wi-Fi, or no proxy set).
	 */
	public static Proxy getApnProxy(Context aContext) {
		return ApnUtil.getApnProxy(aContext);
	}

	/**
	 * "wifi" on Wi-Fi; on a mobile network the access point name (e.g. "cmnet", "cmwap"), else
	 * the network type name; "" with no active network. Lower case.
	 */
	public static String getAccessPointTypeName(Context aContext) {
		String _name = "";
		ConnectivityManager _cm = (ConnectivityManager) aContext
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo _info = null == _cm ? null : _cm.getActiveNetworkInfo();
		if (null != _info) {
			if (ConnectivityManager.TYPE_WIFI == _info.getType()) {
				_name = "wifi";
			} else if (null != _info.getExtraInfo() && 0 < _info.getExtraInfo().length()) {
				_name = _info.getExtraInfo();
			} else if (null != _info.getTypeName()) {
				_name = _info.getTypeName();
			}
		}
		return _name.toLowerCase();
	}
}
