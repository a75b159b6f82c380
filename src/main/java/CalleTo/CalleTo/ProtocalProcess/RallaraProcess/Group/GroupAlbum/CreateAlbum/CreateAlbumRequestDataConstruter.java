/*
 * Builds the JSON text for the create album request. getProtocolStr sets the command to
 * group/createalbum, takes the header from getHead and adds the base class sections. It also adds
 * a commandInfo section that getCommandInfo builds from the CreateAlbumRequestData passed to the
 * constructor, which is read on every call.
 */
package CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Group.GroupAlbum.CreateAlbum;

import CalleTo.CalleTo.ProtocalUtil.DataCollection;
import CalleTo.CalleTo.ProtocalUtil.JsonContructorBase;

import org.json.JSONObject;

public class CreateAlbumRequestDataConstruter extends JsonContructorBase {

    private CreateAlbumRequestData mCreateAlbumRequestData;
    private static final String LABEL_COMMAND_groupId = "groupId";
    private static final String LABEL_COMMAND_albumCover = "albumCover";
    private static final String LABEL_COMMAND_albumName = "albumName";

    public CreateAlbumRequestDataConstruter(DataCollection aDataSource,
            CreateAlbumRequestData aCreateAlbumRequestData) {
        super(aDataSource);
        mCreateAlbumRequestData = aCreateAlbumRequestData;
    }

    @Override
    public String getProtocolStr() throws Exception {
        setCommandValue("group/createalbum");

        JSONObject lJsonObject = new JSONObject();
        // Reassigned because getHead returns the object that the remaining sections are put on.
        lJsonObject = getHead(lJsonObject);
        lJsonObject.put("clientInfo", getClientJson());
        lJsonObject.put("mobileInfo", getMobileJson());
        lJsonObject.put("serviceInfo", getServiceJson());
        lJsonObject.put("properties", getPropertiesJson());
        lJsonObject.put("qproperties", getQPropertiesJson());
        // commandInfo is put last here, after qproperties; the album list builder adds it before
        // qproperties.
        lJsonObject.put("commandInfo", getCommandInfo());

        return lJsonObject.toString();
    }

    /**
     * Copies the three request fields under their wire keys; empty defaults are sent as empty
     * strings rather than left out.
     */
    protected final JSONObject getCommandInfo() throws Exception {
        JSONObject localJSONObject = new JSONObject();
        localJSONObject.put(LABEL_COMMAND_groupId, mCreateAlbumRequestData.groupId);
        localJSONObject.put(LABEL_COMMAND_albumCover, mCreateAlbumRequestData.albumCover);
        localJSONObject.put(LABEL_COMMAND_albumName, mCreateAlbumRequestData.albumName);
        return localJSONObject;
    }

}
