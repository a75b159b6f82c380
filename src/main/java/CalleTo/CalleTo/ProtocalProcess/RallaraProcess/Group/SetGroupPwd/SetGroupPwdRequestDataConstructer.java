/*
 * Builds the JSON request string for the group/setgrouppwd command. getProtocolStr sets the
 * command name and starts the holder through getHead. It then adds the client, mobile, service,
 * properties and qproperties sections taken from the base class. Last comes the commandInfo
 * section, which getCommandInfo fills from the request data given to the constructor.
 */
package CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Group.SetGroupPwd;

import CalleTo.CalleTo.ProtocalUtil.DataCollection;
import CalleTo.CalleTo.ProtocalUtil.JsonContructorBase;

import org.json.JSONObject;

public class SetGroupPwdRequestDataConstructer extends JsonContructorBase{
    
    protected static final String LABEL_COMMAND_GROUP_ID = "groupId";
    protected static final String LABEL_COMMAND_MEMBER_ID = "memberId";
    protected static final String LABEL_COMMAND_PASSWORD = "password";
    
    private SetGroupPwdRequestData mPwdRequestData;
    
    public SetGroupPwdRequestDataConstructer(DataCollection dataSource,SetGroupPwdRequestData aPwdRequestData) {
        super(dataSource);
        mPwdRequestData = aPwdRequestData;
    }

    @Override
    public String getProtocolStr() throws Exception {
        // The command string is set first, before getHead and the section builders run.
        setCommandValue("group/setgrouppwd");
        JSONObject holder = new JSONObject();
        holder = getHead(holder);// 先填充“太极消息头”，在填充各部分的数据以便构成完成的请求协议实体

        /*json填充：从JsonContructorBase得到各个部分的json值，再通过对应的TAG标签类型进行填充*/
        holder.put("clientInfo", getClientJson());
        holder.put("mobileInfo", getMobileJson());
        holder.put("serviceInfo", getServiceJson());
        holder.put("properties", getPropertiesJson());
        holder.put("qproperties", getQPropertiesJson());
        holder.put("commandInfo", getCommandInfo());
        return holder.toString();
    }
    
    /**
     * Copies the three request fields under their labels; a default request object gives empty
     * strings. A null request object passed to the constructor fails here, not when the
     * constructor runs.
     */
    protected final JSONObject getCommandInfo() throws Exception {
        JSONObject holder = new JSONObject();
        holder.put(LABEL_COMMAND_GROUP_ID,mPwdRequestData.groupId);
        holder.put(LABEL_COMMAND_MEMBER_ID,mPwdRequestData.memberId);
        holder.put(LABEL_COMMAND_PASSWORD,mPwdRequestData.password);
        return holder;
    }

}
