/*
 * Builds the JSON request for the group admin info command. getProtocolStr sets the command,
 * assembles the inherited header and info sections, and adds a commandInfo object with the group
 * id and member id from the request data given at construction.
 */
package CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Group.Permissions.ManagerPermissions;

import CalleTo.CalleTo.ProtocalUtil.DataCollection;
import CalleTo.CalleTo.ProtocalUtil.JsonContructorBase;

import org.json.JSONObject;

public class ManagerPermissionsRequestConstructer extends JsonContructorBase {
	public static final String LABEL_COMMANDINFO_GROUPID = "groupId";
	public static final String LABEL_COMMANDINFO_MEMBERID = "memberId";
	private ManagerPermissonsRquestData mManagerPermissonsRquestData;
	public ManagerPermissionsRequestConstructer(DataCollection dataSource,ManagerPermissonsRquestData aManagerPermissonsRquestData) {
	    super(dataSource);
	    mManagerPermissonsRquestData = aManagerPermissonsRquestData;
	 }

		@Override
		public String getProtocolStr() throws Exception {
			// Set before getHead and the section getters run, so any of them that read the command
			// see this value.
			setCommandValue("group/getadmininfo");
			JSONObject holder = new JSONObject();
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
		
		/**
		 * Both ids start as empty strings in the request data, so both keys are present even when
		 * a caller sets neither.
		 */
		protected final JSONObject getCommandInfo() throws Exception {
			JSONObject holder = new JSONObject();
			holder.put(LABEL_COMMANDINFO_GROUPID, mManagerPermissonsRquestData.groupId);
			holder.put(LABEL_COMMANDINFO_MEMBERID, mManagerPermissonsRquestData.memberId);
			return holder;
		}
}
