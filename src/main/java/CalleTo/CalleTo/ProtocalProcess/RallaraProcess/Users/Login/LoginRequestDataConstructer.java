/*
 * Builds the JSON text of a login request from the shared data source and a LoginRequestData.
 * getProtocolStr sets the command to user/login and fills a header. It then adds the client,
 * mobile, service, properties and qproperties sections from the base class. Last it attaches
 * commandInfo, which holds the credentials. The request data is read only when getProtocolStr
 * runs, so changes made to it after construction still appear in the output.
 */
package CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Users.Login;

import CalleTo.CalleTo.ProtocalUtil.DataCollection;
import CalleTo.CalleTo.ProtocalUtil.JsonContructorBase;

import org.json.JSONObject;

public class LoginRequestDataConstructer extends JsonContructorBase {

    private LoginRequestData loginRequestData = null;

    protected final String LABEL_COMMANDINFO_EMAIL = "email";
    protected final String LABEL_COMMANDINFO_PASSWORD = "password";


    public LoginRequestDataConstructer(DataCollection dataSource, LoginRequestData loginRequestData) {
        super(dataSource);
        this.loginRequestData = loginRequestData;
    }

    @Override
    public String getProtocolStr() throws Exception {
        setCommandValue("user/login");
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

    protected final JSONObject getCommandInfo() throws Exception {
        JSONObject holder = new JSONObject();
        holder.put(LABEL_COMMANDINFO_EMAIL, loginRequestData.email);
        holder.put(LABEL_COMMANDINFO_PASSWORD, loginRequestData.password);
        return holder;
    }
}
