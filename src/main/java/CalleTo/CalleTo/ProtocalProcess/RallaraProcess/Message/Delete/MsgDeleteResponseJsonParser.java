/*
 * Parses the server's reply to a delete-message request. The constructor passes the bytes to the
 * base parser, creates the result holder and then runs parseData at once, so the result is filled
 * when construction returns. parseData runs the base fetch steps, then copies the result code,
 * tips and the service uid into the holder.
 */
package CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Message.Delete;

import CalleTo.CalleTo.ProtocalUtil.DataCollection;
import CalleTo.CalleTo.ProtocalUtil.JsonParserBase;

public class MsgDeleteResponseJsonParser extends JsonParserBase
{
    public MsgDeleteResponseData msgDelResponseData;
    
    public MsgDeleteResponseJsonParser(DataCollection dataSource, byte[] datas) throws Exception
    {
        super(dataSource, datas);
        // Must be created before parseData runs, because parseData writes into it.
        this.msgDelResponseData = new MsgDeleteResponseData();
        parseData();
    }
    
    @Override
    public void parseData() throws Exception
    {
        fetchCommand();
        fetchResult();
        fetchServiceInfo();
        fetchQPropertiesInfo();
        this.msgDelResponseData.commonResult.code = result.code;
        this.msgDelResponseData.commonResult.tips = result.tips;
        this.msgDelResponseData.commonResult.uid = iDataSource.getServiceInfo().uid;
    }
    
    public MsgDeleteResponseData getMsgDeleteResult()
    {
        return msgDelResponseData;
    }
}
