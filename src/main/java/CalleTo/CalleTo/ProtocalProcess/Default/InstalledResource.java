/*
 * Holds name, package, suffix and version; these fields start null, not empty.
 */
package CalleTo.CalleTo.ProtocalProcess.Default;

/**
 *设备已安装资源列表（直接从系统那拿即可）
 * 
 */
public class InstalledResource {
    public  String name;
	public String packageName;
    public String suffix;
    public String version;
}
