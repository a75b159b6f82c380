/*
 * Parses a group-member search response as soon as it is constructed. The base class holds the
 * JSON source. parseData runs the base fetch steps, then copies the result code and tips and the
 * data source's service uid into the common result. Each entry of groupMemberList then becomes a
 * Friend appended to mManagers.
 */
package CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Group.Permissions.SearchGroupMember;

import CalleTo.CalleTo.ProtocalProcess.Default.Friend;
import CalleTo.CalleTo.ProtocalUtil.DataCollection;
import CalleTo.CalleTo.ProtocalUtil.JsonParserBase;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SearchMemberResponseJsonParser extends JsonParserBase
{
	protected final static String LABEL_COMMAND_GROUPMEMBERLIST = "groupMemberList";
	protected final static String LABEL_COMMAND_ADMININFO_ISGROUPDEL = "isGroupDel";
	public SearchMemberResponseData mSearchMemberResponseData = new SearchMemberResponseData();

	public SearchMemberResponseJsonParser(DataCollection aDataCollection, byte[] aJsonSource) throws Exception
	{
		super(aDataCollection,aJsonSource);
		// Parsing happens inside the constructor, so the data is filled once construction returns,
		// and any parse error is thrown from the constructor itself.
		parseData();
	}

	@Override
	public void parseData() throws Exception
	{
		fetchCommand();
		fetchResult();
		fetchServiceInfo();
		fetchQPropertiesInfo();
		mSearchMemberResponseData.mCommonResult.code = result.code;
		mSearchMemberResponseData.mCommonResult.tips = result.tips;
		
		mSearchMemberResponseData.mCommonResult.uid = iDataSource.getServiceInfo().uid;
		// With no groupMemberList key, mManagers stays empty while the code, tips and uid are
		// still set.
		if(jsonObject.has(LABEL_COMMAND_GROUPMEMBERLIST))
		{
			JSONArray aJSONArray = jsonObject.getJSONArray(LABEL_COMMAND_GROUPMEMBERLIST);
			if(aJSONArray != null)
			{
				int i , aSize = aJSONArray.length();
				for(i=0;i<aSize;i++)
				{
					parserMemberInfo(aJSONArray.getJSONObject(i));
				}
			}
		}
	}
	
	/**
	 * Every key is read with getString, which throws JSONException when a key is absent. That
	 * stops the whole parse, and members added before the bad entry stay in mManagers.
	 */
	private void parserMemberInfo(JSONObject aJSONObject) throws JSONException
	{
		Friend aFriend = new Friend();
		aFriend.avatar = aJSONObject.getString("avatar");
		aFriend.nickname = aJSONObject.getString("nickname");
		aFriend.memberId = aJSONObject.getString("memberId");
		aFriend.friendStatus = aJSONObject.getString("friendStatus");
		aFriend.isMyfriend = aJSONObject.getString("isFriend");
		aFriend.isGroupDel = aJSONObject.getString(LABEL_COMMAND_ADMININFO_ISGROUPDEL);
		aFriend.groupId = aJSONObject.getString("groupId");
		aFriend.credits = aJSONObject.getString("credits");
		mSearchMemberResponseData.mManagers.add(aFriend);
	}
}
