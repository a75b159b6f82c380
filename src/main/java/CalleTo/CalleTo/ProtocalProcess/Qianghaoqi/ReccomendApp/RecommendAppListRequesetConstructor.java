/*
 * Builds the JSON request for the recommended app list. It sets the command value, adds the
 * base-class header and info blocks, and returns the object as text.
 */
package CalleTo.CalleTo.ProtocalProcess.Qianghaoqi.ReccomendApp;

import CalleTo.CalleTo.ProtocalUtil.DataCollection;
import CalleTo.CalleTo.ProtocalUtil.JsonContructorBase;

import org.json.JSONObject;

public class RecommendAppListRequesetConstructor extends JsonContructorBase {

	private RecommendAppListRequestData mRequestData = null;

	public RecommendAppListRequesetConstructor(DataCollection dataSource, RecommendAppListRequestData aRequestData) {
		super(dataSource);
		mRequestData = aRequestData;
	}

	@Override
	public String getProtocolStr() throws Exception {
		setCommandValue("qianghao3/flresrecommend");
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
	 * Returns an empty object, so the request still carries a commandInfo key holding {} even
	 * though no fields are sent.
	 */
	protected final JSONObject getCommandInfo() throws Exception {
		JSONObject holder = new JSONObject();
		return holder;
	}
}
