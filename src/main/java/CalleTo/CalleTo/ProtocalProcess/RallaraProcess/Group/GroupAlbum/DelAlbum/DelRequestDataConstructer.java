/*
 * Builds the JSON text for the delete album request. getProtocolStr sets the command to
 * group/delalbum, takes the header from getHead and adds the base class sections. It then adds a
 * commandInfo section, where getCommandInfo writes the group and album ids from the
 * DelAlbumRequest held since construction.
 */
package CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Group.GroupAlbum.DelAlbum;

import CalleTo.CalleTo.ProtocalUtil.DataCollection;
import CalleTo.CalleTo.ProtocalUtil.JsonContructorBase;

import org.json.JSONObject;

public class DelRequestDataConstructer extends JsonContructorBase {

    private DelAlbumRequest mDelAlbumRequest;


    protected final String LABEL_COMMENDINFO_GROUPID = "groupId";
    protected final String LABEL_COMMENDINFO_ALBUMID = "albumId";


    public DelRequestDataConstructer(DataCollection aDataSource,
            DelAlbumRequest aDelAlbumRequest) {
        super(aDataSource);
        mDelAlbumRequest = aDelAlbumRequest;
    }

    @Override
    public String getProtocolStr() throws Exception {
        setCommandValue("group/delalbum");
        JSONObject lJsonObject = new JSONObject();
        // getHead's return value replaces lJsonObject, so later puts land on the object it
        // returns.
        lJsonObject = getHead(lJsonObject);
        lJsonObject.put("clientInfo", getClientJson());
        lJsonObject.put("mobileInfo", getMobileJson());
        lJsonObject.put("serviceInfo", getServiceJson());
        lJsonObject.put("properties", getPropertiesJson());
        lJsonObject.put("qproperties", getQPropertiesJson());
        lJsonObject.put("commandInfo", getCommandInfo());


        return lJsonObject.toString();
    }

    /**
     * Both ids are sent even when empty, as empty strings under their keys.
     */
    protected final JSONObject getCommandInfo() throws Exception {
        JSONObject localJSONObject = new JSONObject();
        localJSONObject.put(LABEL_COMMENDINFO_GROUPID, mDelAlbumRequest.groupId);
        localJSONObject.put(LABEL_COMMENDINFO_ALBUMID, mDelAlbumRequest.albumId);
        return localJSONObject;
    }
}
