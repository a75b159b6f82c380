/*
 * Turns the reply bytes of a forum thread list request into a ForumPostsListResponseData. The
 * constructor hands the bytes to the base class, creates the empty result and parses at once. So
 * getPostsListResult is filled as soon as construction returns, and any parse failure surfaces as
 * an exception from the constructor. Parsing first runs the base fetch steps and copies the shared
 * result fields. It then reads the optional paging, game info and thread list keys from the
 * top-level jsonObject.
 */
package CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Forum.PostsList;

import CalleTo.CalleTo.ProtocalProcess.Default.ForumPostsList;
import CalleTo.CalleTo.ProtocalUtil.DataCollection;
import CalleTo.CalleTo.ProtocalUtil.JsonParserBase;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 帖子列表 返回 解析
 */
public class ForumPostsListResponseJsonParser extends JsonParserBase {

	/**
	 * Key of the array of threads; each element is read with the per-post labels below.
	 */
	protected final String TAG_POSTSLIST 								= "threadList";

	protected final String LABEL_POSTLIST_CURPAGE 						= "curpage";
	protected final String LABEL_POSTLIST_TOTALPAGES 					= "totalPages";
	protected final String LABEL_POSTSLIST_MEMBER_ID 					= "memberId";
	protected final String LABEL_POSTSLIST_MEMBER_AVATAR 				= "memberAvatar";
	protected final String LABEL_POSTSLIST_MEMBER_NAME 					= "memberName";
	protected final String LABEL_POSTSLIST_TID 							= "tid";
	protected final String LABEL_POSTSLIST_FID 							= "fid";
	protected final String LABEL_POSTSLIST_SUBJECT 						= "subject";

	protected final String LABEL_POSTSLIST_REPLIES 						= "replies";
	protected final String LABEL_POSTSLIST_TYPE 						= "type";
	protected final String LABEL_POSTSLIST_CONTENT 						= "content";
	protected final String LABEL_POSTSLIST_SOURCE 						= "source";
	protected final String LABEL_POSTSLIST_TIME 						= "time";
	protected final String LABEL_POSTSLIST_VIEWS 						= "views";
	protected final String LABEL_POSTSLIST_SUPPORT 						= "support";
	protected final String LABEL_POSTSLIST_OPPOSE 						= "oppose";

	protected final String LABEL_POSTSLIST_TOP 							= "threadTop";
	protected final String LABEL_POSTSLIST_DIGEST 						= "threadDigest";
	protected final String LABEL_POSTSLIST_IMAGE 						= "threadImage";
	protected final String LABEL_POSTSLIST_HOT 							= "threadHot";

	/**
	 * Per-post user and permission keys; like the other post labels, each must be present in every
	 * thread element.
	 */
	protected static final String LABEL_ISONLINE 						= "isOnline";
	protected static final String LABEL_GENDER 							= "gender";
	protected static final String LABEL_GROUP_MASTER 					= "groupmaster";
	protected static final String LABEL_GROUP_MASETR_URL 				= "nicknameAfterImage";
	protected static final String LABEL_POSTSLIST_ISTOPRIGHT 			= "isTopRight";
	protected static final String LABEL_POSTSLIST_ISDELRIGHT 			= "isDelRight";

	protected final String LABEL_GAME_INFO 								= "gameInfo";
	protected final String LABEL_GAME_INFO_ITEMID 						= "itemId";
	protected final String LABEL_GAME_INFO_NAME 						= "name";
	protected final String LABEL_GAME_INFO_ICON 						= "icon";
	protected final String LABEL_GAME_INFO_SIZE 						= "size";
	protected final String LABEL_GAME_INFO_PACKAGENAME 					= "packageName";
	protected final String LABEL_GAME_INFO_VERSION 						= "version";
	protected final String LABEL_GAME_INFO_DOWNURL 						= "downUrl";

	protected final String TAG_SERVERTIME 								= "serverTime";

	public ForumPostsListResponseData postsListResponseData = null;
	
	/**
	 * The result object is created before parseData, which writes into it; the whole parse runs
	 * inside the constructor.
	 */
	public ForumPostsListResponseJsonParser(DataCollection dataSource,
			byte[] datas) throws Exception {
		super(dataSource, datas);
		postsListResponseData = new ForumPostsListResponseData();
		parseData();
	}

	@Override
	public void parseData() throws Exception {
		// The base fetch steps run first, in this order, before result and jsonObject are read
		// below.
		fetchCommand();
		fetchResult();
		fetchServiceInfo();
		fetchQPropertiesInfo();
		
		//公共部分
		postsListResponseData.commonResult.code = result.code;
		postsListResponseData.commonResult.tips = result.tips;
		
		// The uid comes from the data source's service info, not from the reply body.
		postsListResponseData.commonResult.uid = iDataSource.getServiceInfo().uid;

		// Paging keys are optional; when absent, curpage and totalPages stay null rather than
		// empty.
		if (jsonObject.has(LABEL_POSTLIST_CURPAGE)) {
			postsListResponseData.curpage = jsonObject.getString(LABEL_POSTLIST_CURPAGE);
		}
		
		if (jsonObject.has(LABEL_POSTLIST_TOTALPAGES)) {
			postsListResponseData.totalPages = jsonObject.getString(LABEL_POSTLIST_TOTALPAGES);
		}
		
		// When gameInfo is present, all seven of its keys are required: org.json getString throws
		// on a missing key, which aborts the whole parse.
		if (jsonObject.has(LABEL_GAME_INFO)) {
			JSONObject gameInfo = jsonObject.getJSONObject(LABEL_GAME_INFO);
			if (gameInfo != null) {
				postsListResponseData.mGameDownloadDetail.downUrl = gameInfo
						.getString(LABEL_GAME_INFO_DOWNURL);
				postsListResponseData.mGameDownloadDetail.itemId = gameInfo
						.getString(LABEL_GAME_INFO_ITEMID);
				postsListResponseData.mGameDownloadDetail.name = gameInfo
						.getString(LABEL_GAME_INFO_NAME);
				postsListResponseData.mGameDownloadDetail.packageName = gameInfo
						.getString(LABEL_GAME_INFO_PACKAGENAME);
				postsListResponseData.mGameDownloadDetail.size = gameInfo
						.getString(LABEL_GAME_INFO_SIZE);
				postsListResponseData.mGameDownloadDetail.version = gameInfo
						.getString(LABEL_GAME_INFO_VERSION);
				postsListResponseData.mGameDownloadDetail.icon = gameInfo
						.getString(LABEL_GAME_INFO_ICON);
			}
		}

		// Without threadList the list stays empty but non-null, as created by the response data
		// constructor.
		if (jsonObject.has(TAG_POSTSLIST)) {
			JSONArray jPostsList = jsonObject.getJSONArray(TAG_POSTSLIST);
			if (jPostsList != null) {
				int _cnt = jPostsList.length();
				// Elements are appended in array order; for a threadList of 3 objects, _cnt is 3
				// and the list gets 3 entries, from indexes 0 to 2.
				for (int i = 0; i < _cnt; i++) {
					ForumPostsList posts = new ForumPostsList();
					JSONObject jPosts = jPostsList.getJSONObject(i);
					// Identity, subject, flag, user and permission keys go into the header part of
					// each entry, and text and counters go into the body. Every key listed is
					// required, so one element lacking any of them throws, and the constructor
					// fails with it.
					posts.aPostsHeader.memberId = jPosts
							.getString(LABEL_POSTSLIST_MEMBER_ID);
					posts.aPostsHeader.memberAvatar = jPosts
							.getString(LABEL_POSTSLIST_MEMBER_AVATAR);
					posts.aPostsHeader.memberName = jPosts
							.getString(LABEL_POSTSLIST_MEMBER_NAME);
					posts.aPostsHeader.tid = jPosts.getString(LABEL_POSTSLIST_TID);
					posts.aPostsHeader.fid = jPosts.getString(LABEL_POSTSLIST_FID);
					posts.aPostsHeader.subject = jPosts
							.getString(LABEL_POSTSLIST_SUBJECT);

					posts.aPostsHeader.threadTop = jPosts
							.getString(LABEL_POSTSLIST_TOP);
					posts.aPostsHeader.threadHot = jPosts
							.getString(LABEL_POSTSLIST_HOT);
					posts.aPostsHeader.threadDigest = jPosts
							.getString(LABEL_POSTSLIST_DIGEST);
					posts.aPostsHeader.threadImage = jPosts
							.getString(LABEL_POSTSLIST_IMAGE);

					posts.aPostsHeader.isOnline = jPosts
							.getString(LABEL_ISONLINE);
					posts.aPostsHeader.gender = jPosts.getString(LABEL_GENDER);
					posts.aPostsHeader.groupmaster = jPosts
							.getString(LABEL_GROUP_MASTER);
					posts.aPostsHeader.nicknameAfterImage = jPosts
							.getString(LABEL_GROUP_MASETR_URL);
					posts.aPostsHeader.type = jPosts.getString(LABEL_POSTSLIST_TYPE);
					posts.aPostsHeader.isTopRight = jPosts
							.getString(LABEL_POSTSLIST_ISTOPRIGHT);
					posts.aPostsHeader.isDelRight = jPosts
							.getString(LABEL_POSTSLIST_ISDELRIGHT);

					posts.aPostsBody.content = jPosts
							.getString(LABEL_POSTSLIST_CONTENT);
					posts.aPostsBody.source = jPosts.getString(LABEL_POSTSLIST_SOURCE);
					posts.aPostsBody.time = jPosts.getString(LABEL_POSTSLIST_TIME);
					posts.aPostsBody.views = jPosts.getString(LABEL_POSTSLIST_VIEWS);
					posts.aPostsBody.support = jPosts
							.getString(LABEL_POSTSLIST_SUPPORT);
					posts.aPostsBody.oppose = jPosts
							.getString(LABEL_POSTSLIST_OPPOSE);
					posts.aPostsBody.replies = jPosts
							.getString(LABEL_POSTSLIST_REPLIES);
					
					// Each entry is added only after all its fields are read, so a failing element
					// is never added.
					postsListResponseData.forumPostsList.add(posts);
				}
			}
		}
	}

	/**
	 * Returns the same object held in the public field, already filled by the constructor.
	 */
	public ForumPostsListResponseData getPostsListResult() {
		return postsListResponseData;
	}
}
