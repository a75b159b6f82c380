/*
 * Carries the keyword and page number for a group search request.
 */
package CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Group.Search;

public class SearchTeamRequestData
{
	public String keyword = "";
	public String page = "1";
}
