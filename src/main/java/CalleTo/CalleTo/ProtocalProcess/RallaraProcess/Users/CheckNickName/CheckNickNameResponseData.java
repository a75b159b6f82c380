/*
 * Result of a nickname check: the common code, tips and uid, plus suggested names that stay null
 * unless the server sends them.
 */
package CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Users.CheckNickName;

import CalleTo.CalleTo.ProtocalProcess.Default.CommonResult;

public class CheckNickNameResponseData
{
	public CommonResult commonResult = new CommonResult();
	public String[] recommendNickNameList;
}
