/*
 * Parses the response to a user/checkcellphone request as soon as it is constructed. After the
 * inherited fetch steps, code and tips come from result and the uid comes from the DataCollection,
 * all stored in mRetryGetResponseData.
 */
package CalleTo.CalleTo.ProtocalProcess.Qianghaoqi.Check.RetryGetVerification;

import CalleTo.CalleTo.ProtocalUtil.DataCollection;
import CalleTo.CalleTo.ProtocalUtil.JsonParserBase;

public class RetryGetJsonParser extends JsonParserBase {

    public RetryGetResponseData mRetryGetResponseData = new RetryGetResponseData();

    public RetryGetJsonParser(DataCollection dataSource,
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
        // These copies depend on the fetch calls above having already filled result.
        mRetryGetResponseData.commonResult.code = result.code;
        mRetryGetResponseData.commonResult.uid = iDataSource.getServiceInfo().uid;
        mRetryGetResponseData.commonResult.tips = result.tips;
    }
}
