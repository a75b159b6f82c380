/*
 * Builds the JSON request for the group/addgroupadmin command from an AddManagerRequestData.
 * getProtocolStr sets the command, adds the head and the shared sections from the base class, and
 * puts a commandInfo object holding the group id, admin member id, job name and job id.
 */
package CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Group.Permissions.AddManager;

import CalleTo.CalleTo.ProtocalUtil.DataCollection;
import CalleTo.CalleTo.ProtocalUtil.JsonContructorBase;

import org.json.JSONObject;

public class AddManagerRequestConstructer extends JsonContructorBase {
    protected static final String COMMAND_LABEL_ADMINMID = "adminMid";
    protected static final String COMMAND_LABEL_GROUPID = "groupId";
    protected static final String COMMAND_LABEL_JOBID = "jobId";
    protected static final String COMMAND_LABEL_JOBNAME = "jobName";


    private AddManagerRequestData mAddManagerRequestData = null;

    /**
     * The request data is held by reference and read only in getCommandInfo, so a null argument
     * fails there with a NullPointerException rather than here.
     */
    public AddManagerRequestConstructer(DataCollection dataSource, AddManagerRequestData aAddManagerRequestData) {
        super(dataSource);
        mAddManagerRequestData = aAddManagerRequestData;
    }

    @Override
    public String getProtocolStr() throws Exception {
        setCommandValue("group/addgroupadmin");

        JSONObject holder = new JSONObject();
        holder = getHead(holder);
        holder.put("clientInfo", getClientJson());
        holder.put("mobileInfo", getMobileJson());
        holder.put("serviceInfo", getServiceJson());
        holder.put("properties", getPropertiesJson());
        // commandInfo is added before qproperties here, unlike the invite request; org.json does
        // not promise key order, so this order need not show in the string.
        holder.put("commandInfo", getCommandInfo());
        holder.put("qproperties", getQPropertiesJson());
        return holder.toString();
    }

    protected final JSONObject getCommandInfo() throws Exception {
        JSONObject holder = new JSONObject();
        holder.put(COMMAND_LABEL_GROUPID, mAddManagerRequestData.groupId);
        holder.put(COMMAND_LABEL_ADMINMID, mAddManagerRequestData.adminMid);
        holder.put(COMMAND_LABEL_JOBNAME, mAddManagerRequestData.jobName);
        holder.put(COMMAND_LABEL_JOBID, mAddManagerRequestData.jobId);
        return holder;
    }


}
