/*
 * Holds the two ids that the invite constructor copies into commandInfo.
 */
package CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Group.InviteToGroup;

public class InviteGroupRequestData {
    public String groupMasterId = "";
    public String memberId = "";


}
