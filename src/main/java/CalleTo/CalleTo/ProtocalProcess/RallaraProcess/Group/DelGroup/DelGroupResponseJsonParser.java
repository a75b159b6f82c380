/*
 * Parses a group-deletion reply during construction, so a parse failure is thrown from the
 * constructor and no parser object is returned. parseData runs the base-class fetch steps, then
 * copies the result code, tips and the data source's service uid into mApplyToGroupResponeData.
 */
package CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Group.DelGroup;

import CalleTo.CalleTo.ProtocalUtil.DataCollection;
import CalleTo.CalleTo.ProtocalUtil.JsonParserBase;

/**
 * 删除群
 */
public class DelGroupResponseJsonParser extends JsonParserBase {
	
	public DelGroupResponeData mApplyToGroupResponeData = new DelGroupResponeData();
	
	
	
	public DelGroupResponseJsonParser(DataCollection dataSource,byte[] datas) throws Exception {
		super(dataSource,datas);
		this.parseData();
	}
	@Override
	public void parseData() throws Exception {
	    fetchCommand();
		fetchResult();
		fetchServiceInfo();
		fetchQPropertiesInfo();
		mApplyToGroupResponeData.commonResult.code = result.code;
		mApplyToGroupResponeData.commonResult.tips = result.tips;
		mApplyToGroupResponeData.commonResult.uid = iDataSource.getServiceInfo().uid;

	}
}
