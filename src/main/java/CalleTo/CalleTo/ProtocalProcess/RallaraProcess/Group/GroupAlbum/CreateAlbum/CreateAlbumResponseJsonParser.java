/*
 * Parses a create album reply during construction: it runs the base fetch steps, then copies the
 * result code and tips, plus the data source's uid, into mCreateAlbumResponseData.
 */
package CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Group.GroupAlbum.CreateAlbum;

import CalleTo.CalleTo.ProtocalUtil.DataCollection;
import CalleTo.CalleTo.ProtocalUtil.JsonParserBase;

public class CreateAlbumResponseJsonParser extends JsonParserBase {

    public CreateAlbumResponseData mCreateAlbumResponseData = new CreateAlbumResponseData();

    public CreateAlbumResponseJsonParser(DataCollection aDataSource, byte[] aData)
            throws Exception {
        super(aDataSource, aData);
        // Because parsing runs in the constructor, any failure is thrown from it.
        parseData();
    }

    @Override
    public void parseData() throws Exception {
        fetchCommand();
        fetchResult();
        fetchServiceInfo();
        fetchQPropertiesInfo();

        mCreateAlbumResponseData.commonResult.code = result.code;
        mCreateAlbumResponseData.commonResult.tips = result.tips;
        mCreateAlbumResponseData.commonResult.uid = iDataSource.getServiceInfo().uid;

    }
}
