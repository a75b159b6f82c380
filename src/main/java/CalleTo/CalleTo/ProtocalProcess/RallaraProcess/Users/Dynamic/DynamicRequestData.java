/*
 * Holds the member id, page and count strings for a status request.
 */
package CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Users.Dynamic;

public class DynamicRequestData
{
	public String memberId = "";
	public String page = "";
	public String count = "";
}
