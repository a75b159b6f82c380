/*
 * Builds the JSON request string for the syjh/gamedetail command. getProtocolStr sets the command
 * value, takes the head from the base class and adds the base's client, mobile, service and
 * properties sections. Next comes a commandInfo object holding only the item id, then qproperties.
 */
package CalleTo.CalleTo.ProtocalProcess.RallaraProcess.GameDetail;

import CalleTo.CalleTo.ProtocalUtil.DataCollection;
import CalleTo.CalleTo.ProtocalUtil.JsonContructorBase;

import org.json.JSONObject;

public class GameDetailRequestDataConstructer extends JsonContructorBase
{
	protected final String LABEL_COMMANDINFO_ITEMID = "itemId";

	private GameDetailRequestData gameDetailRequestData = null;

	public GameDetailRequestDataConstructer(DataCollection dataSource, GameDetailRequestData gameDetailRequestData) 
	{
		super(dataSource);

		this.gameDetailRequestData = gameDetailRequestData;
	}

	@Override
	public String getProtocolStr() throws Exception
	{
		setCommandValue("syjh/gamedetail");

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
	 * With the default empty itemId the key is still sent with value "", whereas a null itemId
	 * makes org.json's put drop the key entirely.
	 */
	protected final JSONObject getCommandInfo() throws Exception
	{
		JSONObject holder = new JSONObject();	

		holder.put(LABEL_COMMANDINFO_ITEMID, gameDetailRequestData.itemId);

		return holder;
	}
}
