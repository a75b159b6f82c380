/*
 * Parses a forum/threaddigest response into a SetTopPostsResponseData while the object is being
 * constructed. parseData first reads the command, result, service info and qproperties, then
 * copies code and tips from result, and uid from the DataCollection, into the CommonResult.
 */
package CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Forum.SetTopPosts;

import CalleTo.CalleTo.ProtocalUtil.DataCollection;
import CalleTo.CalleTo.ProtocalUtil.JsonParserBase;

public class SetTopPostsResponseJsonParser extends JsonParserBase
{
	public SetTopPostsResponseData				setTopPostsResponseData = new SetTopPostsResponseData();

	public SetTopPostsResponseJsonParser(DataCollection iDataSource, byte[] datas) throws Exception
	{
		super(iDataSource, datas);

		// Parsing runs here, so getSetTopPostsResult returns filled data as soon as the object
		// exists.
		parseData();
	}

	@Override
	public void parseData() throws Exception
	{
		fetchCommand();
		fetchResult();
		fetchServiceInfo();
		fetchQPropertiesInfo();

		setTopPostsResponseData.commonResult.code = result.code;
		setTopPostsResponseData.commonResult.tips = result.tips;
		setTopPostsResponseData.commonResult.uid = iDataSource.getServiceInfo().uid;
	}

	public SetTopPostsResponseData getSetTopPostsResult()
	{
		return setTopPostsResponseData;
	}
}
