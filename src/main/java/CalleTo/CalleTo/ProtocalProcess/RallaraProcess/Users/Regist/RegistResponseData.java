/*
 * Result of a registration call, holding only the shared code, tips and uid holder.
 */
package CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Users.Regist;

import CalleTo.CalleTo.ProtocalProcess.Default.CommonResult;

public class RegistResponseData {

	public CommonResult commonResult = new CommonResult();
	
	public RegistResponseData(){}
}
