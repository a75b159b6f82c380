/*
 * Parses an action-room response into an ActionRoomResponseData as soon as the parser is
 * constructed, so any JSON error surfaces as an exception from the constructor. parseData runs the
 * inherited fetch steps and copies code and tips from the inherited result and uid from the data
 * source's service info. It then reads serverTime and turns each entry of actionList into an
 * Action. getActionRoomResult returns the filled object.
 */
package CalleTo.CalleTo.ProtocalProcess.RallaraProcess.ActionRoom;

import CalleTo.CalleTo.ProtocalProcess.Default.Action;
import CalleTo.CalleTo.ProtocalUtil.DataCollection;
import CalleTo.CalleTo.ProtocalUtil.JsonParserBase;

import android.util.Log;

import org.json.JSONArray;
import org.json.JSONObject;

public class ActionRoomResponseJsonParser extends JsonParserBase {

	/**
	 * Keys of each actionList entry, all read with getString and therefore required in every
	 * entry.
	 */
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
	protected final String TAG_DOWNLOAD_DETAIL = "gameDownloadDetail";//此活动关联的app游戏的下载详细信息
	protected final String LABEL_DOWNLOAD_DETAIL_ITEMID = "itemId";//app的ID，itemId，游戏id
	protected final String LABEL_DOWNLOAD_DETAIL_SIZE = "size";//app文件的大小
	protected final String LABEL_DOWNLOAD_DETAIL_PACKAGENAME = "packageName";//包名
	protected final String LABEL_DOWNLOAD_DETAIL_VERSION = "version";//app版本号，如：2.0
	protected final String LABEL_DOWNLOAD_DETAIL_DOWNURL = "downUrl";//APP下载地址！
	protected final String LABEL_DOWNLOAD_DETAIL_NAME = "name";//APP名字
	
	protected final String LABEL_ISNEED_DOWNLOAD = "isNeedDownload";//是否需要下载
	

	public ActionRoomResponseData actionRoomResponseData;
	
	public ActionRoomResponseJsonParser(DataCollection dataSource,
			byte[] datas) throws Exception {
		super(dataSource, datas);

		actionRoomResponseData = new ActionRoomResponseData();

		parseData();
	}

	@Override
	public void parseData() throws Exception {
		fetchCommand();
		fetchResult();
		fetchServiceInfo();
		fetchQPropertiesInfo();

		actionRoomResponseData.commonResult.code = result.code;
		actionRoomResponseData.commonResult.tips = result.tips;
		actionRoomResponseData.commonResult.uid = iDataSource
				.getServiceInfo().uid;
		
		// serverTime is mandatory: getString throws if it is absent, and the action list is then
		// never read.
		actionRoomResponseData.serverTime = jsonObject.getString(TAG_SERVERTIME);
		// A response without actionList ends parsing here, leaving the list empty while the common
		// result and server time are already set.
		if (jsonObject.has(TAG_ACTIONLIST)) {
			JSONArray jActionList = jsonObject.getJSONArray(TAG_ACTIONLIST);
			if (jActionList != null) {
				int _cnt = jActionList.length();
				// Entries are appended in array order; a failure on any entry throws out of
				// parseData with earlier entries already added.
				for (int i = 0; i < _cnt; i++) {
					Action action = new Action();
					JSONObject jAction = jActionList.getJSONObject(i);
					action.aid = jAction.getString(LABEL_ACTIONLIST_AID);
					action.mode = jAction.getString(LABEL_ACTIONLIST_MODE);
					action.type=jAction.getString(LABEL_ACTIONLIST_TYPE);
					action.icon =jAction.getString(LABEL_ACTIONLIST_ICON);
					action.name=jAction.getString(LABEL_ACTIONLIST_NAME);
					action.status=jAction.getString(LABEL_ACTIONLIST_STATUS);
					action.startTime=jAction.getString(LABEL_ACTIONLIST_STARTTIME);
					action.endTime=jAction.getString(LABEL_ACTIONLIST_ENDTIME);
					action.field01 = jAction.getString(LABEL_ACTIONLIST_FIELD01);
					action.field02=jAction.getString(LABEL_ACTIONLIST_FIELD02);
					// isNeedDownload is read as a string like the other fields and must be present
					// in every entry.
					action.isNeedDownload=jAction.getString(LABEL_ISNEED_DOWNLOAD);
					// The download detail is optional, but when present all six of its keys are
					// required.
					if(jAction.has(TAG_DOWNLOAD_DETAIL)){
						JSONObject jGameDownloadDetail = jAction.getJSONObject(TAG_DOWNLOAD_DETAIL);
						action.mGameDownloadDetail.itemId=jGameDownloadDetail.getString(LABEL_DOWNLOAD_DETAIL_ITEMID);
						action.mGameDownloadDetail.size=jGameDownloadDetail.getString(LABEL_DOWNLOAD_DETAIL_SIZE);
						action.mGameDownloadDetail.packageName=jGameDownloadDetail.getString(LABEL_DOWNLOAD_DETAIL_PACKAGENAME);
						action.mGameDownloadDetail.version=jGameDownloadDetail.getString(LABEL_DOWNLOAD_DETAIL_VERSION);
						action.mGameDownloadDetail.downUrl=jGameDownloadDetail.getString(LABEL_DOWNLOAD_DETAIL_DOWNURL);
						action.mGameDownloadDetail.name=jGameDownloadDetail.getString(LABEL_DOWNLOAD_DETAIL_NAME);
						// Logs the item id with a trailing slash under the tag itemID, so an empty
						// id shows as just a slash.
						Log.d("itemID", action.mGameDownloadDetail.itemId+"/");
					}
					actionRoomResponseData.actionList.add(action);
				}
			}else{
				return;
			}
		} else {
			return;
		}
	}
	
	public ActionRoomResponseData getActionRoomResult() {
		return actionRoomResponseData;
	}

}
