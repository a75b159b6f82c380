/*
 * Parses the reply to a group/doinvitejoin request as part of construction, so exceptions from
 * parsing leave the constructor. parseData runs the four fetch steps in order, then copies the
 * result code, tips and service uid into mApproveResponseData.
 */
package CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Group.DoInvite;

import CalleTo.CalleTo.ProtocalUtil.DataCollection;
import CalleTo.CalleTo.ProtocalUtil.JsonParserBase;

public class DoInviteResponseJsonParser extends JsonParserBase {

	public DoInviteResponseData mApproveResponseData = new DoInviteResponseData();

	public DoInviteResponseJsonParser(DataCollection dataSource, byte[] datas) throws Exception {
		super(dataSource, datas);
		this.parseData();
	}

	@Override
	public void parseData() throws Exception {

		fetchCommand();
		fetchResult();
		fetchServiceInfo();
		fetchQPropertiesInfo();

		mApproveResponseData.commonResult.code = result.code;
		mApproveResponseData.commonResult.tips = result.tips;
		mApproveResponseData.commonResult.uid = iDataSource.getServiceInfo().uid;
	}

}
