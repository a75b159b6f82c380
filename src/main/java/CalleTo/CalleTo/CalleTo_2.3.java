package CalleTo.CalleTo;

import CalleTo.Common.Logger;
import CalleTo.Common.ProtocalObserver;
import CalleTo.Common.SchemaDef;
import CalleTo.Common.UrlDef;
import CalleTo.HttpUtil.ApnUtil;
import CalleTo.HttpUtil.HttpObserver;
import CalleTo.HttpUtil.HttpThread;
import CalleTo.HttpUtil.RequestPkg;
import CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Forum.Check.ForumCheckRequestData;
import CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Forum.Check.ForumCheckRequestDataConstructer;
import CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Forum.CheckHistory.CheckHistoryRequestData;
import CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Forum.CheckHistory.CheckHistoryRequestDataConstructer;
import CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Forum.RereplyPost.ReReplyPostsRequestData;
import CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Forum.RereplyPost.ReReplyPostsRequestDataConstructer;
import CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Forum.ThreadTop.ThreadTopRequestConstructor;
import CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Forum.ThreadTop.ThreadTopRequestData;
import CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Grade.GradeHelp.GradeHelpRequestConstructer;
import CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Grade.GradeInfo.GradeInfoRequestConstructer;
import CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Grade.GradeInfo.GradeInfoRequestData;
import CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Group.Permissions.AddManager.AddManagerRequestConstructer;
import CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Group.Permissions.AddManager.AddManagerRequestData;
import CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Group.Permissions.DelManager.DelManagerRequestConstructer;
import CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Group.Permissions.DelManager.DelManagerRequestData;
import CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Group.Permissions.EditManagerInfo.EditManagerInfoRequestData;
import CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Group.Permissions.EditManagerInfo.EditManagerRequestConstructer;
import CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Group.Permissions.GroupManagerList.GroupManagerRequestConstructer;
import CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Group.Permissions.GroupManagerList.GroupManangerListRequestData;
import CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Group.Permissions.ManagerPermissions.ManagerPermissionsRequestConstructer;
import CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Group.Permissions.ManagerPermissions.ManagerPermissonsRquestData;
import CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Group.Permissions.SearchGroupMember.SearchGroupMemberRequestData;
import CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Group.Permissions.SearchGroupMember.SearchMemberRequestConstructer;
import CalleTo.CalleTo.ProtocalProcess.RallaraProcess.JoinActivity.JoinActivityRequestData;
import CalleTo.CalleTo.ProtocalProcess.RallaraProcess.JoinActivity.JoinActivityRequestDataConstructer;
import CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Vote.DoVote.DoVoteRequestConstructor;
import CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Vote.DoVote.DoVoteRequestData;
import CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Vote.VoteDetail.VoteDetailRequestConstructor;
import CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Vote.VoteDetail.VoteDetailRequestData;
import CalleTo.CalleTo.ProtocalProcess.Qianghaoqi.Action.bookAction.BookActionReqesutData;
import CalleTo.CalleTo.ProtocalProcess.Qianghaoqi.Action.bookAction.BookActionRequestConstructor;
import CalleTo.CalleTo.ProtocalProcess.Qianghaoqi.Action.taohaoAction.TaohaoActionContructor;
import CalleTo.CalleTo.ProtocalProcess.Qianghaoqi.Action.taohaoAction.TaohaoActionRequestData;
import CalleTo.CalleTo.ProtocalProcess.Qianghaoqi.BookList.BookRequestJsonConstructor;
import CalleTo.CalleTo.ProtocalProcess.Qianghaoqi.Detail.DetailRequestConstructor;
import CalleTo.CalleTo.ProtocalProcess.Qianghaoqi.Detail.DetailRequestData;
import CalleTo.CalleTo.ProtocalProcess.Qianghaoqi.QianghaoList.QianghaoListRequesetConstructor;
import CalleTo.CalleTo.ProtocalProcess.Qianghaoqi.QianghaoList.QianghaoListRequestData;
import CalleTo.CalleTo.ProtocalProcess.Qianghaoqi.Recommend.RecommendRequestConstructor;
import CalleTo.CalleTo.ProtocalProcess.Qianghaoqi.Recommend.RecommendRequestData;
import CalleTo.CalleTo.ProtocalUtil.DataCollection;

import android.content.Context;

public class CalleTo_2
	implements SchemaDef, HttpObserver
{
	
	
	public Context iContext = null;
	public DataCollection iDataSource = null;
	

	
	private void requestDetailAction(final ProtocalObserver aObserver,final Object requestData){
		Logger.log("in_CalleTo", "requestDetailAction");
		RequestPkg request = new RequestPkg();
		request.setMethod("POST");
		request.setSchema(1029);
		request.setUrl("http://game.provider.example/qianghaoqi/interface.php");
		request.setProxy(ApnUtil.getApnProxy(iContext));
		DetailRequestConstructor _RequestData = new DetailRequestConstructor(iDataSource, (DetailRequestData)requestData);
		request.setSendData(_RequestData.getProtocolByte());
		new HttpThread(iContext,this,request,aObserver);
		Logger.log("out_CalleTo", "requestDetailAction");
	}

	private void requestTaohaoAction(final ProtocalObserver aObserver,final Object requestData){
		Logger.log("in_CalleTo", "requestTaohaoAction");
		RequestPkg request = new RequestPkg();
		request.setMethod("POST");
		request.setSchema(1028);
		request.setUrl("http://game.provider.example/qianghaoqi/interface.php");
		request.setProxy(ApnUtil.getApnProxy(iContext));
		TaohaoActionContructor _RequestData = new TaohaoActionContructor(iDataSource, (TaohaoActionRequestData)requestData);
		request.setSendData(_RequestData.getProtocolByte());
		new HttpThread(iContext,this,request,aObserver);
		Logger.log("out_CalleTo", "requestTaohaoAction");
	}
	
	private void requestBookAction(final ProtocalObserver aObserver,final Object requestData){
		Logger.log("in_CalleTo", "requestBookAction");
		RequestPkg request = new RequestPkg();
		request.setMethod("POST");
		request.setSchema(1027);
		request.setUrl("http://game.provider.example/qianghaoqi/interface.php");
		request.setProxy(ApnUtil.getApnProxy(iContext));
		BookActionRequestConstructor _RequestData = new BookActionRequestConstructor(iDataSource, (BookActionReqesutData)requestData);
		request.setSendData(_RequestData.getProtocolByte());
		new HttpThread(iContext,this,request,aObserver);
		Logger.log("out_CalleTo", "requestBookAction");
	}

	
	private void requestQqianghaoList(final ProtocalObserver aObserver,final Object requestData){
		Logger.log("in_CalleTo", "requestQqianghaoList");
		RequestPkg request = new RequestPkg();
		request.setMethod("POST");
		request.setSchema(1026);
		request.setUrl("http://game.provider.example/qianghaoqi/interface.php");
		request.setProxy(ApnUtil.getApnProxy(iContext));
		QianghaoListRequesetConstructor _RequestData = new QianghaoListRequesetConstructor(iDataSource,(QianghaoListRequestData) requestData);
		request.setSendData(_RequestData.getProtocolByte());
		new HttpThread(iContext,this,request,aObserver);
		Logger.log("out_CalleTo", "requestQqianghaoList");
	}

	
	private void requestBookList(final ProtocalObserver aObserver,final Object requestData){
		Logger.log("in_CalleTo", "requestBookList");
		RequestPkg request = new RequestPkg();
		request.setMethod("POST");
		request.setSchema(1025);
		request.setUrl("http://game.provider.example/qianghaoqi/interface.php");
		request.setProxy(ApnUtil.getApnProxy(iContext));
		BookRequestJsonConstructor _RequestData = new BookRequestJsonConstructor(iDataSource);
		request.setSendData(_RequestData.getProtocolByte());
		new HttpThread(iContext,this,request,aObserver);
		Logger.log("out_CalleTo", "requestBookList");
	}

	
	private void requestRecommendList(final ProtocalObserver aObserver,final Object requestData){
		Logger.log("in_CalleTo", "requestRecommendList");
		RequestPkg request = new RequestPkg();
		request.setMethod("POST");
		request.setSchema(1024);
		request.setUrl("http://game.provider.example/qianghaoqi/interface.php");
		request.setProxy(ApnUtil.getApnProxy(iContext));
		RecommendRequestConstructor _RequestData = new RecommendRequestConstructor(iDataSource,(RecommendRequestData) requestData);
		request.setSendData(_RequestData.getProtocolByte());
		new HttpThread(iContext,this,request,aObserver);
		Logger.log("out_CalleTo", "requestRecommendList");
	}

	
	private void requestJoinActivity(final ProtocalObserver aObserver,final Object requestData){
		Logger.log("in_CalleTo", "requestJoinActivity");
		RequestPkg request = new RequestPkg();
		request.setMethod("POST");
		request.setSchema(889);
		request.setUrl(UrlDef.getQhqUrl());
		request.setProxy(ApnUtil.getApnProxy(iContext));
		JoinActivityRequestDataConstructer _RequestData = new JoinActivityRequestDataConstructer(iDataSource,(JoinActivityRequestData) requestData);
		request.setSendData(_RequestData.getProtocolByte());
		new HttpThread(iContext,this,request,aObserver);
		Logger.log("out_CalleTo", "requestJoinActivity");
	}

	
	private void requestVoteDetail(final ProtocalObserver aObserver,final Object requestData){
		Logger.log("in_CalleTo", "requestDoVote");
		RequestPkg request = new RequestPkg();
		request.setMethod("POST");
		request.setSchema(888);
		request.setUrl(UrlDef.getQhqUrl());
		request.setProxy(ApnUtil.getApnProxy(iContext));
		VoteDetailRequestConstructor _RequestData = new VoteDetailRequestConstructor(iDataSource,(VoteDetailRequestData) requestData);
		request.setSendData(_RequestData.getProtocolByte());
		new HttpThread(iContext,this,request,aObserver);
		Logger.log("out_CalleTo", "requestDoVote");
	}

	
	private void requestDoVote(final ProtocalObserver aObserver,final Object requestData){
		Logger.log("in_CalleTo", "requestDoVote");
		RequestPkg request = new RequestPkg();
		request.setMethod("POST");
		request.setSchema(887);
		request.setUrl(UrlDef.getQhqUrl());
		request.setProxy(ApnUtil.getApnProxy(iContext));
		DoVoteRequestConstructor _RequestData = new DoVoteRequestConstructor(iDataSource,(DoVoteRequestData) requestData);
		request.setSendData(_RequestData.getProtocolByte());
		new HttpThread(iContext,this,request,aObserver);
		Logger.log("out_CalleTo", "requestDoVote");
	}
	
	
	private void requestThreadTop(final ProtocalObserver aObserver,final Object requestData){
		Logger.log("in_CalleTo", "requestThreadTop");
		RequestPkg request = new RequestPkg();
		request.setMethod("POST");
		request.setSchema(886);
		request.setUrl(UrlDef.getQhqUrl());
		request.setProxy(ApnUtil.getApnProxy(iContext));
		ThreadTopRequestConstructor _RequestData = new ThreadTopRequestConstructor(iDataSource,(ThreadTopRequestData) requestData);
		request.setSendData(_RequestData.getProtocolByte());
		new HttpThread(iContext,this,request,aObserver);
		Logger.log("out_CalleTo", "requestThreadTop");
	}

	
	private void requestGradeInfo(final ProtocalObserver aObserver,final Object requestData){
		Logger.log("in_CalleTo", "requestGradeInfo");
		RequestPkg request = new RequestPkg();
		request.setMethod("POST");
		request.setSchema(885);
		request.setUrl(UrlDef.getQhqUrl());
		request.setProxy(ApnUtil.getApnProxy(iContext));
		GradeInfoRequestConstructer _RequestData = new GradeInfoRequestConstructer(iDataSource,(GradeInfoRequestData)requestData);
		request.setSendData(_RequestData.getProtocolByte());
		new HttpThread(iContext,this,request,aObserver);
		Logger.log("out_CalleTo", "requestGradeInfo");
	}

	
	private void requestGradeHelp(final ProtocalObserver aObserver,final Object requestData){
		Logger.log("in_CalleTo", "requestGradeHelp");
		RequestPkg request = new RequestPkg();
		request.setMethod("POST");
		request.setSchema(884);
		request.setUrl(UrlDef.getQhqUrl());
		request.setProxy(ApnUtil.getApnProxy(iContext));
		GradeHelpRequestConstructer _RequestData = new GradeHelpRequestConstructer(iDataSource);
		request.setSendData(_RequestData.getProtocolByte());
		new HttpThread(iContext,this,request,aObserver);
		Logger.log("out_CalleTo", "requestGradeHelp");
	}

	
	private void requestGroupManagerList(final ProtocalObserver aObserver,final Object requestData){
		Logger.log("in_CalleTo", "requestGroupManagerList");
		RequestPkg request = new RequestPkg();
		request.setMethod("POST");
		request.setSchema(880);
		request.setUrl(UrlDef.getQhqUrl());
		request.setProxy(ApnUtil.getApnProxy(iContext));
		GroupManagerRequestConstructer _RequestData = new GroupManagerRequestConstructer(iDataSource,(GroupManangerListRequestData) requestData);
		request.setSendData(_RequestData.getProtocolByte());
		new HttpThread(iContext,this,request,aObserver);
		Logger.log("out_CalleTo", "requestGroupManagerList");
	}

	
	private void requestGroupPermissions(final ProtocalObserver aObserver,final Object requestData){
		Logger.log("in_CalleTo", "requestGroupPermissions");
		RequestPkg request = new RequestPkg();
		request.setMethod("POST");
		request.setSchema(883);
		request.setUrl(UrlDef.getQhqUrl());
		request.setProxy(ApnUtil.getApnProxy(iContext));
		ManagerPermissionsRequestConstructer _RequestData = new ManagerPermissionsRequestConstructer(iDataSource,(ManagerPermissonsRquestData) requestData);
		request.setSendData(_RequestData.getProtocolByte());
		new HttpThread(iContext,this,request,aObserver);
		Logger.log("out_CalleTo", "requestGroupPermissions");
	}

	
	private void requestSearchGroupMember(final ProtocalObserver aObserver,final Object requestData){
		Logger.log("in_CalleTo", "requestSearchGroupMember");
		RequestPkg request = new RequestPkg();
		request.setMethod("POST");
		request.setSchema(882);
		request.setUrl(UrlDef.getQhqUrl());
		request.setProxy(ApnUtil.getApnProxy(iContext));
		SearchMemberRequestConstructer _RequestData = new SearchMemberRequestConstructer(iDataSource,(SearchGroupMemberRequestData) requestData);
		request.setSendData(_RequestData.getProtocolByte());
		new HttpThread(iContext,this,request,aObserver);
		Logger.log("out_CalleTo", "requestSearchGroupMember");
	}

	
	private void requestDelGroupManager(final ProtocalObserver aObserver,final Object requestData){
		Logger.log("in_CalleTo", "requestDelGroupManager");
		RequestPkg request = new RequestPkg();
		request.setMethod("POST");
		request.setSchema(881);
		request.setUrl(UrlDef.getQhqUrl());
		request.setProxy(ApnUtil.getApnProxy(iContext));
		DelManagerRequestConstructer _RequestData = new DelManagerRequestConstructer(iDataSource,(DelManagerRequestData) requestData);
		request.setSendData(_RequestData.getProtocolByte());
		new HttpThread(iContext,this,request,aObserver);
		Logger.log("out_CalleTo", "requestDelGroupManager");
	}

	
	private void requestEditGroupManager(final ProtocalObserver aObserver,final Object requestData){
		Logger.log("in_CalleTo", "requestEditGroupManager");
		RequestPkg request = new RequestPkg();
		request.setMethod("POST");
		request.setSchema(873);
		request.setUrl(UrlDef.getQhqUrl());
		request.setProxy(ApnUtil.getApnProxy(iContext));
		EditManagerRequestConstructer _RequestData = new EditManagerRequestConstructer(iDataSource,(EditManagerInfoRequestData) requestData);
		request.setSendData(_RequestData.getProtocolByte());
		new HttpThread(iContext,this,request,aObserver);
		Logger.log("out_CalleTo", "requestEditGroupManager");
	}

	
	private void requestAddGroupManager(final ProtocalObserver aObserver,final Object requestData){
		Logger.log("in_CalleTo", "requestAddGroupManager");
		RequestPkg request = new RequestPkg();
		request.setMethod("POST");
		request.setSchema(872);
		request.setUrl(UrlDef.getQhqUrl());
		request.setProxy(ApnUtil.getApnProxy(iContext));
		AddManagerRequestConstructer _RequestData = new AddManagerRequestConstructer(iDataSource,(AddManagerRequestData) requestData);
		request.setSendData(_RequestData.getProtocolByte());
		new HttpThread(iContext,this,request,aObserver);
		Logger.log("out_CalleTo", "requestAddGroupManager");
	}

	
	private void requestReRePly(final ProtocalObserver aObserver,final Object requestData){
		Logger.log("in_CalleTo", "requestReRePly");
		RequestPkg request = new RequestPkg();
		request.setMethod("POST");
		request.setSchema(871);
		request.setUrl(UrlDef.getQhqUrl());
		request.setProxy(ApnUtil.getApnProxy(iContext));
		ReReplyPostsRequestDataConstructer _RequestData = new ReReplyPostsRequestDataConstructer(iDataSource,(ReReplyPostsRequestData) requestData);
		request.setSendData(_RequestData.getProtocolByte());
		new HttpThread(iContext,this,request,aObserver);
		Logger.log("out_CalleTo", "requestReRePly");
	}

	
	private void requestForumCheckHistory(final ProtocalObserver aObserver,final Object requestData){
		Logger.log("in_CalleTo", "requestForumCheckHistory");
		RequestPkg request = new RequestPkg();
		request.setMethod("POST");
		request.setSchema(870);
		request.setUrl(UrlDef.getQhqUrl());
		request.setProxy(ApnUtil.getApnProxy(iContext));
		CheckHistoryRequestDataConstructer _RequestData = new CheckHistoryRequestDataConstructer(iDataSource,(CheckHistoryRequestData) requestData);
		request.setSendData(_RequestData.getProtocolByte());
		new HttpThread(iContext,this,request,aObserver);
		Logger.log("out_CalleTo", "requestForumCheckHistory");
	}

	private void requestForumCheck(final ProtocalObserver aObserver,final Object requestData){
		Logger.log("in_CalleTo", "requestForumCheck");
		RequestPkg request = new RequestPkg();
		request.setMethod("POST");
		request.setSchema(869);
		request.setUrl(UrlDef.getQhqUrl());
		request.setProxy(ApnUtil.getApnProxy(iContext));
		ForumCheckRequestDataConstructer _RequestData = new ForumCheckRequestDataConstructer(iDataSource,(ForumCheckRequestData) requestData);
		request.setSendData(_RequestData.getProtocolByte());
		new HttpThread(iContext,this,request,aObserver);
		Logger.log("out_CalleTo", "requestForumCheck");
	}

	
}
