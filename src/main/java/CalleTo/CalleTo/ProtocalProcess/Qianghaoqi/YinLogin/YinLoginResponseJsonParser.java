package CalleTo.CalleTo.ProtocalProcess.Qianghaoqi.YinLogin;

import CalleTo.CalleTo.ProtocalUtil.DataCollection;
import CalleTo.CalleTo.ProtocalUtil.JsonParserBase;

import org.json.JSONObject;

public class YinLoginResponseJsonParser extends JsonParserBase {

    /**
     * Named as in AutoLoginResponseJsonParser; CalleTo_2 hands it to the observer.
     */
    public YinLoginResponseData mAutoLoginResponseData = null;

    protected final String TAG_USERINFO = "userInfo";
    protected final String LABEL_USERINFO_NICKNAME = "nickname";
    protected final String LABEL_USERINFO_MEMBERID = "mid";

    public YinLoginResponseJsonParser(DataCollection adataSource, byte[] aArg) throws Exception {
        super(adataSource, aArg);
        // This must be created before parseData, which writes into it.
        mAutoLoginResponseData = new YinLoginResponseData();
        parseData();
    }

    @Override
    public void parseData() throws Exception {
        fetchCommand();
        fetchResult();
        fetchServiceInfo();
        fetchQPropertiesInfo();
        mAutoLoginResponseData.commonResult.code = result.code;
        mAutoLoginResponseData.commonResult.tips = result.tips;
        mAutoLoginResponseData.commonResult.uid = iDataSource.getServiceInfo().uid;

        // userInfo is optional. When it is present, nickname, mid and username are all required,
        // and a missing one throws.
        if (jsonObject.has(TAG_USERINFO)) {
            JSONObject jSelfInfo = jsonObject.getJSONObject(TAG_USERINFO);
            mAutoLoginResponseData.mUser.nickname = jSelfInfo.getString(LABEL_USERINFO_NICKNAME);
            mAutoLoginResponseData.mUser.memberId = jSelfInfo.getString(LABEL_USERINFO_MEMBERID);
            mAutoLoginResponseData.mUser.username = jSelfInfo.getString("username");
        }
    }
}
