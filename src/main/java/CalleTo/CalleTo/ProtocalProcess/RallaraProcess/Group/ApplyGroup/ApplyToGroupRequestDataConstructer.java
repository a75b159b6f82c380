/*
 * Builds the JSON request string for the group/joingroup command from an ApplyToGroupRequestData.
 * getProtocolStr sets the command value, then has the base class fill the header and the client,
 * mobile, service, properties and qproperties sections from the DataCollection. It finishes by
 * appending a commandInfo object built from the group and user ids.
 */
package CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Group.ApplyGroup;

import CalleTo.CalleTo.ProtocalUtil.DataCollection;
import CalleTo.CalleTo.ProtocalUtil.JsonContructorBase;

import org.json.JSONObject;

public class ApplyToGroupRequestDataConstructer extends JsonContructorBase
{
    protected final String LABEL_COMMENDINFO_GROUPID = "groupId";
    protected final String LABEL_COMMENDINFO_USERID = "joinMid";
  
    private ApplyToGroupRequestData mApplyToGroupRequestData = null;

    public ApplyToGroupRequestDataConstructer(DataCollection dataSource , ApplyToGroupRequestData aApplyToGroupRequestData)
    {
        super(dataSource);
        mApplyToGroupRequestData = aApplyToGroupRequestData;
    }
    @Override
    public String getProtocolStr() throws Exception
    {
        // Set before any section is assembled, so the whole request is built after the command is
        // in place.
        setCommandValue("group/joingroup");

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

        // Only the group id and the applicant id are sent, under groupId and joinMid; inviteId is
        // not included.
        holder.put(LABEL_COMMENDINFO_GROUPID, mApplyToGroupRequestData.mGroupId);
        holder.put(LABEL_COMMENDINFO_USERID, mApplyToGroupRequestData.mApplyUserId);

        return holder;
    }
}
