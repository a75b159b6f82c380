/*
 * Holds the parsed status reply; msgRop starts as a fresh MsgRop, so readers get its defaults when
 * the reply has no msgStatus block.
 */
package CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Message.MsgRop;

import CalleTo.CalleTo.ProtocalProcess.Default.CommonResult;
import CalleTo.CalleTo.ProtocalProcess.Default.MsgRop;

public class MsgRopResponseData
{
    public String serverTime = "";
    public MsgRop msgRop = null;
    public CommonResult commonResult = new CommonResult();
    
    public MsgRopResponseData()
    {
        msgRop = new MsgRop();
    }
}
