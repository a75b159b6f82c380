/*
 * Builds the JSON text of a password change request. getProtocolStr sets the command to
 * user/changepwd and then wraps the base class's head, client, mobile, service, properties and
 * qproperties sections. It adds a commandInfo object holding the phone and password from the
 * request data given at construction.
 */
package CalleTo.CalleTo.ProtocalProcess.Qianghaoqi.EditPass;

import CalleTo.CalleTo.ProtocalUtil.DataCollection;
import CalleTo.CalleTo.ProtocalUtil.JsonContructorBase;

import org.json.JSONObject;

public class EditPassReuqestConstructor extends JsonContructorBase
{
    EditPassRequestData mEditPassRequestData;
    
    public EditPassReuqestConstructor(DataCollection aIDataSource, EditPassRequestData aEditPassRequestData)
    {
        super(aIDataSource);
        mEditPassRequestData = aEditPassRequestData;
    }// constructor end
    
    @Override
    public String getProtocolStr() throws Exception
    {
        setCommandValue("user/changepwd");
        
        JSONObject holder = new JSONObject();
        holder = getHead(holder);
        holder.put("clientInfo", getClientJson());
        holder.put("mobileInfo", getMobileJson());
        holder.put("serviceInfo", getServiceJson());
        holder.put("properties", getPropertiesJson());
        holder.put("commandInfo", getCommandInfo());
        holder.put("qproperties", getQPropertiesJson());
        
        return holder.toString();
    }// getProtocolStr end
    
    protected final JSONObject getCommandInfo() throws Exception
    {
        JSONObject holder = new JSONObject();
        
        // The keys are written exactly as cellhpone and password, so renaming either one changes
        // the request that goes out.
        holder.put("cellhpone", mEditPassRequestData.cellhpone);
        holder.put("password", mEditPassRequestData.password);
        
        return holder;
    }
}// class end
