package com.cymevel.kit.protocolbase;

/**
 * Results of NetDataEngine.connection(). Called on the engine's worker thread, not on the UI
 * thread.
 */
public interface NetDataCallBack {
	/** The reply's result code is 0. */
	void onResult(ResponseData aData);

	/** No reply was received, or it could not be read. */
	void onError(ResponseErrorInfo aErrorInfo);

	/** The reply was read and its result code is not 0. */
	void onProtocolError(ResponseData aData);
}
