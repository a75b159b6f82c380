/*
 * Holds the parsed level list reply: the result code, tips and uid, plus one GradeHelpInfo per
 * entry in the reply's levelList.
 */
package CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Grade.GradeHelp;

import CalleTo.CalleTo.ProtocalProcess.Default.CommonResult;

import java.util.ArrayList;

public class GradeHelpResponseData {
	/** serverTime :Unix时间格式(精确到毫秒)**/
	public String  serverTime = "";
	/** commonResult：结果信息**/
	public CommonResult commonResult = new CommonResult();

	public ArrayList<GradeHelpInfo> gradeHelps = new ArrayList<GradeHelpInfo>();
}
