package CalleTo.CalleTo;

import CalleTo.Common.Logger;
import CalleTo.Common.ProtocalObserver;
import CalleTo.Common.SchemaDef;
import CalleTo.Common.UrlDef;
import CalleTo.HttpUtil.ApnUtil;
import CalleTo.HttpUtil.HttpObserver;
import CalleTo.HttpUtil.HttpThread;
import CalleTo.HttpUtil.RequestPkg;
import CalleTo.CalleTo.ProtocalProcess.Qianghaoqi.Action.cancelBook.CancelBookActionReqesutData;
import CalleTo.CalleTo.ProtocalProcess.Qianghaoqi.Action.cancelBook.CancelBookActionRequestConstructor;
import CalleTo.CalleTo.ProtocalProcess.Qianghaoqi.AutoLogin.AutoLoginRequest;
import CalleTo.CalleTo.ProtocalProcess.Qianghaoqi.AutoLogin.AutoLoginRequestConstructor;
import CalleTo.CalleTo.ProtocalProcess.Qianghaoqi.ChangePass.ChangePassRequestData;
import CalleTo.CalleTo.ProtocalProcess.Qianghaoqi.ChangePass.ChangeRequestConstructor;
import CalleTo.CalleTo.ProtocalProcess.Qianghaoqi.Check.CheckVerification.CheckRequestConstructor;
import CalleTo.CalleTo.ProtocalProcess.Qianghaoqi.Check.CheckVerification.CheckVerificationRequestData;
import CalleTo.CalleTo.ProtocalProcess.Qianghaoqi.Check.RetryGetVerification.RetryGetCodeConstructor;
import CalleTo.CalleTo.ProtocalProcess.Qianghaoqi.Check.RetryGetVerification.RetryGetCodeRequestData;
import CalleTo.CalleTo.ProtocalProcess.Qianghaoqi.CheckXist.CheckXistRequestConstructor;
import CalleTo.CalleTo.ProtocalProcess.Qianghaoqi.DelGrab.DelGrabRequest;
import CalleTo.CalleTo.ProtocalProcess.Qianghaoqi.DelGrab.DelGrabRequestConstructor;
import CalleTo.CalleTo.ProtocalProcess.Qianghaoqi.DelMsg.DelMsgRequestConstructor;
import CalleTo.CalleTo.ProtocalProcess.Qianghaoqi.DelMsg.DelMsgRequestData;
import CalleTo.CalleTo.ProtocalProcess.Qianghaoqi.Detail.GameRequestConstructor;
import CalleTo.CalleTo.ProtocalProcess.Qianghaoqi.Detail.GameRequestData;
import CalleTo.CalleTo.ProtocalProcess.Qianghaoqi.EditPass.EditPassRequestData;
import CalleTo.CalleTo.ProtocalProcess.Qianghaoqi.EditPass.EditPassReuqestConstructor;
import CalleTo.CalleTo.ProtocalProcess.Qianghaoqi.NewsList.NewsDetail.NewsDetailRequestConstructor;
import CalleTo.CalleTo.ProtocalProcess.Qianghaoqi.NewsList.NewsDetail.NewsDetailRequestData;
import CalleTo.CalleTo.ProtocalProcess.Qianghaoqi.NewsList.NewsListRequestData;
import CalleTo.CalleTo.ProtocalProcess.Qianghaoqi.NewsList.NewsListRequestJsonConstructor;
import CalleTo.CalleTo.ProtocalProcess.Qianghaoqi.NickName.NickNameRequestConstructor;
import CalleTo.CalleTo.ProtocalProcess.Qianghaoqi.NickName.NickNameRequestData;
import CalleTo.CalleTo.ProtocalProcess.Qianghaoqi.ReccomendApp.RecommendAppListRequesetConstructor;
import CalleTo.CalleTo.ProtocalProcess.Qianghaoqi.ReccomendApp.RecommendAppListRequestData;
import CalleTo.CalleTo.ProtocalProcess.Qianghaoqi.Search.SearchResultRequestData;
import CalleTo.CalleTo.ProtocalProcess.Qianghaoqi.Search.SearchResultRequestJsonConstructor;
import CalleTo.CalleTo.ProtocalProcess.Qianghaoqi.SearchItemId.SearchItemIdRequestData;
import CalleTo.CalleTo.ProtocalProcess.Qianghaoqi.SearchItemId.SearchItemIdRequestJsonConstructor;
import CalleTo.CalleTo.ProtocalProcess.Qianghaoqi.SelfBook.SelfBookRequestData;
import CalleTo.CalleTo.ProtocalProcess.Qianghaoqi.SelfBook.SelfBookRequestJsonConstructor;
import CalleTo.CalleTo.ProtocalProcess.Qianghaoqi.SelfGrab.SelfGrabRequestData;
import CalleTo.CalleTo.ProtocalProcess.Qianghaoqi.SelfGrab.SelfGrabRequestJsonConstructor;
import CalleTo.CalleTo.ProtocalProcess.Qianghaoqi.ServerDetail.ServerDetailConstructor;
import CalleTo.CalleTo.ProtocalProcess.Qianghaoqi.ServerDetail.ServerDetailRequestData;
import CalleTo.CalleTo.ProtocalProcess.Qianghaoqi.ServerList.ServerListRequestConstructor;
import CalleTo.CalleTo.ProtocalProcess.Qianghaoqi.ServerList.ServerListRequestData;
import CalleTo.CalleTo.ProtocalProcess.Qianghaoqi.TaohaoList.TaohaoListRequesetConstructor;
import CalleTo.CalleTo.ProtocalProcess.Qianghaoqi.TaohaoList.TaohaoListRequestData;
import CalleTo.CalleTo.ProtocalProcess.Qianghaoqi.YinLogin.YinLoginRequest;
import CalleTo.CalleTo.ProtocalProcess.Qianghaoqi.YinLogin.YinLoginRequestConstructor;
import CalleTo.CalleTo.ProtocalUtil.DataCollection;

import android.content.Context;

// Private request methods: each builds a RequestPkg for one action,
// fills in its method, schema, URL and proxy, and starts an HttpThread to send it.
public class CalleTo_2 implements SchemaDef, HttpObserver {
	public Context iContext = null;
	
	public DataCollection iDataSource = null;
	
	
	
	
	private void requestCheckXist(ProtocalObserver aObserver, Object data) {
        Logger.log("in_CalleTo", "requestCheckXist");
        RequestPkg _SendPkg = new RequestPkg();
        _SendPkg.setMethod("POST");
        _SendPkg.setSchema(1063);
        _SendPkg.setUrl("http://api.example/qianghaoqi/interface.php");
        _SendPkg.setProxy(ApnUtil.getApnProxy(iContext));
        CheckXistRequestConstructor _RequestData = new CheckXistRequestConstructor(iDataSource);
        _SendPkg.setSendData(_RequestData.getProtocolByte());
        new HttpThread(iContext, this, _SendPkg, aObserver);
        Logger.log("out_CalleTo", "requestCheckXist");
    }
	
	private void requestDelGrab(ProtocalObserver aObserver, Object data) {
        Logger.log("in_CalleTo", "requestDelGrab");
        RequestPkg _SendPkg = new RequestPkg();
        _SendPkg.setMethod("POST");
        _SendPkg.setSchema(1062);
        _SendPkg.setUrl("http://api.example/qianghaoqi/interface.php");
        _SendPkg.setProxy(ApnUtil.getApnProxy(iContext));
        DelGrabRequestConstructor _RequestData = new DelGrabRequestConstructor(iDataSource, (DelGrabRequest) data);
        _SendPkg.setSendData(_RequestData.getProtocolByte());
        new HttpThread(iContext, this, _SendPkg, aObserver);
        Logger.log("out_CalleTo", "requestDelGrab");
	}
	
	
	private void requestNewsDetail(ProtocalObserver aObserver, Object data) {
        Logger.log("in_CalleTo", "requestNewsDetail");
        RequestPkg _SendPkg = new RequestPkg();
        _SendPkg.setMethod("POST");
        _SendPkg.setSchema(1061);
        _SendPkg.setUrl("http://api.example/qianghaoqi/interface.php");
        _SendPkg.setProxy(ApnUtil.getApnProxy(iContext));
        NewsDetailRequestConstructor _RequestData = new NewsDetailRequestConstructor(iDataSource, (NewsDetailRequestData) data);
        _SendPkg.setSendData(_RequestData.getProtocolByte());
        new HttpThread(iContext, this, _SendPkg, aObserver);
        Logger.log("out_CalleTo", "requestNewsDetail");
	}
	
	private void requestNewsList(ProtocalObserver aObserver, Object data) {
        Logger.log("in_CalleTo", "requestNewsList");
        RequestPkg _SendPkg = new RequestPkg();
        _SendPkg.setMethod("POST");
        _SendPkg.setSchema(1060);
        _SendPkg.setUrl("http://api.example/qianghaoqi/interface.php");
        _SendPkg.setProxy(ApnUtil.getApnProxy(iContext));
        NewsListRequestJsonConstructor _RequestData = new NewsListRequestJsonConstructor(iDataSource, (NewsListRequestData) data);
        _SendPkg.setSendData(_RequestData.getProtocolByte());
        new HttpThread(iContext, this, _SendPkg, aObserver);
        Logger.log("out_CalleTo", "requestNewsList");
	}
	
	private void requestRecommendApp(ProtocalObserver aObserver, Object data) {
        Logger.log("in_CalleTo", "requestRecommendApp");
        RequestPkg _SendPkg = new RequestPkg();
        _SendPkg.setMethod("POST");
        _SendPkg.setSchema(1059);
        _SendPkg.setUrl("http://api.example/qianghaoqi/interface.php");
        _SendPkg.setProxy(ApnUtil.getApnProxy(iContext));
        RecommendAppListRequesetConstructor _RequestData = new RecommendAppListRequesetConstructor(iDataSource,
                (RecommendAppListRequestData) data);
        _SendPkg.setSendData(_RequestData.getProtocolByte());
        new HttpThread(iContext, this, _SendPkg, aObserver);
        Logger.log("out_CalleTo", "requestRecommendApp");
	}
	
	private void requestYinLogin(ProtocalObserver aObserver, Object data) {
        Logger.log("in_CalleTo", "requestYinLogin");
        RequestPkg _SendPkg = new RequestPkg();
        _SendPkg.setMethod("POST");
        _SendPkg.setSchema(1058);
        _SendPkg.setUrl(UrlDef.getQhqUrl());
        _SendPkg.setProxy(ApnUtil.getApnProxy(iContext));
        YinLoginRequestConstructor _RequestData = new YinLoginRequestConstructor(iDataSource, (YinLoginRequest) data);
        _SendPkg.setSendData(_RequestData.getProtocolByte());
        new HttpThread(iContext, this, _SendPkg, aObserver);
        Logger.log("out_CalleTo", "requestYinLogin");
        return;
	}
	

	private void requestSearchItemId(ProtocalObserver aObserver, Object data) {
        Logger.log("in_CalleTo", "requestSearchItemId");
        RequestPkg _SendPkg = new RequestPkg();
        _SendPkg.setMethod("POST");
        _SendPkg.setSchema(1057);
        _SendPkg.setUrl("http://api.example/qianghaoqi/interface.php");
        _SendPkg.setProxy(ApnUtil.getApnProxy(iContext));
        SearchItemIdRequestJsonConstructor _RequestData = new SearchItemIdRequestJsonConstructor(iDataSource, (SearchItemIdRequestData) data);
        _SendPkg.setSendData(_RequestData.getProtocolByte());
        new HttpThread(iContext, this, _SendPkg, aObserver);

        
        Logger.log("out_CalleTo", "requestSearchItemId");
        return;
	}
	
	
	private void requestDelMsg(ProtocalObserver aObserver, Object data) {
        Logger.log("in_CalleTo", "requestDelMsg");
        RequestPkg _SendPkg = new RequestPkg();
        _SendPkg.setMethod("POST");
        _SendPkg.setSchema(1056);
        _SendPkg.setUrl(UrlDef.getQhqUrl());
        _SendPkg.setProxy(ApnUtil.getApnProxy(iContext));
        DelMsgRequestConstructor _RequestData = new DelMsgRequestConstructor(iDataSource, (DelMsgRequestData) data);
        _SendPkg.setSendData(_RequestData.getProtocolByte());
        new HttpThread(iContext, this, _SendPkg, aObserver);

        Logger.log("out_CalleTo", "requestDelMsg");
        return;
	}
	
	
	private void requestServerDetail(ProtocalObserver aObserver, Object data) {
        Logger.log("in_CalleTo", "requestServerDetail");
        RequestPkg _SendPkg = new RequestPkg();
        _SendPkg.setMethod("POST");
        _SendPkg.setSchema(1049);
        _SendPkg.setUrl("http://api.example/qianghaoqi/interface.php");
        _SendPkg.setProxy(ApnUtil.getApnProxy(iContext));
        ServerDetailConstructor _RequestData = new ServerDetailConstructor(iDataSource, (ServerDetailRequestData) data);
        _SendPkg.setSendData(_RequestData.getProtocolByte());
        new HttpThread(iContext, this, _SendPkg, aObserver);

        Logger.log("out_CalleTo", "requestServerDetail");
        return;
	}
	
	
	private void requestServerList(ProtocalObserver aObserver, Object data) {
        Logger.log("in_CalleTo", "requestServerList");
        RequestPkg _SendPkg = new RequestPkg();
        _SendPkg.setMethod("POST");
        _SendPkg.setSchema(1048);
        _SendPkg.setUrl("http://api.example/qianghaoqi/interface.php");
        _SendPkg.setProxy(ApnUtil.getApnProxy(iContext));
        ServerListRequestConstructor _RequestData = new ServerListRequestConstructor(iDataSource, (ServerListRequestData) data);
        _SendPkg.setSendData(_RequestData.getProtocolByte());
        new HttpThread(iContext, this, _SendPkg, aObserver);

        Logger.log("out_CalleTo", "requestServerList");
        return;
	}
	

	
	private void requestCheckAutoLogin(ProtocalObserver aObserver, Object data) {
        Logger.log("in_CalleTo", "requestCheckAutoLogin");
        RequestPkg _SendPkg = new RequestPkg();
        _SendPkg.setMethod("POST");
        _SendPkg.setSchema(1047);
        _SendPkg.setUrl(UrlDef.getQhqUrl());
        _SendPkg.setProxy(ApnUtil.getApnProxy(iContext));
        AutoLoginRequestConstructor _RequestData = new AutoLoginRequestConstructor(iDataSource, (AutoLoginRequest) data);
        _SendPkg.setSendData(_RequestData.getProtocolByte());
        new HttpThread(iContext, this, _SendPkg, aObserver);
        Logger.log("out_CalleTo", "requestCheckAutoLogin");
        return;
	}
	
	private void requestCancelBook(ProtocalObserver aObserver, Object data) {
        Logger.log("in_CalleTo", "requestCancelBook");
        RequestPkg _SendPkg = new RequestPkg();
        _SendPkg.setMethod("POST");
        _SendPkg.setSchema(1046);
        _SendPkg.setUrl("http://api.example/qianghaoqi/interface.php");
        _SendPkg.setProxy(ApnUtil.getApnProxy(iContext));
        CancelBookActionRequestConstructor _RequestData = new CancelBookActionRequestConstructor(iDataSource, (CancelBookActionReqesutData) data);
        _SendPkg.setSendData(_RequestData.getProtocolByte());
        new HttpThread(iContext, this, _SendPkg, aObserver);

        Logger.log("out_CalleTo", "requestCancelBook");
        return;
	}
	
	private void requestTaohaoList(ProtocalObserver aObserver, Object data) {
        Logger.log("in_CalleTo", "requestTaohaoList");
        RequestPkg _SendPkg = new RequestPkg();
        _SendPkg.setMethod("POST");
        _SendPkg.setSchema(1045);
        _SendPkg.setUrl("http://api.example/qianghaoqi/interface.php");
        _SendPkg.setProxy(ApnUtil.getApnProxy(iContext));
        TaohaoListRequesetConstructor _RequestData = new TaohaoListRequesetConstructor(iDataSource, (TaohaoListRequestData) data);
        _SendPkg.setSendData(_RequestData.getProtocolByte());
        new HttpThread(iContext, this, _SendPkg, aObserver);

        Logger.log("out_CalleTo", "requestTaohaoList");
        return;
	}
	
	
	private void requestSelfGrab(ProtocalObserver aObserver, Object data) {
        Logger.log("in_CalleTo", "requestSelfGrab");
        RequestPkg _SendPkg = new RequestPkg();
        _SendPkg.setMethod("POST");
        _SendPkg.setSchema(1044);
        _SendPkg.setUrl("http://api.example/qianghaoqi/interface.php");
        _SendPkg.setProxy(ApnUtil.getApnProxy(iContext));
        SelfGrabRequestJsonConstructor _RequestData = new SelfGrabRequestJsonConstructor(iDataSource, (SelfGrabRequestData) data);
        _SendPkg.setSendData(_RequestData.getProtocolByte());
        new HttpThread(iContext, this, _SendPkg, aObserver);

        Logger.log("out_CalleTo", "requestSelfGrab");
        return;
	}
	
	private void requestSelfBook(ProtocalObserver aObserver, Object data) {
        Logger.log("in_CalleTo", "requestSelfBook");
        RequestPkg _SendPkg = new RequestPkg();
        _SendPkg.setMethod("POST");
        _SendPkg.setSchema(1043);
        _SendPkg.setUrl("http://api.example/qianghaoqi/interface.php");
        _SendPkg.setProxy(ApnUtil.getApnProxy(iContext));
        SelfBookRequestJsonConstructor _RequestData = new SelfBookRequestJsonConstructor(iDataSource, (SelfBookRequestData) data);
        _SendPkg.setSendData(_RequestData.getProtocolByte());
        new HttpThread(iContext, this, _SendPkg, aObserver);

        Logger.log("out_CalleTo", "requestSelfBook");
        return;
	}
	
	private void requestSearchResult(ProtocalObserver aObserver, Object data) {
        Logger.log("in_CalleTo", "requestSearchResult");
        RequestPkg _SendPkg = new RequestPkg();
        _SendPkg.setMethod("POST");
        _SendPkg.setSchema(1042);
        _SendPkg.setUrl("http://api.example/qianghaoqi/interface.php");
        _SendPkg.setProxy(ApnUtil.getApnProxy(iContext));
        SearchResultRequestJsonConstructor _RequestData = new SearchResultRequestJsonConstructor(iDataSource, (SearchResultRequestData) data);
        _SendPkg.setSendData(_RequestData.getProtocolByte());
        new HttpThread(iContext, this, _SendPkg, aObserver);

        Logger.log("out_CalleTo", "requestSearchResult");
        return;
	}
	
	private void requestChangePassword(ProtocalObserver aObserver, Object data) {
        Logger.log("in_CalleTo", "requestChangePassword");
        RequestPkg _SendPkg = new RequestPkg();
        _SendPkg.setMethod("POST");
        _SendPkg.setSchema(1041);
        _SendPkg.setUrl(UrlDef.getQhqUrl());
        _SendPkg.setProxy(ApnUtil.getApnProxy(iContext));
        ChangeRequestConstructor _RequestData = new ChangeRequestConstructor(iDataSource, (ChangePassRequestData) data);
        _SendPkg.setSendData(_RequestData.getProtocolByte());
        new HttpThread(iContext, this, _SendPkg, aObserver);

        Logger.log("out_CalleTo", "requestChangePassword");
        return;
	}
	
	
	private void requestEditNickname(ProtocalObserver aObserver, Object data) {
        Logger.log("in_CalleTo", "requestEditNickname");
        RequestPkg _SendPkg = new RequestPkg();
        _SendPkg.setMethod("POST");
        _SendPkg.setSchema(1040);
        _SendPkg.setUrl(UrlDef.getQhqUrl());
        _SendPkg.setProxy(ApnUtil.getApnProxy(iContext));
        NickNameRequestConstructor _RequestData = new NickNameRequestConstructor(iDataSource, (NickNameRequestData) data);
        _SendPkg.setSendData(_RequestData.getProtocolByte());
        new HttpThread(iContext, this, _SendPkg, aObserver);

        Logger.log("out_CalleTo", "requestEditNickname");
        return;
	}
	
	
	private void requestEditPassword(ProtocalObserver aObserver, Object data) {
        Logger.log("in_CalleTo", "requestEditPassword");
        RequestPkg _SendPkg = new RequestPkg();
        _SendPkg.setMethod("POST");
        _SendPkg.setSchema(1033);
        _SendPkg.setUrl(UrlDef.getQhqUrl());
        _SendPkg.setProxy(ApnUtil.getApnProxy(iContext));
        EditPassReuqestConstructor _RequestData = new EditPassReuqestConstructor(iDataSource, (EditPassRequestData) data);
        _SendPkg.setSendData(_RequestData.getProtocolByte());
        new HttpThread(iContext, this, _SendPkg, aObserver);

        Logger.log("out_CalleTo", "requestEditPassword");
        return;
	}
	
	private void requestRetryGetVerification(ProtocalObserver aObserver, Object data) {
        Logger.log("in_CalleTo", "requestRetryGetVerification");
        RequestPkg _SendPkg = new RequestPkg();
        _SendPkg.setMethod("POST");
        _SendPkg.setSchema(1032);
        _SendPkg.setUrl("http://api.example/qianghaoqi/interface.php");
        _SendPkg.setProxy(ApnUtil.getApnProxy(iContext));
        RetryGetCodeConstructor _RequestData = new RetryGetCodeConstructor(iDataSource, (RetryGetCodeRequestData) data);
        _SendPkg.setSendData(_RequestData.getProtocolByte());
        new HttpThread(iContext, this, _SendPkg, aObserver);

        Logger.log("out_CalleTo", "requestRetryGetVerification");
        return;
	}
	
	private void requestVerification(ProtocalObserver aObserver, Object data) {
        Logger.log("in_CalleTo", "requestVerification");
        RequestPkg _SendPkg = new RequestPkg();
        _SendPkg.setMethod("POST");
        _SendPkg.setSchema(1031);
        _SendPkg.setUrl("http://api.example/qianghaoqi/interface.php");
        _SendPkg.setProxy(ApnUtil.getApnProxy(iContext));
        CheckRequestConstructor _RequestData = new CheckRequestConstructor(iDataSource, (CheckVerificationRequestData) data);
        _SendPkg.setSendData(_RequestData.getProtocolByte());
        new HttpThread(iContext, this, _SendPkg, aObserver);

        Logger.log("out_CalleTo", "requestVerification");
        return;
	}
	
	private void requestDetailActionGame(ProtocalObserver aObserver, Object data) {

        Logger.log("in_CalleTo", "requestDetailActionGame");
        RequestPkg _SendPkg = new RequestPkg();
        _SendPkg.setMethod("POST");
        _SendPkg.setSchema(1030);
        _SendPkg.setUrl("http://api.example/qianghaoqi/interface.php");
        _SendPkg.setProxy(ApnUtil.getApnProxy(iContext));
        GameRequestConstructor _RequestData = new GameRequestConstructor(iDataSource, (GameRequestData) data);
        _SendPkg.setSendData(_RequestData.getProtocolByte());
        new HttpThread(iContext, this, _SendPkg, aObserver);

        Logger.log("out_CalleTo", "requestDetailActionGame");
        return;
	}
	

}
