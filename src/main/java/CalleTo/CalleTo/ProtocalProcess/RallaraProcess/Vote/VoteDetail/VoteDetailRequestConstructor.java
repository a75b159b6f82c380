/*
 * Builds the JSON text of the "forum/votelist" request from the shared DataCollection plus a
 * VoteDetailRequestData. getProtocolStr sets the command, takes the inherited head and adds the
 * shared info sections. It then adds a commandInfo object with the thread id and the paging
 * values.
 */
package CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Vote.VoteDetail;

import CalleTo.CalleTo.ProtocalUtil.DataCollection;
import CalleTo.CalleTo.ProtocalUtil.JsonContructorBase;

import org.json.JSONObject;

public class VoteDetailRequestConstructor extends JsonContructorBase{

	protected static final String TAG_COMMANDINFO_TID = "tid";
	protected final String LABEL_COMMANDINFO_PAGE = "page";
	protected final String LABEL_COMMANDINFO_COUNT = "count";
	
	private VoteDetailRequestData mVoteDetailRequestData = null;
	
	public VoteDetailRequestConstructor(DataCollection dataSource,VoteDetailRequestData aVoteDetailRequestData) {
		super(dataSource);
		mVoteDetailRequestData = aVoteDetailRequestData;
	}

	@Override
	public String getProtocolStr() throws Exception {
		setCommandValue("forum/votelist");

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

	/**
	 * With the defaults and tid "42" this gives {"tid":"42","page":"1","count":"20"}. Page and
	 * count go out as JSON strings, not numbers, because the fields are String.
	 */
	protected final JSONObject getCommandInfo() throws Exception { 
		JSONObject holder = new JSONObject();
		
		holder.put(TAG_COMMANDINFO_TID, mVoteDetailRequestData.tid);
		holder.put(LABEL_COMMANDINFO_PAGE, mVoteDetailRequestData.mPage);
		holder.put(LABEL_COMMANDINFO_COUNT,mVoteDetailRequestData.mCount);
		
		return holder;
	}
	
}
