/*
 * Parses the server's forum/search response bytes into a SearchPostResponseData, with parseData
 * run from the constructor. After the base fetch steps, it copies code, tips and the data source's
 * uid into the CommonResult and reads the required serverTime. It then turns each threadList entry
 * into a ForumPostsList, splitting the entry's keys between aPostsHeader and aPostsBody. The list
 * stays empty when threadList is absent.
 */
package CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Forum.SearchPost;

import CalleTo.CalleTo.ProtocalProcess.Default.ForumPostsList;
import CalleTo.CalleTo.ProtocalUtil.DataCollection;
import CalleTo.CalleTo.ProtocalUtil.JsonParserBase;

import org.json.JSONArray;
import org.json.JSONObject;

public class SearchPostResponseJsonParser extends JsonParserBase {

	/**
	 * ////////////////////////////////////////////////////////////////////////////
	 * 中心包结构定义
	 */
	/* postsList帖子列表命令信息标签 */
	protected final String TAG_POSTSLIST = "threadList";
	protected final String LABEL_POSTSLIST_MEMBER_ID = "memberId";
	protected final String LABEL_POSTSLIST_MEMBER_AVATAR = "memberAvatar";
	protected final String LABEL_POSTSLIST_MEMBER_NAME = "memberName";
	protected final String LABEL_POSTSLIST_TID = "tid";
	protected final String LABEL_POSTSLIST_FID = "fid";
	protected final String LABEL_POSTSLIST_SUBJECT = "subject";
	protected final String LABEL_POSTSLIST_REPLIES = "replies";
	protected final String LABEL_POSTSLIST_CONTENT = "content";
	protected final String LABEL_POSTSLIST_SOURCE = "source";
	protected final String LABEL_POSTSLIST_TIME = "time";
	protected final String LABEL_POSTSLIST_VIEWS = "views";
	protected final String LABEL_POSTSLIST_SUPPORT = "support";
	protected final String LABEL_POSTSLIST_OPPOSE = "oppose";
	protected final String LABEL_POSTSLIST_TOP = "threadTop";
	protected final String LABEL_POSTSLIST_DIGEST = "threadDigest";
	protected final String LABEL_POSTSLIST_IMAGE = "threadImage";
	protected final String LABEL_POSTSLIST_HOT = "threadHot";
	protected static final String LABEL_ISONLINE = "isOnline";
	protected final String TAG_SERVERTIME = "serverTime";

	// 生成的PostsList数据
	public SearchPostResponseData postsListResponseData = new SearchPostResponseData();

	public SearchPostResponseJsonParser(DataCollection dataSource, byte[] datas)
			throws Exception {
		super(dataSource, datas);
		// Runs after the field initializers, so postsListResponseData already exists; any
		// JSONException escapes the constructor, leaving the caller with no parser.
		parseData();
	}

	@Override
	public void parseData() throws Exception {
		// The four fetch steps run in this order before any content is read; the code below reads
		// result and the data source's service info only after them.
		fetchCommand();
		fetchResult();
		fetchServiceInfo();
		fetchQPropertiesInfo();
		{// 解析内容
			postsListResponseData.commonResult.code = result.code;
			postsListResponseData.commonResult.tips = result.tips;
			postsListResponseData.commonResult.uid = iDataSource
					.getServiceInfo().uid;
			// serverTime is required: org.json getString throws if the key is absent, which aborts
			// the parse after code, tips and uid have already been set.
			postsListResponseData.serverTime = jsonObject.getString("serverTime");
			// threadList is optional; without it, forumPostsList stays the empty list made by
			// SearchPostResponseData.
			if (jsonObject.has("threadList")) {
				JSONArray jPostsList = jsonObject.getJSONArray("threadList");

				if (null != jPostsList) {
					int _cnt = jPostsList.length();
					// Entries are appended in array order, so list index i matches threadList
					// index i.
					for (int i = 0; i < _cnt; i++) {
						ForumPostsList posts = new ForumPostsList();

						JSONObject jPosts = jPostsList.getJSONObject(i);
						// Every key is read with getString, so each must be present. For example,
						// if the second of three entries lacks views, the first is already added,
						// the exception ends parsing and the constructor throws.
						posts.aPostsHeader.memberId = jPosts
								.getString("memberId");
						posts.aPostsHeader.memberAvatar = jPosts
								.getString("memberAvatar");
						posts.aPostsHeader.memberName = jPosts
								.getString("memberName");
						posts.aPostsHeader.tid = jPosts.getString("tid");
						posts.aPostsHeader.fid = jPosts.getString("fid");
						posts.aPostsHeader.subject = jPosts
								.getString("subject");
						posts.aPostsHeader.threadTop = jPosts
								.getString("threadTop");
						posts.aPostsHeader.threadDigest = jPosts
								.getString("threadDigest");
						posts.aPostsHeader.threadImage = jPosts
								.getString("threadImage");
						posts.aPostsHeader.threadHot = jPosts
								.getString("threadHot");
						posts.aPostsHeader.isOnline = jPosts
								.getString("isOnline");
						posts.aPostsBody.content = jPosts.getString("content");
						posts.aPostsBody.source = jPosts.getString("source");
						posts.aPostsBody.time = jPosts.getString("time");
						posts.aPostsBody.views = jPosts.getString("views");
						posts.aPostsBody.support = jPosts.getString("support");
						posts.aPostsBody.oppose = jPosts.getString("oppose");
						posts.aPostsBody.replies = jPosts.getString("replies");

						postsListResponseData.forumPostsList.add(posts);
					}
				}
			}
			
		}
	}

	public SearchPostResponseData getPostsListResult() {
		return postsListResponseData;
	}
}
