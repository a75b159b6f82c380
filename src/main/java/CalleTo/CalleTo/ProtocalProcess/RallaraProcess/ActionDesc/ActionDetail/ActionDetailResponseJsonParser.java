/*
 * Parses an action detail response from raw bytes into an ActionDetailResponseData. The
 * constructor passes the bytes to the base class and calls parseData. parseData runs the
 * base-class fetch steps, copies code, tips and uid into the common result, then reads serverTime
 * and the optional actionDetail object field by field into the pre-built ActionDetail. If any
 * required key is missing, org.json throws, the exception leaves the constructor, and no parser is
 * returned.
 */
package CalleTo.CalleTo.ProtocalProcess.RallaraProcess.ActionDesc.ActionDetail;

import CalleTo.CalleTo.ProtocalUtil.DataCollection;
import CalleTo.CalleTo.ProtocalUtil.JsonParserBase;

import org.json.JSONObject;

public class ActionDetailResponseJsonParser extends JsonParserBase
{
	
	/********************定义消息内标签字段******************************/
	/*JSON 秒杀详情*/
	protected final String TAG_ACTIONDETAIL = "actionDetail";
	
	/*STR - aid 	 活动标识*/
	protected final String LABEL_SPIKELIST_AID = "aid";
	
	/*STR - mode 运行模式*/
	protected final String LABEL_SPIKELIST_MODE = "mode";
	
	/*STR - type		活动类型*/
	protected final String LABEL_SPIKELIST_TYPE = "type";
	
	/*STR - icon  	图标*/
	protected final String LABEL_SPIKELIST_ICON = "icon";
	
	/*STR - pic  	  列表头部大图*/
	protected final String LABEL_SPIKELIST_PIC = "pic";
	
	/*STR - name		活动名称*/
	protected final String LABEL_SPIKELIST_NAME = "name";
	
	/*STR - status 	状态，是否开启，原值“1”，开启"0",未开启*/
	protected final String LABEL_SPIKELIST_STATUS = "status";
	
	/*STR - startTime  活动开始时间 */
	protected final String LABEL_SPIKELIST_STARTTIME = "startTime";
	
	/*STR - endTime 	活动结束时间*/
	protected final String LABEL_SPIKELIST_ENDTIME = "endTime";
	
	/*STR - description  描述*/
	protected final String LABEL_SPIKELIST_DESCRIPTION = "description";
	
	/*STR - sucCount  会员成功抢购的人数*/
	protected final String LABEL_SPIKELIST_SUCCOUNT = "sucCount";
	
	/*STR - field01  */
	protected final String LABEL_SPIKELIST_FIELD01 = "field01";
	
	/*STR - field02 */
	protected final String LABEL_SPIKELIST_FIELD02 = "field02";
	
	/*STR -“1”有；null没有*/
	protected final String LABEL_ACTION_DETAIL_HAVE_MEMBER = "memberGetStatus";
	
	/*STR -群入口；null表示没有*/
	protected final String LABEL_ACTION_DETAIL_HAVE_GROUP = "isGroupList";
	
	/*STR -论坛入口Url；null表示没有*/
	protected final String LABEL_ACTION_DETAIL_HAVE_FORUM = "isForum";
	
	/*STR - leftPercent  会员成功已抢购的人数的百分比；num * 100%*/
	protected final String LABEL_ACTION_DETAIL_LEFT_PERCENT = "leftPercent";
	
	/*STR -  体力不足状态:"0";进行状态："1";结束状态："2";*/
	protected final String LABEL_ACTION_DETAIL_CURRENT_STATUS = "currentStauts";
	
	/*STR - nextOpenTime 
	 * 当currentStauts 为"0"时，返回下次开始抢体力倒计时毫秒数；
	 * 当currentStauts 为"1"时，返回该秒杀时段倒计时毫秒数*/
	protected final String LABEL_ACTION_DETAIL_NEXT_OPEN_TIME = "nextOpenTime";
	
	/*JSON { gameDownloadDetail } 游戏下载参数*/
	protected final String TAG_DOWNLOAD_DETAIL = "gameDownloadDetail";
	
	/*JSON { joinMember } 参与秒杀的用户信息*/
	protected final String TAG_DOWNLOAD_JOINMEMBER = "joinMember";
	
	/*STR itemId  游戏id*/
	protected final String LABEL_DOWNLOAD_DETAIL_ITEMID = "itemId";
	
	/*STR size	 游戏包大小*/
	protected final String LABEL_DOWNLOAD_DETAIL_SIZE = "size";
	
	/*STR packageName 游戏包名*/
	protected final String LABEL_DOWNLOAD_DETAIL_PACKAGENAME = "packageName";
	
	/*STR version  游戏版本号*/
	protected final String LABEL_DOWNLOAD_DETAIL_VERSION = "version";
	
	/*STR  downUrl 下载链接，文件真实存在*/
	protected final String LABEL_DOWNLOAD_DETAIL_DOWNURL = "downUrl";
	
	/*STR name		应用名称*/
	protected final String LABEL_DOWNLOAD_DETAIL_NAME = "name";
	
	/*STR memberId	用户id*/
	protected final String LABEL_DOWNLOAD_DETAIL_MEMBERID = "memberId";
	
	/*STR memberAvatar	头像*/
	protected final String LABEL_DOWNLOAD_DETAIL_MEMBERAVATAR = "memberAvatar";
	
	/*STR nickname		昵称*/
	protected final String LABEL_DOWNLOAD_DETAIL_NICKNAME = "nickname";
	
	/*STR isNeedDownload		是否需要下载 "1"需要下载 */
	protected final String LABEL_ISNEED_DOWNLOAD = "isNeedDownload";
	
	/*STR -Time  	运行时间*/
	protected final String TAG_SERVERTIME = "serverTime";
	
	/******************完*********************完*********************完***********************/
	
	public ActionDetailResponseData actionDetailResponseData;
	
	public ActionDetailResponseJsonParser(DataCollection dataSource, byte[] datas) throws Exception
	{
		super(dataSource,datas);
		actionDetailResponseData = new ActionDetailResponseData();
		parseData();
	}
	
	public void parseData() throws Exception
	{
		// The fetch calls run first, and the lines after them read result and the data source's
		// service info, so keep this order.
		fetchCommand();
		fetchResult();
		fetchServiceInfo();
		fetchQPropertiesInfo();
		
		actionDetailResponseData.commonResult.code=result.code;
		actionDetailResponseData.commonResult.tips=result.tips;
		actionDetailResponseData.commonResult.uid = iDataSource.getServiceInfo().uid;
		
		// Read without a has check: a response lacking serverTime throws here, before actionDetail
		// is looked at.
		actionDetailResponseData.serverTime =  jsonObject.getString(TAG_SERVERTIME);
		// Without an actionDetail key the nested ActionDetail keeps the defaults set by its
		// constructor.
		if(jsonObject.has(TAG_ACTIONDETAIL))
		{
			JSONObject jActionDetail =  jsonObject.getJSONObject(TAG_ACTIONDETAIL);
			
					// Writes into the object created by ActionDetailResponseData's constructor
					// rather than a new one. Fields not declared in ActionDetail, such as aid,
					// mode and status, are inherited from Action.
					ActionDetailResponseData.ActionDetail actionDetail =  actionDetailResponseData.actionDetail;
					// Each getString here is required: if any of these keys is absent, org.json
					// throws and parsing stops, with the fields before it already set.
					actionDetail.aid =  jActionDetail.getString(LABEL_SPIKELIST_AID);
					actionDetail.mode =  jActionDetail.getString(LABEL_SPIKELIST_MODE);
					actionDetail.type =  jActionDetail.getString(LABEL_SPIKELIST_TYPE);
					actionDetail.icon =  jActionDetail.getString(LABEL_SPIKELIST_ICON);
					actionDetail.pic =  jActionDetail.getString(LABEL_SPIKELIST_PIC);
					actionDetail.name =  jActionDetail.getString(LABEL_SPIKELIST_NAME);
					actionDetail.status =  jActionDetail.getString(LABEL_SPIKELIST_STATUS);
					actionDetail.startTime =  jActionDetail.getString(LABEL_SPIKELIST_STARTTIME);
					actionDetail.endTime =  jActionDetail.getString(LABEL_SPIKELIST_ENDTIME);
					actionDetail.description =  jActionDetail.getString(LABEL_SPIKELIST_DESCRIPTION);
                    actionDetail.sucCount =  jActionDetail.getString(LABEL_SPIKELIST_SUCCOUNT);
					actionDetail.field01 =  jActionDetail.getString(LABEL_SPIKELIST_FIELD01);
					actionDetail.field02 =  jActionDetail.getString(LABEL_SPIKELIST_FIELD02);
					
					// These three may be null or absent; isNull covers both cases and stores "",
					// which the isHaveForum, isHaveMember and isHaveGroup checks read as false.
					actionDetail.forum = jActionDetail.isNull(LABEL_ACTION_DETAIL_HAVE_FORUM) ? "" : jActionDetail.getString(LABEL_ACTION_DETAIL_HAVE_FORUM);
					actionDetail.member = jActionDetail.isNull(LABEL_ACTION_DETAIL_HAVE_MEMBER) ? "" : jActionDetail.getString(LABEL_ACTION_DETAIL_HAVE_MEMBER);
					actionDetail.group = jActionDetail.isNull(LABEL_ACTION_DETAIL_HAVE_GROUP) ? "" : jActionDetail.getString(LABEL_ACTION_DETAIL_HAVE_GROUP);
					// Unlike the three above, these four have no null guard and must be present in
					// actionDetail.
					actionDetail.isNeedDownload = jActionDetail.getString(LABEL_ISNEED_DOWNLOAD);
					actionDetail.leftPercent = jActionDetail.getString(LABEL_ACTION_DETAIL_LEFT_PERCENT);
					actionDetail.currentStauts = jActionDetail.getString(LABEL_ACTION_DETAIL_CURRENT_STATUS);
					actionDetail.nextOpenTime = jActionDetail.getString(LABEL_ACTION_DETAIL_NEXT_OPEN_TIME);

					
					// Download parameters are optional; if absent, gameDownloadDetail keeps the
					// values it was created with, but once the object is present all six keys are
					// required.
					if(jActionDetail.has(TAG_DOWNLOAD_DETAIL))
					{
						JSONObject jGameDownloadDetail =  jActionDetail.getJSONObject(TAG_DOWNLOAD_DETAIL);
						actionDetail.gameDownloadDetail.itemId =  jGameDownloadDetail.getString(LABEL_DOWNLOAD_DETAIL_ITEMID);
						actionDetail.gameDownloadDetail.size =  jGameDownloadDetail.getString(LABEL_DOWNLOAD_DETAIL_SIZE);
						actionDetail.gameDownloadDetail.packageName =  jGameDownloadDetail.getString(LABEL_DOWNLOAD_DETAIL_PACKAGENAME);
						actionDetail.gameDownloadDetail.version =  jGameDownloadDetail.getString(LABEL_DOWNLOAD_DETAIL_VERSION);
						actionDetail.gameDownloadDetail.downUrl =  jGameDownloadDetail.getString(LABEL_DOWNLOAD_DETAIL_DOWNURL);
						actionDetail.gameDownloadDetail.name =  jGameDownloadDetail.getString(LABEL_DOWNLOAD_DETAIL_NAME);
					}
				
		}
	}
	
	
	
	/**
	 * Returns the same object filled during construction; calling parseData again overwrites its
	 * fields in place.
	 */
	public ActionDetailResponseData getActionDetailResult()
	{
		return actionDetailResponseData;
	}
}
