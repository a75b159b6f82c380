/*
 * Parses a forum/post response into a SendPostsResponseData. The constructor runs parseData at
 * once, so a parse failure is thrown from the constructor. getSendPostsResult returns the filled
 * object as soon as construction finishes.
 */
package CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Forum.SendPosts;

import CalleTo.CalleTo.ProtocalUtil.DataCollection;
import CalleTo.CalleTo.ProtocalUtil.JsonParserBase;

public class SendPostsResponseJsonParser extends JsonParserBase
{
	public SendPostsResponseData			sendPostsResponseData = new SendPostsResponseData();

	public SendPostsResponseJsonParser(DataCollection iDataSource, byte[] datas) throws Exception
	{
		super(iDataSource, datas);
		parseData();
	}

	@Override
	public void parseData() throws Exception
	{
		fetchCommand();
		fetchResult();
		fetchServiceInfo();
		fetchQPropertiesInfo();

		sendPostsResponseData.commonResult.code = result.code;
		sendPostsResponseData.commonResult.tips = result.tips;
		// uid is read from the shared DataCollection after fetchServiceInfo has run, not from the
		// parsed result.
		sendPostsResponseData.commonResult.uid  = iDataSource.getServiceInfo().uid;
	}

	public SendPostsResponseData getSendPostsResult()
	{
		return sendPostsResponseData;
	}
}
