/*
 * Builds the JSON request for group/checkcreategroup from a CheckGroupData. getProtocolStr sets
 * the command and adds the base header and info sections from the DataCollection. It finishes with
 * a commandInfo carrying only the member id.
 */
package CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Group.CheckGroup;

import CalleTo.CalleTo.ProtocalUtil.DataCollection;
import CalleTo.CalleTo.ProtocalUtil.JsonContructorBase;

import org.json.JSONObject;

public class CheckGroupRequestDataConstructer extends JsonContructorBase
{
    private static final String LABLE_COMMANDINFO_MEMBER_ID = "memberId";
    /**
     * Holds the CheckGroupData passed in. getCommandInfo reads its memberId each time the string
     * is built, so later edits to that object show up in the next request.
     */
    private CheckGroupData mCreateGroupData =  null;

    public CheckGroupRequestDataConstructer(DataCollection dataSource , CheckGroupData aCreateGroupData)
    {
        super(dataSource);
        mCreateGroupData = aCreateGroupData;
    }
    @Override
    public String getProtocolStr() throws Exception
    {
        setCommandValue("group/checkcreategroup");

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
    
    protected final JSONObject getCommandInfo() throws Exception
    {
        JSONObject holder = new JSONObject();

        holder.put(LABLE_COMMANDINFO_MEMBER_ID, mCreateGroupData.memberId);
        
        return holder;
    }
}
