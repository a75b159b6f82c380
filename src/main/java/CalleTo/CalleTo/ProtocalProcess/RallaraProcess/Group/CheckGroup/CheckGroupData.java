/*
 * Input for the group-creation check: one member id, empty by default.
 */
package CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Group.CheckGroup;

public class CheckGroupData
{
    public String memberId = "";
}
