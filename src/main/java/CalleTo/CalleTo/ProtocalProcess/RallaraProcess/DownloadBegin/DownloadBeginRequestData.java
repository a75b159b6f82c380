/*
 * Holds the download URL sent with a download-begin request.
 */
package CalleTo.CalleTo.ProtocalProcess.RallaraProcess.DownloadBegin;

public class DownloadBeginRequestData {
	public String downloadUrl = "";
}
