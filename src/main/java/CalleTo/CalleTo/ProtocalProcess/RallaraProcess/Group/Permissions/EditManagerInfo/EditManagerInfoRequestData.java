/*
 * Inputs for editing a group admin; all five strings go into commandInfo and default to empty.
 */
package CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Group.Permissions.EditManagerInfo;

public class EditManagerInfoRequestData {
    public String groupId = "";
    public String adminMid = "";
    public String jobName = "";
    public String jobId = "";
    public String groupJobId = "";

}
