/*
 * Parses a hot word reply as soon as the object is built. parseData runs the base class fetch
 * steps, then copies code and tips from the base result and the uid from the data source into
 * hotWordResponseData. It then reads serverTime and the optional hotwords array into HotWord
 * entries. getHotWordResult hands back that same object.
 */
package CalleTo.CalleTo.ProtocalProcess.RallaraProcess.HotWord;

import CalleTo.CalleTo.ProtocalUtil.DataCollection;
import CalleTo.CalleTo.ProtocalUtil.JsonParserBase;

import org.json.JSONArray;
import org.json.JSONObject;

public class HotWordResponseJsonParser extends JsonParserBase {

    protected final String TAG_HOTWORDLIST = "hotwords";
    //热词的相关参数
    protected final String LABEL_HOTWORDLIST_KEYWORD = "keyword";
    protected final String LABEL_HOTWORDLIST_STATUS = "status";
    protected final String LABEL_HOTWORDLIST_STATUSCODE = "statuscode";
    protected final String LABEL_HOTWORDLIST_SEARCHTYPE = "searchType";
    protected final String LABEL_HOTWORDLIST_FIELD01 = "field01";
    protected final String LABEL_HOTWORDLIST_FIELD02 = "field02";
    
    protected final String TAG_SERVERTIME = "serverTime";
    
    public HotWordResponseData hotWordResponseData = null;
    
    public HotWordResponseJsonParser(DataCollection dataSource,byte[] datas) throws Exception {
        super(dataSource,datas);
        // Created before parseData, which fills it.
        this.hotWordResponseData = new HotWordResponseData();
        parseData();
    }

    @Override
    public void parseData() throws Exception {
        fetchCommand();
        fetchResult();
        fetchServiceInfo();
        fetchQPropertiesInfo();
        

        hotWordResponseData.commonResult.code = result.code;
        hotWordResponseData.commonResult.tips = result.tips;
        hotWordResponseData.commonResult.uid = iDataSource.getServiceInfo().uid;
        // getString throws when serverTime is absent, so such a reply fails the whole parse after
        // the common result is already set.
        hotWordResponseData.serverTime= jsonObject.getString(TAG_SERVERTIME);
        //top 热词
        if (jsonObject.has(TAG_HOTWORDLIST)) {
            JSONArray jHotWordList = jsonObject.getJSONArray(TAG_HOTWORDLIST);
            if (jHotWordList == null) {
                return;
            }
            int _cnt = jHotWordList.length();
            for (int i = 0; i < _cnt; i++) {
                // HotWord is an inner class, so each entry is created through the response object.
                HotWordResponseData.HotWord hotWord = hotWordResponseData.new HotWord();
                JSONObject jHotWord = jHotWordList.getJSONObject(i);
                // All six keys are read with getString, so a missing one throws mid-loop. For
                // three entries where the second lacks status, only the first stays in the list.
                hotWord.keyword = jHotWord.getString(LABEL_HOTWORDLIST_KEYWORD);
                hotWord.status = jHotWord.getString(LABEL_HOTWORDLIST_STATUS);
                hotWord.statuscode = jHotWord.getString(LABEL_HOTWORDLIST_STATUSCODE);
                hotWord.searchType = jHotWord.getString(LABEL_HOTWORDLIST_SEARCHTYPE);
                hotWord.field01 = jHotWord.getString(LABEL_HOTWORDLIST_FIELD01);
                hotWord.field02 = jHotWord.getString(LABEL_HOTWORDLIST_FIELD02);
                hotWordResponseData.hotWordList.add(hotWord);
                
            }
        }

    }
    
    /**
     * Returns the same object the parser filled, not a copy.
     */
    public HotWordResponseData getHotWordResult() {
        return hotWordResponseData;
    }


}
