/*
 * Parses the reply to an edit-admin request as soon as it is built. parseData fetches command,
 * result, service info and qproperties in the base class, then copies result code and tips, plus
 * the data source's service uid, into the response data.
 */
package CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Group.Permissions.EditManagerInfo;

import CalleTo.CalleTo.ProtocalUtil.DataCollection;
import CalleTo.CalleTo.ProtocalUtil.JsonParserBase;

public class EditManagerResponseJsonParser extends JsonParserBase {
    public EditManagerResponseData mEditManagerResponseData = new EditManagerResponseData();

    public EditManagerResponseJsonParser(DataCollection dataSource, byte[] datas) throws Exception {
        super(dataSource, datas);
        parseData();
    }

    @Override
    public void parseData() throws Exception {
        fetchCommand();
        fetchResult();
        fetchServiceInfo();
        fetchQPropertiesInfo();
        mEditManagerResponseData.mCommonResult.code = result.code;
        mEditManagerResponseData.mCommonResult.tips = result.tips;
        mEditManagerResponseData.mCommonResult.uid = iDataSource.getServiceInfo().uid;
    }
}
