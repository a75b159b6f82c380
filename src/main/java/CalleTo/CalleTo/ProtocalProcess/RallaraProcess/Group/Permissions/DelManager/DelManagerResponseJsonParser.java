/*
 * Parses the reply to a remove-admin request as soon as it is built. parseData fetches command,
 * result, service info and qproperties in the base class, then copies result code and tips, plus
 * the data source's service uid, into the response data.
 */
package CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Group.Permissions.DelManager;

import CalleTo.CalleTo.ProtocalUtil.DataCollection;
import CalleTo.CalleTo.ProtocalUtil.JsonParserBase;

public class DelManagerResponseJsonParser extends JsonParserBase {
    public DelManagerResponseData mDelManagerResponseData = new DelManagerResponseData();

    public DelManagerResponseJsonParser(DataCollection dataSource, byte[] datas) throws Exception {
        super(dataSource, datas);
        parseData();
    }

    @Override
    public void parseData() throws Exception {
        fetchCommand();
        fetchResult();
        fetchServiceInfo();
        fetchQPropertiesInfo();
        mDelManagerResponseData.mCommonResult.code = result.code;
        mDelManagerResponseData.mCommonResult.tips = result.tips;
        mDelManagerResponseData.mCommonResult.uid = iDataSource.getServiceInfo().uid;
    }
}
