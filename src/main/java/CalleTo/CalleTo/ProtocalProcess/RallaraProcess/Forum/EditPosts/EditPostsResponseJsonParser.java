/*
 * Parses a post-edit reply on construction. The base-class fetch steps run first, then their code
 * and tips and the uid from the data source fill an EditPostsResponseData.
 */
package CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Forum.EditPosts;

import CalleTo.CalleTo.ProtocalUtil.DataCollection;
import CalleTo.CalleTo.ProtocalUtil.JsonParserBase;

public class EditPostsResponseJsonParser extends JsonParserBase
{
	public EditPostsResponseJsonParser(DataCollection dataSource ,byte[] datas) throws Exception
	{
		super(dataSource, datas);
		parseData();
	}

	public EditPostsResponseData editPostsResponseData = new EditPostsResponseData();
	@Override
	public void parseData() throws Exception
	{
		fetchCommand();
		
		fetchResult();
		
		fetchServiceInfo();
		
		fetchQPropertiesInfo();
		
		editPostsResponseData.commonResult.code = result.code;
		editPostsResponseData.commonResult.tips = result.tips;
		editPostsResponseData.commonResult.uid = iDataSource.getServiceInfo().uid;
	}
	
	/**
	 * Returns the public field, already filled because the constructor ran parseData.
	 */
	public EditPostsResponseData getEditPostsResult()
	{
		return editPostsResponseData;
	}
}
