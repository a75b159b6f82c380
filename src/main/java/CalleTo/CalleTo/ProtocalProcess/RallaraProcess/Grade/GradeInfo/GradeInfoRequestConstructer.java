/*
 * Builds the JSON request string for the user/mylevelinfo command. The caller supplies a
 * GradeInfoRequestData at construction. getProtocolStr then assembles the head and the standard
 * sections from the base class, and getCommandInfo puts that object's memberId under the memberId
 * key of commandInfo.
 */
package CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Grade.GradeInfo;

import CalleTo.CalleTo.ProtocalUtil.DataCollection;
import CalleTo.CalleTo.ProtocalUtil.JsonContructorBase;

import org.json.JSONObject;

public class GradeInfoRequestConstructer extends JsonContructorBase {
	/** memberId : 用户id **/
	protected final String LABEL_COMMANDINFO_MEMBERID = "memberId";
	private GradeInfoRequestData mGradeInfoRequestData;
	/**
	 * 我的等级信息请求
	 * 
	 * @param iDataSource
	 *            : 数据源
	 */
	public GradeInfoRequestConstructer(DataCollection iDataSource,GradeInfoRequestData aGradeInfoRequestData) {
		super(iDataSource);
		mGradeInfoRequestData = aGradeInfoRequestData;
	}

	@Override
	public String getProtocolStr() throws Exception {
		setCommandValue("user/mylevelinfo");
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

	protected final JSONObject getCommandInfo() throws Exception {
		JSONObject holder = new JSONObject();
		// memberId is read when getProtocolStr runs, not at construction, so a change made to the
		// request object before that call is what gets sent.
		holder.put(LABEL_COMMANDINFO_MEMBERID, mGradeInfoRequestData.memberId);
		return holder;
	}
}
