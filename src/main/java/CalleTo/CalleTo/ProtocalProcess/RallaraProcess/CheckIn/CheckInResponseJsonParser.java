/*
 * Parses a check-in response during construction: the inherited fetch steps run first, then code
 * and tips come from the inherited result and uid from the data source's service info. No further
 * fields of the response are read, and getDelPostsResult returns the filled result.
 */
package CalleTo.CalleTo.ProtocalProcess.RallaraProcess.CheckIn;

import CalleTo.CalleTo.ProtocalUtil.DataCollection;
import CalleTo.CalleTo.ProtocalUtil.JsonParserBase;

public class CheckInResponseJsonParser extends JsonParserBase {

	public CheckInResponseData checkInPostsResponseData;
	
	public CheckInResponseJsonParser(DataCollection dataSource,
			byte[] datas) throws Exception {
		super(dataSource, datas);

		checkInPostsResponseData = new CheckInResponseData();

		parseData();
	}

	@Override
	public void parseData() throws Exception {
		fetchCommand();
		fetchResult();
		fetchServiceInfo();
		fetchQPropertiesInfo();

		checkInPostsResponseData.commonResult.code = result.code;
		checkInPostsResponseData.commonResult.tips = result.tips;
		checkInPostsResponseData.commonResult.uid = iDataSource.getServiceInfo().uid;
	}
	
	public CheckInResponseData getDelPostsResult() {
		return checkInPostsResponseData;
	}

}
