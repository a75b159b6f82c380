/*
 * Parses a cancel reply from raw bytes at construction: the constructor hands the bytes to the
 * base parser, then parseData copies the result code, tips and service uid into
 * mBookActionResponseData.
 */
package CalleTo.CalleTo.ProtocalProcess.Qianghaoqi.Action.cancelBook;

import CalleTo.CalleTo.ProtocalUtil.DataCollection;
import CalleTo.CalleTo.ProtocalUtil.JsonParserBase;

public class CancelBookActionResponseJsonParser extends JsonParserBase {

    public CancelBookActionResponseData mBookActionResponseData = new CancelBookActionResponseData();
    public CancelBookActionResponseJsonParser(DataCollection adataSource, byte[] aArg) throws Exception {
        super(adataSource, aArg);
        parseData();
    }

    @Override
    public void parseData() throws Exception {
        fetchCommand();
        fetchResult();
        fetchServiceInfo();
        fetchQPropertiesInfo();
        // Copied after the four fetch calls; the uid is read from the data source's service info.
        mBookActionResponseData.commonResult.code = result.code;
        mBookActionResponseData.commonResult.tips = result.tips;
        mBookActionResponseData.commonResult.uid = iDataSource.getServiceInfo().uid;
    }
}
