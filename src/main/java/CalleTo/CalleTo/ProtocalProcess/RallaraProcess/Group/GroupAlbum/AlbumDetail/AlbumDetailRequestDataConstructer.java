/*
 * Builds the JSON request for viewing one group album's photos, using the command
 * "group/viewalbum". The caller's AlbumDetailRequestData is stored by reference and read only when
 * getProtocolStr runs, so changes made to it before that call are sent. getProtocolStr sets the
 * command first, then adds the base head and shared info sections, and finally adds commandInfo.
 * getCommandInfo builds commandInfo from the four request fields.
 */
package CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Group.GroupAlbum.AlbumDetail;

import CalleTo.CalleTo.ProtocalUtil.DataCollection;
import CalleTo.CalleTo.ProtocalUtil.JsonContructorBase;

import org.json.JSONObject;

public class AlbumDetailRequestDataConstructer extends JsonContructorBase
{
	// 群组ID
	protected static final String LABEL_COMMAND_GROUP_ID = "groupId";
	// 相册ID
	protected static final String LABEL_COMMAND_ALBUM_ID = "albumId";
	// 页码
	protected static final String LABEL_COMMAND_PAGE = "page";
	// 返回条数
	protected static final String LABEL_COMMAND_COUNT = "count";
	
	
	private AlbumDetailRequestData mAlbumDetailRequestData;
	
	public AlbumDetailRequestDataConstructer(DataCollection dataSource, AlbumDetailRequestData aAlbumDetailRequestData) 
	{
		super(dataSource);
		mAlbumDetailRequestData = aAlbumDetailRequestData;
	}

	@Override
	public String getProtocolStr() throws Exception 
	{
		//commandInfo
		setCommandValue("group/viewalbum");
		
		JSONObject holder = new JSONObject();
		
		// getHead's return value replaces the holder, so every later section is put onto the
		// object it returns.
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
		
		holder.put(LABEL_COMMAND_GROUP_ID, mAlbumDetailRequestData.groupId);
		holder.put(LABEL_COMMAND_ALBUM_ID, mAlbumDetailRequestData.albumId);
		// page and count are sent as JSON strings, not numbers. For example, page "2" and count
		// "20" produce "page":"2","count":"20".
		holder.put(LABEL_COMMAND_PAGE, mAlbumDetailRequestData.page);
		holder.put(LABEL_COMMAND_COUNT, mAlbumDetailRequestData.count);
		
		return holder;
	}
}
