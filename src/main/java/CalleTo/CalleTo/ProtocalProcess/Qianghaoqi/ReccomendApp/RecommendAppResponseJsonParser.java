/*
 * Parses a recommended-app reply inside its constructor. The shared fetch steps run, and the
 * common result is filled from result and the data source's uid. Then the FlRecommendList array,
 * if present, becomes one list of items appended to mRecommendListResponseData.
 */
package CalleTo.CalleTo.ProtocalProcess.Qianghaoqi.ReccomendApp;

import CalleTo.CalleTo.ProtocalUtil.DataCollection;
import CalleTo.CalleTo.ProtocalUtil.JsonParserBase;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RecommendAppResponseJsonParser extends JsonParserBase {
	public static final String LABEL_RECOMMEND_APP_LIST = "FlRecommendList";
	public static final String LABEL_RECOMMEND_APP_LIST_ITEMID = "itemId";
	public static final String LABEL_RECOMMEND_APP_LIST_NAME = "name";
	public static final String LABEL_RECOMMEND_APP_LIST_ICON = "icon";
	public static final String LABEL_RECOMMEND_APP_LIST_PACKAGE = "packageName";
	public static final String LABEL_RECOMMEND_APP_LIST_VERSION = "version";
	public static final String LABEL_RECOMMEND_APP_LIST_DOWN_COUNT = "downCount";
	public static final String LABEL_RECOMMEND_APP_LIST_SIZE = "size";

	/**
	 * Created by the field initializer, so it is ready when parseData runs from the constructor.
	 */
	public RecommendAppListResponseData mRecommendListResponseData = new RecommendAppListResponseData();

	public RecommendAppResponseJsonParser(DataCollection dataSource, byte[] datas) throws Exception {
		super(dataSource, datas);
		parseData();
	}

	@Override
	public void parseData() throws Exception {
		fetchCommand();
		fetchResult();
		fetchServiceInfo();
		fetchQPropertiesInfo();

		mRecommendListResponseData.commonResult.code = result.code;
		mRecommendListResponseData.commonResult.tips = result.tips;
		// The uid comes from the data source's service info, not from this reply's JSON.
		mRecommendListResponseData.commonResult.uid = iDataSource.getServiceInfo().uid;

		parserList();
	}

	/**
	 * The outer list ends with size 1 when FlRecommendList exists, even if that array is empty,
	 * and size 0 when it doesn't. Check the size before reading index 0.
	 */
	private void parserList() throws Exception {
		if (jsonObject.has(LABEL_RECOMMEND_APP_LIST)) {
			mRecommendListResponseData.recommendAppListData.add(getList(jsonObject.getJSONArray(LABEL_RECOMMEND_APP_LIST)));
		}
	}

	private ArrayList<RecommendAppListItem> getList(JSONArray aJSONArray) throws JSONException {
		ArrayList<RecommendAppListItem> aArrayList = new ArrayList<RecommendAppListItem>();
		int aSize = aJSONArray.length();
		// Items keep the server's order, one per array element. getJSONObject throws if an element
		// isn't an object.
		for (int i = 0; i < aSize; i++) {
			aArrayList.add(getItem(aJSONArray.getJSONObject(i)));
		}
		return aArrayList;
	}

	/**
	 * All seven keys are required. A missing key makes getString throw JSONException, which ends
	 * the parse and the constructor. For example, a single entry lacking size makes the whole
	 * reply fail.
	 */
	private RecommendAppListItem getItem(JSONObject aJSONObject) throws JSONException {
		RecommendAppListItem aQianghaoListItem = new RecommendAppListItem();
		aQianghaoListItem.itemId = aJSONObject.getString(LABEL_RECOMMEND_APP_LIST_ITEMID);
		aQianghaoListItem.name = aJSONObject.getString(LABEL_RECOMMEND_APP_LIST_NAME);
		aQianghaoListItem.icon = aJSONObject.getString(LABEL_RECOMMEND_APP_LIST_ICON);
		aQianghaoListItem.packageName = aJSONObject.getString(LABEL_RECOMMEND_APP_LIST_PACKAGE);
		aQianghaoListItem.version = aJSONObject.getString(LABEL_RECOMMEND_APP_LIST_VERSION);
		aQianghaoListItem.downCount = aJSONObject.getString(LABEL_RECOMMEND_APP_LIST_DOWN_COUNT);
		aQianghaoListItem.size = aJSONObject.getString(LABEL_RECOMMEND_APP_LIST_SIZE);
		return aQianghaoListItem;
	}
}
