/*
 * Parses the reply to a password recovery request as soon as it is constructed. It runs the base
 * class fetch steps and copies code, tips and the service uid into findPasswordResponseData.
 */
package CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Users.FindPassword;

import CalleTo.CalleTo.ProtocalUtil.DataCollection;
import CalleTo.CalleTo.ProtocalUtil.JsonParserBase;

public class FindPasswordResponseJsonParser extends JsonParserBase{
	
	public FindPasswordResponseData findPasswordResponseData = new FindPasswordResponseData();

	public FindPasswordResponseJsonParser(DataCollection dataSource,byte[] datas) throws Exception {
		super(dataSource,datas);
		
		parseData();
	}

	@Override
	public void parseData() throws Exception {
		fetchCommand();
		fetchResult();
		fetchServiceInfo();
		fetchQPropertiesInfo();
		
		findPasswordResponseData.commonResult.code = result.code;
		findPasswordResponseData.commonResult.tips = result.tips;
		// The uid is taken from the data source after fetchServiceInfo has run, not from the
		// parsed result.
		findPasswordResponseData.commonResult.uid = iDataSource.getServiceInfo().uid;
	}
	
	public FindPasswordResponseData getFindPasswordResult(){
		return this.findPasswordResponseData;
	}
}
