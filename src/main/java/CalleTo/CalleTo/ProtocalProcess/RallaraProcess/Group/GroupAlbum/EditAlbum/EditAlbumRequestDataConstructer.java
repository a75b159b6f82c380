/*
 * Builds the request text for the group/editalbum command from an EditAlbumRequestData.
 * getProtocolStr sets the command value, builds the head and the shared client, mobile, service
 * and property sections, and then adds commandInfo. It returns the serialized object. The request
 * data is read only when getProtocolStr runs, so the caller may fill it in after construction.
 */
package CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Group.GroupAlbum.EditAlbum;

import CalleTo.CalleTo.ProtocalUtil.DataCollection;
import CalleTo.CalleTo.ProtocalUtil.JsonContructorBase;

import org.json.JSONObject;

public class EditAlbumRequestDataConstructer extends JsonContructorBase {
	protected final String LABEL_COMMENDINFO_GROUPID = "groupId";
	protected final String LABEL_COMMENDINFO_albumId = "albumId";
	protected final String LABEL_COMMENDINFO_albumCover = "albumCover";
	protected final String LABEL_COMMENDINFO_albumName = "albumName";
	
	private EditAlbumRequestData mEditAlbumRequestData;
	
	public EditAlbumRequestDataConstructer(DataCollection dataSource,EditAlbumRequestData aEditAlbumRequestData){
		super(dataSource);
		mEditAlbumRequestData = aEditAlbumRequestData;
	}
	
	@Override
	public String getProtocolStr() throws Exception {
		// Set before getHead and the section getters run, so any of them that read the command
		// value see this one.
		setCommandValue("group/editalbum");
		JSONObject holder = new JSONObject();
		holder = getHead(holder);
		holder.put("clientInfo", getClientJson());
		holder.put("mobileInfo", getMobileJson());
		holder.put("serviceInfo", getServiceJson());
		holder.put("properties", getPropertiesJson());
		holder.put("qproperties", getQPropertiesJson());
		holder.put("commandInfo", getCommandInfo());
		return holder.toString();
	}
	
	protected final JSONObject getCommandInfo() throws Exception{
		JSONObject holder = new JSONObject();
		// All four fields go out as given. With the defaults, albumCover and albumName are sent as
		// empty strings; a null field is dropped from the object by put.
		holder.put(LABEL_COMMENDINFO_GROUPID, mEditAlbumRequestData.groupId);
		holder.put(LABEL_COMMENDINFO_albumId, mEditAlbumRequestData.albumId);
		holder.put(LABEL_COMMENDINFO_albumCover, mEditAlbumRequestData.albumCover);
		holder.put(LABEL_COMMENDINFO_albumName, mEditAlbumRequestData.albumName);
		return holder;
	}
	
}
