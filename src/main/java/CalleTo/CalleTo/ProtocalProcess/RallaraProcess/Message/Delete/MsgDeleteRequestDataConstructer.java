/*
 * Builds the JSON request string for the "message/delmsg" command. The base class supplies the
 * head and the shared client, mobile, service and property blocks. getCommandInfo adds the pmid
 * and plid from the request object given to the constructor.
 */
package CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Message.Delete;

import CalleTo.CalleTo.ProtocalUtil.DataCollection;
import CalleTo.CalleTo.ProtocalUtil.JsonContructorBase;

import org.json.JSONObject;

public class MsgDeleteRequestDataConstructer extends JsonContructorBase
{
    protected final String LABEL_COMMANDINFO_PMID = "pmid";
    protected final String LABEL_COMMANDINFO_PLID = "plid";
    private MsgDeleteRequestData msgDeleteRequestData = null;
    
    public MsgDeleteRequestDataConstructer(DataCollection dataSource, MsgDeleteRequestData msgDeleteRequestData)
    {
        super(dataSource);
        this.msgDeleteRequestData = msgDeleteRequestData;
    }
    
    @Override
    public String getProtocolStr() throws Exception
    {
        // The command value is set before any block is built, so any block that reads it sees this
        // command.
        setCommandValue("message/delmsg");
        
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
     * Both fields are copied as given, so empty strings go out as empty values; a null request
     * object throws here.
     */
    protected final JSONObject getCommandInfo() throws Exception
    {
        JSONObject holder = new JSONObject();
        holder.put(LABEL_COMMANDINFO_PMID, msgDeleteRequestData.pmid);
        holder.put(LABEL_COMMANDINFO_PLID, msgDeleteRequestData.plid);
        return holder;
    }
}
