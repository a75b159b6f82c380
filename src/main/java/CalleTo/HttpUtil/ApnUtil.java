package CalleTo.HttpUtil;

import CalleTo.DataUtil.text.TextUtil;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.ProxyInfo;
import android.text.TextUtils;

import java.net.InetSocketAddress;
import java.net.Proxy;
import java.util.zip.DataFormatException;

/**
 * Network type, the access point's proxy, and the decoding of replies.
 */
public class ApnUtil {

	/**
	 * The HTTP proxy the system sets for the active mobile network (the APN proxy). null means
	 * connect directly: on Wi-Fi, with no active network, or when the system has no proxy host.
	 * A direct connection still follows the JVM's own http.proxyHost setting.
	 */
	public static Proxy getApnProxy(Context aContext) {
		Proxy proxy = null;
		try {
			if (isWifi(aContext))
				return null;
			ConnectivityManager cm = (ConnectivityManager) aContext
					.getSystemService(Context.CONNECTIVITY_SERVICE);
			ProxyInfo proxyInfo = cm.getProxyForNetwork(cm.getActiveNetwork());
			if (proxyInfo != null && !TextUtils.isEmpty(proxyInfo.getHost())
					&& proxyInfo.getPort() > 0) {
				// Left unresolved: the handlers call this on the caller's thread, and the host is
				// looked up only when the connection is made.
				proxy = new Proxy(Proxy.Type.HTTP, InetSocketAddress.createUnresolved(
						proxyInfo.getHost(), proxyInfo.getPort()));
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return proxy;
	}

	/**
	 * True when the active network is Wi-Fi; false with no active network or when it cannot be
	 * read.
	 */
	public static boolean isWifi(Context aContext) {
		try {
			ConnectivityManager cm = (ConnectivityManager) aContext
					.getSystemService(Context.CONNECTIVITY_SERVICE);
			NetworkInfo info = cm.getActiveNetworkInfo();
			return info != null && info.getType() == ConnectivityManager.TYPE_WIFI;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return false;
	}

	/**
	 * Undoes the wire encoding of a reply body. null or empty comes back unchanged; a body that
	 * does not decode throws.
	 */
	public static byte[] receiveHttpResponse(byte[] aData) throws DataFormatException {
		return TextUtil.decryptAfterUncompressData(aData);
	}
}
