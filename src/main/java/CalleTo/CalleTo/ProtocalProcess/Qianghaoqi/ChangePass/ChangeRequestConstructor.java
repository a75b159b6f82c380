/*
 * Builds the JSON request string for the user/changeuserpwd command from a ChangePassRequestData.
 * getProtocolStr sets the command value first, then assembles the head and the standard blocks
 * from JsonContructorBase. It adds commandInfo, holding mid and the old and new passwords, before
 * qproperties.
 */
package CalleTo.CalleTo.ProtocalProcess.Qianghaoqi.ChangePass;

import CalleTo.CalleTo.ProtocalUtil.DataCollection;
import CalleTo.CalleTo.ProtocalUtil.JsonContructorBase;

import org.json.JSONObject;

/**
 * 修改密碼
 */
public class ChangeRequestConstructor extends JsonContructorBase{

        ChangePassRequestData mChangePassRequestData = null;

        public ChangeRequestConstructor(DataCollection dataSource,
                                     ChangePassRequestData aChangePassRequestData) {
            super(dataSource);
            mChangePassRequestData = aChangePassRequestData;
        }
    @Override
    public String getProtocolStr() throws Exception {
        setCommandValue("user/changeuserpwd");

        JSONObject holder = new JSONObject();
        // getHead returns the object to keep, so its return value replaces holder.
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
        // Values are copied from the request data when getProtocolStr runs, not at construction. A
        // null mChangePassRequestData throws here.
        holder.put("mid", mChangePassRequestData.mid);
        holder.put("oldpassword", mChangePassRequestData.oldpassword);
        holder.put("newpassword", mChangePassRequestData.newpassword);
        return holder;
    }
}
