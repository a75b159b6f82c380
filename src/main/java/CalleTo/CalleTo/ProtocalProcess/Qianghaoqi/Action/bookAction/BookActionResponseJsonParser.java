/*
 * Parses the booking reply inside the constructor. It runs the inherited fetch steps, then copies
 * code, tips and the data source's uid into mBookActionResponseData. There is no getter, so
 * callers read the public field directly.
 */
package CalleTo.CalleTo.ProtocalProcess.Qianghaoqi.Action.bookAction;

import CalleTo.CalleTo.ProtocalUtil.DataCollection;
import CalleTo.CalleTo.ProtocalUtil.JsonParserBase;

public class BookActionResponseJsonParser extends JsonParserBase{
	
	public BookActionResponseData mBookActionResponseData = new BookActionResponseData();
	public BookActionResponseJsonParser(DataCollection dataSource, byte[] datas) throws Exception {
		super(dataSource, datas);
		parseData();
	}

	@Override
	public void parseData() throws Exception {
		fetchCommand();
		fetchResult();
		fetchServiceInfo();
		fetchQPropertiesInfo();
		mBookActionResponseData.commonResult.code = result.code;
		mBookActionResponseData.commonResult.tips = result.tips;
		mBookActionResponseData.commonResult.uid = iDataSource.getServiceInfo().uid;
	}

}
