/*
 * Parses a participant list response during construction. After the base fetch steps it copies
 * code, tips and the service uid into actionDetailResponseData and reads serverTime. It then turns
 * each actionUserList entry into a JoinMember appended in array order. The filled object is
 * reachable through the public field or getActionDetailResult.
 */
package CalleTo.CalleTo.ProtocalProcess.RallaraProcess.ActionDesc.ActionMember;

import CalleTo.CalleTo.ProtocalProcess.Default.JoinMember;
import CalleTo.CalleTo.ProtocalUtil.DataCollection;
import CalleTo.CalleTo.ProtocalUtil.JsonParserBase;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 
 * @category解析JSON参加人员数据
 * 
 */
public class ActionMemberResponseJsonParser extends JsonParserBase {

	protected final String TAG_DOWNLOAD_JOINMEMBER = "actionUserList";
	protected final String LABEL_DOWNLOAD_DETAIL_MEMBERAVATAR = "memberAvatar";
	protected final String LABEL_DOWNLOAD_DETAIL_NICKNAME = "nickname";
	protected final String LABEL_DOWNLOAD_DETAIL_MEMBERID = "memberId";
	protected final String LABEL_DOWNLOAD_DETAIL_STATUS = "friendStatus";
	protected final String LABEL_DOWNLOAD_DETAIL_ISFRIEND = "isMyfriend";
	protected final String TAG_SERVERTIME = "serverTime";

	public ActionMemberResponseData actionDetailResponseData;

	public ActionMemberResponseJsonParser(DataCollection dataSource, byte[] data) throws Exception {
		super(dataSource, data);
		// This must be assigned before parseData runs, because parseData writes into it.
		actionDetailResponseData = new ActionMemberResponseData();
		parseData();
	}

	public void parseData() throws Exception {
		fetchCommand();
		fetchResult();
		fetchServiceInfo();
		fetchQPropertiesInfo();

		actionDetailResponseData.commonResult.code = result.code;
		actionDetailResponseData.commonResult.tips = result.tips;
		actionDetailResponseData.commonResult.uid = iDataSource.getServiceInfo().uid;

		// getString throws if serverTime is missing, so a response without it fails before any
		// members are read.
		actionDetailResponseData.serverTime = jsonObject.getString(TAG_SERVERTIME);
		if (jsonObject.has(TAG_DOWNLOAD_JOINMEMBER)) {
			JSONArray jJoinMemberList = jsonObject.getJSONArray(TAG_DOWNLOAD_JOINMEMBER);
			if (jJoinMemberList != null) {
				int _cnt = jJoinMemberList.length();
				for (int i = 0; i < _cnt; i++) {
					JoinMember joinMember = new JoinMember();
					JSONObject jJoinMember = jJoinMemberList.getJSONObject(i);

					// Every entry needs all five keys, or the parse aborts. friendStatus is stored
					// in status and isMyfriend in isMyFriend.
					joinMember.memberAvatar = jJoinMember.getString(LABEL_DOWNLOAD_DETAIL_MEMBERAVATAR);
					joinMember.nickname = jJoinMember.getString(LABEL_DOWNLOAD_DETAIL_NICKNAME);
					joinMember.memberId = jJoinMember.getString(LABEL_DOWNLOAD_DETAIL_MEMBERID);
					joinMember.status = jJoinMember.getString(LABEL_DOWNLOAD_DETAIL_STATUS);
					joinMember.isMyFriend = jJoinMember.getString(LABEL_DOWNLOAD_DETAIL_ISFRIEND);

					actionDetailResponseData.joinMember.add(joinMember);
				}
			}
		}
	}

	/**
	 * Returns the same object as the public field, not a copy.
	 */
	public ActionMemberResponseData getActionDetailResult() {
		return actionDetailResponseData;
	}
}
