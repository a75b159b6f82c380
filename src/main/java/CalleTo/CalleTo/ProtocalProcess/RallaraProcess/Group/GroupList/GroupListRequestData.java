/*
 * Paging input for the group-list request: page "1", count "20".
 */
package CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Group.GroupList;

public class GroupListRequestData
{
	public String mPage  = "1";
	public String mCount = "20";
}
