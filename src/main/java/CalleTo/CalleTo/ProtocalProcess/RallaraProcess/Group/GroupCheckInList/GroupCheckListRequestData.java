package CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Group.GroupCheckInList;

/**
 * 
 * 说明： 签到列表
 * 
 */
public class GroupCheckListRequestData {
	
	/**
	 * 群id
	 */
	public String mGroupId = "";
	
	/** 签到时间 */
	public String mTime = "";
	
	/**
	 * 页码
	 */
	public String mPage = "1";
	
	/**
	 * 每页显示条数
	 */
	public String mCount = "20";

}
