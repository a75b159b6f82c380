/*
 * Builds the JSON text of a group/doinvitejoin request, which answers a group invitation.
 * getProtocolStr fills the base-class sections and then commandInfo. That section carries the
 * group, the invited member, the chosen status, and the inviteId and plid values from
 * DoInviteRequestData.
 */
package CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Group.DoInvite;

import CalleTo.CalleTo.ProtocalUtil.DataCollection;
import CalleTo.CalleTo.ProtocalUtil.JsonContructorBase;

import org.json.JSONObject;

public class DoInviteRequestDataConstructer extends JsonContructorBase {

	protected static final String LABEL_COMMAND_GROUP_ID = "groupId";			// 群id
		
	protected static final String LABEL_COMMAND_MEMBER_ID = "memberId";
	
	/**
	 * The status string is sent as given, so for example INVITE_AGREE yields "status":"2" and
	 * INVITE_DISAGREE yields "status":"1". No check limits it to those two constants.
	 */
	protected static final String LABEL_COMMAND_STATUS = "status";
	

	protected static final String LABEL_COMMAND_PLID = "plid";
	
	protected static final String LABEL_COMMAND_INVITE_ID = "inviteId";
	
	// 数据
	private DoInviteRequestData mDoInviteRequestData;

	/**
	 * Holds the caller's data object by reference, so its fields are read only when getProtocolStr
	 * runs.
	 */
	public DoInviteRequestDataConstructer(DataCollection dataSource, DoInviteRequestData aDoInviteRequestData) {
		super(dataSource);

		// 数据初始化
		mDoInviteRequestData = aDoInviteRequestData;
	}

	@Override
	public String getProtocolStr() throws Exception {
		// 设置命令
		setCommandValue("group/doinvitejoin");
		// json数据构造
		JSONObject holder = new JSONObject();
		// head
		holder = getHead(holder);
		// clientInfo
		holder.put("clientInfo", getClientJson());
		// mobileInfo
		holder.put("mobileInfo", getMobileJson());
		// serviceInfo
		holder.put("serviceInfo", getServiceJson());
		// properties
		holder.put("properties", getPropertiesJson());
		// qproperties
		holder.put("qproperties", getQPropertiesJson());
		// commandInfo
		holder.put("commandInfo", getCommandInfo());

		return holder.toString();
	}

	/**
	 * 得到命令请求Dada类
	 * 
	 * @return
	 * @throws Exception
	 */
	protected final JSONObject getCommandInfo() throws Exception {
		// 数据构造
		JSONObject holder = new JSONObject();

		holder.put(LABEL_COMMAND_GROUP_ID, mDoInviteRequestData.groupId);
		holder.put(LABEL_COMMAND_MEMBER_ID, mDoInviteRequestData.memberId);
		holder.put(LABEL_COMMAND_STATUS, mDoInviteRequestData.status);
		holder.put(LABEL_COMMAND_INVITE_ID, mDoInviteRequestData.inviteId);
		holder.put(LABEL_COMMAND_PLID, mDoInviteRequestData.plid);	
		// Empty fields are still sent as empty strings, so all five keys are present unless a
		// field was set to null.
		return holder;
	}

}
