/*
 * Builds the JSON text of a participant list request with the same layout as the group list
 * builder. It uses the command user/actionuserlist, the base head and standard sections, and a
 * commandInfo built from the request data.
 */
package CalleTo.CalleTo.ProtocalProcess.RallaraProcess.ActionDesc.ActionMember;

import CalleTo.CalleTo.ProtocalUtil.DataCollection;
import CalleTo.CalleTo.ProtocalUtil.JsonContructorBase;

import org.json.JSONObject;

/**
 * 
 * @category 活动参与人员列表协议构造器
 * 
 */
public class ActionMemberRequestDataConstructer extends JsonContructorBase {

	protected final String LABEL_COMMANDINFO_AID = "aid";
	protected final String LABEL_COMMANDINFO_PAGE = "page";
	protected final String LABEL_COMMANDINFO_COUNT = "count";

	private ActionMemberRequestData mMemberRequestData = null;

	public ActionMemberRequestDataConstructer(DataCollection dataSource,
			ActionMemberRequestData aMemberRequestData) {
		super(dataSource);
		mMemberRequestData = aMemberRequestData;
	}

	/**
	 * The command is set first so it is in place before the head and sections are built; the
	 * object returned by getHead is the one that receives the sections.
	 */
	public String getProtocolStr() throws Exception {
		setCommandValue("user/actionuserlist");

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
	 * 取得请求消息主体部分
	 */
	protected final JSONObject getCommandInfo() throws Exception {
		JSONObject holder = new JSONObject();

		// The activity id goes under the key aid here, not actionId as in the group list request;
		// unset fields are sent as empty strings.
		holder.put(LABEL_COMMANDINFO_AID, mMemberRequestData.actionId);
		holder.put(LABEL_COMMANDINFO_PAGE, mMemberRequestData.page);
		holder.put(LABEL_COMMANDINFO_COUNT, mMemberRequestData.count);

		return holder;
	}

}
