/*
 * Result of a download-begin response, held as one CommonResult.
 */
package CalleTo.CalleTo.ProtocalProcess.RallaraProcess.DownloadBegin;

import CalleTo.CalleTo.ProtocalProcess.Default.CommonResult;

public class DownloadBeginResponseData {

	public CommonResult commonResult = new CommonResult();
	
}
