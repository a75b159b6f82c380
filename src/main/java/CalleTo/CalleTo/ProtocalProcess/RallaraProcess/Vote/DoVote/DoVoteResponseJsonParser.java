/*
 * Decodes the vote response from raw bytes. The constructor passes the bytes to the base parser,
 * creates the result object, then calls parseData. parseData runs the base fetch steps, copies
 * code, tips and uid into the common result, and hands over to parserVote. parserVote copies the
 * voteInfo scalars as strings and turns each voteList entry into a VoteInfo appended to the
 * result's list.
 */
package CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Vote.DoVote;

import CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Forum.PostsDetial.VoteInfo;
import CalleTo.CalleTo.ProtocalUtil.DataCollection;
import CalleTo.CalleTo.ProtocalUtil.JsonParserBase;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * @目的： 投票请求反回协议解析类
 */
public class DoVoteResponseJsonParser extends JsonParserBase{
	
	protected final String LABEL_TAG_VOTEINFO = "voteInfo";
	protected final String LABEL_VOTE_ENDTIME = "endtime";
	protected final String LABEL_VOTE_VOTETIMES = "voteTimes";
	protected final String LABEL_VOTE_VOTETYPE = "voteType";
	protected final String LABEL_VOTE_ISVOTE = "isVoted";
	protected final String LABEL_VOTE_STOPVOTE = "stopVote";
	protected final String LABEL_VOTE_VIEWRESRIGHT = "viewResRight";
	protected final String LABEL_TAG_VOTE_LIST = "voteList";
	protected final String LABEL_VOTE_VID = "vid";
	protected final String LABEL_VOTE_TID = "tid";
	protected final String LABEL_VOTE_TEXT = "text";
	protected final String LABEL_VOTE_MEMBER_COUNT = "memberCount";
	protected final String LABEL_VOTE_PERCENT = "percent";	
	
	
	public DoVoteResponseData mDoVoteResponseData;

	public DoVoteResponseJsonParser(DataCollection aDataSource, byte[] datas)
			throws Exception {
		super(aDataSource, datas);
		// Must come before parseData, which writes into this object; moved after it, parsing would
		// throw a NullPointerException.
		mDoVoteResponseData = new DoVoteResponseData();
		parseData();
	}

	@Override
	public void parseData() throws Exception {
		fetchCommand();
		fetchResult();
		fetchServiceInfo();	
		fetchQPropertiesInfo();
		mDoVoteResponseData.commonResult.code = result.code;
		mDoVoteResponseData.commonResult.tips = result.tips;
		mDoVoteResponseData.commonResult.uid = iDataSource.getServiceInfo().uid;
		parserVote();
	}
	
	private void parserVote() throws Exception {
		// A reply without voteInfo leaves the ThreadVoteInfo defaults untouched and is not an
		// error.
		if (jsonObject.has(LABEL_TAG_VOTEINFO)) {
			JSONObject jVoteInfo = jsonObject.getJSONObject(LABEL_TAG_VOTEINFO);
			if (jVoteInfo != null) {
				// Once voteInfo is present, each of these six keys is required, since getString
				// throws when a key is absent.
				mDoVoteResponseData.voteInfo.endTime = jVoteInfo.getString(LABEL_VOTE_ENDTIME);
				mDoVoteResponseData.voteInfo.voteTimes = jVoteInfo.getString(LABEL_VOTE_VOTETIMES);
				mDoVoteResponseData.voteInfo.voteType = jVoteInfo.getString(LABEL_VOTE_VOTETYPE);
				mDoVoteResponseData.voteInfo.isVoted = jVoteInfo.getString(LABEL_VOTE_ISVOTE);
				mDoVoteResponseData.voteInfo.stopVote = jVoteInfo.getString(LABEL_VOTE_STOPVOTE);
				mDoVoteResponseData.voteInfo.viewResRight = jVoteInfo.getString(LABEL_VOTE_VIEWRESRIGHT);
				// voteList is required as well; getJSONArray throws if it is missing.
				JSONArray jVoteList = jVoteInfo.getJSONArray(LABEL_TAG_VOTE_LIST);
				if (jVoteList != null) {
					int aSize = jVoteList.length();
					// Entries keep their array order. A list of two options yields two VoteInfo
					// objects appended to the end of voteLists, first one, then the second.
					for (int n = 0; n < aSize; n++) {
						VoteInfo aVote = new VoteInfo();
						JSONObject jVote = jVoteList.getJSONObject(n);
						aVote.vid = jVote.getString(LABEL_VOTE_VID);
						aVote.tid = jVote.getString(LABEL_VOTE_TID);
						aVote.text = jVote.getString(LABEL_VOTE_TEXT);
						aVote.memberCount = jVote.getString(LABEL_VOTE_MEMBER_COUNT);
						aVote.percent = jVote.getString(LABEL_VOTE_PERCENT);
						mDoVoteResponseData.voteInfo.voteLists.add(aVote);
					}
				}
			}
		}
	}
}
