/*
 * Parses the server's forum/rereplay response bytes into a ReReplyPostsResponseData, with all
 * parsing done inside the constructor.
 */
package CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Forum.RereplyPost;

import CalleTo.CalleTo.ProtocalUtil.DataCollection;
import CalleTo.CalleTo.ProtocalUtil.JsonParserBase;

public class ReReplyPostsResponseJsonParser extends JsonParserBase {

	public ReReplyPostsResponseData rePlayPostsResponseData = new ReReplyPostsResponseData();

	public ReReplyPostsResponseJsonParser(DataCollection dataSource,
			byte[] datas) throws Exception {
		super(dataSource, datas);
		// The field initializer has already run, so the response object exists; a parse failure
		// throws out of the constructor and no parser is returned.
		parseData();
	}

	@Override
	public void parseData() throws Exception {
		fetchCommand();
		fetchResult();
		fetchServiceInfo();
		fetchQPropertiesInfo();
		{// 解析内容

			rePlayPostsResponseData.commonResult.code = result.code;
			rePlayPostsResponseData.commonResult.tips = result.tips;
			rePlayPostsResponseData.commonResult.uid = iDataSource
					.getServiceInfo().uid;
		}
	}

	public ReReplyPostsResponseData getRePlayPostsResult() {
		return rePlayPostsResponseData;
	}
}
