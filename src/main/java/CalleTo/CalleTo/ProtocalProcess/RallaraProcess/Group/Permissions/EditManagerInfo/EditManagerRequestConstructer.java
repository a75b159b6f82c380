/*
 * Builds the JSON request for the group/editgroupadmin command from an EditManagerInfoRequestData.
 * getProtocolStr sets the command, adds the head and the shared client, mobile, service and
 * properties sections, then commandInfo and qproperties. commandInfo carries all five fields:
 * group id, admin member id, job name, job id and group job id.
 */
package CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Group.Permissions.EditManagerInfo;

import CalleTo.CalleTo.ProtocalUtil.DataCollection;
import CalleTo.CalleTo.ProtocalUtil.JsonContructorBase;

import org.json.JSONObject;

public class EditManagerRequestConstructer extends JsonContructorBase {
    protected static final String COMMAND_LABEL_ADMINMID = "adminMid";
    protected static final String COMMAND_LABEL_GROUPID = "groupId";
    protected static final String COMMAND_LABEL_JOBID = "jobId";
    protected static final String COMMAND_LABEL_GROUPJOBID = "groupJobId";
    protected static final String COMMAND_LABEL_JOBNAME = "jobName";


    private EditManagerInfoRequestData mEditManagerInfoRequestData = null;

    /**
     * The data is held by reference and read only in getCommandInfo, so fields changed after
     * construction are what get sent, and a null argument fails there.
     */
    public EditManagerRequestConstructer(DataCollection dataSource, EditManagerInfoRequestData aEditManagerInfoRequestData) {
        super(dataSource);
        mEditManagerInfoRequestData = aEditManagerInfoRequestData;
    }

    @Override
    public String getProtocolStr() throws Exception {
        setCommandValue("group/editgroupadmin");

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
        holder.put(COMMAND_LABEL_GROUPID, mEditManagerInfoRequestData.groupId);
        holder.put(COMMAND_LABEL_ADMINMID, mEditManagerInfoRequestData.adminMid);
        holder.put(COMMAND_LABEL_JOBNAME, mEditManagerInfoRequestData.jobName);
        holder.put(COMMAND_LABEL_JOBID, mEditManagerInfoRequestData.jobId);
        // groupJobId is sent together with jobId and jobName, so the edit request carries both the
        // key the delete command uses and the fields the add command uses.
        holder.put(COMMAND_LABEL_GROUPJOBID, mEditManagerInfoRequestData.groupJobId);
        return holder;
    }


}
