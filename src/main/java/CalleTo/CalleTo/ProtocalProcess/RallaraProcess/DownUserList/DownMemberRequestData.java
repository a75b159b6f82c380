/*
 * Paging input for download/downuserlist; page and count are sent as strings.
 */
package CalleTo.CalleTo.ProtocalProcess.RallaraProcess.DownUserList;

public class DownMemberRequestData {
	public String itemid = "";
	public String page = "";
	public String count = "";
}
