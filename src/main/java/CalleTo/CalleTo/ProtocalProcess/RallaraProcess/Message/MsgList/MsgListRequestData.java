/*
 * Paging parameters for the message-list request, all sent as strings.
 */
package CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Message.MsgList;

public class MsgListRequestData
{
    public String type = "";
    public String page = "";
    public String count = "";
}
