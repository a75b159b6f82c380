/*
 * Builds the JSON text of the qianghao3/useryuding request. getProtocolStr sets the command on the
 * base, starts from the head object the base returns, adds the base's info sections, then adds a
 * commandInfo object holding mid and page. The SelfBookRequestData is kept by reference, so its
 * values are read when getProtocolStr runs, not when the constructor is called.
 */
package CalleTo.CalleTo.ProtocalProcess.Qianghaoqi.SelfBook;

import CalleTo.CalleTo.ProtocalUtil.DataCollection;
import CalleTo.CalleTo.ProtocalUtil.JsonContructorBase;

import org.json.JSONObject;

public class SelfBookRequestJsonConstructor extends JsonContructorBase
{
	private SelfBookRequestData mSelfBookRequestData;
	public SelfBookRequestJsonConstructor(DataCollection dataSource,
			SelfBookRequestData aSelfBookRequestData)
	{
		super(dataSource);
		mSelfBookRequestData = aSelfBookRequestData;
	}
	
	@Override
	public String getProtocolStr() throws Exception
	{
		setCommandValue("qianghao3/useryuding");
		JSONObject holder = new JSONObject();
		holder = getHead(holder);
		holder.put("clientInfo",getClientJson());
		holder.put("mobileInfo", getMobileJson());
		holder.put("serviceInfo", getServiceJson());
		holder.put("properties", getPropertiesJson());
		holder.put("commandInfo", getCommandInfo());
		holder.put("qproperties", getQPropertiesJson());
		
		
    	return holder.toString();
	}
	  /**
	   * Both values go in as the strings held in SelfBookRequestData, which are empty strings when
	   * the caller set nothing.
	   */
	  protected final JSONObject getCommandInfo() throws Exception {
	        JSONObject holder = new JSONObject();
	        holder.put("mid", mSelfBookRequestData.mid);
	        holder.put("page", mSelfBookRequestData.page);
	        return holder;
	    }
}
