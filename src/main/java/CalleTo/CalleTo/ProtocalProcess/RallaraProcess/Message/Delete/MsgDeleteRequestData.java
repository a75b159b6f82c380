/*
 * Holds the two string fields sent as the delete command's parameters.
 */
package CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Message.Delete;

public class MsgDeleteRequestData
{
    public String pmid  = "";
    public String plid  = "";
}
