/*
 * Parses the reply to an invite request as soon as it is built. The constructor hands the bytes to
 * the base parser and calls parseData, which fetches command, result, service info and
 * qproperties, then copies code, tips and the data source's service uid into the response data.
 */
package CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Group.InviteToGroup;

import CalleTo.CalleTo.ProtocalUtil.DataCollection;
import CalleTo.CalleTo.ProtocalUtil.JsonParserBase;

public class InviteGroupResponseJsonParser extends JsonParserBase{
    public InviteGroupResponeData mApplyToGroupResponeData = new InviteGroupResponeData();
    public InviteGroupResponseJsonParser(DataCollection dataSource, byte[] datas) throws Exception {
        super(dataSource, datas);
        parseData();
    }

    @Override
    public void parseData() throws Exception {
        fetchCommand();
        fetchResult();
        fetchServiceInfo();
        fetchQPropertiesInfo();
        mApplyToGroupResponeData.commonResult.code = result.code;
        mApplyToGroupResponeData.commonResult.tips = result.tips;
        mApplyToGroupResponeData.commonResult.uid = iDataSource.getServiceInfo().uid;
    }
}
