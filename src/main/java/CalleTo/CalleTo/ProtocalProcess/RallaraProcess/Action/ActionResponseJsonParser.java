/*
 * Parses an action response from raw bytes into an ActionResponseData. The constructor hands the
 * bytes to the base class and parses at once, so a failing parse throws from the constructor and
 * yields no parser. getActionResult then returns the filled object.
 */
package CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Action;

import CalleTo.CalleTo.ProtocalUtil.DataCollection;
import CalleTo.CalleTo.ProtocalUtil.JsonParserBase;

public class ActionResponseJsonParser extends JsonParserBase
{
	/********************定义消息内标签字段******************************/

	/* STR  -Time  	运行时间*/
	protected final String TAG_SERVERTIME = "serverTime";
	protected final String TAG_AGAIN = "again";
	protected final String TAG_NUMBERINFO = "numberInfo";	
	/******************完*********************完*********************完***********************/

	
	
	public ActionResponseData actionResponseData;
	
	public ActionResponseJsonParser(DataCollection dataSource, byte[] datas) throws Exception
	{
		super(dataSource,datas);
		actionResponseData=new ActionResponseData();
		parseData();
	}	
	public void parseData() throws Exception
	{	
		fetchCommand();
		fetchResult();
		fetchServiceInfo();
		fetchQPropertiesInfo();
		
		// Runs only after the four fetch calls, copying the inherited result code and tips and the
		// uid from the data source's service info.
		actionResponseData.commonResult.code=result.code;
		actionResponseData.commonResult.tips=result.tips;
		actionResponseData.commonResult.uid=iDataSource.getServiceInfo().uid;
		
		// Each optional key is copied only if present, so a missing one keeps its default; for
		// example, no again key leaves again as "0".
		if(jsonObject.has(TAG_SERVERTIME))
		{
			actionResponseData.serverTime =  jsonObject.getString(TAG_SERVERTIME);
		}
		
		if(jsonObject.has(TAG_AGAIN))
		{
			actionResponseData.again =  jsonObject.getString(TAG_AGAIN);
		}
		
		if(jsonObject.has(TAG_NUMBERINFO))
		{
			actionResponseData.numberInfo =  jsonObject.getString(TAG_NUMBERINFO);
		}	
	}
	
	
	/**
	 * @brief 获取解析数据
	 * @return
	 */
	public ActionResponseData getActionResult()
	{
		return actionResponseData;
	}
}
