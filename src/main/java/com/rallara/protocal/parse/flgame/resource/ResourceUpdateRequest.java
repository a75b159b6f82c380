/*
 * Builds an update request that reports installed packages. getCommandInfo turns each
 * InstalledResource into a JSON object of five fields and sends them all as one array under
 * "installedResource".
 */
package com.rallara.protocal.parse.flgame.resource;

import com.rallara.protocal.entry.fldownload.InstalledResource;
import com.rallara.protocal.info.base.DataCollection;
import com.rallara.protocal.parse.base.FlRequestBase;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ResourceUpdateRequest extends FlRequestBase {

	/**
	 * Starts null. The caller must assign a list before the body is built, because the loop
	 * iterates it directly. An empty list sends an empty array.
	 */
	public ArrayList<InstalledResource> installedResourceList = null;
	
	public ResourceUpdateRequest(DataCollection iDataSource) {
		super(iDataSource);
		mAction = "gameCenter/update";
	}

	@Override
	protected JSONObject getCommandInfo() {
		
		JSONObject jsonBody = null;
		try {
			JSONArray jsonArray = new JSONArray();
			// Array order follows list order, and duplicate resources are sent as separate
			// entries.
			for (InstalledResource resource : installedResourceList) {
				JSONObject jsonObject = new JSONObject();
				jsonObject.put("name", resource.name);
				jsonObject.put("packageMd5", resource.packageMd5);
				jsonObject.put("packageName", resource.packageName);
				jsonObject.put("suffix", resource.suffix);
				jsonObject.put("version", resource.version);
				
				jsonArray.put(jsonObject);
			}
			
			jsonBody = new JSONObject();
			jsonBody.put("installedResource", jsonArray);
		} catch (JSONException e) {
			e.printStackTrace();
			// Any put failure discards the whole body, not just the bad entry.
			jsonBody = null;
		}
		
		return jsonBody;
	}

}
