/*
 * Parses the add-photo reply. The constructor hands the raw bytes to the base parser and runs
 * parseData at once, so a built parser already holds its result in mAddAlbumPhotoResponseData.
 * parseData runs the base fetch steps and then copies the code and tips into the response.
 */
package CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Group.GroupAlbum.AddAlbumPhoto;

import CalleTo.CalleTo.ProtocalUtil.DataCollection;
import CalleTo.CalleTo.ProtocalUtil.JsonParserBase;

public class AddAlbumPhotoResponseJsonParser extends JsonParserBase 
{
	public AddAlbumPhotoResponseData mAddAlbumPhotoResponseData = new AddAlbumPhotoResponseData();
	
	public AddAlbumPhotoResponseJsonParser(DataCollection dataSource, byte[] datas) throws Exception 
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
		
		mAddAlbumPhotoResponseData.commonResult.code = result.code;
		
		mAddAlbumPhotoResponseData.commonResult.tips = result.tips;
		
		// The uid is read from the shared data source's service info after fetchServiceInfo has
		// run, not from the reply's result.
		mAddAlbumPhotoResponseData.commonResult.uid = iDataSource.getServiceInfo().uid;
	}	
}
