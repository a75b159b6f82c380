/*
 * Result of a password recovery request, holding only the shared code, tips and uid.
 */
package CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Users.FindPassword;

import CalleTo.CalleTo.ProtocalProcess.Default.CommonResult;

public class FindPasswordResponseData {
	public CommonResult commonResult = new CommonResult();
}
