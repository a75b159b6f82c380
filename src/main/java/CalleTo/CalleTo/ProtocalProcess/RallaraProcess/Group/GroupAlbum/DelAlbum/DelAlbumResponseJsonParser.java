/*
 * Parses a delete album reply on construction: the base fetch steps run first, then the result
 * code, tips and the data source's uid go into mDelAlbumResponseData; no other reply field is
 * read.
 */
package CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Group.GroupAlbum.DelAlbum;

import CalleTo.CalleTo.ProtocalUtil.DataCollection;
import CalleTo.CalleTo.ProtocalUtil.JsonParserBase;

public class DelAlbumResponseJsonParser extends JsonParserBase {

    public DelAlbumResponseData mDelAlbumResponseData = new DelAlbumResponseData();

    public DelAlbumResponseJsonParser(DataCollection aDataSource, byte[] aData) throws Exception {
        super(aDataSource, aData);
        // Exceptions from parsing propagate out of this constructor.
        parseData();
    }

    @Override
    public void parseData() throws Exception {
        fetchCommand();
        fetchResult();
        fetchServiceInfo();
        fetchQPropertiesInfo();

        mDelAlbumResponseData.commonResult.code = result.code;
        mDelAlbumResponseData.commonResult.tips = result.tips;
        mDelAlbumResponseData.commonResult.uid = iDataSource.getServiceInfo().uid;


    }
}
