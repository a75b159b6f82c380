/*
 * Builds the JSON text for the "download/cancel" command. The caller supplies the shared
 * DataCollection and a DownloadCancelRequestData. getProtocolStr sets the command value, then
 * assembles the header and the standard sections. getCommandInfo adds a commandInfo object that
 * holds only the download URL.
 */
package CalleTo.CalleTo.ProtocalProcess.RallaraProcess.DownlaodCancel;

import CalleTo.CalleTo.ProtocalUtil.DataCollection;
import CalleTo.CalleTo.ProtocalUtil.JsonContructorBase;

import org.json.JSONObject;

public class DownloadCancelRequestDataConstructer extends JsonContructorBase {

	protected final String TAG_COMMANDINFO_DOWNLOADURL = "downloadUrl";
	private DownloadCancelRequestData mDownloadCancelRequestData;
	
	/**
	 * The request data must be non-null, because getCommandInfo reads its downloadUrl when the
	 * string is built.
	 */
	public DownloadCancelRequestDataConstructer(DataCollection dataSource,DownloadCancelRequestData aDownloadCancelRequestData) {
		super(dataSource);
		mDownloadCancelRequestData = aDownloadCancelRequestData;
	}

	@Override
	public String getProtocolStr() throws Exception {
			// Set before the header and sections are assembled.
			setCommandValue("download/cancel");
			JSONObject holder = new JSONObject();
			// Keeps whatever object getHead returns, not only the one passed in.
			holder = getHead(holder);
			holder.put("clientInfo", getClientJson());
			holder.put("mobileInfo", getMobileJson());
			holder.put("serviceInfo", getServiceJson());
			holder.put("properties", getPropertiesJson());
			holder.put("commandInfo", getCommandInfo());
			holder.put("qproperties", getQPropertiesJson());	
			return holder.toString();
	 }

	 /**
	  * An unset URL is sent as the empty string, which is the field default.
	  */
	 protected final JSONObject getCommandInfo() throws Exception {
			JSONObject holder = new JSONObject();
			holder.put(TAG_COMMANDINFO_DOWNLOADURL, mDownloadCancelRequestData.downloadUrl);
			return holder;
	 }
}
