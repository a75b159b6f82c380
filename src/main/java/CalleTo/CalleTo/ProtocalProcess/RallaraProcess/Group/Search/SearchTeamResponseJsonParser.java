/*
 * Parses a group search response into the inherited group-list response data. parseData runs the
 * base fetch steps and copies the code, tips and service uid into the common result. It then turns
 * each entry of groupSearchList into a GroupData appended to mGroupListDatas.
 */
package CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Group.Search;

import CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Group.GroupList.GroupData;
import CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Group.GroupList.GroupListResponseJsonParser;
import CalleTo.CalleTo.ProtocalUtil.DataCollection;

import org.json.JSONArray;
import org.json.JSONObject;

public class SearchTeamResponseJsonParser  extends GroupListResponseJsonParser
{
	protected final static String LABEL_GROUPLIST = "groupSearchList";
	
	public SearchTeamResponseJsonParser(DataCollection aDataCollection, byte[] aJsonSource) throws Exception
	{
		// Adds no step of its own after the parent constructor.
		super(aDataCollection,aJsonSource);
	}

	@Override
	public void parseData() throws Exception
	{
		fetchCommand();
		fetchResult();
		fetchServiceInfo();
		fetchQPropertiesInfo();
		mGroupListResponseData.mCommonResult.code = result.code;
		mGroupListResponseData.mCommonResult.tips = result.tips;
		mGroupListResponseData.mCommonResult.uid = iDataSource.getServiceInfo().uid;

		// This parseData reads this class's groupSearchList key. If the key is absent, the group
		// list is left as the parent initialised it.
		if(jsonObject.has(LABEL_GROUPLIST))
		{
			JSONArray aJSONObject = jsonObject.getJSONArray(LABEL_GROUPLIST);
			if(aJSONObject != null)
			{
				int i , aSize = aJSONObject.length();
				for(i=0;i<aSize;i++)
				{
					// getString throws JSONException on any missing key, which stops the parse,
					// and groups added before that entry stay in the list.
					JSONObject jPosts = aJSONObject.getJSONObject(i);
					GroupData aGroupData = new GroupData();
					aGroupData.groupId       = jPosts.getString("groupId");
					aGroupData.groupIcon 	 = jPosts.getString("groupIcon");
					aGroupData.groupMasterMid	 	 = jPosts.getString("groupMasterMid");
					aGroupData.groupMasterNickname 	 = jPosts.getString("groupMasterNickname");
					aGroupData.groupMembersNum 		 = jPosts.getString("groupMembersNum");
					aGroupData.groupName 	 = jPosts.getString("groupName");
					aGroupData.ifJoin 	 = jPosts.getString("ifJoin");
					aGroupData.groupFid = jPosts.getString("groupFid");
					// The JSON key here is ifPostThread, which does not match the field name.
					aGroupData.isCanWriteNewForum = jPosts.getString("ifPostThread");
					mGroupListResponseData.mGroupListDatas.add(aGroupData);
				}
			}
		}
	}
}
