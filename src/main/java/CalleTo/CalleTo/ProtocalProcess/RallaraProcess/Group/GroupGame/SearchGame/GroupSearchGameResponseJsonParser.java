/*
 * Parses a group game search response when constructed. It runs the base-class fetch steps and
 * copies code, tips and uid into the common result. Next it reads serverTime, then turns each item
 * of the optional gameList array into a GroupSearchGameData appended to
 * searchResponseData.searchResList. getSearchResult returns that same object.
 */
package CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Group.GroupGame.SearchGame;

import CalleTo.CalleTo.ProtocalUtil.DataCollection;
import CalleTo.CalleTo.ProtocalUtil.JsonParserBase;

import org.json.JSONArray;
import org.json.JSONObject;

public class GroupSearchGameResponseJsonParser extends JsonParserBase
{

	protected final String TAG_SEARCHRESLIST = "gameList";

	protected final String LABEL_NAME = "gameName";
	protected final String LABEL_ITEMID = "itemId";
	protected final String LABEL_ICON = "gameIcon";
	protected final String LABEL_GROUPID = "groupId";
	protected final String LABEL_IF_ADD = "ifAdd";
	
	protected final String TAG_SERVERTIME = "serverTime";

	public GroupSearchGameResponseData searchResponseData = new GroupSearchGameResponseData();

	public GroupSearchGameResponseJsonParser(DataCollection dataSource, byte[] datas) throws Exception
	{
		super(dataSource, datas);
		parseData();
	}

	@Override
	public void parseData() throws Exception
	{
		fetchCommand();
		fetchResult();
		fetchServiceInfo();
		fetchQPropertiesInfo();

		// 通用处理结果
		searchResponseData.commonResult.code = result.code;
		searchResponseData.commonResult.tips = result.tips;
		searchResponseData.commonResult.uid = iDataSource.getServiceInfo().uid;

		// getString throws if serverTime is absent, which aborts the parse after the common result
		// has already been filled.
		searchResponseData.serverTime = jsonObject.getString("serverTime");
		// A missing gameList is not an error: parsing stops and the result list stays empty.
		if (!jsonObject.has(TAG_SEARCHRESLIST))
			return;
		JSONArray jSearchResList = jsonObject.getJSONArray(TAG_SEARCHRESLIST);
		if (jSearchResList == null)
			return;
		int count = jSearchResList.length();
		// Items are appended in array order. For example, a gameList of three entries yields three
		// GroupSearchGameData objects at indexes 0, 1 and 2.
		for (int i = 0; i < count; i++)
		{
			GroupSearchGameData searchRes = new GroupSearchGameData();
			JSONObject jSearchRes = jSearchResList.getJSONObject(i);

			// Every item needs all five keys. getString throws on a missing one, which stops the
			// loop and leaves the items added so far in the list.
			searchRes.gameName = jSearchRes.getString(LABEL_NAME);
			searchRes.itemId = jSearchRes.getString(LABEL_ITEMID);
			searchRes.gameIcon = jSearchRes.getString(LABEL_ICON);
			searchRes.groupId = jSearchRes.getString(LABEL_GROUPID);
			searchRes.ifAdd = jSearchRes.getString(LABEL_IF_ADD);
			searchResponseData.searchResList.add(searchRes);
		}
	}

	/**
	 * Returns the parser's own result object, so changes made by the caller show in
	 * searchResponseData too.
	 */
	public GroupSearchGameResponseData getSearchResult()
	{

		return searchResponseData;
	}
}
