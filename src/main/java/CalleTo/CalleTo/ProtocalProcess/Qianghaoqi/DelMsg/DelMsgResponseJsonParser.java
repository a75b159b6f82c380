/*
 * Parses the server's reply to a delete-message request inside the constructor, so
 * mDelMsgResponseData is ready once the constructor returns. parseData reads the shared header
 * sections through the base class, then copies the result code and tips into the response data.
 */
package CalleTo.CalleTo.ProtocalProcess.Qianghaoqi.DelMsg;

import CalleTo.CalleTo.ProtocalUtil.DataCollection;
import CalleTo.CalleTo.ProtocalUtil.JsonParserBase;

/**
 * 删除消息中心返回包
 * 
 */
public class DelMsgResponseJsonParser extends JsonParserBase {

	public DelMsgResponseData mDelMsgResponseData = new DelMsgResponseData();

	public DelMsgResponseJsonParser(DataCollection dataSource, byte[] datas) throws Exception {
		super(dataSource, datas);
		parseData();
	}

	@Override
	public void parseData() throws Exception {
		fetchCommand();
		fetchResult();
		fetchServiceInfo();
		fetchQPropertiesInfo();

		mDelMsgResponseData.commonResult.code = result.code;
		mDelMsgResponseData.commonResult.tips = result.tips;
		// The uid is read from the data source's service info after fetchServiceInfo has run.
		mDelMsgResponseData.commonResult.uid = this.iDataSource.getServiceInfo().uid;// 获取当前用户的uid

	}

}
