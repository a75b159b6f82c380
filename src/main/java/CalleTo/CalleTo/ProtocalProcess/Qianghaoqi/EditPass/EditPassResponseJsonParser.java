/*
 * Parses the password change reply as soon as it is constructed. The constructor hands the bytes
 * to the base parser, and parseData then runs the four base fetch steps. It then copies the result
 * code, the tips and the data source's uid into mEditPassResponseData. Callers read that public
 * field afterwards, and any exception from parsing escapes the constructor.
 */
package CalleTo.CalleTo.ProtocalProcess.Qianghaoqi.EditPass;

import CalleTo.CalleTo.ProtocalUtil.DataCollection;
import CalleTo.CalleTo.ProtocalUtil.JsonParserBase;

public class EditPassResponseJsonParser extends JsonParserBase
{
    public EditPassResponseData        mEditPassResponseData = new EditPassResponseData();
    
    public EditPassResponseJsonParser(DataCollection aIDataSource, byte[] aJsonData) throws Exception
    {
        super(aIDataSource, aJsonData);
        
        parseData();
    }// constructor end
    
    @Override
    public void parseData() throws Exception
    {
        fetchCommand();
        fetchResult();
        fetchServiceInfo();
        fetchQPropertiesInfo();
        
        mEditPassResponseData.commonResult.code = result.code;
        mEditPassResponseData.commonResult.tips = result.tips;
        mEditPassResponseData.commonResult.uid = iDataSource.getServiceInfo().uid;
    }// parseData end
    
}// class end
