/*
 * Builds the JSON text of a news list request for command qianghao3/newslist. It assembles the
 * base head and the same six sections as the other request constructors. getCommandInfo adds no
 * keys, so commandInfo is sent as an empty object.
 */
package CalleTo.CalleTo.ProtocalProcess.Qianghaoqi.NewsList;

import CalleTo.CalleTo.ProtocalUtil.DataCollection;
import CalleTo.CalleTo.ProtocalUtil.JsonContructorBase;

import org.json.JSONObject;

public class NewsListRequestJsonConstructor extends JsonContructorBase
{
    private NewsListRequestData     mNewsListRequestData;
    
    public NewsListRequestJsonConstructor(DataCollection aIDataSource, NewsListRequestData aNewsListRequestData)
    {
        super(aIDataSource);
        mNewsListRequestData = aNewsListRequestData;
    }// constructor end
    
    @Override
    public String getProtocolStr() throws Exception
    {
        setCommandValue("qianghao3/newslist"); 
        
        JSONObject holder = new JSONObject();
        holder = getHead(holder);
        holder.put("clientInfo", getClientJson());
        holder.put("mobileInfo", getMobileJson());
        holder.put("serviceInfo", getServiceJson());
        holder.put("properties", getPropertiesJson());
        holder.put("commandInfo", getCommandInfo());
        holder.put("qproperties", getQPropertiesJson());
        return holder.toString();
    }// getProtocolStr end
    
    protected final JSONObject getCommandInfo() throws Exception
    {
        // Serialised as {} in the request.
        JSONObject holder = new JSONObject();
       
        // return the commandinfo's object
        return holder;
    }
}// class end
