/*
 * Parses a post-list reply into a PostsListResponseData, doing all the work in the constructor so
 * a built parser already holds its result. First the base class fetches the command, result,
 * service info and qproperties. parseData then copies the result code and tips, takes the uid from
 * the data source and reads the required serverTime. Last it turns each threadList entry into a
 * ForumPostsList whose fields are split between a header and a body.
 */
package CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Users.PostsList;

import CalleTo.CalleTo.ProtocalProcess.Default.ForumPostsList;
import CalleTo.CalleTo.ProtocalUtil.DataCollection;
import CalleTo.CalleTo.ProtocalUtil.JsonParserBase;

import org.json.JSONArray;
import org.json.JSONObject;

public class PostsListResponseJsonParser extends JsonParserBase {

    protected final String TAG_POSTSLIST = "threadList";
    protected final String LABEL_POSTSLIST_TID = "tid";
    protected final String LABEL_POSTSLIST_SOURCE = "source";
    protected final String LABEL_POSTSLIST_SUBJECT = "subject";
    protected final String LABEL_POSTSLIST_CONTENT = "content";
    protected final String LABEL_POSTSLIST_TIME = "time";
    protected final String LABEL_POSTSLIST_VIEWS = "views";
    protected final String LABEL_POSTSLIST_SUPPORT = "support";
    protected final String LABEL_POSTSLIST_OPPOSE = "oppose";
    protected final String LABEL_POSTSLIST_ISDEL = "isDel";
    protected final String LABEL_POSTSLIST_MEMBERID = "memberId";
    protected final String LABEL_POSTSLIST_MEMBERAVATAR = "memberAvatar";
    protected final String LABEL_POSTSLIST_REPLIES = "replies";
    protected final String lABEL_ISONLINE = "isOnline";
    protected static final String LABEL_GENDER = "gender";
    protected static final String LABEL_GROUP_MASTER = "groupmaster";
    protected final String TAG_SERVERTIME = "serverTime";

    /* 帖子列表返回结果 */
    public PostsListResponseData postsListResponseData = null;

    /**
     * Any JSON error while parsing propagates out of the constructor, so no partly filled parser
     * is handed back.
     */
    public PostsListResponseJsonParser(DataCollection dataSource, byte[] datas) throws Exception {
        super(dataSource, datas);
        postsListResponseData = new PostsListResponseData();
        parseData();
    }

    @Override
    public void parseData() throws Exception {
        fetchCommand();
        fetchResult();
        fetchServiceInfo();
        fetchQPropertiesInfo();

        /* 结果 */
        postsListResponseData.commonResult.code = result.code;
        postsListResponseData.commonResult.tips = result.tips;
        // The uid is read from the data source after fetchServiceInfo, not from this reply's body.
        postsListResponseData.commonResult.uid = iDataSource.getServiceInfo().uid;
        // serverTime is required: if the key is missing getString throws and the whole parse
        // fails, unlike threadList below, which may be absent.
        postsListResponseData.serverTime =jsonObject.getString(TAG_SERVERTIME);

        /* fetch 帖子列表 */
        if (jsonObject.has(TAG_POSTSLIST)) {
            final JSONArray jPostsList = jsonObject.getJSONArray(TAG_POSTSLIST);

            if (jPostsList != null) {
                final int _cnt = jPostsList.length();
                // Entries are appended in array order, so a reply with three threads yields a list
                // of three in the same order; every listed key must exist in each entry, or one
                // missing field aborts the whole parse.
                for (int i = 0; i < _cnt; i++) {
                    final ForumPostsList posts = new ForumPostsList();

                    final JSONObject jPosts = jPostsList.getJSONObject(i);
                    // tid, memberId, avatar, subject, online state, gender and groupmaster go to
                    // the header; source, content, time, views, support, oppose, isDel and replies
                    // go to the body.
                    posts.aPostsHeader.tid = jPosts.getString(LABEL_POSTSLIST_TID);
                    posts.aPostsHeader.memberId = jPosts.getString(LABEL_POSTSLIST_MEMBERID);
                    posts.aPostsHeader.memberAvatar = jPosts.getString(LABEL_POSTSLIST_MEMBERAVATAR);

                    posts.aPostsBody.source = jPosts.getString(LABEL_POSTSLIST_SOURCE);
                    posts.aPostsHeader.subject = jPosts.getString(LABEL_POSTSLIST_SUBJECT);
                    posts.aPostsBody.content = jPosts.getString(LABEL_POSTSLIST_CONTENT);
                    posts.aPostsBody.time = jPosts.getString(LABEL_POSTSLIST_TIME);
                    posts.aPostsBody.views = jPosts.getString(LABEL_POSTSLIST_VIEWS);
                    posts.aPostsBody.support = jPosts.getString(LABEL_POSTSLIST_SUPPORT);
                    posts.aPostsBody.oppose = jPosts.getString(LABEL_POSTSLIST_OPPOSE);
                    posts.aPostsBody.isDel = jPosts.getString(LABEL_POSTSLIST_ISDEL);
                    posts.aPostsBody.replies = jPosts.getString(LABEL_POSTSLIST_REPLIES);
                    posts.aPostsHeader.isOnline = jPosts.getString(lABEL_ISONLINE);
                    posts.aPostsHeader.gender = jPosts.getString(LABEL_GENDER);
                    posts.aPostsHeader.groupmaster = jPosts.getString(LABEL_GROUP_MASTER);
                    postsListResponseData.forumPostsList.add(posts);
                }
            }
        }
    }

    public PostsListResponseData getPostsListResult() {
        return postsListResponseData;
    }
}
