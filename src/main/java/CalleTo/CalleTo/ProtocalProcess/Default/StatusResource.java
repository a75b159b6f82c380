/*
 * Holds the resource details attached to a status. hasResource starts false and the string fields
 * start empty. It is Serializable, so a StatusData holding it can itself be serialized.
 */
package CalleTo.CalleTo.ProtocalProcess.Default;

import java.io.Serializable;

public class StatusResource implements Serializable{
	public boolean hasResource = false;
	public String uid         ="";
	public String  itemid         ="";
	public String  icon         ="";  				    
	public String  starlevel         ="";   				
    public String  downloadcount         ="";

    public String  name         ="";     	
    public String  description  ="";     
    public String  feetype     ="";
    public String  icontype       ="";
    public String  adaptive    ="";
}
