/*
 * Parses the attach/upload response bytes into an UploadImageResponseData as soon as the parser is
 * constructed. The inherited fetch steps run first. Then code and tips are copied from the
 * inherited result, and uid from the data source's service info, into commonResult. Last, attachid
 * is read if an attachInfo object is present.
 */
package CalleTo.CalleTo.ProtocalProcess.RallaraProcess.UploadImage;

import CalleTo.CalleTo.ProtocalProcess.TagDef.UserTagDef;
import CalleTo.CalleTo.ProtocalUtil.DataCollection;
import CalleTo.CalleTo.ProtocalUtil.JsonParserBase;

import org.json.JSONObject;

public class UploadImageResponseJsonParser  extends JsonParserBase implements UserTagDef 
{
	public final String TAG_ATTACHINFO = "attachInfo";
	
	public final String LABEL_ATTACHINFO_ATTACHID = "attachid";
	
	public UploadImageResponseData uploadImageResponseData = null;
	
	public UploadImageResponseJsonParser(DataCollection dataSource, byte[] datas)  throws Exception
	{
		super(dataSource,datas);
		
		this.uploadImageResponseData = new UploadImageResponseData();
		
		// Parsing runs inside the constructor, so any exception from parseData propagates out of
		// new, and a constructed parser already holds its result.
		this.parseData();
	}

	@Override
	public void parseData() throws Exception
	{
		this.fetchCommand();
		this.fetchResult();
		this.fetchServiceInfo();
		this.fetchQPropertiesInfo();

		this.uploadImageResponseData.commonResult.code = this.result.code;	
		this.uploadImageResponseData.commonResult.tips = this.result.tips;
		this.uploadImageResponseData.commonResult.uid  = iDataSource.getServiceInfo().uid;
		
		// Without attachInfo, attachid keeps its empty default. With it, getString throws if the
		// attachid key is missing.
		if (jsonObject.has(TAG_ATTACHINFO))
		{
			JSONObject jAttachInfo = jsonObject.getJSONObject(TAG_ATTACHINFO);
			this.uploadImageResponseData.attachInfo.attachid = jAttachInfo.getString(LABEL_ATTACHINFO_ATTACHID);		
		}
	}

	public UploadImageResponseData  getUploadImageResult()
	{
		return this.uploadImageResponseData;
	}
}
