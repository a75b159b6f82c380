/*
 * Result of an action-room call: server time, the parsed actions in response order, and the common
 * result; the list starts empty rather than null.
 */
package CalleTo.CalleTo.ProtocalProcess.RallaraProcess.ActionRoom;

import CalleTo.CalleTo.ProtocalProcess.Default.Action;
import CalleTo.CalleTo.ProtocalProcess.Default.CommonResult;

import java.util.ArrayList;

public class ActionRoomResponseData {

	public String serverTime;
	public ArrayList<Action> actionList;
	//返回结果
	public CommonResult commonResult;
	
	public ActionRoomResponseData() {
		serverTime = "";
		actionList = null;
		commonResult = new CommonResult();

		actionList = new ArrayList<Action>();
	}
}
