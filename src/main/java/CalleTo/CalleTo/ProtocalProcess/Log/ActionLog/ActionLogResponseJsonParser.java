/*
 * Parses an action-log reply. The constructor hands the bytes to the base parser and then calls
 * parseData. parseData runs the inherited fetch steps in order and copies code and tips from the
 * parsed result into ActionLogResponseData.
 */
package CalleTo.CalleTo.ProtocalProcess.Log.ActionLog;

import CalleTo.CalleTo.ProtocalUtil.DataCollection;
import CalleTo.CalleTo.ProtocalUtil.JsonParserBase;

public class ActionLogResponseJsonParser extends JsonParserBase {
	
	public ActionLogResponseData actionLogResponseData=new ActionLogResponseData();
	public ActionLogResponseJsonParser(DataCollection dataSource, byte[] datas)
		throws Exception {
		super(dataSource, datas);
		parseData();
	}


	@Override
	public void parseData() throws Exception {
		fetchCommand();
		fetchResult();
		fetchServiceInfo();
		fetchQPropertiesInfo();

		actionLogResponseData.commonResult.code = result.code;
		actionLogResponseData.commonResult.tips = result.tips;
		// uid is read from the shared data source's service info after fetchServiceInfo has run,
		// not from result.
		actionLogResponseData.commonResult.uid = iDataSource.getServiceInfo().uid;
	}
	
	public ActionLogResponseData getActionLogResult(){
		return actionLogResponseData;
	}
}
