/*
 * Parses the user box response bytes into a UserBoxResponseData while the parser is being
 * constructed. After the inherited fetch steps, code and tips come from the inherited result and
 * uid comes from the data source's service info. Then serverTime is read, and each object in
 * resList becomes an ActionRes, appended in array order.
 */
package CalleTo.CalleTo.ProtocalProcess.RallaraProcess.UserBox;

import CalleTo.CalleTo.ProtocalUtil.DataCollection;
import CalleTo.CalleTo.ProtocalUtil.JsonParserBase;

import org.json.JSONArray;
import org.json.JSONObject;

public class UserBoxResponseJsonParser  extends JsonParserBase
{	
	protected final String TAG_SERVERTIME  = "serverTime";
	protected final String TAG_RESLIST     = "resList";
	    
	protected final String LABEL_RESLIST_RESID   = "resId";
	protected final String LABEL_RESLIST_AID     = "aid";
	protected final String LABEL_RESLIST_ICON    = "icon";
	protected final String LABEL_RESLIST_NAME    = "name";
	protected final String LABEL_RESLIST_DATA    = "data";
	protected final String LABEL_RESLIST_TIME    = "time";
	protected final String LABEL_RESLIST_TYPE    = "type";
	protected final String LABEL_RESLIST_MODE    = "mode";
	protected final String LABEL_RESLIST_RESULTNUM    = "resultNum";
	protected final String LABEL_RESLIST_SHAREWORD    = "shareWord";
	protected final String LABEL_RESLIST_FIELD01    = "field01";
	protected final String LABEL_RESLIST_FIELD02    = "field02";
	
	public UserBoxResponseData  userBoxResponseData = null;
	
	public UserBoxResponseJsonParser(DataCollection dataSource, byte[] datas)  throws Exception
	{
		super(dataSource,datas);
		
		this.userBoxResponseData = new UserBoxResponseData();
		
		// Parsing inside the constructor means any exception from parseData propagates out of new,
		// and a constructed parser already holds the full result.
		this.parseData();
	}

	@Override
	public void parseData() throws Exception
	{		
		this.fetchCommand();
		this.fetchResult();
		this.fetchServiceInfo();
		this.fetchQPropertiesInfo();

		this.userBoxResponseData.commonResult.code = this.result.code;
		this.userBoxResponseData.commonResult.tips = this.result.tips;
		this.userBoxResponseData.commonResult.uid  = iDataSource.getServiceInfo().uid;
		
		// serverTime is required: getString throws if the key is absent, before resList is ever
		// read.
		this.userBoxResponseData.serverTime = jsonObject.getString(TAG_SERVERTIME);
		
		// A missing resList leaves actionResList empty, not null.
		if (jsonObject.has(TAG_RESLIST))
		{
			JSONArray  jActionResList  = jsonObject.getJSONArray(TAG_RESLIST);	
			if (jActionResList!=null)
			{
				int _cnt = jActionResList.length();
				  
				JSONObject  jActionRes = null; 
				for(int i=0;i<_cnt;i++)
				{
					// ActionRes is an inner class, so each entry is created through the response
					// object it belongs to.
					UserBoxResponseData.ActionRes actionRes = this.userBoxResponseData.new ActionRes(); 
					
					jActionRes = jActionResList.getJSONObject(i);

					// All twelve keys are required in every entry: getString throws on the first
					// missing one, and entries added in earlier iterations stay in the list.
					actionRes.resId       = jActionRes.getString(LABEL_RESLIST_RESID);
					actionRes.aid         = jActionRes.getString(LABEL_RESLIST_AID);
					actionRes.icon        = jActionRes.getString(LABEL_RESLIST_ICON);
					actionRes.name        = jActionRes.getString(LABEL_RESLIST_NAME);
					actionRes.data        = jActionRes.getString(LABEL_RESLIST_DATA);
					actionRes.time        = jActionRes.getString(LABEL_RESLIST_TIME);
					actionRes.type        = jActionRes.getString(LABEL_RESLIST_TYPE);
					actionRes.mode        = jActionRes.getString(LABEL_RESLIST_MODE);
					actionRes.resultNum   = jActionRes.getString(LABEL_RESLIST_RESULTNUM);
					actionRes.shareWord   = jActionRes.getString(LABEL_RESLIST_SHAREWORD);
					actionRes.field01     = jActionRes.getString(LABEL_RESLIST_FIELD01);
					actionRes.field02     = jActionRes.getString(LABEL_RESLIST_FIELD02);
					
					userBoxResponseData.actionResList.add(actionRes);
				}
			}
		}
	}

	public UserBoxResponseData  getUserBoxResult()
	{
		return this.userBoxResponseData;
	}
}
