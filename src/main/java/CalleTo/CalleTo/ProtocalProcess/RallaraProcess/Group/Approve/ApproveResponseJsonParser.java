/*
 * Parses an approve reply during construction. parseData runs the base fetch steps in order, then
 * fills mApproveResponseData's CommonResult from the parsed result and the service uid.
 */
package CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Group.Approve;

import CalleTo.CalleTo.ProtocalUtil.DataCollection;
import CalleTo.CalleTo.ProtocalUtil.JsonParserBase;

public class ApproveResponseJsonParser extends JsonParserBase
{
    public ApproveResponseData  mApproveResponseData = new ApproveResponseData();

    public ApproveResponseJsonParser(DataCollection dataSource , byte[] datas) throws Exception
    {
        super(dataSource , datas);

        parseData();
    }

    @Override
    public void parseData()  throws Exception
    {
        fetchCommand();
        fetchResult();
        fetchServiceInfo();
        fetchQPropertiesInfo();
        
        mApproveResponseData.commonResult.code = result.code;
        mApproveResponseData.commonResult.tips = result.tips;
        // The uid comes from the DataCollection's service info, read after fetchServiceInfo has
        // run in this method.
        mApproveResponseData.commonResult.uid = iDataSource.getServiceInfo().uid;

    }
}
