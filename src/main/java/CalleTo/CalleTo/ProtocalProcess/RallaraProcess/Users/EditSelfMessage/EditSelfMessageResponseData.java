/*
 * Result of a profile edit, holding only the shared code, tips and uid record.
 */
package CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Users.EditSelfMessage;

import CalleTo.CalleTo.ProtocalProcess.Default.CommonResult;

public class EditSelfMessageResponseData {
	public CommonResult commonResult = new CommonResult();
}
