/*
 * Turns a ReplyPostsListRequestData into the JSON text of a user/replaythreads request.
 * getProtocolStr sets the command and adds the head and the shared client, mobile, service,
 * properties and qproperties sections. It then adds commandInfo with memberId, page and count.
 */
package CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Users.ReplyPostList;

import CalleTo.CalleTo.ProtocalUtil.DataCollection;
import CalleTo.CalleTo.ProtocalUtil.JsonContructorBase;

import org.json.JSONObject;

public class ReplyPostsListRequestDataConstructer extends JsonContructorBase{
	
	/**
	 * Kept by reference, so field values are taken when getProtocolStr runs, not at construction.
	 */
	private ReplyPostsListRequestData postsListRequestData = null;
	
	// commandInfo标签名
	protected final String LABEL_COMMANDINFO_MEMBERID = "memberId";
	protected final String LABEL_COMMANDINFO_PAGE = "page";
	protected final String LABEL_COMMANDINFO_COUNT = "count";
	
	/**
	 * 构造函数
	 * @param dataSource
	 */
	public ReplyPostsListRequestDataConstructer(DataCollection dataSource,ReplyPostsListRequestData data){
		super(dataSource);
	
		postsListRequestData = data;
	}
	
	@Override
	public String getProtocolStr() throws Exception{
		// Set first, before the head or any section is built.
		setCommandValue("user/replaythreads");  // 用户回帖列表指令
		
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
	
	protected final JSONObject getCommandInfo() throws Exception{
		JSONObject holder = new JSONObject();
		
		// Values go in as strings; org.json drops a key whose value is null.
		holder.put(LABEL_COMMANDINFO_MEMBERID, postsListRequestData.memberId);
		holder.put(LABEL_COMMANDINFO_PAGE, postsListRequestData.page);
		holder.put(LABEL_COMMANDINFO_COUNT, postsListRequestData.count);
		
		return holder;
	}
}
