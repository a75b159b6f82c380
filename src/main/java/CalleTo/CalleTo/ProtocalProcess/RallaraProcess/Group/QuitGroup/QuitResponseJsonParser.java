/*
 * Parses a quit-group response in its constructor, filling only the common result with the code,
 * tips and service uid.
 */
package CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Group.QuitGroup;

import CalleTo.CalleTo.ProtocalUtil.DataCollection;
import CalleTo.CalleTo.ProtocalUtil.JsonParserBase;

public class QuitResponseJsonParser extends JsonParserBase
{
	public QuitResponseData mQuitResponseData = new QuitResponseData();
	
	public QuitResponseJsonParser(DataCollection dataSource, byte[] aJsonSource) throws Exception
	{
		super(dataSource, aJsonSource);
		// Parsing runs during construction, so any error is thrown from the constructor.
		parseData();
	}
	
	@Override
	public void parseData() throws Exception
	{
		fetchCommand();
		fetchResult();
		fetchServiceInfo();
		fetchQPropertiesInfo();
		mQuitResponseData.commonResult.code = result.code;
		mQuitResponseData.commonResult.tips = result.tips;
		mQuitResponseData.commonResult.uid = iDataSource.getServiceInfo().uid;
	}
}
