/*
 * Parses the server's reply to a nickname change as soon as it is constructed. It copies the
 * common result and the optional userInfo block into mNickNameResponseData.
 */
package CalleTo.CalleTo.ProtocalProcess.Qianghaoqi.NickName;

import CalleTo.CalleTo.ProtocalUtil.DataCollection;
import CalleTo.CalleTo.ProtocalUtil.JsonParserBase;

import org.json.JSONObject;

public class NickNameResponseJsonParser extends JsonParserBase {
	protected final String TAG_USERINFO = "userInfo";
	protected final String LABEL_USERINFO_NICKNAME = "nickname";
	protected final String LABEL_USERINFO_MEMBERID = "mid";
	
	public NickNameResponseData mNickNameResponseData = null;

	public NickNameResponseJsonParser(DataCollection dataSource, byte[] datas)
			throws Exception {
		super(dataSource, datas);
		// Must be created before parseData runs, because parseData writes into it.
		mNickNameResponseData = new NickNameResponseData();
		parseData();
	}

	@Override
	public void parseData() throws Exception {
		fetchCommand();
		fetchResult();
		fetchServiceInfo();
		fetchQPropertiesInfo();
		
		mNickNameResponseData.commonResult.code = result.code;
		mNickNameResponseData.commonResult.tips = result.tips;
		// The uid comes from the data source's service info, not from this reply's JSON.
		mNickNameResponseData.commonResult.uid = iDataSource.getServiceInfo().uid;
		
		// userInfo is optional. When it is present, both nickname and mid are required, and
		// getString throws if either one is missing.
		if (jsonObject.has(TAG_USERINFO)) {
			//用户信息
			JSONObject jSelfInfo = jsonObject.getJSONObject(TAG_USERINFO);
	 		mNickNameResponseData.mUser.nickname = jSelfInfo.getString(LABEL_USERINFO_NICKNAME);
	 		mNickNameResponseData.mUser.memberId = jSelfInfo.getString(LABEL_USERINFO_MEMBERID);
		}
	}

}
