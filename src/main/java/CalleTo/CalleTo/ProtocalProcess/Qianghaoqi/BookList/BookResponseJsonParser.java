/*
 * Parses the list reply at construction. After the base parser takes the bytes, parseData copies
 * code, tips and uid into mBookResponseData, then parserList turns each yudingList element into a
 * BookListItem appended to bookListData.
 */
package CalleTo.CalleTo.ProtocalProcess.Qianghaoqi.BookList;

import CalleTo.CalleTo.ProtocalUtil.DataCollection;
import CalleTo.CalleTo.ProtocalUtil.JsonParserBase;

import org.json.JSONArray;
import org.json.JSONObject;

public class BookResponseJsonParser extends JsonParserBase {
    /**
     * Keys read from each yudingList element; each must be present, as parserList uses getString.
     */
    public static final String LABEL_QIANGHAO_LIST_QID                   		= "qid";
    public static final String LABEL_QIANGHAO_LIST_ICONPIC                       = "iconPic";
    public static final String LABEL_QIANGHAO_LIST_SUBJECT               		= "subject";
    public static final String LABEL_QIANGHAO_LIST_RESOURCEINFO                  = "resourceInfo";
    public static final String LABEL_YUDING_LIST                            = "yudingList";
    public static final String LABEL_QIANGHAO_LIST_ISYUDING                      = "isYuding";
	public BookResponseData mBookResponseData;
    public BookResponseJsonParser(DataCollection adataSource, byte[] aArg) throws Exception {
        super(adataSource, aArg);
		// Assigned after super and before parseData, which appends into its list.
		mBookResponseData = new BookResponseData();
        parseData();
    }

    @Override
    public void parseData() throws Exception {
        fetchCommand();
        fetchResult();
        fetchServiceInfo();
        fetchQPropertiesInfo();
		mBookResponseData.commonResult.code = result.code;
		mBookResponseData.commonResult.tips = result.tips;
		mBookResponseData.commonResult.uid = iDataSource.getServiceInfo().uid;
		// parserList only appends, so a second parseData call would add every entry again.
		parserList();
    }

    private void parserList() throws Exception {
        // A missing yudingList leaves bookListData empty without error.
        if (jsonObject.has(LABEL_YUDING_LIST)) {
            JSONArray aJSONArray = jsonObject.getJSONArray(LABEL_YUDING_LIST);
            if (aJSONArray != null) {
                int aSize = aJSONArray.length();
                for(int i = 0; i < aSize; i++) {
                    // Each element must be an object with all five keys, or getJSONObject or
                    // getString throws out of the constructor; for example, a two-element list
                    // whose second element lacks subject gives the caller no parser at all, though
                    // the first item was already added.
                    JSONObject aItemJson = aJSONArray.getJSONObject(i);
					BookListItem aBookListItem = new BookListItem();
                    aBookListItem.iconPic = aItemJson.getString(LABEL_QIANGHAO_LIST_ICONPIC);
                    aBookListItem.isYuding = aItemJson.getString(LABEL_QIANGHAO_LIST_ISYUDING);
                    aBookListItem.qid = aItemJson.getString(LABEL_QIANGHAO_LIST_QID);
                    aBookListItem.resourceInfo = aItemJson.getString(LABEL_QIANGHAO_LIST_RESOURCEINFO);
                    aBookListItem.subject = aItemJson.getString(LABEL_QIANGHAO_LIST_SUBJECT);
					mBookResponseData.bookListData.add(aBookListItem);
                }
            }
        }
    }

}
