/*
 * Builds the JSON request text for the recommendation-list command by filling one JSONObject with
 * the base class's header and standard info sections plus a command section.
 */
package CalleTo.CalleTo.ProtocalProcess.Qianghaoqi.Recommend;

import CalleTo.CalleTo.ProtocalUtil.DataCollection;
import CalleTo.CalleTo.ProtocalUtil.JsonContructorBase;

import org.json.JSONObject;

public class RecommendRequestConstructor extends JsonContructorBase {

    private RecommendRequestData mRecommendRequestData;

    public RecommendRequestConstructor(DataCollection dataSource, RecommendRequestData aRecommendRequestData) {
        super(dataSource);
        mRecommendRequestData = aRecommendRequestData;
    }

    @Override
    public String getProtocolStr() throws Exception {
        setCommandValue("qianghao3/recommendationlist");
        JSONObject holder = new JSONObject();
        // holder is reassigned to whatever getHead returns, and every later section is put into
        // that returned object.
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
     * Returns a new, empty object on each call, so the request's commandInfo is serialised as {}.
     */
    protected final JSONObject getCommandInfo() throws Exception {
        JSONObject holder = new JSONObject();
        return holder;
    }

}
