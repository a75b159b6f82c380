/*
 * Builds the JSON request string for the attach/upload command from shared session data and one
 * UploadImageRequestData. getProtocolStr sets the command name and passes a new holder through
 * getHead. It then adds the client, mobile, service, properties, qproperties and commandInfo
 * blocks. getCommandInfo turns the image fields into that last block and Base64-encodes the bytes.
 */
package CalleTo.CalleTo.ProtocalProcess.RallaraProcess.UploadImage;

import org.apache.commons.codec.binary.Base64;
import CalleTo.CalleTo.ProtocalUtil.DataCollection;
import CalleTo.CalleTo.ProtocalUtil.JsonContructorBase;

import org.json.JSONObject;

public class UploadImageRequestDataConstructer extends JsonContructorBase
{
	protected final String LABEL_COMMANDINFO_SUFFIX = "suffix";
	protected final String LABEL_COMMANDINFO_TYPE   = "type";
	protected final String LABEL_COMMANDINFO_DATA   = "imageData";
	
	private UploadImageRequestData uploadImageRequestData = null;

	public UploadImageRequestDataConstructer(DataCollection dataSource,UploadImageRequestData uploadImageRequestData)
	{
		super(dataSource);
		
		this.uploadImageRequestData = uploadImageRequestData;		
	}

	@Override
	public String getProtocolStr() throws Exception 
	{
		// The command name is set first, before any of the inherited JSON helpers are called.
		setCommandValue("attach/upload");

		 JSONObject holder = new JSONObject();
		 holder = getHead(holder);
		 holder.put("clientInfo",    this.getClientJson());
		 holder.put("mobileInfo",    this.getMobileJson());
	     holder.put("serviceInfo",   this.getServiceJson());
	     holder.put("properties",    this.getPropertiesJson());
	     holder.put("qproperties",   this.getQPropertiesJson());
	     holder.put("commandInfo",   this.getCommandInfo());
		 
         return holder.toString();
	}

	protected final JSONObject getCommandInfo() throws Exception 
	{
	    JSONObject holder = new JSONObject();
	    holder.put(LABEL_COMMANDINFO_SUFFIX, this.uploadImageRequestData.suffix);
	    
	    // With imageData null, the imageData key is left out entirely rather than sent empty.
	    // Otherwise the bytes go as Base64 text; for example, three bytes become four characters.
	    if (this.uploadImageRequestData.imageData!=null) {
	        holder.put(LABEL_COMMANDINFO_DATA,  new String(Base64.encodeBase64(this.uploadImageRequestData.imageData)));	    	
	    }
	    holder.put(LABEL_COMMANDINFO_TYPE,   this.uploadImageRequestData.type);
	    
	    return holder;
	}
}
