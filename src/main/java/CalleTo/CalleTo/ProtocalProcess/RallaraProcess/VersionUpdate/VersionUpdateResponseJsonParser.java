/*
 * Decodes the version-check response into a VersionUpdateResponseData. The constructor hands the
 * bytes to the base parser and runs parseData right away. parseData runs the base fetch steps,
 * copies code, tips and uid into the common result, reads serverTime, and fills the existing
 * Version object when the reply has one.
 */
package CalleTo.CalleTo.ProtocalProcess.RallaraProcess.VersionUpdate;

import CalleTo.CalleTo.ProtocalUtil.DataCollection;
import CalleTo.CalleTo.ProtocalUtil.JsonParserBase;

import org.json.JSONObject;

public class VersionUpdateResponseJsonParser extends JsonParserBase {

	/**
	 * TAG_VERSION and LABEL_VERSION_VERSION share the key version: the first names the outer
	 * object, the second the field inside it.
	 */
	protected final String TAG_SERVERTIME = "serverTime";
	protected final String TAG_VERSION = "version";
	protected final String LABEL_VERSION_VERSION = "version";
 	protected final String LABEL_VERSION_SIZE = "size";
 	protected final String LABEL_VERSION_DOWNLOADPROMPT = "downloadPrompt";
 	protected final String LABEL_VERSION_DOWNLOADURL = "downloadUrl";
 	protected final String LABEL_VERSION_NAME = "name";

	public VersionUpdateResponseData versionUpdateResponseData = new VersionUpdateResponseData();

	public VersionUpdateResponseJsonParser(DataCollection aDataSource, byte[] datas) throws Exception {
		super(aDataSource, datas);
		parseData();
	}

	@Override
	public void parseData() throws Exception {
		fetchCommand();
		fetchResult();
		fetchServiceInfo();
		fetchQPropertiesInfo();
		versionUpdateResponseData.commonResult.code = result.code;
		versionUpdateResponseData.commonResult.tips = result.tips;
		versionUpdateResponseData.commonResult.uid = iDataSource.getServiceInfo().uid;

		// serverTime is read without a has check, so a reply lacking it throws and parseData stops
		// before the version block.
		versionUpdateResponseData.serverTime = jsonObject.getString(TAG_SERVERTIME);

		if (jsonObject.has(TAG_VERSION)) {
			// Values go into the Version already held by the result, so a missing version object
			// leaves its empty defaults; when it is present, all five keys are required.
			JSONObject jResourse = jsonObject.getJSONObject(TAG_VERSION);
			VersionUpdateResponseData.Version version = versionUpdateResponseData.version;
			version.version = jResourse.getString(LABEL_VERSION_VERSION);
			version.size = jResourse.getString(LABEL_VERSION_SIZE);
			version.downloadPrompt = jResourse.getString(LABEL_VERSION_DOWNLOADPROMPT);
			version.downloadUrl = jResourse.getString(LABEL_VERSION_DOWNLOADURL);
			version.name = jResourse.getString(LABEL_VERSION_NAME);
		}
	}

	public VersionUpdateResponseData getVersionUpdateResult() {
		return versionUpdateResponseData;
	}
}
