/*
 * Parses a news list reply during construction. parseData runs the base fetch steps and copies the
 * code, the tips and the data source's uid into mNewsListResponseData.commonResult. parserList
 * then walks the newsList array, turning each element into a NewsListItem that is appended to
 * newsListData in array order. Each element may carry a top story, a time and an untop array. Keys
 * that are missing are skipped, and the item keeps its defaults for them.
 */
package CalleTo.CalleTo.ProtocalProcess.Qianghaoqi.NewsList;

import CalleTo.CalleTo.ProtocalUtil.DataCollection;
import CalleTo.CalleTo.ProtocalUtil.JsonParserBase;

import org.json.JSONArray;
import org.json.JSONObject;

public class NewsListResponseJsonParser extends JsonParserBase
{
	/**
	 * These are the keys looked up in the reply, so renaming one changes which JSON fields are
	 * read.
	 */
	public static final String LABEL_NEWS_LIST          = "newsList";
	public static final String LABEL_NEWS_TIME 			= "time";
	public static final String LABEL_NEWS_TOP           = "top";
	public static final String LABEL_NEWS_UNTOP         = "untop";	
	public static final String LABEL_NEWS_ITEM_TITLE    = "title";	
	public static final String LABEL_NEWS_ITEM_ICON     = "icon";	
	public static final String LABEL_NEWS_ITEM_NEWSID   = "newsId";
	
    public NewsListResponseData        mNewsListResponseData = new NewsListResponseData();
    
    public NewsListResponseJsonParser(DataCollection aIDataSource, byte[] aJsonData) throws Exception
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
        
        mNewsListResponseData.commonResult.code = result.code;
        mNewsListResponseData.commonResult.tips = result.tips;
        mNewsListResponseData.commonResult.uid = iDataSource.getServiceInfo().uid;
        
        parserList();
    }// parseData end
    
	private void parserList() throws Exception {
	   
	    // A reply without newsList leaves newsListData empty rather than failing.
	    if(jsonObject.has(LABEL_NEWS_LIST) == true){
	    	
	    	JSONArray aJSONArray = jsonObject.getJSONArray(LABEL_NEWS_LIST);
	    	
	    	if ( aJSONArray != null ){
	    		
	    		int aSize = aJSONArray.length();
	    		
	    		for ( int i = 0 ; i < aSize ; i ++ )
	    		{
	    			
	    			JSONObject aItemJson = aJSONArray.getJSONObject(i);
	    			// Each element gets a fresh NewsListItem. An element with none of the three
	    			// keys still adds an item with an empty top story, a null time and no untop
	    			// entries.
	    			NewsListItem aNewsListItem = new NewsListItem();
	    			
	    			if ( aItemJson.has(LABEL_NEWS_TOP) == true ){
	    	    		
	    				JSONObject aTopItem     = aItemJson.getJSONObject(LABEL_NEWS_TOP);
	    				// Once top is present, title, icon and newsId are all required. org.json
	    				// getString throws on an absent key, which stops the whole parse.
	    				aNewsListItem.mTopItem.title = aTopItem.getString(LABEL_NEWS_ITEM_TITLE);
	    				aNewsListItem.mTopItem.icon = aTopItem.getString(LABEL_NEWS_ITEM_ICON);
	    				aNewsListItem.mTopItem.newsId = aTopItem.getString(LABEL_NEWS_ITEM_NEWSID);
	    			}
	    			
	    			
	    			if ( aItemJson.has(LABEL_NEWS_TIME) == true ){
	    				aNewsListItem.mTime = aItemJson.getString(LABEL_NEWS_TIME);
	    			}
	    			
	    			if ( aItemJson.has(LABEL_NEWS_UNTOP) == true ){
	    				
	    				// For example, an untop array of three objects yields three TopNews
	    				// entries in mUnTopItems, in the same order.
	    				JSONArray aUnTopArray = aItemJson.getJSONArray(LABEL_NEWS_UNTOP);
	    				int aItemSize = aUnTopArray.length();
	    				
	    				for (int j = 0; j < aItemSize; j++) {
	    					
	    					// TopNews is an inner class, so it must be created through the item it
	    					// belongs to.
	    					NewsListItem.TopNews mItemNews = aNewsListItem.new TopNews();
	    					
	    					JSONObject aUnTopItem = aUnTopArray.getJSONObject(j);
		    				mItemNews.title  = aUnTopItem.getString(LABEL_NEWS_ITEM_TITLE);
		    				mItemNews.icon   = aUnTopItem.getString(LABEL_NEWS_ITEM_ICON);
		    				mItemNews.newsId = aUnTopItem.getString(LABEL_NEWS_ITEM_NEWSID);
		    				
		    				aNewsListItem.mUnTopItems.add(mItemNews);
						}
	    				
	    			}
	    			
	    			// Items keep the order of the newsList array.
	    			mNewsListResponseData.newsListData.add(aNewsListItem);
	    		}
	    	}
	    	
	    }
	    
	}
}// class end
