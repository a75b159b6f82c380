/*
 * Turns the JSON body of the index response into one IndexResponseData. The constructor passes the
 * raw bytes to JsonParserBase, creates the result holder and runs parseData at once, so a
 * constructed parser already holds every parsed section. parseData first runs the base fetch steps
 * and copies the common result code, tips and uid. It then reads the required serverTime, followed
 * by the optional topAdv, dataTime, calendar, activity, memberAvatarStatus and bottomAdv sections,
 * in that order. Any missing required key throws out of the constructor, so callers never receive
 * a partly built parser.
 */
package CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Index;

import CalleTo.CalleTo.ProtocalUtil.DataCollection;
import CalleTo.CalleTo.ProtocalUtil.JsonParserBase;

import android.util.Log;

import org.json.JSONArray;
import org.json.JSONObject;

public class IndexResponseJsonParser  extends JsonParserBase{

	/**
	 * Top-level keys of the response object: serverTime must be present, while both ad arrays are
	 * optional.
	 */
	protected final String TAG_SERVERTIME = "serverTime";
	protected final String TAG_TOPADV = "topAdv";
	protected final String TAG_BOTTOMADV = "bottomAdv";
	
	/**
	 * Keys inside each topAdv or bottomAdv entry; of these four, only linkUrl may be absent.
	 */
	protected final String  LABEL_ADVLIST_ADVTYPE = "advType";
	protected final String  LABEL_ADVLIST_PICURL = "picUrl";
	protected final String  LABEL_ADVLIST_LINKURL = "linkUrl";
	protected final String  LABEL_ADVLIST_DEVDESC = "devDesc";
	
	/**
	 * action is a nested object inside an ad entry, and gameDownloadDetail is a nested object
	 * inside that action, read only for top ads.
	 */
	protected final String TAG_ACTION = "action";
	protected final String TAG_DOWNLOAD_DETAIL="gameDownloadDetail";
	
	protected final String LABEL_DOWNLOAD_DETAIL_ITEMID="itemId";
	protected final String LABEL_DOWNLOAD_DETAIL_SIZE="size";
	protected final String LABEL_DOWNLOAD_DETAIL_PACKAGENAME="packageName";
	protected final String LABEL_DOWNLOAD_DETAIL_VERSION="version";
	protected final String LABEL_DOWNLOAD_DETAIL_DOWNURL="downUrl";
	protected final String LABEL_DOWNLOAD_DETAIL_NAME="name"; // 应用名称
	
	/**
	 * Keys of the action object: top ads require all ten plus isNeedDownload and the three detail
	 * keys below, while bottom ads require just these ten.
	 */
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
	
	protected final String LABEL_ACTION_DETAIL_LEFT_PERCENT = "leftPercent";
	/**
	 * The key is matched literally as currentStauts, the same spelling the action field uses.
	 */
	protected final String LABEL_ACTION_DETAIL_CURRENT_STATUS = "currentStauts";
	protected final String LABEL_ACTION_DETAIL_NEXT_OPEN_TIME = "nextOpenTime";
	
	/**
	 * itemId is read from the ad entry itself; the same key inside gameDownloadDetail is read
	 * through LABEL_DOWNLOAD_DETAIL_ITEMID.
	 */
	protected final String LABEL_ITEMID = "itemId";	
	protected final String TAG_DATATIME = "dataTime";
	protected final String TAG_CALENDAR = "calendar";
	
	protected final String LABEL_CALENDAR_FULLDAY = "fullday";
	protected final String LABEL_CALENDAR_NAME = "name";
	protected final String LABEL_CALENDAR_DAYOFMONTH = "dayOfMonth";
	protected final String LABEL_CALENDAR_DAYOFWEEK = "dayOfWeek";
	protected final String LABEL_CALENDAR_ISTODAY = "isToday";
	
	protected final String LABEL_CALENDAR_FIELD01="field01";
	protected final String LABEL_CALENDAR_FIELD02="field02";
	
	protected final String LABEL_ISNEED_DOWNLOAD = "isNeedDownload";
	
	/**
	 * activity is a single object, not an array, and its action key holds a plain string, unlike
	 * the action object in ad entries.
	 */
	protected final String LABEL_TAG_ACTIVITY = "activity";
	protected final String LABEL_ACTIVITY_TITLE = "title";
	protected final String LABEL_ACTIVITY_MESSAGE = "message";
	protected final String LABEL_ACTIVITY_ACTION = "action";
	protected final String LABEL_ACTIVITY_AID = "a_aid";
	protected final String LABEL_ACTIVITY_HIDDEN = "hidden";
	
	protected final String LABEL_MEMBER_AVATAR_STATUS = "memberAvatarStatus";
	
	/**
	 * Filled once during construction and also returned by getIndexResult.
	 */
	public IndexResponseData indexResponseData;
	/**
	 * indexResponseData must be assigned before parseData runs, because parseData writes into it;
	 * calling parseData a second time would append duplicate entries to the ad and calendar lists.
	 */
	public IndexResponseJsonParser(DataCollection dataSource,byte[] datas) throws Exception{
		super(dataSource, datas);
		indexResponseData = new IndexResponseData();
		parseData();
	}
	
	@Override
	public void parseData() throws Exception {

		// These base-class steps run before any field access below, which reads result, jsonObject
		// and iDataSource from JsonParserBase.
		fetchCommand(); 
		fetchResult();
		fetchServiceInfo();
		fetchQPropertiesInfo();

		indexResponseData.commonResult.code = result.code;
		indexResponseData.commonResult.tips = result.tips;
		indexResponseData.commonResult.uid = iDataSource.getServiceInfo().uid;
		// serverTime is read unconditionally, so a response without it throws JSONException and
		// aborts the whole parse.
		indexResponseData.serverTime = jsonObject.getString(TAG_SERVERTIME);

		if (jsonObject.has(TAG_TOPADV)) {
			
			JSONArray jTopDevList = jsonObject.getJSONArray(TAG_TOPADV);
			
			if (jTopDevList != null) {
				// Entries are added in array order; an empty array leaves topAdvList unchanged.
				int _cnt = jTopDevList.length();
				for (int i = 0; i < _cnt; i++ ) {
					// TopAndBottomAdv is an inner class, so each entry is created through this
					// indexResponseData instance.
					IndexResponseData.TopAndBottomAdv topAdv = indexResponseData.new TopAndBottomAdv();
					JSONObject jTopAdv = jTopDevList.getJSONObject(i);
					topAdv.advType = jTopAdv.getString(LABEL_ADVLIST_ADVTYPE);
					topAdv.picUrl = jTopAdv.getString(LABEL_ADVLIST_PICURL);
					topAdv.devDesc = jTopAdv.getString(LABEL_ADVLIST_DEVDESC);
					
					// When linkUrl is absent, the field keeps whatever TopAndBottomAdv initialises
					// it to.
					if(jTopAdv.has(LABEL_ADVLIST_LINKURL))
						topAdv.linkUrl = jTopAdv.getString(LABEL_ADVLIST_LINKURL); 
					
					// When an action object is present, all fourteen keys read below are required;
					// one missing key throws and stops parsing of this entry, every later entry
					// and every later section.
					if (jTopAdv.has(TAG_ACTION)) {
						JSONObject jAction = jTopAdv.getJSONObject(TAG_ACTION);
						
						topAdv.action.aid = jAction.getString(LABEL_ACTIONLIST_AID);
						topAdv.action.status = jAction.getString(LABEL_ACTIONLIST_STATUS);
						topAdv.action.mode = jAction.getString(LABEL_ACTIONLIST_MODE);
						topAdv.action.type = jAction.getString(LABEL_ACTIONLIST_TYPE);
						topAdv.action.icon = jAction.getString(LABEL_ACTIONLIST_ICON);
						topAdv.action.name = jAction.getString(LABEL_ACTIONLIST_NAME);
						topAdv.action.startTime = jAction.getString(LABEL_ACTIONLIST_STARTTIME);
						topAdv.action.endTime = jAction.getString(LABEL_ACTIONLIST_ENDTIME);
						topAdv.action.field01 = jAction.getString(LABEL_ACTIONLIST_FIELD01);
						topAdv.action.field02 = jAction.getString(LABEL_ACTIONLIST_FIELD02);
						topAdv.action.isNeedDownload = jAction.getString(LABEL_ISNEED_DOWNLOAD);
						topAdv.action.leftPercent = jAction.getString(LABEL_ACTION_DETAIL_LEFT_PERCENT);
						topAdv.action.currentStauts = jAction.getString(LABEL_ACTION_DETAIL_CURRENT_STATUS);
						topAdv.action.nextOpenTime = jAction.getString(LABEL_ACTION_DETAIL_NEXT_OPEN_TIME);
						
						// The download detail is optional, but when present all six of its keys
						// are required.
						if(jAction.has(TAG_DOWNLOAD_DETAIL)){
							JSONObject jGameDownloadDetail=jAction.getJSONObject(TAG_DOWNLOAD_DETAIL);
							topAdv.action.mGameDownloadDetail.itemId=jGameDownloadDetail.getString(LABEL_DOWNLOAD_DETAIL_ITEMID);
							topAdv.action.mGameDownloadDetail.size=jGameDownloadDetail.getString(LABEL_DOWNLOAD_DETAIL_SIZE);
							topAdv.action.mGameDownloadDetail.packageName=jGameDownloadDetail.getString(LABEL_DOWNLOAD_DETAIL_PACKAGENAME);
							topAdv.action.mGameDownloadDetail.version=jGameDownloadDetail.getString(LABEL_DOWNLOAD_DETAIL_VERSION);
							topAdv.action.mGameDownloadDetail.downUrl=jGameDownloadDetail.getString(LABEL_DOWNLOAD_DETAIL_DOWNURL);
							topAdv.action.mGameDownloadDetail.name=jGameDownloadDetail.getString(LABEL_DOWNLOAD_DETAIL_NAME);
							// Debug log under the tag itemID; the trailing slash makes an empty id
							// show as a lone slash.
							Log.d("itemID", topAdv.action.mGameDownloadDetail.itemId+"/");
						}
					}
					
					if(jTopAdv.has(LABEL_ITEMID))
						topAdv.itemId = jTopAdv.getString(LABEL_ITEMID);
					
					indexResponseData.topAdvList.add(topAdv);
				}
			}
		}
		
		// dataTime is optional, unlike serverTime.
		if(jsonObject.has(TAG_DATATIME))
			indexResponseData.dataTime= jsonObject.getString(TAG_DATATIME);
		
		if (jsonObject.has(TAG_CALENDAR)) {
			JSONArray jCalendarList = jsonObject.getJSONArray(TAG_CALENDAR);
			
			if (jCalendarList != null) {
				int _cnt = jCalendarList.length();
				for (int i = 0; i < _cnt; i++) {
					IndexResponseData.CalendarDay calendarDay = indexResponseData.new CalendarDay();
					JSONObject jCalendar = jCalendarList.getJSONObject(i);
					// Every calendar entry must carry all seven keys, and each value is stored as
					// a string, isToday included.
					calendarDay.fullday = jCalendar.getString(LABEL_CALENDAR_FULLDAY);
					calendarDay.name = jCalendar.getString(LABEL_CALENDAR_NAME);
					calendarDay.dayOfMonth = jCalendar.getString(LABEL_CALENDAR_DAYOFMONTH);
					calendarDay.dayOfWeek = jCalendar.getString(LABEL_CALENDAR_DAYOFWEEK);
					calendarDay.isToday = jCalendar.getString(LABEL_CALENDAR_ISTODAY);
					
					calendarDay.field01 = jCalendar.getString(LABEL_CALENDAR_FIELD01);
					calendarDay.field02 = jCalendar.getString(LABEL_CALENDAR_FIELD02);
					
					indexResponseData.calendarDayList.add(calendarDay);
				}
			}
		}
		// If activity is present, all five of its keys are required.
		if(jsonObject.has(LABEL_TAG_ACTIVITY)){
			JSONObject jActivity = jsonObject.getJSONObject(LABEL_TAG_ACTIVITY);
			indexResponseData.activityAd.title = jActivity.getString(LABEL_ACTIVITY_TITLE);
			indexResponseData.activityAd.message = jActivity.getString(LABEL_ACTIVITY_MESSAGE);
			indexResponseData.activityAd.action = jActivity.getString(LABEL_ACTIVITY_ACTION);
			indexResponseData.activityAd.a_aid = jActivity.getString(LABEL_ACTIVITY_AID);
			indexResponseData.activityAd.hidden = jActivity.getString(LABEL_ACTIVITY_HIDDEN);
		}
		// memberAvatarStatus is optional and is kept as a string.
		if(jsonObject.has(LABEL_MEMBER_AVATAR_STATUS))
			indexResponseData.memberAvatarStatus = jsonObject.getString(LABEL_MEMBER_AVATAR_STATUS);

		// Bottom ads are parsed last and read only the ten base action keys, with no download
		// detail.
		if (jsonObject.has(TAG_BOTTOMADV)) {
			
			JSONArray jBottomDevList = jsonObject.getJSONArray(TAG_BOTTOMADV);
			
			if (jBottomDevList != null) {
				int _cnt = jBottomDevList.length(); 
				for (int i = 0; i < _cnt; i++ ) {
					IndexResponseData.TopAndBottomAdv bottomAdv = indexResponseData.new TopAndBottomAdv();
					JSONObject jbottomAdv = jBottomDevList.getJSONObject(i);
					bottomAdv.advType = jbottomAdv.getString(LABEL_ADVLIST_ADVTYPE);
					bottomAdv.picUrl = jbottomAdv.getString(LABEL_ADVLIST_PICURL);
					bottomAdv.devDesc = jbottomAdv.getString(LABEL_ADVLIST_DEVDESC);
					
					// Only the linkUrl assignment depends on this check; the action and itemId
					// reads that follow run for every entry.
					if(jbottomAdv.has(LABEL_ADVLIST_LINKURL))
					bottomAdv.linkUrl = jbottomAdv.getString(LABEL_ADVLIST_LINKURL);
						
						if(jbottomAdv.has(TAG_ACTION)){
							JSONObject jAction = jbottomAdv.getJSONObject(TAG_ACTION);
							
							bottomAdv.action.aid = jAction.getString(LABEL_ACTIONLIST_AID);
							bottomAdv.action.status = jAction.getString(LABEL_ACTIONLIST_STATUS);
							bottomAdv.action.mode = jAction.getString(LABEL_ACTIONLIST_MODE);
							bottomAdv.action.type = jAction.getString(LABEL_ACTIONLIST_TYPE);
							bottomAdv.action.icon = jAction.getString(LABEL_ACTIONLIST_ICON);
							bottomAdv.action.name = jAction.getString(LABEL_ACTIONLIST_NAME);
							bottomAdv.action.startTime = jAction.getString(LABEL_ACTIONLIST_STARTTIME);
							bottomAdv.action.endTime = jAction.getString(LABEL_ACTIONLIST_ENDTIME);
							bottomAdv.action.field01 = jAction.getString(LABEL_ACTIONLIST_FIELD01);
							bottomAdv.action.field02 = jAction.getString(LABEL_ACTIONLIST_FIELD02);
						}
						
						if(jbottomAdv.has(LABEL_ITEMID))
							bottomAdv.itemId = jbottomAdv.getString(LABEL_ITEMID);
						
					indexResponseData.bottomAdvList.add(bottomAdv);
				}
			}
		}
	}
	
	/**
	 * Returns the same instance held in the public field, not a copy.
	 */
	public IndexResponseData getIndexResult(){
		return indexResponseData;
	}
}
