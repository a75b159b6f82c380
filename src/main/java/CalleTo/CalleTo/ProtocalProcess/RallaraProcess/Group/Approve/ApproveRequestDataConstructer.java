/*
 * Serialises an ApproveRequestData into the JSON request for the group/pzjoingroup command.
 * getProtocolStr sets the command, then lets the base class fill the header and the client,
 * mobile, service, properties and qproperties sections from the DataCollection. It ends by adding
 * a commandInfo built by getCommandInfo from the five request fields.
 */
package CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Group.Approve;

import CalleTo.CalleTo.ProtocalUtil.DataCollection;
import CalleTo.CalleTo.ProtocalUtil.JsonContructorBase;

import org.json.JSONObject;

public class ApproveRequestDataConstructer extends JsonContructorBase
{
    protected static final String LABEL_COMMAND_GROUP_ID  = "groupId";
    protected static final String LABEL_COMMAND_joinMid = "joinMid";
    protected static final String LABEL_COMMAND_sid = "sid";
    protected static final String LABEL_COMMAND_pzstatus = "pzstatus";
    protected static final String LABEL_COMMAND_plid = "plid";

    private ApproveRequestData mApproveRequestData = null;

    public ApproveRequestDataConstructer(DataCollection dataSource , ApproveRequestData aApproveRequestData)
    {
        super(dataSource);
        mApproveRequestData = aApproveRequestData;
    }
    @Override
    public String getProtocolStr() throws Exception
    {
        // Set before any section is assembled, so the whole request is built after the command is
        // in place.
        setCommandValue("group/pzjoingroup");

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
     * Copies the five fields unchanged under their wire names. With the empty-string defaults,
     * each key is written with an empty value, whereas a field set to null would be dropped by
     * JSONObject.put.
     */
    protected final JSONObject getCommandInfo() throws Exception
    {
        JSONObject holder = new JSONObject();

        holder.put(LABEL_COMMAND_GROUP_ID, mApproveRequestData.groupId);
        holder.put(LABEL_COMMAND_joinMid, mApproveRequestData.joinMid);
        holder.put(LABEL_COMMAND_sid, mApproveRequestData.sid);
        holder.put(LABEL_COMMAND_pzstatus, mApproveRequestData.pzstatus);
        holder.put(LABEL_COMMAND_plid, mApproveRequestData.plid);

        return holder;
    }
}
