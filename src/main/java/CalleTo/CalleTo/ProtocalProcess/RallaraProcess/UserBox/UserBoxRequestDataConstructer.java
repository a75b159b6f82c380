/*
 * Builds the JSON request string for the syjh/userbox command from shared session data and one
 * UserBoxRequestData. getProtocolStr sets the command name and passes a new holder through
 * getHead. It then adds the inherited client, mobile, service and properties blocks, followed by
 * the commandInfo block built from the query fields and finally the qproperties block.
 */
package CalleTo.CalleTo.ProtocalProcess.RallaraProcess.UserBox;

import CalleTo.CalleTo.ProtocalUtil.DataCollection;
import CalleTo.CalleTo.ProtocalUtil.JsonContructorBase;

import org.json.JSONObject;

public class UserBoxRequestDataConstructer extends JsonContructorBase
{
	protected final String LABEL_COMMANDINFO_TYPE   = "type";
	protected final String LABEL_COMMANDINFO_COUNT   = "count";
	protected final String LABEL_COMMANDINFO_PAGE   = "page";
	
	private UserBoxRequestData userBoxRequestData = null;

	public UserBoxRequestDataConstructer(DataCollection dataSource,UserBoxRequestData userBoxRequestData)
	{
		super(dataSource);
		this.userBoxRequestData = userBoxRequestData;		
	}

	@Override
	public String getProtocolStr() throws Exception 
	{
		setCommandValue("syjh/userbox");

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
	 * type, count and page are copied unchanged as strings, so the defaults go out as "20" and
	 * "1", JSON strings rather than numbers.
	 */
	protected final JSONObject getCommandInfo() throws Exception 
	{
	    JSONObject holder = new JSONObject();
	    holder.put(LABEL_COMMANDINFO_TYPE,           this.userBoxRequestData.type);
	    holder.put(LABEL_COMMANDINFO_COUNT,          this.userBoxRequestData.count);
	    holder.put(LABEL_COMMANDINFO_PAGE,           this.userBoxRequestData.page);
		
	    return holder;
	}
}
