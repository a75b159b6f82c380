package CalleTo.CalleTo;

import CalleTo.Common.Logger;
import CalleTo.Common.ProtocalObserver;
import CalleTo.Common.SchemaDef;
import CalleTo.Common.UrlDef;
import CalleTo.HttpUtil.ApnUtil;
import CalleTo.HttpUtil.HttpObserver;
import CalleTo.HttpUtil.HttpThread;
import CalleTo.HttpUtil.RequestPkg;
import CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Group.ApplyGroup.ApplyToGroupRequestData;
import CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Group.ApplyGroup.ApplyToGroupRequestDataConstructer;
import CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Group.CreateGroup.CreateGroupData;
import CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Group.CreateGroup.CreateGroupRequestDataConstructer;
import CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Group.DelUser.DelUserRequestData;
import CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Group.DelUser.DelUserRequestDataConstruter;
import CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Group.EditGroup.EditGroupRequestData;
import CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Group.EditGroup.EditGroupRequestDataConstructer;
import CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Group.GroupAlbum.AddAlbumPhoto.AddAlbumPhotoRequestData;
import CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Group.GroupAlbum.AddAlbumPhoto.AddAlbumRequestDataConstructer;
import CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Group.GroupAlbum.AlbumDetail.AlbumDetailRequestData;
import CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Group.GroupAlbum.AlbumDetail.AlbumDetailRequestDataConstructer;
import CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Group.GroupAlbum.AlbumList.AlbumListRequestData;
import CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Group.GroupAlbum.AlbumList.AlbumListRequestDataConstructer;
import CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Group.GroupAlbum.CreateAlbum.CreateAlbumRequestData;
import CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Group.GroupAlbum.CreateAlbum.CreateAlbumRequestDataConstruter;
import CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Group.GroupAlbum.DelAlbum.DelAlbumRequest;
import CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Group.GroupAlbum.DelAlbum.DelRequestDataConstructer;
import CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Group.GroupAlbum.DelPhoto.DelPhotoRequestData;
import CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Group.GroupAlbum.DelPhoto.DelPhotoRequestDataConstructer;
import CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Group.GroupAlbum.EditAlbum.EditAlbumRequestData;
import CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Group.GroupAlbum.EditAlbum.EditAlbumRequestDataConstructer;
import CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Group.GroupDetail.GroupDetailRequestData;
import CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Group.GroupDetail.GroupDetailRequestDataConstructer;
import CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Group.GroupGame.AddGame.GroupAddGameRequestData;
import CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Group.GroupGame.AddGame.GroupAddGameRequestDataConstructer;
import CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Group.GroupGame.DelGame.GroupDelGameRequestData;
import CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Group.GroupGame.DelGame.GroupDelGameRequestDataConstructer;
import CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Group.GroupList.GroupListRequestData;
import CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Group.GroupList.GroupListRequestDataConstructer;
import CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Group.GroupUsers.GroupUsersRequestData;
import CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Group.GroupUsers.GroupUsersRequestDataConstructer;
import CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Group.QuitGroup.QuitRequestData;
import CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Group.QuitGroup.QuitRequestDataConstructer;
import CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Index.IndexRequestDataConstructer;
import CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Register.ActiveRequestDataConstructer;
import CalleTo.CalleTo.ProtocalProcess.RallaraProcess.UserFeedback.UserFeedbackRequestData;
import CalleTo.CalleTo.ProtocalProcess.RallaraProcess.UserFeedback.UserFeedbackRequestDataConstructer;
import CalleTo.CalleTo.ProtocalProcess.RallaraProcess.VersionUpdate.VersionUpdateRequestDataConstructer;
import CalleTo.CalleTo.ProtocalUtil.DataCollection;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;

/**
 * Builds request packages and starts one HttpThread per call. Every request passes this engine as
 * the HttpObserver together with the caller's ProtocalObserver. The engine holds no per-request
 * state, only the shared context and data source.
 */
public class CalleTo_2 implements SchemaDef,HttpObserver{

	/**
	 * Both fields start null and every request method reads them (proxy lookup, HttpThread,
	 * payload constructors), so assign them before issuing any request.
	 */
	public Context iContext = null;
	public DataCollection iDataSource = null;

	/**
	 * Sends the delete-game request under schema 834. requestData must be a
	 * GroupDelGameRequestData; any other type fails the cast with ClassCastException before a
	 * thread is started, and the same holds for every typed request below.
	 */
	private void requestDelGame(ProtocalObserver aObserver,Object requestData) {

		Logger.log("in_CalleTo", "requestDelGame");

		RequestPkg request = new RequestPkg();
		request.setMethod("POST");
		request.setSchema(834);
		request.setUrl(UrlDef.getQhqUrl());
		request.setProxy(ApnUtil.getApnProxy(iContext));

		GroupDelGameRequestDataConstructer _RequestData = new GroupDelGameRequestDataConstructer(
				iDataSource, (GroupDelGameRequestData)requestData);
		// The payload is encoded here, on the calling thread, from iDataSource plus the request
		// object.
		request.setSendData(_RequestData.getProtocolByte());			

		// HttpThread is created only after method, schema, URL, proxy and payload are set, so it
		// receives a complete package. The instance is not kept, so this method gives no way to
		// cancel or track the request.
		new HttpThread(iContext, this, request, aObserver);

		Logger.log("out_CalleTo", "requestDelGame");

	}
	
	/**
	 * Add-game counterpart of requestDelGame, schema 833; requestData must be a
	 * GroupAddGameRequestData.
	 */
	private void requestAddGame(ProtocalObserver aObserver,Object requestData) {

		Logger.log("in_CalleTo", "requestAddGame");

		RequestPkg request = new RequestPkg();
		request.setMethod("POST");
		request.setSchema(833);
		request.setUrl(UrlDef.getQhqUrl());
		request.setProxy(ApnUtil.getApnProxy(iContext));

		GroupAddGameRequestDataConstructer _RequestData = new GroupAddGameRequestDataConstructer(
				iDataSource, (GroupAddGameRequestData)requestData);
		request.setSendData(_RequestData.getProtocolByte());			

		new HttpThread(iContext, this, request, aObserver);

		Logger.log("out_CalleTo", "requestAddGame");

	}
	
	/**
	 * Removes a member under schema 832; requestData must be a DelUserRequestData.
	 */
	private void requestDelMember(ProtocalObserver aObserver,Object requestData) {

		Logger.log("in_CalleTo", "requestDelMember");

		RequestPkg request = new RequestPkg();
		request.setMethod("POST");
		request.setSchema(832);
		request.setUrl(UrlDef.getQhqUrl());
		request.setProxy(ApnUtil.getApnProxy(iContext));

		DelUserRequestDataConstruter _RequestData = new DelUserRequestDataConstruter(
				iDataSource, (DelUserRequestData)requestData);
		request.setSendData(_RequestData.getProtocolByte());			

		new HttpThread(iContext, this, request, aObserver);

		Logger.log("out_CalleTo", "requestDelMember");

	}
	/**
	 * Leaves a group under schema 825; requestData must be a QuitRequestData.
	 */
	private void requestQuitGroup(ProtocalObserver aObserver,Object requestData) {

		Logger.log("in_CalleTo", "requestQuitGroup");

		RequestPkg request = new RequestPkg();
		request.setMethod("POST");
		request.setSchema(825);
		request.setUrl(UrlDef.getQhqUrl());
		request.setProxy(ApnUtil.getApnProxy(iContext));

		QuitRequestDataConstructer _RequestData = new QuitRequestDataConstructer(
				iDataSource, (QuitRequestData)requestData);
		request.setSendData(_RequestData.getProtocolByte());			

		new HttpThread(iContext, this, request, aObserver);

		Logger.log("out_CalleTo", "requestQuitGroup");

	}
	
	/**
	 * Deletes a photo from a group album under schema 824; requestData must be a
	 * DelPhotoRequestData.
	 */
	private void requestDelGroupAlbumPhoto(ProtocalObserver aObserver,Object requestData) {

		Logger.log("in_CalleTo", "requestDelGroupAlbumPhoto");

		RequestPkg request = new RequestPkg();
		request.setMethod("POST");
		request.setSchema(824);
		request.setUrl(UrlDef.getQhqUrl());
		request.setProxy(ApnUtil.getApnProxy(iContext));

		DelPhotoRequestDataConstructer _RequestData = new DelPhotoRequestDataConstructer(
				iDataSource, (DelPhotoRequestData)requestData);
		request.setSendData(_RequestData.getProtocolByte());			

		new HttpThread(iContext, this, request, aObserver);

		Logger.log("out_CalleTo", "requestDelGroupAlbumPhoto");

	}
	
	/**
	 * Edits a group album under schema 823; requestData must be an EditAlbumRequestData.
	 */
	private void requestEditGroupAlbum(ProtocalObserver aObserver,Object requestData){
		
		Logger.log("in_CalleTo", "requestEditGroupAlbum");

		RequestPkg request = new RequestPkg();
		request.setMethod("POST");
		request.setSchema(823);
		request.setUrl(UrlDef.getQhqUrl());
		request.setProxy(ApnUtil.getApnProxy(iContext));

		EditAlbumRequestDataConstructer _RequestData = new EditAlbumRequestDataConstructer(
				iDataSource, (EditAlbumRequestData)requestData);
		request.setSendData(_RequestData.getProtocolByte());			

		new HttpThread(iContext, this, request, aObserver);

		Logger.log("out_CalleTo", "requestEditGroupAlbum");
		
	}
	
	/**
	 * Deletes a group album under schema 822; requestData must be a DelAlbumRequest.
	 */
	private void requestDelGroupAlbum(ProtocalObserver aObserver,Object requestData){
		
		Logger.log("in_CalleTo", "requestDelGroupAlbum");

		RequestPkg request = new RequestPkg();
		request.setMethod("POST");
		request.setSchema(822);
		request.setUrl(UrlDef.getQhqUrl());
		request.setProxy(ApnUtil.getApnProxy(iContext));

		DelRequestDataConstructer _RequestData = new DelRequestDataConstructer(
				iDataSource, (DelAlbumRequest)requestData);
		request.setSendData(_RequestData.getProtocolByte());			

		new HttpThread(iContext, this, request, aObserver);

		Logger.log("out_CalleTo", "requestDelGroupAlbum");
		
	}
	
	/**
	 * Adds a photo to a group album under schema 821; requestData must be an
	 * AddAlbumPhotoRequestData.
	 */
	private void requestGroupAlbumAddPhoto(ProtocalObserver aObserver,Object requestData){
		
		Logger.log("in_CalleTo", "requestGroupAlbumAddPhoto");

		RequestPkg request = new RequestPkg();
		request.setMethod("POST");
		request.setSchema(821);
		request.setUrl(UrlDef.getQhqUrl());
		request.setProxy(ApnUtil.getApnProxy(iContext));

		AddAlbumRequestDataConstructer _RequestData = new AddAlbumRequestDataConstructer(
				iDataSource, (AddAlbumPhotoRequestData)requestData);
		request.setSendData(_RequestData.getProtocolByte());			

		new HttpThread(iContext, this, request, aObserver);

		Logger.log("out_CalleTo", "requestGroupAlbumAddPhoto");
		
	}
	
	/**
	 * Fetches one group album under schema 820; requestData must be an AlbumDetailRequestData.
	 */
	private void requestGroupAlbumDetail(ProtocalObserver aObserver,Object requestData) {

		Logger.log("in_CalleTo", "requestGroupAlbumDetail");

		RequestPkg request = new RequestPkg();
		request.setMethod("POST");
		request.setSchema(820);
		request.setUrl(UrlDef.getQhqUrl());
		request.setProxy(ApnUtil.getApnProxy(iContext));

		AlbumDetailRequestDataConstructer _RequestData = new AlbumDetailRequestDataConstructer(
				iDataSource, (AlbumDetailRequestData)requestData);
		request.setSendData(_RequestData.getProtocolByte());			

		new HttpThread(iContext, this, request, aObserver);

		Logger.log("out_CalleTo", "requestGroupAlbumDetail");

	}
	
	/**
	 * Creates a group album under schema 819; requestData must be a CreateAlbumRequestData.
	 */
	private void requestCreateGroupAlbum(ProtocalObserver aObserver,Object requestData) {

		Logger.log("in_CalleTo", "requestCreateGroupAlbum");

		RequestPkg request = new RequestPkg();
		request.setMethod("POST");
		request.setSchema(819);
		request.setUrl(UrlDef.getQhqUrl());
		request.setProxy(ApnUtil.getApnProxy(iContext));

		CreateAlbumRequestDataConstruter _RequestData = new CreateAlbumRequestDataConstruter(
				iDataSource, (CreateAlbumRequestData)requestData);
		request.setSendData(_RequestData.getProtocolByte());			

		new HttpThread(iContext, this, request, aObserver);

		Logger.log("out_CalleTo", "requestCreateGroupAlbum");

	}
	
	/**
	 * Applies to join a group under schema 818; requestData must be an ApplyToGroupRequestData.
	 */
	private void requestApplyToGroup(ProtocalObserver aObserver,Object requestData) {

		Logger.log("in_CalleTo", "requestApplyToGroup");

		RequestPkg request = new RequestPkg();
		request.setMethod("POST");
		request.setSchema(818);
		request.setUrl(UrlDef.getQhqUrl());
		request.setProxy(ApnUtil.getApnProxy(iContext));

		ApplyToGroupRequestDataConstructer _RequestData = new ApplyToGroupRequestDataConstructer(
				iDataSource, (ApplyToGroupRequestData)requestData);
		request.setSendData(_RequestData.getProtocolByte());			

		new HttpThread(iContext, this, request, aObserver);

		Logger.log("out_CalleTo", "requestApplyToGroup");

	}
	
	/**
	 * Edits group settings under schema 817; requestData must be an EditGroupRequestData.
	 */
	private void requestGroupEdit(ProtocalObserver aObserver,Object requestData) {

		Logger.log("in_CalleTo", "requestGroupEdit");

		RequestPkg request = new RequestPkg();
		request.setMethod("POST");
		request.setSchema(817);
		request.setUrl(UrlDef.getQhqUrl());
		request.setProxy(ApnUtil.getApnProxy(iContext));

		EditGroupRequestDataConstructer _RequestData = new EditGroupRequestDataConstructer(
				iDataSource, (EditGroupRequestData)requestData);
		request.setSendData(_RequestData.getProtocolByte());			

		new HttpThread(iContext, this, request, aObserver);

		Logger.log("out_CalleTo", "requestGroupEdit");

	}
	
	/**
	 * Lists a group's albums under schema 816; requestData must be an AlbumListRequestData.
	 */
	private void requestGroupAlbumList(ProtocalObserver aObserver,Object requestData) {

		Logger.log("in_CalleTo", "requestGroupAlbumList");

		RequestPkg request = new RequestPkg();
		request.setMethod("POST");
		request.setSchema(816);
		request.setUrl(UrlDef.getQhqUrl());
		request.setProxy(ApnUtil.getApnProxy(iContext));

		AlbumListRequestDataConstructer _RequestData = new AlbumListRequestDataConstructer(
				iDataSource, (AlbumListRequestData)requestData);
		request.setSendData(_RequestData.getProtocolByte());			

		new HttpThread(iContext, this, request, aObserver);

		Logger.log("out_CalleTo", "requestGroupAlbumList");

	}
	
	/**
	 * Lists group members under schema 809; requestData must be a GroupUsersRequestData.
	 */
	private void requestGroupUserList(ProtocalObserver aObserver,Object requestData) {

		Logger.log("in_CalleTo", "requestGroupUserList");

		RequestPkg request = new RequestPkg();
		request.setMethod("POST");
		request.setSchema(809);
		request.setUrl(UrlDef.getQhqUrl());
		request.setProxy(ApnUtil.getApnProxy(iContext));

		GroupUsersRequestDataConstructer _RequestData = new GroupUsersRequestDataConstructer(
				iDataSource, (GroupUsersRequestData)requestData);
		request.setSendData(_RequestData.getProtocolByte());			

		new HttpThread(iContext, this, request, aObserver);

		Logger.log("out_CalleTo", "requestGroupUserList");

	}
	
	/**
	 * Creates a group under schema 806; requestData must be a CreateGroupData.
	 */
	private void requestCreateGroup(ProtocalObserver aObserver,Object requestData) {

		Logger.log("in_CalleTo", "requestCreateGroup");

		RequestPkg request = new RequestPkg();
		request.setMethod("POST");
		request.setSchema(806);
		request.setUrl(UrlDef.getQhqUrl());
		request.setProxy(ApnUtil.getApnProxy(iContext));

		CreateGroupRequestDataConstructer _RequestData = new CreateGroupRequestDataConstructer(
				iDataSource, (CreateGroupData)requestData);
		request.setSendData(_RequestData.getProtocolByte());			

		new HttpThread(iContext, this, request, aObserver);

		Logger.log("out_CalleTo", "requestCreateGroup");

	}

	/**
	 * Lists groups under schema 807; requestData must be a GroupListRequestData.
	 */
	private void requestGroupList(ProtocalObserver aObserver,
			Object requestData) {

		Logger.log("in_CalleTo", "requestGroupList");

		RequestPkg request = new RequestPkg();
		request.setMethod("POST");
		request.setSchema(807);
		request.setUrl(UrlDef.getQhqUrl());
		request.setProxy(ApnUtil.getApnProxy(iContext));

		GroupListRequestDataConstructer _RequestData = new GroupListRequestDataConstructer(
				iDataSource, (GroupListRequestData) requestData);
		request.setSendData(_RequestData.getProtocolByte());

		new HttpThread(iContext, this, request, aObserver);

		Logger.log("out_CalleTo", "requestGroupList");

	}

	/**
	 * Fetches one group under schema 808; requestData must be a GroupDetailRequestData.
	 */
	private void requestGroupDetail(ProtocalObserver aObserver,
			Object requestData) {

		Logger.log("in_CalleTo", "requestGroupList");

		RequestPkg request = new RequestPkg();
		request.setMethod("POST");
		request.setSchema(808);
		request.setUrl(UrlDef.getQhqUrl());
		request.setProxy(ApnUtil.getApnProxy(iContext));

		GroupDetailRequestDataConstructer _RequestData = new GroupDetailRequestDataConstructer(
				iDataSource, (GroupDetailRequestData) requestData);
		request.setSendData(_RequestData.getProtocolByte());

		new HttpThread(iContext, this, request, aObserver);

		Logger.log("out_CalleTo", "requestGroupList");

	}

	/* Encodes length as a 4-byte little-endian header. */
	private byte[] getHeaderByte(int length) throws Exception {

		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		DataOutputStream dos = new DataOutputStream(baos);
		// writeInt always emits exactly four bytes, high byte first, so the stream holds the
		// big-endian form of length.
		dos.writeInt(length);

		// Closing a byte-array stream keeps its contents, so toByteArray still works after close.
		dos.close();
		baos.close();

		byte[] header = new byte[4];

		// Each toByteArray call returns a fresh copy. The loop runs four times because writeInt
		// wrote four bytes, which keeps 3 - i inside 0..3.
		for (int i = 0; i < baos.toByteArray().length; i++) {

			// Reversing the bytes gives the little-endian order. For example, length 258
			// (0x00000102) is written as 00 00 01 02 and ends up as 02 01 00 00.
			header[3 - i] = baos.toByteArray()[i];

		}

		return header;

	}

	/**
	 * Takes no request object, so the payload comes from iDataSource alone.
	 */
	public void requestActive(ProtocalObserver aObserver) {

		Logger.log("in_CalleTo", "requestActive");

		RequestPkg request = new RequestPkg();
		request.setMethod("POST");
		// These requests use hex schema ids, from 0x0101 (257) up to 0x0201 (513), which sit below
		// the 806–834 range of the group requests.
		request.setSchema(0x0101);
		// This is the only request that posts to UrlDef.getRallaraUrl() rather than getQhqUrl().
		request.setUrl(UrlDef.getRallaraUrl());
		request.setProxy(ApnUtil.getApnProxy(iContext));

		ActiveRequestDataConstructer _RequestData = new ActiveRequestDataConstructer(
				iDataSource);

		request.setSendData(_RequestData.getProtocolByte());

		new HttpThread(iContext, this, request, aObserver);

		Logger.log("out_CalleTo", "requestActive");

	}

	/**
	 * Public entry point; requestData must be a UserFeedbackRequestData. The log tags say
	 * requestUserFeedback, not the method name.
	 */
	public void requestFeedback(ProtocalObserver aObserver, Object requestData) {

		Logger.log("in_CalleTo", "requestUserFeedback");

		RequestPkg request = new RequestPkg();
		request.setMethod("POST");
		request.setSchema(0x0102);
		request.setUrl(UrlDef.getQhqUrl());
		request.setProxy(ApnUtil.getApnProxy(iContext));

		UserFeedbackRequestDataConstructer _RequestData = new UserFeedbackRequestDataConstructer(
				iDataSource, (UserFeedbackRequestData) requestData);
		request.setSendData(_RequestData.getProtocolByte());

		new HttpThread(iContext, this, request, aObserver);

		Logger.log("out_CalleTo", "requestUserFeedback");

	}

	/**
	 * Public entry point under schema 0x0105; the payload is built from iDataSource alone.
	 */
	public void requestVersionUpdate(ProtocalObserver aObserver,
			Object requestData) {

		Logger.log("in_CalleTo", "requestVersionUpdate");

		RequestPkg request = new RequestPkg();
		request.setMethod("POST");
		request.setSchema(0x0105);
		// The endpoint is a fixed literal here rather than coming from UrlDef, so changing UrlDef
		// does not move this request.
		request
				.setUrl("http://game.example/update/interface.php");
		request.setProxy(ApnUtil.getApnProxy(iContext));

		VersionUpdateRequestDataConstructer _RequestData = new VersionUpdateRequestDataConstructer(
				iDataSource);
		request.setSendData(_RequestData.getProtocolByte());

		new HttpThread(iContext, this, request, aObserver);

		Logger.log("out_CalleTo", "requestVersionUpdate");

	}

	/**
	 * Public entry point under schema 0x0201; the payload is built from iDataSource alone.
	 */
	public void requestIndex(ProtocalObserver aObserver, Object requestData) {

		Logger.log("in_CalleTo", "requestIndex");

		RequestPkg request = new RequestPkg();
		request.setMethod("POST");
		request.setSchema(0x0201);
		request.setUrl(UrlDef.getQhqUrl());
		request.setProxy(ApnUtil.getApnProxy(iContext));

		IndexRequestDataConstructer _RequestData = new IndexRequestDataConstructer(
				iDataSource);
		request.setSendData(_RequestData.getProtocolByte());

		new HttpThread(iContext, this, request, aObserver);

		Logger.log("out_CalleTo", "requestIndex");

	}


}
