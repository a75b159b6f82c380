/*
 * Parses a password-change response as soon as it is constructed. The fetch steps inherited from
 * JsonParserBase run in order, and then the result code, the tips and the service uid are copied
 * into mChangeResponseData.
 */
package CalleTo.CalleTo.ProtocalProcess.Qianghaoqi.ChangePass;

import CalleTo.CalleTo.ProtocalUtil.DataCollection;
import CalleTo.CalleTo.ProtocalUtil.JsonParserBase;

public class ChangePassResponseJsonParser extends JsonParserBase {

    public ChangeResponseData mChangeResponseData = new ChangeResponseData();

    public ChangePassResponseJsonParser(DataCollection dataSource,
                                           byte[] datas) throws Exception {
        super(dataSource, datas);
        parseData();
    }

    @Override
    public void parseData() throws Exception {
        fetchCommand();
        fetchResult();
        fetchServiceInfo();
        fetchQPropertiesInfo();
        mChangeResponseData.commonResult.code = result.code;
        // The uid is read from the shared DataCollection rather than from result, after the four
        // fetch calls above.
        mChangeResponseData.commonResult.uid = iDataSource.getServiceInfo().uid;
        mChangeResponseData.commonResult.tips = result.tips;
    }

}
