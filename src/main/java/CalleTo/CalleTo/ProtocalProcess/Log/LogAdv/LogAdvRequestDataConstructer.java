/*
 * Builds the JSON text of the "log/adv" request. getProtocolStr sets the command, starts from the
 * inherited head and adds the shared info sections from the DataCollection. It then nests a
 * commandInfo object built from the LogAdvRequestData passed to the constructor.
 */
package CalleTo.CalleTo.ProtocalProcess.Log.LogAdv;

import CalleTo.CalleTo.ProtocalUtil.DataCollection;
import CalleTo.CalleTo.ProtocalUtil.JsonContructorBase;

import org.json.JSONObject;

public class LogAdvRequestDataConstructer extends JsonContructorBase {

	protected final String LABEL_COMMANDINFO_SOURCE = "source";
	protected final String LABEL_COMMANDINFO_ITEMID = "itemId";
	protected final String LABEL_COMMANDINFO_FORWARD = "forward";

	/**
	 * Must be non-null by the time getProtocolStr runs, since getCommandInfo dereferences it
	 * without a check.
	 */
	private LogAdvRequestData logAdvRequestData=null;

	public LogAdvRequestDataConstructer(DataCollection dataSource,
			LogAdvRequestData logAdvRequestData) {
		super(dataSource);
		this.logAdvRequestData=logAdvRequestData;
	}

	@Override
	public String getProtocolStr() throws Exception {
		setCommandValue("log/adv");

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

	/**
	 * Copies the three strings under the keys source, itemId and forward. With the defaults the
	 * result is {"source":"","itemId":"","forward":""}. A null field makes org.json drop that key
	 * rather than write null.
	 */
	protected final JSONObject getCommandInfo() throws Exception {
		JSONObject holder = new JSONObject();

		holder.put(LABEL_COMMANDINFO_SOURCE, logAdvRequestData.source);
		holder.put(LABEL_COMMANDINFO_ITEMID, logAdvRequestData.itemId);
		holder.put(LABEL_COMMANDINFO_FORWARD, logAdvRequestData.forward);
		return holder;
	}

}
