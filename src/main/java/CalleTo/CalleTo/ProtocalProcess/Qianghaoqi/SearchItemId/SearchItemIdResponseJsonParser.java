/*
 * Parses an item-id search response the same way the keyword search parser does. parseData runs
 * inside the constructor, copies the base class's result code and tips and the data source's uid,
 * then turns each searchList element into a SearchResultListItem. A malformed element makes the
 * constructor throw, so the caller never sees a partly filled parser.
 */
package CalleTo.CalleTo.ProtocalProcess.Qianghaoqi.SearchItemId;

import CalleTo.CalleTo.ProtocalProcess.Qianghaoqi.Search.SearchResultListItem;
import CalleTo.CalleTo.ProtocalUtil.DataCollection;
import CalleTo.CalleTo.ProtocalUtil.JsonParserBase;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 每个JsonParser处理一个协议接口的命令
 */
public class SearchItemIdResponseJsonParser extends JsonParserBase {

    /**
     * Read this after construction; its list holds the hits in array order.
     */
    public SearchItemIdResponseData mSearchResponseData = new SearchItemIdResponseData();

    public static final String LABEL_SEARCH_LIST = "searchList";
    public static final String LABEL_SEARCH_LIST_QID = "qid";
    public static final String LABEL_SEARCH_LIST_ICON = "icon";
    public static final String LABEL_SEARCH_LIST_TITLE = "title";
    public static final String LABEL_SEARCH_TYPE_ICON = "numberTypeIcon";
    public static final String LABEL_SEARCH_CURRENT_STATUS = "currentStatus";
    public static final String LABEL_SEARCH_NOTICE = "notice";
    public static final String LABEL_SEARCH_ISYUDING = "isYuding";
    public static final String LABEL_SEARCH_ISGETNUMBER = "isGetNumber";

    public SearchItemIdResponseJsonParser(DataCollection dataSource, byte[] datas) throws Exception {
        super(dataSource, datas);
        parseData();
    }

    @Override
    public void parseData() throws Exception {
        // The four fetch steps run before result is read below.
        fetchCommand();
        fetchResult();
        fetchServiceInfo();
        fetchQPropertiesInfo();

        mSearchResponseData.commonResult.code = result.code;
        mSearchResponseData.commonResult.tips = result.tips;
        mSearchResponseData.commonResult.uid = iDataSource.getServiceInfo().uid;

        parserList();
    }

    /**
     * Each call appends to the existing list without clearing it, so calling parseData a second
     * time duplicates every hit.
     */
    private void parserList() throws Exception {
        // An absent searchList key is not an error; the list simply stays empty.
        if (jsonObject.has(LABEL_SEARCH_LIST)) {
            final JSONArray aJSONArray = jsonObject.getJSONArray(LABEL_SEARCH_LIST);
            if (aJSONArray != null) {
                final int aSize = aJSONArray.length();
                for (int i = 0; i < aSize; i++) {
                    final JSONObject aItemJson = aJSONArray.getJSONObject(i);
                    final SearchResultListItem aSearchListItem = new SearchResultListItem();
                    // Every element needs all eight keys, as getString throws JSONException on a
                    // missing one.
                    aSearchListItem.icon = aItemJson.getString(LABEL_SEARCH_LIST_ICON);
                    aSearchListItem.qid = aItemJson.getString(LABEL_SEARCH_LIST_QID);
                    aSearchListItem.title = aItemJson.getString(LABEL_SEARCH_LIST_TITLE);
                    aSearchListItem.numberTypeIcon = aItemJson.getString(LABEL_SEARCH_TYPE_ICON);
                    aSearchListItem.currentStatus = aItemJson.getString(LABEL_SEARCH_CURRENT_STATUS);
                    aSearchListItem.notice = aItemJson.getString(LABEL_SEARCH_NOTICE);
                    aSearchListItem.isYuding = aItemJson.getString(LABEL_SEARCH_ISYUDING);
                    aSearchListItem.isGetNumber = aItemJson.getString(LABEL_SEARCH_ISGETNUMBER);
                    mSearchResponseData.searchListData.add(aSearchListItem);
                }
            }
        }
    }

}
