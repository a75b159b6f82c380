/*
 * Holds the parsed check-in list reply: the total as text, one entry per check-in and the common
 * result; mTotal stays null until a parser sets it.
 */
package CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Group.GroupCheckInList;

import CalleTo.CalleTo.ProtocalProcess.Default.CommonResult;

import java.util.ArrayList;

public class GroupCheckListResponseData {

	/**
	 * 总人数
	 */
	public String mTotal;

	/**
	 * 签到列表
	 */
	public ArrayList<GroupCheckInListData> mChekInListDatas = new ArrayList<GroupCheckInListData>();

	/**
	 * 基本返回信息
	 */
	public CommonResult mCommonResult = new CommonResult();

}
