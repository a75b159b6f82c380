/*
 * Inputs for adding a group admin, each sent unchanged as a commandInfo string.
 */
package CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Group.Permissions.AddManager;

public class AddManagerRequestData {
    public String groupId = "";
    public String adminMid = "";
    public String jobName = "";
    public String jobId = "";

}
