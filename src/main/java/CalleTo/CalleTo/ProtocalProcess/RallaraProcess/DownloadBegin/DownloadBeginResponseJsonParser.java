/*
 * Parses a download-begin response during construction. Parse failures surface as exceptions from
 * the constructor. After parseData, downloadBeginResponseData carries code and tips from result,
 * plus the uid from the data source's service info.
 */
package CalleTo.CalleTo.ProtocalProcess.RallaraProcess.DownloadBegin;

import CalleTo.CalleTo.ProtocalUtil.DataCollection;
import CalleTo.CalleTo.ProtocalUtil.JsonParserBase;

public class DownloadBeginResponseJsonParser extends JsonParserBase {


	public DownloadBeginResponseData downloadBeginResponseData = new DownloadBeginResponseData(); 
	public DownloadBeginResponseJsonParser(DataCollection dataSource, byte[] datas) throws Exception {
		super(dataSource, datas);
		// Parsing happens here, so a parser that was built successfully always has a filled
		// result.
		parseData();
	}

	@Override
	public void parseData() throws Exception {
		fetchCommand();
		fetchResult();
		fetchServiceInfo();
		fetchQPropertiesInfo();
		downloadBeginResponseData.commonResult.code = result.code;
		downloadBeginResponseData.commonResult.tips = result.tips;
		downloadBeginResponseData.commonResult.uid = iDataSource.getServiceInfo().uid;  
	} 

	
	/**
	 * Returns the same instance as the public field, not a copy.
	 */
	public DownloadBeginResponseData getDownloadBeginResult() {
		return downloadBeginResponseData;
	} 
}
