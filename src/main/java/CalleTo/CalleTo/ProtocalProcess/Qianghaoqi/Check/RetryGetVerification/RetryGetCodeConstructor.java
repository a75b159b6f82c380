/*
 * Builds the JSON request string for the user/checkcellphone command, which carries only a phone
 * number. getProtocolStr sets the command, builds the head, then adds the client, mobile, service
 * and property blocks, commandInfo and qproperties in that order. The data object is held from
 * construction and read only when the string is built.
 */
package CalleTo.CalleTo.ProtocalProcess.Qianghaoqi.Check.RetryGetVerification;

import CalleTo.CalleTo.ProtocalUtil.DataCollection;
import CalleTo.CalleTo.ProtocalUtil.JsonContructorBase;

import org.json.JSONObject;

/**
 * 驗證手機
 */

public class RetryGetCodeConstructor extends JsonContructorBase {

    RetryGetCodeRequestData mRetryGetCodeRequestData = null;

    public RetryGetCodeConstructor(DataCollection dataSource,
                                       RetryGetCodeRequestData aRetryGetCodeRequestData) {
        super(dataSource);
        mRetryGetCodeRequestData = aRetryGetCodeRequestData;
    }
    @Override
    public String getProtocolStr() throws Exception {
        setCommandValue("user/checkcellphone");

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
        // Only the phone number is sent, under the key cellhpone, the same key
        // CheckRequestConstructor uses.
        holder.put("cellhpone", mRetryGetCodeRequestData.cellhpone);

        return holder;
    }
}
