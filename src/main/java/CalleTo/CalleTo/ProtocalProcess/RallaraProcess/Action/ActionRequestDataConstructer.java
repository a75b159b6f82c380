/*
 * Builds the JSON request string for the syjh/action command from a DataCollection and an
 * ActionRequestData. getProtocolStr sets the command and lets the base class fill a header. It
 * then adds the client, mobile, service, properties and qproperties sections from the base class,
 * plus a commandInfo object that holds only the aid.
 */
package CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Action;

import CalleTo.CalleTo.ProtocalUtil.DataCollection;
import CalleTo.CalleTo.ProtocalUtil.JsonContructorBase;

import org.json.JSONObject;

public class ActionRequestDataConstructer extends JsonContructorBase
{
	/********************定义消息内标签字段******************************/
	/* STR -aid  	活动标识*/
	protected final String LABEL_COMMANDINFO_AID = "aid";
	/******************完*********************完*********************完***********************/	

	private ActionRequestData actionRequestData=null;
	/**
	 * Keeps the request data by reference, and its aid is read only when getProtocolStr runs, so
	 * changes made to it after construction still reach the output.
	 */
	public ActionRequestDataConstructer( DataCollection dataSource, ActionRequestData actionRequestData)
	{
		super(dataSource);
		this.actionRequestData = actionRequestData;
	}
	
	/**
	 * 生成请求数据
	 * @return 请求包数据
	 */
	public String  getProtocolStr() throws Exception
	{
	    // Set first, before getHead and the section getters run, so any of them that reads the
	    // command sees syjh/action.
	    setCommandValue("syjh/action");	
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
	
	
	/**
	 * 获取cmdInfo消息
	 * @return
	 * @throws Exception
	 */
	protected final JSONObject getCommandInfo() throws Exception
	{
		/****固定属性个数以及属性********************************************************************************************/
		JSONObject holder = new JSONObject();
		
		// With the default aid the request carries an empty string, for example {"aid":""}.
		holder.put(LABEL_COMMANDINFO_AID, actionRequestData.aid);
			
		return holder;
	}
}
