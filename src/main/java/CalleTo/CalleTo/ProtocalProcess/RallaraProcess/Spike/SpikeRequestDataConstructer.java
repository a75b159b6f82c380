/*
 * Builds the JSON request string for command "syjh/spikelist": a head from getHead plus five
 * sections from the base class getters, with no commandInfo.
 */
package CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Spike;

import CalleTo.CalleTo.ProtocalUtil.DataCollection;
import CalleTo.CalleTo.ProtocalUtil.JsonContructorBase;

import org.json.JSONObject;

public class SpikeRequestDataConstructer extends JsonContructorBase
{
	
	public SpikeRequestDataConstructer(DataCollection dataSource)
    {
        super(dataSource);
    }
	
	@Override
    public String getProtocolStr() throws Exception
    {
        setCommandValue("syjh/spikelist");
        JSONObject _jHolder = new JSONObject();
        // The value getHead returns replaces the holder, so the sections below go into whatever
        // object it returns.
        _jHolder = getHead(_jHolder);

        _jHolder.put("clientInfo", getClientJson());
        _jHolder.put("mobileInfo", getMobileJson());
        _jHolder.put("serviceInfo", getServiceJson());
        _jHolder.put("properties", getPropertiesJson());
        _jHolder.put("qproperties", getQPropertiesJson());

        return _jHolder.toString();
    }
	
	
}
