/*
 * Builds the JSON request text for the search command from a SearchResultRequestData. It adds the
 * base class's standard sections and a command section holding the page and keyword.
 */
package CalleTo.CalleTo.ProtocalProcess.Qianghaoqi.Search;

import CalleTo.CalleTo.ProtocalUtil.DataCollection;
import CalleTo.CalleTo.ProtocalUtil.JsonContructorBase;

import org.json.JSONObject;

public class SearchResultRequestJsonConstructor extends JsonContructorBase {


    private SearchResultRequestData mSearchRequestData;

    public SearchResultRequestJsonConstructor(DataCollection dataSource, SearchResultRequestData aSearchRequestData) {
        super(dataSource);
        mSearchRequestData = aSearchRequestData;
    }

    @Override
    public String getProtocolStr() throws Exception {
        setCommandValue("qianghao3/search");
        JSONObject holder = new JSONObject();
        // holder is reassigned to what getHead returns, and all later sections go into that
        // object.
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
     * Both values are put as strings, so page 2 is sent as "2" and an unset field as "".
     */
    protected final JSONObject getCommandInfo() throws Exception {
        JSONObject holder = new JSONObject();
        holder.put("page", mSearchRequestData.page);
        holder.put("keyword", mSearchRequestData.keyword);
        return holder;
    }

}
