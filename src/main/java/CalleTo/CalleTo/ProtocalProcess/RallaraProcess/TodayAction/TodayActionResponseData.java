/*
 * Holds a parsed today-action reply; actionList starts empty and stays empty when the reply has no
 * actionList key.
 */
package CalleTo.CalleTo.ProtocalProcess.RallaraProcess.TodayAction;

import CalleTo.CalleTo.ProtocalProcess.Default.Action;
import CalleTo.CalleTo.ProtocalProcess.Default.CommonResult;

import java.util.ArrayList;

public class TodayActionResponseData
{
	
	public String serverTime = "";
	
	public CommonResult commonResult = new CommonResult();
	
	public ArrayList<Action> actionList = new ArrayList<Action>();
	
	
}
