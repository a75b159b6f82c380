/*
 * Parses the reply to a photo deletion as soon as the object is constructed, so a malformed reply
 * surfaces as an exception from the constructor. parseData runs the base-class fetch steps in
 * order. It then copies code and tips from the fetched result, and uid from the shared data
 * source, into mDelPhotoResponseData.
 */
package CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Group.GroupAlbum.DelPhoto;

import CalleTo.CalleTo.ProtocalUtil.DataCollection;
import CalleTo.CalleTo.ProtocalUtil.JsonParserBase;

public class DelPhotoResponseJsonParser extends JsonParserBase {
	/**
	 * Field initializers run after super returns and before the constructor body, so this object
	 * exists when parseData writes to it.
	 */
	public DelPhotoResponseData mDelPhotoResponseData = new DelPhotoResponseData();

	public DelPhotoResponseJsonParser(DataCollection dataSource, byte[] datas) throws Exception {
		super(dataSource, datas);
		parseData();
	}

	@Override
	public void parseData() throws Exception {
		fetchCommand();
		fetchResult();
		fetchServiceInfo();
		fetchQPropertiesInfo();
		mDelPhotoResponseData.commonResult.code = result.code;
		mDelPhotoResponseData.commonResult.tips = result.tips;
		mDelPhotoResponseData.commonResult.uid = iDataSource.getServiceInfo().uid;
	}

}
