/*
 * Parses a download/downuserlist response in its constructor into a DownMemberResponseData. After
 * the inherited fetch steps it copies code and tips, takes the uid from the data source and reads
 * the required serverTime. Each entry of the optional downloadUserList array then becomes a
 * JoinMember, appended in array order.
 */
package CalleTo.CalleTo.ProtocalProcess.RallaraProcess.DownUserList;

import CalleTo.CalleTo.ProtocalProcess.Default.JoinMember;
import CalleTo.CalleTo.ProtocalUtil.DataCollection;
import CalleTo.CalleTo.ProtocalUtil.JsonParserBase;

import org.json.JSONArray;
import org.json.JSONObject;

public class DownMemberResponseJsonParser extends JsonParserBase {

	protected final String TAG_DOWNLOAD_JOINMEMBER = "downloadUserList";
	protected final String LABEL_DOWNLOAD_DETAIL_MEMBERAVATAR = "memberAvatar";
	protected final String LABEL_DOWNLOAD_DETAIL_NICKNAME = "nickname";
	protected final String LABEL_DOWNLOAD_DETAIL_MEMBERID = "memberId";
	protected final String LABEL_DOWNLOAD_DETAIL_STATUS = "friendStatus";
	protected final String LABEL_DOWNLOAD_DETAIL_ISFRIEND = "isMyfriend";
	protected final String TAG_SERVERTIME = "serverTime";

	public DownMemberResponseData actionDetailResponseData;

	public DownMemberResponseJsonParser(DataCollection dataSource, byte[] datas) throws Exception {
		super(dataSource, datas);

		actionDetailResponseData = new DownMemberResponseData();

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
		// serverTime is read with getString, so a response without it throws here, before the
		// member list is parsed.
		actionDetailResponseData.serverTime = jsonObject.getString(TAG_SERVERTIME);

		if (jsonObject.has(TAG_DOWNLOAD_JOINMEMBER)) {

			JSONArray jJoinMemberList = jsonObject.getJSONArray(TAG_DOWNLOAD_JOINMEMBER);
			if (jJoinMemberList == null) {
				return;
			}
			int _cnt = jJoinMemberList.length();

			// Each element must be an object with all five string keys, and one bad entry throws
			// out of the constructor. For example, an array of three valid entries yields a
			// joinMember list of size 3, kept in the same order.
			for (int i = 0; i < _cnt; i++) {
				JoinMember joinMember = new JoinMember();

				JSONObject jJoinMember = jJoinMemberList.getJSONObject(i);

				joinMember.memberAvatar = jJoinMember.getString(LABEL_DOWNLOAD_DETAIL_MEMBERAVATAR);
				joinMember.nickname = jJoinMember.getString(LABEL_DOWNLOAD_DETAIL_NICKNAME);
				joinMember.memberId = jJoinMember.getString(LABEL_DOWNLOAD_DETAIL_MEMBERID);
				joinMember.status = jJoinMember.getString(LABEL_DOWNLOAD_DETAIL_STATUS);
				// isMyfriend is kept as text and is not converted to a boolean.
				joinMember.isMyFriend = jJoinMember.getString(LABEL_DOWNLOAD_DETAIL_ISFRIEND);

				actionDetailResponseData.joinMember.add(joinMember);
			}
		}
	}

	public DownMemberResponseData getActionDetailResult() {
		return actionDetailResponseData;
	}
}
