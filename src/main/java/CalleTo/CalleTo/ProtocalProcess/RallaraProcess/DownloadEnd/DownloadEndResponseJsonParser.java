/*
 * Parses a download-end response while the parser is constructed. It copies code and tips from the
 * inherited result into downloadEndResponseData. The uid is taken from the data source's service
 * info.
 */
package CalleTo.CalleTo.ProtocalProcess.RallaraProcess.DownloadEnd;

import CalleTo.CalleTo.ProtocalUtil.DataCollection;
import CalleTo.CalleTo.ProtocalUtil.JsonParserBase;

public class DownloadEndResponseJsonParser extends JsonParserBase {


	/**
	 * Initialized before parseData runs in the constructor body.
	 */
	public DownloadEndResponseData downloadEndResponseData = new DownloadEndResponseData(); 
	public DownloadEndResponseJsonParser(DataCollection dataSource, byte[] datas) throws Exception {
		super(dataSource, datas);
		parseData();
	}

	@Override
	public void parseData() throws Exception {
		fetchCommand();
		fetchResult();
		fetchServiceInfo();
		fetchQPropertiesInfo();
		downloadEndResponseData.commonResult.code = result.code;
		downloadEndResponseData.commonResult.tips = result.tips;
		// The uid comes from the shared data source after fetchServiceInfo, not from result.
		downloadEndResponseData.commonResult.uid = iDataSource.getServiceInfo().uid;  
	} 

	
	/**
	 * Returns the live field instance.
	 */
	public DownloadEndResponseData getDownloadEndResult() {
		return downloadEndResponseData;
	} 
}
