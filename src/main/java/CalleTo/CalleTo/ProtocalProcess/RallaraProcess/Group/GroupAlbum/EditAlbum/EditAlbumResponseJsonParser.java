/*
 * Parses the reply to an album edit during construction, so a malformed reply surfaces as an
 * exception from the constructor. parseData runs the base-class fetch steps. It then copies code
 * and tips from the fetched result, and uid from the shared data source, into
 * mEditAlbumResponseData.
 */
package CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Group.GroupAlbum.EditAlbum;

import CalleTo.CalleTo.ProtocalUtil.DataCollection;
import CalleTo.CalleTo.ProtocalUtil.JsonParserBase;

public class EditAlbumResponseJsonParser extends JsonParserBase {
	/**
	 * Initialized before the constructor body runs, so it is ready when parseData fills it.
	 */
	public EditAlbumResponseData mEditAlbumResponseData = new EditAlbumResponseData();

	public EditAlbumResponseJsonParser(DataCollection dataSource, byte[] datas) throws Exception {
		super(dataSource, datas);
		parseData();
	}

	@Override
	public void parseData() throws Exception {
		fetchCommand();
		fetchResult();
		fetchServiceInfo();
		fetchQPropertiesInfo();
		mEditAlbumResponseData.commonResult.code = result.code;
		mEditAlbumResponseData.commonResult.tips = result.tips;
		mEditAlbumResponseData.commonResult.uid = iDataSource.getServiceInfo().uid;
	}

}
