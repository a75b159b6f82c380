/*
 * Builds the JSON text of a group list request. getProtocolStr sets the command name, takes the
 * head from the base class, and adds the standard sections. It then inserts a commandInfo object
 * built from the request data given to the constructor.
 */
package CalleTo.CalleTo.ProtocalProcess.RallaraProcess.ActionDesc.ActionGroup;

import CalleTo.CalleTo.ProtocalUtil.DataCollection;
import CalleTo.CalleTo.ProtocalUtil.JsonContructorBase;

import org.json.JSONObject;

/**
 * 
 * @category 活动列表 请求协议构造器
 * 
 */
public class ActionGroupRequestDataConstructer extends JsonContructorBase {

	protected final String LABEL_COMMANDINFO_ACTION_ID = "actionId";
	protected final String LABEL_COMMANDINFO_PAGE = "page";
	protected final String LABEL_COMMANDINFO_COUNT = "count";

	private ActionGroupRequestData mGroupListRequestData = null;

	public ActionGroupRequestDataConstructer(DataCollection dataSource, ActionGroupRequestData aGroupListRequestData) {
		super(dataSource);
		mGroupListRequestData = aGroupListRequestData;
	}

	/**
	 * The command is set before anything is built, so it is in place when the head and sections
	 * are produced; the object returned by getHead replaces holder and receives every section.
	 */
	public String getProtocolStr() throws Exception {
		setCommandValue("group/gamegrouplist");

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
		// With default request data this gives actionId "", page "1" and count "20", all sent as
		// JSON strings, not numbers.
		JSONObject holder = new JSONObject();

		holder.put(LABEL_COMMANDINFO_ACTION_ID, mGroupListRequestData.actionId);
		holder.put(LABEL_COMMANDINFO_PAGE, mGroupListRequestData.mPage);
		holder.put(LABEL_COMMANDINFO_COUNT, mGroupListRequestData.mCount);

		return holder;
	}

}
