/*
 * Holds a group's basic details from the group info reply, all as strings. Three checks turn the
 * "1"/"0" flags into booleans. Every field starts non-null: counts at "0" and the rest empty.
 */
package CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Group.GroupDetail;

/**
 * 
 * 说明： 群组详情基本信息
 * 
 */
public class GroupDetailInfo {
	
	/**
	 * Flag values the helper methods compare against; only "1" counts as yes.
	 */
	public static final String ISMASTER_YES = "1";
	public static final String ISMASTER_NO = "0";
	public static final String IS_CHECKED_YES = "1";
	public static final String IS_CHECKED_NO = "0";
	public static final String IS_JOIN_YES = "1";
	public static final String IS_JOIN_NO = "0";
	
	/** 群Id */
	public String groupId = "";

	/** 群icon */
	public String groupIcon = "";

	/** 群名字 */
	public String groupName = "";

	/** 群说明 */
	public String groupManifesto = "";

	/** 群公告 */
	public String groupAnnouncement = "";

	/** 群描述 */
	public String groupDesc = "";

	/** 群主公用id */
	public String groupMasterMid = "";

	/** 群主昵称 */
	public String groupMasterNickname = "";

	/** 当前用户是否为群主 1表示是 ==1 0 表示否 */
	public String isMaster = "";

	/** 当前用户是否是群成员 1表示是 ==1 0 表示否 */
	public String isJoin = "";

	/** 当前用户是否是有密码 1表示是 ==1 0 表示否 */
	public String isHavePasswd = "";

	/** 是否已签到 1表示是 0 表示否 */
	public String isCheckin = "";

	/** 大区 */
	public String field1 = "";

	/** 小区 */
	public String field2 = "";

	/** 创建日期 */
	public String createTime = "";
	
	/** 圈子相册数量 */
	public String groupAlbumCount = "0";
	
	/** 轻松贴 */
	public String groupThreadsCount = "0";
	
	/** 帖子数量 */
	public String groupPostsCount = "0";
	
	/** 组成员人数 */
	public String groupMemberCount = "0";

	
	/**
	 * Exact string match on the field, so "", "0" or any value other than "1" gives false; the
	 * call relies on the field never being set to null.
	 */
	public boolean isMaster(){
		return isMaster.equals(ISMASTER_YES);
	}
	
	public boolean isCanJoin(){
		return isJoin.equals(IS_JOIN_YES);
	}
	
	public boolean isCheckIn(){
		return isCheckin.equals(IS_CHECKED_YES);
	}
}
