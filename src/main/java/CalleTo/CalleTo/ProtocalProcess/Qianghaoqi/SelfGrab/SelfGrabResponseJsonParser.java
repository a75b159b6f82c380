/*
 * Parses a userqianghao response inside its constructor. After the base reads the command, result,
 * service and qproperties sections, the result code, the tips and the data source's uid go into
 * mBookResponseData, and each entry of the userQianghao array becomes one SelfGrabListItem. A
 * parse failure throws out of the constructor, so no partly filled parser reaches the caller.
 */
package CalleTo.CalleTo.ProtocalProcess.Qianghaoqi.SelfGrab;

import CalleTo.CalleTo.ProtocalUtil.DataCollection;
import CalleTo.CalleTo.ProtocalUtil.JsonParserBase;

import org.json.JSONArray;
import org.json.JSONObject;

public class SelfGrabResponseJsonParser extends JsonParserBase
{
public static final String LABEL_QIANGHAO_LIST_QID = "qid";
public static final String LABEL_QIANGHAO_LIST_ICON = "icon";
public static final String LABEL_QIANGHAO_LIST_NAME = "name";
public static final String LABEL_QIANGHAO_LIST_TIME = "time";
public static final String LABEL_QIANGHAO_LIST_NUMBER = "number";
public static final String LABEL_QIANGHAO_LIST_MBID = "mbid";
/**
 * Despite its name, this constant is the key userQianghao, the list this parser reads.
 */
public static final String LABEL_YUDING_LIST = "userQianghao";


	public SelfGrabResponseData mBookResponseData = new SelfGrabResponseData();
	public SelfGrabResponseJsonParser(DataCollection dataSource , byte[] datas) throws Exception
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
		mBookResponseData.commonResult.uid = iDataSource.getServiceInfo().uid;
		parserList();
	}
	
	private void parserList() throws Exception
	{
		// With no userQianghao key the list stays empty, while code, tips and uid are still set.
		if(!jsonObject.has(LABEL_YUDING_LIST)) return;
		JSONArray aJSONArray = jsonObject.getJSONArray(LABEL_YUDING_LIST);
		if(aJSONArray == null) return;
		int aSize = aJSONArray.length();
		for(int i = 0 ; i < aSize ; i++)
		{
			// A missing key or a non-object entry makes getJSONObject or getString throw, ending
			// the parse. For example, if the first of two entries lacks mbid, neither entry is
			// kept in a returned parser.
			JSONObject aItemJson = aJSONArray.getJSONObject(i);
			SelfGrabListItem aBookListItem  = new SelfGrabListItem();
			aBookListItem.icon = aItemJson.getString(LABEL_QIANGHAO_LIST_ICON);
			aBookListItem.qid = aItemJson.getString(LABEL_QIANGHAO_LIST_QID);
			aBookListItem.name = aItemJson.getString(LABEL_QIANGHAO_LIST_NAME);
			aBookListItem.time = aItemJson.getString(LABEL_QIANGHAO_LIST_TIME);
			aBookListItem.number = aItemJson.getString(LABEL_QIANGHAO_LIST_NUMBER);
			aBookListItem.mbid = aItemJson.getString(LABEL_QIANGHAO_LIST_MBID);
			// the download detail is optional; the item is kept either way
			if(aItemJson.has("gameDownloadDetail"))
			{
				// The download detail fills gameInfo, replacing its empty-string defaults; all six
				// keys must be present once the detail exists.
				JSONObject aGameJson = aItemJson.getJSONObject("gameDownloadDetail");

				if(aGameJson != null)
				{
					aBookListItem.gameInfo.itemId = aGameJson.getString("itemId");
					aBookListItem.gameInfo.size = aGameJson.getString("size");
					aBookListItem.gameInfo.packageName = aGameJson.getString("packageName");
					aBookListItem.gameInfo.name = aGameJson.getString("name");
					aBookListItem.gameInfo.version = aGameJson.getString("version");
					aBookListItem.gameInfo.downUrl = aGameJson.getString("downUrl");
				}
			}
			// Entries keep their array order in bookListData.
			mBookResponseData.bookListData.add(aBookListItem);
		}
	}
}
