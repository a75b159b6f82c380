/*
 * Action path constants for the game features, in the same "module/action" form as ActionSchema.
 * Most sit under qianghao3/ and gameCenter/, with single entries under client/, resource/ and
 * syjh/ and two under message/. The gameCenter/ prefix also appears in ActionSchemaMember, so
 * check a new path against all three classes before adding it.
 */
package com.rallara.protocal.action;

public class ActionSchemaGame {

	/**
	 * Empty constructor; every member is static, so nothing here needs an instance and
	 * constructing one has no effect.
	 */
	public ActionSchemaGame() {

	}

	/**
	 * 客户端上报
	 */
	public final static String ACTION_CLIENT_REPORT = "client/report";

	/**
	 * 开服信息列表
	 */
	public final static String ACTION_KAIFU_LIST = "qianghao3/gameserverlist";

	/**
	 * 开服信息
	 */
	public final static String ACTION_KAIFU_INFO = "qianghao3/gameserverinfo";

	/**
	 * 游戏详情
	 */
	public final static String ACTION_GAME_DETAIL = "qianghao3/gameinfo";

	/**
	 * 用户抢号
	 */
	public final static String ACTION_USER_QIANGHAO = "qianghao3/userqianghao";

	/**
	 * 资讯列表
	 */
	public final static String ACTION_NEWS_LIST = "qianghao3/newslist";

	/**
	 * 抢号列表
	 */
	public final static String ACTION_QIANGHAO_LIST = "qianghao3/qianghaolist";

	/**
	 * 检查用户是否存在
	 */
	public final static String ACTION_CHECK_EXIST = "qianghao3/checkexist";

	/**
	 * 盼按钮操作
	 */
	public final static String ACTION_RESOURCE_ADDFEEL = "resource/addfeel";

	/**
	 * 资讯信息
	 */
	public final static String ACTION_NEWS_INFO = "qianghao3/newsinfo";

	/**
	 * 抢号详情
	 */
	public final static String ACTION_QIANGHAO_INFO = "qianghao3/qianghaoinfo";

	/**
	 * 删除抢号
	 */
	public final static String ACTION_QIANGHAO_DELUSERQH = "qianghao3/deluserqh";

	// syjh
	/**
	 * 抢号
	 */
	public final static String ACTION_GRAB = "syjh/action";

	// 消息
	/**
	 * 消息列表
	 */
	public final static String ACTION_MESSAGE_LIST = "message/msglist";

	/**
	 * Shares the message/ prefix with ACTION_MESSAGE_LIST here and with the message/ paths in
	 * ActionSchema (message/update, message/users, message/dialog and others), so both classes
	 * draw on one path namespace.
	 */
	public final static String ACTION_MESSAGE_STATUS = "message/flgcmsgstatus";

	/* 游戏中心接口 */

	//获取配置
	public static final String ACTION_GAME_CENTER_UPDATE = "gameCenter/update";
	
	/* 获取列表 */
	public static final String ACTION_GAME_CENTER_LIST = "gameCenter/list";

	/* 获取推荐列表 */
	public static final String ACTION_GAME_CENTER_RECOMMEND = "gameCenter/recommend";

	/* 获取头条 */
	public static final String ACTION_GAME_CENTER_TOP = "gameCenter/top";

	/* 获取专区信息 */
	public static final String ACTION_GAME_CENTER_COLUM = "gameCenter/column";
	
	/*获取资源*/
	public static final String ACTION_GAME_CENTER_RESOURCE = "gameCenter/resource";

	/*获取资源详情*/
	public static final String ACTION_GAME_CENTER_RES_DETAIL = "gameCenter/resDetail";
	
	/*获取作者信息*/
	public static final String ACTION_GAME_CENTER_AUTHOR_INFO = "gameCenter/authorInfo";
	
	/* 预定游戏 */
	public static final String ACTION_GAME_BOOK = "gameCenter/bookGame";
	
	/* 获取我的游戏列表  */
	public static final String ACTION_GAME_CENTER_MYGAME = "gameCenter/myGame";

	/* 预定列表游戏信息查询接口 */
	public static final String ACTION_GAME_BOOK_LIST = "gameCenter/bookGameList";
}
