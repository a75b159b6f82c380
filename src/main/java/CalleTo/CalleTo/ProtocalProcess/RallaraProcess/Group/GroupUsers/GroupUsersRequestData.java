/*
 * Input for the member-list request: group id and paging, all empty by default.
 */
package CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Group.GroupUsers;

public class GroupUsersRequestData
{
    public String groupId = "";
    public String page    = "";
    public String count   = "";
}
