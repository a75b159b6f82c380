/*
 * Holds a parsed message-list reply: the server time, the conversation entries and the shared
 * result; the list starts empty after construction.
 */
package CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Message.MsgList;

import CalleTo.CalleTo.ProtocalProcess.Default.CommonResult;
import CalleTo.CalleTo.ProtocalProcess.Default.MsgList;

import java.util.ArrayList;

public class MsgListResponseData
{
    public String serverTime = "";
    public ArrayList<MsgList> msgList = null;
    public CommonResult commonResult = new CommonResult();
    
    public MsgListResponseData()
    {
        msgList = new ArrayList<MsgList>();
    }
}
