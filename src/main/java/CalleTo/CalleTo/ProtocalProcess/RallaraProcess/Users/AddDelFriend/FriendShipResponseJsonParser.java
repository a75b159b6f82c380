/*
 * Parses a friendship response as soon as it is constructed. The base-class fetch steps read the
 * command, result, service and qproperties sections, and the result code and tips are then copied
 * into FriendShipResponseData.
 */
package CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Users.AddDelFriend;

import CalleTo.CalleTo.ProtocalUtil.DataCollection;
import CalleTo.CalleTo.ProtocalUtil.JsonParserBase;

public class FriendShipResponseJsonParser extends JsonParserBase
{
	public FriendShipResponseData friendShipResponseData = new FriendShipResponseData();

	public FriendShipResponseJsonParser(DataCollection dataSource,
			byte[] datas) throws Exception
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

		friendShipResponseData.commonResult.code = result.code;
		friendShipResponseData.commonResult.tips = result.tips;
		// The uid is read from the data source's service info, not from the result object.
		friendShipResponseData.commonResult.uid = iDataSource.getServiceInfo().uid;

	}

	public FriendShipResponseData getFriendShipResult()
	{
		return friendShipResponseData;
	}
}
