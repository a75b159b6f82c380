package com.cymevel.kit.protocolbase;

/**
 * A request that NetDataEngine sends: the command name, the server address and the encoded body.
 */
public abstract class RequestData {
	/** 协议命令字 */
	protected String mAction = null;
	/** 请求地址 */
	protected String mUrl = null;

	public void setmUrl(String aUrl) {
		mUrl = aUrl;
	}

	/** 请求地址 */
	public abstract String getServerUrl();

	/** The body as it goes on the wire. */
	public abstract byte[] encode();

	/** The body before the wire encoding. */
	public abstract byte[] getDataBytes();
}
