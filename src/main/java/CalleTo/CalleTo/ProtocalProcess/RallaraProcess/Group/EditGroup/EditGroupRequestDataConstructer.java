/*
 * Turns an EditGroupRequestData into the JSON text of a group/editgroup request. getProtocolStr
 * sets the command, fills the base-class sections, then nests commandInfo. There, getCommandInfo
 * writes all nine group fields under fixed keys, whether or not the caller changed them.
 */
package CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Group.EditGroup;

import CalleTo.CalleTo.ProtocalUtil.DataCollection;
import CalleTo.CalleTo.ProtocalUtil.JsonContructorBase;

import org.json.JSONObject;

/**
 * 修改群信息
 */
public class EditGroupRequestDataConstructer extends JsonContructorBase {
	/**
	 * Each label matches its field name in EditGroupRequestData, and the server reads commandInfo
	 * by these keys, so renaming one changes the request format.
	 */
	private  static final String LABLE_COMMANDINFO_GROUP_ID 		= "groupId";					//群Id
	private  static final String LABLE_COMMANDINFO_groupMasterMid 	= "groupMasterMid";	    		//群主MID
	private  static final String LABLE_COMMANDINFO_GROUP_ICON 		= "groupIcon";					//群头像Id
	private  static final String LABLE_COMMANDINFO_GROUP_NAME 		= "groupName";					//群名称
	private  static final String LABLE_COMMANDINFO_GROUP_MANIFESTO 	= "groupManifesto";				//群宣言
	private  static final String LABLE_COMMANDINFO_GROUP_ANNOUNCEMENT = "groupAnnouncement";		//群公告
	private  static final String LABLE_COMMANDINFO_GROUP_DESC 		= "groupDesc";					//群描述
	private  static final String LABLE_COMMANDINFO_GROUP_PASS 		= "groupPassword";				//群密码
	private  static final String LABLE_COMMANDINFO_GROUP_NEW_PASS 	= "groupNewPassword";			//新群密码

	/**
	 * This field is public and stored by reference, so it can be replaced or edited between
	 * getProtocolStr calls, and the next call sends the current values.
	 */
	public EditGroupRequestData mEditGroupRequestData;
	public EditGroupRequestDataConstructer(DataCollection dataSource,EditGroupRequestData aEditGroupRequestData) {
		super(dataSource);
		mEditGroupRequestData = aEditGroupRequestData;
	}


	@Override
	public String getProtocolStr() throws Exception {
		//设置命令
		setCommandValue("group/editgroup");
		//json数据构造
		JSONObject holder = new JSONObject();
		//head
		holder = getHead(holder);
		//clientInfo
		holder.put("clientInfo", getClientJson());
		//mobileInfo
		holder.put("mobileInfo", getMobileJson());
		//serviceInfo
		holder.put("serviceInfo", getServiceJson());
		//properties
		holder.put("properties", getPropertiesJson());
		//qproperties
		holder.put("qproperties", getQPropertiesJson());
		//commandInfo
		holder.put("commandInfo", getCommandInfo());
		return holder.toString();
	}

	/**
	 * 得到命令请求Dada类
	 * @return
	 * @throws Exception
	 */
	protected final JSONObject getCommandInfo() throws Exception{
		//数据构造
		JSONObject holder = new JSONObject();

		holder.put(LABLE_COMMANDINFO_GROUP_ID, mEditGroupRequestData.groupId);
		holder.put(LABLE_COMMANDINFO_groupMasterMid, mEditGroupRequestData.groupMasterMid);			
		holder.put(LABLE_COMMANDINFO_GROUP_ICON, mEditGroupRequestData.groupIcon);			
		holder.put(LABLE_COMMANDINFO_GROUP_NAME, mEditGroupRequestData.groupName);				
		holder.put(LABLE_COMMANDINFO_GROUP_MANIFESTO, mEditGroupRequestData.groupManifesto);			
		holder.put(LABLE_COMMANDINFO_GROUP_ANNOUNCEMENT, mEditGroupRequestData.groupAnnouncement);		
		holder.put(LABLE_COMMANDINFO_GROUP_DESC, mEditGroupRequestData.groupDesc);				
		// Both the current and the new password are sent, and when no new one is set,
		// groupNewPassword goes out as an empty string.
		holder.put(LABLE_COMMANDINFO_GROUP_PASS, mEditGroupRequestData.groupPassword);				
		holder.put(LABLE_COMMANDINFO_GROUP_NEW_PASS, mEditGroupRequestData.groupNewPassword);			
		// Unset fields keep their default of an empty string, so editing only groupName, for
		// example, still sends eight other keys with "" values.
		return holder;




	}	
}
