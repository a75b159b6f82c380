/*
 * Carries the group id and group password for a group-deletion request.
 */
package CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Group.DelGroup;

public class DelGroupRequestData {
	//群ID
	public String mGroupId = "";		
	//群密码	
	public String mGroupPassword = "";	
}
