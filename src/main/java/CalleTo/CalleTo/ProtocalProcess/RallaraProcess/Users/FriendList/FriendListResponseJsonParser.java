/*
 * Parses a friend list reply in its constructor. parseData first runs the base class fetch steps
 * and fills the shared result record. It then reads the required serverTime and, when the key is
 * present, turns each entry of the friendList array into a new Friend added in array order.
 */
package CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Users.FriendList;

import CalleTo.CalleTo.ProtocalProcess.Default.Friend;
import CalleTo.CalleTo.ProtocalUtil.DataCollection;
import CalleTo.CalleTo.ProtocalUtil.JsonParserBase;

import org.json.JSONArray;
import org.json.JSONObject;

public class FriendListResponseJsonParser extends JsonParserBase{
	protected final String TAG_FRIENDLIST = "friendList";
	
	protected static final String LABEL_GROUP_MASTER = "groupmaster";
	protected final String LABEL_FRIEND_AVATAR = "avatar";
	protected final String LABEL_FRIEND_NICKNAME = "nickname";
	protected static final String LABEL_GROUP_MASETR_URL = "nicknameAfterImage";
	protected final String LABEL_FRIEND_MEMBERID = "memberId";
	protected final String LABEL_FRIEND_STATUS = "friendStatus";
	protected final String LABEL_SEARCH_ISMYFRIEND = "isMyfriend";
	protected final String lABEL_ISONLINE = "isOnline";
	protected static final String LABEL_GENDER = "gender";
	protected final String TAG_SERVERTIME = "serverTime";
	public FriendListResponseData friendListResponseData;

	public FriendListResponseJsonParser(DataCollection dataSource,byte[] datas) throws Exception {
		super(dataSource,datas);
		// Must be assigned before parseData runs, since parseData writes into it and the field has
		// no initializer.
		friendListResponseData = new FriendListResponseData();
		parseData();
	}

	@Override
	public void parseData() throws Exception {
		fetchCommand();
		fetchResult();
		fetchServiceInfo();
		fetchQPropertiesInfo();
		
		friendListResponseData.commonResult.code = result.code;
		friendListResponseData.commonResult.tips = result.tips;
		friendListResponseData.commonResult.uid = iDataSource.getServiceInfo().uid;
		
		// serverTime is required: org.json's getString throws if the key is missing, which fails
		// the whole parse.
		friendListResponseData.serverTime = jsonObject.getString(TAG_SERVERTIME);
		
		// A missing friendList key leaves the list empty rather than failing the parse, and an
		// empty array adds nothing either.
		if (jsonObject.has(TAG_FRIENDLIST)){
			JSONArray jFriendList = jsonObject.getJSONArray(TAG_FRIENDLIST);
			if (null != jFriendList){
				int _cnt = jFriendList.length();
				Friend friend = null;
				JSONObject jFriend = null;
				// Each entry must carry all nine keys, or getString throws and the constructor
				// fails. A reply with two complete entries yields a list of two Friends in the
				// same order.
				for (int i=0; i<_cnt; i++){
					friend = new Friend();
					
					jFriend = jFriendList.getJSONObject(i);
					friend.avatar = jFriend.getString(LABEL_FRIEND_AVATAR);
					friend.nickname = jFriend.getString(LABEL_FRIEND_NICKNAME);
					friend.memberId = jFriend.getString(LABEL_FRIEND_MEMBERID);
					friend.friendStatus = jFriend.getString(LABEL_FRIEND_STATUS);
					friend.isMyfriend = jFriend.getString(LABEL_SEARCH_ISMYFRIEND);
					friend.isOnline = jFriend.getString(lABEL_ISONLINE);
					friend.gender = jFriend.getString(LABEL_GENDER);
					friend.groupmaster = jFriend.getString(LABEL_GROUP_MASTER);
					friend.nicknameAfterImage = jFriend.getString(LABEL_GROUP_MASETR_URL);
					
					friendListResponseData.friendList.add(friend);
				}
			}
		}
	}
	
	public FriendListResponseData getFriendListResult(){
		return this.friendListResponseData;
	}
}
