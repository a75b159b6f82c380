/*
 * Builds the JSON request string for the "message/msglist" command. The command value is set
 * first, then the base class head and the shared client, mobile, service, properties and
 * qproperties blocks are added. Last comes commandInfo, which carries type, page and count from
 * the request object passed to the constructor. The result is the serialized JSON text.
 */
package CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Message.MsgList;

import CalleTo.CalleTo.ProtocalUtil.DataCollection;
import CalleTo.CalleTo.ProtocalUtil.JsonContructorBase;

import org.json.JSONObject;

public class MsgListRequestDataConstructer extends JsonContructorBase
{
    protected final String LABEL_COMMANDINFO_TYPE = "type";
    protected final String LABEL_COMMANDINFO_PAGE = "page";
    protected final String LABEL_COMMANDINFO_COUNT = "count";
    
    private MsgListRequestData msgListRequestData = null;
    
    public MsgListRequestDataConstructer(DataCollection dataSource, MsgListRequestData msgListRequestData)
    {
        super(dataSource);
        this.msgListRequestData = msgListRequestData;
    }
    
    @Override
    public String getProtocolStr() throws Exception
    {
        setCommandValue("message/msglist");
        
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
    
    /**
     * Values go out exactly as stored; defaults are empty strings, and no range or number check is
     * made on page or count here.
     */
    protected final JSONObject getCommandInfo() throws Exception
    {
        JSONObject holder = new JSONObject();
        holder.put(LABEL_COMMANDINFO_TYPE, msgListRequestData.type);
        holder.put(LABEL_COMMANDINFO_PAGE, msgListRequestData.page);
        holder.put(LABEL_COMMANDINFO_COUNT, msgListRequestData.count);
        return holder;
    }
}
