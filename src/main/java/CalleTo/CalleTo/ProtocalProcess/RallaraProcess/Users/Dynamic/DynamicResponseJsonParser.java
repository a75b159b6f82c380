/*
 * Parses a status response as soon as it is constructed. After the base fetch steps, the code,
 * tips and uid go into DynamicResponseData. Each statusList entry then becomes a FriendsStatus
 * with its info and time strings, appended in array order.
 */
package CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Users.Dynamic;

import CalleTo.CalleTo.ProtocalProcess.Default.FriendsStatus;
import CalleTo.CalleTo.ProtocalUtil.DataCollection;
import CalleTo.CalleTo.ProtocalUtil.JsonParserBase;

import org.json.JSONArray;
import org.json.JSONObject;

public class DynamicResponseJsonParser extends JsonParserBase
{
	protected final String TAG_STATUSLIST = "statusList";
	protected final String LABEL_STATUSLIST_STATUSINFO = "statusInfo";
	protected final String LABEL_STATUSLIST_STATUSTIME = "statusTime";
	
	public DynamicResponseData dynamicResponseData;

	public DynamicResponseJsonParser(DataCollection dataSource, byte[] datas) throws Exception
	{
		super(dataSource, datas);
		// Must be created before parseData, which writes into it; moving this line after the call
		// would cause a NullPointerException.
		dynamicResponseData = new DynamicResponseData();
		parseData();
	}

	@Override
	public void parseData() throws Exception
	{
		fetchCommand();
		fetchResult();
		fetchServiceInfo();
		fetchQPropertiesInfo();

		dynamicResponseData.commonResult.code = result.code;
		dynamicResponseData.commonResult.tips = result.tips;
		dynamicResponseData.commonResult.uid = iDataSource.getServiceInfo().uid;

		// A missing statusList leaves the list empty; a present one must be an array, or
		// getJSONArray throws.
		if (jsonObject.has(TAG_STATUSLIST))
		{
			JSONArray jStatusList = jsonObject.getJSONArray(TAG_STATUSLIST);
			if (jStatusList != null)
			{
				int _cnt = jStatusList.length();
				for (int i = 0; i < _cnt; i++)
				{
					FriendsStatus _status = new FriendsStatus();
					JSONObject jStatus = jStatusList.getJSONObject(i);
					// Both keys are required in each entry; a missing one throws out of the
					// constructor, and entries already added stay in the list.
					_status.statusInfo = jStatus.getString(LABEL_STATUSLIST_STATUSINFO);
					_status.statusTime = jStatus.getString(LABEL_STATUSLIST_STATUSTIME);
					dynamicResponseData.statusList.add(_status);
				}
			}
		}
	}

	public DynamicResponseData getDynamicResult()
	{
		return dynamicResponseData;
	}
}
