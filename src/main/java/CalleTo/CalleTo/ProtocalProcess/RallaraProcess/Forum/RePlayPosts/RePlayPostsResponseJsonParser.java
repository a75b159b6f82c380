/*
 * Parses the server's forum/replay response bytes into a RePlayPostsResponseData, with all parsing
 * done inside the constructor.
 */
package CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Forum.RePlayPosts;

import CalleTo.CalleTo.ProtocalUtil.DataCollection;
import CalleTo.CalleTo.ProtocalUtil.JsonParserBase;

public class RePlayPostsResponseJsonParser extends JsonParserBase {

	public RePlayPostsResponseData rePlayPostsResponseData = new RePlayPostsResponseData();

	public RePlayPostsResponseJsonParser(DataCollection dataSource,
			byte[] datas) throws Exception {
		super(dataSource, datas);
		// Runs after the field initializer, so rePlayPostsResponseData already exists here; any
		// parse error escapes the constructor and no parser is returned.
		parseData();
	}

	@Override
	public void parseData() throws Exception {
		fetchCommand();
		fetchResult();
		fetchServiceInfo();
		fetchQPropertiesInfo();
		{// 解析内容

			// Filled only after the four fetch steps above have run, in that order.
			rePlayPostsResponseData.commonResult.code = result.code;
			rePlayPostsResponseData.commonResult.tips = result.tips;
			rePlayPostsResponseData.commonResult.uid = iDataSource
					.getServiceInfo().uid;
		}
	}

	public RePlayPostsResponseData getRePlayPostsResult() {
		return rePlayPostsResponseData;
	}
}
