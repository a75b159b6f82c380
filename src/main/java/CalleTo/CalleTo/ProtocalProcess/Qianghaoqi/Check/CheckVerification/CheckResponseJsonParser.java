/*
 * Parses the response to a phone-code check during construction. The inherited fetch steps run
 * first, and then code and tips from result and the uid from the DataCollection's service info go
 * into mCheckResponseData.
 */
package CalleTo.CalleTo.ProtocalProcess.Qianghaoqi.Check.CheckVerification;

import CalleTo.CalleTo.ProtocalUtil.DataCollection;
import CalleTo.CalleTo.ProtocalUtil.JsonParserBase;

public class CheckResponseJsonParser extends JsonParserBase {

    public CheckResponseData mCheckResponseData = new CheckResponseData();

    public CheckResponseJsonParser(DataCollection dataSource,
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
        // Copied only after all four fetch calls, so result and the service info have been read by
        // then.
        mCheckResponseData.commonResult.code = result.code;
        mCheckResponseData.commonResult.uid = iDataSource.getServiceInfo().uid;
        mCheckResponseData.commonResult.tips = result.tips;
    }
}
