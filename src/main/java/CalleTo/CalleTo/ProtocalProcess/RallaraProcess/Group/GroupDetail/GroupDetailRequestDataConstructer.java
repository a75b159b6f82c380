/*
 * Builds the JSON request text for one group's details. getProtocolStr sets the command
 * "group/groupinfo" and lets the base class fill the head and common sections. It then adds a
 * commandInfo object whose only key is groupId.
 */
package CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Group.GroupDetail;

import CalleTo.CalleTo.ProtocalUtil.DataCollection;
import CalleTo.CalleTo.ProtocalUtil.JsonContructorBase;

import org.json.JSONObject;

/**
 * 
 * 说明： 群组详情请求包
 * 
 */
public class GroupDetailRequestDataConstructer extends JsonContructorBase {

	/**
	 * commandInfo 组ID的标签
	 */
	private static final String LABLE_COMMANDINFO_GROUP_ID = "groupId";

	/**
	 * 群组详情请求信息
	 */
	private GroupDetailRequestData mGroupDetailRequestData;

	// 构造函数传入数据源与群组详情请求信息
	public GroupDetailRequestDataConstructer(DataCollection dataSource, GroupDetailRequestData aGroupDetailRequestData) {
		super(dataSource);

		// Kept by reference; the group id is read only when getProtocolStr runs.
		this.mGroupDetailRequestData = aGroupDetailRequestData;
	}

	@Override
	public String getProtocolStr() throws Exception {
		// Set before getHead so the command is in place for the base-class builders.
		this.setCommandValue("group/groupinfo");

		JSONObject i_JSONObject = new JSONObject();
		i_JSONObject = getHead(i_JSONObject);
		i_JSONObject.put("clientInfo",
				getClientJson());
		i_JSONObject.put("mobileInfo",
				getMobileJson());
		i_JSONObject.put("serviceInfo",
				getServiceJson());
		i_JSONObject.put("properties",
				getPropertiesJson());
		i_JSONObject.put("qproperties",
				getQPropertiesJson());
		i_JSONObject.put("commandInfo",
				getCommandInfo());
		return i_JSONObject.toString();
	}

	/**
	 * groupId is copied as it stands, with no check on its content.
	 */
	protected final JSONObject getCommandInfo() throws Exception {
		JSONObject i_JSONObject = new JSONObject();
		i_JSONObject.put(LABLE_COMMANDINFO_GROUP_ID, mGroupDetailRequestData.groupId);
		return i_JSONObject;
	}
}
