/*
 * Parses the feedback response bytes into a UserFeedbackResponseData while the parser is being
 * constructed. Code and tips are copied from the inherited result, uid from the data source's
 * service info, and serverTime from the response body, where it is required.
 */
package CalleTo.CalleTo.ProtocalProcess.RallaraProcess.UserFeedback;

import CalleTo.CalleTo.ProtocalUtil.DataCollection;
import CalleTo.CalleTo.ProtocalUtil.JsonParserBase;

public class UserFeedbackResponseJsonParser  extends JsonParserBase
{	
	protected final String TAG_SERVERTIME  = "serverTime";

	public UserFeedbackResponseData  userFeedbackResponseData = null;
	
	public UserFeedbackResponseJsonParser(DataCollection dataSource, byte[] datas)  throws Exception
	{
		super(dataSource,datas);
		
		this.userFeedbackResponseData = new UserFeedbackResponseData();
		
		this.parseData();
	}

	@Override
	public void parseData() throws Exception
	{		
		this.fetchCommand();
		this.fetchResult();
		this.fetchServiceInfo();
		this.fetchQPropertiesInfo();

		this.userFeedbackResponseData.commonResult.code = this.result.code;
		this.userFeedbackResponseData.commonResult.tips = this.result.tips;
		this.userFeedbackResponseData.commonResult.uid  = iDataSource.getServiceInfo().uid;
		
		// getString throws if serverTime is absent, so the exception leaves the constructor even
		// though code and tips were already copied.
		this.userFeedbackResponseData.serverTime = jsonObject.getString(TAG_SERVERTIME);

	}

	public UserFeedbackResponseData  getUserFeedbackResult()
	{
		return this.userFeedbackResponseData;
	}
}
