package CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Group.EditGroup;

/**
 * 修改群信息
 */
public class EditGroupRequestData {
	/**
	 * 群id	
	 */
	public String groupId  = "";			
	/**
	 * 群主MID	
	 */
	public String groupMasterMid  = ""; 
	/**
	 * 群头像Id	
	 */
	public String groupIcon  = "";				
	/**
	 * 群名称	
	 */
	public String groupName = "";				
	/**
	 * 群宣言	
	 */
	public String groupManifesto = ""; 			
	/**
	 * 群公告	
	 */
	public String groupAnnouncement = "";		
	/**
	 * 群描述	
	 */
	public String groupDesc  = "";				
	/**
	 * 群密码	
	 */
	public String groupPassword   = "";				
	/**
	 * 新群密码	
	 */
	public String groupNewPassword = "";
}
