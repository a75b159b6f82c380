/*
 * Parses a forum/threadtop response while the object is being constructed and fills
 * mThreadTopResponseData, which callers read directly because no getter is defined. code and tips
 * come from the parsed result, and uid comes from the DataCollection's service info.
 */
package CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Forum.ThreadTop;

import CalleTo.CalleTo.ProtocalUtil.DataCollection;
import CalleTo.CalleTo.ProtocalUtil.JsonParserBase;

public class ThreadTopResponseJsonParser extends JsonParserBase
{
	public ThreadTopResponseData				mThreadTopResponseData = new ThreadTopResponseData();

	public ThreadTopResponseJsonParser(DataCollection iDataSource, byte[] datas) throws Exception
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

		mThreadTopResponseData.commonResult.code = result.code;
		mThreadTopResponseData.commonResult.tips = result.tips;
		mThreadTopResponseData.commonResult.uid = iDataSource.getServiceInfo().uid;
	}
}
