/*
 * Request parameters for the action-room command, all strings, defaulting to type A, first page,
 * twenty items.
 */
package CalleTo.CalleTo.ProtocalProcess.RallaraProcess.ActionRoom;

public class ActionRoomRequestData {

	public String type;
	public String count;//每页条数
	public String page;//页码
	
	public ActionRoomRequestData() {
		type = "A";
		count = "20";
		page = "1";
	}
}
