/*
 * Parses a user/userinfo reply into a SelfMessageResponseData at construction. parseData runs the
 * inherited fetch steps and copies code, tips and uid into the common result. It then fills
 * selfInfo from userInfo, with its optional check-in fields and nested groupInfo, the game list
 * from myGameList, status entries from friendStatusList, and memberAvatarStatus from the top
 * level. Each block is skipped when its key is absent. Inside a block that is present, every key
 * read with getString is required, and a missing one throws out of the constructor, so no result
 * is returned. getSelfMessageResult returns the object filled here.
 */
package CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Users.SelfMessage;

import CalleTo.CalleTo.ProtocalProcess.Default.FriendsStatus;
import CalleTo.CalleTo.ProtocalUtil.DataCollection;
import CalleTo.CalleTo.ProtocalUtil.JsonParserBase;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 查看用户资料返回解析
 */
public class SelfMessageResponseJsonParser extends JsonParserBase {
	
	/**
	 * These are top-level keys of the reply, and each one guards an optional block in parseData.
	 */
	protected final String TAG_USERINFO 			= "userInfo";
	protected final String TAG_MYGAMELIST 			= "myGameList";
	protected final String TAG_FRIENDSTATUSLIST 	= "friendStatusList";
	
	/**
	 * Both keys are required in every friendStatusList entry.
	 */
	protected final String LABEL_FRIENDSTATUSLIST_STATUSINFO 	= "statusInfo"; 
	protected final String LABEL_FRIENDSTATUSLIST_STATUSTIME 	= "statusTime";
	
	/**
	 * These keys live inside userInfo and are read without a has check, so all must be present
	 * whenever userInfo is.
	 */
	protected final String LABEL_USERINFO_NICKNAME 		= "nickname"; 
	protected final String LABEL_USERINFO_MEMBERID 		= "memberId";
	protected final String LABEL_USERINFO_AVATAR 		= "avatar"; 
	protected final String LABEL_USERINFO_SIGNATURE 	= "signature";
	protected final String LABEL_USERINFO_GENDER 		= "gender";
	protected final String LABEL_USERINFO_BIRTHDAY 		= "birthday";
	
	protected final String LABEL_USERINFO_REGION 			= "region";
	protected final String LABEL_USERINFO_CONSTELLATION 	= "constellation";
	protected final String LABEL_USERINFO_ISBANDTWEET 		= "isBandTweet";
	protected final String LABEL_USERINFO_ISMYFRIEND 		= "isMyfriend";
	protected final String LABEL_USERINFO_THREADSCOUNT 		= "threadsCount";
	protected final String LABEL_USERINFO_POSTSCOUNT 		= "postsCount";
	protected final String LABEL_USERINFO_FRIENDCOUNT 		= "friendCount";
	protected final String LABEL_USERINFO_CREDITS 			= "credits";
	protected final String LABEL_ISINVITE_STATUS 			= "isInviteStatus";
	
	/**
	 * The game id key is spelled gameID with capitals, unlike the gameId field it fills.
	 */
	protected final String LABEL_MYGAMELIST_GAMEID 			= "gameID";
	protected final String LABEL_MYGAMELIST_GAMENAME 		= "gameName";
	protected final String LABEL_MYGAMELIST_GAMEICON 		= "gameIcon";
	
	/**
	 * groupInfo is looked up inside userInfo, not at the top level of the reply.
	 */
	protected final String TAG_GROUPINFO 					= "groupInfo";
	protected static final String	LABEL_GROUPLIST_GROUPICON 		= "groupIcon";
	protected static final String	LABEL_GROUPLIST_GROUPID 		= "groupId";
	protected static final String	LABEL_GROUPLIST_GROUP_MasterMid = "groupMasterMid";
	protected static final String	LABEL_GROUPLIST_GROUP_MasterNickname = "groupMasterNickname";
	protected static final String	LABEL_GROUPLIST_GROUP_MembersNum = "groupMembersNum";
	protected static final String	LABEL_GROUPLIST_GROUPNAME 			= "groupName"; 
	protected static final String	LABEL_GROUPLIST_GROUP_groupFid      = "groupFid";
	protected static final String	LABEL_GROUPLIST_GROUP_ifJoin      = "ifJoin";
	protected static final String	LABEL_GROUPLIST_GROUP_isEdit      = "isEdit";
	/**
	 * ifPostThread is stored in mGroupData.isCanWriteNewForum, not in a field of the same name.
	 */
	protected static final String LABEL_GROUPLIST_GROUP_ifPostThread="ifPostThread";
	
	protected static final String 	LABEL_GROUP_ISJOIN_GROUP 		= "isJoinGroup";
	protected static final String 	LABEL_GROUP_MASTER 				= "groupmaster";
	protected static final String 	LABEL_GROUP_MASETR_URL 			= "nicknameAfterImage";
	/**
	 * levelInfo is stored as a plain string in selfInfo.level, and bigAvatar in selfInfo.bigUrl.
	 */
	protected static final String 	LABEL_USERINFO_LEVELINFO 		= "levelInfo";
	protected static final String 	LABEL_USERINFO_BIGURL 			= "bigAvatar";
	/**
	 * memberAvatarStatus is read from the top-level object, not from userInfo, even though its
	 * constant sits with the userInfo keys.
	 */
	protected static final String 	LABEL_USERINFO_AVATAR_STATUS 	= "memberAvatarStatus";	
	/**
	 * checkinTimes and isCheckin are the only scalar userInfo keys read behind a has check.
	 */
	protected static final String 	LABEL_GROUP_CHECK_INTIMES 		= "checkinTimes"; 
	protected static final String 	LABEL_GROUP_IS_CHECK_IN 		= "isCheckin"; 
	protected static final String 	LABEL_ISONLINE 					= "isOnline";
		
	public SelfMessageResponseData selfMessageResponseData = null; 
	
	/**
	 * The constructor calls parseData itself, so callers never call it; a parse failure means no
	 * parser object is produced.
	 */
	public SelfMessageResponseJsonParser(DataCollection dataSource, byte[] datas) throws Exception {
		super(dataSource, datas);
		
		selfMessageResponseData = new  SelfMessageResponseData();
		parseData();
	}
	@Override
	public void parseData() throws Exception{

		fetchCommand();
		fetchResult();
		fetchServiceInfo();
		fetchQPropertiesInfo();
		
		// code and tips come from the inherited result, read only after the fetch steps above have
		// run.
		selfMessageResponseData.commonResult.code = result.code;
		selfMessageResponseData.commonResult.tips = result.tips;
		// uid comes from the local DataCollection's service info rather than from this reply.
		selfMessageResponseData.commonResult.uid = iDataSource.getServiceInfo().uid;
		
		// Without userInfo, selfInfo stays the freshly built SelfInfo.
		if(jsonObject.has(TAG_USERINFO)){
			
			// getJSONObject throws if userInfo is present but is not a JSON object.
			JSONObject jSelfInfo = jsonObject.getJSONObject(TAG_USERINFO);
			
			selfMessageResponseData.selfInfo.nickname 		= jSelfInfo.getString(LABEL_USERINFO_NICKNAME);
			selfMessageResponseData.selfInfo.memberId 		= jSelfInfo.getString(LABEL_USERINFO_MEMBERID);
			selfMessageResponseData.selfInfo.avatar 		= jSelfInfo.getString(LABEL_USERINFO_AVATAR);
			selfMessageResponseData.selfInfo.signature 		= jSelfInfo.getString(LABEL_USERINFO_SIGNATURE);
			selfMessageResponseData.selfInfo.gender 		= jSelfInfo.getString(LABEL_USERINFO_GENDER);
			selfMessageResponseData.selfInfo.birthday 		= jSelfInfo.getString(LABEL_USERINFO_BIRTHDAY);
			
			selfMessageResponseData.selfInfo.region 		= jSelfInfo.getString(LABEL_USERINFO_REGION);
			selfMessageResponseData.selfInfo.constellation 	= jSelfInfo.getString(LABEL_USERINFO_CONSTELLATION);
			selfMessageResponseData.selfInfo.isBandTweet 	= jSelfInfo.getString(LABEL_USERINFO_ISBANDTWEET);
			selfMessageResponseData.selfInfo.isMyfriend 	= jSelfInfo.getString(LABEL_USERINFO_ISMYFRIEND);
			selfMessageResponseData.selfInfo.isInviteStatus = jSelfInfo.getString(LABEL_ISINVITE_STATUS);
			
			selfMessageResponseData.selfInfo.threadsCount 	= jSelfInfo.getString(LABEL_USERINFO_THREADSCOUNT);
			selfMessageResponseData.selfInfo.postsCount 	= jSelfInfo.getString(LABEL_USERINFO_POSTSCOUNT);
			selfMessageResponseData.selfInfo.friendCount 	= jSelfInfo.getString(LABEL_USERINFO_FRIENDCOUNT);
			selfMessageResponseData.selfInfo.credits 		= jSelfInfo.getString(LABEL_USERINFO_CREDITS);
			selfMessageResponseData.selfInfo.isOnline 		= jSelfInfo.getString(LABEL_ISONLINE);
			
			selfMessageResponseData.selfInfo.groupmaster = jSelfInfo.getString(LABEL_GROUP_MASTER);
			selfMessageResponseData.selfInfo.nicknameAfterImage = jSelfInfo.getString(LABEL_GROUP_MASETR_URL);
			
			selfMessageResponseData.selfInfo.level 			= jSelfInfo.getString(LABEL_USERINFO_LEVELINFO);
			selfMessageResponseData.selfInfo.isJoinGroup	= jSelfInfo.getString(LABEL_GROUP_ISJOIN_GROUP);
			
			selfMessageResponseData.selfInfo.bigUrl			= jSelfInfo.getString(LABEL_USERINFO_BIGURL);
			
			// When absent, these two fields keep their earlier values in selfInfo.
			if(jSelfInfo.has(LABEL_GROUP_CHECK_INTIMES))
				selfMessageResponseData.selfInfo.checkinTimes	= jSelfInfo.getString(LABEL_GROUP_CHECK_INTIMES);
			
			if(jSelfInfo.has(LABEL_GROUP_IS_CHECK_IN))
				selfMessageResponseData.selfInfo.isCheckin	= jSelfInfo.getString(LABEL_GROUP_IS_CHECK_IN);
			
			if(jSelfInfo.has(TAG_GROUPINFO))
			{
				// The group object is named jPosts but holds groupInfo, and all ten of its keys
				// are required once it exists.
				JSONObject jPosts = jSelfInfo.getJSONObject(TAG_GROUPINFO);	
				
				selfMessageResponseData.selfInfo.mGroupData.groupId = jPosts.getString(LABEL_GROUPLIST_GROUPID);
				selfMessageResponseData.selfInfo.mGroupData.groupIcon = jPosts.getString(LABEL_GROUPLIST_GROUPICON);
				selfMessageResponseData.selfInfo.mGroupData.groupMasterMid = jPosts.getString(LABEL_GROUPLIST_GROUP_MasterMid);
				selfMessageResponseData.selfInfo.mGroupData.groupMasterNickname = jPosts.getString(LABEL_GROUPLIST_GROUP_MasterNickname);
				selfMessageResponseData.selfInfo.mGroupData.groupMembersNum = jPosts.getString(LABEL_GROUPLIST_GROUP_MembersNum);
				selfMessageResponseData.selfInfo.mGroupData.groupName = jPosts.getString(LABEL_GROUPLIST_GROUPNAME);	
				selfMessageResponseData.selfInfo.mGroupData.ifJoin   = jPosts.getString(LABEL_GROUPLIST_GROUP_ifJoin);
				selfMessageResponseData.selfInfo.mGroupData.groupFid   = jPosts.getString(LABEL_GROUPLIST_GROUP_groupFid);
				selfMessageResponseData.selfInfo.mGroupData.isEdit   = jPosts.getString(LABEL_GROUPLIST_GROUP_isEdit);
				selfMessageResponseData.selfInfo.mGroupData.isCanWriteNewForum=jPosts.getString(LABEL_GROUPLIST_GROUP_ifPostThread);
			}
			
		}
		
		// A present but empty myGameList leaves myGamesList empty; each entry needs gameName,
		// gameIcon and gameID.
		if(jsonObject.has(TAG_MYGAMELIST))
		{	
			JSONArray jGameList = jsonObject.getJSONArray(TAG_MYGAMELIST);
			if(jGameList != null)
			{
				int _cnt = jGameList.length();
				for(int i = 0; i< _cnt; i++)
				{
					// MyGames is an inner class, so each entry is created through the response
					// object it belongs to.
					SelfMessageResponseData.MyGames _games = selfMessageResponseData.new MyGames();
					JSONObject jGames= jGameList.getJSONObject(i);
					
					_games.gameName 	= jGames.getString(LABEL_MYGAMELIST_GAMENAME);
					_games.gameIcon 	= jGames.getString(LABEL_MYGAMELIST_GAMEICON);
					_games.gameId 		= jGames.getString(LABEL_MYGAMELIST_GAMEID);
					
					selfMessageResponseData.myGamesList.add(_games);
				}
			}
		
		}
		
		// Entries are appended in array order, one FriendsStatus per element.
		if(jsonObject.has(TAG_FRIENDSTATUSLIST))
		{	
			JSONArray jStaList = jsonObject.getJSONArray(TAG_FRIENDSTATUSLIST);
			if(jStaList != null)
			{
				int _cnt = jStaList.length();
				for(int i = 0; i< _cnt; i++)
				{
					FriendsStatus _status = new FriendsStatus();
					JSONObject jStatus= jStaList.getJSONObject(i);
					
					_status.statusInfo 	= jStatus.getString(LABEL_FRIENDSTATUSLIST_STATUSINFO);
					_status.statusTime 	= jStatus.getString(LABEL_FRIENDSTATUSLIST_STATUSTIME);
					
					selfMessageResponseData.friStatusList.add(_status);
				}
			}
		
		}
		// The field is left null when the key is absent, since it has no default.
		if(jsonObject.has(LABEL_USERINFO_AVATAR_STATUS))
			selfMessageResponseData.memberAvatarStatus = jsonObject.getString(LABEL_USERINFO_AVATAR_STATUS);
	}
	
	/**
	 * Returns the same object the constructor filled; repeated calls do not parse again.
	 */
	public SelfMessageResponseData getSelfMessageResult()
	{
		return selfMessageResponseData;
		
	}	
}
