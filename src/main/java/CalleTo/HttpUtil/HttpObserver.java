/*
 * Callbacks through which HttpThread reports a request's result or failure, handing the caller's
 * ProtocalObserver back unchanged.
 */
package CalleTo.HttpUtil;

import CalleTo.Common.ProtocalObserver;

public interface HttpObserver {
	
	public void Exception(Exception exception, ProtocalObserver observer);
	
	public void OnCompleted(ResponsePkg responsePkg,  ProtocalObserver observer);
	
	public void OnStoped();
}
