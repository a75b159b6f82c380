/*
 * Builds the JSON request string for the qianghao3/deluserqh command from a DelGrabRequest.
 * getProtocolStr sets the command, builds the head and the standard blocks from
 * JsonContructorBase, and puts commandInfo before qproperties. commandInfo carries the request's
 * qid and mbid.
 */
package CalleTo.CalleTo.ProtocalProcess.Qianghaoqi.DelGrab;

import CalleTo.CalleTo.ProtocalUtil.DataCollection;
import CalleTo.CalleTo.ProtocalUtil.JsonContructorBase;

import org.json.JSONObject;

public class DelGrabRequestConstructor extends JsonContructorBase {
        /**
         * Stored by the constructor and read only when getCommandInfo runs, so changes made to the
         * request before that call are sent.
         */
        private DelGrabRequest mDelGrabRequest = null;
        
        public DelGrabRequestConstructor(DataCollection dataSource,
        		DelGrabRequest aDelGrabRequest) {
            super(dataSource);
            mDelGrabRequest = aDelGrabRequest;
        }
        
        @Override
        public String getProtocolStr() throws Exception {
        	setCommandValue("qianghao3/deluserqh");
        	
            JSONObject holder = new JSONObject();  
            holder = getHead(holder);
            
            holder.put("clientInfo", getClientJson());
            
            holder.put("mobileInfo", getMobileJson());
            
            holder.put("serviceInfo", getServiceJson());
            
            holder.put("properties", getPropertiesJson());
            
            holder.put("commandInfo", getCommandInfo());
            
            holder.put("qproperties", getQPropertiesJson());
            
            return holder.toString();
        }

        protected final JSONObject getCommandInfo() throws Exception {
            JSONObject holder = new JSONObject();
            // Empty strings are sent as they are when qid or mbid were never set, because both
            // fields default to empty.
            holder.put("qid", mDelGrabRequest.qid);
            holder.put("mbid", mDelGrabRequest.mbid);
            return holder;
        }
}
