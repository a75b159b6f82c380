/*
 * Builds the JSON request string for adding a photo to a group album. The caller fills an
 * AddAlbumPhotoRequestData and passes it in. getProtocolStr sets the command "group/addalbumpic",
 * assembles the head and the shared info sections from the base class, and adds commandInfo.
 * getCommandInfo builds that commandInfo by copying the three IDs under their labels.
 */
package CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Group.GroupAlbum.AddAlbumPhoto;

import CalleTo.CalleTo.ProtocalUtil.DataCollection;
import CalleTo.CalleTo.ProtocalUtil.JsonContructorBase;

import org.json.JSONObject;

public class AddAlbumRequestDataConstructer extends JsonContructorBase
{
	//群ID
	protected final String LABEL_COMMENDINFO_GROUPID = "groupId";
	
	//相册ID
	protected final String LABEL_COMMENDINFO_albumId = "albumId";
	
	//照片ID
	protected final String LABEL_COMMENDINFO_albumPicId = "albumPicId";
	private AddAlbumPhotoRequestData mAddAlbumPhotoRequestData;
	
	public AddAlbumRequestDataConstructer(DataCollection dataSource, AddAlbumPhotoRequestData aAddAlbumPhotoRequestData) 
	{
		super(dataSource);
		mAddAlbumPhotoRequestData = aAddAlbumPhotoRequestData;
	}

	@Override
	public String getProtocolStr() throws Exception 
	{
		//commandInfo
		setCommandValue("group/addalbumpic");
		
		JSONObject holder = new JSONObject();
		
		// getHead's return value replaces the holder, so the remaining sections go onto whatever
		// object it hands back.
		holder = getHead(holder);
		holder.put("clientInfo", getClientJson());
		holder.put("mobileInfo", getMobileJson());
		holder.put("serviceInfo", getServiceJson());
		holder.put("properties", getPropertiesJson());
		holder.put("qproperties", getQPropertiesJson());		
		holder.put("commandInfo", getCommandInfo());
		
		return holder.toString();
	}
	
	protected final JSONObject getCommandInfo() throws Exception
	{		
		JSONObject holder = new JSONObject();		
		// Fields left at their empty-string defaults are still sent as "" values, while a null
		// field makes org.json's put drop that key.
		holder.put(LABEL_COMMENDINFO_GROUPID, mAddAlbumPhotoRequestData.groupId);
		holder.put(LABEL_COMMENDINFO_albumId, mAddAlbumPhotoRequestData.albumId);
		holder.put(LABEL_COMMENDINFO_albumPicId, mAddAlbumPhotoRequestData.albumPicId);
		
		return holder;
	}
}
