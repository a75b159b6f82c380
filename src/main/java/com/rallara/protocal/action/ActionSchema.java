/*
 * Central table of the action paths that name service operations, kept as public static final
 * String constants of the form "module/action". Constants are named by module prefix (user/,
 * index/, resource/, status/, friendships/, topic/, message/, log/, usersoft/ and others), and the
 * doc comment on each constant states its operation. Because they are compile-time constants, Java
 * copies their values into each class that reads them, so an edited value takes effect only after
 * those classes are recompiled as well.
 */
package com.rallara.protocal.action;

/**
 * Holds only static constants; with no declared constructor the class still gets Java's default
 * public one, though an instance carries no state. A name does not always spell out its value:
 * ACTION_USER_NOTCIE holds "user/notice" and ACTION_USER_SEARCH holds "user/search_android".
 * ACTION_TOPIC_COLUMNS_MORE ("topic/column_moretopics") and ACTION_TOPIC_FOLLOW_COLUMN_MORETOPIC
 * ("topic/column_moretopic") differ only by a final s, and ACTION_USER_PROFILE and
 * ACTION_USER_SHOW share one description but hold different paths. Casing is mixed too
 * (resource/dislikeAdd beside resource/latestdownload), so match and copy the exact string value
 * rather than its name.
 */
public class ActionSchema {

	/**
	 * 用户激活
	 */
	public final static String ACTION_USER_ACTIVE = "user/active";
	/**
	 * 修改密码
	 */
	public final static String ACTION_USER_CHANGEPASSWORD = "user/changepassword";
	/**
	 * 意见反馈
	 */
	public final static String ACTION_USER_FEEDBACK = "user/feedback";
	/**
	 * 意见反馈回复
	 */
	public final static String ACTION_USER_FEEDBACKREPLY = "user/feedbackreply";
	/**
	 * 关注的人
	 */
	public final static String ACTION_USER_FRIENDS = "user/friends";
	/**
	 * 粉丝
	 */
	public final static String ACTION_USER_FOLLOWERS = "user/followers";
	/**
	 * 登录
	 */
	public final static String ACTION_USER_LOGIN = "user/login";
	/**
	 * 登出
	 */
	public final static String ACTION_USER_LOGOUT = "user/logout";
	/**
	 * 邮箱注册
	 */
	public final static String ACTION_USER_MAILREGIST = "user/mailregist";
	/**
	 * 邮箱重置密码
	 */
	public final static String ACTION_USER_MAILRESETPASSWORD = "user/mailresetpassword";
	/**
	 * 消息通告
	 */
	public final static String ACTION_USER_NOTCIE = "user/notice";
	/**
	 * 用户资料
	 */
	public final static String ACTION_USER_PROFILE = "user/profile";
	/**
	 * 被屏蔽用户
	 */
	public final static String ACTION_USER_SHIELDERS = "user/shielders";
	/**
	 * 用户资料
	 */
	public final static String ACTION_USER_SHOW = "user/show";
	/**
	 * 第三方登录 sina: apptype=sinawb&authInfo=accessToken
	 * &optional=uid&expire_in以:隔开&type
	 * =授权类型手机客户端只能是1或者2(device增加android或者iphone用于标识不同设备),this is
	 * oauth login, type=2
	 */
	public final static String ACTION_USER_THIRDAUTHLOGIN = "user/thirdauthlogin";
	/**
	 * 版本升级
	 */
	public final static String ACTION_VERSION_UPDATE = "version/update";
	/**
	 * 签到
	 */
	public final static String ACTION_USER_SIGN = "user/sign";
	/**
	 * 消息群发
	 */
	public final static String ACTION_USER_SUPERMAN = "user/superman";
	/**
	 * 用户搜索
	 */
	public final static String ACTION_USER_SEARCH = "user/search_android";
	/**
	 * 用户置顶详情
	 */
	public final static String ACTION_USER_TOP_DETAIL = "user/top_detail";

	/**
	 * 用户栏目
	 */
	public final static String ACTION_COLUMN_LIST = "column/list";
	/**
	 * 推荐用户
	 */
	public final static String ACTION_COMMON_RECOMMEND_USER = "common/recommend_user";

	/**
	 * 活动推荐
	 */
	public final static String ACTION_ACTIVITY_RECOMMEND = "activity/recommend";

	/**
	 * 最新资源
	 */
	public final static String ACTION_INDEX_LATEST = "index/latest";
	/**
	 * 最佳资源
	 */
	public final static String ACTION_INDEX_BEST = "index/best";
	/**
	 * 推荐资源
	 */
	public final static String ACTION_INDEX_RECOMMEND = "index/recommend";
	/**
	 * 推荐资源列表
	 */
	public final static String ACTION_INDEX_TOP = "index/top";

	/**
	 * 资源列表
	 */
	public final static String ACTION_RESOURCE_LIST = "resource/list";
	/**
	 * 资源专题
	 */
	public final static String ACTION_RESOURCE_SUBJECT = "resource/subject";
	/**
	 * 资源详情
	 */
	public final static String ACTION_RESOURCE_DETAIL = "resource/detail";
	/**
	 * 添加不感兴趣
	 */
	public final static String ACTION_RESOURCE_DISLIKEADD = "resource/dislikeAdd";
	/**
	 * 不感兴趣列表
	 */
	public final static String ACTION_RESOURCE_DISLIKELIST = "resource/dislikeList";

	/**
	 * 最新下载
	 */
	public final static String ACTION_RESOURCE_LATESTDOWNLOAD = "resource/latestdownload";
	/**
	 * 最佳管理员推荐
	 */
	public final static String ACTION_RESOURCE_TOPSHARE = "resource/topshare";
	/**
	 * 资源更新
	 */
	public final static String ACTION_RESOURCE_UPDATE = "resource/update";
	/**
	 * 不感兴趣删除
	 */
	public final static String ACTION_RESOURCE_DISLIKEDEL = "resource/dislikeDel";

	/**
	 * 等级标签
	 */
	public final static String ACTION_HONOR_BADGES = "honor/badges";
	/**
	 * 用户等级
	 */
	public final static String ACTION_HONOR_USERBADGES = "honor/userbadges";

	/**
	 * 天天分享
	 */
	public final static String ACTION_SHARE_CHECKRES = "share/checkRes";
	/**
	 * 上传文件
	 */
	public final static String ACTION_ATTACH_UPLOAD = "attach/upload";
	/** 开始下载 **/
	public final static String ACTION_DOWNLOAD_BEGIN = "download/begin";
	/** 取消下载 **/
	public final static String ACTION_DOWNLOAD_CANCEL = "download/cancel";
	/** 结束下载 **/
	public final static String ACTION_DOWNLOAD_END = "download/end";
	/** 图片封面转换 **/
	public final static String ACTION_COVER_GET = "cover/get";

	/**
	 * 微博评论列表
	 */
	public final static String ACTION_STATUS_COMMENT = "status/comment";
	/**
	 * 最新评论
	 */
	public final static String ACTION_STATUS_COMMENTS_TO_ME = "status/comments_to_me";
	/**
	 * 关于@我的微博
	 */
	public final static String ACTION_STATUS_MENTIONS = "status/mentions";
	/**
	 * 微博搜索
	 */
	public final static String ACTION_STATUS_SEARCH = "status/search";
	/**
	 * 公共列表
	 */
	public final static String ACTION_STATUS_PUBLIC_TIMELINE = "status/public_timeline";
	/**
	 * 微博好友
	 */
	public final static String ACTION_STATUS_FRIENDS_TIMELINE = "status/friends_timeline";
	/**
	 * 微博详情
	 */
	public final static String ACTION_STATUS_SHOW = "status/show";
	/**
	 * 微博发布
	 */
	public final static String ACTION_STATUS_UPDATE = "status/update";
	/**
	 * 微博删除
	 */
	public final static String ACTION_STATUS_DESTROY = "status/destroy";
	/**
	 * 微博转发
	 */
	public final static String ACTION_STATUS_REPOST = "status/repost";
	/**
	 * 资源微博列表
	 */
	public final static String ACTION_STATUS_RESOURCE_TIMELINE = "status/resource_timeline";
	/**
	 * 用户微博列表
	 */
	public final static String ACTION_STATUS_USER_TIMELINE = "status/user_timeline";
	/***
	 * 单条微博评论列表
	 */
	public final static String ACTION_STATUS_RECOMMENTS_TO_STATUS = "status/comments_to_status";

	/**
	 * 关注
	 */
	public final static String ACTION_FRIENDSHIPS_CREATE = "friendships/create";
	/**
	 * 取消关注
	 */
	public final static String ACTION_FRIENDSHIPS_DESTROY = "friendships/destroy";
	/**
	 * 分类
	 */
	public final static String ACTION_FRIENDSHIPS_TAGNAME = "friendships/tagname";

	/***
	 * 评论添加
	 */
	public final static String ACTION_COMMENT_ADD = "comment/add";
	/***
	 * 微博好友评论
	 */
	public final static String ACTION_COMMENT_FRIENDLIST = "comment/friendList";

	/**
	 * 素材收藏
	 */
	public final static String ACTION_FAVORITE_ADD = "favorite/add";
	/**
	 * 素材删除
	 */
	public final static String ACTION_FAVORITE_DEL = "favorite/del";
	/**
	 * 素材列表
	 */
	public final static String ACTION_FAVORITE_LIST = "favorite/list";

	/**
	 * 模块积分
	 */
	public final static String ACTION_BLOCK_CREATE = "block/create";
	/**
	 * 模块积分扣除
	 */
	public final static String ACTION_BLOCK_DESTROY = "block/destroy";

	/**
	 * 消息更新
	 */
	public final static String ACTION_MESSAGE_UPDATE = "message/update";
	/**
	 * 消息用户
	 */
	public final static String ACTION_MESSAGE_USERS = "message/users";
	/**
	 * 话题热门关键字
	 */
	public final static String ACTION_TOPIC_HOT_KEYWORD = "topic/hot_keyword";
	/**
	 * 话题搜索
	 */
	public final static String ACTION_TOPIC_SEARCH = "topic/search";

	/**
	 * 热门话题(首页－发现－话题－热门)
	 */
	public final static String ACTION_TOPIC_HOT = "topic/hot";
	/**
	 * 专栏话题
	 */
	public final static String ACTION_TOPIC_COLUMNS = "topic/columns";
	/**
	 * 专栏话题更多
	 */
	public final static String ACTION_TOPIC_COLUMNS_MORE = "topic/column_moretopics";
	/**
	 * 用户话题
	 */
	public final static String ACTION_TOPIC_USERTOPICS = "topic/usertopics";

	/***
	 * topic中管理关注的tag
	 */
	public final static String ACTION_TOPIC_FOLLOW_LIST = "topic/follow_list";
	/***
	 * 删除关注的tag
	 */
	public final static String ACTION_TOPIC_FOLLOW_CANCEL = "topic/follow_cancel";
	/***
	 * 创建关注的tag
	 */
	public final static String ACTION_TOPIC_FOLLOW_CREATE = "topic/follow_create";
	/***
	 * 批量添加关注的tag
	 */
	public final static String ACTION_TOPIC_FOLLOW_BATCHCREATE = "topic/follow_batchcreate";
	/***
	 * 专栏下面的更多话题
	 */
	public final static String ACTION_TOPIC_FOLLOW_COLUMN_MORETOPIC = "topic/column_moretopic";

	/**
	 * 消息提醒
	 */
	public final static String ACTION_TOPIC_UPDATEREC = "topic/updaterec";

	/**批量删除消息*/
	public final static String ACTION_MESSAGE_DESTROY_BATCH = "message/destroy_batch";

	/**删除会话*/
	public final static String ACTION_MESSAGE_DESTROY_DIALOG = "message/destroy_dialog";

	/**会话*/
	public final static String ACTION_MESSAGE_DIALOG = "message/dialog";

	/**
	 * 话题－推荐－首页
	 */
	public final static String ACTION_TOPIC_RECOMMEND = "topic/recommend";
	/**
	 * 话题对应的专栏标签
	 */
	public final static String ACTION_TOPIC_PAGEREC = "topic/pagerec";
	/**
	 * 话题域－话题详情
	 */
	public final static String ACTION_TOPIC_DETAIL = "topic/detail";

	/**
	 * 精品
	 */
	public final static String ACTION_TOPIC_STATUS_ELITE = "topic/status_elite";
	/**
	 * 最新话题
	 */
	public final static String ACTION_TOPIC_STATUS = "topic/status";

	/** 上传日志 **/
	public final static String ACTION_LOG_ACTIONLOG = "log/actionLog";

	/** 广告 **/
	public final static String ACTION_LOG_ADV = "log/adv";

	/** 错误日志上报 */
	public final static String ACTION_LOG_ERROR = "log/error";
	
	/** 备份 **/
	public final static String ACTION_USERSOFT_BACKUP = "usersoft/backup";
    
	/** 恢复 **/
	public final static String ACTION_USERSOFT_RECOVERY = "usersoft/recovery";
}
