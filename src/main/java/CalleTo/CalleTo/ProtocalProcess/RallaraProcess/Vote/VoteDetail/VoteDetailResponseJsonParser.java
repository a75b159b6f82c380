/*
 * Parses a vote-list reply inside its constructor. parseData runs the inherited fetch steps and
 * copies code, tips and the data source's uid into mVoteDetailResponseData. It then reads the
 * voteList array into VoteDetailInfo entries.
 */
package CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Vote.VoteDetail;

import CalleTo.CalleTo.ProtocalUtil.DataCollection;
import CalleTo.CalleTo.ProtocalUtil.JsonParserBase;

import org.json.JSONArray;
import org.json.JSONObject;

public class VoteDetailResponseJsonParser extends JsonParserBase{
    
	protected static final String TAG_VOTE_LIST = "voteList";
	protected static final String TAG_VOTE_LIST_CONTENT = "content";
	protected static final String TAG_VOTE_LIST_TIME = "time";
	
	public VoteDetailResponseData mVoteDetailResponseData = new VoteDetailResponseData();
	public VoteDetailResponseJsonParser(DataCollection dataSource, byte[] datas) throws Exception {
		super(dataSource, datas);
		parseData();
	}

	@Override
	public void parseData() throws Exception {
		fetchCommand();
		fetchResult();
		fetchServiceInfo();
		fetchQPropertiesInfo();

		mVoteDetailResponseData.commonResult.code = result.code;
		mVoteDetailResponseData.commonResult.tips = result.tips;
		mVoteDetailResponseData.commonResult.uid = iDataSource.getServiceInfo().uid;
		
		// Runs after the common result is set, so if the list parse throws, code and tips are
		// already filled in.
		parserVoteDetail();
		
	}
	

	private void parserVoteDetail() throws Exception{
		// A reply without voteList leaves the list empty instead of failing.
		if(jsonObject.has(TAG_VOTE_LIST)){
			JSONArray aList = jsonObject.getJSONArray(TAG_VOTE_LIST);
			
			if(aList != null){
				int aSize = aList.length();
				
				// Entries are appended in array order, and the list is never cleared, so a second
				// parseData call would add them again. For example, two array items give two
				// entries.
				for(int i=0;i<aSize;i++){
					VoteDetailInfo aVoteDetailInfo = new VoteDetailInfo();
					
					JSONObject aVoteDetail = aList.getJSONObject(i);
					// getString throws if content or time is missing, which aborts the parse with
					// the earlier entries already added.
					aVoteDetailInfo.content = aVoteDetail.getString(TAG_VOTE_LIST_CONTENT);
					aVoteDetailInfo.time = aVoteDetail.getString(TAG_VOTE_LIST_TIME);
					
					mVoteDetailResponseData.voteDetailInfoList.add(aVoteDetailInfo);
				}
			}
			
		}

	}
	
}
