/*
 * Parses a group-member removal reply while being constructed, so if parsing throws, the exception
 * leaves the constructor. After the four fetch steps, parseData copies the result code, tips and
 * the data source's service uid into mDelResponseData.commonResult.
 */
package CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Group.DelUser;

import CalleTo.CalleTo.ProtocalUtil.DataCollection;
import CalleTo.CalleTo.ProtocalUtil.JsonParserBase;

/**
 * 删除群成员请求返回数据
 */

public class DelResponseJsonParser extends JsonParserBase {
	
	public DelResponseData mDelResponseData = new DelResponseData();
	
	public DelResponseJsonParser(DataCollection dataSource, byte[] datas) throws Exception {
		super(dataSource, datas);
		this.parseData();
	}
	@Override
	public void parseData() throws Exception {
	    fetchCommand();
		fetchResult();
		fetchServiceInfo();
		fetchQPropertiesInfo();
		mDelResponseData.commonResult.code = result.code;
		mDelResponseData.commonResult.tips = result.tips;
		mDelResponseData.commonResult.uid = iDataSource.getServiceInfo().uid;
	}

}
