/*
 * Parses a spike-list reply into a SpikeResponseData. The constructor makes the result object and
 * parses at once, so a caller gets either a filled result or an exception. parseData runs the base
 * class fetch steps, copies code, tips and uid, and reads serverTime. It then builds one Spike per
 * spikeList element, with its flags and optional download detail.
 */
package CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Spike;

import CalleTo.CalleTo.ProtocalUtil.DataCollection;
import CalleTo.CalleTo.ProtocalUtil.JsonParserBase;

import org.json.JSONArray;
import org.json.JSONObject;

public class SpikeResponseJsonParser extends JsonParserBase
{
	protected final String TAG_SPIKELIST = "spikeList";
	protected final String TAG_JOINMEMBER = "joinMember";
	
	protected final String LABEL_SPIKELIST_AID = "aid";
	protected final String LABEL_SPIKELIST_MODE = "mode";
	protected final String LABEL_SPIKELIST_TYPE = "type";
	protected final String LABEL_SPIKELIST_ICON = "icon";
	protected final String LABEL_SPIKELIST_PIC = "pic";
	protected final String LABEL_SPIKELIST_NAME = "name";
	protected final String LABEL_SPIKELIST_STATUS = "status";
	protected final String LABEL_SPIKELIST_STARTTIME = "startTime";
	protected final String LABEL_SPIKELIST_ENDTIME = "endTime";
	protected final String LABEL_SPIKELIST_DESCRIPTION = "description";
	protected final String LABEL_SPIKELIST_SUCCOUNT = "sucCount";
	protected final String LABEL_SPIKELIST_FIELD01 = "field01";
	protected final String LABEL_SPIKELIST_FIELD02 = "field02";
	
	protected final String TAG_DOWNLOAD_DETAIL = "gameDownloadDetail";
	protected final String LABEL_DOWNLOAD_DETAIL_ITEMID = "itemId";
	protected final String LABEL_DOWNLOAD_DETAIL_SIZE = "size";
	protected final String LABEL_DOWNLOAD_DETAIL_PACKAGENAME = "packageName";
	protected final String LABEL_DOWNLOAD_DETAIL_VERSION = "version";
	protected final String LABEL_DOWNLOAD_DETAIL_DOWNURL = "downUrl";
	protected final String LABEL_DOWNLOAD_DETAIL_NAME = "name";
	protected final String LABEL_DOWNLOAD_DETAIL_MEMBERID = "memberId";
	protected final String LABEL_DOWNLOAD_DETAIL_MEMBERAVATAR = "memberAvatar";
	protected final String LABEL_DOWNLOAD_DETAIL_NICKNAME = "nickname";
	
	
	
	protected final String LABEL_ACTION_DETAIL_HAVE_MEMBER = "memberGetStatus";//是否有加入会员
	protected final String LABEL_ACTION_DETAIL_HAVE_GROUP = "isGroupList";//是否有加入群
	protected final String LABEL_ACTION_DETAIL_HAVE_FORUM = "isForum";//是否有绑定论坛
	protected final String LABEL_ISNEED_DOWNLOAD = "isNeedDownload";
	
	
	protected final String TAG_SERVERTIME = "serverTime";
	
	public SpikeResponseData actionRoomResponseData;
	
	public SpikeResponseJsonParser(DataCollection dataSource, byte[] datas)
			throws Exception
	{
		super(dataSource, datas);
		
		// Must exist before parseData runs, because parseData writes straight into it.
		actionRoomResponseData = new SpikeResponseData();
		
		parseData();
	}

	@Override
	public void parseData() throws Exception
	{
		// The code and tips copied below are read from result after these base class steps have
		// run.
		fetchCommand();
		fetchResult();		

		fetchServiceInfo();
		fetchQPropertiesInfo();

		actionRoomResponseData.commonResult.code = result.code;
		actionRoomResponseData.commonResult.tips = result.tips;
		// The uid comes from the data source's service info, not from the reply's result object.
		actionRoomResponseData.commonResult.uid = iDataSource.getServiceInfo().uid;

		// getString throws if serverTime is missing, so such a reply fails even when it has no
		// spikeList.
		actionRoomResponseData.serverTime = jsonObject.getString(TAG_SERVERTIME);
		
		// A reply with no spikeList key is valid and leaves the empty list made by
		// SpikeResponseData's constructor.
		if(!jsonObject.has(TAG_SPIKELIST))
		{
			return;
		}
		JSONArray jSpikeList = jsonObject.getJSONArray(TAG_SPIKELIST);
		if (jSpikeList == null)
		{
			return;
		}

		int _cnt = jSpikeList.length();
		for (int i = 0; i < _cnt; i++)
		{
			// Built through the result object because Spike is an inner class of
			// SpikeResponseData.
			SpikeResponseData.Spike spike = actionRoomResponseData.new Spike();
			JSONObject jAction = jSpikeList.getJSONObject(i);
			
			// Each of these keys is required: getString throws on a missing key, and the exception
			// ends parsing and leaves the constructor.
			spike.aid = jAction.getString(LABEL_SPIKELIST_AID);
			spike.mode = jAction.getString(LABEL_SPIKELIST_MODE);
			spike.type = jAction.getString(LABEL_SPIKELIST_TYPE);
			spike.icon = jAction.getString(LABEL_SPIKELIST_ICON);
			spike.pic = jAction.getString(LABEL_SPIKELIST_PIC);
			spike.name = jAction.getString(LABEL_SPIKELIST_NAME);
			spike.status = jAction.getString(LABEL_SPIKELIST_STATUS);
			spike.startTime = jAction.getString(LABEL_SPIKELIST_STARTTIME);
			spike.endTime = jAction.getString(LABEL_SPIKELIST_ENDTIME);
			spike.description = jAction.getString(LABEL_SPIKELIST_DESCRIPTION);
			spike.sucCount = jAction.getString(LABEL_SPIKELIST_SUCCOUNT);
			spike.field01 = jAction.getString(LABEL_SPIKELIST_FIELD01);
			spike.field02 = jAction.getString(LABEL_SPIKELIST_FIELD02);
			
			
			// The three flags are stored as raw strings, and isHaveForum, isHaveMember and
			// isHaveGroup treat only "1" as set. The reply keys differ from the field names; for
			// example, memberGetStatus fills member.
			spike.forum = jAction.getString(LABEL_ACTION_DETAIL_HAVE_FORUM);
			spike.member = jAction.getString(LABEL_ACTION_DETAIL_HAVE_MEMBER);
			spike.group = jAction.getString(LABEL_ACTION_DETAIL_HAVE_GROUP);
			spike.isNeedDownload = jAction.getString(LABEL_ISNEED_DOWNLOAD);
			
			// Download detail is optional; without it the spike keeps the empty GameDownloadDetail
			// it was created with. When present, only these six keys are read and each is
			// required.
			if(jAction.has(TAG_DOWNLOAD_DETAIL))
			{
				JSONObject jGameDownloadDetail = jAction.getJSONObject(TAG_DOWNLOAD_DETAIL);
				spike.gameDownloadDetail.itemId = jGameDownloadDetail.getString(LABEL_DOWNLOAD_DETAIL_ITEMID);
				spike.gameDownloadDetail.size = jGameDownloadDetail.getString(LABEL_DOWNLOAD_DETAIL_SIZE);
				spike.gameDownloadDetail.packageName = jGameDownloadDetail.getString(LABEL_DOWNLOAD_DETAIL_PACKAGENAME);
				spike.gameDownloadDetail.version = jGameDownloadDetail.getString(LABEL_DOWNLOAD_DETAIL_VERSION);
				spike.gameDownloadDetail.downUrl = jGameDownloadDetail.getString(LABEL_DOWNLOAD_DETAIL_DOWNURL);
				spike.gameDownloadDetail.name = jGameDownloadDetail.getString(LABEL_DOWNLOAD_DETAIL_NAME);
			}
			
			
			
			actionRoomResponseData.spikeList.add(spike);
		}
	}
	
	/**
	 * Returns the object filled by the constructor's parse, not a copy.
	 */
	public SpikeResponseData getSpikeListResult()
	{
		return actionRoomResponseData;
	}

}
