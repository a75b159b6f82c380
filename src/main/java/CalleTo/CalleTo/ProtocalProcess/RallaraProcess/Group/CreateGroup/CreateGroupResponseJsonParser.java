/*
 * Parses a create-group reply in its constructor. parseData runs the base fetch steps for command,
 * result, service info and qproperties, then copies the outcome into mCreateGroupResponseData.
 */
package CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Group.CreateGroup;

import CalleTo.CalleTo.ProtocalUtil.DataCollection;
import CalleTo.CalleTo.ProtocalUtil.JsonParserBase;

public class CreateGroupResponseJsonParser extends JsonParserBase
{
    public CreateGroupResponseData  mCreateGroupResponseData = new CreateGroupResponseData();

    public CreateGroupResponseJsonParser(DataCollection dataSource , byte[] datas) throws Exception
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
        
        // Code and tips come from the base result; the uid is read from the DataCollection's
        // service info after fetchServiceInfo has run.
        mCreateGroupResponseData.mCommonResult.code = result.code;
        mCreateGroupResponseData.mCommonResult.tips = result.tips;
        mCreateGroupResponseData.mCommonResult.uid = iDataSource.getServiceInfo().uid;
    }
}
