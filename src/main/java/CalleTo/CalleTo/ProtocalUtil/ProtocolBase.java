/*
 * Defines the JSON key names and protocol version used to build requests, and the two ways an
 * implementer exposes the finished protocol: as a String or as bytes. Keys are grouped under tag
 * objects for client, service, account, q-account and mobile data. The service, properties and
 * qproperties labels use the same strings that JsonParserBase reads and the config engines store,
 * so values taken from a response can be sent back under identical names.
 */
package CalleTo.CalleTo.ProtocalUtil;

public interface ProtocolBase {

    public static final String JSON_PROTOCOL_VERSION = "1.2.0";

    public static final String LABEL_PROTOCOL = "protocol";
    
    public static final String LABEL_PROTOCOLTYPE = "protocolType";
    /**
     * A value for the LABEL_PROTOCOLTYPE key, not a key itself.
     */
    public static final String LABEL_PROTOCOLTYPE_REQUEST = "request";
    
    public static final String LABEL_COMMAND = "command";
    public static final String TAG_COMMAND_INFO = "commandInfo";
    
    //Client info
    public static final String TAG_CLIENTINFO = "clientInfo";
    public static final String LABEL_CLIENT_PLATFORMID = "platformId";
    public static final String LABEL_CLIENT_PRODUCTID = "productId";
    public static final String LABEL_CLIENT_EDITIONID = "editionId";
    public static final String LABEL_CLIENT_SUBCOOPID = "subCoopId";
    public static final String LABEL_CLIENT_SOFTLANGUAGE = "softLanguage";

    //service info
    public static final String TAG_SERVICEINFO = "serviceInfo";
    public static final String LABEL_SERVICE_RESOURCEUPDATETIME = "resourceUpdateTime";
    public static final String LABEL_SERVICE_ACTIVETIME = "activeTime";
    public static final String LABEL_SERVICE_UID = "uid";

    //properties
    public static final String TAG_PROPERTIES = "properties";
    public static final String LABEL_PROPERTIES_USERNAME = "username";
    public static final String LABEL_PROPERTIES_PASSWORD = "password";
    public static final String LABEL_PROPERTIES_UUID = "uuid";

    //qproperties
    public static final String TAG_QPROPERTIES = "qproperties";
    public static final String LABEL_QPROPERTIES_NICKNAME = "qnickname";
    public static final String LABEL_QPROPERTIES_PASSWORD = "qpassword";
    public static final String LABEL_QPROPERTIES_UUID = "quid";

    //mobile info
    public static final String TAG_MOBILEINFO = "mobileInfo";
    /**
     * These labels line up with the MobileInfo getters of the same names.
     */
    public static final String LABEL_MOBILE_DEVICEID = "deviceId";
    public static final String LABEL_MOBILE_IMEI = "imei";
    public static final String LABEL_MOBILE_IMSI = "imsi";
    public static final String LABEL_MOBILE_MODEL = "model";
    public static final String LABEL_MOBILE_CPU = "cpu";
    public static final String LABEL_MOBILE_CELLID = "cellId";
    public static final String LABEL_MOBILE_SMSCENTER = "smsCenter";
    public static final String LABEL_MOBILE_APN = "apn";
    public static final String LABEL_MOBILE_COUNTRY = "country";
    public static final String LABEL_MOBILE_LANGUAGE = "language";
    public static final String LABEL_MOBILE_WIDTH = "width";
    public static final String LABEL_MOBILE_HEIGHT = "height";
    
    /**
     * Only the String form declares a checked exception; getProtocolByte must handle its own
     * failures.
     */
    public String getProtocolStr() throws Exception ;
    public byte[] getProtocolByte();
}
