package CalleTo.CalleTo.ProtocalProcess.Qianghaoqi.YinLogin;

import CalleTo.CalleTo.ProtocalUtil.DataCollection;
import CalleTo.CalleTo.ProtocalUtil.JsonContructorBase;

import org.json.JSONObject;

public class YinLoginRequestConstructor extends JsonContructorBase {

    YinLoginRequest mYinLoginRequest;

    public YinLoginRequestConstructor(final DataCollection aDataSource, YinLoginRequest aYinLoginRequest) {
        super(aDataSource);
        mYinLoginRequest = aYinLoginRequest;
    }

    @Override
    public String getProtocolStr() throws Exception {
        setCommandValue("user/yinlogin");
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

    /**
     * commandInfo is sent as an empty object: the request has no fields of its own.
     */
    protected final JSONObject getCommandInfo() throws Exception {
        JSONObject holder = new JSONObject();
        return holder;
    }
}
