/*
 * Builds the JSON request string for the "message/msgstatus" command. The command value is set
 * first, then the base class head and the shared client, mobile, service, properties and
 * qproperties blocks are added. Last comes an empty commandInfo object. The result is the
 * serialized JSON text.
 */
package CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Message.MsgRop;

import CalleTo.CalleTo.ProtocalUtil.DataCollection;
import CalleTo.CalleTo.ProtocalUtil.JsonContructorBase;

import org.json.JSONObject;

public class MsgRopRequestDataConstructer extends JsonContructorBase
{
    private MsgRopRequestData msgRopRequestData = null;
    
    public MsgRopRequestDataConstructer(DataCollection dataSource, MsgRopRequestData msgRopRequestData)
    {
        super(dataSource);
        this.msgRopRequestData = msgRopRequestData;
    }
    
    @Override
    public String getProtocolStr() throws Exception
    {
        setCommandValue("message/msgstatus");
        
        JSONObject holder = new JSONObject();
        holder = getHead(holder);
        holder.put("clientInfo", getClientJson());
        holder.put("mobileInfo", getMobileJson());
        holder.put("serviceInfo", getServiceJson());
        holder.put("properties", getPropertiesJson());
        holder.put("qproperties", getQPropertiesJson());
        holder.put("commandInfo", getCommandInfo());
        
        return holder.toString();
    }
    
    // The status request carries no command parameters
    protected final JSONObject getCommandInfo() throws Exception
    {
        // An empty object is still added, so the commandInfo key is always present in the request.
        JSONObject holder = new JSONObject();
        return holder;
    }
    
}
