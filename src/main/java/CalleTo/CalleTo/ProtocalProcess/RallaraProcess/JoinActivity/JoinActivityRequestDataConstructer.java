/*
 * Builds the JSON request string for the "syjh/joinactivity" command from a
 * JoinActivityRequestData. getProtocolStr sets the command first, then takes the object that
 * getHead returns and adds the six shared sections from the base class. One of those sections is a
 * commandInfo object carrying the activity ID and operation from the request data.
 */
package CalleTo.CalleTo.ProtocalProcess.RallaraProcess.JoinActivity;

import CalleTo.CalleTo.ProtocalUtil.DataCollection;
import CalleTo.CalleTo.ProtocalUtil.JsonContructorBase;

import org.json.JSONObject;

/**
 * Description: JoinActivity
 */

public class JoinActivityRequestDataConstructer extends JsonContructorBase {

    protected final String LABEL_COMMANDINFO_AID = "a_aid";
    protected final String LABEL_COMMANDINFO_TYPE = "type";

    /**
     * Request data read by getCommandInfo. It must be non-null by the time getProtocolStr runs, or
     * building commandInfo throws a NullPointerException.
     */
    private JoinActivityRequestData delResRequestData = null;

    public JoinActivityRequestDataConstructer(DataCollection dataSource, JoinActivityRequestData delResRequestData) {
        super(dataSource);

        this.delResRequestData = delResRequestData;
    }

    @Override
    public String getProtocolStr() throws Exception {
        setCommandValue("syjh/joinactivity");

        // 设定全部Json字段
        JSONObject holder = new JSONObject();

        holder = getHead(holder); // head
        holder.put("clientInfo", getClientJson()); // clientInfo
        holder.put("mobileInfo", getMobileJson()); // mobileInfo
        holder.put("serviceInfo", getServiceJson());// serviceInfo
        holder.put("properties", getPropertiesJson()); // properties
        holder.put("commandInfo", getCommandInfo()); // commandInfo
        holder.put("qproperties", getQPropertiesJson()); // qproperties

        return holder.toString();
    }

    // =========================================================================
    // Constructer method
    // =========================================================================

    /**
     * 创建此命令的特有参加活动信息
     */
    protected final JSONObject getCommandInfo() throws Exception {
        JSONObject holder = new JSONObject();
        // 活动ID
        holder.put(LABEL_COMMANDINFO_AID, delResRequestData.a_aid);
        // Values are copied as stored, so an unset type is sent as an empty string.
        holder.put(LABEL_COMMANDINFO_TYPE, delResRequestData.type);

        return holder;
    }
}
