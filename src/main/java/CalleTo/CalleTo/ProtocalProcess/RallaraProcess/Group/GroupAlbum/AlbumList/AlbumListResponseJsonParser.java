/*
 * Parses an album list reply into mAlbumListResponseData as soon as the parser is constructed.
 * parseData first runs the base class fetch steps, then copies the result code, tips and the data
 * source's uid into the common result. Each entry of the groupAlbumList array then becomes an
 * AlbumData, appended in array order.
 */
package CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Group.GroupAlbum.AlbumList;

import CalleTo.CalleTo.ProtocalUtil.DataCollection;
import CalleTo.CalleTo.ProtocalUtil.JsonParserBase;

import org.json.JSONArray;
import org.json.JSONObject;

public class AlbumListResponseJsonParser extends JsonParserBase {
    public AlbumListResponseData mAlbumListResponseData = new AlbumListResponseData();

    private static final String LABEL_GROUP_albumCover = "albumCover";
    private static final String LABEL_GROUP_albumId = "albumId";
    private static final String LABEL_GROUP_albumName = "albumName";
    private static final String LABEL_GROUP_albumPicNum = "albumPicNum";
    private static final String LABEL_GROUP_createTime = "createTime";
    private static final String LABEL_GROUP_groupId = "groupId";
    private static final String LABEL_GROUP_isDelete = "isDelete";
    private static final String LABEL_GROUP_isEdit = "isEdit";
    private static final String LABEL_GROUP_groupAlbumList = "groupAlbumList";


    /**
     * Parsing happens here, so any parse failure surfaces as an exception from the constructor and
     * no parser object is returned.
     */
    public AlbumListResponseJsonParser(DataCollection aDataSource, byte[] aData) throws Exception {
        super(aDataSource, aData);
        parseData();
    }


    @Override
    public void parseData() throws Exception {
        fetchCommand();
        fetchResult();
        fetchServiceInfo();
        fetchQPropertiesInfo();

        mAlbumListResponseData.mCommonResult.code = result.code;
        mAlbumListResponseData.mCommonResult.tips = result.tips;
        mAlbumListResponseData.mCommonResult.uid = iDataSource.getServiceInfo().uid;
        // A reply without the array is not an error; the album list simply stays empty.
        if (jsonObject.has(LABEL_GROUP_groupAlbumList)) {
            JSONArray localContactJSONArray = jsonObject.getJSONArray(LABEL_GROUP_groupAlbumList);
            int count = localContactJSONArray.length();
            for (int i = 0; i < count; i++) {
                // This local shadows the inherited jsonObject for the rest of the loop body, so
                // the reads below come from the array element, not from the whole reply.
                JSONObject jsonObject = localContactJSONArray.getJSONObject(i);
                AlbumData lAlbumData = new AlbumData();
                // getString throws when a key is absent, so one album lacking any of these eight
                // fields fails the whole parse.
                lAlbumData.albumCover = jsonObject.getString(LABEL_GROUP_albumCover);
                lAlbumData.albumId = jsonObject.getString(LABEL_GROUP_albumId);
                lAlbumData.albumName = jsonObject.getString(LABEL_GROUP_albumName);
                lAlbumData.albumPicNum = jsonObject.getString(LABEL_GROUP_albumPicNum);
                lAlbumData.createTime = jsonObject.getString(LABEL_GROUP_createTime);
                lAlbumData.isDelete = jsonObject.getString(LABEL_GROUP_isDelete);
                lAlbumData.isEdit = jsonObject.getString(LABEL_GROUP_isEdit);
                lAlbumData.groupId = jsonObject.getString(LABEL_GROUP_groupId);
                mAlbumListResponseData.mAlbumDatas.add(lAlbumData);
            }
        }
    }

}
