/*
 * Parses a check-in response during construction. It fills mForumCheckResponseData with code and
 * tips from result and with the uid from the data source's service info.
 */
package CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Forum.Check;

import CalleTo.CalleTo.ProtocalUtil.DataCollection;
import CalleTo.CalleTo.ProtocalUtil.JsonParserBase;

public class ForumCheckResponseJsonParser extends JsonParserBase {


	public ForumCheckResponseData mForumCheckResponseData = new ForumCheckResponseData(); 
	public ForumCheckResponseJsonParser(DataCollection dataSource, byte[] datas) throws Exception {
		super(dataSource, datas);
		// Parse errors propagate out of the constructor, so no half-built parser is returned.
		parseData();
	}
	
	@Override
	public void parseData() throws Exception {
		fetchCommand();
		fetchResult();
		fetchServiceInfo();
		fetchQPropertiesInfo();
		
		mForumCheckResponseData.commonResult.code = result.code;
		mForumCheckResponseData.commonResult.tips = result.tips;
		mForumCheckResponseData.commonResult.uid = iDataSource.getServiceInfo().uid;  
	} 
}
