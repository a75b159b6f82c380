/*
 * Has no fields, so it adds nothing to the request.
 */
package CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Message.MsgRop;

public class MsgRopRequestData
{
    
}
