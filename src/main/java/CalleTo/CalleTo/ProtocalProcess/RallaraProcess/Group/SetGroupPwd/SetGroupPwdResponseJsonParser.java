/*
 * Parses a set-group-password reply as soon as the object is built. It runs the base class fetch
 * steps, then copies the result code and tips, plus the uid from the shared data source, into
 * mPwdResponseData.
 */
package CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Group.SetGroupPwd;

import CalleTo.CalleTo.ProtocalUtil.DataCollection;
import CalleTo.CalleTo.ProtocalUtil.JsonParserBase;

public class SetGroupPwdResponseJsonParser extends JsonParserBase {

    public  SetGroupPwdResponseData  mPwdResponseData = null;

    public SetGroupPwdResponseJsonParser(DataCollection dataSource,byte[] datas) throws Exception {
        super(dataSource,datas);
        // Must exist before parseData runs, because parseData writes into it.
        mPwdResponseData = new SetGroupPwdResponseData();
        parseData();
    }

    @Override
    public void parseData() throws Exception {
        fetchCommand();
        fetchResult();
        fetchServiceInfo();
        fetchQPropertiesInfo();
        
        mPwdResponseData.commonResult.code = result.code;
        mPwdResponseData.commonResult.tips = result.tips;
        mPwdResponseData.commonResult.uid = iDataSource.getServiceInfo().uid;
    }
}
