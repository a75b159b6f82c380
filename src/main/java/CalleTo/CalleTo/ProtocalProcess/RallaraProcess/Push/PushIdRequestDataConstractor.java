/*
 * Builds the JSON request that submits the device's push registration id. getProtocolStr sets the
 * command to user/submitpushid and has the base class supply the head and the common sections. It
 * then adds a commandInfo object that carries only the registration value from the
 * PushIdRequestData given at construction.
 */
package CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Push;

import CalleTo.CalleTo.ProtocalUtil.DataCollection;
import CalleTo.CalleTo.ProtocalUtil.JsonContructorBase;

import org.json.JSONObject;

/**提交推送端信息
 *
 */
public class PushIdRequestDataConstractor extends JsonContructorBase {
    /**TAG_COMMAND_PUSH_ID 标签*/
    protected static final String TAG_COMMAND_PUSH_ID = "registration";
    /*请求数据*/
    private PushIdRequestData mPushIdRequestData = null;

    /**构造器
     *
     *
     * @param iDataSource
     */
    public PushIdRequestDataConstractor(DataCollection iDataSource, PushIdRequestData aPushIdRequestData)
    {
        super(iDataSource);
        mPushIdRequestData = aPushIdRequestData;
    }

    /**构造json字符串
     *
     *
     * @return
     * @throws Exception
     */
    public String getProtocolStr() throws Exception
    {
        setCommandValue("user/submitpushid");
        JSONObject jsonHolder = new JSONObject();
        jsonHolder = getHead(jsonHolder);
        jsonHolder.put("clientInfo", getClientJson());
        jsonHolder.put("mobileInfo", getMobileJson());
        jsonHolder.put("serviceInfo", getServiceJson());
        jsonHolder.put("properties", getPropertiesJson());
        jsonHolder.put("qproperties", getQPropertiesJson());
        jsonHolder.put("commandInfo", getCommandInfo());
        return jsonHolder.toString();
    }

    /**命令信息字段
     *
     *
     * @return
     * @throws Exception
     */
    protected final JSONObject getCommandInfo() throws Exception
    {
        JSONObject jsonHolder = new JSONObject();
        // With org.json, a null registration leaves the key out of commandInfo, while the default
        // empty string is sent as it is.
        jsonHolder.put(TAG_COMMAND_PUSH_ID, mPushIdRequestData.registration);
        return jsonHolder;
    }
}
