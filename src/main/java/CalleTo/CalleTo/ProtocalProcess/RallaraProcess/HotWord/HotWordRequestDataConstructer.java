/*
 * Builds the JSON request string for the syjh/hotword command. It fills the same head and shared
 * sections as the other request builders, but adds no commandInfo section, since the request
 * carries no parameters.
 */
package CalleTo.CalleTo.ProtocalProcess.RallaraProcess.HotWord;

import CalleTo.CalleTo.ProtocalUtil.DataCollection;
import CalleTo.CalleTo.ProtocalUtil.JsonContructorBase;

import org.json.JSONObject;

public class HotWordRequestDataConstructer extends JsonContructorBase {

    public HotWordRequestDataConstructer(DataCollection dataSource) {
        super(dataSource);
    }

    @Override
    public String getProtocolStr() throws Exception {
        setCommandValue("syjh/hotword");
        JSONObject holder = new JSONObject();
        holder = getHead(holder);

        holder.put("clientInfo", getClientJson());
        holder.put("mobileInfo", getMobileJson());
        holder.put("serviceInfo", getServiceJson());
        holder.put("properties", getPropertiesJson());
        holder.put("qproperties", getQPropertiesJson());

        return holder.toString();
    }

}
