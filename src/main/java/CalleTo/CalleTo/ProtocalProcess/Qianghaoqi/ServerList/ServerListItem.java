/*
 * One entry of the game server list, filled from the five JSON keys of the same names.
 */
package CalleTo.CalleTo.ProtocalProcess.Qianghaoqi.ServerList;

public class ServerListItem {
	public String id = "";
	public String gameName = "";
	public String iconPic = "";
	public String summary = "";
	public String startTime = "";
}
