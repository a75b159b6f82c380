/*
 * Serializable container for a game's detail data: latest-version fields, history-version fields,
 * a group of "0"/"1" flag strings and four lists. The flags are Strings that start as "0", so
 * callers compare text rather than booleans. Every list is created with the object, so code can
 * add to or iterate it without a null check; resourceList reuses the download Resource type.
 */
package com.rallara.protocal.entry.flgame;

import com.rallara.protocal.entry.fldownload.Resource;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 游戏详情参数实体类
 */
public class GameInfo implements Serializable {
	/**
	 * Kept at 1; changing it breaks reading instances serialized before the change.
	 */
	private static final long serialVersionUID = 1L;
	// 最新版信息
	public String itemId = "";
	public String name = "";
	public String icon = "";
	public String level = "";
	public String commentCount = "";
	public String memberIsBook = "";
	public String size = "";
	public String updateTime = "";
	public String downCount = "";
	public String security = "";
	public String description = "";
	// 历史版本信息
	public String packageName = "";
	public String version = "";
	public String downUrl = "";
	
	/** 游戏分类标识*/
	public String type = "";
	
	/** 是否为推荐游戏  (0：普通 1：推荐 )*/
	public String isRecommend = "0";
	/** 是否为抢号器游戏 (0:普通   1：强号器游戏 ) */
	public String isQianghao = "0";
	/** 是否为培养游戏 (0:普通   1：培养游戏 ) */
	public String isAddFeel = "0";
	/** 是否为资讯游戏 (0:普通   1：资讯游戏  ) */
	public String isNews = "0";
	/** 是否为攻略游戏 (0:普通   1：攻略游戏  ) */
	public String isGonglve = "0";
	/** 是否支持直接下载 (0:支持，直接显示下载   1： 不支持，需要跳转) */
	public String isAllowDownload = "0";	
	/** 预约标识 */
	public String reservation = "0";	

	// 图片路径
	public ArrayList<String> previewLis = new ArrayList<String>();
	/** 大的预览图列表*/
	public ArrayList<String> previewListBig = new ArrayList<String>();
	//关联信息列表
	public ArrayList<Resource> resourceList = new ArrayList<Resource>();
	//飞觉信息列表
	public ArrayList<GameFeelInfo> feelList = new ArrayList<GameFeelInfo>();

}
