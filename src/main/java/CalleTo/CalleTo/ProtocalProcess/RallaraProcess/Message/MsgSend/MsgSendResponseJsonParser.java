/*
 * Parses the server's reply to a send-message request. The constructor hands the raw bytes to the
 * base class, creates the result holder and parses straight away, so a parse failure comes out as
 * an exception from construction. getMsgSendResult then returns the filled holder.
 */
package CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Message.MsgSend;

import CalleTo.CalleTo.ProtocalUtil.DataCollection;
import CalleTo.CalleTo.ProtocalUtil.JsonParserBase;

/**发送消息
 * 
 *
 */
public class MsgSendResponseJsonParser extends JsonParserBase
{	
	/*返回数据*/
	public MsgSendResponseData msgSendResponseData = null;
	
	/**构造器
	 * 
	 * 
	 * @param iDataSource
	 * @param datas
	 * @throws Exception
	 */
	public MsgSendResponseJsonParser(DataCollection iDataSource, byte[] datas) throws Exception
	{
		super(iDataSource, datas);
		// This must come before parseData, because its last steps write into this object.
		msgSendResponseData = new MsgSendResponseData();
		
		parseData();
	}
	
	/**开始解析服务器返回数据
	 * 
	 * 
	 * @throws Exception
	 */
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
		
		/*结果集*/
		msgSendResponseData.commonResult.code = result.code;
		msgSendResponseData.commonResult.tips = result.tips;
		msgSendResponseData.commonResult.uid = iDataSource.getServiceInfo().uid;
	}

	/**得到发送消息结果
	 * 
	 * 
	 * @return
	 */
	public MsgSendResponseData getMsgSendResult()
	{
		return msgSendResponseData;
	}

	
}
