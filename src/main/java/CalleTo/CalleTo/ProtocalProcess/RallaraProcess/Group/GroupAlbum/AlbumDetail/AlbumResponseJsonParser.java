/*
 * Parses a view-album reply into an AlbumResponseData. The constructor passes the bytes to the
 * base parser and runs parseData at once, so a built parser already holds the results and any
 * parse failure is thrown from the constructor. parseData runs the base fetch steps and copies
 * code, tips and uid. It then reads two optional parts of the top-level jsonObject: the
 * groupAlbumInfo object goes into mAlbumData and the groupAlbumPicList array into
 * mAlbumDetailDatas.
 */
package CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Group.GroupAlbum.AlbumDetail;

import CalleTo.CalleTo.ProtocalUtil.DataCollection;
import CalleTo.CalleTo.ProtocalUtil.JsonParserBase;

import org.json.JSONArray;
import org.json.JSONObject;

public class AlbumResponseJsonParser extends JsonParserBase
{
	public AlbumResponseData mAlbumResponseData = new AlbumResponseData();
	//照片 start ---------------------------------------------
	//照片列表
	protected static final String LABEL_groupAlbumList = "groupAlbumPicList";
	//相册ID
	protected static final String LABEL_groupAlbumList_albumId = "albumId";
	//群ID
	protected static final String LABEL_groupAlbumList_groupId = "groupId";
	//是否可以删除，1：可以删除，0：不可以删除
	protected static final String LABEL_groupAlbumList_isDelete = "isDelete";
	//图片ID
	protected static final String LABEL_groupAlbumList_picID = "picID";
	//大尺寸图片路径
	protected static final String LABEL_groupAlbumList_picPathBig = "picPathBig";
	//中尺寸图片路径
	protected static final String LABEL_groupAlbumList_picPathMiddle = "picPathMiddle";
	//小尺寸图片路径
	protected static final String LABEL_groupAlbumList_picPathSmall = "picPathSmall";
	//照片 end ---------------------------------------------
	
	
	//群相册信息
	protected static final String LABEL_groupInfo = "groupAlbumInfo";
	//相册的封面图片
	protected static final String LABEL_albumCover = "albumCover";
	//相册ID
	protected static final String LABEL_albumId = "albumId";
	//相册名称
	protected static final String LABEL_albumName = "albumName";
	//相册照片数量
	protected static final String LABEL_albumPicNum = "albumPicNum";
	//相册创建时间
	protected static final String LABEL_createTime = "createTime";
	//用于判断相册是否可以删除，1：是， 0：否
	protected static final String LABEL_isDelete = "isDelete";
	//用于判断相册是是否可以编辑,1：可以编辑， 0：不可以编辑
	protected static final String LABEL_isEdit = "isEdit";
	//群ID
	protected static final String LABEL_groupId = "groupId";	
	
	//是否可以上传照片，1：可以上传，2：不可以上传
	protected static final String LABEL_isUploadPic = "isUploadPic";
	
	public AlbumResponseJsonParser(DataCollection dataSource, byte[] datas) throws Exception 
	{
		super(dataSource, datas);
		parseData();
	}
	
	@Override
	public void parseData() throws Exception 
	{
		fetchCommand();
		
		fetchResult();
		
		fetchServiceInfo();
		
		fetchQPropertiesInfo();
		
		mAlbumResponseData.commonResult.code = result.code;
		
		mAlbumResponseData.commonResult.tips = result.tips;
		
		// The uid comes from the shared data source's service info after fetchServiceInfo has run,
		// not from the reply body.
		mAlbumResponseData.commonResult.uid = iDataSource.getServiceInfo().uid;
		//群相册信息
		if (jsonObject.has(LABEL_groupInfo))
		{
			// When groupAlbumInfo is present, all nine keys below are required, because getString
			// throws on a missing key and the photo list is then never parsed. When groupAlbumInfo
			// is absent, mAlbumData keeps its default values.
			JSONObject aJSONObject = jsonObject.getJSONObject(LABEL_groupInfo);
			mAlbumResponseData.mAlbumData.albumCover = aJSONObject.getString(LABEL_albumCover);
			mAlbumResponseData.mAlbumData.albumId = aJSONObject.getString(LABEL_albumId);
			mAlbumResponseData.mAlbumData.albumName = aJSONObject.getString(LABEL_albumName);
			mAlbumResponseData.mAlbumData.albumPicNum = aJSONObject.getString(LABEL_albumPicNum);
			mAlbumResponseData.mAlbumData.createTime = aJSONObject.getString(LABEL_createTime);
			mAlbumResponseData.mAlbumData.isDelete = aJSONObject.getString(LABEL_isDelete);
			mAlbumResponseData.mAlbumData.isEdit = aJSONObject.getString(LABEL_isEdit);
			mAlbumResponseData.mAlbumData.groupId = aJSONObject.getString(LABEL_groupId);
			mAlbumResponseData.mAlbumData.isUploadPic = aJSONObject.getString(LABEL_isUploadPic);
		}
		
		//照片列表
		if (jsonObject.has(LABEL_groupAlbumList))
		{
			// A missing groupAlbumPicList leaves mAlbumDetailDatas empty rather than null, and an
			// empty array likewise adds nothing.
			JSONArray aJSONObject = jsonObject.getJSONArray(LABEL_groupAlbumList);
			
			int aSize = aJSONObject.length();

			for (int i = 0; i < aSize; i++)
			{
				// Each element must be a JSON object holding all seven photo keys; otherwise
				// getJSONObject or getString throws and parsing stops at that element.
				JSONObject album = aJSONObject.getJSONObject(i);
				AlbumDetailData aAlbumData = new AlbumDetailData();
				
				aAlbumData.albumId = album.getString(LABEL_groupAlbumList_albumId);
				aAlbumData.groupId = album.getString(LABEL_groupAlbumList_groupId);
				aAlbumData.isDelete = album.getString(LABEL_groupAlbumList_isDelete);
				aAlbumData.picID = album.getString(LABEL_groupAlbumList_picID);
				aAlbumData.picPathBig = album.getString(LABEL_groupAlbumList_picPathBig);
				aAlbumData.picPathMiddle = album.getString(LABEL_groupAlbumList_picPathMiddle);
				aAlbumData.picPathSmall = album.getString(LABEL_groupAlbumList_picPathSmall);
				
				// Photos are appended in array order, so index i in the list matches element i of
				// the reply array.
				mAlbumResponseData.mAlbumDetailDatas.add(aAlbumData);
			}			
		}
	}	
}
