/*
 * Serializable record for one group in the group-list reply, with every field held as a string
 * that starts empty. isEidt turns the isEdit string into a boolean: true only when it equals "1"
 * ignoring case, and false for any other value or for null.
 */
package CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Group.GroupList;

import java.io.Serializable;

public class GroupData implements Serializable
{
	private static final long serialVersionUID = 1L;

	public static final String  TRUE_STR  = "1";
	public static final String  FALSE_STR = "0";

	public static final String  CAN_JOIN_YES = "1";
	public static final String  CAN_JOIN_NO  = "0";
	
	public String groupId				= "";
	public String groupName				= "";
	public String groupIcon				= "";
	public String groupMasterMid		= "";
	public String groupMasterNickname	= "";
	public String groupMembersNum		= "";
	public String ifJoin				= ""; //0（不可以加入） 1(可以加入)
	public String ifJoinStatus			= "";
	public String groupFid              = "";
	public String groupChatStatus       = "";
	public String isCanWriteNewForum    = "";
	public String isEdit				= "";
	
	public boolean isEidt()
	{		
		return (isEdit != null) ? isEdit.equalsIgnoreCase("1") : false;
	}
}
