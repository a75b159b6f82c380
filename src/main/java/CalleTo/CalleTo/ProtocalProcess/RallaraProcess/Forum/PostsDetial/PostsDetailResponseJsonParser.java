/*
 * Turns a forum thread-detail response into a PostsDetailResponseData object. The constructor
 * passes the raw bytes to the base class, creates the result holder and runs parseData at once, so
 * callers read a finished object through getPostsDetailResult or the public field. parseData
 * copies the common result and paging values, then walks threadList, building one PostsDetail per
 * entry. Entries whose first value is "1" also get counters, flags, credit records and vote info.
 * Each entry's rePlayPost array becomes nested PostsDetail objects, and every value is read with
 * getString, so a missing required key throws JSONException and ends the whole parse.
 */
package CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Forum.PostsDetial;

import CalleTo.CalleTo.ProtocalUtil.DataCollection;
import CalleTo.CalleTo.ProtocalUtil.JsonParserBase;

import org.json.JSONArray;
import org.json.JSONObject;

public class PostsDetailResponseJsonParser extends JsonParserBase {

    /**
     * These four keys are static, unlike the rest, and are read for every top-level post and every
     * reply alike.
     */
    protected static final String LABEL_GENDER = "gender";

    protected static final String LABEL_GROUP_MASTER = "groupmaster";

    protected static final String LABEL_GROUP_MASETR_URL = "nicknameAfterImage";

    protected static final String LABEL_USERINFO_LEVELINFO = "levelInfo";

    /**
     * Key of the top-level post array; when it is absent parseData returns with only the common
     * result, server time and paging filled in.
     */
    protected final String TAG_POSTSLIST = "threadList";

    protected final String LABEL_POSTLIST_CURPAGE = "curpage";

    protected final String LABEL_POSTLIST_TOTALPAGES = "totalPages";

    protected final String LABEL_POSTSLIST_MEMBER_ID = "memberId";

    protected final String LABEL_POSTSLIST_MEMBER_AVATAR = "memberAvatar";

    protected final String LABEL_POSTSLIST_MEMBER_NAME = "memberName";

    protected final String LABEL_POSTSLIST_MEMBER_SIGNATURE = "memberSignature";

    protected final String LABEL_POSTSLIST_TID = "tid";

    protected final String LABEL_POSTSLIST_FID = "fid";

    protected final String LABEL_POSTSLIST_PID = "pid";

    /**
     * The value under this key decides which fields are read: only the exact string "1" pulls in
     * source, flags, counters, credit records and vote info.
     */
    protected final String LABEL_POSTSLIST_FIRST = "first";

    protected final String LABEL_POSTSLIST_IS_DIGEST = "isDigest";

    protected final String LABEL_POSTSLIST_IS_DELETE = "isDelete";

    protected final String LABEL_POSTSLIST_IS_EDIT = "isEdit";

    protected final String LABEL_POSTSLIST_SUBJECT = "subject";

    protected final String LABEL_POSTSLIST_CONTENT = "content";

    protected final String LABEL_POSTSLIST_SOURCE = "source";

    protected final String LABEL_POSTSLIST_TIME = "time";

    protected final String LABEL_POSTSLIST_VIEWS = "views";

    protected final String LABEL_POSTSLIST_SUPPORT = "support";

    protected final String LABEL_POSTSLIST_OPPOSE = "oppose";

    /**
     * Same key as LABEL_POSTSLIST_SUBJECT, so the header subject and the body subject always
     * receive the same string.
     */
    protected final String LABEL_POSTSLIST_SUBJECT_ = "subject";

    protected final String LABEL_POSTSLIST_IMAGEPATH = "imagePath";

    protected final String LABEL_POSTSLIST_BIG_IMAGEPATH = "originalImagePath";

    protected final String LABEL_POSTSLIST_REPLIES = "replies";

    protected final String LABEL_POSTSLIST_TERMINAL= "terminal";

    protected final String LABEL_ISONLINE= "isOnline";

    protected final String LABEL_FLOOR_NAME= "floorName";

    protected final String LABEL_POSTSLIST_TRANKINFO= "trackInfo";

    /**
     * Per-post array whose entries are parsed into nested PostsDetail objects under the owning
     * post rather than into the top-level list.
     */
    protected final String TAG_REPLAY_POST = "rePlayPost";

    protected final String LABEL_TAG_CREDITRECORD = "creditsRecord";

    protected final String LABEL_CREDIT_USERNAME = "userName";

    protected final String LABEL_CREDIT_STATUS = "status";

    protected final String LABEL_CREDIT_COUNT = "credits";

    protected final String LABEL_TAG_VOTEINFO = "threadVoteInfo";

    protected final String LABEL_VOTE_ENDTIME = "endtime";

    protected final String LABEL_VOTE_VOTETIMES = "voteTimes";

    protected final String LABEL_VOTE_VOTETYPE = "voteType";

    protected final String LABEL_VOTE_ISVOTE = "isVoted";

    protected final String LABEL_VOTE_STOPVOTE = "stopVote";

    protected final String LABEL_TAG_VOTE_LIST = "voteList";

    protected final String LABEL_VOTE_VID = "vid";

    protected final String LABEL_VOTE_TID = "tid";

    protected final String LABEL_VOTE_TEXT = "text";

    protected final String LABEL_VOTE_MEMBER_COUNT = "memberCount";

    protected final String LABEL_VOTE_PERCENT = "percent";

    protected final String LABEL_VOTE_VIEWRESRIGHT = "viewResRight";

    protected final String TAG_SERVERTIME = "serverTime";

    /**
     * Filled in by parseData during construction; getPostsDetailResult hands back this same
     * instance.
     */
    public PostsDetailResponseData postsDetailResponseData;

    public PostsDetailResponseJsonParser(DataCollection dataSource,
                                         byte[] datas) throws Exception {
        super(dataSource, datas);
        // Must be created before parseData runs, because parsing writes straight into it; swapping
        // these two lines would throw a NullPointerException.
        postsDetailResponseData = new PostsDetailResponseData();
        parseData();
    }

    /**
     * Runs the four base-class fetch steps first, then reads result, the data source's uid and
     * jsonObject from the base class. serverTime, curpage and totalPages are required keys, so if
     * any is missing the parse throws before a single post is read.
     */
    @Override
    public void parseData() throws Exception {
        fetchCommand();
        fetchResult();
        fetchServiceInfo();
        fetchQPropertiesInfo();

        postsDetailResponseData.commonResult.code = result.code;
        postsDetailResponseData.commonResult.tips = result.tips;
        postsDetailResponseData.commonResult.uid = iDataSource.getServiceInfo().uid;

        postsDetailResponseData.serverTime = jsonObject.getString(TAG_SERVERTIME);
        postsDetailResponseData.curpage = jsonObject.getString(LABEL_POSTLIST_CURPAGE);
        postsDetailResponseData.totalPages = jsonObject.getString(LABEL_POSTLIST_TOTALPAGES);

        if (jsonObject.has(TAG_POSTSLIST)) {
            JSONArray jPostsList = jsonObject.getJSONArray(TAG_POSTSLIST);
            // A null array stops parsing here, leaving postsDetail empty while the header values
            // set above remain.
            if (jPostsList == null)
                return;
            int _cnt = jPostsList.length();
            // Each array element yields one PostsDetail, added at the end of its iteration, so on
            // success postsDetail index i matches threadList index i.
            for (int i = 0; i < _cnt; i++) {
                PostsDetailResponseData.PostsDetail posts = postsDetailResponseData.new PostsDetail();
                JSONObject jPosts = jPostsList.getJSONObject(i);
                // Author and identity fields are read for every post whatever its first value, so
                // these keys are required in every entry.
                posts.aPostsHeader.memberId = jPosts.getString(LABEL_POSTSLIST_MEMBER_ID);
                posts.aPostsHeader.memberAvatar = jPosts.getString(LABEL_POSTSLIST_MEMBER_AVATAR);
                posts.aPostsHeader.memberName = jPosts.getString(LABEL_POSTSLIST_MEMBER_NAME);
                posts.aPostsHeader.memberSignature = jPosts.getString(LABEL_POSTSLIST_MEMBER_SIGNATURE);
                posts.aPostsHeader.tid = jPosts.getString(LABEL_POSTSLIST_TID);
                posts.aPostsHeader.fid = jPosts.getString(LABEL_POSTSLIST_FID);
                posts.aPostsHeader.pid = jPosts.getString(LABEL_POSTSLIST_PID);
                posts.aPostsHeader.first = jPosts.getString(LABEL_POSTSLIST_FIRST);
                posts.aPostsHeader.isOnline = jPosts.getString(LABEL_ISONLINE);
                posts.aPostsHeader.gender = jPosts.getString(LABEL_GENDER);
                posts.aPostsHeader.level  = jPosts.getString(PostsDetailResponseJsonParser.LABEL_USERINFO_LEVELINFO);
                posts.aPostsHeader.groupmaster =jPosts.getString(LABEL_GROUP_MASTER);
                posts.aPostsHeader.nicknameAfterImage =jPosts.getString(LABEL_GROUP_MASETR_URL);
                // Example: an entry with first "1" must carry the seven keys below and may carry
                // creditsRecord and threadVoteInfo. An entry with first "0" skips all of them, so
                // those keys may be absent there without throwing.
                if (posts.aPostsHeader.first.equals("1")) {
                    posts.aPostsBody.source = jPosts.getString(LABEL_POSTSLIST_SOURCE);
                    posts.aPostsHeader.isDigest = jPosts.getString(LABEL_POSTSLIST_IS_DIGEST);
                    posts.aPostsHeader.isDelete = jPosts.getString(LABEL_POSTSLIST_IS_DELETE);
                    posts.aPostsBody.views = jPosts.getString(LABEL_POSTSLIST_VIEWS);
                    posts.aPostsBody.support = jPosts.getString(LABEL_POSTSLIST_SUPPORT);
                    posts.aPostsBody.oppose = jPosts.getString(LABEL_POSTSLIST_OPPOSE);
                    posts.aPostsBody.replies = jPosts.getString(LABEL_POSTSLIST_REPLIES);

                    // Credit records are optional, since has() guards the array, but each element
                    // must carry userName, status and credits.
                    if (jPosts.has(LABEL_TAG_CREDITRECORD)) {
                        JSONArray jCreditRecord = jPosts.getJSONArray(LABEL_TAG_CREDITRECORD);
                        if (jCreditRecord != null) {
                            int aSize = jCreditRecord.length();
                            for (int n = 0; n < aSize; n++) {
                                CreditRecord aCreditRecord = new CreditRecord();
                                JSONObject jCredit = jCreditRecord.getJSONObject(n);
                                aCreditRecord.userName = jCredit.getString(LABEL_CREDIT_USERNAME);
                                aCreditRecord.status = jCredit.getString(LABEL_CREDIT_STATUS);
                                aCreditRecord.credits = jCredit.getString(LABEL_CREDIT_COUNT);
                                posts.creditRecords.add(aCreditRecord);
                            }
                        }
                    }

                    // This is the only place this parser assigns posts.voteInfo, so a vote block
                    // is attached only to first posts that carry threadVoteInfo.
                    if (jPosts.has(LABEL_TAG_VOTEINFO)) {
                        JSONObject jVoteInfo = jPosts.getJSONObject(LABEL_TAG_VOTEINFO);
                        if (jVoteInfo != null) {
                            posts.voteInfo = new ThreadVoteInfo();
                            posts.voteInfo.endTime = jVoteInfo.getString(LABEL_VOTE_ENDTIME);
                            posts.voteInfo.voteTimes = jVoteInfo.getString(LABEL_VOTE_VOTETIMES);
                            posts.voteInfo.voteType = jVoteInfo.getString(LABEL_VOTE_VOTETYPE);
                            posts.voteInfo.isVoted = jVoteInfo.getString(LABEL_VOTE_ISVOTE);
                            posts.voteInfo.stopVote = jVoteInfo.getString(LABEL_VOTE_STOPVOTE);
                            posts.voteInfo.viewResRight = jVoteInfo.getString(LABEL_VOTE_VIEWRESRIGHT);

                            // Options are appended in array order. A vote block without voteList
                            // keeps the empty voteLists that ThreadVoteInfo starts with.
                            if (jVoteInfo.has(LABEL_TAG_VOTE_LIST)) {
                                JSONArray jVoteList = jVoteInfo.getJSONArray(LABEL_TAG_VOTE_LIST);
                                if (jVoteList != null) {
                                    int aSize = jVoteList.length();
                                    for (int n = 0; n < aSize; n++) {
                                        VoteInfo aVote = new VoteInfo();
                                        JSONObject jVote = jVoteList.getJSONObject(n);
                                        aVote.vid = jVote.getString(LABEL_VOTE_VID);
                                        aVote.tid = jVote.getString(LABEL_VOTE_TID);
                                        aVote.text = jVote.getString(LABEL_VOTE_TEXT);
                                        aVote.memberCount = jVote.getString(LABEL_VOTE_MEMBER_COUNT);
                                        aVote.percent = jVote.getString(LABEL_VOTE_PERCENT);
                                        posts.voteInfo.voteLists.add(aVote);
                                    }
                                }
                            }
                        }
                    }
                }
                // These fields are read for every top-level post; originalImagePath and floorName
                // are read here but never for replies.
                posts.aPostsHeader.subject = jPosts.getString(LABEL_POSTSLIST_SUBJECT);
                posts.aPostsBody.content = jPosts.getString(LABEL_POSTSLIST_CONTENT);
                posts.aPostsBody.time = jPosts.getString(LABEL_POSTSLIST_TIME);
                posts.aPostsBody.subject = jPosts.getString(LABEL_POSTSLIST_SUBJECT_);
                posts.aPostsBody.imagePath = jPosts.getString(LABEL_POSTSLIST_IMAGEPATH);
                posts.aPostsBody.originalImagePath = jPosts.getString(LABEL_POSTSLIST_BIG_IMAGEPATH);
                posts.aPostsBody.floorName = jPosts.getString(LABEL_FLOOR_NAME);
                posts.aPostsBody.trackInfo = jPosts.getString(LABEL_POSTSLIST_TRANKINFO);
                posts.aPostsHeader.isEdit = jPosts.getString(LABEL_POSTSLIST_IS_EDIT);
                posts.aPostsHeader.terminal = jPosts.getString(LABEL_POSTSLIST_TERMINAL);

                // Replies follow the same rules as top-level posts, except that credit records,
                // vote info, originalImagePath and floorName are never read for them.
                if (jPosts.has(TAG_REPLAY_POST)) {
                    JSONArray jRePostsList = jPosts.getJSONArray(TAG_REPLAY_POST);
                    if (jRePostsList != null) {
                        int aSize = jRePostsList.length();
                        for (int j = 0; j < aSize; j++) {
                            // Created through postsDetailResponseData because PostsDetail is an
                            // inner class and needs an enclosing instance.
                            PostsDetailResponseData.PostsDetail aRePosts = postsDetailResponseData.new PostsDetail();
                            JSONObject jRePosts = jRePostsList.getJSONObject(j);
                            aRePosts.aPostsHeader.memberId = jRePosts.getString(LABEL_POSTSLIST_MEMBER_ID);
                            aRePosts.aPostsHeader.memberAvatar = jRePosts.getString(LABEL_POSTSLIST_MEMBER_AVATAR);
                            aRePosts.aPostsHeader.memberName = jRePosts.getString(LABEL_POSTSLIST_MEMBER_NAME);
                            aRePosts.aPostsHeader.memberSignature = jRePosts.getString(LABEL_POSTSLIST_MEMBER_SIGNATURE);
                            aRePosts.aPostsHeader.tid = jRePosts.getString(LABEL_POSTSLIST_TID);
                            aRePosts.aPostsHeader.fid = jRePosts.getString(LABEL_POSTSLIST_FID);
                            aRePosts.aPostsHeader.pid = jRePosts.getString(LABEL_POSTSLIST_PID);
                            aRePosts.aPostsHeader.first = jRePosts.getString(LABEL_POSTSLIST_FIRST);
                            aRePosts.aPostsHeader.isOnline = jRePosts.getString(LABEL_ISONLINE);
                            aRePosts.aPostsHeader.gender = jRePosts.getString(LABEL_GENDER);
                            aRePosts.aPostsHeader.groupmaster = jRePosts.getString(LABEL_GROUP_MASTER);
                            aRePosts.aPostsHeader.nicknameAfterImage = jRePosts.getString(LABEL_GROUP_MASETR_URL);
                            aRePosts.aPostsHeader.level  = jRePosts.getString(PostsDetailResponseJsonParser.LABEL_USERINFO_LEVELINFO);
                            // A reply whose first is "1" reads the same seven counters and flags
                            // as a top-level post, but no credit or vote data.
                            if (aRePosts.aPostsHeader.first.equals("1")) {
                                aRePosts.aPostsBody.source = jRePosts.getString(LABEL_POSTSLIST_SOURCE);
                                aRePosts.aPostsHeader.isDigest = jRePosts.getString(LABEL_POSTSLIST_IS_DIGEST);
                                aRePosts.aPostsHeader.isDelete = jRePosts.getString(LABEL_POSTSLIST_IS_DELETE);
                                aRePosts.aPostsBody.views = jRePosts.getString(LABEL_POSTSLIST_VIEWS);
                                aRePosts.aPostsBody.support = jRePosts.getString(LABEL_POSTSLIST_SUPPORT);
                                aRePosts.aPostsBody.oppose = jRePosts.getString(LABEL_POSTSLIST_OPPOSE);
                                aRePosts.aPostsBody.replies = jRePosts.getString(LABEL_POSTSLIST_REPLIES);
                            }

                            aRePosts.aPostsHeader.subject = jRePosts.getString(LABEL_POSTSLIST_SUBJECT);
                            aRePosts.aPostsBody.content = jRePosts.getString(LABEL_POSTSLIST_CONTENT);
                            aRePosts.aPostsBody.time = jRePosts.getString(LABEL_POSTSLIST_TIME);
                            aRePosts.aPostsBody.subject = jRePosts.getString(LABEL_POSTSLIST_SUBJECT_);
                            aRePosts.aPostsBody.imagePath = jRePosts.getString(LABEL_POSTSLIST_IMAGEPATH);
                            aRePosts.aPostsHeader.isEdit = jRePosts.getString(LABEL_POSTSLIST_IS_EDIT);
                            aRePosts.aPostsBody.trackInfo = jRePosts.getString(LABEL_POSTSLIST_TRANKINFO);
                            aRePosts.aPostsHeader.terminal = jRePosts.getString(LABEL_POSTSLIST_TERMINAL);
                            // Nested under its parent post, so replies never enter the top-level
                            // postsDetail list.
                            posts.rePlayPost.add(aRePosts);
                        }
                    }
                }

                // Added only after the post and all its replies parse without error; an exception
                // part-way leaves the earlier posts already in the list.
                postsDetailResponseData.postsDetail.add(posts);
            }
        }
    }


    /**
     * Returns the same object as the public field, already filled in by the constructor.
     */
    public PostsDetailResponseData getPostsDetailResult() {
        return postsDetailResponseData;
    }
}
