/*
 * Parses a group-edit reply inside its constructor, so a caller gets either a filled parser or an
 * exception. parseData runs the base-class fetch steps, then copies the result code, tips and the
 * data source's service uid into mEditGroupResponseData.mCommonResult.
 */
package CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Group.EditGroup;

import CalleTo.CalleTo.ProtocalUtil.DataCollection;
import CalleTo.CalleTo.ProtocalUtil.JsonParserBase;

public class EditGroupResponseJsonParser extends JsonParserBase {

	public EditGroupResponseData mEditGroupResponseData  = new EditGroupResponseData();	
	
		
	
	public EditGroupResponseJsonParser(DataCollection dataSource,byte[] datas) throws Exception {
		super(dataSource,datas);
		this.parseData();
	}
	@Override
	public void parseData() throws Exception {	    
		//解析数据
		fetchCommand();
		fetchResult();
		fetchServiceInfo();
		fetchQPropertiesInfo();
		mEditGroupResponseData.mCommonResult.code = result.code;
		mEditGroupResponseData.mCommonResult.tips = result.tips;
		mEditGroupResponseData.mCommonResult.uid = iDataSource.getServiceInfo().uid;
	}

}
