/*
 * Builds the JSON text for the "download/begin" command from the shared DataCollection and a
 * DownloadBeginRequestData. getProtocolStr sets the command value, starts from the header, then
 * adds the client, mobile, service, properties, commandInfo and qproperties sections. The only
 * command-specific field is downloadUrl.
 */
package CalleTo.CalleTo.ProtocalProcess.RallaraProcess.DownloadBegin;

import CalleTo.CalleTo.ProtocalUtil.DataCollection;
import CalleTo.CalleTo.ProtocalUtil.JsonContructorBase;

import org.json.JSONObject;

public class DownloadBeginRequestDataConstructer extends JsonContructorBase {

	protected final String TAG_COMMANDINFO_DOWNLOADURL = "downloadUrl";
	private DownloadBeginRequestData downloadBeginRequestData = null;
	
	/**
	 * The request data must not be null, because getCommandInfo dereferences it.
	 */
	public DownloadBeginRequestDataConstructer(DataCollection dataSource,DownloadBeginRequestData downloadBeginRequestData) {
		super(dataSource);
		this.downloadBeginRequestData = downloadBeginRequestData;
	}

	@Override
	public String getProtocolStr() throws Exception {
			setCommandValue("download/begin");
			JSONObject holder = new JSONObject();
			holder = getHead(holder);
			holder.put("clientInfo", getClientJson());
			holder.put("mobileInfo", getMobileJson());
			holder.put("serviceInfo", getServiceJson());
			holder.put("properties", getPropertiesJson());
			holder.put("commandInfo", getCommandInfo());
			holder.put("qproperties", getQPropertiesJson());	
			return holder.toString();
	 }

	 protected final JSONObject getCommandInfo() throws Exception {
			JSONObject holder = new JSONObject();
			// An unset URL goes out as "".
			holder.put(TAG_COMMANDINFO_DOWNLOADURL, downloadBeginRequestData.downloadUrl);
			return holder;
	 }
}
