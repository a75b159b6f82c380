/*
 * Parses a post-deletion reply on construction. It copies the base-class result code and tips,
 * plus the uid from the data source, into a DelPostsResponseData.
 */
package CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Forum.DelPosts;

import CalleTo.CalleTo.ProtocalUtil.DataCollection;
import CalleTo.CalleTo.ProtocalUtil.JsonParserBase;

public class DelPostsResponseJsonParser extends JsonParserBase
{
	public DelPostsResponseJsonParser(DataCollection dataSource ,byte[] datas) throws Exception
	{
		super(dataSource, datas);
		parseData();
	}

	public DelPostsResponseData delPostsResponseData = new DelPostsResponseData();
	@Override
	public void parseData() throws Exception
	{
		fetchCommand();
		
		fetchResult();
		
		fetchServiceInfo();
		
		fetchQPropertiesInfo();
		
		delPostsResponseData.commonResult.code = result.code;
		delPostsResponseData.commonResult.tips = result.tips;
		delPostsResponseData.commonResult.uid = iDataSource.getServiceInfo().uid;
	}
	
	/**
	 * Returns the same object as the public field, already filled by the constructor.
	 */
	public DelPostsResponseData getDelPostsResult()
	{
		return delPostsResponseData;
	}
}
