/*
 * Builds the JSON request string for the forum/replay command from a RePlayPostsRequestData.
 * getProtocolStr sets the command name and lets the base class write the common head and the
 * client, mobile, service, properties and qproperties nodes. It then adds a commandInfo node,
 * which getCommandInfo fills from the request's content, fid, tid and attach.
 */
package CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Forum.RePlayPosts;

import CalleTo.CalleTo.ProtocalUtil.DataCollection;
import CalleTo.CalleTo.ProtocalUtil.JsonContructorBase;

import org.json.JSONObject;

public class RePlayPostsRequestDataConstructer extends JsonContructorBase {

	/**
	 * //////////////////////////////////////////////////////////////////////////
	 * 中心包结构定义
	 */
	/* commandInfo命令信息标签 */
	protected final String LABEL_COMMANDINFO_CONTENT = "content";
	protected final String LABEL_COMMANDINFO_FID = "fid";
	protected final String LABEL_COMMANDINFO_TID = "tid";
	protected final String LABEL_COMMANDINFO_ATTACH = "attach";

	private RePlayPostsRequestData rePlayPostsRequestData = null;

	public RePlayPostsRequestDataConstructer(DataCollection dataSource,
			RePlayPostsRequestData rePlayPostsRequestData) {
		super(dataSource);
		this.rePlayPostsRequestData = rePlayPostsRequestData;
	}

	// 生成JSON数据包
	@Override
	public String getProtocolStr() throws Exception {

		// Set first, ahead of getHead and the node builders, so the command value is already in
		// place while they run.
		setCommandValue("forum/replay");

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
		// With org.json, putting a null value removes the key, so a null field is left out of
		// commandInfo rather than sent as null.
		aJSONObject.put(LABEL_COMMANDINFO_CONTENT, rePlayPostsRequestData.content);
		aJSONObject.put(LABEL_COMMANDINFO_FID, rePlayPostsRequestData.fid);
		aJSONObject.put(LABEL_COMMANDINFO_TID, rePlayPostsRequestData.tid);
		aJSONObject.put(LABEL_COMMANDINFO_ATTACH,
				rePlayPostsRequestData.attach);

		return aJSONObject;
	}

}
