/*
 * Carries the group id and the member id for a quit-group request.
 */
package CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Group.QuitGroup;

public class QuitRequestData
{
	public String groupId = "";
	public String memberId = "";
}
