/*
 * Parses the level list reply. The constructor hands the raw bytes to the base class and calls
 * parseData at once. parseData reads the shared header sections, copies the result code and tips
 * into mGradeHelpResponseData, and appends one GradeHelpInfo per levelList element in array order.
 */
package CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Grade.GradeHelp;

import CalleTo.CalleTo.ProtocalUtil.DataCollection;
import CalleTo.CalleTo.ProtocalUtil.JsonParserBase;

import org.json.JSONArray;
import org.json.JSONObject;

public class GradeHelpResponseJsonParser extends JsonParserBase {
	/** 等级列表响应数据 **/
	public GradeHelpResponseData mGradeHelpResponseData = new GradeHelpResponseData();
	/**
	 * *等级列表
	 */
	public static final String LABEL_GRADE_HELP_LEVELLIST = "levelList";
	/**
	 * levelId :等级ID
	 */
	public static final String LABEL_GRADE_HELP_LEVELLIST_LEVELID = "levelId";
	/**
	 * levelName :等级名称
	 */
	public static final String LABEL_GRADE_HELP_LEVELLIST_LEVELNAME = "levelName";
	/**
	 * levelCredits:等级需要的积分
	 */
	public static final String LABEL_GRADE_HELP_LEVELLIST_LEVELCREDITS = "levelCredits";
	
	public GradeHelpResponseJsonParser(DataCollection iDataSource,byte[] datas)
			throws Exception {
		super(iDataSource,datas);
		// Field initializers have already run here, so mGradeHelpResponseData exists; any parse
		// exception escapes the constructor.
		parseData(); 
	}

	@Override
	public void parseData() throws Exception {
		fetchCommand();
		fetchResult();
		fetchServiceInfo();
		fetchQPropertiesInfo();
		mGradeHelpResponseData.commonResult.code = this.result.code;
		mGradeHelpResponseData.commonResult.tips = this.result.tips;
		// The uid comes from the data source's service info, read after fetchServiceInfo, not from
		// the reply's result.
		mGradeHelpResponseData.commonResult.uid = iDataSource.getServiceInfo().uid;		
		parserLevelList();

	}
	
	private void parserLevelList()throws Exception
	{
		// A reply without levelList leaves gradeHelps empty.
		if(!jsonObject.has(LABEL_GRADE_HELP_LEVELLIST))
			{return;}
		JSONArray aJSONArray = jsonObject.getJSONArray(LABEL_GRADE_HELP_LEVELLIST);
		if(aJSONArray==null)return;
		int aSize = aJSONArray.length();
		for(int i=0;i<aSize;i++)
		{
			mGradeHelpResponseData.gradeHelps.add(getLevelInfo(aJSONArray.getJSONObject(i)));
		}
	}
	private GradeHelpInfo getLevelInfo(JSONObject aJSONObject)throws Exception
	{
		GradeHelpInfo aGradeHelp = new GradeHelpInfo();
		// All three keys are required; a missing one makes getString throw, which stops the loop
		// and fails the whole parse.
		aGradeHelp.levelId = aJSONObject.getString(LABEL_GRADE_HELP_LEVELLIST_LEVELID);
		aGradeHelp.levelName = aJSONObject.getString(LABEL_GRADE_HELP_LEVELLIST_LEVELNAME);
		aGradeHelp.levelCredits = aJSONObject.getString(LABEL_GRADE_HELP_LEVELLIST_LEVELCREDITS);
		return aGradeHelp;
	}
}
