/*
 * Parses a check-in list reply into a CheckHistoryResponseData as soon as it is constructed.
 * parseData runs the base-class fetch steps and copies their result code and tips into
 * commonResult, along with the uid from the data source. It then reads the total count and turns
 * each checkinList entry into a UserCheck.
 */
package CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Forum.CheckHistory;

import CalleTo.CalleTo.ProtocalUtil.DataCollection;
import CalleTo.CalleTo.ProtocalUtil.JsonParserBase;

import org.json.JSONArray;
import org.json.JSONObject;

public class CheckHistoryResponseJsonParser extends JsonParserBase
{
	protected static final String LABEL_CHECKLIST      = "checkinList";
	protected static final String LABEL_CHECKINTOTALTIMES      = "CheckinTotalTimes";
	protected static final String LABEL_CHECKINTIME      = "checkinTime";
	protected static final String LABEL_NICKNAME      = "nickname";
	
	public CheckHistoryResponseJsonParser(DataCollection dataSource ,byte[] datas) throws Exception
	{
		super(dataSource, datas);
		// Runs after the field initializers, so the result object declared below already exists
		// when parsing starts.
		parseData();
	}

	public CheckHistoryResponseData mCheckHistoryResponseData = new CheckHistoryResponseData();
	@Override
	public void parseData() throws Exception
	{
		fetchCommand();
		
		fetchResult();
		
		fetchServiceInfo();
		
		fetchQPropertiesInfo();
		
		mCheckHistoryResponseData.commonResult.code = result.code;
		mCheckHistoryResponseData.commonResult.tips = result.tips;
		mCheckHistoryResponseData.commonResult.uid = iDataSource.getServiceInfo().uid;
		
		// getString throws if the total is absent, and then the check list is never read.
		mCheckHistoryResponseData.CheckinTotalTimes = jsonObject.getString(LABEL_CHECKINTOTALTIMES);
		
		parserCheckList();
	}

	private void parserCheckList() throws Exception
	{
		// A reply without checkinList leaves checkList empty instead of failing.
		if(jsonObject.has(LABEL_CHECKLIST))
		{
			JSONArray aJSONArray = jsonObject.getJSONArray(LABEL_CHECKLIST);
			if(aJSONArray == null)
				return;
			int size = aJSONArray.length();
			for(int i=0;i<size;i++)
			{
				parserCheck(aJSONArray.getJSONObject(i));
			}
		}
	}
	
	private void parserCheck(JSONObject aJSONObject) throws Exception
	{
		UserCheck aUserCheck = new UserCheck();
		// Both keys are required, and a missing one throws and ends parsing.
		aUserCheck.checkinTime = aJSONObject.getString(LABEL_CHECKINTIME);
		aUserCheck.nickname = aJSONObject.getString(LABEL_NICKNAME);
		mCheckHistoryResponseData.checkList.add(aUserCheck);
	}
}
