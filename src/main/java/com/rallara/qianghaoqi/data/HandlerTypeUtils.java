/*
 * Defines int type codes grouped by feature: data loading, account, chat, posts, circles, albums
 * and the QHQ block at the end. Every field is a public static final int with a constant
 * initializer, so each is a compile-time constant that can serve as a case label. Many are chained
 * as the previous constant plus one, so changing a base value shifts every code chained after it.
 * Apart from 1000, the values cover -1 to 123 with each used once; 8 is the only value in that
 * range no constant holds.
 */
package com.rallara.qianghaoqi.data;

/**
 * Handler类型
 */
public final class HandlerTypeUtils {

    /**
     * LoadData prefix. 取数据类型标识前缀
     */
    public static final int HANDLER_TYPE_LOAD_DATA = 1000;

    /**
     * Codes 13 to 19 follow straight on from HANDLER_TYPE_LOAD_DATA_SEARCH_RESULT (12), even
     * though they are declared above it. These are plain literals, not chained, so editing one
     * does not move the others.
     */
    public static final int HANDLER_TYPE_LOAD_DATA_FEEDBACK_SUCCESS = 13;
    /**
     * The failure counterpart of 13 just above. Code that reports a feedback outcome has to tell
     * the two apart by value alone.
     */
    public static final int HANDLER_TYPE_LOAD_DATA_FEEDBACK_FAILED = 14;
    /**
     * 15 is used only here. HANDLER_TYPE_VERSION_UPDATE_ERRRO has a similar name but is a separate
     * code, 21, derived from HANDLER_TYPE_REFRESH_DOWNLOAD_BAR.
     */
    public static final int HANDLER_TYPE_LOAD_DATA_VERSION_UPDATE = 15;
    /**
     * 16 here. HANDLER_TYPE_LOAD_DATA_SPIKE_LIST is 6, so the spike list and spike action codes
     * are not related by any expression in the class.
     */
    public static final int HANDLER_TYPE_LOAD_DATA_SPIKE_ACTION = 16;
    /**
     * 17 here. It is distinct from HANDLER_TYPE_LOAD_DATA_MAIN (5), so the main data and its
     * gallery position arrive under different codes.
     */
    public static final int HANDLER_TYPE_LOAD_DATA_MAIN_GALLERY_POS = 17;
    public static final int HANDLER_TYPE_LOAD_DATA_SERVER_TIME = 18;
    /**
     * 19 is the top of this run. 20 is already HANDLER_TYPE_REFRESH_DOWNLOAD_BAR, the base of the
     * account chain, so any new code here needs a value outside 13 to 24.
     */
    public static final int HANDLER_TYPE_LOAD_DATA_ACTIVE = 19;


    /**
     * Data error.
     */
    public static final int HANDLER_TYPE_LOAD_DATA_ERROR = -1;

    /**
     * Null Data. null 数据
     */
    public static final int HANDLER_TYPE_LOAD_DATA_NULL = 0;
    /**
     * Codes 1 to 4 start one above HANDLER_TYPE_LOAD_DATA_NULL (0) and sit just above
     * HANDLER_TYPE_LOAD_DATA_ERROR (-1). The names are used exactly as written.
     */
    public static final int HANDLER_TYPE_LOAD_DATA_QuanBu = 1;
    public static final int HANDLER_TYPE_LOAD_DATA_TeQuan = 2;
    public static final int HANDLER_TYPE_LOAD_DATA_NeiCeHao = 3;
    public static final int HANDLER_TYPE_LOAD_DATA_JiHuoMa = 4;
    /**
     * 5. This is a literal, independent of the neighbouring constants.
     */
    public static final int HANDLER_TYPE_LOAD_DATA_MAIN = 5;
    /**
     * 6. It continues the literal run from 1 and has no link to the spike action code 16.
     */
    public static final int HANDLER_TYPE_LOAD_DATA_SPIKE_LIST = 6;
    public static final int HANDLER_TYPE_LOAD_DATA_ACTION_DETAIL = 7;
    /**
     * 8 is skipped, since no constant in the class holds it, so this one is 9 rather than 8.
     */
    public static final int HANDLER_TYPE_LOAD_DATA_TODAYACTION = 9;
    /**
     * 10. It is distinct from the QHQ detail codes, which start at 115.
     */
    public static final int HANDLER_TYPE_LOAD_DATA_GAME_DETAIL = 10;
    /**
     * Search key is 11 and search result is 12. The failure code for this search is not 13 but
     * HANDLER_TYPE_LOAD_DATA_SEARCH_RESULT_FAILED, declared as 43.
     */
    public static final int HANDLER_TYPE_LOAD_DATA_SEARCH_KEY = 11;
    public static final int HANDLER_TYPE_LOAD_DATA_SEARCH_RESULT = 12;
    /**
     * 43 sits apart from the 1 to 12 load codes. It fills the one value left between
     * HANDLER_TYPE_USER_ADD_SUCCESS (42, the end of the chain that starts at 32) and
     * HANDLER_TYPE_SEARCH_USER_RESULT_FAILED (44).
     */
    public static final int HANDLER_TYPE_LOAD_DATA_SEARCH_RESULT_FAILED = 43;


    /**
     * Base of a four-step chain. Here 20 gives HANDLER_TYPE_VERSION_UPDATE_ERRRO 21,
     * HANDLER_TYPE_SEND_CHAT 22, HANDLER_TYPE_USER_REGIST_SUCCESS 23 and
     * HANDLER_TYPE_USER_LOGIN_SUCCESS 24. Raising this value would push those codes into 25 and
     * above, which HANDLER_TYPE_USER_FINDPASSWORD_SUCCESS and the later literals already hold.
     */
    public static final int HANDLER_TYPE_REFRESH_DOWNLOAD_BAR = 20;

    /**
     * VERSION_UPDATE_ERRRO. 普通错误
     */
    public static final int HANDLER_TYPE_VERSION_UPDATE_ERRRO = HANDLER_TYPE_REFRESH_DOWNLOAD_BAR + 1;

    /**
     * 发送聊天指令
     */
    public static final int HANDLER_TYPE_SEND_CHAT = HANDLER_TYPE_VERSION_UPDATE_ERRRO + 1;

    /**
     * 用户注册成功
     */
    public static final int HANDLER_TYPE_USER_REGIST_SUCCESS = HANDLER_TYPE_SEND_CHAT + 1;

    /**
     * 用户登陆成功
     */
    public static final int HANDLER_TYPE_USER_LOGIN_SUCCESS = HANDLER_TYPE_USER_REGIST_SUCCESS + 1;

    /**
     * 新浪一键注册登录
     */
    public static final int HANDLER_TYPE_SINA_THIRD_LOGIN = 106;

    /**
     * 找回密码成功
     */
    public static final int HANDLER_TYPE_USER_FINDPASSWORD_SUCCESS = 25;

    /**
     * 取得的个人信息成功
     */
    public static final int HANDLER_TYPE_USER_SELFMESSAGE_SUCCESS = HANDLER_TYPE_USER_FINDPASSWORD_SUCCESS + 1;

    /**
     * 取得的个人信息失败
     */
    public static final int HANDLER_TYPE_USER_SELFMESSAGE_FAILED = 30;


    /**
     * 注册失败
     */
    public static final int HANDLER_TYPE_USER_REGIST_FAILED = 27;

    /**
     * 登陆失败
     */
    public static final int HANDLER_TYPE_USER_LOGIN_FAILED = HANDLER_TYPE_USER_REGIST_FAILED + 1;
    /**
     * 邮箱找回密码失败
     */
    public static final int HANDLER_TYPE_USER_FINDPASSWORD_FAILED = HANDLER_TYPE_USER_LOGIN_FAILED + 1;

    /**
     * 修改个人信息成功
     */
    public static final int HANDLER_TYPE_USER_EDIT_SELFMESSAGE_SUCCESS = 31;

    /**
     * 查询好友成功
     */
    public static final int HANDLER_TYPE_USER_LIST_SUCCESS = 32;
    /**
     * 查询其他人信息成功
     */
    public static final int HANDLER_TYPE_USER_OHTER_INFO_SUCCESS = HANDLER_TYPE_USER_LIST_SUCCESS + 1;

    /**
     * 查询其他人动态成功
     */
    public static final int HANDLER_TYPE_USER_OHTER_INFO_DYNAMIC_SUCCESS = HANDLER_TYPE_USER_OHTER_INFO_SUCCESS + 1;

    /**
     * 修改和添加好友成功
     */
    public static final int HANDLER_TYPE_USER_FRIENDSHIP_SUCCESS = HANDLER_TYPE_USER_OHTER_INFO_DYNAMIC_SUCCESS + 1;

    /**
     * 修改头像成功
     */
    public static final int HANDLER_TYPE_USER_EDIT_SELFMESSAGE_HEAD_SUCCESS = HANDLER_TYPE_USER_FRIENDSHIP_SUCCESS + 1;

    /**
     * 获取聊天列表
     */
    public static final int HANDLER_TYPE_LOAD_CHAT_SMS = HANDLER_TYPE_USER_EDIT_SELFMESSAGE_HEAD_SUCCESS + 1;


    /**
     * 获取聊天列表 底部请求
     */
    public static final int HANDLER_TYPE_LOAD_CHAT_SMS_BOTTOM = HANDLER_TYPE_LOAD_CHAT_SMS + 1;

    /**
     * 发送文字聊天内容
     */
    public static final int HANDLER_TYPE_SEND_CHAT_SMS = HANDLER_TYPE_LOAD_CHAT_SMS_BOTTOM + 1;

    /**
     * 聊天内容返回成功
     */
    public static final int HANDLER_TYPE_GET_CHAT_SUCCESS = HANDLER_TYPE_SEND_CHAT_SMS + 1;

    /**
     * 查询到人
     */
    public static final int HANDLER_TYPE_SEARCH_USER_RESULT = HANDLER_TYPE_GET_CHAT_SUCCESS + 1;

    /**
     * 添加好友成功
     */
    public static final int HANDLER_TYPE_USER_ADD_SUCCESS = HANDLER_TYPE_SEARCH_USER_RESULT + 1;

    /**
     * 查询好友失败
     */
    public static final int HANDLER_TYPE_SEARCH_USER_RESULT_FAILED = 44;

    /**
     * 编辑昵称失败
     */
    public static final int HANDLER_TYPE_USER_EDIT_SELFMESSAGE_FAILED = HANDLER_TYPE_SEARCH_USER_RESULT_FAILED + 1;

    /**
     * 添加或取消好友失败
     */
    public static final int HANDLER_TYPE_USER_FRIENDSHIP_FAILED = HANDLER_TYPE_USER_EDIT_SELFMESSAGE_FAILED + 1;

    /**
     * 检测昵称是否可用
     */
    public static final int HANDLER_TYPE_CHECK_NICKNAME = HANDLER_TYPE_USER_FRIENDSHIP_FAILED + 1;

    /**
     * 取得帖子列表
     */
    public static final int HANDLER_TYPE_LOAD_POST_LIST = HANDLER_TYPE_CHECK_NICKNAME + 1;

    /**
     * 取得帖子详情
     */
    public static final int HANDLER_TYPE_LOAD_POST_DETAIL = HANDLER_TYPE_LOAD_POST_LIST + 1;

    /**
     * 发布帖子
     */
    public static final int HANDLER_TYPE_SEND_POST = HANDLER_TYPE_LOAD_POST_DETAIL + 1;

    /**
     * 回复帖子
     */
    public static final int HANDLER_TYPE_REPLAY_POST = HANDLER_TYPE_SEND_POST + 1;

    /**
     * 置顶帖子
     */
    public static final int HANDLER_TYPE_SETTOP_POST = HANDLER_TYPE_REPLAY_POST + 1;

    /**
     * 删除帖子
     */
    public static final int HANDLER_TYPE_DEL_POST = HANDLER_TYPE_SETTOP_POST + 1;

    /**
     * 顶帖子或火帖子
     */
    public static final int HANDLER_TYPE_UP_AND_DOWN_POST = HANDLER_TYPE_DEL_POST + 1;

    /**
     * 回复所有消息
     */
    public static final int HANDLER_TYPE_MSG_ALL = HANDLER_TYPE_UP_AND_DOWN_POST + 1;

    /**
     * 回恢系统消息
     */
    public static final int HANDLER_TYPE_MSG_SYS = HANDLER_TYPE_MSG_ALL + 1;

    /**
     * 回恢好友消息
     */
    public static final int HANDLER_TYPE_MSG_FRIEND = HANDLER_TYPE_MSG_SYS + 1;

    /**
     * 订阅活动
     */
    public static final int HANDLER_TYPE_ROP_MESSAGE = 59;

    /**
     * 创建圈子
     */
    public static final int HANDLER_TYPE_CREATE_GROUP = HANDLER_TYPE_ROP_MESSAGE + 1;

    /**
     * 圈子列表
     */
    public static final int HANDLER_TYPE_GROUP_LIST = HANDLER_TYPE_CREATE_GROUP + 1;

    /**
     * 圈子详情
     */
    public static final int HANDLER_TYPE_GROUP_DETAIL = HANDLER_TYPE_GROUP_LIST + 1;

    /**
     * 上传图标
     */
    public static final int HANDLER_TYPE_ADD_GROUP_ICON = HANDLER_TYPE_GROUP_DETAIL + 1;

    /**
     * 圈子详情 查询圈子内容
     */
    public static final int HANDLER_TYPE_GROUP_DETAIL_DESC = HANDLER_TYPE_ADD_GROUP_ICON + 1;

    /**
     * 圈子详情 查询圈子成员
     */
    public static final int HANDLER_TYPE_GROUP_DETAIL_MEMBERS = HANDLER_TYPE_GROUP_DETAIL_DESC + 1;

    /**
     * 创建相册
     */
    public static final int HANDLER_TYPE_CREATE_ALBUM = 68;
    /**
     * 发帖子上传图片
     */
    public static final int HANDLER_TYPE_SEND_IMAGE_POST = 66;
    /**
     * 回复上传图片
     */
    public static final int HANDLER_TYPE_REPLAY_IMAGE_POST = HANDLER_TYPE_SEND_IMAGE_POST + 1;

    /**
     * 相册详情
     */
    public static final int HANDLER_TYPE_ALBUM_DETAIL = 69;

    /**
     * 相册添加相片
     */
    public static final int HANDLER_TYPE_ALBUM_ADD_PHOTO = HANDLER_TYPE_ALBUM_DETAIL + 1;

    /**
     * 相册添加相片
     */
    public static final int HANDLER_TYPE_ALBUM_ADD_PHOTO_result = HANDLER_TYPE_ALBUM_ADD_PHOTO + 1;
    /**
     * 相册编辑
     */
    public static final int HANDLER_TYPE_ALBUM_EDIT_result = HANDLER_TYPE_ALBUM_ADD_PHOTO_result + 1;

    /**
     * 相册删除
     */
    public static final int HANDLER_TYPE_ALBUM_DEL_RESULT = HANDLER_TYPE_ALBUM_EDIT_result + 1;

    /**
     * 审核加入圈子
     */
    public static final int HANDLER_TYPE_APPROVE_RESULT = HANDLER_TYPE_ALBUM_DEL_RESULT + 1;

    /**
     * 申请好友
     */
    public static final int HANDLER_TYPE_APPLY_FRIENDSHIP = 58;

    /**
     * 发布公告
     */
    public static final int HANDLER_TYPE_ACTION_MEMBER = 85;

    /**
     * 群帖子公告
     */
    public static final int HANDLER_TYPE_ACTION_GROUP = HANDLER_TYPE_ACTION_MEMBER + 1;

    /**
     * 编辑公告
     */
    public static final int HANDLER_TYPE_EDIT_POST = 94;

    /**
     * 搜索帖子
     */
    public static final int HANDLER_TYPE_SEARCH_POST = 93;

    /**
     * 发送圈子聊天
     */
    public static final int HANDLER_TYPE_SEND_CHAT_ROOM_SMS = 92;

    /**
     * 圈邀请好友
     */
    public static final int HANDLER_TYPE_DO_INVITE_GROUP = 90;

    /**
     * 设置密码加入圈子
     */
    public static final int HANDLER_TYPE_DO_SET_GROUP_PWD = HANDLER_TYPE_DO_INVITE_GROUP + 1;

    /**
     * 检测签到状态
     */
    public static final int HANDLER_TYPE_GROUP_CHECK_IN = 95;
    /**
     * 检测签到状态列表
     */
    public static final int HANDLER_TYPE_GROUP_CHECK_IN_LIST = HANDLER_TYPE_GROUP_CHECK_IN + 1;
    /**
     * 评论列表
     */
    public static final int HANDLER_TYPE_LOAD_REPLY_POST_LIST = HANDLER_TYPE_GROUP_CHECK_IN_LIST + 1;
    /**
     * Fourth link of the chain based on HANDLER_TYPE_GROUP_CHECK_IN: 95, then 96 for the check-in
     * list and 97 for the reply list, so this is 98. The chain carries on to
     * HANDLER_TYPE_GROUP_EDIT_PERSIMISSON at 105, just below the literal 106 of
     * HANDLER_TYPE_SINA_THIRD_LOGIN, so adding a link here would collide with it.
     */
    public static final int HANDLER_TYPE_DOWN_MEMBER = HANDLER_TYPE_LOAD_REPLY_POST_LIST + 1;
    /**
     * 评论
     */
    public static final int HANDLER_TYPE_RE_REPLAY_POST = HANDLER_TYPE_DOWN_MEMBER + 1;
    /**
     * 圈子信息
     */
    public static final int HANDLER_TYPE_GROUP_ADMIN_LIST = HANDLER_TYPE_RE_REPLAY_POST + 1;
    /**
     * 圈子成员搜索
     */
    public static final int HANDLER_TYPE_GROUP_SEARCH_MEMBER = HANDLER_TYPE_GROUP_ADMIN_LIST + 1;
    /**
     * 圈子删除成员权限
     */
    public static final int HANDLER_TYPE_GROUP_DEL_MEMBER_PERMISSION = HANDLER_TYPE_GROUP_SEARCH_MEMBER + 1;

    /**
     * 圈子管理权限
     */
    public static final int HANDLER_TYPE_GROUP_MANAGER_PERSIMISSON = HANDLER_TYPE_GROUP_DEL_MEMBER_PERMISSION + 1;
    /**
     * 圈子增加权限
     */
    public static final int HANDLER_TYPE_GROUP_ADD_PERSIMISSON = HANDLER_TYPE_GROUP_MANAGER_PERSIMISSON + 1;

    /**
     * 编辑权限
     */
    public static final int HANDLER_TYPE_GROUP_EDIT_PERSIMISSON = HANDLER_TYPE_GROUP_ADD_PERSIMISSON + 1;

    /**
     * 等级帮助
     */
    public static final int HANDLER_TYPE_GRADE_HELP = 107;
    /**
     * 显示我的等级
     */
    public static final int HANDLER_TYPE_GRADE_INFO = HANDLER_TYPE_GRADE_HELP + 1;
    /**
     * 推荐的报名活动,公告，
     */
    public static final int HANDLER_TYPE_TOP_AND_DOWN_POST = HANDLER_TYPE_GRADE_INFO + 1;
    /**
     * 投票主界面
     */
    public static final int HANDLER_TYPE_VOTE_DETAIL = 111;
    /**
     * 投票
     */
    public static final int HANDLER_TYPE_DO_VOTE_ACTION = 110;


    /**
     * 修改圈子名称、简介
     */
    public static final int HANDLER_TYPE_EDIT_GROUP = 77;

    /**
     * 修改圈子LOGO
     */
    public static final int HANDLER_TYPE_EDIT_GROUP_ICON = 76;

    /**
     * 审核圈子
     */
    public static final int HANDLER_TYPE_GROUP_APPLY = 75;

    /**
     * 退出圈子
     */
    public static final int HANDLER_TYPE_GROUP_QUIT = 78;


    /**
     * 删除圈子成员
     */
    public static final int HANDLER_TYPE_GROUP_USER_DEL = HANDLER_TYPE_GROUP_QUIT + 1;

    /**
     * 推荐游戏查询 编辑时
     */
    public static final int HANDLER_TYPE_GROUP_SEARCH_GAME = HANDLER_TYPE_GROUP_USER_DEL + 1;
    /**
     * 添加相关游戏
     */
    public static final int HANDLER_TYPE_GROUP_ADD_GAME = HANDLER_TYPE_GROUP_SEARCH_GAME + 1;

    /**
     * 删除相关游戏
     */
    public static final int HANDLER_TYPE_GROUP_DEL_GAME = HANDLER_TYPE_GROUP_ADD_GAME + 1;

    /**
     * 系统帖子 公告
     */
    public static final int HANDLER_TYPE_GROUP_SYS = HANDLER_TYPE_GROUP_DEL_GAME + 1;

    /**
     * 帖子回贴
     */
    public static final int HANDLER_TYPE_POST_FORUM = HANDLER_TYPE_GROUP_SYS + 1;

    /**
     * 审核圈子
     */
    public static final int HANDLER_TYPE_CHECK_GROUP = 87;

    /**
     * 删除圈子
     */
    public static final int HANDLER_TYPE_DEL_GROUP = HANDLER_TYPE_CHECK_GROUP + 1;

    /**
     * 邀请成员
     */
    public static final int HANDLER_TYPE_INVITE_GROUP = HANDLER_TYPE_DEL_GROUP + 1;


    /*
     * ＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊抢号器功能＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊
     */
    /**
     * 抢号器首页推荐
     */
    public static final int HANDLER_TYPE_QHQ_RECOMMEND = 112;
    /**
     * 抢号器团购列表
     */
    public static final int HANDLER_TYPE_QHQ_BOOKLIST = HANDLER_TYPE_QHQ_RECOMMEND + 1;
    /**
     * 抢号器号码列表
     */
    public static final int HANDLER_TYPE_QHQ_GRABLIST = HANDLER_TYPE_QHQ_BOOKLIST + 1;
    /**
     * 抢号器抢号详情
     */
    public static final int HANDLER_TYPE_QHQ_ACTION_DETAIL = HANDLER_TYPE_QHQ_GRABLIST + 1;
    /**
     * 抢号器游戏详情
     */
    public static final int HANDLER_TYPE_QHQ_ACTION_DETAIL_GAME = HANDLER_TYPE_QHQ_ACTION_DETAIL + 1;
    /**
     * 抢号器团购详情
     */
    public static final int HANDLER_TYPE_QHQ_ACTION_DETAIL_BOOK = HANDLER_TYPE_QHQ_ACTION_DETAIL_GAME + 1;
    /**
     * 抢号器淘号器详情
     */
    public static final int HANDLER_TYPE_QHQ_ACTION_DETAIL_TAO = HANDLER_TYPE_QHQ_ACTION_DETAIL_BOOK + 1;
    /**
     * 抢号器淘号器列表
     */
    public static final int HANDLER_TYPE_QHQ_TAOLIST = HANDLER_TYPE_QHQ_ACTION_DETAIL_TAO + 1;
    /**
     * 抢号器取消预约成功
     */
    public static final int HANDLER_TYPE_QHQ_ACTION_CANCEL_BOOK = HANDLER_TYPE_QHQ_TAOLIST + 1;
    /**
     * 抢号器开服列表
     */
    public static final int HANDLER_TYPE_QHQ_KAIFULIST = HANDLER_TYPE_QHQ_ACTION_CANCEL_BOOK + 1;
    /**
     * 抢号器开服详情列表
     */
    public static final int HANDLER_TYPE_QHQ_KAIFU_DETAIL = HANDLER_TYPE_QHQ_KAIFULIST + 1;
    /**
     * 抢号器删除消息
     */
    public static final int HANDLER_TYPE_QHQ_DEL_MSG = HANDLER_TYPE_QHQ_KAIFU_DETAIL + 1;
}
