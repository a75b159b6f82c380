/*
 * Inputs for removing a group admin, sent unchanged in commandInfo.
 */
package CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Group.Permissions.DelManager;

public class DelManagerRequestData {
    public String groupId = "";
    public String groupJobId = "";
    public String adminMid = "";

}
