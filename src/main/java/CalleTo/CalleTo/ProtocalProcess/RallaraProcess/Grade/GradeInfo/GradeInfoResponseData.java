/*
 * Holds the parsed my-level-info reply: the result code, tips and uid, plus the MyLevelInfo
 * details.
 */
package CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Grade.GradeInfo;

import CalleTo.CalleTo.ProtocalProcess.Default.CommonResult;

public class GradeInfoResponseData {
	/** commonResult：结果信息**/
	public CommonResult commonResult = new CommonResult();
	/**MyLevelInfo：等级信息**/
	public MyLevelInfo mMyLevelInfo = new MyLevelInfo();
}
