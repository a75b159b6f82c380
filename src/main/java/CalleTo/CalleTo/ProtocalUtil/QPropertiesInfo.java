package CalleTo.CalleTo.ProtocalUtil;

import android.content.Context;

/**
 * Loads the saved q values. Each is "" if never stored or after destoryQPropertiesInfo.
 */
public class QPropertiesInfo {

    //q properties info
    public String qpassword = "";
    public String qnickname = "";
    public String quid = "";

    public QPropertiesInfo(Context context)
    {
        PropertiesInfoCfgEngine.readQPropertiesInfo ( context , this );
    }
}
