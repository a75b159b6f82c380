/*
 * Parses a reply-list response as soon as it is constructed. The shared command, result, service
 * and qproperties parts are fetched first. Then come the result code, tips and uid, the server
 * time, and each threadList entry, read into a ForumPostsList. A missing required key makes
 * org.json throw, and the constructor passes that on, so a caller gets either a parsed object or
 * an exception.
 */
package CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Users.ReplyPostList;

import CalleTo.CalleTo.ProtocalProcess.Default.ForumPostsList;
import CalleTo.CalleTo.ProtocalUtil.DataCollection;
import CalleTo.CalleTo.ProtocalUtil.JsonParserBase;

import org.json.JSONArray;
import org.json.JSONObject;

public class ReplyPostsListResponseJsonParser extends JsonParserBase {

	// 帖子列表数据
	protected final String TAG_POSTSLIST = "threadList";       // 帖子列表JsonArray名字
	/**
	 * Keys inside each threadList entry; every one is read with getString, so each must be
	 * present.
	 */
	protected final String LABEL_POSTSLIST_MEMBERID = "memberId";            // 发贴用户ID
	protected final String LABEL_POSTSLIST_MEMBERAVATAR = "memberAvatar";    // 发贴用户头像
	protected final String LABEL_POSTSLIST_MEMBER_NAME = "memberName";    // 发贴用户昵称
	protected final String lABEL_ISONLINE = "isOnline";             // 用户是否在线
	protected final String LABEL_POSTSLIST_TID = "tid";                  // 贴子主题ID
	protected final String LABEL_POSTSLIST_FID = "fid";  
	protected final String LABEL_POSTSLIST_SOURCE = "source";  
	protected final String LABEL_POSTSLIST_SUBJECT = "subject";          // 帖子标题
	protected final String LABEL_POSTSLIST_CONTENT = "content";          // 帖子内容
	protected final String LABEL_POSTSLIST_TIME = "time";           // 发帖时间
	protected final String LABEL_POSTSLIST_VIEWS = "views";              // 浏览数
	protected final String LABEL_POSTSLIST_SUPPORT = "support";          // 肯定数
	protected final String LABEL_POSTSLIST_OPPOSE  = "oppose";  
	protected final String LABEL_POSTSLIST_TOP = "threadTop";        // 置顶
	protected final String LABEL_POSTSLIST_DIGEST = "threadDigest";     // 精华帖
	protected final String LABEL_POSTSLIST_IMAGE = "threadImage";       // 附件图片
	protected final String LABEL_POSTSLIST_REPLIES = "replies";            // 评论数
	
	// 通用头
	protected static final String LABEL_GENDER = "gender";                                 // 性别
	/**
	 * The gender, groupmaster and nickname-image keys are static, unlike the rest, but are read
	 * from each entry the same way.
	 */
	protected static final String LABEL_GROUP_MASTER = "groupmaster";                      // 用户组
	protected static final String LABEL_GROUP_MASETR_URL = "nicknameAfterImage";            // 用户图片
	
	/**
	 * Top-level key read with no has check, so a reply without it fails parsing.
	 */
	protected final String TAG_SERVERTIME = "serverTime"; // 服务器时间
	
	public ReplyPostsListResponseData postsListResponseData = null;
	
	// 构造函数
	public ReplyPostsListResponseJsonParser(DataCollection dataSource, byte[] datas) throws Exception{
	
		super(dataSource, datas);
		
		postsListResponseData = new ReplyPostsListResponseData();
		
		// Runs in the constructor, so getPostsListResult needs no further call.
		parseData();
	}
	
	@Override
	public void parseData() throws Exception{
	
		/**
		 * 解析回帖列表Json数据
		 */
		fetchCommand();
		fetchResult();
		fetchServiceInfo();
		fetchQPropertiesInfo();
		/************** 解释commandInfo数据 *************/
		
		postsListResponseData.commonResult.code = result.code;
		// Code, tips and uid are taken only after the four fetch calls; uid comes from the data
		// source's service info.
		postsListResponseData.commonResult.tips = result.tips;
		postsListResponseData.commonResult.uid = iDataSource.getServiceInfo().uid;
		
		postsListResponseData.serverTime = jsonObject.getString(TAG_SERVERTIME);
		
		// threadList is optional: when it is absent the list stays empty and parsing ends here.
		if(jsonObject.has(TAG_POSTSLIST)){
			JSONArray jPostsList = jsonObject.getJSONArray(TAG_POSTSLIST);
			
			if(null != jPostsList){
				int _cnt = jPostsList.length();
				
				// Entries are appended in array order. A missing key in entry i throws after the
				// entries before it were added, and the exception leaves the constructor.
				for(int i=0;i<_cnt;i++){
					ForumPostsList posts = new ForumPostsList();
					JSONObject jPosts = jPostsList.getJSONObject(i);
					
					// Fields are split between the header and body of each ForumPostsList. Source,
					// content, time and the counts go to the body; ids, names and flags go to the
					// header.
					posts.aPostsHeader.tid = jPosts.getString(LABEL_POSTSLIST_TID);
					posts.aPostsHeader.fid = jPosts.getString(LABEL_POSTSLIST_FID);
					posts.aPostsHeader.memberId = jPosts.getString(LABEL_POSTSLIST_MEMBERID);
					posts.aPostsHeader.memberAvatar = jPosts.getString(LABEL_POSTSLIST_MEMBERAVATAR);
					posts.aPostsHeader.memberName = jPosts.getString(LABEL_POSTSLIST_MEMBER_NAME);
					posts.aPostsBody.source = jPosts.getString(LABEL_POSTSLIST_SOURCE);
					posts.aPostsHeader.subject = jPosts.getString(LABEL_POSTSLIST_SUBJECT);
					posts.aPostsBody.content = jPosts.getString(LABEL_POSTSLIST_CONTENT);
					posts.aPostsBody.time = jPosts.getString(LABEL_POSTSLIST_TIME);
					posts.aPostsBody.views = jPosts.getString(LABEL_POSTSLIST_VIEWS);
					posts.aPostsBody.support = jPosts.getString(LABEL_POSTSLIST_SUPPORT);
					posts.aPostsBody.oppose = jPosts.getString(LABEL_POSTSLIST_OPPOSE);
					posts.aPostsHeader.threadTop = jPosts.getString(LABEL_POSTSLIST_TOP);
					posts.aPostsHeader.threadDigest = jPosts.getString(LABEL_POSTSLIST_DIGEST);
					posts.aPostsHeader.threadImage = jPosts.getString(LABEL_POSTSLIST_IMAGE);
					posts.aPostsHeader.isOnline = jPosts.getString(lABEL_ISONLINE);
					posts.aPostsBody.replies = jPosts.getString(LABEL_POSTSLIST_REPLIES);
					// gender, groupmaster and nicknameAfterImage use the shared static keys and
					// are stored on the header.
					posts.aPostsHeader.gender = jPosts.getString(LABEL_GENDER);
					posts.aPostsHeader.groupmaster = jPosts.getString(LABEL_GROUP_MASTER);
					posts.aPostsHeader.nicknameAfterImage = jPosts.getString(LABEL_GROUP_MASETR_URL);
					
					postsListResponseData.forumPostsList.add(posts);
				}
			}
		}
	}
	
	public ReplyPostsListResponseData getPostsListResult(){
		return postsListResponseData;
	}
}
