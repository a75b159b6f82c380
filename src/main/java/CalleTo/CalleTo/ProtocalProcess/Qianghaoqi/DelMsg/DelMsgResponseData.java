/*
 * Result of a delete-message call, filled by DelMsgResponseJsonParser with the server's code and
 * tips and the current uid.
 */
package CalleTo.CalleTo.ProtocalProcess.Qianghaoqi.DelMsg;

import CalleTo.CalleTo.ProtocalProcess.Default.CommonResult;

/**
 * 删除消息中心返回包
 * 
 */
public class DelMsgResponseData {

	public CommonResult commonResult = new CommonResult();

	public DelMsgResponseData() {
	}

}
