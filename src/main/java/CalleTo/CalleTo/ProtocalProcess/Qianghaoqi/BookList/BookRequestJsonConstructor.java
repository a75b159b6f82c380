/*
 * Builds the JSON request text for the qianghao3/yudinglist command; it takes no input beyond the
 * data source, so getProtocolStr only sets the command, adds the inherited sections and puts an
 * empty commandInfo.
 */
package CalleTo.CalleTo.ProtocalProcess.Qianghaoqi.BookList;

import CalleTo.CalleTo.ProtocalUtil.DataCollection;
import CalleTo.CalleTo.ProtocalUtil.JsonContructorBase;

import org.json.JSONObject;

public class BookRequestJsonConstructor extends JsonContructorBase {
	public BookRequestJsonConstructor(final DataCollection aDataSource) {
		super(aDataSource);
	}

	@Override
	public String getProtocolStr() throws Exception {
		setCommandValue("qianghao3/yudinglist");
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
	 * Returns a new empty object on every call, as the list command takes no parameters.
	 */
	protected final JSONObject getCommandInfo() throws Exception
	{
		JSONObject holder = new JSONObject();
		return holder;
	}
}
