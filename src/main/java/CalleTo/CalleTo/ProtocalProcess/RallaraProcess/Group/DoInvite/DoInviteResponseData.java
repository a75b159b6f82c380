/*
 * Holds the shared result code, tips and uid of an invitation reply.
 */
package CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Group.DoInvite;

import CalleTo.CalleTo.ProtocalProcess.Default.CommonResult;

public class DoInviteResponseData {

	// result
	public CommonResult commonResult = new CommonResult();

}
