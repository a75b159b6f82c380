/*
 * Builds the JSON request string for the syjh/feedback command from shared session data and one
 * UserFeedbackRequestData. getProtocolStr sets the command name and passes a new holder through
 * getHead. It then adds the client, mobile, service and properties blocks, followed by the
 * commandInfo block and finally the qproperties block.
 */
package CalleTo.CalleTo.ProtocalProcess.RallaraProcess.UserFeedback;

import CalleTo.CalleTo.ProtocalUtil.DataCollection;
import CalleTo.CalleTo.ProtocalUtil.JsonContructorBase;

import org.json.JSONObject;

public class UserFeedbackRequestDataConstructer extends JsonContructorBase
{
	protected final String LABEL_COMMANDINFO_CONTENT   = "content";
	protected final String LABEL_COMMANDINFO_QQ        = "qq";
	protected final String LABEL_COMMANDINFO_CONTACT   = "contact";
	
	private UserFeedbackRequestData userFeedbackRequestData = null;

	public UserFeedbackRequestDataConstructer(DataCollection dataSource,UserFeedbackRequestData userFeedbackRequestData)
	{
		super(dataSource);
		this.userFeedbackRequestData = userFeedbackRequestData;		
	}

	@Override
	public String getProtocolStr() throws Exception 
	{
		setCommandValue("syjh/feedback");

		 JSONObject holder = new JSONObject();
		 holder = getHead(holder);
		 holder.put("clientInfo",    this.getClientJson());
		 holder.put("mobileInfo",    this.getMobileJson());
	     holder.put("serviceInfo",   this.getServiceJson());
	     holder.put("properties",    this.getPropertiesJson());	     
	     holder.put("commandInfo",   this.getCommandInfo());
	     holder.put("qproperties",   this.getQPropertiesJson());

         return holder.toString();
	}

	/**
	 * content, qq and contact are copied as they are. Empty defaults are still sent as keys with
	 * empty strings, while a null field leaves its key out, because JSONObject.put removes a key
	 * given null.
	 */
	protected final JSONObject getCommandInfo() throws Exception 
	{
	    JSONObject holder = new JSONObject();
	    holder.put(LABEL_COMMANDINFO_CONTENT,       this.userFeedbackRequestData.content);
	    holder.put(LABEL_COMMANDINFO_QQ,            this.userFeedbackRequestData.qq);
	    holder.put(LABEL_COMMANDINFO_CONTACT,       this.userFeedbackRequestData.contact);
		
	    return holder;
	}
}
