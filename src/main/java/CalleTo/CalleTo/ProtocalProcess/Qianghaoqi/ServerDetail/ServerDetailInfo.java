/*
 * Holds one game server's details from the detail reply; every field starts non-null, as an empty
 * string or a fresh GameInfo, so unparsed fields read as empty.
 */
package CalleTo.CalleTo.ProtocalProcess.Qianghaoqi.ServerDetail;

import CalleTo.CalleTo.ProtocalProcess.Qianghaoqi.Detail.GameInfo;

public class ServerDetailInfo {
	public String id = "";
	public String gameName = "";
	public String icon = "";
	public String serverInfo = "";
	public String description = "";
	public String itemId = "";
	public String status = "";
	public String qid = "";
	public String type = "";
	public String startTime = "";

	public GameInfo gameInfo = new GameInfo();
}
