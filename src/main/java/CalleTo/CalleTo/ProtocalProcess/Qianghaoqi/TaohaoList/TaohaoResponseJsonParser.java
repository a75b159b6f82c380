/*
 * Parses the reply to the taohao list request into TaohaoListResponseData. The constructor parses
 * at once: the base fetch steps, then the common result copy. Each element of the "taohaoList"
 * array then passes through getItem and is appended in array order.
 */
package CalleTo.CalleTo.ProtocalProcess.Qianghaoqi.TaohaoList;

import CalleTo.CalleTo.ProtocalUtil.DataCollection;
import CalleTo.CalleTo.ProtocalUtil.JsonParserBase;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TaohaoResponseJsonParser extends JsonParserBase {

	/**
	 * JSON keys read from the reply; changing one changes what parserList and getItem expect.
	 */
	public static final String LABEL_QIANGHAO_LIST = "taohaoList";
	public static final String LABEL_QIANGHAO_LIST_QID = "qid";
	public static final String LABEL_QIANGHAO_LIST_ICONPIC = "iconPic";
	public static final String LABEL_QIANGHAO_LIST_SUBJECT = "subject";
	public static final String LABEL_QIANGHAO_LIST_RESOURCEINFO = "resourceInfo";
	
	public TaohaoListResponseData mTaohaoListResponseData = new TaohaoListResponseData();

	public TaohaoResponseJsonParser(DataCollection dataSource, byte[] datas)
			throws Exception {
		super(dataSource, datas);
		parseData();
	}

	public void parseData() throws Exception {
		fetchCommand();
		fetchResult();
		fetchServiceInfo();
		fetchQPropertiesInfo();
		mTaohaoListResponseData.commonResult.code = result.code;
		mTaohaoListResponseData.commonResult.tips = result.tips;
		// The uid comes from the data source after fetchServiceInfo, not from any list entry.
		mTaohaoListResponseData.commonResult.uid = iDataSource.getServiceInfo().uid;
		parserList();
	}

	private void parserList() throws Exception {
		// A missing list key leaves taohaoListData empty; a second parseData call appends the
		// entries again.
		if (jsonObject.has(LABEL_QIANGHAO_LIST)) {
			JSONArray aJSONArray = jsonObject.getJSONArray(LABEL_QIANGHAO_LIST);
			if (aJSONArray != null) {
				int aSize = aJSONArray.length();
				for (int i = 0; i < aSize; i++) {
					mTaohaoListResponseData.taohaoListData.add(getItem(aJSONArray.getJSONObject(i)));
				}
			}
		}
	}

	/**
	 * Builds one item; a missing key among the four makes getString throw, which ends the whole
	 * parse with earlier items kept.
	 */
	private TaohaoListItem getItem(JSONObject aJSONObject) throws JSONException {
		TaohaoListItem aQianghaoListItem = new TaohaoListItem();
		aQianghaoListItem.iconPic = aJSONObject.getString(LABEL_QIANGHAO_LIST_ICONPIC);
		aQianghaoListItem.qid = aJSONObject.getString(LABEL_QIANGHAO_LIST_QID);
		aQianghaoListItem.resourceInfo = aJSONObject.getString(LABEL_QIANGHAO_LIST_RESOURCEINFO);
		aQianghaoListItem.subject = aJSONObject.getString(LABEL_QIANGHAO_LIST_SUBJECT);
		
		return aQianghaoListItem;
	}
}
