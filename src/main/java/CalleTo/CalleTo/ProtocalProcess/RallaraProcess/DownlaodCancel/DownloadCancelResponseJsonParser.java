/*
 * Parses a download-cancel response when the parser is built. It copies code and tips from the
 * inherited result into mDownloadCancelResponseData. The uid comes from the data source's service
 * info.
 */
package CalleTo.CalleTo.ProtocalProcess.RallaraProcess.DownlaodCancel;

import CalleTo.CalleTo.ProtocalUtil.DataCollection;
import CalleTo.CalleTo.ProtocalUtil.JsonParserBase;

public class DownloadCancelResponseJsonParser extends JsonParserBase {


	/**
	 * The field initializer runs after super returns and before parseData in the constructor body,
	 * so the field is non-null when it is filled.
	 */
	public DownloadCancelResponseData mDownloadCancelResponseData = new DownloadCancelResponseData(); 
	public DownloadCancelResponseJsonParser(DataCollection dataSource, byte[] datas) throws Exception {
		super(dataSource, datas);
		parseData();
	}

	@Override
	public void parseData() throws Exception {
		fetchCommand();
		fetchResult();
		fetchServiceInfo();
		fetchQPropertiesInfo();
		
		mDownloadCancelResponseData.commonResult.code = result.code;
		mDownloadCancelResponseData.commonResult.tips = result.tips;
		// The uid is read after fetchServiceInfo, from the shared data source rather than from
		// result.
		mDownloadCancelResponseData.commonResult.uid = iDataSource.getServiceInfo().uid;  
	} 
}
