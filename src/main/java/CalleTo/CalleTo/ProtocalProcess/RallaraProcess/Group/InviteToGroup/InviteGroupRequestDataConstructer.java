/*
 * Builds the JSON request string for the group/invitejoin command. getProtocolStr sets the command
 * value, then fills the head and the shared client, mobile, service, properties and qproperties
 * sections through the base class. Last, it adds a commandInfo object that holds the group master
 * id and member id from the InviteGroupRequestData passed at construction.
 */
package CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Group.InviteToGroup;

import CalleTo.CalleTo.ProtocalUtil.DataCollection;
import CalleTo.CalleTo.ProtocalUtil.JsonContructorBase;

import org.json.JSONObject;

public class InviteGroupRequestDataConstructer extends JsonContructorBase {
    protected final String LABEL_COMMENDINFO_GROUP_MASTER_ID = "groupMasterId";
    protected final String LABEL_COMMENDINFO_GROUP_MEMBER_ID = "memberId";

    private InviteGroupRequestData mApplyToGroupRequestData = null;

    /**
     * The data object is kept by reference and read only when getProtocolStr runs, so field
     * changes made after construction still appear in the output.
     */
    public InviteGroupRequestDataConstructer(DataCollection dataSource, InviteGroupRequestData aApplyToGroupRequestData) {
        super(dataSource);
        mApplyToGroupRequestData = aApplyToGroupRequestData;
    }

    @Override
    public String getProtocolStr() throws Exception {
        setCommandValue("group/invitejoin");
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

    protected final JSONObject getCommandInfo() throws Exception {
        JSONObject holder = new JSONObject();
        // Both ids default to empty strings, so if the caller sets no id, "" is sent rather than a
        // missing key.
        holder.put(LABEL_COMMENDINFO_GROUP_MASTER_ID, mApplyToGroupRequestData.groupMasterId);
        holder.put(LABEL_COMMENDINFO_GROUP_MEMBER_ID, mApplyToGroupRequestData.memberId);
        return holder;

    }
}
