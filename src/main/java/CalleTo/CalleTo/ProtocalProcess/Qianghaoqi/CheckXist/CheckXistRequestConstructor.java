/*
 * Builds the JSON request string for the qianghao3/checkexist command from the DataCollection
 * alone. The constructor takes no request data. getProtocolStr sets the command, builds the head
 * and adds the standard blocks.
 */
package CalleTo.CalleTo.ProtocalProcess.Qianghaoqi.CheckXist;

import CalleTo.CalleTo.ProtocalUtil.DataCollection;
import CalleTo.CalleTo.ProtocalUtil.JsonContructorBase;

import org.json.JSONObject;

/**
 * 检测是否存在
 */

public class CheckXistRequestConstructor extends JsonContructorBase {
    public CheckXistRequestConstructor(DataCollection dataSource){
        super(dataSource);
    }

    @Override
    public String getProtocolStr() throws Exception {
        setCommandValue("qianghao3/checkexist");

        JSONObject holder = new JSONObject();
        holder = getHead(holder);

        holder.put("clientInfo", getClientJson());

        holder.put("mobileInfo", getMobileJson());

        holder.put("serviceInfo", getServiceJson());

        holder.put("properties", getPropertiesJson());

        // No commandInfo block is added, so qproperties follows properties directly.
        holder.put("qproperties", getQPropertiesJson());

        return holder.toString();
    }


}
