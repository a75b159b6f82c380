/*
 * Integer codes, one public constant per operation named in its identifier and Chinese comment,
 * with no methods or state. Each hex value appears exactly once in the interface, so any two codes
 * can be told apart in a switch or an equality test. Codes cluster by leading hex digit: 0x1xx for
 * the server check, feedback, version update and downloads; 0x2xx for home, game, search and "my
 * games" lists; 0x3xx for users, messages, forum, groups, check-in, grades and votes; 0x4xx for
 * book lists, verification, passwords and the QHQ set. A few stand alone at 0x521, 0x901 and
 * 0x911-0x912.
 */
package CalleTo.Common;

public interface SchemaDef {
	//机器的反馈
	public static final int FEEDBACK = 0x102;
	//版本更新
	public static final int VERSION_UPDATE = 0x105;
	//检测服务器是否在线
	public static final int ACTIVE = 0x101;
	//下载开始
	public static final int DOWNLOAD_BEGIN = 0x121;
	//下载结束
	public static final int DOWNLOAD_END = 0x122;
	//取消下载
	public static final int DOWNLOAD_CANCEL = 0x123;
	//首页推荐
	public static final int INDEX = 0x201;
	/**
	 * 0x203 belongs to the 0x2xx block with INDEX and SPIKE. 0x202 is taken by ACTION_ROOM further
	 * down, so check a new code against the whole interface, not just the lines near it.
	 */
	public static final int ACTION = 0x203;
	/**
	 * This pairs with GAMEDETAIL at 0x220 just below. The values are hex, so 0x221 is 545 in
	 * decimal, not 221.
	 */
	public static final int ACTIONDETAIL = 0x221;
	//游戏详情
	public static final int GAMEDETAIL = 0x220;
	//秒杀游戏
	public static final int SPIKE = 0x204;
	//用户登录
	public static final int USER_LOGIN = 0x316;
	//官方消息
	public static final int MESSAGE_LIST = 0x320;
	//删除消息
	public static final int MESSAGE_DEL = 0x322;
	//发送消息
	public static final int MESSAGE_SEND = 0x321;
	//私聊
	public static final int MESSAGE_CHAT = 0x323;
	/**
	 * MESSAGE_ROP takes 0x325 because 0x324 is used by USER_SEARCH, so the message codes spread
	 * over 0x320-0x325.
	 */
	public static final int MESSAGE_ROP = 0x325;
	//用户注册
	public static final int USER_REGIST = 0x317;
	//用户找回密码
	public static final int USER_FIND_PASSWORD = 0x318;
	//用户通过第三方登录
	public static final int USER_THIRD_LOGIN = 0x319;
	//用户编辑个人自述
	public static final int USER_EDIT_SELF_MESSAGE = 0x302;
	//好友列表
	public static final int USER_FRIEND_LIST = 0x303;
	//自述列表
	public static final int USER_SELF_MESSAGE = 0x304;
	//用户帖子列表
	public static final int USER_POSTS_LIST = 0x305;
	//用户老吧动态
	public static final int USER_DYNAMIC = 0x307;
	//搜索用户
	public static final int USER_SEARCH = 0x324;
	//删除帖子
	public static final int FORUM_POSTS_DEL = 0x308;
	//编辑帖子
	public static final int FORUM_POSTS_EDIT = 0x309;
	//添加或删除好友
	public static final int USER_ADD_DEL_FRIEND = 0x306;
	//老吧首页
	public static final int FORUM_INDEX = 0x347;
	//新建群组
	public static final int GROUP_CREATE = 0x326;
	//群组列表
	public static final int GROUP_LIST = 0x327;
	//群组详情
	public static final int GROUP_DETAIL_INFO = 0x328;
	/**
	 * Together with GROUP_DETAIL_INFO at 0x328, the three group-detail codes run from 0x328 to
	 * 0x330 without a gap.
	 */
	public static final int GROUP_DETAIL_USERS = 0x329;
	public static final int GROUP_DETAIL_ALBUMS = 0x330;
	//申请入群
	public static final int GROUP_APPLY_TO = 0x332;
	//编辑群组
	public static final int GROUP_EDIT = 0x331;
	//新建群相册
	public static final int GROUP_ALBUM_CREATE = 0x333;
	//群相册详情
	public static final int GROUP_ALBUM_DETAIL = 0x334;
	//添加相片至群相册
	public static final int GROUP_ALBUM_ADD_PHOTO = 0x335;
	//删除群相册
	public static final int GROUP_ALBUM_DEL = 0x336;
	//编辑群相册
	public static final int GROUP_ALBUM_EDIT = 0x337;
	//删除群相册中的照片
	public static final int GROUP_ALBUM_DEL_PHOTO = 0x338;
	//退出群组
	public static final int GROUP_QUIT_GROUP = 0x339;
	//审批群成员
	public static final int GROUP_APPROVE = 0x345;
	//搜索群组
	public static final int GROUP_SEARCH = 0x346;
	//群组添加游戏
	public static final int GROUP_ADD_GAME = 0x341;
	//群组删除游戏
	public static final int GROUP_DEL_GAME = 0x342;
	//搜索群组中的游戏
	public static final int GROUP_SEARCH_GAME = 0x343;
	//删除群成员
	public static final int GROUP_DEL_USER = 0x340;
	//发帖
	public static final int FORUM_POSTS_SEND = 0x311;
	//回帖
	public static final int FORUM_POSTS_REPLAY = 0x310;
	//置顶贴
	public static final int FORUM_POSTS_SET_TOP = 0x312;
	//帖子详情
	public static final int FORUM_POSTS_DETAIL = 0x313;
	//帖子列表
	public static final int FORUM_POSTS_LIST = 0x314;
	//顶帖子
	public static final int FORUM_POSTS_TOP_DOWN = 0x315;
	//签到
	public static final int CHECK_IN  = 0x361;
	//签到列表
	public static final int CHECK_IN_LIST  = 0x362;
	//搜索贴子
	public static final int SEARCH_POST  = 0x360;
	//检查是否创建群组
	public static final int CHECK_CREATE_GROUP  = 0x351;
	//检查群昵称是否存在
	public static final int CHECK_NICKNAME  = 0x350;
	//获取群聊列表
	public static final int GET_GROUP_CHAT_LIST  = 0x352;
	//发送群聊消息
	public static final int SEND_GROUP_CHAT_MSG  = 0x353;
	//设置群密码
	public static final int SET_GROUP_PWD  = 0x357;
	//获取设置群组的push id
	public static final int PUSH_ID  = 0x358;
	//删除群组
	public static final int DEL_GROUP  = 0x354;
	//邀请好友进群
	public static final int INVITE_TO_GROUP  = 0x355;
	//确定邀请
	public static final int DO_INVITE_TO_GROUP  = 0x356;
	//群聊
	public static final int MESSAGE_CHAT_ROOM  = 0x359;
	
	//回复帖子列表
	public static final int USER_REPLY_POST_LIST  = 0x363;
	
	/**
	 * 0x364 follows directly after USER_REPLY_POST_LIST at 0x363.
	 */
	public static final int DOWN_USER_LIST  = 0x364;
	
	//论坛是否审核
	public static final int FORUM_CHECK  = 0x365;
	
	//论坛历史检测
	public static final int FORUM_CHECK_HISTORY  = 0x366;
	//重新发帖
	public static final int REREPLY  = 0x367;
	
	//添加管理员
	public static final int GROUP_ADD_MANAGER  = 0x368;

	//设置或取消管理员
	public static final int GROUP_EDIT_MANAGER  = 0x369;
	//管理员列表
	public static final int GROUP_MANAGER_LIST  = 0x370;
	//删除管理员
	public static final int GROUP_DEL_MANAGER  = 0x371;
	//群成员权限
	public static final int GROUP_PERMISSIONS  = 0x373;
	//搜索群成员
	public static final int GROUP_SEARCH_MEMBER  = 0x372;
	
	//等级
	public static final int GRADE_HELP  = 0x374;
	/**
	 * 0x375 is the code right after GRADE_HELP, and both fall under the grade comment above.
	 */
	public static final int GRADE_INFO  = 0x375;
	
	//帖子置顶
	public static final int THREAD_TOP  = 0x376;
	
	//投票详情
	public static final int VOTE_DETAIL  = 0x378;
	//投票提交
	public static final int VOTE_DO_ACTION  = 0x377;
	//参加活动
	public static final int JOIN_ACTIVITY  = 0x379;
	
	//校验验证码
	public static final int CHECK_Verification =0x0407;
	
	//重新获取验证码
	public static final int RETRY_GET_Verification =0x0408;
	
	//修改密码
	public static final int EDIT_PASSWORD  = 0x0409;
	//重设密码
	public static final int CHANGE_PASSWORD  = 0x0411;
	//修改昵称
	public static final int EDIT_NICKNAME  = 0x0410;
	/**
	 * Leading zeros in these hex literals change nothing: 0x0401 is the same int as 0x401, which
	 * is 1024 + 1 = 1025.
	 */
	public static final int BOOKLIST  = 0x0401;
	public static final int RECOMMEND  = 0x0400;
	public static final int QINGHAOLIST  = 0x0402;
	public static final int BOOKACTION  = 0x0403;
	public static final int TAOHAOACTION  = 0x0404;
	public static final int ACTION_DETAIL  = 0x0405;
	public static final int ACTION_DETAIL_GAME  = 0x0406;
	/**
	 * ATTACH_UPLOAD at 0x0901 and COVER_GET at 0x0521 sit outside the 0x1xx-0x4xx blocks.
	 */
	public static final int ATTACH_UPLOAD = 0x0901;
	public static final int COVER_GET = 0x0521;
	/**
	 * These are hex, so DEL_RES at 0x210 (528) is eight above SEARCH at 0x208 (520), not two.
	 */
	public static final int SEARCH = 0x0208;//搜索游戏
	public static final int ACTION_ROOM = 0x0202;//我的游戏
	public static final int DEL_RES = 0x210;//删除“我的游戏”
	public static final int USER_BOX = 0x205;//留言板
	public static final int TODAYACTION = 0x209;//今日动态排行
	public static final int HOTWORD = 0x207;//热词
	
	/**
	 * 0x348 and 0x349 lie between FORUM_INDEX at 0x347 and CHECK_NICKNAME at 0x350 in the 0x3xx
	 * block, though they are declared down here.
	 */
	public static final int ACTION_MEMBER = 0x348;//用户动态
	public static final int ACTION_GROUP = 0x349;//群动态
	//第三方日志
	public static final int LOG_ADV = 0x911;//广告日志
	/**
	 * LOG_ADV and LOG_ACTIONLOG are the only 0x9xx codes apart from ATTACH_UPLOAD at 0x901.
	 */
	public static final int LOG_ACTIONLOG = 0x912;//动作日志
	
	/*抢好欺接口*/

	public static final int QHQ_YIN_LOGIN = 0x422;//登录接口
	/**
	 * The QHQ codes fill 0x412 through 0x427, and each of those 16 values is used once. They start
	 * just above CHANGE_PASSWORD at 0x0411.
	 */
	public static final int QHQ_RECOMMEND_APP = 0x423;//推荐应用
	public static final int QHQ_NEWS_LIST = 0x424;//新闻列表
	public static final int QHQ_NEWS_DETAIL = 0x425;//新闻详情
	public static final int QHQ_CANCEL_BOOK = 0x416;//取消预定
	public static final int QHQ_CHECKXIST = 0x427;//检测是否已经预定
	public static final int QHQ_GRAB_DEL = 0x426;
	
	public static final int QHQ_SEARCH_ITEMID = 0x421;//抢好欺预定物品的搜索接口
	public static final int QHQ_DEL_MSG = 0x420;//删除消息
	public static final int QHQ_SEARCH_RESULT = 0x412;//搜索列表
	public static final int QHQ_SELF_BOOKLIST = 0x413;//个人预定列表
	
	public static final int QHQ_TAOHAOLIST = 0x415;
	public static final int QHQ_SERVER_LIST = 0x418;
	public static final int QHQ_SERVER_DETAIL = 0x419;
	public static final int QHQ_AUTO_LOGIN = 0x417;
	
	/**
	 * 0x414 fills the last free slot between QHQ_SELF_BOOKLIST at 0x413 and QHQ_TAOHAOLIST at
	 * 0x415.
	 */
	public static final int QHQ_SELF_GRABLIST =0x414;
}
