/*
 * Parses a qianghao list reply inside its constructor. The shared fetch steps run first and the
 * common result is filled in. Then the qianghaoList and qianghaoExpiredList arrays, when present,
 * are each turned into a list of items and appended to mQianghaoListResponseData.
 */
package CalleTo.CalleTo.ProtocalProcess.Qianghaoqi.QianghaoList;

import CalleTo.CalleTo.ProtocalUtil.DataCollection;
import CalleTo.CalleTo.ProtocalUtil.JsonParserBase;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class QianghaoResponseJsonParser extends JsonParserBase {
	public static final String LABEL_QIANGHAO_EXPIREDLIST = "qianghaoExpiredList";
    public static final String LABEL_QIANGHAO_LIST = "qianghaoList";
    public static final String LABEL_QIANGHAO_LIST_QID = "qid";
    public static final String LABEL_QIANGHAO_LIST_ICONPIC = "iconPic";
    public static final String LABEL_QIANGHAO_LIST_SUBJECT = "subject";
    public static final String LABEL_QIANGHAO_LIST_RESOURCEINFO = "resourceInfo";

    /**
     * Created by the field initializer, so it already exists when the constructor's parseData call
     * writes into it.
     */
    public QianghaoListResponseData mQianghaoListResponseData = new QianghaoListResponseData();

    public QianghaoResponseJsonParser(DataCollection dataSource, byte[] datas) throws Exception {
        super(dataSource, datas);
        parseData();
    }

    @Override
    public void parseData() throws Exception {
        fetchCommand();
        fetchResult();
        fetchServiceInfo();
		fetchQPropertiesInfo();

        mQianghaoListResponseData.commonResult.code = result.code;
        mQianghaoListResponseData.commonResult.tips = result.tips;
        // The uid is taken from the data source's service info rather than from this reply.
        mQianghaoListResponseData.commonResult.uid = iDataSource.getServiceInfo().uid;

        parserList();
    }

    /**
     * The outer list's positions depend on which keys exist. Both keys give [list, expired], only
     * qianghaoExpiredList gives [expired] at index 0, and neither gives an empty list. Callers
     * can't tell the lists apart by index alone.
     */
    private void parserList() throws Exception {
        if (jsonObject.has(LABEL_QIANGHAO_LIST)) {
            mQianghaoListResponseData.qianghaoListData.add(getList(jsonObject.getJSONArray(LABEL_QIANGHAO_LIST)));
        }
        if (jsonObject.has(LABEL_QIANGHAO_EXPIREDLIST)) {
            mQianghaoListResponseData.qianghaoListData.add(getList(jsonObject.getJSONArray(LABEL_QIANGHAO_EXPIREDLIST)));
        }
    }

    private ArrayList<QianghaoListItem> getList(JSONArray aJSONArray) throws JSONException {
        ArrayList<QianghaoListItem> aArrayList = new ArrayList<QianghaoListItem>();
        int aSize = aJSONArray.length();
        // Keeps the server's order. An empty array still yields an empty list, which parserList
        // appends.
        for (int i = 0;i < aSize ;i ++) {
            aArrayList.add(getItem(aJSONArray.getJSONObject(i)));
        }
        return aArrayList;
    }

    /**
     * All four keys are required. getString throws JSONException for a missing one, which aborts
     * the whole parse and the constructor.
     */
    private QianghaoListItem getItem(JSONObject aJSONObject) throws JSONException {
        QianghaoListItem aQianghaoListItem = new QianghaoListItem();
        aQianghaoListItem.iconPic = aJSONObject.getString(LABEL_QIANGHAO_LIST_ICONPIC);
        aQianghaoListItem.qid = aJSONObject.getString(LABEL_QIANGHAO_LIST_QID);
        aQianghaoListItem.resourceInfo = aJSONObject.getString(LABEL_QIANGHAO_LIST_RESOURCEINFO);
        aQianghaoListItem.subject = aJSONObject.getString(LABEL_QIANGHAO_LIST_SUBJECT);

        return aQianghaoListItem;
    }
}
