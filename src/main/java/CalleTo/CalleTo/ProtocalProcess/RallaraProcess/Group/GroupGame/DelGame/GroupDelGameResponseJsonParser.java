/*
 * Parses the delete-game response bytes as soon as it is constructed. It runs the base-class fetch
 * steps, then copies the result code and tips, plus the uid from the data source's service info,
 * into mDelGameResponeData.
 */
package CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Group.GroupGame.DelGame;

import CalleTo.CalleTo.ProtocalUtil.DataCollection;
import CalleTo.CalleTo.ProtocalUtil.JsonParserBase;

public class GroupDelGameResponseJsonParser extends JsonParserBase
{
	public GroupDelGameResponeData mDelGameResponeData = new GroupDelGameResponeData();

	public GroupDelGameResponseJsonParser(DataCollection dataSource, byte[] datas) throws Exception
	{
		super(dataSource, datas);
		// Because parsing happens in the constructor, a malformed response throws from the
		// constructor call itself.
		parseData();
	}

	@Override
	public void parseData() throws Exception
	{
		fetchCommand();

		fetchResult();

		fetchServiceInfo();

		fetchQPropertiesInfo();

		// 通用处理结果
		mDelGameResponeData.commonResult.code = result.code;

		mDelGameResponeData.commonResult.tips = result.tips;

		mDelGameResponeData.commonResult.uid = iDataSource.getServiceInfo().uid;

	}

}
