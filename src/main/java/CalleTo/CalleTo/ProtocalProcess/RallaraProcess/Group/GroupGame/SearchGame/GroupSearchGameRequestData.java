/*
 * Carries the group id and search keyword for a group game search request.
 */
package CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Group.GroupGame.SearchGame;

public class GroupSearchGameRequestData
{
	public String groupId = "";

	public String keyword = "";
	
	
}
