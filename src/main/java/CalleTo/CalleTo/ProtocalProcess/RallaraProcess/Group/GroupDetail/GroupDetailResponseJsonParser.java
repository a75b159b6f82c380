/*
 * Parses a group details reply into mGroupDetailResponseData when the parser is constructed. First
 * the base-class fetch steps run, then parseData copies code, tips and the data source's uid into
 * the common result. It then reads three optional sections: the groupInfo object into
 * GroupDetailInfo, and the groupGameList and groupSecondGameList arrays into two lists of
 * GroupGameData. A section whose key is absent is skipped, and its defaults stay in place.
 */
package CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Group.GroupDetail;

import CalleTo.CalleTo.ProtocalUtil.DataCollection;
import CalleTo.CalleTo.ProtocalUtil.JsonParserBase;

import org.json.JSONArray;
import org.json.JSONObject;

public class GroupDetailResponseJsonParser extends JsonParserBase {
	

	/**
	 * group 游戏列表的标签
	 */
	private static final String LABEL_GROUP_INFO_GAME_LIST = "groupGameList";

	/**
	 * group 第二游戏列表的标签
	 */
	private static final String LABEL_GROUP_INFO_SECOND_GAME_LIST = "groupSecondGameList";
	
	/**
	 * group 群信息的标签
	 */
	private static final String LABEL_GROUP_INFO = "groupInfo";
	
	/**
	 * group 群ID的标签
	 */
	private static final String LABLE_GROUP_INFO_ID = "groupId";

	/**
	 * group iCon的表签
	 */
	private static final String LABLE_GROUP_INFO_ICON = "groupIcon";

	/**
	 * group 名字标签
	 */
	private static final String LABLE_GROUP_INFO_NAME = "groupName";

	/**
	 * group 说明的标签
	 */
	private static final String LABLE_GROUP_INFO_Manifesto = "groupManifesto";

	/**
	 * 公告内容标签
	 */
	private static final String LABLE_GROUP_INFO_Announcement = "groupAnnouncement";

	/**
	 * 群描述
	 */
	private static final String LABLE_GROUP_INFO_Desc = "groupDesc";

	/**
	 * 群主昵称
	 */
	private static final String LABLE_GROUP_INFO_MasterNickname = "groupMasterNickname";

	/**
	 * 群主mid标签
	 */
	private static final String LABLE_GROUP_INFO_MasterMid = "groupMasterMid";

	/**
	 * 是否为群主标签
	 */
	private static final String LABLE_GROUP_INFO_isMaster = "isMaster";

	/**
	 * 是否为群成员标签
	 */
	private static final String LABLE_GROUP_INFO_isJoin = "isJoin";

	/**
	 * 是否有密码
	 */
	private static final String LABLE_GROUP_ISHAVEPW = "isHavePasswd";

	/**
	 * 是否签到过的标签
	 */
	private static final String LABEL_GROUP_ISCHECKIN = "isCheckin";

	/**
	 * 大区标签
	 */
	private static final String LABLE_GROUP_INFO_field1 = "field1";

	/**
	 * 小区标签
	 */
	private static final String LABLE_GROUP_INFO_field2 = "field2";

	/**
	 * 创建时间
	 */
	private static final String LABEL_GROUP_INFO_CREAT_TIME = "createTime";

	/**
	 * 游戏名称
	 */
	private static final String LABEL_GROUP_INFO_GAME_NAME = "gameName";
	
	/**
	 * 游戏ID
	 */
	private static final String LABEL_GROUP_INFO_GAME_ITEMID = "gameID";
	
	/**
	 * 游戏图标
	 */
	private static final String LABEL_GROUP_INFO_GAME_ICON = "gameIcon";
	
	/**
	 * 圈子相册数量
	 */
	private static final String LABLE_GROUP_INFO_groupAlbumCount = "groupAlbumCount";
	
	/**
	 * 轻松贴数量
	 */
	private static final String LABLE_GROUP_INFO_groupThreadsCount = "groupThreadsCount";
	
	/**
	 * 帖子数量
	 */
	private static final String LABLE_GROUP_INFO_groupPostsCount = "groupPostsCount";
	
	/**
	 * 成员数量
	 */
	private static final String LABLE_GROUP_INFO_groupMemberCount = "groupMemberCount";
	
	/**
	 * 返回包
	 */
	public GroupDetailResponseData mGroupDetailResponseData = new GroupDetailResponseData();

	/**
	 * Constructing the parser parses at once, so a malformed reply surfaces as an exception from
	 * this constructor and no result object is returned.
	 */
	public GroupDetailResponseJsonParser(DataCollection dataSource, byte[] datas) throws Exception {
		super(dataSource, datas);
		// Must stay in the constructor body: the response data field is initialized only after
		// super returns, so parsing any earlier would find it null.
		parseData();
	}

	@Override
	public void parseData() throws Exception {
		// Order matters: code and tips are read from the base-class result only after these calls
		// have run.
		this.fetchCommand();
		this.fetchResult();
		this.fetchServiceInfo();
		this.fetchQPropertiesInfo();
		// 组装最基本的返回信息

		mGroupDetailResponseData.mCommonResult.code = this.result.code;
		mGroupDetailResponseData.mCommonResult.tips = this.result.tips;
		// uid is taken from the data source's service info, read after fetchServiceInfo has run,
		// not from a key read in this method.
		mGroupDetailResponseData.mCommonResult.uid = iDataSource.getServiceInfo().uid;

		// 获取群信息
		if (this.jsonObject.has(LABEL_GROUP_INFO)) {

			// All nineteen keys below are read with getString, so if groupInfo lacks any of them
			// the parse throws. The info is then left partly filled, holding only the fields
			// assigned before the missing key.
			JSONObject aGroupJson = this.jsonObject.getJSONObject(LABEL_GROUP_INFO);

			mGroupDetailResponseData.mGroupDetailInfo.field1 = aGroupJson
					.getString(LABLE_GROUP_INFO_field1);
			mGroupDetailResponseData.mGroupDetailInfo.field2 = aGroupJson
					.getString(LABLE_GROUP_INFO_field2);
			mGroupDetailResponseData.mGroupDetailInfo.groupAnnouncement = aGroupJson
					.getString(LABLE_GROUP_INFO_Announcement);
			mGroupDetailResponseData.mGroupDetailInfo.groupDesc = aGroupJson
					.getString(LABLE_GROUP_INFO_Desc);
			mGroupDetailResponseData.mGroupDetailInfo.groupIcon = aGroupJson
					.getString(LABLE_GROUP_INFO_ICON);
			mGroupDetailResponseData.mGroupDetailInfo.groupManifesto = aGroupJson
					.getString(LABLE_GROUP_INFO_Manifesto);
			mGroupDetailResponseData.mGroupDetailInfo.groupMasterMid = aGroupJson
					.getString(LABLE_GROUP_INFO_MasterMid);
			mGroupDetailResponseData.mGroupDetailInfo.groupMasterNickname = aGroupJson
					.getString(LABLE_GROUP_INFO_MasterNickname);
			mGroupDetailResponseData.mGroupDetailInfo.groupName = aGroupJson
					.getString(LABLE_GROUP_INFO_NAME);
			mGroupDetailResponseData.mGroupDetailInfo.isJoin = aGroupJson
					.getString(LABLE_GROUP_INFO_isJoin);
			mGroupDetailResponseData.mGroupDetailInfo.isMaster = aGroupJson
					.getString(LABLE_GROUP_INFO_isMaster);
			mGroupDetailResponseData.mGroupDetailInfo.groupId = aGroupJson
					.getString(LABLE_GROUP_INFO_ID);
			// Counts arrive as strings and replace the "0" defaults only when groupInfo is
			// present.
			mGroupDetailResponseData.mGroupDetailInfo.groupAlbumCount = aGroupJson
					.getString(LABLE_GROUP_INFO_groupAlbumCount);
			mGroupDetailResponseData.mGroupDetailInfo.groupThreadsCount = aGroupJson
					.getString(LABLE_GROUP_INFO_groupThreadsCount);
			mGroupDetailResponseData.mGroupDetailInfo.groupPostsCount = aGroupJson
					.getString(LABLE_GROUP_INFO_groupPostsCount);
			mGroupDetailResponseData.mGroupDetailInfo.groupMemberCount = aGroupJson
					.getString(LABLE_GROUP_INFO_groupMemberCount);
			// isCheckin is later read by isCheckIn() in GroupDetailInfo; isHavePasswd has no
			// boolean helper there.
			mGroupDetailResponseData.mGroupDetailInfo.isHavePasswd = aGroupJson
					.getString(LABLE_GROUP_ISHAVEPW);
			mGroupDetailResponseData.mGroupDetailInfo.isCheckin = aGroupJson
					.getString(LABEL_GROUP_ISCHECKIN);
			mGroupDetailResponseData.mGroupDetailInfo.createTime = aGroupJson
					.getString(LABEL_GROUP_INFO_CREAT_TIME);
		}
		
		//获取游戏标签
		if (this.jsonObject.has(LABEL_GROUP_INFO_GAME_LIST)) {
			// Each element must be an object with gameIcon, gameName and gameID, or getString
			// throws. For an array of two such objects, two GroupGameData are appended to
			// mGameDatas in array order.
			JSONArray aGameList = this.jsonObject.getJSONArray(LABEL_GROUP_INFO_GAME_LIST);
			int aSize = aGameList.length();
			for (int i = 0 ; i < aSize ; i ++){
				JSONObject aGame = aGameList.getJSONObject(i);
				GroupGameData aGroupGameData =  new GroupGameData();
				aGroupGameData.gameIcon = aGame.getString(LABEL_GROUP_INFO_GAME_ICON);
				aGroupGameData.gameName = aGame.getString(LABEL_GROUP_INFO_GAME_NAME);
				// The item id is read from the key "gameID" and stored in gameItemid.
				aGroupGameData.gameItemid = aGame.getString(LABEL_GROUP_INFO_GAME_ITEMID);
				// Entries are appended without clearing the list first, so calling the public
				// parseData again on the same parser adds duplicates.
				mGroupDetailResponseData.mGameDatas.add(aGroupGameData);
			}
		}
		
		//获取第二游戏标签
		if (this.jsonObject.has(LABEL_GROUP_INFO_SECOND_GAME_LIST)) {
			// Same element shape and key names as the first list, but the results go to
			// mSecondGameDatas; an empty array leaves that list empty.
			JSONArray aSecGameList = this.jsonObject.getJSONArray(LABEL_GROUP_INFO_SECOND_GAME_LIST);
			int aSecSize = aSecGameList.length();
			for (int i = 0 ; i < aSecSize ; i ++){
				JSONObject aGame = aSecGameList.getJSONObject(i);
				GroupGameData aGroupGameData =  new GroupGameData();
				aGroupGameData.gameIcon = aGame.getString(LABEL_GROUP_INFO_GAME_ICON);
				aGroupGameData.gameName = aGame.getString(LABEL_GROUP_INFO_GAME_NAME);
				aGroupGameData.gameItemid = aGame.getString(LABEL_GROUP_INFO_GAME_ITEMID);
				mGroupDetailResponseData.mSecondGameDatas.add(aGroupGameData);
			}
		}
		
	}
}
