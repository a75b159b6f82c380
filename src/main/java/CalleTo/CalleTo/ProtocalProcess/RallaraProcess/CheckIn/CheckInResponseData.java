/*
 * Result of a check-in call, carrying only the common code, tips and uid.
 */
package CalleTo.CalleTo.ProtocalProcess.RallaraProcess.CheckIn;

import CalleTo.CalleTo.ProtocalProcess.Default.CommonResult;

public class CheckInResponseData {

	//返回结果
	public CommonResult commonResult;
	
	public CheckInResponseData() {
		commonResult = new CommonResult();
	}
}
