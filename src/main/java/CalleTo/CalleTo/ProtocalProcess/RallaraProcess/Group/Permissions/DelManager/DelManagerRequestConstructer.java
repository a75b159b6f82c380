/*
 * Builds the JSON request for the group/delgroupadmin command from a DelManagerRequestData.
 * getProtocolStr sets the command, adds the head and the shared client, mobile, service and
 * properties sections, then commandInfo and qproperties. commandInfo carries the group id, admin
 * member id and group job id.
 */
package CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Group.Permissions.DelManager;

import CalleTo.CalleTo.ProtocalUtil.DataCollection;
import CalleTo.CalleTo.ProtocalUtil.JsonContructorBase;

import org.json.JSONObject;

public class DelManagerRequestConstructer extends JsonContructorBase {
    protected static final String COMMAND_LABEL_ADMINMID = "adminMid";
    protected static final String COMMAND_LABEL_GROUPID = "groupId";
    protected static final String COMMAND_LABEL_GROUP_JOBID = "groupJobId";


    private DelManagerRequestData mDelManagerRequestData = null;

    /**
     * The data is held by reference and only read in getCommandInfo, so a null argument fails
     * there with a NullPointerException rather than here.
     */
    public DelManagerRequestConstructer(DataCollection dataSource, DelManagerRequestData aDelManagerRequestData) {
        super(dataSource);
        mDelManagerRequestData = aDelManagerRequestData;
    }

    @Override
    public String getProtocolStr() throws Exception {
        setCommandValue("group/delgroupadmin");

        JSONObject holder = new JSONObject();
        holder = getHead(holder);
        holder.put("clientInfo", getClientJson());
        holder.put("mobileInfo", getMobileJson());
        holder.put("serviceInfo", getServiceJson());
        holder.put("properties", getPropertiesJson());
        holder.put("commandInfo", getCommandInfo());
        holder.put("qproperties", getQPropertiesJson());
        return holder.toString();
    }

    protected final JSONObject getCommandInfo() throws Exception {
        JSONObject holder = new JSONObject();
        holder.put(COMMAND_LABEL_GROUPID, mDelManagerRequestData.groupId);
        holder.put(COMMAND_LABEL_ADMINMID, mDelManagerRequestData.adminMid);
        // This command names the admin slot by groupJobId, not by the jobId and jobName that the
        // add command sends.
        holder.put(COMMAND_LABEL_GROUP_JOBID, mDelManagerRequestData.groupJobId);
        return holder;
    }


}
