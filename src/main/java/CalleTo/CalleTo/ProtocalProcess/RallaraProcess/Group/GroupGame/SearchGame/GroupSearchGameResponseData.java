/*
 * Result of a group game search: server time, common result and the list of matched games, all
 * filled by the search response parser.
 */
package CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Group.GroupGame.SearchGame;

import CalleTo.CalleTo.ProtocalProcess.Default.CommonResult;

import java.util.ArrayList;

public class GroupSearchGameResponseData
{
	public String serverTime = "";

	public ArrayList<GroupSearchGameData> searchResList = null;

	public CommonResult commonResult = new CommonResult();

	/**
	 * The list is created here so the parser can append without a null check. It stays empty when
	 * the response carries no gameList.
	 */
	public GroupSearchGameResponseData()
	{
		searchResList = new ArrayList<GroupSearchGameData>();
	}

}
