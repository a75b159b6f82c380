/*
 * Result of a download-cancel response, held as one CommonResult.
 */
package CalleTo.CalleTo.ProtocalProcess.RallaraProcess.DownlaodCancel;

import CalleTo.CalleTo.ProtocalProcess.Default.CommonResult;

public class DownloadCancelResponseData {

	public CommonResult commonResult = new CommonResult();
	
}
