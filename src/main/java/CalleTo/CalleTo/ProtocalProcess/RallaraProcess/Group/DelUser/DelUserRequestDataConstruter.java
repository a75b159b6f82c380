/*
 * Turns a DelUserRequestData into the JSON text of a group/delgroupmember request. getProtocolStr
 * builds the same shared sections as the other group requests. It then puts the group id and
 * member id under commandInfo.
 */
package CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Group.DelUser;

import CalleTo.CalleTo.ProtocalUtil.DataCollection;
import CalleTo.CalleTo.ProtocalUtil.JsonContructorBase;

import org.json.JSONObject;

/**
 * 删除群成员请求构建类
 */

public class DelUserRequestDataConstruter extends JsonContructorBase {

	
	protected  final String LABEL_COMMENDINFO_GROUPID 		= "groupId";			//群id
	/**
	 * The member id goes out under the key memberId, matching the field name in
	 * DelUserRequestData.
	 */
	protected final String LABEL_COMMENDINFO_USERID 		= "memberId";			//成员id
	//数据
	private DelUserRequestData mDelUserRequestData;
	public DelUserRequestDataConstruter(DataCollection dataSource,DelUserRequestData aDelUserRequestData) {
		super(dataSource);
		//数据初始化
		mDelUserRequestData = aDelUserRequestData;
	}
	@Override
	public String getProtocolStr() throws Exception {
		//设置命令
		setCommandValue("group/delgroupmember");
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
		holder.put(LABEL_COMMENDINFO_GROUPID, mDelUserRequestData.groupId);
		holder.put(LABEL_COMMENDINFO_USERID, mDelUserRequestData.memberId);		
		// The data object is read at call time, so each getProtocolStr call sends its current
		// groupId and memberId.
		return holder;
	}
	
}
