/*
 * Parses a taohao reply at construction into mTaohaoResponseData: the shared code, tips and uid,
 * plus the number string.
 */
package CalleTo.CalleTo.ProtocalProcess.Qianghaoqi.Action.taohaoAction;

import CalleTo.CalleTo.ProtocalUtil.DataCollection;
import CalleTo.CalleTo.ProtocalUtil.JsonParserBase;

public class TaohaoActionJsonParser extends JsonParserBase {
    /**
     * Field initializers run right after super returns, so this object exists before the
     * constructor calls parseData.
     */
    public TaohaoResponseData mTaohaoResponseData  = new TaohaoResponseData  ();

    @Override
    public void parseData() throws Exception {
        fetchCommand();
        fetchResult();
        fetchServiceInfo();
        fetchQPropertiesInfo();
        mTaohaoResponseData.commonResult.code = result.code;
        mTaohaoResponseData.commonResult.tips = result.tips;
        mTaohaoResponseData.commonResult.uid = iDataSource.getServiceInfo().uid;
        // getString throws if number is absent, so such a reply fails the whole parse.
        mTaohaoResponseData.number = jsonObject.getString("number");
    }
    public TaohaoActionJsonParser(DataCollection adataSource, byte[] aArg) throws Exception {
        super(adataSource, aArg);
        parseData();
    }
}
