/*
 * Parses the reply to a profile edit. The constructor runs parseData straight away, so the result
 * is filled, or an exception is thrown, before the object is returned. parseData runs the base
 * class fetch steps, then copies code, tips and the data source's service uid into commonResult.
 */
package CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Users.EditSelfMessage;

import CalleTo.CalleTo.ProtocalUtil.DataCollection;
import CalleTo.CalleTo.ProtocalUtil.JsonParserBase;

public class EditSelfMessageResponseJsonParser extends JsonParserBase{
	
	public EditSelfMessageResponseData editSelfMessageResponseData = new EditSelfMessageResponseData();

	public EditSelfMessageResponseJsonParser(DataCollection dataSource,byte[] datas) throws Exception {
		super(dataSource,datas);
		
		parseData();
	}

	@Override
	public void parseData() throws Exception {
		fetchCommand();
		fetchResult();
		fetchServiceInfo();
		fetchQPropertiesInfo();
		
		editSelfMessageResponseData.commonResult.code = result.code;
		editSelfMessageResponseData.commonResult.tips = result.tips;
		editSelfMessageResponseData.commonResult.uid = iDataSource.getServiceInfo().uid;
	}
	
	public EditSelfMessageResponseData getEditSelfMessageResult(){
		return this.editSelfMessageResponseData;
	}
}
