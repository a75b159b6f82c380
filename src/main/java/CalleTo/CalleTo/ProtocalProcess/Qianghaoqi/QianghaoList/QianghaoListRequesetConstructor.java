/*
 * Builds the JSON request for one page of the qianghao list. After setting the command value, it
 * combines the base-class header and info blocks with a commandInfo object that holds only the
 * page, and returns the result as text.
 */
package CalleTo.CalleTo.ProtocalProcess.Qianghaoqi.QianghaoList;

import CalleTo.CalleTo.ProtocalUtil.DataCollection;
import CalleTo.CalleTo.ProtocalUtil.JsonContructorBase;

import org.json.JSONObject;

public class QianghaoListRequesetConstructor extends JsonContructorBase {

    public static final String LABEL_PAGE = "page";

    /**
     * Read when the request is built. The page is sent exactly as given, so an unset page goes out
     * as an empty string.
     */
    private QianghaoListRequestData mRequestData = null;

    public QianghaoListRequesetConstructor(DataCollection dataSource, QianghaoListRequestData aRequestData) {
        super(dataSource);
        mRequestData = aRequestData;
    }

    @Override
    public String getProtocolStr() throws Exception {
        setCommandValue("qianghao3/qianghaolist");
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
        holder.put(LABEL_PAGE, mRequestData.page);
        return holder;
    }
}
