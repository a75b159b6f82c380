/*
 * Mutable holder for what a caller wants sent: target URL, method, body bytes, a schema number
 * echoed into the response, and proxy and Wi-Fi flags. HttpHandler reads the URL, method, body and
 * schema.
 */
package CalleTo.HttpUtil;

import java.net.Proxy;

public class RequestPkg {
	private int schema;
	private String url = null;
	private String method;
	private byte[] sendData;
	private boolean isProxy = false;
	private Proxy proxy = null;
	private boolean isWifi;
	
	/**
	 * Becomes true once a proxy has been set and then stays true, because setting the proxy back
	 * to null never resets the flag.
	 */
	public boolean isProxy() {
		if (proxy != null)
			isProxy = true;
		return isProxy;
	}
	
	public Proxy getProxy(){
		return proxy;
	}
	
	public void setProxy(Proxy proxy) {
		this.proxy = proxy;
	}

	public boolean isWifi() {
		return isWifi;
	}

	public void setWifi(boolean isWifi) {
		this.isWifi = isWifi;
	}

	public String getUrl() {
		return url;
	}
	public void setUrl(String url) {
		this.url = url;
	}
	public byte[] getSendDatas() {
		return sendData;
	}
	public void setSendData(byte[] sendData) {
		this.sendData = sendData;
	}
	
	public String getMethod() {
		return method;
	}

	public void setMethod(String method) {
		this.method = method;
	}

	public int getSchema() {
		return schema;
	}

	public void setSchema(int schema) {
		this.schema = schema;
	}

}
