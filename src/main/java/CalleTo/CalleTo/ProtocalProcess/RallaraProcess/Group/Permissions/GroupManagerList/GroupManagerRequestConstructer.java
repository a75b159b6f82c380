/*
 * Builds the JSON request string for the group admin list command: getProtocolStr sets the
 * command, then assembles the inherited header and info sections plus a commandInfo object that
 * carries the group id from the request data given to the constructor.
 */
package CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Group.Permissions.GroupManagerList;

import CalleTo.CalleTo.ProtocalUtil.DataCollection;
import CalleTo.CalleTo.ProtocalUtil.JsonContructorBase;

import org.json.JSONObject;

public class GroupManagerRequestConstructer extends JsonContructorBase {
	public static final String LABEL_COMMANDINFO_GROUPID = "groupId";
	private GroupManangerListRequestData mGroupManangerListRequestData;
	public GroupManagerRequestConstructer(DataCollection dataSource,GroupManangerListRequestData aGroupManangerListRequestData) {
	    super(dataSource);
	   mGroupManangerListRequestData = aGroupManangerListRequestData;
	 }

		@Override
		public String getProtocolStr() throws Exception {
			// Set before getHead and the section getters run, so any of them that read the command
			// see this value.
			setCommandValue("group/groupadminlist");
			JSONObject holder = new JSONObject();
			// Keeps the object getHead returns rather than assuming it filled holder in place.
			holder = getHead(holder);
			holder.put("clientInfo",
			        getClientJson());
			holder.put("mobileInfo",
			        getMobileJson());
			holder.put("serviceInfo",
			        getServiceJson());
			holder.put("properties",
			        getPropertiesJson());
			holder.put("commandInfo",
			        getCommandInfo());
			holder.put("qproperties",
			        getQPropertiesJson());
			return holder.toString();
		}
		
		protected final JSONObject getCommandInfo() throws Exception {
			JSONObject holder = new JSONObject();
			holder.put(LABEL_COMMANDINFO_GROUPID, mGroupManangerListRequestData.groupId);
			return holder;
		}
}
