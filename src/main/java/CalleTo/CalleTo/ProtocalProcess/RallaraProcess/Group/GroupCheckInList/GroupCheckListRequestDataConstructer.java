/*
 * Builds the JSON request text for fetching a group's check-in list. getProtocolStr sets the
 * command "group/checkinlist" and lets the base class fill the head and common sections. It then
 * adds a commandInfo object with page, count, group id and time, taken from the
 * GroupCheckListRequestData passed in.
 */
package CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Group.GroupCheckInList;

import CalleTo.CalleTo.ProtocalUtil.DataCollection;
import CalleTo.CalleTo.ProtocalUtil.JsonContructorBase;

import org.json.JSONObject;

/**
 * 
 * 说明： 获取签到列表请求参数
 * 
 */
public class GroupCheckListRequestDataConstructer extends JsonContructorBase {

	/**
	 * commandInfo 当前页码的标签
	 */
	protected final String LABEL_COMMANDINFO_PAGE = "page";

	/**
	 * commandInfo 每页显示的条数的标签
	 */
	protected final String LABEL_COMMANDINFO_COUNT = "count";

	/**
	 * commandInfo 群id的标签
	 */
	protected final String LABEL_COMMANDINFO_GROUP_ID = "groupId";
	/**
	 * commandInfo 签到时间标签
	 */
	protected final String lABEL_COMMANDINFO_TIME = "time";

	/**
	 * 签到列表请求信息
	 */
	private GroupCheckListRequestData mGroupCheckListRequestData;

	// 构造函数传入数据源与签到列表请求信息
	public GroupCheckListRequestDataConstructer(DataCollection dataSource,
			GroupCheckListRequestData aGroupListRequestData) {
		super(dataSource);

		// Kept by reference, so values changed on the request object before getProtocolStr runs
		// are what get sent.
		this.mGroupCheckListRequestData = aGroupListRequestData;
	}

	@Override
	public String getProtocolStr() throws Exception {
		// Set before getHead so the command is already in place for the base-class builders.
		this.setCommandValue("group/checkinlist");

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
		i_JSONObject.put("commandInfo",
				getCommandInfo());
		i_JSONObject.put("qproperties",
				getQPropertiesJson());
		return i_JSONObject.toString();
	}

	/**
	 * All four values are put as strings, so paging goes out as text; with the request defaults
	 * that is page "1" and count "20".
	 */
	protected final JSONObject getCommandInfo() throws Exception {
		JSONObject i_JSONObject = new JSONObject();
		i_JSONObject.put(LABEL_COMMANDINFO_PAGE,
				mGroupCheckListRequestData.mPage);
		i_JSONObject.put(LABEL_COMMANDINFO_COUNT,
				mGroupCheckListRequestData.mCount);
		i_JSONObject.put(LABEL_COMMANDINFO_GROUP_ID,
				mGroupCheckListRequestData.mGroupId);
		i_JSONObject.put(lABEL_COMMANDINFO_TIME,
				mGroupCheckListRequestData.mTime);
		return i_JSONObject;
	}

}
