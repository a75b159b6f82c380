/*
 * Parses a nickname-check response at construction and copies the code, tips and uid into the
 * response data. When the code is nonzero and a recommendList entry exists, its comma-separated
 * string is split into the suggested names.
 */
package CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Users.CheckNickName;

import CalleTo.CalleTo.ProtocalUtil.DataCollection;
import CalleTo.CalleTo.ProtocalUtil.JsonParserBase;

import android.util.Log;

public class CheckNickNameResponseJson extends JsonParserBase
{
	protected static final String LABEL_RECOMMEND = "recommendList";
	public CheckNickNameResponseData mCheckNickNameResponseData = new CheckNickNameResponseData();

	public CheckNickNameResponseJson(DataCollection dataSource, byte[] datas)
			throws Exception
	{
		super(dataSource, datas);
		parseData();
	}

	@Override
	public void parseData() throws Exception
	{
		fetchCommand();
		fetchResult();
		fetchServiceInfo();
		fetchQPropertiesInfo();

		mCheckNickNameResponseData.commonResult.code = result.code;
		mCheckNickNameResponseData.commonResult.tips = result.tips;
		mCheckNickNameResponseData.commonResult.uid = iDataSource.getServiceInfo().uid;

		// Suggestions are read only for a nonzero code; with code 0 the list stays null.
		if(result.code != 0)
		{
			// Errors while reading the list are printed and dropped, so construction still
			// succeeds and the list stays null.
			try
			{
				if(jsonObject.has(LABEL_RECOMMEND))
				{
					String aNames = jsonObject.getString(LABEL_RECOMMEND);
					Log.e("names=", "/");
					
					// For example, "amy,amy2" gives two names, while an empty string gives a
					// single empty name.
					mCheckNickNameResponseData.recommendNickNameList = aNames.split(",");
				}
			}
			catch (Exception e)
			{
				e.printStackTrace();
			}
		}
	}
}
