package CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Group.GroupDetail;

/**
 * 
 * 说明： 群组详情请求参数
 * 
 */
public class GroupDetailRequestData {
	
	/**
	 * 组ID
	 */
	public String groupId = "";

}
