/*
 * Builds the JSON text for the group album list request. getProtocolStr sets the command value and
 * takes the header from getHead. It then adds the client, mobile, service, properties and
 * qproperties sections from the base class, plus a commandInfo section that getCommandInfo fills
 * from the AlbumListRequestData given at construction. That data object is read afresh on each
 * call, so changes made to it before a call show up in the output.
 */
package CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Group.GroupAlbum.AlbumList;

import CalleTo.CalleTo.ProtocalUtil.DataCollection;
import CalleTo.CalleTo.ProtocalUtil.JsonContructorBase;

import org.json.JSONObject;

public class AlbumListRequestDataConstructer extends JsonContructorBase {
    private AlbumListRequestData mAlbumListRequestData;

    private static final String LABEL_GROUPID = "groupId";
    private static final String LABEL_PAGE = "page";
    private static final String LABEL_COUNT = "count";


    public AlbumListRequestDataConstructer(DataCollection aDataSource, AlbumListRequestData aAlbumListRequestData) {
        super(aDataSource);
        mAlbumListRequestData = aAlbumListRequestData;
    }

    @Override
    public String getProtocolStr() throws Exception {
        setCommandValue("group/groupalbum");

        JSONObject lJsonObject = new JSONObject();
        // getHead returns the object to build on, so its result replaces lJsonObject and every
        // later section is put on it.
        lJsonObject = getHead(lJsonObject);
        lJsonObject.put("clientInfo", getClientJson());
        lJsonObject.put("mobileInfo", getMobileJson());
        lJsonObject.put("serviceInfo", getServiceJson());
        lJsonObject.put("properties", getPropertiesJson());
        lJsonObject.put("commandInfo", getCommandInfo());
        lJsonObject.put("qproperties", getQPropertiesJson());
        return lJsonObject.toString();
    }

    /**
     * Sends all three request fields under their wire keys; empty defaults go out as empty strings
     * rather than being left out.
     */
    protected final JSONObject getCommandInfo() throws Exception {
        JSONObject localJSONObject = new JSONObject();
        localJSONObject.put(LABEL_GROUPID, mAlbumListRequestData.groupId);
        localJSONObject.put(LABEL_PAGE, mAlbumListRequestData.page);
        localJSONObject.put(LABEL_COUNT, mAlbumListRequestData.count);
        return localJSONObject;
    }
}
