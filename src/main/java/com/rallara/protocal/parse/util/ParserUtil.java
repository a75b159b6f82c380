/*
 * Static helpers that turn one JSON object into a Resource or a Member by copying named keys one
 * by one with getString. No helper catches JSONException, so any missing key aborts the call and
 * the caller gets the exception instead of a partly filled object. Each Resource helper reads its
 * own key set, and fields it does not read keep whatever the Resource constructor gave them. Only
 * fetchResource changes data after reading it, swapping two ids for one element type.
 */
package com.rallara.protocal.parse.util;

import com.rallara.protocal.entry.fldownload.Resource;
import com.rallara.protocal.entry.ucenter.Member;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 解析辅助
 */
public class ParserUtil {

	/**
	 * 解析相关资源信息
	 */
	public static Resource fetchResource(JSONObject rJsonObject) throws JSONException {
		
		// Key strings such as "floderType", "imageHeigth" and "recommedState" are matched
		// literally, so they must be spelled exactly as the JSON spells them.
		Resource _resource = new Resource();
		
		_resource.audition = rJsonObject.getString("audition");
		_resource.brief = rJsonObject.getString("brief");
		_resource.columnId = rJsonObject.getString("columnId");
		_resource.commentCount = rJsonObject.getString("commentCount");
		_resource.downCount = rJsonObject.getString("downCount");
		_resource.downloadUrl = rJsonObject.getString("downloadUrl");
		
		_resource.elementApn = rJsonObject.getString("elementApn");
		_resource.elementDesc = rJsonObject.getString("elementDesc");
		_resource.elementType = rJsonObject.getString("elementType");
		_resource.floderType = rJsonObject.getString("floderType");
		_resource.imageHeigth = rJsonObject.getString("imageHeigth");
		_resource.imageWidth = rJsonObject.getString("imageWidth");
		_resource.itemId = rJsonObject.getString("itemId");
		_resource.level = rJsonObject.getString("level");
		_resource.logourl = rJsonObject.getString("logourl");
		_resource.elementLogo5 = rJsonObject.getString("elementLogo5");
		_resource.name = rJsonObject.getString("name");
		_resource.oldPrice = rJsonObject.getString("oldPrice");
		
		_resource.packageName = rJsonObject.getString("packageName");
		_resource.payInfo = rJsonObject.getString("payInfo");
		_resource.rankChange = rJsonObject.getString("rankChange");
		_resource.recommedState = rJsonObject.getString("recommedState");
		_resource.relateItemId = rJsonObject.getString("relateItemId");
		_resource.reservation = rJsonObject.getString("reservation");
		_resource.resourcePrice = rJsonObject.getString("resourcePrice");
		_resource.shareTip = rJsonObject.getString("shareTip");
		_resource.size = rJsonObject.getString("size");
		_resource.subjectPreview = rJsonObject.getString("subjectPreview");
		
		_resource.suffix = rJsonObject.getString("suffix");
		_resource.updateTime = rJsonObject.getString("updateTime");
		_resource.uuid = rJsonObject.getString("uuid");
		_resource.version = rJsonObject.getString("version");
		
		// 类型12时交换 itemId 与 relateItemId
		if("12".equals(_resource.elementType.trim())){
			String _tmep = _resource.relateItemId;
			_resource.relateItemId = _resource.itemId;
			_resource.itemId = _tmep;
		}
		
		// These keys are read after the swap, and a missing one still throws and discards the
		// whole resource.
		_resource.miniPackage = rJsonObject.getString("miniPackage");
		_resource.miniPackageSize = rJsonObject.getString("miniPackageSize");
		_resource.saveSize = rJsonObject.getString("saveSize");
		
		return _resource;
	}
	
	/**
	 * 飞流搜索关键字及热词
	 */
	public static Resource fetchResourceSearch(JSONObject rJsonObject) throws JSONException {
		
		// Search entries use a different key set from fetchResource, adding "artist", "code",
		// "language", "payment", "price", "outLinkurl" and "rechargeindex". No id swap is applied,
		// whatever the element type.
		Resource _resource = new Resource();
		
		_resource.artist = rJsonObject.getString("artist");
		_resource.code = rJsonObject.getString("code");
		_resource.columnId = rJsonObject.getString("columnId");
		_resource.downCount = rJsonObject.getString("downCount");
		_resource.elementId = rJsonObject.getString("elementId");
		_resource.elementType = rJsonObject.getString("elementType");
		
		_resource.itemId = rJsonObject.getString("itemId");
		_resource.language = rJsonObject.getString("language");
		_resource.level = rJsonObject.getString("level");
		_resource.logourl = rJsonObject.getString("logourl");
		_resource.name = rJsonObject.getString("name");
		_resource.outLinkurl = rJsonObject.getString("outLinkurl");
		_resource.packageName = rJsonObject.getString("packageName");
		_resource.payment = rJsonObject.getString("payment");
		_resource.price = rJsonObject.getString("price");
		_resource.rechargeindex = rJsonObject.getString("rechargeindex");
		_resource.recommedState = rJsonObject.getString("recommedState");
		_resource.shareTip = rJsonObject.getString("shareTip");
		_resource.size = rJsonObject.getString("size");
		_resource.updateTime = rJsonObject.getString("updateTime");
		_resource.version = rJsonObject.getString("version");
		
		return _resource;
	}
	
	public static Resource fetchGameInfoResource(JSONObject rJsonObject) throws JSONException {
		
		// Reads only four keys, and takes the id from lowercase "itemid", unlike the "itemId" key
		// used by the other helpers.
		Resource _resource = new Resource();
		
		_resource.logourl = rJsonObject.getString("logourl");
		_resource.name = rJsonObject.getString("name");
		_resource.itemId = rJsonObject.getString("itemid");
		_resource.packageName = rJsonObject.getString("packageName");
		
		return _resource;
	}
	
	public static Member fetchMember(JSONObject rJsonObject) throws JSONException {
		// Copies twenty profile keys, all read as strings, including counts such as "friendCounts"
		// and "gameCounts", so callers must parse any numbers themselves.
		Member member = new Member();
		
		member.accountCounts = rJsonObject.getString("accountCounts");
		member.accountType = rJsonObject.getString("accountType");
		member.birthdate = rJsonObject.getString("birthdate");
		member.bookCounts = rJsonObject.getString("bookCounts");
		member.cityid = rJsonObject.getString("cityid");
		member.displayNickname = rJsonObject.getString("displayNickname");
		member.displayUserface = rJsonObject.getString("displayUserface");
		member.email = rJsonObject.getString("email");
		member.friendCounts = rJsonObject.getString("friendCounts");
		member.gameCounts = rJsonObject.getString("gameCounts");
		member.gender = rJsonObject.getString("gender");
		member.isChecked = rJsonObject.getString("isChecked");
		member.mobilenum = rJsonObject.getString("mobilenum");
		member.nickname = rJsonObject.getString("nickname");
		member.provinceid = rJsonObject.getString("provinceid");
		member.signature = rJsonObject.getString("signature");
		member.sourceid = rJsonObject.getString("sourceid");
		member.userface = rJsonObject.getString("userface");
		member.username = rJsonObject.getString("username");
		member.uuid = rJsonObject.getString("uuid");
		
		return member;
		
	}
}
