package com.cymevel.kit.protocolbase;

import CalleTo.HttpUtil.ApnUtil;
import CalleTo.HttpUtil.HttpTransaction;

import android.content.Context;

import java.io.UnsupportedEncodingException;

/**
 * Sends one RequestData and fills one ResponseData. connection() returns at once; the exchange
 * runs on a worker thread and ends in exactly one NetDataCallBack call on that thread.
 */
public class NetDataEngine {
	private Context mContext;
	private NetDataCallBack mCallBack;
	private RequestData mRequest;
	private ResponseData mResponse;

	public NetDataEngine(Context aContext, NetDataCallBack aCallBack) {
		mContext = aContext;
		mCallBack = aCallBack;
	}

	public void setmRequest(RequestData aRequest) {
		mRequest = aRequest;
	}

	public void setmResponse(ResponseData aResponse) {
		mResponse = aResponse;
	}

	/**
	 * The body is built here, on the caller's thread; the network exchange runs on a new thread.
	 */
	public void connection() throws UnsupportedEncodingException {
		final String _url = mRequest.getServerUrl();
		final byte[] _body = mRequest.encode();
		new Thread() {
			@Override
			public void run() {
				doConnection(_url, _body);
			}
		}.start();
	}

	private void doConnection(String aUrl, byte[] aBody) {
		byte[] _data = null;
		try {
			HttpTransaction _transaction = new HttpTransaction(mContext, aUrl, aBody);
			_data = ApnUtil.receiveHttpResponse(_transaction.getResponseData());
			if (null != _data && 0 < _data.length) {
				mResponse.parseData(_data);
			}
		} catch (Exception e) {
			e.printStackTrace();
			_data = null;
		}

		if (null == mCallBack) {
			return;
		}
		if (null == _data || 0 == _data.length) {
			mCallBack.onError(new ResponseErrorInfo());
		} else if (0 == mResponse.mCode) {
			mCallBack.onResult(mResponse);
		} else {
			mCallBack.onProtocolError(mResponse);
		}
	}
}
