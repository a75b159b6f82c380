/*
 * Persists account credentials, the q-account fields and an image path in one private
 * SharedPreferences file named "propertiesInfo", which getShareUserPreferences opens for every
 * method. Write methods put all fields and commit synchronously; read methods overwrite the fields
 * of the object passed in, defaulting each missing key to "". PropertiesInfo and QPropertiesInfo
 * call the read methods from their constructors, and JsonParserBase calls the write methods after
 * parsing a response.
 */
package CalleTo.CalleTo.ProtocalUtil;

import android.content.Context;
import android.content.SharedPreferences;

public class PropertiesInfoCfgEngine {

    //properties info
    static final String PROPERTIES_INFO_PREFERENCES_KEY = "propertiesInfo";
    static final String PROPERTIES_INFO_PREFERENCES_PASSWORD_KEY = "password";
    static final String PROPERTIES_INFO_PREFERENCES_USERNAME_KEY = "username";
    static final String PROPERTIES_INFO_PREFERENCES_UUID_KEY = "uuid";

    //q properties info
    static final String QPROPERTIES_INFO_PREFERENCES_NICKNAME_KEY = "qnickname";
    static final String QPROPERTIES_INFO_PREFERENCES_PASSWORD_KEY = "qpassword";
    static final String QPROPERTIES_INFO_PREFERENCES_UUID_KEY = "quid";

    /**
     * The slash is simply part of the key name; SharedPreferences keys are flat.
     */
    static final String CONFIG_DATA_IMAGEPATH = "config_data/imagepath";

    public static void writePropertiesInfo ( Context context , PropertiesInfo propertiesInfo  )
    {
        SharedPreferences userPreferences = getShareUserPreferences ( context );
        SharedPreferences.Editor editor = userPreferences.edit();
        editor.putString ( PROPERTIES_INFO_PREFERENCES_PASSWORD_KEY , propertiesInfo.password) ;
        editor.putString ( PROPERTIES_INFO_PREFERENCES_USERNAME_KEY , propertiesInfo.username) ;
        editor.putString ( PROPERTIES_INFO_PREFERENCES_UUID_KEY , propertiesInfo.uuid) ;
        // commit writes to disk before returning, so a PropertiesInfo built right after sees these
        // values.
        editor.commit();
    }

    public static void readPropertiesInfo ( Context context , PropertiesInfo propertiesInfo )
    {
        SharedPreferences userPreferences = getShareUserPreferences ( context );
        SharedPreferences.Editor editor = userPreferences.edit();
        // Each absent key yields "", so on first run the object ends up with three empty strings.
        propertiesInfo.password = userPreferences.getString ( PROPERTIES_INFO_PREFERENCES_PASSWORD_KEY , "" );
        propertiesInfo.username = userPreferences.getString ( PROPERTIES_INFO_PREFERENCES_USERNAME_KEY , "" );
        propertiesInfo.uuid = userPreferences.getString ( PROPERTIES_INFO_PREFERENCES_UUID_KEY , "" );
        editor.commit();
    }

    public static void writeQPropertiesInfo ( Context context , QPropertiesInfo propertiesInfo )
    {
        SharedPreferences userPreferences = getShareUserPreferences ( context );
        SharedPreferences.Editor editor = userPreferences.edit();
        editor.putString ( QPROPERTIES_INFO_PREFERENCES_PASSWORD_KEY , propertiesInfo.qpassword) ;
        editor.putString ( QPROPERTIES_INFO_PREFERENCES_NICKNAME_KEY , propertiesInfo.qnickname) ;
        editor.putString ( QPROPERTIES_INFO_PREFERENCES_UUID_KEY , propertiesInfo.quid) ;
        editor.commit();
    }

    /**
     * Stores empty strings instead of removing keys, so a later readQPropertiesInfo returns the
     * same values as if nothing had ever been written.
     */
    public static void destoryQPropertiesInfo ( Context context )
    {
        SharedPreferences userPreferences = getShareUserPreferences ( context );
        SharedPreferences.Editor editor = userPreferences.edit();
        editor.putString ( QPROPERTIES_INFO_PREFERENCES_PASSWORD_KEY , "") ;
        editor.putString ( QPROPERTIES_INFO_PREFERENCES_NICKNAME_KEY , "") ;
        editor.putString ( QPROPERTIES_INFO_PREFERENCES_UUID_KEY , "") ;
        editor.commit();
    }

    public static void readQPropertiesInfo ( Context context , QPropertiesInfo propertiesInfo )
    {
        SharedPreferences userPreferences = getShareUserPreferences ( context );
        SharedPreferences.Editor editor = userPreferences.edit();
        propertiesInfo.qpassword = userPreferences.getString ( QPROPERTIES_INFO_PREFERENCES_PASSWORD_KEY , "" );
        propertiesInfo.qnickname = userPreferences.getString ( QPROPERTIES_INFO_PREFERENCES_NICKNAME_KEY , "" );
        propertiesInfo.quid = userPreferences.getString ( QPROPERTIES_INFO_PREFERENCES_UUID_KEY , "" );
        editor.commit();
    }

    public static void writeConfigData ( Context aContext , String imagePath ) {
        SharedPreferences userPreferences = getShareUserPreferences ( aContext );
        SharedPreferences.Editor editor = userPreferences.edit();
        editor.putString ( CONFIG_DATA_IMAGEPATH , imagePath );
        editor.commit();
    }

    public static String getConfigData ( Context aContext ) {
        // Returns null when no path has been saved, unlike the read methods, which default to
        // empty.
        return getShareUserPreferences ( aContext ).getString ( CONFIG_DATA_IMAGEPATH , null );
    }

    public static SharedPreferences  getShareUserPreferences( Context context )
    {
        // MODE_PRIVATE limits the file to this app; its name differs from ServiceInfoCfgEngine's
        // file, so keys here never collide with the serviceInfo ones.
        return context.getSharedPreferences(PROPERTIES_INFO_PREFERENCES_KEY,
                Context.MODE_PRIVATE);
    }
}
