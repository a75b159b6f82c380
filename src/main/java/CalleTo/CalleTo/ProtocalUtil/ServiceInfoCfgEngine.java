/*
 * Stores service timing data and the uid in a private SharedPreferences file named "serviceInfo",
 * separate from the properties file. writeServiseInfo commits all three fields synchronously,
 * readServiseInfo overwrites the given ServiceInfo with "" for absent keys, and getUid and
 * getActiveTime read single values without building an object.
 */
package CalleTo.CalleTo.ProtocalUtil;

import android.content.Context;
import android.content.SharedPreferences;

public class ServiceInfoCfgEngine {
    
    //service info
    public static final String SERVICE_INFO_PREFERENCES_KEY = "serviceInfo";
    public static final String SERVICE_INFO_PREFERENCES_RESOURCEUPDATETIME_KEY = "resourceUpdateTime";
    public static final String SERVICE_INFO_PREFERENCES_ACTIVETIME_KEY = "activeTime";
    public static final String SERVICE_INFO_PREFERENCES_UID_KEY = "uid";

    
    public static SharedPreferences  getShareUserPreferences( Context context )
    {
        return context.getSharedPreferences(SERVICE_INFO_PREFERENCES_KEY,
                Context.MODE_PRIVATE);
    }

    public static void writeServiseInfo ( Context context , ServiceInfo serviceInfoData )
    {
        SharedPreferences userPreferences = getShareUserPreferences ( context );
        SharedPreferences.Editor editor = userPreferences.edit();
        
        editor.putString ( SERVICE_INFO_PREFERENCES_ACTIVETIME_KEY , serviceInfoData.activeTime) ;
        editor.putString ( SERVICE_INFO_PREFERENCES_RESOURCEUPDATETIME_KEY , serviceInfoData.resourceUpdateTime) ;
        editor.putString ( SERVICE_INFO_PREFERENCES_UID_KEY , serviceInfoData.uid ) ;
        // commit is synchronous, so a ServiceInfo created right after sees the new values.
        editor.commit();
    }

    public static void readServiseInfo ( Context context , ServiceInfo serviceInfoData )
    {
        SharedPreferences userPreferences = getShareUserPreferences ( context );
        
        SharedPreferences.Editor editor = userPreferences.edit();
        serviceInfoData.activeTime = userPreferences.getString ( SERVICE_INFO_PREFERENCES_ACTIVETIME_KEY , "" );
        serviceInfoData.resourceUpdateTime = userPreferences.getString ( SERVICE_INFO_PREFERENCES_RESOURCEUPDATETIME_KEY , "" );
        serviceInfoData.uid = userPreferences.getString ( SERVICE_INFO_PREFERENCES_UID_KEY , "" );
        editor.commit();
    }
    public static  String getUid(Context context){
        SharedPreferences userPreferences = getShareUserPreferences ( context );
        // JsonParserBase.fetchServiceInfo stores "0" rather than an empty uid, so "" here means no
        // value was saved by that path.
        return userPreferences.getString ( SERVICE_INFO_PREFERENCES_UID_KEY , "" );
    }

    public static  String getActiveTime(Context context){
        SharedPreferences userPreferences = getShareUserPreferences ( context );
        return userPreferences.getString ( SERVICE_INFO_PREFERENCES_ACTIVETIME_KEY , "" );
    }
}
