/*
 * Builds the JSON request string that asks the server to delete one message-center message,
 * identified by the id held in a DelMsgRequestData. getProtocolStr sets the command to
 * message/delsysmsg first, then assembles the head and the client, mobile, service, properties,
 * command and qproperties sections into one object. Only the commandInfo section carries data
 * specific to this request.
 */
package CalleTo.CalleTo.ProtocalProcess.Qianghaoqi.DelMsg;

import CalleTo.CalleTo.ProtocalUtil.DataCollection;
import CalleTo.CalleTo.ProtocalUtil.JsonContructorBase;

import org.json.JSONObject;

/**
 * 删除消息中心数据包
 * 
 */
public class DelMsgRequestConstructor extends JsonContructorBase {

	public DelMsgRequestData mDelMsgRequestData;

	public DelMsgRequestConstructor(DataCollection dataSource, DelMsgRequestData aDelMsgRequestData) {
		super(dataSource);
		mDelMsgRequestData = aDelMsgRequestData;
	}

	@Override
	public String getProtocolStr() throws Exception {
		setCommandValue("message/delsysmsg");

		JSONObject holder = new JSONObject();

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
	 * Wraps the message id under the key pmid; an id that was never set is sent as its
	 * empty-string default.
	 */
	protected final JSONObject getCommandInfo() throws Exception {
		JSONObject holder = new JSONObject();
		holder.put("pmid", mDelMsgRequestData.msgId);
		return holder;
	}

}
