/*
 * Parses a message-status reply. The constructor passes the bytes to the base parser, creates the
 * result holder and runs parseData. parseData copies code, tips and the service uid, then reads
 * the msgStatus object when present.
 */
package CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Message.MsgRop;

import CalleTo.CalleTo.ProtocalProcess.Default.MsgRop;
import CalleTo.CalleTo.ProtocalUtil.DataCollection;
import CalleTo.CalleTo.ProtocalUtil.JsonParserBase;

import org.json.JSONObject;

public class MsgRopResponseJsonParser extends JsonParserBase
{
    protected final String TAG_POSTSTATUS = "msgStatus";
    protected final String LABEL_POSTSLIST_SYSTEM = "system";
    protected final String LABEL_POSTSLIST_FRIEND = "friend";
    protected final String LABEL_POSTSLIST_GROUP = "groupsystem";
    protected final String LABEL_POSTSLIST_NEWS = "newsmsg";
    protected final String LABEL_POSTSLIST_QHQMSG = "qhmsg";
    protected final String TAG_SERVERTIME = "serverTime";
    
    public MsgRopResponseData msgRopResponseData;
    
    public MsgRopResponseJsonParser(DataCollection dataSource, byte[] datas) throws Exception
    {
        super(dataSource, datas);
        this.msgRopResponseData = new MsgRopResponseData();
        
        parseData();
    }
    
    @Override
    public void parseData() throws Exception
    {
        
        fetchCommand();
        fetchResult();
        fetchServiceInfo();
        fetchQPropertiesInfo();
        this.msgRopResponseData.commonResult.code = result.code;
        this.msgRopResponseData.commonResult.tips = result.tips;
        this.msgRopResponseData.commonResult.uid = iDataSource.getServiceInfo().uid;
        
        // Without msgStatus, parsing stops here and msgRop keeps the default object created by
        // MsgRopResponseData.
        if (jsonObject.has(TAG_POSTSTATUS) == false)
        {
            return;
        }
        
        JSONObject resultObject = jsonObject.getJSONObject(TAG_POSTSTATUS);
        if (resultObject == null)
        {
            return;
        }
        
        // A new MsgRop replaces the default only after all five keys are read; getString throws on
        // any missing key, so a partial status block never reaches msgRopResponseData.
        MsgRop msg = new MsgRop();
        msg.system = resultObject.getString(LABEL_POSTSLIST_SYSTEM);
        msg.friend = resultObject.getString(LABEL_POSTSLIST_FRIEND);
        msg.groupsystem = resultObject.getString(LABEL_POSTSLIST_GROUP);
        // The JSON key "qhmsg" is stored in the field qhqMsg.
        msg.qhqMsg = resultObject.getString(LABEL_POSTSLIST_QHQMSG);
        msg.newsmsg = resultObject.getString(LABEL_POSTSLIST_NEWS);
        msgRopResponseData.msgRop = msg;
    }
    
    public MsgRopResponseData getMsgRopeteResult()
    {
        return msgRopResponseData;
    }
    
}
