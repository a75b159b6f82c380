/*
 * Builds the JSON text of a news detail request for command qianghao3/newsinfo. The envelope is
 * put together like the other request constructors here: the base head plus six named sections.
 * Its commandInfo carries only the newsId of the request data passed in.
 */
package CalleTo.CalleTo.ProtocalProcess.Qianghaoqi.NewsList.NewsDetail;

import CalleTo.CalleTo.ProtocalUtil.DataCollection;
import CalleTo.CalleTo.ProtocalUtil.JsonContructorBase;

import org.json.JSONObject;

public class NewsDetailRequestConstructor extends JsonContructorBase
{
    NewsDetailRequestData mGameRequestData;
    
    public NewsDetailRequestConstructor(DataCollection aIDataSource, NewsDetailRequestData aGameRequestData)
    {
        super(aIDataSource);
        mGameRequestData = aGameRequestData;
    }// constructor end
    
    @Override
    public String getProtocolStr() throws Exception
    {
        // The command is set before any section is built, so it is in place when the envelope is
        // assembled.
        setCommandValue("qianghao3/newsinfo");
        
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
        JSONObject holder = new JSONObject();
        // A newsId of "42" gives a commandInfo of {"newsId":"42"}.
        holder.put("newsId", mGameRequestData.newsId);
        return holder;
    }
}// class end
