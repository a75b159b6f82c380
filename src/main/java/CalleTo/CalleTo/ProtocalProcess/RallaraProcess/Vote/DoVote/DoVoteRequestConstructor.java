/*
 * Builds the JSON text of the forum/voteing request. getProtocolStr sets the command and adds the
 * shared head plus the client, mobile, service, properties and qproperties sections. It then adds
 * a commandInfo object that getCommandInfo fills from the DoVoteRequestData given to the
 * constructor.
 */
package CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Vote.DoVote;

import CalleTo.CalleTo.ProtocalUtil.DataCollection;
import CalleTo.CalleTo.ProtocalUtil.JsonContructorBase;

import org.json.JSONObject;

/**
 * @目的： 投票请求请求构造类
 */
public class DoVoteRequestConstructor extends JsonContructorBase {

	protected static final String TAG_COMMANDINFO_MEMBERID = "memberId";
	protected static final String TAG_COMMANDINFO_TID = "tid";
	protected static final String TAG_COMMANDINFO_VID = "vid";
	/**
	 * Read at getProtocolStr time and not copied, so later edits to the same object are sent.
	 */
	private DoVoteRequestData mDoVoteRequestData;

	public DoVoteRequestConstructor(DataCollection aDataSource, DoVoteRequestData aDoVoteRequestData) {
		super(aDataSource);
		mDoVoteRequestData = aDoVoteRequestData;
	}

	@Override
	public String getProtocolStr() throws Exception {
		setCommandValue("forum/voteing");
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
	 * Puts memberId, tid and vid as strings. A caller that never sets them still sends all three
	 * keys, with empty values from the defaults.
	 */
	protected final JSONObject getCommandInfo() throws Exception {
		JSONObject holder = new JSONObject();
		holder.put(TAG_COMMANDINFO_MEMBERID, mDoVoteRequestData.memberId);
		holder.put(TAG_COMMANDINFO_TID, mDoVoteRequestData.tid);
		holder.put(TAG_COMMANDINFO_VID, mDoVoteRequestData.vid);
		return holder;
	}

}
