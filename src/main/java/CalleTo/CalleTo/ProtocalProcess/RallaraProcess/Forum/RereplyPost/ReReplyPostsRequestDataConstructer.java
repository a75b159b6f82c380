/*
 * Builds the JSON request string for the forum/rereplay command from a ReReplyPostsRequestData.
 * The command name is set first, and the base class supplies the common head and the client,
 * mobile, service, properties and qproperties nodes. getCommandInfo then adds content, fid, tid,
 * pid, attach and floorName under commandInfo.
 */
package CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Forum.RereplyPost;

import CalleTo.CalleTo.ProtocalUtil.DataCollection;
import CalleTo.CalleTo.ProtocalUtil.JsonContructorBase;

import org.json.JSONObject;

public class ReReplyPostsRequestDataConstructer extends JsonContructorBase {

	/**
	 * //////////////////////////////////////////////////////////////////////////
	 * 中心包结构定义
	 */
	/* commandInfo命令信息标签 */
	protected final String LABEL_COMMANDINFO_CONTENT = "content";
	protected final String LABEL_COMMANDINFO_FID = "fid";
	protected final String LABEL_COMMANDINFO_TID = "tid";
	protected final String lABEL_COMMANDINFO_PID = "pid";
	protected final String LABEL_COMMANDINFO_ATTACH = "attach";
	protected final String LABEL_COMMANDINFO_FLOORNAME = "floorName";

	private ReReplyPostsRequestData rePlayPostsRequestData = null;

	public ReReplyPostsRequestDataConstructer(DataCollection dataSource,
			ReReplyPostsRequestData rePlayPostsRequestData) {
		super(dataSource);
		this.rePlayPostsRequestData = rePlayPostsRequestData;
	}

	// 生成JSON数据包
	@Override
	public String getProtocolStr() throws Exception {

		// Set before getHead and the node builders are called, so the command value is in place
		// while they run.
		setCommandValue("forum/rereplay");

		JSONObject aJSONObject = new JSONObject();
		// 公共包头
		aJSONObject = getHead(aJSONObject);
		// 节点数据
		aJSONObject.put("clientInfo", getClientJson());
		aJSONObject.put("mobileInfo", getMobileJson());
		aJSONObject.put("serviceInfo", getServiceJson());
		aJSONObject.put("properties", getPropertiesJson());
		aJSONObject.put("qproperties", getQPropertiesJson());
		aJSONObject.put("commandInfo", getCommandInfo());

		return aJSONObject.toString();
	}

	// 内容节点
	protected final JSONObject getCommandInfo() throws Exception {

		JSONObject aJSONObject = new JSONObject();
		aJSONObject.put(LABEL_COMMANDINFO_CONTENT,
				rePlayPostsRequestData.content);
		aJSONObject.put(LABEL_COMMANDINFO_FID, rePlayPostsRequestData.fid);
		aJSONObject.put(LABEL_COMMANDINFO_TID, rePlayPostsRequestData.tid);
		// The cast is to the field's own declared type, so it never fails, even on null; pid is
		// read from the same request object as the other keys.
		aJSONObject.put(lABEL_COMMANDINFO_PID,
				((ReReplyPostsRequestData)rePlayPostsRequestData).pid);
		aJSONObject.put(LABEL_COMMANDINFO_ATTACH,
				rePlayPostsRequestData.attach);
		// A null floorName, or any other null field, is dropped from commandInfo, since org.json
		// removes a key when it is put with a null value.
		aJSONObject.put(LABEL_COMMANDINFO_FLOORNAME,
				rePlayPostsRequestData.floorName);

		return aJSONObject;
	}

}
