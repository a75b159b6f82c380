/*
 * Parses a game detail reply from raw bytes during construction into a GameDetailResponseData,
 * which getGameDetailResult returns. parseData first runs the base class's command, result,
 * service-info and qproperties fetches. It then copies the result code, tips and the
 * DataCollection's uid into commonResult and reads the required top-level serverTime. The
 * gameDetail object is optional; when present, its string fields and its optional preview array
 * fill the nested record.
 */
package CalleTo.CalleTo.ProtocalProcess.RallaraProcess.GameDetail;

import CalleTo.CalleTo.ProtocalUtil.DataCollection;
import CalleTo.CalleTo.ProtocalUtil.JsonParserBase;

import org.json.JSONArray;
import org.json.JSONObject;

public class GameDetailResponseJsonParser extends JsonParserBase
{
	protected final String TAG_GAMEDETAIL = "gameDetail";
	protected final String LABEL_GAMEDETAIL_ITEMID = "itemId";
	protected final String LABEL_GAMEDETAIL_NAME = "name";
	protected final String LABEL_GAMEDETAIL_ICON = "icon";
	protected final String LABEL_GAMEDETAIL_LEVEL = "level";
	protected final String LABEL_GAMEDETAIL_COMMENTCOUNT = "commentCount";
	protected final String LABEL_GAMEDETAIL_SIZE = "size";
	protected final String LABEL_GAMEDETAIL_UPDATETIME = "updateTime";
	protected final String LABEL_GAMEDETAIL_DOWNCOUNT = "downCount";
	protected final String LABEL_GAMEDETAIL_SECURITY = "security";
	protected final String LABEL_GAMEDETAIL_DESCRIPTION = "description";
	/**
	 * The preview entries are read from the key "preview" inside gameDetail.
	 */
	protected final String TAG_GAMEDETAIL_PREVIEWLIST = "preview";
	protected final String LABEL_GAMEDETAIL_PREVIEWLIST = "previewList";
	protected final String LABEL_GAMEDETAIL_PACKAGENAME = "packageName";
	protected final String LABEL_GAMEDETAIL_VERSION = "version";
	protected final String LABEL_GAMEDETAIL_DOWNURL = "downUrl";
	protected final String LABEL_GAMEDETAIL_FIELD01 = "field01";
	protected final String LABEL_GAMEDETAIL_FIELD02 = "field02";
	protected final String TAG_SERVERTIME = "serverTime";
	
	public GameDetailResponseData gameDetailResponseData = new GameDetailResponseData();

	public GameDetailResponseJsonParser(DataCollection dataSource, byte[] datas) throws Exception
	{
		super(dataSource, datas);

		// Called after super returns because field initializers, including gameDetailResponseData,
		// only run then. Calling it from the base constructor would find that field null.
		parseData();
	}

	@Override
	public void parseData() throws Exception
	{
		fetchCommand();
		fetchResult();
		fetchServiceInfo();
		fetchQPropertiesInfo();

		gameDetailResponseData.commonResult.code = result.code;
		gameDetailResponseData.commonResult.tips = result.tips;
		gameDetailResponseData.commonResult.uid = iDataSource.getServiceInfo().uid;
		
		// getString throws when serverTime is missing, so such a reply fails the whole parse even
		// though gameDetail itself is optional.
		gameDetailResponseData.serverTime = jsonObject.getString(TAG_SERVERTIME);
		
		// When gameDetail is absent, the nested record keeps its empty defaults and no exception
		// is raised.
		if(jsonObject.has(TAG_GAMEDETAIL))
		{
			JSONObject jGameDetail = jsonObject.getJSONObject(TAG_GAMEDETAIL);
			// Each of these keys is required: a missing one throws mid-way and leaves the fields
			// assigned before it already filled in.
			gameDetailResponseData.gameDetail.itemId = jGameDetail.getString(LABEL_GAMEDETAIL_ITEMID);
			gameDetailResponseData.gameDetail.name = jGameDetail.getString(LABEL_GAMEDETAIL_NAME);
			gameDetailResponseData.gameDetail.icon = jGameDetail.getString(LABEL_GAMEDETAIL_ICON);
			gameDetailResponseData.gameDetail.level = jGameDetail.getString(LABEL_GAMEDETAIL_LEVEL);
			gameDetailResponseData.gameDetail.commentCount = jGameDetail.getString(LABEL_GAMEDETAIL_COMMENTCOUNT);
			gameDetailResponseData.gameDetail.size = jGameDetail.getString(LABEL_GAMEDETAIL_SIZE);
			gameDetailResponseData.gameDetail.updateTime = jGameDetail.getString(LABEL_GAMEDETAIL_UPDATETIME);
			gameDetailResponseData.gameDetail.downCount = jGameDetail.getString(LABEL_GAMEDETAIL_DOWNCOUNT);
			gameDetailResponseData.gameDetail.security = jGameDetail.getString(LABEL_GAMEDETAIL_SECURITY);
			gameDetailResponseData.gameDetail.description = jGameDetail.getString(LABEL_GAMEDETAIL_DESCRIPTION);
			
			// preview is optional, but getJSONArray throws if the key holds something other than
			// an array.
			if(jGameDetail.has(TAG_GAMEDETAIL_PREVIEWLIST))
			{
				JSONArray jPreviewList = jGameDetail.getJSONArray(TAG_GAMEDETAIL_PREVIEWLIST);
				if(jPreviewList != null)
				{
					int _cnt = jPreviewList.length();
					for(int i = 0; i < _cnt; i++)
					{
						// optString turns each element into text, so ["a.png", 5] yields "a.png"
						// and "5". A second call to parseData appends the entries again.
						gameDetailResponseData.gameDetail.previewList.add(jPreviewList.optString(i));
					}
				}
			}
			// Read after the preview list, so a missing packageName throws after preview entries
			// were already added.
			gameDetailResponseData.gameDetail.packageName = jGameDetail.getString(LABEL_GAMEDETAIL_PACKAGENAME);
			gameDetailResponseData.gameDetail.version = jGameDetail.getString(LABEL_GAMEDETAIL_VERSION);
			gameDetailResponseData.gameDetail.downUrl = jGameDetail.getString(LABEL_GAMEDETAIL_DOWNURL);
			gameDetailResponseData.gameDetail.field01 = jGameDetail.getString(LABEL_GAMEDETAIL_FIELD01);
			gameDetailResponseData.gameDetail.field02 = jGameDetail.getString(LABEL_GAMEDETAIL_FIELD02);
		}
	}
	
	public GameDetailResponseData getGameDetailResult()
	{
		return gameDetailResponseData;
	}
}
