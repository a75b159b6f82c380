/*
 * Parses the top-down posts reply bytes while the object is being constructed. parseData runs the
 * base class's command, result, service-info and qproperties fetches. It then copies the result
 * code and tips, plus the uid from the DataCollection's service info, into
 * TopDownPostsResponseData, which getTopDownPostsResult returns.
 */
package CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Forum.TopDownPosts;

import CalleTo.CalleTo.ProtocalUtil.DataCollection;
import CalleTo.CalleTo.ProtocalUtil.JsonParserBase;

public class TopDownPostsResponseJsonParser extends JsonParserBase
{
	public TopDownPostsResponseData topDownPostsResponseData = new TopDownPostsResponseData(); 
	
	public TopDownPostsResponseJsonParser(DataCollection dataSource, byte[] datas) throws Exception
	{
		super(dataSource, datas);
		
		// Parsing runs here after super returns, when the field initializer has already created
		// topDownPostsResponseData; any parse exception reaches the constructor's caller.
		this.parseData();
	}
	
	@Override
	public void parseData() throws Exception
	{
		fetchCommand();
		fetchResult();
		fetchServiceInfo();
		fetchQPropertiesInfo();
		
		topDownPostsResponseData.commonResult.code = result.code;
		topDownPostsResponseData.commonResult.tips = result.tips;
		topDownPostsResponseData.commonResult.uid = iDataSource.getServiceInfo().uid;
	}
	
	public TopDownPostsResponseData getTopDownPostsResult()
	{
		return topDownPostsResponseData;
	}
}
