/*
 * Pairs the common result with the parsed server details; both start as new objects.
 */
package CalleTo.CalleTo.ProtocalProcess.Qianghaoqi.ServerDetail;

import CalleTo.CalleTo.ProtocalProcess.Default.CommonResult;

public class ServerDetailResponseData {
	public CommonResult commonResult = new CommonResult();
	public ServerDetailInfo serverDetailInfo = new ServerDetailInfo();
}
