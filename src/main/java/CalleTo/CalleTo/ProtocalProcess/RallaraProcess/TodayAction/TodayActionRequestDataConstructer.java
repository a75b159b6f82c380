/*
 * Builds the JSON request string for command "syjh/todayaction" from the base class sections plus
 * a commandInfo object that carries the request's fullday under the key "curday".
 */
package CalleTo.CalleTo.ProtocalProcess.RallaraProcess.TodayAction;

import CalleTo.CalleTo.ProtocalUtil.DataCollection;
import CalleTo.CalleTo.ProtocalUtil.JsonContructorBase;

import org.json.JSONObject;

public class TodayActionRequestDataConstructer extends JsonContructorBase
{
	protected final String LABEL_COMMANDINFO_CURDAY = "curday";
	private TodayActionRequestData todayActionRequestData = null;
	
	public TodayActionRequestDataConstructer(DataCollection dataSource,TodayActionRequestData todayActionRequestData)
    {
        super(dataSource);
        // Keeps the reference, so fullday is read when getProtocolStr runs, not here; it must be
        // non-null by then.
        this.todayActionRequestData = todayActionRequestData;
    }
	
	@Override
    public String getProtocolStr() throws Exception
    {
        setCommandValue("syjh/todayaction");
        JSONObject _jHolder = new JSONObject();
        // org.json's JSONObject does not keep insertion order, so the sections may appear in any
        // order in the output string.
        _jHolder = getHead(_jHolder);

        _jHolder.put("clientInfo", getClientJson());
        _jHolder.put("mobileInfo", getMobileJson());
        _jHolder.put("serviceInfo", getServiceJson());
        _jHolder.put("properties", getPropertiesJson());
        _jHolder.put("commandInfo", getCommandInfo());
        _jHolder.put("qproperties", getQPropertiesJson());

        return _jHolder.toString();
    }
	protected final JSONObject getCommandInfo() throws Exception
    {
        JSONObject _jHolder = new JSONObject();
        _jHolder.put(LABEL_COMMANDINFO_CURDAY, todayActionRequestData.fullday);

        return _jHolder;
    }
	
}
