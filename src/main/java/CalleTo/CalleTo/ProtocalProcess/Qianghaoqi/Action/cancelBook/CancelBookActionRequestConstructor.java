/*
 * Builds the JSON request text for the qianghao3/unyuding command: getProtocolStr sets the
 * command, then fills one object with the inherited sections and a commandInfo object holding the
 * stored ydId.
 */
package CalleTo.CalleTo.ProtocalProcess.Qianghaoqi.Action.cancelBook;

import CalleTo.CalleTo.ProtocalUtil.DataCollection;
import CalleTo.CalleTo.ProtocalUtil.JsonContructorBase;

import org.json.JSONObject;

public class CancelBookActionRequestConstructor extends JsonContructorBase {
    /**
     * Set once by the constructor; getCommandInfo reads its ydId, so it must not be null when
     * getProtocolStr runs.
     */
    private             CancelBookActionReqesutData mBookActionReqesutData   = null;

    public CancelBookActionRequestConstructor(final DataCollection aDataSource, final CancelBookActionReqesutData aBookActionReqesutData) {
        super(aDataSource);
        mBookActionReqesutData = aBookActionReqesutData;
    }
    @Override
    public String getProtocolStr() throws Exception {
        // The command is set first on each call, before getHead and the section builders run.
        setCommandValue("qianghao3/unyuding");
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
        holder.put("ydId", mBookActionReqesutData.ydId);
        return holder;
    }

}
