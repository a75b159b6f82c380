/*
 * Builds the JSON text for the "download/end" command. It uses the same section layout as the
 * begin and cancel builders: the command value is set first, then the header comes from getHead
 * and the standard sections are added. commandInfo carries only downloadUrl, taken from the
 * DownloadEndRequestData passed to the constructor. The resource-info label constants declared
 * here are not written by getCommandInfo.
 */
package CalleTo.CalleTo.ProtocalProcess.RallaraProcess.DownloadEnd;

import CalleTo.CalleTo.ProtocalUtil.DataCollection;
import CalleTo.CalleTo.ProtocalUtil.JsonContructorBase;

import org.json.JSONObject;

public class DownloadEndRequestDataConstructer extends JsonContructorBase {

	protected final String TAG_COMMANDINFO_DOWNLOADURL = "downloadUrl";
	protected final String LABEL_COMMANDINFO_RESOURCEINFO_ITEMID = "itemId";
	protected final String LABEL_COMMANDINFO_RESOURCEINFO_LOGOURL = "logourl";
	protected final String LABEL_COMMANDINFO_RESOURCEINFO_PACKAGENAME = "packageName";
	protected final String LABEL_COMMANDINFO_RESOURCEINFO_NAME = "name";
	private DownloadEndRequestData downloadEndRequestData = null;
	
	/**
	 * The request data must be non-null for getCommandInfo to read it.
	 */
	public DownloadEndRequestDataConstructer(DataCollection dataSource,DownloadEndRequestData downloadEndRequestData) {
		super(dataSource);
		this.downloadEndRequestData = downloadEndRequestData;
	}

	@Override
	public String getProtocolStr() throws Exception {
			setCommandValue("download/end");
			JSONObject holder = new JSONObject();
			// Uses the object that getHead returns as the holder for the rest of the sections.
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
	  * Produces {"downloadUrl": url}, where url is "" if the caller never set it.
	  */
	 protected final JSONObject getCommandInfo() throws Exception {
			JSONObject holder = new JSONObject();
			holder.put(TAG_COMMANDINFO_DOWNLOADURL, downloadEndRequestData.downloadUrl);
			return holder;
	 }
}
