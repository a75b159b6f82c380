/*
 * Parses a syjh/delres response in its constructor by calling the inherited fetch steps, then
 * copying code and tips plus the data source's uid; no other payload is read.
 */
package CalleTo.CalleTo.ProtocalProcess.RallaraProcess.DelRes;

import CalleTo.CalleTo.ProtocalUtil.DataCollection;
import CalleTo.CalleTo.ProtocalUtil.JsonParserBase;

public class DelResResponseJsonParser extends JsonParserBase {
	public DelResResponseData delResResponseData;

	public DelResResponseJsonParser(DataCollection dataSource, byte[] datas) throws Exception {
		super(dataSource, datas);

		delResResponseData = new DelResResponseData();

		// Throws from the constructor on bad input, so no parser object is returned then.
		parseData();
	}

	public void parseData() throws Exception {
		fetchCommand();

		fetchResult();
		fetchServiceInfo();
		fetchQPropertiesInfo();

		delResResponseData.commonResult.code = result.code;
		delResResponseData.commonResult.tips = result.tips;
		delResResponseData.commonResult.uid = iDataSource.getServiceInfo().uid;
	}
	
	public DelResResponseData getDelResResult() {
		return delResResponseData;
	}
}
