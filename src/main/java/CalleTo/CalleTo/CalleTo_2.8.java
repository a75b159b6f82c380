package CalleTo.CalleTo;

import CalleTo.Common.Logger;
import CalleTo.Common.ProtocalObserver;
import CalleTo.Common.SchemaDef;
import CalleTo.HttpUtil.HttpObserver;
import CalleTo.CalleTo.ProtocalProcess.Default.MemberInfo;
import CalleTo.CalleTo.ProtocalUtil.DataCollection;
import CalleTo.CalleTo.ProtocalUtil.PropertiesInfoCfgEngine;
import CalleTo.CalleTo.ProtocalUtil.QPropertiesInfo;
import CalleTo.CalleTo.ProtocalUtil.ServiceInfoCfgEngine;

import android.content.Context;

public class CalleTo_2 implements SchemaDef,HttpObserver
{
	public Context iContext=null;
	public DataCollection iDataSource=null;	//关键的数据对象

	public void Exception( Exception e,ProtocalObserver aObserver )
	{
		Logger.log("in_CalleTo","Exception");
		// Every exception reaches the observer as error code 2; the exception itself is not
		// logged.
		aObserver.onProtocalError(2);
		Logger.log("out_CalleTo","Exception");
	}
	/**
	 * http停止的时候调用
	 */
	public void OnStoped(){
		Logger.log("in_CalleTo", "Stop");
		Logger.log("out_CalleTo", "Stop");
	}
	
	/**
	 * Builds "uid - edition - subCoop - platform - product"; with no uid and fields 1, 2, 3, 4 it
	 * gives "0 - 1 - 2 - 3 - 4". iContext and iDataSource start null and must be set first.
	 */
	public String getActionLogModule() {
		Logger.log("in_CalleTo", "getActionLogModule");
		StringBuffer aTmp = new StringBuffer();
		String uid = ServiceInfoCfgEngine.getUid(iContext);
		// An empty uid is written as "0", so the first field is never blank.
		if(uid.length() == 0) uid = "0";
		aTmp.append(uid);
		aTmp.append(" - ");
		aTmp.append(this.iDataSource.getClientInfo().getEditionID());
		aTmp.append(" - ");
		aTmp.append(this.iDataSource.getClientInfo().getSubCoopID());
		aTmp.append(" - ");
		aTmp.append(this.iDataSource.getClientInfo().getPlatformID());
		aTmp.append(" - ");
		aTmp.append(this.iDataSource.getClientInfo().getProductId());
		Logger.log("out_CalleTo", "getActionLogModule");
		return aTmp.toString();
	}
	
	public void storeLoginInfo(MemberInfo aMemberInfo) {
		// Only nickname and memberId are filled in before writing.
		QPropertiesInfo iQPropertiesInfo = new QPropertiesInfo(iContext);
		iQPropertiesInfo.qnickname = aMemberInfo.nickname;
		iQPropertiesInfo.quid = aMemberInfo.memberId;
		PropertiesInfoCfgEngine.writeQPropertiesInfo(iContext, iQPropertiesInfo);
	}
	
	public void destoryLogin() {
		PropertiesInfoCfgEngine.destoryQPropertiesInfo(iContext);
	}	

}
