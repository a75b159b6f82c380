/*
 * Parses a group list response as soon as it is constructed. The base class's four fetch steps run
 * first. The result code, tips and service uid are then copied into mGroupListResponseData, and
 * each entry of gameGroupList becomes a GroupData appended in array order. Callers read the
 * outcome from the public mGroupListResponseData field after construction; any parse failure is
 * thrown out of the constructor.
 */
package CalleTo.CalleTo.ProtocalProcess.RallaraProcess.ActionDesc.ActionGroup;

import CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Group.GroupList.GroupData;
import CalleTo.CalleTo.ProtocalUtil.DataCollection;
import CalleTo.CalleTo.ProtocalUtil.JsonParserBase;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 
 * @category分析返回的JSON数据
 * 
 */
public class ActionGroupResponseJsonParser extends JsonParserBase {

	protected static final String LABEL_GROUPLIST = "gameGroupList";
	protected static final String LABEL_GROUPLIST_GROUPICON = "groupIcon";
	protected static final String LABEL_GROUPLIST_GROUPID = "groupId";
	protected static final String LABEL_GROUPLIST_GROUPNAME = "groupName";
	protected static final String LABEL_GROUPLIST_GROUP_MasterMid = "groupMasterMid";
	protected static final String LABEL_GROUPLIST_GROUP_MasterNickname = "groupMasterNickname";
	protected static final String LABEL_GROUPLIST_GROUP_MembersNum = "groupMembersNum";
	protected static final String LABEL_GROUPLIST_GROUP_ifJoin = "ifJoin";
	protected static final String LABEL_GROUPLIST_GROUP_groupFid = "groupFid";
	protected static final String LABEL_GROUPLIST_GROUP_ifPostThread = "ifPostThread";

	/**
	 * Set by the field initializer, which runs after the super call and before parseData in the
	 * constructor body, so parseData always has an object to fill.
	 */
	public ActionGroupResponseData mGroupListResponseData = new ActionGroupResponseData();

	public ActionGroupResponseJsonParser(DataCollection iDataSource, byte[] mdata) throws Exception {
		super(iDataSource, mdata);
		parseData();
	}

	@Override
	public void parseData() throws Exception {
		fetchCommand();
		fetchResult();
		fetchServiceInfo();
		fetchQPropertiesInfo();

		mGroupListResponseData.mCommonResult.code = result.code;
		mGroupListResponseData.mCommonResult.tips = result.tips;
		mGroupListResponseData.mCommonResult.uid = iDataSource.getServiceInfo().uid;

		JSONArray aJSONObject = null;
		JSONObject jPosts = null;

		// A missing gameGroupList key leaves the list empty without error, and an empty array does
		// the same.
		if (jsonObject.has(LABEL_GROUPLIST)) {
			aJSONObject = jsonObject.getJSONArray(LABEL_GROUPLIST);

			if (aJSONObject != null) {

				int aSize = aJSONObject.length();

				GroupData aGroupData;
				for (int i = 0; i < aSize; i++) {
					jPosts = aJSONObject.getJSONObject(i);
					aGroupData = new GroupData();

					// getString throws when a key is absent, so one entry lacking any of these
					// nine keys aborts the whole parse and makes the constructor throw.
					aGroupData.groupId = jPosts.getString(LABEL_GROUPLIST_GROUPID);
					aGroupData.groupIcon = jPosts.getString(LABEL_GROUPLIST_GROUPICON);
					aGroupData.groupMasterMid = jPosts.getString(LABEL_GROUPLIST_GROUP_MasterMid);
					aGroupData.groupMasterNickname = jPosts.getString(LABEL_GROUPLIST_GROUP_MasterNickname);
					aGroupData.groupMembersNum = jPosts.getString(LABEL_GROUPLIST_GROUP_MembersNum);
					aGroupData.groupName = jPosts.getString(LABEL_GROUPLIST_GROUPNAME);
					aGroupData.ifJoin = jPosts.getString(LABEL_GROUPLIST_GROUP_ifJoin);
					aGroupData.groupFid = jPosts.getString(LABEL_GROUPLIST_GROUP_groupFid);
					// The server's ifPostThread value is stored under isCanWriteNewForum.
					aGroupData.isCanWriteNewForum = jPosts.getString(LABEL_GROUPLIST_GROUP_ifPostThread);

					mGroupListResponseData.mGroupListDatas.add(aGroupData);
				}
			}
		}
	}
}
