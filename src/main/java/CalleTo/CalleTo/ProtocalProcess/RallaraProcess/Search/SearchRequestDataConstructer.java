/*
 * Serializes a search request into JSON for the syjh/search command. The caller's
 * SearchRequestData is kept by reference and read when getProtocolStr runs. getCommandInfo copies
 * its keyword, search type, page size and page number into commandInfo, alongside the head and the
 * common sections from the base class.
 */
package CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Search;

import CalleTo.CalleTo.ProtocalUtil.DataCollection;
import CalleTo.CalleTo.ProtocalUtil.JsonContructorBase;

import org.json.JSONObject;

/**搜索请求类
 * 
 *
 */
public class SearchRequestDataConstructer extends JsonContructorBase
{
	/**LABEL_COMMANDINFO_KEYWORD搜索关键字标签*/
	protected final String LABEL_COMMANDINFO_KEYWORD = "keyword";
	
	/**LABEL_COMMANDINFO_SEARCHTYPE搜索类型标签*/
	protected final String LABEL_COMMANDINFO_SEARCHTYPE = "searchType";
	
	/**LABEL_COMMANDINFO_COUNT每页条数标签*/
	protected final String LABEL_COMMANDINFO_COUNT = "count";
	
	/**LABEL_COMMANDINFO_PAGE当前页标签*/
	protected final String LABEL_COMMANDINFO_PAGE = "page";
	
	/*请求数据*/
	private SearchRequestData searchRequestData = null;
	
	/**构造器
	 * 
	 * 
	 * @param iDataSource
	 */
	public SearchRequestDataConstructer(DataCollection iDataSource, SearchRequestData searchRequestData)
	{
		super(iDataSource);
		this.searchRequestData = searchRequestData;
	}
	
	/**构造json字符串
	 * 
	 * 
	 * @return
	 * @throws Exception
	 */
	public String getProtocolStr() throws Exception
	{
		// Set first so that the head and section builders called after it see this command.
		setCommandValue("syjh/search");
		JSONObject jsonHolder = new JSONObject();
		jsonHolder = getHead(jsonHolder);
		jsonHolder.put("clientInfo", getClientJson());
		jsonHolder.put("mobileInfo", getMobileJson());
		jsonHolder.put("serviceInfo", getServiceJson());
		jsonHolder.put("properties", getPropertiesJson());
		jsonHolder.put("commandInfo", getCommandInfo());
		jsonHolder.put("qproperties", getQPropertiesJson());
		String jsonString = jsonHolder.toString();
		return jsonString;
	}
	
	/**命令信息字段
	 * 
	 * 
	 * @return
	 * @throws Exception
	 */
	protected final JSONObject getCommandInfo() throws Exception
	{
		JSONObject jsonHolder = new JSONObject();
		jsonHolder.put(LABEL_COMMANDINFO_KEYWORD, searchRequestData.keyword);
		jsonHolder.put(LABEL_COMMANDINFO_SEARCHTYPE, searchRequestData.searchType);
		// count and page go out as strings, not numbers. With the request defaults, commandInfo
		// carries count "20" and page "1", which is the first page of twenty entries.
		jsonHolder.put(LABEL_COMMANDINFO_COUNT, searchRequestData.count);
		jsonHolder.put(LABEL_COMMANDINFO_PAGE, searchRequestData.page);
		return jsonHolder;
	}
	
	
}
