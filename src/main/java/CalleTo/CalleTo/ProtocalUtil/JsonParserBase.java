/*
 * Base for parsers that turn a JSON response into shared app state. A subclass is built either
 * from a parsed JSONObject or from raw UTF-8 bytes plus a DataCollection, then implements
 * parseData with the protected fetch helpers. fetchResult fills the RespResultInfo created in
 * initData, which getResult returns. fetchServiceInfo, fetchPropertiesInfo and
 * fetchQPropertiesInfo copy a nested object into the matching DataCollection holder and persist it
 * at once through the config engines. Those three dereference iDataSource, so they need the
 * byte-array constructor, the only one that sets it.
 */
package CalleTo.CalleTo.ProtocalUtil;

import org.json.JSONObject;

public abstract class JsonParserBase {
    
    /**
     * Stays null if the byte-array constructor could not decode or parse its input; fetchCommand
     * then prints a NullPointerException and keeps command empty, while the other fetch methods
     * throw it.
     */
    protected JSONObject jsonObject = null;
    protected DataCollection iDataSource = null;
    protected String command = "";
    /**
     * initData creates this in each constructor, so getResult never returns null; code stays 0 and
     * tips empty unless fetchResult finds a result object.
     */
    protected RespResultInfo result = null;
    
    // 指令数据
    protected static final String LABEL_COMMAND_ADMININFO_GROUPID = "groupId" ;
    protected static final String LABEL_COMMAND_ADMININFO_MEMBERID = "memberId" ;
    protected static final String LABEL_COMMAND_ADMININFO_ISFRIEND = "isFriend" ;
    protected static final String LABEL_COMMAND_ADMININFO_FRIENDSTATUS = "friendStatus" ;
    protected static final String LABEL_COMMAND_ADMININFO_NICKNAME = "nickname" ;
    protected static final String LABEL_COMMAND_ADMININFO_GENDER = "gender" ;
    protected static final String LABEL_COMMAND_ADMININFO_AVATAR = "avatar" ;
    protected static final String LABEL_COMMAND_ADMININFO_JOBNAME = "jobName" ;
    protected static final String LABEL_COMMAND_ADMININFO_JOBID = "jobId" ;
    protected static final String LABEL_COMMAND_ADMININFO_GROUP_SYS_ID = "jobSysId";
    protected static final String LABEL_COMMAND_ADMININFO_ISONLINE = "isOnline" ;
    protected static final String LABEL_COMMAND_ADMININFO_CREDITS = "credits" ;
    protected static final String LABEL_CONFIG_DATE = "config_date";
    
    protected static final String LABEL_CONFIG_DATE_IMAGEPERPATH = "imagePerPath";
    
    protected final String LABEL_COMMAND = "command" ;
    
    // 响应结果
    protected final String TAG_RESULT = "result" ;
    protected final String LABEL_RESULT_CODE = "code" ;
    protected final String LABEL_RESULT_TIPS = "tips" ;
    //service info
    protected final String TAG_SERVICEINFO = "serviceInfo" ;
    protected final String LABEL_SERVICEINFO_ACTIVETIME = "activeTime" ;
    protected final String LABEL_SERVICEINFO_RESOURCEUPDATETIME = "resourceUpdateTime" ;
    protected final String LABEL_SERVICEINFO_UID  = "uid" ;
    
    // properties
    protected final String TAG_PROPERTIESINFO = "properties" ;
    protected final String LABEL_PROPERTIESINFO_USERNAME = "username" ;
    protected final String LABEL_PROPERTIESINFO_PASSWORD = "password" ;
    protected final String LABEL_PROPERTIESINFO_UUID  = "uuid" ;
    
    // q properties
    protected final String TAG_QPROPERTIESINFO = "qproperties" ;
    protected final String LABEL_QPROPERTIESINFO_NICKNAME = "qnickname" ;
    protected final String LABEL_QPROPERTIESINFO_PASSWORD = "qpassword" ;
    protected final String LABEL_QPROPERTIESINFO_UUID  = "quid" ;
    
    
    
    /**
     * iDataSource stays null with this constructor, so only fetchCommand and fetchResult are
     * usable.
     */
    protected JsonParserBase(JSONObject aJsonObject) {
        initData();
        jsonObject = aJsonObject;
    }
    
    protected JsonParserBase ( DataCollection aDataSource , byte[] data ) {
        iDataSource = aDataSource ;
        initData();
        initJsonObject(data);
    }
    
    public abstract void parseData() throws Exception ;
    
    public RespResultInfo getResult () {
        return result;
    }
    
    protected void fetchCommand() {
        try {
            // getString throws when the key is absent or null; the exception is printed and
            // command keeps its previous value, "" for a fresh parser.
            command = jsonObject.getString(LABEL_COMMAND);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    
    protected void fetchResult() throws Exception {
        // A response without "result" leaves the defaults from initData untouched.
        if (jsonObject.has(TAG_RESULT)) {
            JSONObject resultObject = jsonObject.getJSONObject(TAG_RESULT);
            if (resultObject != null) {
                // Both keys are required once the object exists: a missing "code" throws before
                // anything is written, while a missing "tips" throws after code is already
                // updated.
                result.code = resultObject.getInt(LABEL_RESULT_CODE);
                result.tips = resultObject.getString(LABEL_RESULT_TIPS);
            }
        }
    }
    
    //fetch service info
    protected void fetchServiceInfo() throws Exception {
        if (jsonObject.has(TAG_SERVICEINFO)) {
            JSONObject resultObject = jsonObject.getJSONObject(TAG_SERVICEINFO);
            
            // Fields are assigned in order and each key is required; if "uid" is missing, the two
            // times are already set in memory but nothing is persisted.
            iDataSource.getServiceInfo().resourceUpdateTime=resultObject.getString(LABEL_SERVICEINFO_RESOURCEUPDATETIME);
            iDataSource.getServiceInfo().activeTime=resultObject.getString(LABEL_SERVICEINFO_ACTIVETIME);
            iDataSource.getServiceInfo().uid=resultObject.getString(LABEL_SERVICEINFO_UID);
            // An empty uid is replaced, so {"uid":""} is stored as "0" and the saved uid is never
            // empty after this path.
            if(iDataSource.getServiceInfo().uid.length() == 0) {
                iDataSource.getServiceInfo().uid = "0";
            }
            ServiceInfoCfgEngine.writeServiseInfo(iDataSource.Context() ,iDataSource.getServiceInfo()) ;
        }
    }
    
    // properties info
    protected void fetchPropertiesInfo() throws Exception {
        if (jsonObject.has(TAG_PROPERTIESINFO)) {
            JSONObject resultObject = jsonObject.getJSONObject(TAG_PROPERTIESINFO);
            iDataSource.getPropertiesInfo().username=resultObject.getString(LABEL_PROPERTIESINFO_USERNAME);
            iDataSource.getPropertiesInfo().password=resultObject.getString(LABEL_PROPERTIESINFO_PASSWORD);
            iDataSource.getPropertiesInfo().uuid=resultObject.getString(LABEL_PROPERTIESINFO_UUID);
            PropertiesInfoCfgEngine.writePropertiesInfo(iDataSource.Context() ,iDataSource.getPropertiesInfo()) ;
        }
    }
    
    //q propertes info
    protected void fetchQPropertiesInfo() throws Exception {
        if (jsonObject.has(TAG_QPROPERTIESINFO)) {
            JSONObject resultObject = jsonObject.getJSONObject(TAG_QPROPERTIESINFO);
            iDataSource.getQPropertiesInfo().qnickname=resultObject.getString(LABEL_QPROPERTIESINFO_NICKNAME);
            iDataSource.getQPropertiesInfo().qpassword=resultObject.getString(LABEL_QPROPERTIESINFO_PASSWORD);
            iDataSource.getQPropertiesInfo().quid=resultObject.getString(LABEL_QPROPERTIESINFO_UUID);
            // Written to the same preferences file as the plain properties, under separate
            // q-prefixed keys.
            PropertiesInfoCfgEngine.writeQPropertiesInfo(iDataSource.Context() ,iDataSource.getQPropertiesInfo()) ;
        }
    }
    
    protected void initData() {
        result = new RespResultInfo();
    }
    
    protected void initJsonObject(byte[] data) {
        try {
            // Bytes are decoded as UTF-8 before parsing; on a parse error or OutOfMemoryError the
            // trace is printed, a collection is requested for the latter, and jsonObject keeps its
            // current value.
            jsonObject = new JSONObject(new String(data, "utf-8"));
        } catch (Exception e1) {
            e1.printStackTrace();
        } catch (OutOfMemoryError e) {
            e.printStackTrace();
            System.gc();
        } finally {
            data = null;
        }
    }
}
