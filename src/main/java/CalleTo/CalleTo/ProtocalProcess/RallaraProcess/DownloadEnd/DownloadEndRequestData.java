/*
 * Holds the download URL sent with a download-end request.
 */
package CalleTo.CalleTo.ProtocalProcess.RallaraProcess.DownloadEnd;

public class DownloadEndRequestData {

	public String downloadUrl = "";
}
