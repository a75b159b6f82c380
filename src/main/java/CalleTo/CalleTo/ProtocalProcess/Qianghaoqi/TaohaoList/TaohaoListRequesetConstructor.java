/*
 * Builds the JSON request string for the "qianghao3/taohaolist" command. getProtocolStr sets the
 * command, builds the head, then adds six named sections. Only commandInfo depends on the request:
 * it holds the page under LABEL_PAGE.
 */
package CalleTo.CalleTo.ProtocalProcess.Qianghaoqi.TaohaoList;

import CalleTo.CalleTo.ProtocalUtil.DataCollection;
import CalleTo.CalleTo.ProtocalUtil.JsonContructorBase;

import org.json.JSONObject;

public class TaohaoListRequesetConstructor extends JsonContructorBase {
	public static final String LABEL_PAGE = "page";

	/**
	 * Set once by the constructor; a null argument makes getCommandInfo throw
	 * NullPointerException.
	 */
	private TaohaoListRequestData mRequestData = null;

	public TaohaoListRequesetConstructor(DataCollection dataSource,
			TaohaoListRequestData aRequestData) {
		super(dataSource);
		this.mRequestData = aRequestData;
	}

	public String getProtocolStr() throws Exception {
		setCommandValue("qianghao3/taohaolist");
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
	
	/*
	 * 获取CommandInfo信息
	 */
	protected final JSONObject getCommandInfo() throws Exception {
		JSONObject holder = new JSONObject();

		// TaohaoListRequestData starts page as the empty string, so an unset page is sent as "".
		holder.put(LABEL_PAGE, mRequestData.page);
		
		return holder;
	}


}
