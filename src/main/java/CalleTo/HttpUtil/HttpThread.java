/*
 * Runs one request package on a pooled worker and reports the outcome to an HttpObserver. The
 * constructor logs the body and submits itself to ThreadPoolFactory, so run starts without any
 * further call. run connects, and connects once more if the response carried no data and a second
 * try is wanted. It then calls OnCompleted, or Exception if anything was thrown. setStop
 * suppresses both callbacks and is forwarded to the current handler.
 */
package CalleTo.HttpUtil;

import CalleTo.Common.Logger;
import CalleTo.Common.ProtocalObserver;
import CalleTo.DataUtil.thread.ThreadPoolFactory;

import android.content.Context;

import java.io.IOException;
import java.util.zip.DataFormatException;

public class HttpThread implements Runnable{

	private HttpObserver httpObserver = null;
	private RequestPkg requestPkg = null;
	private ProtocalObserver protocalObserver = null;
	private HttpHandler httpHandler = null;
	private Context context = null;
	
	public boolean isStop() {
		return isStop;
	}

	public void setStop(boolean isStop) {
		// run checks the flag only between steps, so stopping does not abort a connection already
		// in progress. It only skips the later steps and callbacks.
		this.isStop = isStop;
		if (httpHandler != null)
			httpHandler.setStop(isStop);
	}
	
	public HttpThread(Context aC, HttpObserver request, RequestPkg data, ProtocalObserver observer){
		this(aC, request, data, observer, true);
	}
	
	/**
	 * volatile so that a value set from another thread is seen by run on the pool worker.
	 */
	private volatile boolean isStop = false;
	private boolean isNeedGetData = true;
	public HttpThread(Context aC, HttpObserver request, RequestPkg data,
			ProtocalObserver observer, boolean isNeedData) {
		isNeedGetData = isNeedData;
		try {
			// Decoding assumes the body is UTF-8 text. A null body throws here, but the exception
			// is only printed, so construction continues.
			Logger.log("request data: ", new String(data.getSendDatas(), "utf-8"));
		} catch (Exception e) {
			e.printStackTrace();
		}
		context =  aC;
		requestPkg = data;
		httpObserver = request;
		protocalObserver = observer;
		// Submitting from the constructor lets run start before the constructor returns, so every
		// field is assigned above this call.
		ThreadPoolFactory.getInstance().execute(this);
	}
	
	@Override
	public void run() {
		try {
			if (isStop())
				return;
			ResponsePkg responsePkg = connect();
			// Example: a null or empty body with isNeedGetData true gives exactly one second
			// attempt, and its result is reported even if it is also empty.
			if (!responsePkg.isHaveGetData() && isNeedGetData) {
				if (isStop())
					return;
				responsePkg = connect();
			}
			if (!isStop())
				httpObserver.OnCompleted(responsePkg, protocalObserver);
		} catch (Exception e) {
			if (!isStop()) {
				httpObserver.Exception(e, protocalObserver);
				e.printStackTrace();
			}
		}
	}
	
	private ResponsePkg connect() throws IOException, DataFormatException,
			Exception {
		// Each attempt gets a fresh handler and so a fresh transaction. Storing it in the field
		// lets setStop reach the current one.
		httpHandler = new HttpHandler(context, requestPkg, protocalObserver);
		return httpHandler.getResponse();
	}
	
}
