/*
 * Builds the JSON text of the qianghao3/userqianghao request. getProtocolStr sets that command on
 * the base, takes the head object the base returns, fills in the base's client, mobile, service,
 * properties and qproperties sections, and adds commandInfo with mid and page. The request data is
 * kept by reference and read only when getProtocolStr runs.
 */
package CalleTo.CalleTo.ProtocalProcess.Qianghaoqi.SelfGrab;

import CalleTo.CalleTo.ProtocalUtil.DataCollection;
import CalleTo.CalleTo.ProtocalUtil.JsonContructorBase;

import org.json.JSONObject;

public class SelfGrabRequestJsonConstructor extends JsonContructorBase
{
	private SelfGrabRequestData mSelfBookRequestData;
	public SelfGrabRequestJsonConstructor(DataCollection dataSource,
			SelfGrabRequestData aSelfBookRequestData)
	{
		super(dataSource);
		mSelfBookRequestData = aSelfBookRequestData;
	}
	
	@Override
	public String getProtocolStr() throws Exception
	{
		setCommandValue("qianghao3/userqianghao");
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
	   * Copies mid and page as the strings held in the request data; both are empty strings unless
	   * the caller set them.
	   */
	  protected final JSONObject getCommandInfo() throws Exception {
	        JSONObject holder = new JSONObject();
	        holder.put("mid", mSelfBookRequestData.mid);
	        holder.put("page", mSelfBookRequestData.page);
	        return holder;
	    }
}
