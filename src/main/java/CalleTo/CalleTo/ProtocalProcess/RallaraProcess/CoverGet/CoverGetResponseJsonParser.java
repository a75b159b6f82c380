/*
 * Parses a cover/get response from raw bytes into a CoverGetResponseData as soon as the parser is
 * constructed. It first calls the inherited fetch steps for command, result, service info and
 * qproperties. It then copies the result code and tips, and takes the uid from the data source. If
 * the response has a cover object, that object fills the cover record.
 */
package CalleTo.CalleTo.ProtocalProcess.RallaraProcess.CoverGet;

import CalleTo.CalleTo.ProtocalUtil.DataCollection;
import CalleTo.CalleTo.ProtocalUtil.JsonParserBase;

import org.json.JSONObject;

public class CoverGetResponseJsonParser extends JsonParserBase {
	protected final String TAG_COVER = "cover";
	
	protected final String LABEL_COVER_BEGINTIME = "beginTime";
	protected final String LABEL_COVER_ENDTIME = "endTime";
	protected final String LABEL_COVER_BGPICTYPE = "bgPicType";
	protected final String LABEL_COVER_BGPIC = "bgPic";
	protected final String LABEL_COVER_TEXTPICTYPE = "textPicType";
	protected final String LABEL_COVER_TEXTPIC = "textPic";
	protected final String LABEL_COVER_LOGOPICTYPE = "logoPicType";
	protected final String LABEL_COVER_LOGOPIC = "logoPic";
	
	public CoverGetResponseData coverGetResponseData;

	public CoverGetResponseJsonParser(DataCollection dataSource, byte[] datas) throws Exception {
		super(dataSource, datas);

		coverGetResponseData = new CoverGetResponseData();
        
		// Parsing runs inside the constructor, after the result object exists, so a malformed
		// response throws from new and no parser is returned.
		parseData();
	}

	public void parseData() throws Exception {
		fetchCommand();

		fetchResult();

		fetchServiceInfo();
		fetchQPropertiesInfo();

		coverGetResponseData.commonResult.code = result.code;
		coverGetResponseData.commonResult.tips = result.tips;
		coverGetResponseData.commonResult.uid = iDataSource.getServiceInfo().uid;

		// Without a cover key the cover keeps its empty strings; with it, getString throws if any
		// of the eight labels is absent.
		if(jsonObject.has(TAG_COVER)) {
			JSONObject jResourse = jsonObject.getJSONObject(TAG_COVER);
			
			CoverGetResponseData.Cover cover = coverGetResponseData.cover;
			
			cover.beginTime = jResourse.getString(LABEL_COVER_BEGINTIME);
			cover.endTime = jResourse.getString(LABEL_COVER_ENDTIME);
			cover.bgPicType = jResourse.getString(LABEL_COVER_BGPICTYPE);
			cover.bgPic = jResourse.getString(LABEL_COVER_BGPIC);
			cover.textPicType = jResourse.getString(LABEL_COVER_TEXTPICTYPE);
			cover.textPic = jResourse.getString(LABEL_COVER_TEXTPIC);
			cover.logoPicType = jResourse.getString(LABEL_COVER_LOGOPICTYPE);
			cover.logoPic = jResourse.getString(LABEL_COVER_LOGOPIC);
		}
	}
	
	public CoverGetResponseData getCoverGetResult() {
		return coverGetResponseData;
	}
}
