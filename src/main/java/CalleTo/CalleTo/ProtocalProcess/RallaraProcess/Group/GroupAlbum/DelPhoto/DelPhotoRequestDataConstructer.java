/*
 * Builds the request text for the group/delalbumpic command from a DelPhotoRequestData.
 * getProtocolStr sets the command value, fills the head, and adds the shared sections from the
 * base class. It then nests the three identifiers under commandInfo and serializes the whole
 * object. The data object is kept by reference, so changes made to it before getProtocolStr is
 * called show up in the output.
 */
package CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Group.GroupAlbum.DelPhoto;

import CalleTo.CalleTo.ProtocalUtil.DataCollection;
import CalleTo.CalleTo.ProtocalUtil.JsonContructorBase;

import org.json.JSONObject;

public class DelPhotoRequestDataConstructer extends JsonContructorBase {
	protected final String LABEL_COMMENDINFO_GROUPID = "groupId";
	protected final String LABEL_COMMENDINFO_albumId = "albumId";
	protected final String LABEL_COMMENDINFO_albumPicId = "picId";
	
	private DelPhotoRequestData mDelPhotoRequestData;
	
	public DelPhotoRequestDataConstructer(DataCollection dataSource,DelPhotoRequestData aDelPhotoRequestData){
		super(dataSource);
		mDelPhotoRequestData = aDelPhotoRequestData;
	}
	
	@Override
	public String getProtocolStr() throws Exception {
		// Set before getHead and the section getters run, so any of them that read the command
		// value see this one.
		setCommandValue("group/delalbumpic");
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
		// Fields default to empty strings, so by default every key is sent; if a caller sets a
		// field to null, org.json's put drops that key instead.
		holder.put(LABEL_COMMENDINFO_GROUPID, mDelPhotoRequestData.groupId);
		holder.put(LABEL_COMMENDINFO_albumId, mDelPhotoRequestData.albumId);
		holder.put(LABEL_COMMENDINFO_albumPicId, mDelPhotoRequestData.picId);
		return holder;
	}
	
}
