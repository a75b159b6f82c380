/*
 * Holds service update time, active time and uid, loaded from the serviceInfo preferences when
 * constructed.
 */
package CalleTo.CalleTo.ProtocalUtil;

import android.content.Context;

public class ServiceInfo {

    public String  resourceUpdateTime = "" ;
    public String  activeTime = "" ;
    public String  uid = "";

    ServiceInfo(Context context)
    {
        ServiceInfoCfgEngine.readServiseInfo ( context , this  );
    }
}
