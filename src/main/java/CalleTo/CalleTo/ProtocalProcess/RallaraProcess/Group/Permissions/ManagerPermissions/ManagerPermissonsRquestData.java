/*
 * Request input for admin info; both ids start as empty strings rather than null.
 */
package CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Group.Permissions.ManagerPermissions;

public class ManagerPermissonsRquestData {
	public ManagerPermissonsRquestData() {
	}

    public String groupId;
    public String memberId;
    {
        groupId = "";
        memberId = "";
    }
}
