/*
 * Builds the JSON text of the "qianghao3/yuding" request. getProtocolStr sets the command, starts
 * from the inherited head and adds the shared info sections. It also adds a commandInfo object
 * holding only the qid from the BookActionReqesutData given to the constructor.
 */
package CalleTo.CalleTo.ProtocalProcess.Qianghaoqi.Action.bookAction;

import CalleTo.CalleTo.ProtocalUtil.DataCollection;
import CalleTo.CalleTo.ProtocalUtil.JsonContructorBase;

import org.json.JSONObject;

public class BookActionRequestConstructor extends JsonContructorBase{
	
	/**
	 * Read only in getCommandInfo, so it must be non-null before getProtocolStr is called.
	 */
	private BookActionReqesutData mBookActionReqesutData = null;
	public BookActionRequestConstructor(DataCollection dataSource,BookActionReqesutData aBookActionReqesutData) {
		super(dataSource);
		mBookActionReqesutData = aBookActionReqesutData;
	}

	@Override
	public String getProtocolStr() throws Exception {
		setCommandValue("qianghao3/yuding");
		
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
	 * Yields {"qid":""} for a fresh request object, and throws NullPointerException if the data
	 * object is null.
	 */
	protected final JSONObject getCommandInfo() throws Exception {
		JSONObject holder = new JSONObject();
		
		holder.put("qid", mBookActionReqesutData.qid);

		return holder;
	}

}
