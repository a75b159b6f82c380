/*
 * Parses a check-in list reply into mCheckInResponseData during construction. After the base-class
 * fetch steps, it copies code, tips and uid into the common result and reads "total". It then
 * turns each element of an optional "checkinList" array into a GroupCheckInListData.
 */
package CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Group.GroupCheckInList;

import CalleTo.CalleTo.ProtocalUtil.DataCollection;
import CalleTo.CalleTo.ProtocalUtil.JsonParserBase;

import org.json.JSONArray;
import org.json.JSONObject;

public class GroupCheckListResponseJsonParser extends JsonParserBase {

	/**
	 * 昵称的标签
	 */
	protected static final String LABEL_GROUP_CHEKIN_LIST_NICKNAME = "nickname";

	/**
	 * 签到时间的标签
	 */
	protected static final String LABEL_GROUP_CHEKIN_LIST_TIME = "checkinTime";

	/**
	 * 总人数
	 */
	protected static final String LABEL_GROUP_CHEKIN_LIST_COUNT = "total";

	/**
	 * 签到列表
	 */
	protected static final String LABEL_GROUP_CHEKIN_LIST = "checkinList";

	/**
	 * 返回信息
	 */
	public GroupCheckListResponseData mCheckInResponseData = new GroupCheckListResponseData();

	public GroupCheckListResponseJsonParser(DataCollection dataSource,
			byte[] datas) throws Exception {
		super(dataSource, datas);
		// Runs in the constructor body, after the field initializer has created the data object it
		// fills.
		parseData();
	}

	@Override
	public void parseData() throws Exception {
		this.fetchCommand();
		this.fetchResult();
		this.fetchServiceInfo();
		this.fetchQPropertiesInfo();

		mCheckInResponseData.mCommonResult.code = this.result.code;
		mCheckInResponseData.mCommonResult.tips = this.result.tips;
		mCheckInResponseData.mCommonResult.uid = iDataSource.getServiceInfo().uid;

		// Read with getString, so a reply without "total" throws and the list below is never read.
		mCheckInResponseData.mTotal = this.jsonObject.getString(LABEL_GROUP_CHEKIN_LIST_COUNT);

		// The list is optional: without this key the result keeps an empty list.
		if (this.jsonObject.has(LABEL_GROUP_CHEKIN_LIST)) {
			JSONArray aJSONObject = this.jsonObject
					.getJSONArray(LABEL_GROUP_CHEKIN_LIST);

			if (aJSONObject != null) {
				int aSize = aJSONObject.length();
				GroupCheckInListData aCheckData;
				// Entries are appended in array order, so two elements give items at index 0 and
				// 1; an element missing nickname or checkinTime throws, leaving earlier entries in
				// the list.
				for (int i = 0; i < aSize; i++) {
					JSONObject jCheck = aJSONObject.getJSONObject(i);
					aCheckData = new GroupCheckInListData();
					aCheckData.nickname = jCheck
							.getString(LABEL_GROUP_CHEKIN_LIST_NICKNAME);
					aCheckData.checkinTime = jCheck
							.getString(LABEL_GROUP_CHEKIN_LIST_TIME);
					mCheckInResponseData.mChekInListDatas.add(aCheckData);
				}
			}
		}
	}
}
