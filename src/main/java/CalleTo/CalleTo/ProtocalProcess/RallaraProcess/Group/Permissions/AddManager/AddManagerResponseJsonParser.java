/*
 * Parses the reply to an add-admin request as soon as it is built. parseData fetches command,
 * result, service info and qproperties in the base class, then copies result code and tips, plus
 * the data source's service uid, into the response data.
 */
package CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Group.Permissions.AddManager;

import CalleTo.CalleTo.ProtocalUtil.DataCollection;
import CalleTo.CalleTo.ProtocalUtil.JsonParserBase;

public class AddManagerResponseJsonParser extends JsonParserBase {
    public AddManagerResponseData mAddManagerResponseData = new AddManagerResponseData();

    public AddManagerResponseJsonParser(DataCollection dataSource, byte[] datas) throws Exception {
        super(dataSource, datas);
        parseData();
    }

    @Override
    public void parseData() throws Exception {
        fetchCommand();
        fetchResult();
        fetchServiceInfo();
        fetchQPropertiesInfo();
        mAddManagerResponseData.mCommonResult.code = result.code;
        mAddManagerResponseData.mCommonResult.tips = result.tips;
        mAddManagerResponseData.mCommonResult.uid = iDataSource.getServiceInfo().uid;
    }
}
