/*
 * Builds the JSON request string for the user/checkcellphonecode command, which sends a phone
 * number together with its code. getProtocolStr sets the command, takes the head from getHead and
 * adds the standard blocks from JsonContructorBase. commandInfo is placed before qproperties.
 */
package CalleTo.CalleTo.ProtocalProcess.Qianghaoqi.Check.CheckVerification;

import CalleTo.CalleTo.ProtocalUtil.DataCollection;
import CalleTo.CalleTo.ProtocalUtil.JsonContructorBase;

import org.json.JSONObject;

/**
 * 验证手机验证码
 */
public class CheckRequestConstructor extends JsonContructorBase {

    /**
     * Set in the constructor and read only when getCommandInfo runs.
     */
    CheckVerificationRequestData mCheckVerificationRequestData = null;

    public CheckRequestConstructor(DataCollection dataSource,
                                     CheckVerificationRequestData aCheckVerificationRequestData) {
        super(dataSource);
        mCheckVerificationRequestData = aCheckVerificationRequestData;
    }
    @Override
    public String getProtocolStr() throws Exception {
        setCommandValue("user/checkcellphonecode");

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
        // The keys keep the spelling cellhpone and cellhponecode as the JSON field names, so
        // renaming them changes the request that is sent.
        holder.put("cellhpone", mCheckVerificationRequestData.cellhpone);
        holder.put("cellhponecode", mCheckVerificationRequestData.cellhponecode);

        return holder;
    }
}
