/*
 * Builds the JSON request string for the "user/checknickname" command. The standard head and info
 * sections come from the base class, and a commandInfo object carries only the nickname.
 */
package CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Users.CheckNickName;

import CalleTo.CalleTo.ProtocalUtil.DataCollection;
import CalleTo.CalleTo.ProtocalUtil.JsonContructorBase;

import org.json.JSONObject;

public class CheckNickNameRequestDataConstructer extends JsonContructorBase
{
	protected static final String LABEL_COMMANDINFO_NICKNAME = "nickname";
	/**
	 * Read when the string is built; a null here makes getCommandInfo throw a
	 * NullPointerException.
	 */
	private CheckNickNameRequestData mCheckNickNameRequestData;

	public CheckNickNameRequestDataConstructer(DataCollection dataSource,
			CheckNickNameRequestData aCheckNickNameRequestData)
	{
		super(dataSource);
		mCheckNickNameRequestData = aCheckNickNameRequestData;
	}

	@Override
	public String getProtocolStr() throws Exception
	{
		setCommandValue("user/checknickname");

		JSONObject holder = new JSONObject();
		holder = getHead(holder);
		holder.put("clientInfo", getClientJson());
		holder.put("mobileInfo", getMobileJson());
		holder.put("serviceInfo", getServiceJson());
		holder.put("properties", getPropertiesJson());
		holder.put("qproperties", getQPropertiesJson());
		holder.put("commandInfo", getCommandInfo());
		return holder.toString();
	}

	/**
	 * Returns a new object on each call with one entry; an empty nickname is still sent, as an
	 * empty string.
	 */
	protected final JSONObject getCommandInfo() throws Exception
	{
		JSONObject holder = new JSONObject();
		holder.put(LABEL_COMMANDINFO_NICKNAME, mCheckNickNameRequestData.nickname);
		return holder;
	}
}
