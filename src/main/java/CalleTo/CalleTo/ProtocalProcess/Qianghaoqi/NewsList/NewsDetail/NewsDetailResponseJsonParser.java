/*
 * Parses a news detail reply during construction. parseData runs the base fetch steps and copies
 * the code, the tips and the data source's uid into mNewsResponseData.commonResult. Only then does
 * it call parserInfo, which copies the five article strings from the reply's newsinfo object into
 * newsInfo.
 */
package CalleTo.CalleTo.ProtocalProcess.Qianghaoqi.NewsList.NewsDetail;

import CalleTo.CalleTo.ProtocalUtil.DataCollection;
import CalleTo.CalleTo.ProtocalUtil.JsonParserBase;

import org.json.JSONObject;

public class NewsDetailResponseJsonParser extends JsonParserBase
{
    public NewsDetailResponseData        mNewsResponseData = new NewsDetailResponseData();
    
    public NewsDetailResponseJsonParser(DataCollection aIDataSource, byte[] aJsonData) throws Exception
    {
        super(aIDataSource, aJsonData);
        
        parseData();
    }// constructor end
    
    @Override
    public void parseData() throws Exception
    {
        fetchCommand();
        fetchResult();
        fetchServiceInfo();
        fetchQPropertiesInfo();
        
        mNewsResponseData.commonResult.code = result.code;
        mNewsResponseData.commonResult.tips = result.tips;
        mNewsResponseData.commonResult.uid = iDataSource.getServiceInfo().uid;

        parserInfo();
    }// parseData end
    
	/**
	 * With org.json, getJSONObject and getString throw when a key is absent. A reply that lacks
	 * newsinfo, or any of its five fields, therefore aborts the constructor after commonResult has
	 * been filled.
	 */
	private void parserInfo() throws Exception {
	    
		JSONObject aGameJson = jsonObject.getJSONObject("newsinfo");
		
		if ( aGameJson != null ){
			
			mNewsResponseData.newsInfo.title      = aGameJson.getString("title");
			mNewsResponseData.newsInfo.source     = aGameJson.getString("source");
			mNewsResponseData.newsInfo.newsimage  = aGameJson.getString("newsimage");
			mNewsResponseData.newsInfo.content    = aGameJson.getString("content");
			mNewsResponseData.newsInfo.time       = aGameJson.getString("time");

		}
	}
}// class end
