/*
 * Holds a downloadable resource entry as strings that start empty, plus an isShow flag that starts
 * false. It is Serializable with a fixed serialVersionUID, and IndexResource extends it unchanged.
 */
package CalleTo.CalleTo.ProtocalProcess.Default;

import java.io.Serializable;

/**
 * 资源数据结构
 */
public class Resource implements Serializable
{
	/**
	 * A fixed value lets stored instances still deserialize after compatible field changes.
	 */
	private static final long serialVersionUID = 1L;
	
	public  String name = "";
	public  String logourl = "";  // image url
	public  String itemId ="";  // resource id 
	public String size   ="";
	public String level   ="";  // 评分
	public String packageName   ="";
	public String version      ="";
	public String recommedState ="";
	public String elementType  ="";
	public String shareTip   ="";
	public String downCount  = "";
	public String brief    ="";
	
	public String  outLinkurl = "";
    public String  subjectPreview = "";
    public  boolean isShow = false;
}
