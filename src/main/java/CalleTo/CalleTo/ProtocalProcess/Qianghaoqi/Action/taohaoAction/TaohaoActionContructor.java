/*
 * Builds the JSON request text for the qianghao3/taohao command in the same steps as the other
 * request constructors here: set the command, add the inherited sections, and put a commandInfo
 * object carrying only the qid.
 */
package CalleTo.CalleTo.ProtocalProcess.Qianghaoqi.Action.taohaoAction;

import CalleTo.CalleTo.ProtocalUtil.DataCollection;
import CalleTo.CalleTo.ProtocalUtil.JsonContructorBase;

import org.json.JSONObject;

public class TaohaoActionContructor extends JsonContructorBase {
    /**
     * Package-private and set only by the constructor; getCommandInfo reads qid from it, so a null
     * argument fails when the request is built.
     */
    TaohaoActionRequestData mTaohaoActionRequestData = null;

    public TaohaoActionContructor(final DataCollection aDataSource, TaohaoActionRequestData aTaohaoActionRequestData) {
        super(aDataSource);
        mTaohaoActionRequestData = aTaohaoActionRequestData;
    }
    @Override
    public String getProtocolStr() throws Exception {
        setCommandValue("qianghao3/taohao");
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
        holder.put("qid", mTaohaoActionRequestData.qid);
        return holder;
    }
}
