/*
 * Parses a check-group reply when constructed. After the base fetch steps, parseData copies the
 * result code and tips, and the uid from the DataCollection's service info, into
 * mCreateGroupResponseData.
 */
package CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Group.CheckGroup;

import CalleTo.CalleTo.ProtocalUtil.DataCollection;
import CalleTo.CalleTo.ProtocalUtil.JsonParserBase;

public class CheckGroupResponseJsonParser extends JsonParserBase
{
    public CheckGroupResponseData  mCreateGroupResponseData = new CheckGroupResponseData();

    public CheckGroupResponseJsonParser(DataCollection dataSource , byte[] datas) throws Exception
    {
        super(dataSource , datas);

        // Running parseData here means a constructed parser already holds its result.
        parseData();
    }

    @Override
    public void parseData()  throws Exception
    {
        fetchCommand();
        fetchResult();
        fetchServiceInfo();
        fetchQPropertiesInfo();
        
        mCreateGroupResponseData.mCommonResult.code = result.code;
        mCreateGroupResponseData.mCommonResult.tips = result.tips;
        mCreateGroupResponseData.mCommonResult.uid = iDataSource.getServiceInfo().uid;
    }
}
