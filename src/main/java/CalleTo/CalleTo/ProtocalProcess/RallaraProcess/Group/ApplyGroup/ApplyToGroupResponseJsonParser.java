/*
 * Parses a join-group reply as soon as it is constructed. The base class takes the raw bytes, and
 * parseData runs the base fetch steps in order. It then copies the result code and tips, plus the
 * service uid from the DataCollection, into mApplyToGroupResponeData.
 */
package CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Group.ApplyGroup;

import CalleTo.CalleTo.ProtocalUtil.DataCollection;
import CalleTo.CalleTo.ProtocalUtil.JsonParserBase;

public class ApplyToGroupResponseJsonParser extends JsonParserBase
{
    public ApplyToGroupResponeData mApplyToGroupResponeData = new ApplyToGroupResponeData();

    public ApplyToGroupResponseJsonParser(DataCollection dataSource , byte[] datas) throws Exception
    {
        super(dataSource , datas);

        // Parsing happens inside the constructor, so any parse failure surfaces as an exception
        // from the constructor.
        parseData();
    }

    @Override
    public void parseData()  throws Exception
    {
        fetchCommand();
        fetchResult();
        fetchServiceInfo();
        fetchQPropertiesInfo();
        
        mApplyToGroupResponeData.commonResult.code = result.code;
        mApplyToGroupResponeData.commonResult.tips = result.tips;
        mApplyToGroupResponeData.commonResult.uid = iDataSource.getServiceInfo().uid;
    }
}
