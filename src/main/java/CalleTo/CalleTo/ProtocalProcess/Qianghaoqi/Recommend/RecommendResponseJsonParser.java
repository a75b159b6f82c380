/*
 * Turns a raw recommendation-list response into a RecommendResponseData. The constructor passes
 * the bytes to the base class and runs parseData at once. The result field is therefore complete
 * when construction returns, and any JSON error escapes the constructor. Parsing copies the base
 * class's result code and tips, takes uid from the data source, then reads the optional config
 * block and the optional list.
 */
package CalleTo.CalleTo.ProtocalProcess.Qianghaoqi.Recommend;

import CalleTo.CalleTo.ProtocalUtil.DataCollection;
import CalleTo.CalleTo.ProtocalUtil.JsonParserBase;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 每个JsonParser处理一个协议接口的命令
 */
public class RecommendResponseJsonParser extends JsonParserBase {

    public static final String LABEL_RECOMMEND = "recommendationList";

    public static final String LABEL_RECOMMEND_RECID = "recId";
    public static final String LABEL_RECOMMEND_RECTYPEICON = "recTypeIcon";
    public static final String LABEL_RECOMMEND_TARGEID = "targeId";
    public static final String LABEL_RECOMMEND_ADVPIC = "advPic";
    public static final String LABEL_RECOMMEND_TITLE = "title";
    public static final String LABEL_RECOMMEND_DESCRIPTION = "description";
    public static final String LABEL_RECOMMEND_NUMBERTYPEICON = "numberTypeIcon";

    /**
     * Filled during construction; read it only after the constructor has returned.
     */
    public RecommendResponseData mRecommendResponseData = new RecommendResponseData();

    public RecommendResponseJsonParser(DataCollection dataSource, byte[] datas) throws Exception{
        super(dataSource, datas);
        parseData();
    }

    @Override
    public void parseData() throws Exception {
        fetchCommand();
        fetchResult();
        fetchServiceInfo();
        fetchQPropertiesInfo();

        // Copied after the four fetch steps; uid is read through iDataSource rather than from this
        // response's jsonObject.
        mRecommendResponseData.commonResult.code = result.code;
        mRecommendResponseData.commonResult.tips = result.tips;
        mRecommendResponseData.commonResult.uid = iDataSource.getServiceInfo().uid;

        parserConfigData();
        parserRecommendList();

    }

    private void parserRecommendList() throws JSONException {
        // A missing recommendationList key leaves recommendList empty. Each array element becomes
        // one item, appended in array order, so an array of two objects yields items at indexes 0
        // and 1.
        if (jsonObject.has(LABEL_RECOMMEND)) {
            JSONArray aJSONArray = jsonObject.getJSONArray(LABEL_RECOMMEND);
            if (aJSONArray != null) {
                final int aSize = aJSONArray.length();
                for (int i = 0; i < aSize; i++) {
                    final JSONObject aRecommendJson = aJSONArray.getJSONObject(i);
                    final RecommendItem aRecommendItem = new RecommendItem();
                    // getString throws JSONException when a key is absent, so every entry must
                    // carry all seven keys; one incomplete entry aborts the whole parse.
                    aRecommendItem.advPic = aRecommendJson.getString(LABEL_RECOMMEND_ADVPIC);
                    aRecommendItem.description = aRecommendJson.getString(LABEL_RECOMMEND_DESCRIPTION);
                    aRecommendItem.numberTypeIcon = aRecommendJson.getString(LABEL_RECOMMEND_NUMBERTYPEICON);
                    aRecommendItem.recId = aRecommendJson.getString(LABEL_RECOMMEND_RECID);
                    aRecommendItem.recTypeIcon = aRecommendJson.getString(LABEL_RECOMMEND_RECTYPEICON);
                    aRecommendItem.targeId = aRecommendJson.getString(LABEL_RECOMMEND_TARGEID);
                    aRecommendItem.title = aRecommendJson.getString(LABEL_RECOMMEND_TITLE);
                    mRecommendResponseData.recommendList.add(aRecommendItem);
                }
            }
        }
    }

    private void parserConfigData() throws JSONException {
        // Optional block: for {"config_date":{"imagePerPath":"p"}} configImagePath becomes "p";
        // without the key it stays "".
        if (jsonObject.has("config_date")) {
            final JSONObject aJSONObject = jsonObject.getJSONObject("config_date");
            if (aJSONObject != null) {
                mRecommendResponseData.configImagePath = aJSONObject.getString("imagePerPath");
            }
        }
    }
}
