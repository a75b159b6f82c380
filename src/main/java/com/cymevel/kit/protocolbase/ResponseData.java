package com.cymevel.kit.protocolbase;

/**
 * A reply that NetDataEngine fills from the body the server sent.
 */
public abstract class ResponseData {
	/** result.code of the reply; 0 is success */
	protected int mCode = 0;
	/** result.tips of the reply */
	protected String mTips = "";

	/**
	 * Reads the reply body, already freed of the wire encoding. Throws when it is not a reply.
	 */
	protected abstract void parseData(byte[] aData) throws Exception;
}
