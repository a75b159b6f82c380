/*
 * Parses a log/adv reply. The constructor passes the bytes to the base parser, then parseData runs
 * the inherited fetch steps in order. It copies code, tips and the data source's uid into
 * LogAdvResponseData.
 */
package CalleTo.CalleTo.ProtocalProcess.Log.LogAdv;

import CalleTo.CalleTo.ProtocalUtil.DataCollection;
import CalleTo.CalleTo.ProtocalUtil.JsonParserBase;

public class LogAdvResponseJsonParser extends JsonParserBase {

	public LogAdvResponseData logAdvResponseData = new LogAdvResponseData();

	public LogAdvResponseJsonParser(DataCollection dataSource, byte[] datas)
			throws Exception {
		super(dataSource, datas);
		// Runs after super returns, so the field initializer has already created
		// logAdvResponseData.
		parseData();
	}

	@Override
	public void parseData() throws Exception {
		fetchCommand();
		fetchResult();
		fetchServiceInfo();
		fetchQPropertiesInfo();

		logAdvResponseData.commonResult.code = result.code;
		logAdvResponseData.commonResult.tips = result.tips;
		logAdvResponseData.commonResult.uid = iDataSource.getServiceInfo().uid;
	}

	public LogAdvResponseData getLogAdvResult() {
		return logAdvResponseData;
	}
}
