/*
 * Parses a group-list reply into GroupListResponseData. Parsing runs inside the constructor: the
 * four base-class fetch steps come first, then the result code, tips and session uid are copied.
 * Next come the optional isCreateGroup flag and the optional myGroupInfo object, and last each
 * entry of groupList, appended in reply order. Every group field is read with getString, which in
 * org.json throws JSONException when a key is absent. A missing field in myGroupInfo or in any
 * list entry therefore ends the parse with an exception out of the constructor, and the caller
 * gets no parser object.
 */
package CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Group.GroupList;

import CalleTo.CalleTo.ProtocalUtil.DataCollection;
import CalleTo.CalleTo.ProtocalUtil.JsonParserBase;

import org.json.JSONArray;
import org.json.JSONObject;

public class GroupListResponseJsonParser extends JsonParserBase
{
	public  GroupListResponseData mGroupListResponseData = new GroupListResponseData();
	
	public GroupListResponseJsonParser(DataCollection dataSource, byte[] datas) throws Exception
	{
		super(dataSource, datas);
		// parseData runs here, after super returns, so the mGroupListResponseData field
		// initializer has already run and the target object is not null.
		parseData();
	}

	protected final static String LABEL_MYGROUPINFO 								= "myGroupInfo"; //myGroupInfo 加入的群

	protected final static String LABEL_GROUPLIST									= "groupList"; //groupLsit 所有的群
	protected final static String LABEL_GROUPLIST_GROUP_groupFid 				    = "groupFid"; 
	protected final static String LABEL_GROUPLIST_GROUP_MasterNickname 				= "groupMasterNickname"; 
	protected final static String LABEL_GROUPLIST_GROUP_MembersNum 					= "groupMembersNum"; 
	protected final static String LABEL_GROUPLIST_GROUP_MasterMid 					= "groupMasterMid"; 
	protected final static String LABEL_GROUPLIST_GROUP_ifJoin  					= "ifJoin";
	protected final static String LABEL_GROUPLIST_GROUP_ifJoinStatus  				= "isJoinStatus"; 
	protected final static String LABEL_GROUPLIST_GROUP_ifPostThread  				= "ifPostThread"; 
	protected final static String LABEL_GROUPLIST_GROUP_isCreateGroup  			    = "isCreateGroup";
	protected final static String LABEL_GROUPLIST_GROUP_isEdit  		            = "isEdit";
	protected final static String LABEL_GROUPLIST_GROUP_GROUPCHATSTATUS             = "groupChatStatus";
	
	protected final static String LABEL_GROUPLIST_GROUPID			="groupId";
	protected final static String LABEL_GROUPLIST_GROUPNAME			="groupName";
	protected final static String LABEL_GROUPLIST_GROUPICON			="groupIcon";			
	@Override
	public void parseData() throws Exception
	{
		fetchCommand();
		fetchResult();
		fetchServiceInfo();
		fetchQPropertiesInfo();
		
		// The reply's own result is copied only after the fetch steps have run; uid comes from the
		// shared data source's service info, not from this reply.
		mGroupListResponseData.mCommonResult.code  = result.code;
		mGroupListResponseData.mCommonResult.tips  = result.tips;
		mGroupListResponseData.mCommonResult.uid   = iDataSource.getServiceInfo().uid;
		
		// This key alone is optional: if it is absent, getString throws, the trace is printed, and
		// isCreateGroup keeps its default "1" while parsing goes on.
		try
		{
			mGroupListResponseData.isCreateGroup = jsonObject.getString(LABEL_GROUPLIST_GROUP_isCreateGroup);
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
		
		///////////////////////////////////////myGroupInfo/////////////////////////////////////
		if(jsonObject.has(LABEL_MYGROUPINFO))
		{
			JSONObject jInfo = jsonObject.getJSONObject(LABEL_MYGROUPINFO);
			
			mGroupListResponseData.mMyGroupData.groupId             = jInfo.getString(LABEL_GROUPLIST_GROUPID);
			mGroupListResponseData.mMyGroupData.groupIcon           = jInfo.getString(LABEL_GROUPLIST_GROUPICON);
			
			mGroupListResponseData.mMyGroupData.groupMasterMid      = jInfo.getString(LABEL_GROUPLIST_GROUP_MasterMid);
			mGroupListResponseData.mMyGroupData.groupMasterNickname = jInfo.getString(LABEL_GROUPLIST_GROUP_MasterNickname);
			mGroupListResponseData.mMyGroupData.groupMembersNum     = jInfo.getString(LABEL_GROUPLIST_GROUP_MembersNum);
			mGroupListResponseData.mMyGroupData.groupName           = jInfo.getString(LABEL_GROUPLIST_GROUPNAME);
			
			// ifJoinStatus is not read for myGroupInfo, so it stays empty on this record; list
			// entries do read it below.
			mGroupListResponseData.mMyGroupData.ifJoin              = jInfo.getString(LABEL_GROUPLIST_GROUP_ifJoin);
			mGroupListResponseData.mMyGroupData.isEdit              = jInfo.getString(LABEL_GROUPLIST_GROUP_isEdit);
			mGroupListResponseData.mMyGroupData.groupFid            = jInfo.getString(LABEL_GROUPLIST_GROUP_groupFid);
			mGroupListResponseData.mMyGroupData.isCanWriteNewForum  = jInfo.getString(LABEL_GROUPLIST_GROUP_ifPostThread);
			mGroupListResponseData.mMyGroupData.groupChatStatus     = jInfo.getString(LABEL_GROUPLIST_GROUP_GROUPCHATSTATUS);
		}
		
		///////////////////////////////////////groupList/////////////////////////////////////
		if(jsonObject.has(LABEL_GROUPLIST))
		{
			JSONArray aJSONObject = jsonObject.getJSONArray(LABEL_GROUPLIST);
			if(aJSONObject != null)
			{
				final int aSize = aJSONObject.length();
				for(int i = 0; i < aSize; i++)
				{
					// Each array element must be an object, and each gets a fresh GroupData, so
					// the entries share no state.
					JSONObject jPosts = aJSONObject.getJSONObject(i);
					
					GroupData aGroupData = new GroupData();
					
					aGroupData.groupId             = jPosts.getString(LABEL_GROUPLIST_GROUPID);
					aGroupData.groupIcon           = jPosts.getString(LABEL_GROUPLIST_GROUPICON);
					
					aGroupData.groupMasterMid      = jPosts.getString(LABEL_GROUPLIST_GROUP_MasterMid);
					aGroupData.groupMasterNickname = jPosts.getString(LABEL_GROUPLIST_GROUP_MasterNickname);
					aGroupData.groupMembersNum     = jPosts.getString(LABEL_GROUPLIST_GROUP_MembersNum);
					aGroupData.groupName           = jPosts.getString(LABEL_GROUPLIST_GROUPNAME);
					
					aGroupData.ifJoin              = jPosts.getString(LABEL_GROUPLIST_GROUP_ifJoin);
					aGroupData.groupFid            = jPosts.getString(LABEL_GROUPLIST_GROUP_groupFid);
					// The reply key ifPostThread is stored in the field isCanWriteNewForum.
					aGroupData.isCanWriteNewForum  = jPosts.getString(LABEL_GROUPLIST_GROUP_ifPostThread);
	
					// The reply key here is isJoinStatus, held in the field ifJoinStatus.
					aGroupData.ifJoinStatus        = jPosts.getString(LABEL_GROUPLIST_GROUP_ifJoinStatus);
					aGroupData.isEdit              = jPosts.getString(LABEL_GROUPLIST_GROUP_isEdit);
					aGroupData.groupChatStatus     = jPosts.getString(LABEL_GROUPLIST_GROUP_GROUPCHATSTATUS);
					
					// Entries are appended in array order, so index i in the list matches index i
					// in the reply.
					mGroupListResponseData.mGroupListDatas.add(aGroupData);
				}
			}
		}
	}
}
