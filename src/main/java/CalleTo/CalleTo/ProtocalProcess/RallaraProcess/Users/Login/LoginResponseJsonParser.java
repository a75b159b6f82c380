/*
 * Parses a login reply into a LoginResponseData. Parsing runs inside the constructor, so a
 * malformed reply fails construction, and a built parser already holds the result that
 * getLoginResult returns.
 */
package CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Users.Login;

import CalleTo.CalleTo.ProtocalUtil.DataCollection;
import CalleTo.CalleTo.ProtocalUtil.JsonParserBase;

import org.json.JSONObject;

public class LoginResponseJsonParser extends JsonParserBase {

    protected final String TAG_MEMBERINFO = "memberInfo";
    protected final String LABEL_LOGIN_NICKNAME = "nickname";
    protected final String LABEL_LOGIN_MEMBERID = "memberId";


    /* 返回结果 */
    public LoginResponseData loginResponseData = null;

    public LoginResponseJsonParser(DataCollection dataSource, byte[] datas) throws Exception {
        super(dataSource, datas);
        loginResponseData = new LoginResponseData();
        parseData();
    }

    @Override
    public void parseData() throws Exception {
        fetchCommand();
        fetchResult();
        fetchServiceInfo();
        fetchQPropertiesInfo();

        /* 结果 */
        loginResponseData.commonResult.code = result.code;
        loginResponseData.commonResult.tips = result.tips;
        // The uid comes from the data source's service info, read after fetchServiceInfo has run,
        // not from this reply's body.
        loginResponseData.commonResult.uid = iDataSource.getServiceInfo().uid;

        /* Fetch 用户信息 */
        if (jsonObject.has(TAG_MEMBERINFO)) {
            final JSONObject jSelfInfo = jsonObject.getJSONObject(TAG_MEMBERINFO);
            loginResponseData.memberInfo.nickname = jSelfInfo.getString(LABEL_LOGIN_NICKNAME);
            loginResponseData.memberInfo.memberId = jSelfInfo.getString(LABEL_LOGIN_MEMBERID);
        }
    }

    public LoginResponseData getLoginResult() {
        return loginResponseData;
    }
}
