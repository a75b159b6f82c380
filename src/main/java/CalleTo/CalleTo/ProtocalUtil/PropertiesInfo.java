/*
 * Holds account username, password and uuid, loaded from the propertiesInfo preferences on
 * construction, with "" for missing keys.
 */
package CalleTo.CalleTo.ProtocalUtil;

import android.content.Context;

public class PropertiesInfo {

    //properties info
    public String password = "";
    public String username = "";
    public String uuid = "";

    public PropertiesInfo(Context context)
    {
        PropertiesInfoCfgEngine.readPropertiesInfo ( context , this );
    }
}
