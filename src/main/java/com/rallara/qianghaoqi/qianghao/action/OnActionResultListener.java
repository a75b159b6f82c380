/*
 * Callback for the outcome of an action dialog run; onSuccess receives the server response.
 */
package com.rallara.qianghaoqi.qianghao.action;

import CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Action.ActionResponseData;

public interface OnActionResultListener {

	void onSuccess(ActionResponseData aResultInfo);

	void onFail(int errorCode);
}
