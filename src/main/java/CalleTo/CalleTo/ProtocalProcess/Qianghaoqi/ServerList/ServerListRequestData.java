/*
 * Page number for the server list request, kept as a string and starting at "1".
 */
package CalleTo.CalleTo.ProtocalProcess.Qianghaoqi.ServerList;

public class ServerListRequestData {
	public String page = "1";
}
