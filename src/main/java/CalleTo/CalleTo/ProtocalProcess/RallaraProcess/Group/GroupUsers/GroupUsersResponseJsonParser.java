/*
 * Parses a member-list reply into GroupUsersResponseData, with the work done inside the
 * constructor. After the four base-class fetch steps it copies the result code, tips and the
 * session uid. It then turns each object in groupMemberList into a Friend and appends it in reply
 * order. All eleven member fields are read with getString, so one missing key throws JSONException
 * out of the constructor.
 */
package CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Group.GroupUsers;

import CalleTo.CalleTo.ProtocalProcess.Default.Friend;
import CalleTo.CalleTo.ProtocalUtil.DataCollection;
import CalleTo.CalleTo.ProtocalUtil.JsonParserBase;

import org.json.JSONArray;
import org.json.JSONObject;

public class GroupUsersResponseJsonParser extends JsonParserBase
{
	private final static String LABEL_groupMemberList 						= "groupMemberList";
	
	private final static String LABEL_groupId 								= "groupId";
	private final static String LABEL_avatar 								= "avatar";
	private final static String LABEL_nickname 								= "nickname";
	private final static String LABEL_memberId 								= "memberId";
	private final static String LABEL_friendStatus							= "friendStatus";
	private final static String LABEL_isFriend 								= "isFriend";
	private final static String LABEL_isGroupDel 							= "isGroupDel";
	private final static String LABEL_isOnline 								= "isOnline";
	private final static String LABEL_gender 								= "gender";
	private final static String LABEL_GROUP_MASTER 							= "groupmaster";
	protected final static String LABEL_GROUP_MASETR_URL 					= "nicknameAfterImage";
	
	public GroupUsersResponseData mGroupUsersResponseData = new GroupUsersResponseData();
	
	public GroupUsersResponseJsonParser(DataCollection dataSource, byte[] datas) throws Exception
	{
		super(dataSource, datas);
		// Calling parseData here, after super returns, means the mGroupUsersResponseData
		// initializer has run first.
		parseData();	
	}
	
	@Override
	public void parseData() throws Exception
	{
		fetchCommand();
		fetchResult();
		fetchServiceInfo();
		fetchQPropertiesInfo();
		
		mGroupUsersResponseData.mCommonResult.code  = result.code;
		mGroupUsersResponseData.mCommonResult.tips  = result.tips;
		mGroupUsersResponseData.mCommonResult.uid   = iDataSource.getServiceInfo().uid;
		
		// No groupMemberList key leaves mUserDatas empty; the result fields above are still set.
		if(jsonObject.has(LABEL_groupMemberList))
		{
			JSONArray aJSONObjectArray = jsonObject.getJSONArray(LABEL_groupMemberList);
			if(aJSONObjectArray != null)
			{
				final int aSize = aJSONObjectArray.length();
				for(int i = 0; i < aSize; i++)
				{
					JSONObject aJSONObject = aJSONObjectArray.getJSONObject(i);
					
					Friend aUserData = new Friend();
					aUserData.groupId      = aJSONObject.getString(LABEL_groupId);
					aUserData.avatar       = aJSONObject.getString(LABEL_avatar);
					aUserData.friendStatus = aJSONObject.getString(LABEL_friendStatus);
					// The reply key isFriend is stored in the Friend field isMyfriend.
					aUserData.isMyfriend   = aJSONObject.getString(LABEL_isFriend);
					aUserData.isGroupDel   = aJSONObject.getString(LABEL_isGroupDel);
					aUserData.memberId     = aJSONObject.getString(LABEL_memberId);
					aUserData.nickname     = aJSONObject.getString(LABEL_nickname);
					aUserData.isOnline     = aJSONObject.getString(LABEL_isOnline);
					aUserData.gender       = aJSONObject.getString(LABEL_gender);
					aUserData.groupmaster  = aJSONObject.getString(LABEL_GROUP_MASTER);
					// The reply key is nicknameAfterImage; the constant naming it is protected
					// while the other labels are private.
					aUserData.nicknameAfterImage = aJSONObject.getString(LABEL_GROUP_MASETR_URL);

					mGroupUsersResponseData.mUserDatas.add(aUserData);
				}
			}
		}
	}
}
