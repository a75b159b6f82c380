/*
 * Turns the search reply into a SearchResponseData. The constructor creates the holder and runs
 * parseData straight away. parseData runs the base fetch steps, copies the common result, reads
 * serverTime, and then walks the searchResList array, building one SearchRes per element.
 * getSearchResult returns that same holder, which is also reachable through the public field.
 */
package CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Search;

import CalleTo.CalleTo.ProtocalUtil.DataCollection;
import CalleTo.CalleTo.ProtocalUtil.JsonParserBase;

import org.json.JSONArray;
import org.json.JSONObject;

/**搜索解析类
 * 
 *
 */
public class SearchResponseJsonParser extends JsonParserBase
{
	/**TAG_SEARCHRESLIST searchResList节点*/
    protected final String TAG_SEARCHRESLIST = "searchResList";
    /**LABEL_SEARCHRESTYPE 搜索结果类型*/
    protected final String LABEL_SEARCHRESTYPE = "searchResType";
    /**LABEL_ICON 图标*/
    protected final String LABEL_ICON = "icon";
    /**LABEL_NAME 名称*/
    protected final String LABEL_NAME= "name";
    /**LABEL_SCREENTYPE 屏幕类型*/
    protected final String LABEL_SCREENTYPE = "screenType";
    /**TAG_GAMEINFO gameInfo节点*/
    protected final String TAG_GAMEINFO = "gameInfo";
    /**LABEL_GAMEINFO_ITEMID itemId游戏id*/
    protected final String LABEL_GAMEINFO_ITEMID = "itemId";
    /**TAG_ACTIONINFO actionInfo节点*/
    protected final String TAG_ACTIONINFO = "actionInfo";
    /**LABEL_ACTIONINFO_AID aid活动id*/
    protected final String LABEL_ACTIONINFO_AID = "aid";
    /**LABEL_ACTIONINFO_TYPE type类型*/
    protected final String LABEL_ACTIONINFO_TYPE = "type";
    /**TAG_SERVERTIME服务器当前时间*/
    protected final String TAG_SERVERTIME = "serverTime";

	/*返回数据*/
	public SearchResponseData searchResponseData = null;
	
	/**构造器
	 * 
	 * 
	 * @param iDataSource
	 * @param datas
	 * @throws Exception
	 */
	public SearchResponseJsonParser(DataCollection iDataSource, byte[] datas) throws Exception
	{
		super(iDataSource, datas);
		
		searchResponseData = new SearchResponseData();
		parseData();
	}

	/**完成数据解析
	 * 
	 * 
	 * @throws Exception
	 */
	public void parseData() throws Exception
	{
		/*获取命令信息*/
		fetchCommand();
		
		/*获取返回*/
		fetchResult();
		
		/*获取服务信息*/
		fetchServiceInfo();
		
		/*获取QProperties*/
		fetchQPropertiesInfo();
		
		/*结果集*/
		searchResponseData.commonResult.code = result.code;
		searchResponseData.commonResult.tips = result.tips;
		searchResponseData.commonResult.uid = iDataSource.getServiceInfo().uid;
	
		// 服务器当前时间
		searchResponseData.serverTime = jsonObject.getString(TAG_SERVERTIME);
		// 搜索结果
		if (jsonObject.has(TAG_SEARCHRESLIST)) {
			JSONArray jSearchResList = jsonObject.getJSONArray(TAG_SEARCHRESLIST);
			if (jSearchResList != null) {
				int _cnt = jSearchResList.length();
				for (int i = 0; i < _cnt; i++) {
					// SearchRes is an inner class, so it needs the enclosing searchResponseData
					// instance.
					SearchResponseData.SearchRes searchRes = searchResponseData.new SearchRes();
					JSONObject jSearchRes = jSearchResList.getJSONObject(i);
					// Each element must carry all four of these keys. A missing one throws, and
					// the exception leaves the constructor, so the caller gets no parser even for
					// the items already added.
					searchRes.searchResType = jSearchRes.getString(LABEL_SEARCHRESTYPE);
					searchRes.icon = jSearchRes.getString(LABEL_ICON);
					searchRes.name = jSearchRes.getString(LABEL_NAME);
					searchRes.screenType = jSearchRes.getString(LABEL_SCREENTYPE);
					// This node is optional: when gameInfo is absent, itemId keeps the empty
					// default set by the SearchRes constructor.
					if (jSearchRes.has(TAG_GAMEINFO)) {
						JSONObject jGameInfo = jSearchRes
								.getJSONObject(TAG_GAMEINFO);
						searchRes.gameInfo.itemId = jGameInfo.getString(LABEL_GAMEINFO_ITEMID);
					}
					// This node is also optional, but when it is present both aid and type are
					// required.
					if (jSearchRes.has(TAG_ACTIONINFO)) {
						JSONObject jActionInfo = jSearchRes
								.getJSONObject(TAG_ACTIONINFO);
						searchRes.actionInfo.aid = jActionInfo.getString(LABEL_ACTIONINFO_AID);
						searchRes.actionInfo.type = jActionInfo.getString(LABEL_ACTIONINFO_TYPE);
					}
					
					// Items are appended in array order, so list index i matches element i of the
					// reply.
					searchResponseData.searchResList.add(searchRes);
				}
			}
		}
	}
	
	/**得到搜索结果
	 * 
	 * 
	 * @return
	 */
	public SearchResponseData getSearchResult()
	{
		return searchResponseData;
	}
	
}
