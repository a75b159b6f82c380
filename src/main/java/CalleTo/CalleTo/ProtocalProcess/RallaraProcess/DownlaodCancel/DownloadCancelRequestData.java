/*
 * Holds the download URL sent with a download-cancel request.
 */
package CalleTo.CalleTo.ProtocalProcess.RallaraProcess.DownlaodCancel;

public class DownloadCancelRequestData {
	
	public String downloadUrl = "";
	
}
