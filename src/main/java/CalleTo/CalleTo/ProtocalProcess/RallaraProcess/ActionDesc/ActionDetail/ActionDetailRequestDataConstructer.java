/*
 * Builds the JSON request string for the syjh/actiondetail command, in the same section order as
 * the action request. That order is the base-class header, then the client, mobile, service and
 * properties sections, then a commandInfo object with just the aid, then qproperties.
 */
package CalleTo.CalleTo.ProtocalProcess.RallaraProcess.ActionDesc.ActionDetail;

import CalleTo.CalleTo.ProtocalUtil.DataCollection;
import CalleTo.CalleTo.ProtocalUtil.JsonContructorBase;

import org.json.JSONObject;

public class ActionDetailRequestDataConstructer extends JsonContructorBase
{
	
	/********************定义消息内标签字段******************************/
	/*STR -aid	活动标识*/
	protected final String LABEL_COMMANDINFO_AID = "aid";
	/******************完*********************完*********************完***********************/		
	
	private ActionDetailRequestData gameDetailRequestData=null;
	/**
	 * The data object is kept by reference and read only in getCommandInfo.
	 */
	public ActionDetailRequestDataConstructer( DataCollection dataSource, ActionDetailRequestData gameDetailRequestData)
	{
		super(dataSource);
		this.gameDetailRequestData = gameDetailRequestData;
	}	
	
	
	/**生成json字符串函数
	 * @throws Exception 
	 */
	public String  getProtocolStr() throws Exception
	{
	    // Set before getHead and the section getters run, so any of them that reads the command
	    // sees syjh/actiondetail.
	    setCommandValue("syjh/actiondetail");	
		JSONObject holder = new JSONObject();
		
		//添加数据头
		holder = getHead(holder);
		
		holder.put("clientInfo", getClientJson());
		holder.put("mobileInfo", getMobileJson());
		holder.put("serviceInfo", getServiceJson());
		
		/*****请求数据体需要更改部分**************************************************************************************************/
		holder.put("properties",  getPropertiesJson());
		holder.put("commandInfo",  getCommandInfo());
		/*****请求数据体需要更改部分**************************************************************************************************/
				
		holder.put("qproperties", getQPropertiesJson());
		
		return holder.toString();
	}
	
	protected final JSONObject getCommandInfo() throws Exception
	{
		/****固定属性个数以及属性********************************************************************************************/
		JSONObject holder = new JSONObject();
		
		// An unset aid goes out as an empty string.
		holder.put(LABEL_COMMANDINFO_AID, gameDetailRequestData.aid);
		
		return holder;
	}	
}
