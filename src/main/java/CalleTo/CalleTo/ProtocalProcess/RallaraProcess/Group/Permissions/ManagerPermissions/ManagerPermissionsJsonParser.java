/*
 * Parses the group admin info response into a ManagerPermissionsResponseData. The constructor
 * passes the raw bytes to JsonParserBase, creates the result object and then runs parseData, so
 * callers read mManagerPermissionsResponseData only after construction succeeds. parseData runs
 * the inherited fetch steps and copies the common result. It then reads three optional top-level
 * parts: the current group job id, the member's own profile with an optional nested group block,
 * and the adminInfo array, where each entry becomes a PermissionInfo. has checks guard the
 * optional parts, but the fields inside a part that is present are required.
 */
package CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Group.Permissions.ManagerPermissions;

import CalleTo.CalleTo.ProtocalUtil.DataCollection;
import CalleTo.CalleTo.ProtocalUtil.JsonParserBase;

import org.json.JSONArray;
import org.json.JSONObject;

public class ManagerPermissionsJsonParser extends JsonParserBase {
	/**
	 * Keys inside each adminInfo entry; parserAdminInfo requires all five.
	 */
	protected final static String LABEL_COMMAND_ADMININFO = "adminInfo";
	protected final static String LABEL_COMMAND_ADMININFO_JOBID = "jobId";
	protected final static String LABEL_COMMAND_ADMININFO_JOBNAME = "jobName";
	protected final static String LABEL_COMMAND_ADMININFO_NUMCOUNT = "numCount";
	protected final static String LABEL_COMMAND_ADMININFO_ISCREATE = "isCreate";
	protected final static String LABEL_COMMAND_ADMININFO_RIGHTLIST = "rightList";

	
	/**
	 * Keys of the memberInfo object copied into selfInfo; each is read with getString, so a
	 * memberInfo that is present but lacks any of them aborts parsing.
	 */
	protected final String TAG_USERINFO = "memberInfo";
	protected final String LABEL_USERINFO_NICKNAME = "nickname";
	protected final String LABEL_USERINFO_AVATAR = "avatar";
	protected final String LABEL_USERINFO_SIGNATURE = "signature";
	protected final String LABEL_USERINFO_GENDER = "gender";
	protected final String LABEL_USERINFO_BIRTHDAY = "birthday";
	protected final String LABEL_USERINFO_REGION = "region";
	protected final String LABEL_USERINFO_CONSTELLATION = "constellation";
	protected final String LABEL_USERINFO_THREADSCOUNT = "threadsCount";
	protected final String LABEL_USERINFO_POSTSCOUNT = "postsCount";
	protected final String LABEL_USERINFO_FRIENDCOUNT = "friendCount";
	protected final String LABEL_USERINFO_CREDITS = "credits";
	protected static final String LABEL_ISONLINE = "isOnline";
	/**
	 * Keys of the optional groupInfo object nested inside memberInfo, copied into
	 * selfInfo.mGroupData.
	 */
	protected final String TAG_GROUPINFO = "groupInfo";
	protected static final String LABEL_GROUPLIST_GROUPID = "groupId";
	/**
	 * Top-level key, read separately from memberInfo.
	 */
	protected final String LABEL_GROUP_JOB_ID = "currentGroupJobId";
	protected static final String LABEL_GROUPLIST_GROUPICON = "groupIcon";
	protected static final String LABEL_GROUPLIST_GROUP_MasterMid = "groupMasterMid";
	protected static final String LABEL_GROUPLIST_GROUP_MasterNickname = "groupMasterNickname";
	protected static final String LABEL_GROUPLIST_GROUP_MembersNum = "groupMembersNum";
	protected static final String LABEL_GROUPLIST_GROUPNAME = "groupName";
	protected static final String LABEL_GROUPLIST_GROUP_ifJoin = "ifJoin";
	protected static final String LABEL_GROUPLIST_GROUP_groupFid = "groupFid";
	protected static final String LABEL_GROUPLIST_GROUP_ifPostThread = "ifPostThread";
	
	/**
	 * These two memberInfo keys feed selfInfo.nicknameAfterImage and selfInfo.checkinTimes.
	 */
	protected static final String LABEL_GROUP_MASETR_URL = "nicknameAfterImage";
	protected static final String LABEL_GROUP_CHECK_INTIMES = "checkinTimes";
	public ManagerPermissionsResponseData mManagerPermissionsResponseData;


	public ManagerPermissionsJsonParser(DataCollection dataSourc,byte[] datas) throws Exception {
		super(dataSourc,datas);
		// Created before parseData runs, since parseData writes straight into it.
		mManagerPermissionsResponseData = new ManagerPermissionsResponseData();
		parseData();
	}

	@Override
	public void parseData() throws Exception {
		fetchCommand();
		fetchResult();
		fetchServiceInfo();
		fetchQPropertiesInfo();
		// Copied after the fetch calls, so result holds this response's values; uid is taken from
		// the local data source, not the response.
		mManagerPermissionsResponseData.mCommonResult.code = result.code;
		mManagerPermissionsResponseData.mCommonResult.tips = result.tips;
		mManagerPermissionsResponseData.mCommonResult.uid = iDataSource.getServiceInfo().uid;
		// If the key is absent, currentGroupJobId stays null, since the response data gives it no
		// initializer.
		if (jsonObject.has(LABEL_GROUP_JOB_ID)) {
			mManagerPermissionsResponseData.currentGroupJobId = jsonObject
					.getString(LABEL_GROUP_JOB_ID);
		}
		// memberInfo is optional, but once it is present every listed field must exist: getString
		// throws JSONException on a missing key, and that exception ends parsing.
		if (jsonObject.has(TAG_USERINFO)) {
			JSONObject jSelfInfo = jsonObject.getJSONObject(TAG_USERINFO);
			mManagerPermissionsResponseData.selfInfo.nickname = jSelfInfo
					.getString(LABEL_USERINFO_NICKNAME);
			mManagerPermissionsResponseData.selfInfo.avatar = jSelfInfo
					.getString(LABEL_USERINFO_AVATAR);
			mManagerPermissionsResponseData.selfInfo.signature = jSelfInfo
					.getString(LABEL_USERINFO_SIGNATURE);
			mManagerPermissionsResponseData.selfInfo.gender = jSelfInfo
					.getString(LABEL_USERINFO_GENDER);
			mManagerPermissionsResponseData.selfInfo.birthday = jSelfInfo
					.getString(LABEL_USERINFO_BIRTHDAY);
			mManagerPermissionsResponseData.selfInfo.region = jSelfInfo
					.getString(LABEL_USERINFO_REGION);
			mManagerPermissionsResponseData.selfInfo.constellation = jSelfInfo
					.getString(LABEL_USERINFO_CONSTELLATION);
			mManagerPermissionsResponseData.selfInfo.threadsCount = jSelfInfo
					.getString(LABEL_USERINFO_THREADSCOUNT);
			mManagerPermissionsResponseData.selfInfo.postsCount = jSelfInfo
					.getString(LABEL_USERINFO_POSTSCOUNT);
			mManagerPermissionsResponseData.selfInfo.friendCount = jSelfInfo
					.getString(LABEL_USERINFO_FRIENDCOUNT);
			mManagerPermissionsResponseData.selfInfo.credits = jSelfInfo
					.getString(LABEL_USERINFO_CREDITS);
			mManagerPermissionsResponseData.selfInfo.isOnline = jSelfInfo
					.getString(LABEL_ISONLINE);
			mManagerPermissionsResponseData.selfInfo.nicknameAfterImage = jSelfInfo
					.getString(LABEL_GROUP_MASETR_URL);
			mManagerPermissionsResponseData.selfInfo.checkinTimes = jSelfInfo
					.getString(LABEL_GROUP_CHECK_INTIMES);
			// The nested group block is optional; when it is absent, mGroupData is left untouched.
			if(jSelfInfo.has(TAG_GROUPINFO)){
				JSONObject jPosts = jSelfInfo.getJSONObject(TAG_GROUPINFO);
				mManagerPermissionsResponseData.selfInfo.mGroupData.groupId = jPosts.getString(LABEL_GROUPLIST_GROUPID);
				mManagerPermissionsResponseData.selfInfo.mGroupData.groupIcon = jPosts.getString(LABEL_GROUPLIST_GROUPICON);
				mManagerPermissionsResponseData.selfInfo.mGroupData.groupMasterMid = jPosts.getString(LABEL_GROUPLIST_GROUP_MasterMid);
				mManagerPermissionsResponseData.selfInfo.mGroupData.groupMasterNickname = jPosts.getString(LABEL_GROUPLIST_GROUP_MasterNickname);
				mManagerPermissionsResponseData.selfInfo.mGroupData.groupMembersNum = jPosts.getString(LABEL_GROUPLIST_GROUP_MembersNum);
				mManagerPermissionsResponseData.selfInfo.mGroupData.groupName = jPosts.getString(LABEL_GROUPLIST_GROUPNAME);
				mManagerPermissionsResponseData.selfInfo.mGroupData.ifJoin = jPosts.getString(LABEL_GROUPLIST_GROUP_ifJoin);
				mManagerPermissionsResponseData.selfInfo.mGroupData.groupFid = jPosts.getString(LABEL_GROUPLIST_GROUP_groupFid);
				// The ifPostThread value is stored under the name isCanWriteNewForum.
				mManagerPermissionsResponseData.selfInfo.mGroupData.isCanWriteNewForum = jPosts.getString(LABEL_GROUPLIST_GROUP_ifPostThread);
			}
		}
		// Entries are parsed in array order and appended, so mPermissionInfos keeps the server's
		// order; an empty array leaves the list empty.
		if (jsonObject.has(LABEL_COMMAND_ADMININFO)) {
			JSONArray aJSONObject = jsonObject
					.getJSONArray(LABEL_COMMAND_ADMININFO);
			if (aJSONObject != null) {
				int aSize = aJSONObject.length();
				for (int i = 0; i < aSize; i++) {
					// getJSONObject throws if an element is not an object, which stops parsing at
					// that index with the earlier entries already added.
					parserAdminInfo(aJSONObject.getJSONObject(i));
				}
			}
		}
	}

	/**
	 * Builds one PermissionInfo from an adminInfo entry. All five keys are required, and rightList
	 * goes through setRightList so permissions is split at the same time.
	 */
	private void parserAdminInfo(JSONObject aJSONObject) throws Exception {
		PermissionInfo aPermissionInfo = new PermissionInfo();
		aPermissionInfo.isCreate = aJSONObject
				.getString(LABEL_COMMAND_ADMININFO_ISCREATE);
		aPermissionInfo.jobId = aJSONObject
				.getString(LABEL_COMMAND_ADMININFO_JOBID);
		aPermissionInfo.jobName = aJSONObject
				.getString(LABEL_COMMAND_ADMININFO_JOBNAME);
		aPermissionInfo.numCount = aJSONObject
				.getString(LABEL_COMMAND_ADMININFO_NUMCOUNT);
		aPermissionInfo.setRightList(aJSONObject
				.getString(LABEL_COMMAND_ADMININFO_RIGHTLIST));
		mManagerPermissionsResponseData.mPermissionInfos.add(aPermissionInfo);
	}
}
