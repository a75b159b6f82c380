/*
 * Builds the JSON request text for the item-id search command. It uses the same standard sections
 * as the keyword search, plus a command section carrying the page and the item id.
 */
package CalleTo.CalleTo.ProtocalProcess.Qianghaoqi.SearchItemId;

import CalleTo.CalleTo.ProtocalUtil.DataCollection;
import CalleTo.CalleTo.ProtocalUtil.JsonContructorBase;

import org.json.JSONObject;

public class SearchItemIdRequestJsonConstructor extends JsonContructorBase {


    private SearchItemIdRequestData mSearchRequestData;

    public SearchItemIdRequestJsonConstructor(DataCollection dataSource, SearchItemIdRequestData aSearchRequestData) {
        super(dataSource);
        mSearchRequestData = aSearchRequestData;
    }

    @Override
    public String getProtocolStr() throws Exception {
        setCommandValue("qianghao3/searchitemid");
        JSONObject holder = new JSONObject();
        // holder is reassigned to getHead's return value before the sections are added.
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
        holder.put("page", mSearchRequestData.page);
        // The item id is sent under the key keyword, so itemid "42" with page "1" yields
        // {"page":"1","keyword":"42"}.
        holder.put("keyword", mSearchRequestData.itemid);
        return holder;
    }

}
