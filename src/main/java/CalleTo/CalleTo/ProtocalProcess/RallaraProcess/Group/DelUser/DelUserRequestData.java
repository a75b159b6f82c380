package CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Group.DelUser;

/**
 * 删除群成员请求参数类
 */

public class DelUserRequestData {
	/**
	 * 群id
	 */
	public String groupId = ""; 		
	/**
	 * 用户id
	 */
	public String memberId = "";
}
