/*
 * Parses the my-level-info reply into a GradeInfoResponseData. The constructor creates that object
 * and calls parseData at once. parseData reads the shared header sections and copies the result
 * code, tips and uid. It then fills the embedded MyLevelInfo from three groups of top-level keys:
 * the credit range and daily totals, the memberInfo object, and the todayCredisInfo array. A group
 * is skipped when its key is absent, but inside a present group every listed key is required. Any
 * exception leaves the constructor without a parser.
 */
package CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Grade.GradeInfo;

import CalleTo.CalleTo.ProtocalUtil.DataCollection;
import CalleTo.CalleTo.ProtocalUtil.JsonParserBase;

import org.json.JSONArray;
import org.json.JSONObject;

public class GradeInfoResponseJsonParser extends JsonParserBase {
	/**
	 *curlevelNeedCredits:当前等级全部信息
	 */
	public static final String LABEL_CURLEVELNEEDCREDITS = "curlevelNeedCredits";
	/**
	 *start:当前等级需要的积分
	 */
	public static final String LABEL_CURLEVELNEEDCREDITS_START = "start";
	/**
	 *end:下一等级需要的积分
	 */
	public static final String LABEL_CURLEVELNEEDCREDITS_END = "end";
	/**
	 *creditsPercent:积分升级进度(百分比)
	 */
	public static final String LABEL_CURLEVELNEEDCREDITS_CREDITSPERCENT = "creditsPercent";
	
	/**
	 *dayCreditsMax:每日最大可获得积分
	 */
	public static final String LABEL_DAYCREDITSMAX = "dayCreditsMax";
	
	/**
	 *memberInfo:用户信息
	 */
	public static final String LABEL_MEMBERINFO = "memberInfo";	
	/**
	 *memberId:用户id
	 */
	public static final String LABEL_MEMBERINFO_MEMBERID = "memberId";
	/**
	 *memberAvatar:用户头像
	 */
	public static final String LABEL_MEMBERINFO_MEMBERAVATAR = "memberAvatar";
	/**
	 *memberName:用户昵称
	 */
	public static final String LABEL_MEMBERINFO_MEMBERNAME = "memberName";
	/**
	 *memberCredits:用户当前总积分
	 */
	public static final String LABEL_MEMBERINFO_MEMBERCREDITS = "memberCredits";
	/**
	 *memberSignature:用户签名
	 */
	public static final String LABEL_MEMBERINFO_MEMBERSIGNATURE = "memberSignature";
	/**
	 *memberLevelInfo:用户等级
	 */
	public static final String LABEL_MEMBERINFO_MEMBERLEVELINFO = "memberLevelInfo";
	/**
	 *isOnline 1在线 0不在线
	 */
	protected static final String	 LABEL_ISONLINE	= "isOnline";
	/**
	 *gender:用户性别
	 */
	protected final String	 LABEL_USERINFO_GENDER	= "gender";
	
	/**
	 *todayCredits:当日积分对象
	 */
	public static final String LABEL_TODAYCREDITS = "todayCredits";
	/**
	 *cur_credits:当日获得的积分
	 */
	public static final String LABEL_TODAYCREDITS_CUR = "cur_credits";
		

	/**todayCredisInfo:当天获得积分对象
	 */
	public static final String LABEL_TODAYCREDISINFO = "todayCredisInfo";
	/**
	 *title:当天获得积分消息的标题
	 */
	public static final String LABEL_TODAYCREDISINFO_TITLE = "title";
	/**
	 *status:获得积分状态(0=失败 1=成功)
	 */
	public static final String LABEL_TODAYCREDISINFO_STATUS = "status";
	/**
	 *message:当天获得积分消息
	 */
	public static final String LABEL_TODAYCREDISINFO_MESSAGE = "message";
	
	/** 我的等级信息响应数据 **/
	public GradeInfoResponseData mGradeInfoResponseData;
	/**
	 * datas is the raw reply body handed to the base class, which supplies jsonObject and the
	 * fetch methods used below.
	 */
	public GradeInfoResponseJsonParser(DataCollection iDataSource, byte[] datas)
			throws Exception {
		super(iDataSource, datas);
		// The field has no initializer, so it must be assigned here before parseData writes into
		// it.
		mGradeInfoResponseData = new GradeInfoResponseData();
		parseData();
	}

	@Override
	public void parseData() throws Exception {
		fetchCommand();
		fetchResult();
		fetchServiceInfo();
		fetchQPropertiesInfo();	
		mGradeInfoResponseData.commonResult.code = this.result.code;
		mGradeInfoResponseData.commonResult.tips = this.result.tips;
		// As in the level list parser, uid is taken from the data source's service info after
		// fetchServiceInfo, not from the reply.
		mGradeInfoResponseData.commonResult.uid = iDataSource.getServiceInfo().uid;
		// Order matters. If parserCurlevelNeedCredits throws, memberInfo and todayCredisInfo are
		// never parsed.
		parserCurlevelNeedCredits();
		parserMemberInfo();
		parserTodayCredisInfo();
	}

	/**
	 * Copies eight memberInfo values into mMyLevelInfo.mSelfInfo, mapping memberName to nickname,
	 * memberAvatar to avatar and memberLevelInfo to level. A missing key makes getString throw,
	 * and the fields already set stay set.
	 */
	private void parserMemberInfo()throws Exception
	{
		if(!jsonObject.has(LABEL_MEMBERINFO))
			{return;}
		JSONObject aJsonObject = jsonObject.getJSONObject(LABEL_MEMBERINFO);

		mGradeInfoResponseData.mMyLevelInfo.mSelfInfo.avatar = aJsonObject.getString(LABEL_MEMBERINFO_MEMBERAVATAR); 

		mGradeInfoResponseData.mMyLevelInfo.mSelfInfo.memberId = aJsonObject.getString(LABEL_MEMBERINFO_MEMBERID); 

		mGradeInfoResponseData.mMyLevelInfo.mSelfInfo.nickname = aJsonObject.getString(LABEL_MEMBERINFO_MEMBERNAME);

		mGradeInfoResponseData.mMyLevelInfo.mSelfInfo.credits = aJsonObject.getString(LABEL_MEMBERINFO_MEMBERCREDITS); 

		mGradeInfoResponseData.mMyLevelInfo.mSelfInfo.signature = aJsonObject.getString(LABEL_MEMBERINFO_MEMBERSIGNATURE); 

		mGradeInfoResponseData.mMyLevelInfo.mSelfInfo.level = aJsonObject.getString(LABEL_MEMBERINFO_MEMBERLEVELINFO); 

		mGradeInfoResponseData.mMyLevelInfo.mSelfInfo.isOnline = aJsonObject.getString(LABEL_ISONLINE); 

		// LABEL_USERINFO_GENDER is an instance constant, unlike the other labels, but it reads the
		// same memberInfo object.
		mGradeInfoResponseData.mMyLevelInfo.mSelfInfo.gender = aJsonObject.getString(LABEL_USERINFO_GENDER); 
	}
	
	/**
	 * Besides curlevelNeedCredits, this also reads todayCredits and the top-level dayCreditsMax.
	 * dayCreditsMax is read only when present.
	 */
	private void parserCurlevelNeedCredits() throws Exception
	{
		if(jsonObject.has(LABEL_CURLEVELNEEDCREDITS))
		{
			JSONObject aJsonObject = jsonObject.getJSONObject(LABEL_CURLEVELNEEDCREDITS);
			// start, end and creditsPercent are kept as the strings sent; nothing here checks that
			// start is below end or that creditsPercent lies between 0 and 100.
			mGradeInfoResponseData.mMyLevelInfo.start = aJsonObject.getString(LABEL_CURLEVELNEEDCREDITS_START);
			mGradeInfoResponseData.mMyLevelInfo.end = aJsonObject.getString(LABEL_CURLEVELNEEDCREDITS_END);
			mGradeInfoResponseData.mMyLevelInfo.creditsPercent = aJsonObject.getString(LABEL_CURLEVELNEEDCREDITS_CREDITSPERCENT);
		}
		if(jsonObject.has(LABEL_TODAYCREDITS))
		{
			JSONObject aJsonObject = jsonObject.getJSONObject(LABEL_TODAYCREDITS);
			mGradeInfoResponseData.mMyLevelInfo.todayCredits = aJsonObject.getString(LABEL_TODAYCREDITS_CUR);
			// todayCreditsPercent is read from the key creditsPercent inside todayCredits, reusing
			// the label constant of the curlevelNeedCredits group.
			mGradeInfoResponseData.mMyLevelInfo.todayCreditsPercent = aJsonObject.getString(LABEL_CURLEVELNEEDCREDITS_CREDITSPERCENT);
		}
		// A response without dayCreditsMax leaves the value at its default.
		if(jsonObject.has(LABEL_DAYCREDITSMAX))
			mGradeInfoResponseData.mMyLevelInfo.dayCreditsMax = jsonObject.getString(LABEL_DAYCREDITSMAX);
	}

	/**
	 * Appends one TodayCredisInfo per todayCredisInfo element in array order; an absent key leaves
	 * TodayCredisInfos empty.
	 */
	private void parserTodayCredisInfo() throws Exception
	{
		if(!jsonObject.has(LABEL_TODAYCREDISINFO))
			{return;}
		JSONArray aJSONArray = jsonObject.getJSONArray(LABEL_TODAYCREDISINFO);
		if(aJSONArray==null)return;
		int aSize = aJSONArray.length();
		for(int i=0;i<aSize;i++)
		{
			JSONObject aJsonObject = aJSONArray.getJSONObject(i);
			TodayCredisInfo aTodayCredisInfo = new TodayCredisInfo();
			// message, title and status are all required for each element; status is kept as the
			// string sent, with no conversion to a number.
			aTodayCredisInfo.message = aJsonObject.getString(LABEL_TODAYCREDISINFO_MESSAGE);
			aTodayCredisInfo.title= aJsonObject.getString(LABEL_TODAYCREDISINFO_TITLE);
			aTodayCredisInfo.status= aJsonObject.getString(LABEL_TODAYCREDISINFO_STATUS);
			mGradeInfoResponseData.mMyLevelInfo.TodayCredisInfos.add(aTodayCredisInfo);
		}
	}
}
