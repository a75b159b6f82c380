/*
 * Builds the JSON request string for the quit-group command. getProtocolStr sets the command value
 * and assembles the same head and sections as the other group requests. commandInfo takes the
 * group id and member id from the request data given at construction, read at call time.
 */
package CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Group.QuitGroup;

import CalleTo.CalleTo.ProtocalUtil.DataCollection;
import CalleTo.CalleTo.ProtocalUtil.JsonContructorBase;

import org.json.JSONObject;

public class QuitRequestDataConstructer extends JsonContructorBase
{
	private static final String LABEL_GROUPID = "groupId";
	private static final String LABEL_memberId = "memberId";
	private QuitRequestData mQuitRequestData;

	public QuitRequestDataConstructer(DataCollection dataSource,QuitRequestData aQuitRequestData)
	{
		super(dataSource);
		mQuitRequestData = aQuitRequestData;
	}

	@Override
	public String getProtocolStr() throws Exception
	{
		// Set before the head and sections are built, so every base-class getter that follows runs
		// with this command value in place.
		setCommandValue("group/outgroup");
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
	
	protected final JSONObject getCommandInfo() throws Exception
	{
		JSONObject holder = new JSONObject();
		// Both ids default to empty strings in the request data, so both keys are always present
		// unless a caller sets a field to null, which org.json drops.
		holder.put(LABEL_GROUPID, mQuitRequestData.groupId);
		holder.put(LABEL_memberId, mQuitRequestData.memberId);
		return holder;
	}
}
