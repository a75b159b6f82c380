/*
 * Parses a user/search reply as soon as it is constructed. The inherited fetch steps run first.
 * The result code, tips and a uid are then copied into a SearchUserResponseData, followed by
 * serverTime and each entry of userList as a Friend. getSearchUserResult returns that same object.
 * A missing required key makes getString throw, and the exception leaves the constructor, so no
 * partial result is handed back.
 */
package CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Users.SearchUser;

import CalleTo.CalleTo.ProtocalProcess.Default.Friend;
import CalleTo.CalleTo.ProtocalUtil.DataCollection;
import CalleTo.CalleTo.ProtocalUtil.JsonParserBase;

import org.json.JSONArray;
import org.json.JSONObject;

public class SearchUserResponseJsonParser extends JsonParserBase {
	
	protected final String TAG_SEARCHLIST 			= "userList"; 
	
	protected final String LABEL_SEARCH_AVATAR 	= "avatar"; 
	protected final String LABEL_SEARCH_NICKNAME 	= "nickname"; 
	protected final String LABEL_SEARCH_MEMBERID 	= "memberId";
	protected final String LABEL_SEARCH_STATUS		= "friendStatus";
	protected final String LABEL_SEARCH_ISMYFRIEND 	= "isMyfriend";
	
	protected final String LABEL_ISONLINE 			= "isOnline"; 
	
	protected final String TAG_SERVERTIME 		= "serverTime";
	
	public SearchUserResponseData searchUserResponseData = null; 
	
	public SearchUserResponseJsonParser(DataCollection dataSource, byte[] datas) throws Exception {
		super(dataSource, datas);
		
		searchUserResponseData = new  SearchUserResponseData();
		parseData();
	}
	@Override
	public void parseData() throws Exception{

		fetchCommand();
		fetchResult();
		fetchServiceInfo();
		fetchQPropertiesInfo();
		
		// uid comes from the local DataCollection's service info, not from this reply.
		searchUserResponseData.commonResult.code = result.code;
		searchUserResponseData.commonResult.tips = result.tips;
		searchUserResponseData.commonResult.uid = iDataSource.getServiceInfo().uid;
		
		// serverTime is read without a has check, so a reply lacking it fails even though the
		// result code was already copied.
		searchUserResponseData.serverTime = jsonObject.getString(TAG_SERVERTIME);
		
		if(jsonObject.has(TAG_SEARCHLIST))
		{	
			JSONArray jSearchUser = jsonObject.getJSONArray(TAG_SEARCHLIST);
			if(jSearchUser != null)
			{
				int _cnt = jSearchUser.length();
				for(int i = 0; i< _cnt; i++)
				{
					Friend userlist = new Friend();
					JSONObject jFriend = jSearchUser.getJSONObject(i);
					
					// Every entry must carry all six keys; an empty userList leaves friendList
					// empty.
					userlist.avatar = jFriend.getString(LABEL_SEARCH_AVATAR);
					userlist.nickname = jFriend.getString(LABEL_SEARCH_NICKNAME);
					userlist.memberId = jFriend.getString(LABEL_SEARCH_MEMBERID);
					userlist.friendStatus = jFriend.getString(LABEL_SEARCH_STATUS);
					userlist.isMyfriend = jFriend.getString(LABEL_SEARCH_ISMYFRIEND);
					userlist.isOnline = jFriend.getString(LABEL_ISONLINE);
					
					searchUserResponseData.friendList.add(userlist);
				}
			}
		}
	}
	
	public SearchUserResponseData getSearchUserResult()
	{
		return searchUserResponseData;
		
	}	
}
