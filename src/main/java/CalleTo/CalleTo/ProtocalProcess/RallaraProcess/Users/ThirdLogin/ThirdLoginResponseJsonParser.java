/*
 * Decodes a login response from raw bytes into a ThirdLoginResponseData. The constructor hands the
 * bytes to the base parser and runs parseData at once. The base fetch steps run first; then code
 * and tips are copied from the base result and the uid from the shared data source, and memberInfo
 * is read if the reply has it.
 */
package CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Users.ThirdLogin;

import CalleTo.CalleTo.ProtocalUtil.DataCollection;
import CalleTo.CalleTo.ProtocalUtil.JsonParserBase;

import org.json.JSONObject;

public class ThirdLoginResponseJsonParser extends JsonParserBase {

	protected final String TAG_MEMBERINFO = "memberInfo";
	protected final String LABEL_LOGIN_NICKNAME = "nickname";
	protected final String LABEL_LOGIN_MEMBERID = "memberId";

	public ThirdLoginResponseData thirdLoginResponseData = new ThirdLoginResponseData();

	public ThirdLoginResponseJsonParser(DataCollection aDataSource, byte[] datas) throws Exception {
		super(aDataSource, datas);
		parseData();
	}

	@Override
	public void parseData() throws Exception {
		fetchCommand();
		fetchResult();
		fetchServiceInfo();
		fetchQPropertiesInfo();
		thirdLoginResponseData.commonResult.code = result.code;
		thirdLoginResponseData.commonResult.tips = result.tips;
		thirdLoginResponseData.commonResult.uid = iDataSource.getServiceInfo().uid;

		// Without memberInfo the MemberInfo defaults stay. With it, both nickname and memberId
		// must be present, or getString throws.
		if (jsonObject.has(TAG_MEMBERINFO)) {
			JSONObject jSelfInfo = jsonObject.getJSONObject(TAG_MEMBERINFO);
			thirdLoginResponseData.memberInfo.nickname = jSelfInfo.getString(LABEL_LOGIN_NICKNAME);
			thirdLoginResponseData.memberInfo.memberId = jSelfInfo.getString(LABEL_LOGIN_MEMBERID);
		}
	}

	public ThirdLoginResponseData getThirdLoginResult() {
		return thirdLoginResponseData;
	}
}
