/*
 * Parses the reply to a push-id submission into a PushIdResponseData. Parsing runs inside the
 * constructor, so the caller gets either a parsed object or an exception. The result is then read
 * from the public mPushIdResponseData field, since no getter is defined.
 */
package CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Push;

import CalleTo.CalleTo.ProtocalUtil.DataCollection;
import CalleTo.CalleTo.ProtocalUtil.JsonParserBase;

/**提交推送端信息
 *
 */
public class PushIdResponseJsonParser extends JsonParserBase {
    /*返回数据*/
    public PushIdResponseData mPushIdResponseData = null;

    /**构造器
     *
     *
     * @param iDataSource
     * @param datas
     * @throws Exception
     */
    public PushIdResponseJsonParser(DataCollection iDataSource, byte[] datas) throws Exception
    {
        super(iDataSource, datas);
        // Created before parseData, whose last steps write into it.
        mPushIdResponseData = new PushIdResponseData();
        parseData();
    }

    /**开始解析服务器返回数据
     *
     *
     * @throws Exception
     */
    public void parseData() throws Exception
    {
        /*获取命令信息*/
        fetchCommand();

        /*获取返回*/
        fetchResult();

        /*获取服务信息*/
        fetchServiceInfo();

        /*获取QProperties*/
        fetchQPropertiesInfo();

        /*结果集*/
        mPushIdResponseData.commonResult.code = result.code;
        mPushIdResponseData.commonResult.tips = result.tips;
        mPushIdResponseData.commonResult.uid = iDataSource.getServiceInfo().uid;
    }

}
