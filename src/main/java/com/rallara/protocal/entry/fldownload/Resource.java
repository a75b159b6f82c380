/*
 * Serializable record for one downloadable resource, combining an older field set with fields
 * marked as coming from a newer interface. Every String field starts as "" except downCount, which
 * starts as "1"; isShow and status are non-string flags that start as false and 0.
 */
package com.rallara.protocal.entry.fldownload;

import java.io.Serializable;

public class Resource implements Serializable {
	/**
	 * Kept at 1; changing it makes previously serialized instances fail to deserialize.
	 */
	private static final long serialVersionUID = 1L;
	/** 标签1*/
	public String elementApn = "";
	/** 标签2*/
	public String elementDesc = "";
	/** 标签3*/
	public String elementType = "";
	/** 目录类型：0普通目录 1有共同属性目录 2有主目录 3有主目录及共同属性目录*/
	public String floderType = "";
	public String imageHeigth = "";
	public String imageWidth = "";
	/** 资源原价*/
	public String oldPrice = "";
	/** 包名*/
	public String packageName = "";
	public String payInfo = "";
	/** 更新排名*/
	public String rankChange = "";
	public String recommedState = "";
	public String relateItemId = "";
	/** 预约上次排行*/
	public String reservation = "";
	/** 资源价格*/
	public String resourcePrice = "";
	public String shareTip = "";
	public String subjectPreview = "";
	/** 后缀*/
	public String suffix = "";
	public String uuid = "";
	/** 版本号*/
	public String version = "";
	/** 新接口字段*/
	public String artist = "";
	public String code = "";
	public String elementId = "";
	public String language = "";
	public String outLinkurl = "";
	public String payment = "";
	public String price = "";
	public String rechargeindex = "";	
	
	public String level = "";
	public String audition = "";
	public String brief = "";
	public String columnId = "";
	public String commentCount = "";
	/**
	 * Unlike the other strings this starts as "1", which is what a reader sees when no count is
	 * assigned.
	 */
	public String downCount = "1";
	public String downloadUrl = "";
	public String elementLogo5 = "";
	public String itemId = "";
	public String logourl = "";
	public String name = "";
	public String size = "";
	public String updateTime = "";

	
	/** 迷你包包名*/
	public String miniPackage = "";
	/** 迷你包大小*/
	public String miniPackageSize = "";
	/** 挖宝省流量信息*/
	public String saveSize = "";
	
	
	
	/**悬浮tips在页面中 是否显示  */
	public boolean isShow = false;
	
	public int status = 0;
	
	
	
	
	public Resource(){
		
	}
	
}
