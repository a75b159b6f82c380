package CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Group.GroupCheckInList;

/**
 * 
 * 说明： 签到列表
 * 
 */
public class GroupCheckInListData {
	
	/** 昵称 */
	public String nickname = "";
	
	/** 签到时间 */
	public String checkinTime = "";

}
