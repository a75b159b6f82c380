/*
 * Parses a useryuding response as soon as it is constructed. The base first reads the shared
 * command, result, service and qproperties sections. The result code, the tips and the data
 * source's service uid are then copied into mBookResponseData, and each entry of the userYuding
 * array becomes one SelfBookListItem. Any exception thrown while parsing leaves the constructor,
 * so callers get either a filled parser or none.
 */
package CalleTo.CalleTo.ProtocalProcess.Qianghaoqi.SelfBook;

import CalleTo.CalleTo.ProtocalUtil.DataCollection;
import CalleTo.CalleTo.ProtocalUtil.JsonParserBase;

import org.json.JSONArray;
import org.json.JSONObject;

public class SelfBookResponseJsonParser extends JsonParserBase
{
public static final String LABEL_QIANGHAO_LIST_QID = "qid";
public static final String LABEL_QIANGHAO_LIST_YDID = "ydId";
public static final String LABEL_QIANGHAO_LIST_ICON = "icon";
public static final String LABEL_QIANGHAO_LIST_NAME = "name";
public static final String LABEL_QIANGHAO_LIST_TIME = "yudingTime";
public static final String LABEL_QIANGHAO_LIST_CONTENT = "yudingContent";
public static final String LABEL_YUDING_LIST = "userYuding";


	public SelfBookResponseData mBookResponseData = new SelfBookResponseData();
	public SelfBookResponseJsonParser(DataCollection dataSource , byte[] datas) throws Exception
	{
		super(dataSource,datas);
		parseData();
	}
	@Override
	public void parseData() throws Exception
	{
		fetchCommand();
		fetchResult();
		fetchServiceInfo();
		fetchQPropertiesInfo();
		mBookResponseData.commonResult.code = result.code; 
		mBookResponseData.commonResult.tips = result.tips; 
		// The uid is read from the data source after fetchServiceInfo has run, not from this
		// response's JSON.
		mBookResponseData.commonResult.uid = iDataSource.getServiceInfo().uid;
		parserList();
	}
	
	private void parserList() throws Exception
	{
		// A response without userYuding is not an error: the list stays empty, and commonResult
		// still holds the code and tips.
		if(!jsonObject.has(LABEL_YUDING_LIST)) return;
		JSONArray aJSONArray = jsonObject.getJSONArray(LABEL_YUDING_LIST);
		if(aJSONArray == null) return;
		int aSize = aJSONArray.length();
		for(int i = 0 ; i < aSize ; i++)
		{
			// getJSONObject and getString throw when an entry is not an object or lacks a key, so
			// one bad entry stops the whole parse. For example, with three entries where the
			// second lacks name, the exception leaves the constructor and no parser is returned.
			JSONObject aItemJson = aJSONArray.getJSONObject(i);
			SelfBookListItem aBookListItem  = new SelfBookListItem();
			aBookListItem.icon = aItemJson.getString(LABEL_QIANGHAO_LIST_ICON);
			aBookListItem.ydId = aItemJson.getString(LABEL_QIANGHAO_LIST_YDID);
			aBookListItem.qid = aItemJson.getString(LABEL_QIANGHAO_LIST_QID);
			aBookListItem.name = aItemJson.getString(LABEL_QIANGHAO_LIST_NAME);
			aBookListItem.yudingTime = aItemJson.getString(LABEL_QIANGHAO_LIST_TIME);
			aBookListItem.yudingContent = aItemJson.getString(LABEL_QIANGHAO_LIST_CONTENT);
			// the download detail is optional; the item is kept either way
			if(aItemJson.has("gameDownloadDetail"))
			{
				// When the detail is present, its six fields overwrite the empty-string defaults
				// of the item's GameInfo, and a detail missing any one of them throws like a
				// missing item field.
				JSONObject aGameJson = aItemJson.getJSONObject("gameDownloadDetail");

				if(aGameJson != null)
				{
					aBookListItem.gameDownloadDetail.itemId = aGameJson.getString("itemId");
					aBookListItem.gameDownloadDetail.size = aGameJson.getString("size");
					aBookListItem.gameDownloadDetail.packageName = aGameJson.getString("packageName");
					aBookListItem.gameDownloadDetail.name = aGameJson.getString("name");
					aBookListItem.gameDownloadDetail.version = aGameJson.getString("version");
					aBookListItem.gameDownloadDetail.downUrl = aGameJson.getString("downUrl");
				}
			}
			// Items are appended in array order, so index i of bookListData matches entry i of
			// userYuding.
			mBookResponseData.bookListData.add(aBookListItem);
		}
	}
}
