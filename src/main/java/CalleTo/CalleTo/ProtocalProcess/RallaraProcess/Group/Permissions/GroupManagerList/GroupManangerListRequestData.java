/*
 * Request input for the admin list; groupId starts as an empty string rather than null.
 */
package CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Group.Permissions.GroupManagerList;

public class GroupManangerListRequestData {
	public GroupManangerListRequestData() {
	}

    public String groupId;
    {
        groupId = "";
    }
}
