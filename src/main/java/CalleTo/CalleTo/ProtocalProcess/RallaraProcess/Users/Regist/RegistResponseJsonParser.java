/*
 * Parses a registration reply as soon as it is constructed, so getRegistResult is ready once the
 * constructor returns. Any exception from parseData is thrown out of the constructor.
 */
package CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Users.Regist;

import CalleTo.CalleTo.ProtocalUtil.DataCollection;
import CalleTo.CalleTo.ProtocalUtil.JsonParserBase;

public class RegistResponseJsonParser extends JsonParserBase {

	public RegistResponseData registResponseData = null;
	
	public RegistResponseJsonParser(DataCollection dataSource, byte[] datas) throws Exception{

		super(dataSource, datas);
		
		registResponseData = new RegistResponseData();
		
		parseData();
	}

	@Override
	public void parseData() throws Exception{
		/**
		 * 注册协议 没有myProperties 
		 */
		fetchCommand();
		// Code, tips and uid below are copied only after these fetch calls have run; commandInfo
		// is not parsed.
		fetchResult();
		fetchServiceInfo();
		fetchQPropertiesInfo();
		/************** 解释commandInfo数据 *************/
		/* 没有 */
		
		registResponseData.commonResult.code = result.code;
		registResponseData.commonResult.tips = result.tips;
		registResponseData.commonResult.uid = iDataSource.getServiceInfo().uid;
	}
	
	public RegistResponseData getRegistResult(){
		return registResponseData;
	}
}
