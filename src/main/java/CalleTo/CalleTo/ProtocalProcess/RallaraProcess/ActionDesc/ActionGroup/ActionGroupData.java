/*
 * Serializable holder for one group's fields, all stored as strings that default to empty, with
 * string flag constants where "1" means yes and "0" means no.
 */
package CalleTo.CalleTo.ProtocalProcess.RallaraProcess.ActionDesc.ActionGroup;

import java.io.Serializable;

/**
 * 
 * @category活动列表有关资料
 * 
 */
public class ActionGroupData implements Serializable {
	/**
	 * Explicit version id; keep it when changing fields if previously serialized copies must still
	 * load, since Java would otherwise derive one from the class shape.
	 */
	private static final long serialVersionUID = 1L;

	public static final String TRUE_STR = "1";

	public static final String FALSE_STR = "0";

	/** 不可加入该组 **/
	public static final String CAN_JOIN_NO = "0";
	/** 可以加入该组 **/
	public static final String CAN_JOIN_YES = "1";

	public ActionGroupData() {

	}

	/** 该组id **/
	public String groupId = "";

	/** 该组名称 **/
	public String groupName = "";

	/** 该组图标 **/
	public String groupIcon = "";

	/** 该组组长mid **/
	public String groupMasterMid = "";

	/** 该组组长昵称 **/
	public String groupMasterNickname = "";

	/** 该组成员数量 **/
	public String groupMembersNum = "";

	/** 如果加入该组 为 TRUE 否则为 false **/
	public String ifJoin = "";

	/** groupFid **/
	public String groupFid = "";

	public String isCanWriteNewForum = "";

}
