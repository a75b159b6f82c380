/*
 * Holds the code, tips and uid parsed from a quit-group response.
 */
package CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Group.QuitGroup;

import CalleTo.CalleTo.ProtocalProcess.Default.CommonResult;

public class QuitResponseData
{
	public CommonResult commonResult = new CommonResult();
}
