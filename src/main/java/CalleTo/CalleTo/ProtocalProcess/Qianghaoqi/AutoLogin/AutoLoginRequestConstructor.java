/*
 * Builds the JSON request text for the user/autologin command from an AutoLoginRequest.
 * getProtocolStr adds the inherited sections and an empty commandInfo, then puts a properties
 * object built from the request's four fields.
 */
package CalleTo.CalleTo.ProtocalProcess.Qianghaoqi.AutoLogin;

import CalleTo.CalleTo.ProtocalUtil.DataCollection;
import CalleTo.CalleTo.ProtocalUtil.JsonContructorBase;

import org.json.JSONObject;

public class AutoLoginRequestConstructor extends JsonContructorBase {

    AutoLoginRequest mAutoLoginRequest;

    public AutoLoginRequestConstructor(final DataCollection aDataSource, AutoLoginRequest aAutoLoginRequest) {
        super(aDataSource);
        mAutoLoginRequest = aAutoLoginRequest;
    }

    @Override
    public String getProtocolStr() throws Exception {
        setCommandValue("user/autologin");
        JSONObject holder = new JSONObject();
        holder = getHead(holder);
        holder.put("clientInfo", getClientJson());
        holder.put("mobileInfo", getMobileJson());
        holder.put("serviceInfo", getServiceJson());
        holder.put("properties", getPropertiesJson());
        holder.put("commandInfo", getCommandInfo());
        holder.put("qproperties", getQPropertiesJson());
        // JSONObject.put replaces the value under an existing key, so this object takes the place
        // of the one from getPropertiesJson and is what gets sent.
        holder.put("properties", getProperties());
        return holder.toString();
    }

    /**
     * Returns an empty object: this command carries its input in properties instead.
     */
    protected final JSONObject getCommandInfo() throws Exception {
        JSONObject holder = new JSONObject();
        return holder;
    }
    protected final JSONObject getProperties() throws Exception {
        JSONObject holder = new JSONObject();
        holder.put("stauts", mAutoLoginRequest.stauts);
        holder.put("username", mAutoLoginRequest.username);
        holder.put("uuid", mAutoLoginRequest.uuid);
        holder.put("accountType", mAutoLoginRequest.accountType);
        return holder;
    }
}
