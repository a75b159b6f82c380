/*
 * Fields for a new group's icon, name, manifesto, announcement, description and password, each
 * starting as an empty string.
 */
package CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Group.CreateGroup;

public class CreateGroupData
{
    public String groupIcon = "";
    public String groupName = "";
    public String groupManifesto = "";
    public String groupAnnouncement = "";
    public String groupDesc = "";
    public String groupPassword = "";
}
