/*
 * Holds shared string constants and four static checks that read coded status and mode strings.
 * Most constants are key names, mostly with dotted prefixes. The rest are short coded values
 * grouped by prefix: search, mode, state, message, forum, friendship and upload types. The same
 * literal is reused across groups, so a code only has meaning inside its own group. There is no
 * mutable state, and every check compares with equals against one constant.
 */
package com.rallara.qianghaoqi.data;

/**
 * Every member is static, so callers use the class name and never need an instance.
 */
public class ActionUtils {

    /**
     * Key under which the account type is stored; the constant holds the key's name, not an
     * account-type value.
     */
    public static final String ACCOUNTTYPE = "qianghaoqiType";//用户类型

    public static final String FINALACTIVITY = "finalActivity";
    public static final String NOTALERTAGAIN = "notAlertAgain";
    public static final String ADDSHORTCUT = "addshortcut";
    public static final String STARTIMES = "startimes";
    public static final String ACTIVITYPAGETYPE = "activityType";//标记用户进入手机页面的类型
    public static final String GAMEDETAILID = "gameDetailID";
    public static final String ACTIVEGAME = "actiongame";//抢号详情页面
    // 顶部搜索
    public static final String SEARCH_GAME = "1";
    public static final String SEARCH_MIAOSHA = "2";
    public static final String SEARCH_QIANGHAO = "3";
    public static final String SEARCH_ALL = "A";
    public static final String SEARCHKEYNAME = "searchKeyName";
    public static final String SEARCHKEYTYPE = "searchKeyType";
    public static final String SEARCHKEYPAGE = "searchKeyPage";
    /**
     * SEARCH_MIAOSHA and MODE_SECKILL share the literal "2", and SEARCH_GAME and MODE_QIANGHAO
     * share "1", so a search code passed to isSecKill would give a true result for the wrong
     * reason.
     */
    public static final String MODE_SECKILL = "2";
    public static final String MODE_QIANGHAO = "1";
    /**
     * The three state codes run from "1" to "3"; a status outside this set, or null, makes
     * isRunning, isEnd and isNoStart all return false.
     */
    public static final String STATE_RUNNING = "1";
    public static final String STATE_END = "2";
    public static final String STATE_NOT_START = "3";

    /**
     * These two share the com.rallara.qhq prefix, while ACTION_CHANGE_ACCOUNT uses the shorter
     * com.qhq prefix, so reference the constant rather than retyping the literal.
     */
    public static final String ACTION_COUNT_NOTIFY = "com.rallara.qhq.count.notify";//消息推送
    public static final String ACTION_NEW_VERSION_NOTIFY = "com.rallara.qhq.count.new.version.notify";//消息推送
    public static final String ACTION_CHANGE_ACCOUNT = "com.qhq.action.change.account";//切换账号

    /**
     * The three count keys each end in a distinct suffix after msg_count, so they name different
     * values and none of them overrides another.
     */
    public static final String INTENT_KEY_COUNT = "com.rallara.qhq.msg_count";//消息推送
    public static final String INTENT_KEY_COUNT_NEWS = "com.rallara.qhq.msg_count_news";//消息推送
    public static final String INTENT_KEY_COUNT_QHQ = "com.rallara.qhq.msg_count_qhq";//消息推送
    public static final String INTENT_KEY_COUNT_SYSTEM = "com.rallara.qhq.msg_count_sys";//消息推送
    public static final String INTENT_KEY_IS_HAVE_NEWVERSION = "com.rallara.qhq.ishavenewversion";//新版本提示


    /**
     * CITYNAMERESULT is CITYNAME plus ".result", so the two keys never collide even when used
     * together.
     */
    public static final String CITYNAME = "com.luntan.city.name";
    public static final String CITYNAMERESULT = "com.luntan.city.name.result";

    public static final String INTENT_KEY_QHQ_ACTION_DETAIL_DESC = "com.qhq.action.detail.desc";
    public static final String INTENT_KEY_QHQ_ITEMID = "com.qhq.action.detail.itemid";
    public static final String INTENT_KEY_QHQ_SEARCH_ITEMID = "com.qhq.action.detail.search.itemid";
    public static final String INTENT_KEY_QHQ_NEWSID = "com.qhq.action.detail.newsid";


    //个人信息
    public static final String LABEL_COMMANDINFO_SELFINFO = "com.luntan.SelfInfo";
    /**
     * Both keys share the com.luntan prefix with LABEL_COMMANDINFO_SELFINFO above.
     */
    public static final String INTENT_KEY_MEMID = "com.luntan.mmid";
    public static final String INTENT_KEY_NICKNAME = "com.luntan.nickname";

    public static final String AVATAR = "com.luntan.avatar";
    public static final String AVATAR_TAG = "com.sylemex.luntan.avatar.tag";

    /**
     * Plain snake_case key names without a dotted prefix, unlike most keys here.
     */
    public static final String TYPE_SINA_EXPIRESIN = "type_sina_expiresin";
    public static final String TYPE_SINA_KEY = "type_sina_key";
    public static final String TYPE_SINA_TOKEN = "type_sina_token";

    /**
     * TYPE_LUNTAN_HOT and TYPE_FRIENDSHIP_AGREE are both "3", so the group a value belongs to must
     * come from context, not from the literal.
     */
    public static final String TYPE_LUNTAN_ALL = "1";
    public static final String TYPE_LUNTAN_NEW = "2";
    public static final String TYPE_LUNTAN_HOT = "3";
    public static final String TYPE_FRIENDSHIP_AGREE = "3";
    public static final String TYPE_FRIENDSHIP_DISAGREE = "4";
    /**
     * Message types "1" to "5" name single kinds, while TYPE_MSG_ALL sits outside that range at
     * "0".
     */
    public static final String TYPE_MSG_SYS = "1";
    public static final String TYPE_MSG_TEAM = "2";
    public static final String TYPE_MSG_FRIEND = "3";
    public static final String TYPE_MSG_GROUP = "4";
    public static final String TYPE_MSG_QHQ = "5";
    public static final String TYPE_MSG_ALL = "0";

    /**
     * These reuse "1" and "2" from TYPE_LUNTAN_ALL and TYPE_LUNTAN_NEW, so the two sets can't be
     * told apart by value.
     */
    public static final String TYPE_LUNTAN_USER_ALL = "1";
    public static final String TYPE_LUNTAN_USER_ONLINE = "2";

    /**
     * Keys in this block share the com.game.blade prefix, so a new key needs a unique suffix to
     * avoid colliding with an existing one.
     */
    public static final String INTENT_KEY_GROUP_ID = "com.game.blade.group.id";
    public static final String INTENT_KEY_GROUP_FID = "com.game.blade.group.fid";
    public static final String INTENT_KEY_GROUP_JOB_ID = "com.game.blade.group.jobid";
    public static final String INTENT_KEY_GROUP_NAME = "com.game.blade.group.name";
    public static final String INTENT_KEY_GROUP_POST_FLAG = "com.game.blade.group.post.flag";
    public static final String INTENT_KEY_GROUP_ifPostThread = "com.game.blade.group.ifPostThread";
    public static final String INTENT_KEY_GROUP_IS_JOIN = "com.game.blade.group.isjoin";
    public static final String INTENT_KEY_VOTE_TID = "com.game.blade.vote.tid";
    public static final String INTENT_KEY_INVITE_ID = "com.game.blade.invite.id";
    public static final String INTENT_KEY_MEMBER_ID = "com.game.blade.member.id";
    public static final String INTENT_KEY_POST_POS = "com.game.blade.post.pos";
    public static final String INTENT_KEY_POST_FIRST = "com.game.blade.post.first";
    public static final String INTENT_KEY_POST_ID = "com.game.blade.post.id";
    public static final String INTENT_KEY_POST_IDS = "com.game.blade.post.ids";
    public static final String INTENT_KEY_ACTION_ID = "com.game.blade.action.id";
    public static final String INTENT_KEY_POST_MID = "com.game.blade.post.mid";
    public static final String INTENT_KEY_SEARCH_TYPE = "com.game.blade.search.type";
    public static final String INTENT_KEY_GROUP_SYS_ID = "com.game.blade.group.sysid";
    public static final String INTENT_KEY_GROUP_GAME_TYPE = "com.game.blade.group.game.type";
    public static final String INTENT_KEY_GROUP_ALBUM_ID = "com.game.blade.group.album.id";
    public static final String INTENT_KEY_GROUP_ALBUM_NAME = "com.game.blade.group.album.name";
    public static final String INTENT_KEY_USER_MMID = "com.game.blade.user.mmid";
    /**
     * This key is the bare word reType, with no dotted prefix, unlike its neighbours.
     */
    public static final String INTENT_KEY_USER_RETYPE = "reType";
    public static final String INTENT_KEY_USER_FRIEND_LIST = "com.game.blade.user.friend.list";

    public static final String INTENT_KEY_CHAT_LIST_HISTORY = "com.game.blade.history.chat.list";
    public static final String INTENT_KEY_CHAT_ROOM_HISTORY = "com.game.blade.history.chat.room";
    public static final String INTENT_KEY_FRIEND_MEMBERID = "com.game.blade.friend.memberid";
    public static final String INTENT_KEY_FRIEND_NICKNAME = "com.game.blade.friend.nickname";
    public static final String INTENT_KEY_POST_TID = "com.game.blade.post.tid";
    public static final String INTENT_KEY_ALUMN_ID = "com.game.blade.alumn.id";
    public static final String INTENT_KEY_FORUM_FLID = "com.game.blade.forum.flid";
    public static final String INTENT_KEY_REPLY_TYPE = "com.game.blade.post.reply.type";
    public static final String INTENT_KEY_GROUP_GroupMId = "com.game.blade.group.GroupMId";
    public static final String INTENT_KEY_GROUP_MID = "com.game.blade.group.mid";
    /**
     * Like reType above, msg_type has no dotted prefix.
     */
    public static final String INTENT_KEY_MSG_TYPE = "msg_type";
    public static final String INTENT_KEY_GROUP_groupChatStatus = "com.game.blade.group.groupChatStatus";
    public static final String INTENT_KEY_GROUP_ISEDIT = "com.game.blade.group.isEdit";

    public static final String INTENT_KEY_ITEM_ID = "com.game.blade.item.id";
    public static final String INTENT_KEY_POST_TITLE = "com.game.blade.post.title";
    public static final String INTENT_KEY_POST_CONTENT = "com.game.blade.post.content";
    public static final String INTENT_KEY_PHOTO_PATH = "com.game.blade.team.save.photo.path";
    public static final String INTENT_KEY_PHOTO_POS = "com.game.blade.team.save.photo.pos";
    public static final String INTENT_KEY_POST_SIZE = "com.game.blade.post.size";
    public static final String INTENT_KEY_HEAD_IMAGE_VIEW_MEMBERID = "com.game.blade.image.view.memberid";
    public static final String INTENT_KEY_HEAD_IMAGE_VIEW_NICKNAME = "com.game.blade.image.view.nickname";
    public static final String INTENT_KEY_POST_PIC_URL = "com.game.blade.post.pic.url";
    public static final String INTENT_KEY_POST_PID = "com.game.blade.post.pid";
    public static final String INTENT_KEY_POST_FID = "com.game.blade.post.fid";
    public static final String INTENT_KEY_POST_FLOOR = "com.game.blade.post.floorname";
    /**
     * TYPE_POST_FIRST is the two-character "00", which equals neither "0" nor TYPE_MSG_ALL under
     * string comparison.
     */
    public static final String TYPE_POST_FIRST = "00";
    /**
     * Upload types run "1" to "5", one per kind of image upload, and overlap the message and
     * search codes by value.
     */
    public static final String TYPE_UPLOAD_POST = "1";
    public static final String TYPE_UPLOAD_HEAD = "2";
    public static final String TYPE_UPLOAD_GROUP_ICON = "3";
    public static final String TYPE_UPLOAD_GROUP_ALBUM_ICON = "4";
    public static final String TYPE_UPLOAD_GROUP_ALBUM_PHOTO = "5";

    /**
     * 是否进行中
     */
    public static boolean isRunning(String aStatus) {
        // The call runs on the constant, so a null argument returns false instead of throwing
        // NullPointerException; for example isRunning(null) and isRunning("3") both give false.
        return STATE_RUNNING.equals(aStatus);
    }

    /**
     * 是否已结束
     */
    public static boolean isEnd(String aStatus) {
        // Only the exact string "2" matches; " 2" or "02" give false because equals does no
        // trimming or number parsing.
        return STATE_END.equals(aStatus);
    }

    /**
     * 是否未开始
     */
    public static boolean isNoStart(String aStatus) {
        // Only "3" returns true; an empty string or null returns false, as in the other checks.
        return STATE_NOT_START.equals(aStatus);
    }

    /**
     * 是否秒杀模式
     */
    public static boolean isSecKill(String aMode) {
        // Only "2" counts as seckill mode; MODE_QIANGHAO, null and any other value return false,
        // since there is no separate check for the other mode.
        return MODE_SECKILL.equals(aMode);
    }
}
