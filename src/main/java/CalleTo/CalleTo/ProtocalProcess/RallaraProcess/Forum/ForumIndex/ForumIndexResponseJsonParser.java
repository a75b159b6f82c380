/*
 * Parses a forum index reply into ForumIndexResponseData as soon as the parser is constructed. The
 * base class gets the data source and raw bytes. parseData then reads the shared reply sections,
 * copies the result code, tips and the data source's uid into commonResult, and walks
 * forumIndexList. Each group becomes a Plate, and getFourmList turns that group's forums into
 * PlateData objects.
 */
package CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Forum.ForumIndex;

import CalleTo.CalleTo.ProtocalUtil.DataCollection;
import CalleTo.CalleTo.ProtocalUtil.JsonParserBase;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class ForumIndexResponseJsonParser extends JsonParserBase{
	/*************标签定义***************/
	public static final String TAG_FORUM_INDEX_LIST = "forumIndexList";
	public static final String TAG_GID_NAME = "gidName";
	public static final String TAG_GID = "gid";
	public static final String TAG_GID_FORUM_NAME = "forumName";
	public static final String TAG_GID_FORUM_THREADS = "forumThreads";
	public static final String TAG_GID_FORUM_POSTS = "forumPosts";
	public static final String TAG_GID_FORUM_LAST_POST_TIME = "forumLastPostTime";
	public static final String TAG_FORUM_ICON = "forumIcon";
	public static final String TAG_FORUM_INDEX_DESC = "forumDesc";
	public static final String TAG_FORUM_LIST = "forumList";
	public static final String TAG_FID = "fid";
	
	
	/**
	 * Field initialisers run after super returns and before parseData is called, so parseData has
	 * an object to fill.
	 */
	public ForumIndexResponseData mForumIndexResponseData  = new ForumIndexResponseData();
	public ForumIndexResponseJsonParser(DataCollection dataSource,byte[] datas)throws Exception {
		super(dataSource,datas);
	    parseData();
	}

	@Override
	public void parseData() throws Exception {
		fetchCommand();
		fetchResult();
		fetchServiceInfo();
		fetchQPropertiesInfo();
		// result is filled by fetchResult above, so these copies must come after that call.
		mForumIndexResponseData.commonResult.code = result.code;
		mForumIndexResponseData.commonResult.tips = result.tips;
		mForumIndexResponseData.commonResult.uid = iDataSource.getServiceInfo().uid;
		parserIndexList();
	}
	
	private void parserIndexList() throws Exception{
		// A missing forumIndexList leaves plateList empty instead of failing, but a present key
		// whose value is not an array makes getJSONArray throw.
		if(jsonObject.has(TAG_FORUM_INDEX_LIST)){
			JSONArray jIndexList = jsonObject.getJSONArray(TAG_FORUM_INDEX_LIST);
			if(jIndexList == null)
				return ;
			int aIndexSize = jIndexList.length();
			for(int i = 0;i < aIndexSize ; i++){
				JSONObject jIndex = jIndexList.getJSONObject(i);
				Plate aPlate = new Plate();
				// getString throws if gid or gidName is absent, so one incomplete group aborts the
				// whole parse and the exception leaves the constructor.
				aPlate.gid = jIndex.getString(TAG_GID);
				aPlate.gidName = jIndex.getString(TAG_GID_NAME);
				aPlate.gPlateDataList = getFourmList(jIndex);
				mForumIndexResponseData.plateList.add(aPlate);
			}
		}
	}
	
	/**
	 * Always returns a new list, empty when forumList is absent, so each Plate gets a non-null
	 * list. All seven keys are required for each forum; for example, a forum without forumIcon
	 * makes getString throw.
	 */
	private ArrayList<PlateData> getFourmList(JSONObject aJSONObject) throws Exception{
		ArrayList<PlateData> aDataList = new ArrayList<PlateData>();
		if(aJSONObject.has(TAG_FORUM_LIST)){
			JSONArray aForumList = aJSONObject.getJSONArray(TAG_FORUM_LIST);
			if(aForumList == null)
				return aDataList;
			int aSize = aForumList.length();
			for(int i = 0 ;i < aSize ; i++){
				JSONObject aForum = aForumList.getJSONObject(i);
				PlateData aPlateData = new PlateData();
				aPlateData.fid = aForum.getString(TAG_FID);
				aPlateData.forumIcon = aForum.getString(TAG_FORUM_ICON);
				aPlateData.forumLastPostTime = aForum.getString(TAG_GID_FORUM_LAST_POST_TIME);
				aPlateData.forumThreads = aForum.getString(TAG_GID_FORUM_THREADS);
				aPlateData.forumName = aForum.getString(TAG_GID_FORUM_NAME);
				aPlateData.forumPosts = aForum.getString(TAG_GID_FORUM_POSTS);
				aPlateData.forumDesc = aForum.getString(TAG_FORUM_INDEX_DESC);
				aDataList.add(aPlateData);
			}
		}
		return aDataList;
	}

}
