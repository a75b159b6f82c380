/*
 * Builds the JSON request string for the forum/search command. The command name is set, and the
 * base class fills the common head and the client, mobile, service, properties and qproperties
 * nodes. getCommandInfo then copies keyword, type, page and count into commandInfo.
 */
package CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Forum.SearchPost;

import CalleTo.CalleTo.ProtocalUtil.DataCollection;
import CalleTo.CalleTo.ProtocalUtil.JsonContructorBase;

import org.json.JSONObject;

public class SearchPostRequestDataConstructer extends JsonContructorBase {

	/* commandInfo命令信息标签 */
	protected final String LABEL_COMMANDINFO_KEYWORD = "keyword";
	protected final String LABEL_COMMANDINFO_TYPE = "type";
	protected final String LABEL_COMMANDINFO_PAGE = "page";
	protected final String LABEL_COMMANDINFO_COUNT = "count";
	
	private SearchPostRequestData searchPostRequestData = null;
	
	public SearchPostRequestDataConstructer(DataCollection dataSource, SearchPostRequestData aSearchPostRequestData) {
		super(dataSource);
		searchPostRequestData = aSearchPostRequestData;
	}

	// 生成JSON数据包
	@Override
	public String getProtocolStr() throws Exception {

		// Set before getHead runs, so the command value is in place for the head and node
		// builders.
		setCommandValue("forum/search");

		JSONObject aJSONObject = new JSONObject();
		// 公共包头
		aJSONObject = getHead(aJSONObject);
		// 节点数据
		aJSONObject.put("clientInfo", getClientJson());
		aJSONObject.put("mobileInfo", getMobileJson());
		aJSONObject.put("serviceInfo", getServiceJson());
		aJSONObject.put("properties", getPropertiesJson());
		aJSONObject.put("commandInfo", getCommandInfo());
		aJSONObject.put("qproperties", getQPropertiesJson());

		return aJSONObject.toString();
	}

	// 内容节点
	protected final JSONObject getCommandInfo() throws Exception {

		JSONObject aJSONObject = new JSONObject();

		aJSONObject.put(LABEL_COMMANDINFO_KEYWORD, searchPostRequestData.keyword);
		aJSONObject.put(LABEL_COMMANDINFO_TYPE, searchPostRequestData.type);
		// page and count are Strings, so they go out as JSON strings: for example, page "2" is
		// sent as "2", not 2. Left at their empty default, they are sent as "".
		aJSONObject.put(LABEL_COMMANDINFO_PAGE, searchPostRequestData.page);
		aJSONObject.put(LABEL_COMMANDINFO_COUNT, searchPostRequestData.count);

		return aJSONObject;
	}
}
