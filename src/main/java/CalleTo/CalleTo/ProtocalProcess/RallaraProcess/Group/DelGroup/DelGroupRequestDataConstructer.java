/*
 * Turns a DelGroupRequestData into the JSON text of a group/delgroup request. getProtocolStr sets
 * the command name first. It then fills the head and the clientInfo, mobileInfo, serviceInfo,
 * properties and qproperties sections from the base class. Last, it nests getCommandInfo's group
 * id and password under commandInfo.
 */
package CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Group.DelGroup;

import CalleTo.CalleTo.ProtocalUtil.DataCollection;
import CalleTo.CalleTo.ProtocalUtil.JsonContructorBase;

import org.json.JSONObject;

/**
 * 删除群
 */
public class DelGroupRequestDataConstructer extends JsonContructorBase {
	protected final String LABEL_COMMENDINFO_GROUPID = "groupId";			//群ID		
	protected final String LABEL_COMMENDINFO_GROUP_PASSWORD = "groupPassword";//群密码	
	//数据
	private DelGroupRequestData mApplyToGroupRequestData;
		
		
	/**
	 * Keeps a reference to the caller's data object, so later edits to it show up in the next
	 * getProtocolStr call.
	 */
	public DelGroupRequestDataConstructer(DataCollection dataSource,DelGroupRequestData aApplyToGroupRequestData) {
		super(dataSource);
		//数据初始化
		mApplyToGroupRequestData = aApplyToGroupRequestData;
	}
	@Override
	public String getProtocolStr() throws Exception {
		//设置命令
		setCommandValue("group/delgroup");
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
		//群ID
		holder.put(LABEL_COMMENDINFO_GROUPID, mApplyToGroupRequestData.mGroupId);
		//群密码
		holder.put(LABEL_COMMENDINFO_GROUP_PASSWORD, mApplyToGroupRequestData.mGroupPassword);
		// A field left at its default is sent as an empty string, while one set to null is dropped
		// from the object by org.json's put.
		return holder;
	}	
}
