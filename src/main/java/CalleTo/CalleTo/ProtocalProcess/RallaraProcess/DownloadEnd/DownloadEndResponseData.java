/*
 * Result of a download-end response, held as one CommonResult.
 */
package CalleTo.CalleTo.ProtocalProcess.RallaraProcess.DownloadEnd;

import CalleTo.CalleTo.ProtocalProcess.Default.CommonResult;

public class DownloadEndResponseData {
	public CommonResult commonResult = new CommonResult();
}
