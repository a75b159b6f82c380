/*
 * Parses the activation reply. The constructor runs the standard fetch steps straight away.
 * getActiveResult then builds a fresh ActiveResult on every call, copying the common result and,
 * when it is present, the properties node.
 */
package CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Register;

import CalleTo.CalleTo.ProtocalUtil.DataCollection;
import CalleTo.CalleTo.ProtocalUtil.JsonParserBase;

import org.json.JSONObject;

/**激活应答 
 * 
 *
 */
public class ActiveResponseJsonParser extends JsonParserBase
{

	/**构造器
	 * 
	 * 
	 * @param iDataSource
	 * @param datas
	 * @throws Exception
	 */
	public ActiveResponseJsonParser(DataCollection iDataSource, byte[] datas) throws Exception
	{
		super(iDataSource, datas);
		
		parseData();
	}

	@Override
	public void parseData() throws Exception
	{
		/*获取命令信息*/
		fetchCommand();
		
		/*获取返回*/
		fetchResult();
		
		/*获取服务信息*/
		fetchServiceInfo();
		
		/*获取QProperties*/
		fetchQPropertiesInfo();
	}
	
	/**得到激活解析结果
	 * 
	 * 
	 * @return
	 * @throws Exception
	 */
	public ActiveResult getActiveResult() throws Exception
	{
		ActiveResult iActiveResult = new ActiveResult();
		iActiveResult.commonResult.code = result.code;
		iActiveResult.commonResult.tips = result.tips;
		iActiveResult.commonResult.uid = iDataSource.getServiceInfo().uid;
		// Without a properties node the ActiveResult keeps its empty-string defaults. With one,
		// all four keys must exist, because getString throws JSONException on a missing key.
		if (jsonObject.has("properties"))
    	{
			JSONObject jJsonObject = jsonObject.getJSONObject("properties");
			iActiveResult.properties.stauts = jJsonObject.getString("stauts");
			iActiveResult.properties.username = jJsonObject.getString("username");
			iActiveResult.properties.uuid = jJsonObject.getString("uuid");
			iActiveResult.properties.accountType = jJsonObject.getString("accountType");
    	}
		
		return iActiveResult;
	}
	
	
}
