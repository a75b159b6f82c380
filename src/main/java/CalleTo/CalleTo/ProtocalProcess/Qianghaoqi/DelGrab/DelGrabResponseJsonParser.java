/*
 * Parses a qianghao3/deluserqh response during construction. The fetch steps run in order, then
 * code, tips and the service uid go into mDelGrabResponseData.
 */
package CalleTo.CalleTo.ProtocalProcess.Qianghaoqi.DelGrab;

import CalleTo.CalleTo.ProtocalUtil.DataCollection;
import CalleTo.CalleTo.ProtocalUtil.JsonParserBase;

public class DelGrabResponseJsonParser extends JsonParserBase {

	public DelGrabResponseData mDelGrabResponseData = new DelGrabResponseData();
	
	public DelGrabResponseJsonParser(DataCollection dataSource,
			byte[] datas) throws Exception {
		super(dataSource, datas);
		// Runs in the constructor, so any parse failure is thrown to whoever creates the parser.
		parseData();
	}


	@Override
	public void parseData() throws Exception {
		fetchCommand();
		fetchResult();
		fetchServiceInfo();
		fetchQPropertiesInfo();
		mDelGrabResponseData.commonResult.code = result.code;
		mDelGrabResponseData.commonResult.uid = iDataSource.getServiceInfo().uid;
		mDelGrabResponseData.commonResult.tips = result.tips;
	}
}
