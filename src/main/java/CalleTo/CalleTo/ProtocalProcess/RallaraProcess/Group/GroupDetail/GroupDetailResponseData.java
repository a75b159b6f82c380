/*
 * Holds the parsed group details reply: the group's basic info, two lists of game tags and the
 * common result. All four start non-null, so a reply lacking a section leaves defaults rather than
 * nulls.
 */
package CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Group.GroupDetail;

import CalleTo.CalleTo.ProtocalProcess.Default.CommonResult;

import java.util.ArrayList;

public class GroupDetailResponseData {

	/**
	 * 游戏标签列表
	 */
	public ArrayList<GroupGameData> mGameDatas = new ArrayList<GroupGameData>();
	
	/**
	 * 第二游戏标签列表
	 */
	public ArrayList<GroupGameData> mSecondGameDatas = new ArrayList<GroupGameData>();
	
	/**
	 * 群组基本信息
	 */
	public GroupDetailInfo mGroupDetailInfo = new GroupDetailInfo();

	/**
	 * 基本返回信息
	 */
	public CommonResult mCommonResult = new CommonResult();

}
