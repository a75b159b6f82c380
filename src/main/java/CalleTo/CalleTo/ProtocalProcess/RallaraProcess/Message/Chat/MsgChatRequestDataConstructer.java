/*
 * Builds the JSON request string for the "message/talklist" command from a MsgChatRequestData.
 * getProtocolStr sets the command and fills the head through getHead. It then adds the shared
 * client, mobile, service, properties and qproperties sections from the base class. Last, it adds
 * a commandInfo object carrying the four request fields.
 */
package CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Message.Chat;

import CalleTo.CalleTo.ProtocalUtil.DataCollection;
import CalleTo.CalleTo.ProtocalUtil.JsonContructorBase;

import org.json.JSONObject;

public class MsgChatRequestDataConstructer extends JsonContructorBase {
    protected final String LABEL_COMMANDINFO_TOUID = "touid";
    protected final String LABEL_COMMANDINFO_PAGE = "page";
    protected final String LABEL_COMMANDINFO_COUNT = "count";
    protected final String LABEL_COMMANDINFO_TIMELINE = "timeline";


    /**
     * 聊天记录请求数据
     */
    private MsgChatRequestData msgChatRequestData = null;

    public MsgChatRequestDataConstructer(DataCollection dataSource, MsgChatRequestData msgChatRequestData) {
        super(dataSource);
        // The request data is kept by reference and only read when getProtocolStr runs, so later
        // changes to its fields show up in the next string built. A null here fails in
        // getCommandInfo.
        this.msgChatRequestData = msgChatRequestData;
    }

    @Override
    public String getProtocolStr() throws Exception {
        //设置请求命令
        setCommandValue("message/talklist");
        // 设定全部Json字段
        JSONObject holder = new JSONObject();
        holder = getHead(holder);
        holder.put("clientInfo", getClientJson());
        holder.put("mobileInfo", getMobileJson());
        holder.put("serviceInfo", getServiceJson());
        holder.put("properties", getPropertiesJson());
        holder.put("qproperties", getQPropertiesJson());
        holder.put("commandInfo", getCommandInfo());
        return holder.toString();
    }

    // ---------------------------------------------------------------------------------
    // 创建此命令的特有聊天记录信息
    // ---------------------------------------------------------------------------------
    protected final JSONObject getCommandInfo() throws Exception {
        JSONObject holder = new JSONObject();

        // 内容
        holder.put(LABEL_COMMANDINFO_TOUID, msgChatRequestData.touid);
        // All four values go out exactly as stored strings, e.g. page "2" with count "20" is sent
        // as "page":"2" and "count":"20".
        holder.put(LABEL_COMMANDINFO_PAGE, msgChatRequestData.page);
        holder.put(LABEL_COMMANDINFO_COUNT, msgChatRequestData.count);
        holder.put(LABEL_COMMANDINFO_TIMELINE, msgChatRequestData.timeline);


        return holder;
    }
}
