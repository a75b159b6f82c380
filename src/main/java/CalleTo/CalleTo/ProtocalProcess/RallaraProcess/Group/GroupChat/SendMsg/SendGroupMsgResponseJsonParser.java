/*
 * Parses the reply to a group chat send into mSendGroupMsgResponseData as soon as the parser is
 * constructed. It copies code and tips from the base-class result, uid from the data source, and
 * serverTime and chatId from the parsed response object.
 */
package CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Group.GroupChat.SendMsg;

import CalleTo.CalleTo.ProtocalUtil.DataCollection;
import CalleTo.CalleTo.ProtocalUtil.JsonParserBase;

// 解析json数据格式的返回包
public class SendGroupMsgResponseJsonParser extends JsonParserBase {
	/**
	 * 服务器时间的标签
	 */
	protected static final String LABEL_SERVERTIME = "serverTime";

	/**
	 * 返回包
	 */
	public SendGroupMsgResponseData  mSendGroupMsgResponseData = new SendGroupMsgResponseData();

	public SendGroupMsgResponseJsonParser(DataCollection dataSource, byte[] datas)
			throws Exception {
		super(dataSource, datas);
		// Called here, after super returns, because the response data field is only initialized at
		// that point.
		parseData();
	}

	@Override
	public void parseData() throws Exception {
		this.fetchCommand();
		this.fetchResult();
		this.fetchServiceInfo();
		this.fetchQPropertiesInfo();


		mSendGroupMsgResponseData.mCommonResult.code = this.result.code;
		mSendGroupMsgResponseData.mCommonResult.tips = this.result.tips;
		mSendGroupMsgResponseData.mCommonResult.uid = iDataSource.getServiceInfo().uid;
		mSendGroupMsgResponseData.serverTime = this.jsonObject.getString(LABEL_SERVERTIME);
		mSendGroupMsgResponseData.chatId = this.jsonObject.getString("chatId");
	}
}
