/*
 * Holds the member-search request fields as strings, defaulting to group "1", page "1" and 20 per
 * page.
 */
package CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Group.Permissions.SearchGroupMember;

public class SearchGroupMemberRequestData
{
	public String groupId = "1";
	public String keyword = "";
	public String page = "1";
	public String count = "20";
	public String searchType = "";
}
