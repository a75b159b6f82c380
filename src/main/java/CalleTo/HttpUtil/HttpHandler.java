/*
 * Builds one HTTP exchange for a request package and turns its outcome into a response package.
 * The constructor prepares an HttpTransaction with the URL and a body made by
 * TextUtil.ecryptAfterCompressData from the send data. getResponse then runs the transaction,
 * passes the raw bytes through ApnUtil.receiveHttpResponse, and copies the request's schema and
 * the last status code into the result.
 */
package CalleTo.HttpUtil;

import CalleTo.Common.ProtocalObserver;
import CalleTo.DataUtil.text.TextUtil;

import android.content.Context;

public class HttpHandler {
	protected int KTimeout = 30000;
	private RequestPkg requestPkg;
	private boolean isStop = false;
	private HttpTransaction httpTransaction = null;
	private ProtocalObserver protocalObserver = null;

	public boolean isStop() {
		return isStop;
	}

	public void setStop(boolean isStop) {
		this.isStop = isStop;
	}

	public HttpHandler(Context aContext, RequestPkg request) {
		this.requestPkg = request;
		// The method is not consulted here, so a non-null prepared body makes the transaction send
		// a POST.
		httpTransaction = new HttpTransaction(aContext, request.getUrl(),
				TextUtil.ecryptAfterCompressData(request.getSendDatas()));
	}

	public HttpHandler(Context aContext, RequestPkg request,
			ProtocalObserver observer) {
		this.requestPkg = request;
		this.protocalObserver = observer;
		// A GET request gets a null body, which makes HttpTransaction issue a GET. Every other
		// method string, compared case-insensitively, gets the prepared body and so a POST. A null
		// method throws here.
		if (requestPkg.getMethod().equalsIgnoreCase("GET"))
			httpTransaction = new HttpTransaction(aContext, request.getUrl(), null);
		else 
			httpTransaction = new HttpTransaction(aContext, request.getUrl(),
				TextUtil.ecryptAfterCompressData(request.getSendDatas()));
	}

	public ResponsePkg getResponse() throws Exception {
		ResponsePkg response = new ResponsePkg();
		response.setScheme(requestPkg.getSchema());
		response.setResponseData(ApnUtil.receiveHttpResponse(httpTransaction
				.getResponseData()));
		// Read after getResponseData, so it holds the status of the last attempt that received
		// one, or 0 if none did.
		response.setResponseCode(httpTransaction.responesCode);

		return response;
	}

}
