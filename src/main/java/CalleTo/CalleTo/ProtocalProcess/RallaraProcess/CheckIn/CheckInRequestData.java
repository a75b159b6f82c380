/*
 * Request parameter for a group check-in: the group id, empty by default.
 */
package CalleTo.CalleTo.ProtocalProcess.RallaraProcess.CheckIn;

public class CheckInRequestData {

	public String groupId;
	
	public CheckInRequestData() {
		groupId = "";
	}
}
