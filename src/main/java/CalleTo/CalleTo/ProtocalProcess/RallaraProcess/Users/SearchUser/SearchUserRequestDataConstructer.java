/*
 * Turns a SearchUserRequestData into the JSON string for the user/search command. getProtocolStr
 * sets the command name, takes the head from the inherited getHead, adds the inherited client,
 * mobile, service, properties and qproperties sections, and puts the search fields under
 * commandInfo. The data object is held by reference and read only when getProtocolStr runs, so
 * edits made before that call are sent.
 */
package CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Users.SearchUser;

import CalleTo.CalleTo.ProtocalUtil.DataCollection;
import CalleTo.CalleTo.ProtocalUtil.JsonContructorBase;

import org.json.JSONObject;

public class SearchUserRequestDataConstructer extends JsonContructorBase {

	// >>>>>>>>>>>>>>>>>>>>>>>>>>>报文中Command里的对应的元素 
	protected final String LABEL_COMMANDINFO_KEYWORD 		= "keyword";	
	protected final String LABEL_COMMANDINFO_TYPE 		= "type";	
	protected final String LABEL_COMMANDINFO_PAGE 		= "page";	
	protected final String LABEL_COMMANDINFO_COUNT 		= "count";	
	// <<<<<<<<<<<<<<<<<<<<<<<<<<<报文中Command里的对应的元素 
	
	private SearchUserRequestData searchUserRequestData = null;
	
	public SearchUserRequestDataConstructer(DataCollection dataSource,	SearchUserRequestData searchUserRequestData) {
		super(dataSource);
		this.searchUserRequestData = searchUserRequestData;
	}

	@Override
	public String getProtocolStr() throws Exception {

		setCommandValue("user/search"); 
		 
		JSONObject holder = new JSONObject();
		// getHead's return value replaces the local object, so every later put goes into whatever
		// it returns.
		holder = getHead(holder);
		 
		holder.put("clientInfo", getClientJson());
		holder.put("mobileInfo", getMobileJson());
		holder.put("serviceInfo", getServiceJson());
		holder.put("properties", getPropertiesJson());
		holder.put("commandInfo", getCommandInfo());
		holder.put("qproperties", getQPropertiesJson());
		return holder.toString();
	}

	/**
	 * Each field is written as a string, page and count included, so the empty defaults go out as
	 * empty strings rather than being left out.
	 */
	protected final JSONObject getCommandInfo() throws Exception {
		JSONObject holder = new JSONObject(); 
		
		holder.put(LABEL_COMMANDINFO_KEYWORD, searchUserRequestData.keyword);
		holder.put(LABEL_COMMANDINFO_TYPE, searchUserRequestData. type);
		holder.put(LABEL_COMMANDINFO_PAGE, searchUserRequestData.page);
		holder.put(LABEL_COMMANDINFO_COUNT, searchUserRequestData.count);
		 
		return holder;
	}

}
