/*
 * Holds the parsed action response; again stays "0" and the other strings stay empty unless the
 * server sends them.
 */
package CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Action;

import CalleTo.CalleTo.ProtocalProcess.Default.CommonResult;

public class ActionResponseData
{
	public String serverTime ="";
	public String again = "0";
	public String numberInfo = "";
	public CommonResult commonResult;
    
    public ActionResponseData()
    {
    	commonResult = new CommonResult();
    }  	
}
