/*
 * Fills one GameInfo from a game-detail reply. fetchData runs only when the root has a "gameInfo"
 * object. fetchGameInfo first copies that object's scalar fields. It then appends preview URL
 * lists from the same object, and the recommended-resource and feel lists from the root node. Each
 * required key that is missing throws JSONException, and the single catch in fetchData ends
 * parsing there. gameInfo is left holding whatever was copied before the failure.
 */
package com.rallara.protocal.parse.flgame.detail;

import com.rallara.protocal.entry.fldownload.Resource;
import com.rallara.protocal.entry.flgame.GameFeelInfo;
import com.rallara.protocal.entry.flgame.GameInfo;
import com.rallara.protocal.info.base.DataCollection;
import com.rallara.protocal.parse.base.FlResponseBase;
import com.rallara.protocal.parse.util.ParserUtil;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GameDetailResponse extends FlResponseBase {
	
	/**
	 * Created eagerly, so callers get a non-null object with default fields even when the reply
	 * has no "gameInfo".
	 */
	public GameInfo gameInfo = new GameInfo();
	
	public GameDetailResponse(DataCollection iDataSource) {
		super(iDataSource);
	}

	@Override
	protected void fetchData() {
		try {
			if (iRootJsonNode.has("gameInfo")) {
				fetchGameInfo();
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}
	
	private void fetchGameInfo() throws JSONException {
		JSONObject gameInfoTree = iRootJsonNode.getJSONObject("gameInfo");
		
		// Every scalar key from here down is required. The first missing one stops all later
		// fields and lists from being filled.
		gameInfo.commentCount = gameInfoTree.getString("commentCount");
		gameInfo.memberIsBook = gameInfoTree.getString("memberIsBook");
		gameInfo.description = gameInfoTree.getString("description");
		gameInfo.downCount = gameInfoTree.getString("downCount");
		gameInfo.downUrl = gameInfoTree.getString("downUrl");
		gameInfo.icon =gameInfoTree.getString("icon");
		gameInfo.itemId = gameInfoTree.getString("itemId");
		gameInfo.level = gameInfoTree.getString("level");
		gameInfo.name = gameInfoTree.getString("name");
		gameInfo.packageName = gameInfoTree.getString("packageName");
		gameInfo.security = gameInfoTree.getString("security");
		gameInfo.size = gameInfoTree.getString("size");
		gameInfo.updateTime = gameInfoTree.getString("updateTime");
		gameInfo.version = gameInfoTree.getString("version");
		gameInfo.type = gameInfoTree.getString("type");
		
		gameInfo.isRecommend = gameInfoTree.getString("isRecommend");
		gameInfo.isQianghao = gameInfoTree.getString("isQianghao");
		gameInfo.isAddFeel = gameInfoTree.getString("isAddFeel");
		gameInfo.isNews = gameInfoTree.getString("isNews");
		gameInfo.isGonglve = gameInfoTree.getString("isGonglve");
		
		gameInfo.isAllowDownload = gameInfoTree.getString("isAllowDownload");
		gameInfo.reservation = gameInfoTree.getString("reservation");

		
		// The order matters for partial results. Both preview lists are optional, but recommendRes
		// and feelList are read with getJSONArray. If either is missing, it throws and skips
		// everything after it.
		fetchPreView(gameInfoTree);
		fetchBigView(gameInfoTree);
		fetchResourceList();
		fetchFeelList();
	}
	
	private void fetchPreView(JSONObject gameInfoTree) throws JSONException {
		if(gameInfoTree.has("preview")){
			JSONArray arrayPreview = gameInfoTree.getJSONArray("preview");
			int length = arrayPreview.length();
			for (int i = 0; i < length; i++) {
				// optString returns an empty string for a null or non-string slot instead of
				// throwing, so one odd element does not stop the list.
				gameInfo.previewLis.add(arrayPreview.optString(i));
			}
		}
	}
	
	private void fetchBigView(JSONObject gameInfoTree) throws JSONException {
		if(gameInfoTree.has("bigPreview")){
			JSONArray arrayBPreview = gameInfoTree.getJSONArray("bigPreview");
			int length = arrayBPreview.length();
			for (int i = 0; i < length; i++) {
				gameInfo.previewListBig.add(arrayBPreview.optString(i));
			}
		}
	}

	private void fetchResourceList() throws JSONException {
		// Read from the root node, not from the gameInfo object. Each entry is mapped by
		// ParserUtil and appended in array order.
		JSONArray arrayResponse = iRootJsonNode.getJSONArray("recommendRes");
		int resourceCount = arrayResponse.length();
		for (int i = 0; i < resourceCount; i++) {
			JSONObject resourceDetailObject = arrayResponse.getJSONObject(i);
			Resource resource = ParserUtil.fetchGameInfoResource(resourceDetailObject);
			gameInfo.resourceList.add(resource);
		}
	}
	
	private void fetchFeelList() throws JSONException {
		// Also read from the root node. Each entry needs both "feel" and "level", or the loop
		// stops at that entry.
		JSONArray arrayAllResource = iRootJsonNode.getJSONArray("feelList");		 
		int length = arrayAllResource.length();
		for (int i = 0; i < length; i++) {
			JSONObject accountObject = arrayAllResource.getJSONObject(i);
			GameFeelInfo feel = fetchFeel(accountObject);
			gameInfo.feelList.add(feel);
		}
	}
	
	private GameFeelInfo fetchFeel(JSONObject accountObject) throws JSONException {
		GameFeelInfo feel = new GameFeelInfo();
		feel.feel = accountObject.getString("feel");
		feel.level = accountObject.getString("level");
		return feel;
	}

}
