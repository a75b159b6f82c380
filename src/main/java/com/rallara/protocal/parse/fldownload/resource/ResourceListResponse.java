/*
 * Parses a resource listing response. The optional "resource" and "topAdv" arrays fill
 * resourceList and topAdvList, and an optional "gameCounts" string replaces the "0" default.
 * ParserUtil.fetchResource decodes each resource element, and the local fetchAdv copies nine
 * string fields from each advertisement element.
 */
package com.rallara.protocal.parse.fldownload.resource;

import com.rallara.protocal.entry.fldownload.Resource;
import com.rallara.protocal.entry.fldownload.TopAdv;
import com.rallara.protocal.info.base.DataCollection;
import com.rallara.protocal.parse.base.FlResponseBase;
import com.rallara.protocal.parse.util.ParserUtil;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ResourceListResponse extends FlResponseBase {

	public String gameCounts = "0";
	public ArrayList<TopAdv> topAdvList = null;
	public ArrayList<Resource> resourceList = null;

	public ResourceListResponse(DataCollection iDataCollection) {
		super(iDataCollection);

		// Both lists start empty, so an absent array leaves an empty list rather than null.
		topAdvList = new ArrayList<TopAdv>();
		resourceList = new ArrayList<Resource>();
	}

	@Override
	protected void fetchData() {

		// The three sections are read in order inside one try block. An error in the resource
		// array therefore skips topAdv and gameCounts, and an error in topAdv skips gameCounts.
		try {
			if (iRootJsonNode.has("resource")) {
				fetchResourceList();
			}

			if (iRootJsonNode.has("topAdv")) {
				fetchAdvList();
			}
			if (iRootJsonNode.has("gameCounts")) {
				gameCounts = iRootJsonNode.getString("gameCounts");
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	private void fetchResourceList() throws JSONException {
		JSONArray jsonArray = iRootJsonNode.getJSONArray("resource");
		int size = jsonArray.length();
		for (int i = 0; i < size; ++i) {
			JSONObject jsonObject = jsonArray.getJSONObject(i);
			Resource resource = ParserUtil.fetchResource(jsonObject);
			resourceList.add(resource);
		}
	}

	private void fetchAdvList() throws JSONException {
		JSONArray jsonArray = iRootJsonNode.getJSONArray("topAdv");
		int size = jsonArray.length();
		for (int i = 0; i < size; ++i) {
			JSONObject jsonObject = jsonArray.getJSONObject(i);
			TopAdv topAdv = fetchAdv(jsonObject);
			topAdvList.add(topAdv);
		}
	}

	/**
	 * getString throws on any absent key, so one incomplete advertisement ends fetchAdvList and
	 * keeps only the entries parsed before it.
	 */
	private TopAdv fetchAdv(JSONObject jsonObject) throws JSONException {
		TopAdv topAdv = new TopAdv();

		topAdv.brief = jsonObject.getString("brief");
		topAdv.elementType = jsonObject.getString("elementType");
		topAdv.forward = jsonObject.getString("forward");
		topAdv.itemId = jsonObject.getString("itemId");
		topAdv.logourl = jsonObject.getString("logourl");
		topAdv.name = jsonObject.getString("name");
		topAdv.source = jsonObject.getString("source");
		topAdv.uuid = jsonObject.getString("uuid");
		topAdv.columnId = jsonObject.getString("columnId");

		return topAdv;
	}

}
