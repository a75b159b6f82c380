/*
 * Parses a group admin list response. The constructor hands the bytes to JsonParserBase and then
 * runs parseData, so a constructed parser already holds its filled GroupManagerResponseData;
 * otherwise the constructor has thrown. The common result fields come after the inherited fetch
 * steps, and each entry of groupAdminMemberList becomes a Friend.
 */
package CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Group.Permissions.GroupManagerList;

import CalleTo.CalleTo.ProtocalProcess.Default.Friend;
import CalleTo.CalleTo.ProtocalUtil.DataCollection;
import CalleTo.CalleTo.ProtocalUtil.JsonParserBase;

import org.json.JSONArray;
import org.json.JSONObject;

public class GroupManagerResponseJsonParser extends JsonParserBase {

    protected static final String LABEL_COMMAND_GROUPADMINMEMBERLIST = "groupAdminMemberList";
    /**
     * Field initializers run after super(...) returns and before the constructor body calls
     * parseData, so this object exists when parsing starts.
     */
    public GroupManagerResponseData mGroupManagerResponseData = new GroupManagerResponseData();
    public GroupManagerResponseJsonParser(DataCollection dataSourc,byte[] datas) throws Exception {
    	super(dataSourc,datas);
    	parseData();
    }

    @Override
    public void parseData() throws Exception {
	    fetchCommand();
	    fetchResult();
	    fetchServiceInfo();
	    fetchQPropertiesInfo();
	    mGroupManagerResponseData.mCommonResult.code = result.code;
	    mGroupManagerResponseData.mCommonResult.tips = result.tips;
	    // The uid comes from the local data source's service info, not from the response body.
	    mGroupManagerResponseData.mCommonResult.uid = iDataSource.getServiceInfo().uid;
	    if(jsonObject.has(LABEL_COMMAND_GROUPADMINMEMBERLIST)){
	    	JSONArray aJSONArray =  jsonObject.getJSONArray(LABEL_COMMAND_GROUPADMINMEMBERLIST);
	    	if(aJSONArray != null){
	    		int aSize = aJSONArray.length();
	    		for(int i = 0;i<aSize;i++){
	    			parserAdminMemberList(aJSONArray.getJSONObject(i));
	    		}
	    	}
	    }
    }
    /**
     * Every key is read with getString, so one missing field throws and stops the whole parse.
     */
    private void parserAdminMemberList(JSONObject  aJSONObject) throws Exception{
    	Friend aFriend = new Friend();
		aFriend.avatar = aJSONObject.getString("avatar");
		aFriend.nickname = aJSONObject.getString("nickname");
		aFriend.memberId = aJSONObject.getString("memberId");
		aFriend.isOnline = aJSONObject.getString("isOnline");
		aFriend.gender = aJSONObject.getString("gender");
		aFriend.jobName = aJSONObject.getString("jobName");
		aFriend.jobId = aJSONObject.getString("jobId");
		aFriend.groupId = aJSONObject.getString("groupId");
		aFriend.jobSysId = aJSONObject.getString("jobSysId");
		mGroupManagerResponseData.mManagers.add(aFriend);
    }
}
