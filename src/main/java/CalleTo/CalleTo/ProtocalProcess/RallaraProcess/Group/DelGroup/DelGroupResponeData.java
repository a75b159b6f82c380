/*
 * Result of a group-deletion reply: server time plus the shared code, tips and uid.
 */
package CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Group.DelGroup;

import CalleTo.CalleTo.ProtocalProcess.Default.CommonResult;

public class DelGroupResponeData {
	
	public String serverTime = "";	//服务器时间
	
	//result
	public CommonResult commonResult = new CommonResult();		
	
	
}
