/*
 * Holds a parsed check-in history reply: the common result, the check-in entries in server order
 * and the total count.
 */
package CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Forum.CheckHistory;

import CalleTo.CalleTo.ProtocalProcess.Default.CommonResult;

import java.util.ArrayList;

public class CheckHistoryResponseData
{
	public CommonResult commonResult = new CommonResult();
	public ArrayList<UserCheck> checkList = new ArrayList<UserCheck>();//签到列表 
	public String CheckinTotalTimes;//累计签到次数
}
