/*
 * Builds the JSON request that asks the server to change a user's nickname. It sets the command
 * value first, then fills the header and the client, mobile, service, properties and qproperties
 * blocks from the base class. The phone and nickname from the held request data go under
 * commandInfo, and the whole object is returned as text.
 */
package CalleTo.CalleTo.ProtocalProcess.Qianghaoqi.NickName;

import CalleTo.CalleTo.ProtocalUtil.DataCollection;
import CalleTo.CalleTo.ProtocalUtil.JsonContructorBase;

import org.json.JSONObject;

public class NickNameRequestConstructor extends JsonContructorBase {

    /**
     * Read only when getProtocolStr runs, so edits made to it after construction are still sent.
     */
    public NickNameRequestData mNickNameRequestData;

    public NickNameRequestConstructor(DataCollection dataSource, NickNameRequestData aNickNameRequestData) {
        super(dataSource);
        mNickNameRequestData = aNickNameRequestData;
    }

    @Override
    public String getProtocolStr() throws Exception {
        setCommandValue("user/changenickname");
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
        holder.put("cellhpone", mNickNameRequestData.cellhpone);
        holder.put("nickname", mNickNameRequestData.nickname);
        return holder;
    }
}
