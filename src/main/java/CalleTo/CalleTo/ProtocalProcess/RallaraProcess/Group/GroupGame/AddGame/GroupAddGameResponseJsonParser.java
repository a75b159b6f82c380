/*
 * Parses the add-game response bytes as soon as it is constructed. It runs the base-class fetch
 * steps, then copies the result code and tips, plus the uid from the data source's service info,
 * into mAddGameResponeData.
 */
package CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Group.GroupGame.AddGame;

import CalleTo.CalleTo.ProtocalUtil.DataCollection;
import CalleTo.CalleTo.ProtocalUtil.JsonParserBase;

public class GroupAddGameResponseJsonParser extends JsonParserBase
{
	public GroupAddGameResponeData mAddGameResponeData = new GroupAddGameResponeData();

	public GroupAddGameResponseJsonParser(DataCollection dataSource, byte[] datas) throws Exception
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
		mAddGameResponeData.commonResult.code = result.code;

		mAddGameResponeData.commonResult.tips = result.tips;

		mAddGameResponeData.commonResult.uid = iDataSource.getServiceInfo().uid;

	}

}
