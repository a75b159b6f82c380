/*
 * Parses a today-action reply into a TodayActionResponseData. The constructor makes the result
 * object and parses at once. parseData runs the base class fetch steps, copies code, tips and the
 * data source's uid, and reads serverTime. It then turns each actionList element into a plain
 * Action, and getTodayActionResult returns that object.
 */
package CalleTo.CalleTo.ProtocalProcess.RallaraProcess.TodayAction;

import CalleTo.CalleTo.ProtocalProcess.Default.Action;
import CalleTo.CalleTo.ProtocalUtil.DataCollection;
import CalleTo.CalleTo.ProtocalUtil.JsonParserBase;

import org.json.JSONArray;
import org.json.JSONObject;

public class TodayActionResponseJsonParser extends JsonParserBase
{
    protected final String TAG_ACTIONLIST = "actionList";
 
    protected final String LABEL_ACTIONLIST_AID = "aid";
    protected final String LABEL_ACTIONLIST_MODE = "mode";
    protected final String LABEL_ACTIONLIST_TYPE = "type";
    protected final String LABEL_ACTIONLIST_ICON = "icon";
    protected final String LABEL_ACTIONLIST_NAME = "name";
    protected final String LABEL_ACTIONLIST_STATUS = "status";
    protected final String LABEL_ACTIONLIST_STARTTIME = "startTime";
    protected final String LABEL_ACTIONLIST_ENDTIME = "endTime";
    protected final String LABEL_ACTIONLIST_FIELD01 = "field01";
    protected final String LABEL_ACTIONLIST_FIELD02 = "field02";
    
    
    protected final String TAG_SERVERTIME = "serverTime";

    public TodayActionResponseData todayActionResponseData;

    public TodayActionResponseJsonParser(DataCollection dataSource, byte[] datas)
            throws Exception
    {
        super(dataSource, datas);

        // Created before parseData because parseData writes into it.
        todayActionResponseData = new TodayActionResponseData();

        parseData();
    }

    @Override
    public void parseData() throws Exception
    {
        fetchCommand();
        fetchResult();		

        fetchServiceInfo();
        fetchQPropertiesInfo();

        todayActionResponseData.commonResult.code = result.code;
        todayActionResponseData.commonResult.tips = result.tips;
        // The uid is taken from the data source's service info after fetchServiceInfo has run, not
        // from the reply's result.
        todayActionResponseData.commonResult.uid = iDataSource.getServiceInfo().uid;

        // serverTime is required even when the reply has no actionList; getString throws if it is
        // missing.
        todayActionResponseData.serverTime = jsonObject.getString(TAG_SERVERTIME);

        // A reply with no actionList key is valid and yields an empty list.
        if(!jsonObject.has(TAG_ACTIONLIST))
        {
            return;
        }
        JSONArray jActionList = jsonObject.getJSONArray(TAG_ACTIONLIST);
        if (jActionList == null)
        {
            return;
        }

        int _cnt = jActionList.length();
        for (int i = 0; i < _cnt; i++)
        {
            // Action is built with new directly here, unlike Spike, which is an inner class.
            Action action = new Action();
            JSONObject jAction = jActionList.getJSONObject(i);
            
            // All ten keys are required; a missing one throws before the action is added, and the
            // exception leaves the constructor.
            action.aid = jAction.getString(LABEL_ACTIONLIST_AID);
            action.mode = jAction.getString(LABEL_ACTIONLIST_MODE);
            action.type = jAction.getString(LABEL_ACTIONLIST_TYPE);
            action.icon = jAction.getString(LABEL_ACTIONLIST_ICON);
            action.name = jAction.getString(LABEL_ACTIONLIST_NAME);
            action.status = jAction.getString(LABEL_ACTIONLIST_STATUS);
            action.startTime = jAction.getString(LABEL_ACTIONLIST_STARTTIME);
            action.endTime = jAction.getString(LABEL_ACTIONLIST_ENDTIME);
            action.field01 = jAction.getString(LABEL_ACTIONLIST_FIELD01);
            action.field02 = jAction.getString(LABEL_ACTIONLIST_FIELD02);
            
           
            todayActionResponseData.actionList.add(action);
        }
    }

    /**
     * Returns the live result object, not a copy.
     */
    public TodayActionResponseData getTodayActionResult()
    {
        return todayActionResponseData;
    }


}
