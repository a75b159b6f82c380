/*
 * Turns a CreateGroupData into the JSON request string for group/creategroup. getProtocolStr sets
 * the command, then has the base class add the header and the client, mobile, service, properties
 * and qproperties sections taken from the DataCollection. It then appends the commandInfo object
 * from getCommandInfo, and the result is the serialised top-level object.
 */
package CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Group.CreateGroup;

import CalleTo.CalleTo.ProtocalUtil.DataCollection;
import CalleTo.CalleTo.ProtocalUtil.JsonContructorBase;

import org.json.JSONObject;

public class CreateGroupRequestDataConstructer extends JsonContructorBase
{
    private static final String LABLE_COMMANDINFO_GROUP_ICON = "groupIcon";
    private static final String LABLE_COMMANDINFO_GROUP_NAME = "groupName";
    private static final String LABLE_COMMANDINFO_GROUP_MANIFESTO = "groupManifesto";
    private static final String LABLE_COMMANDINFO_GROUP_ANNOUNCEMENT = "groupAnnouncement";
    private static final String LABLE_COMMANDINFO_GROUP_DESC = "groupDesc";
    private static final String LABLE_COMMANDINFO_GROUP_PASS = "groupPassword";
    /**
     * Set only by the constructor. It must not be null when getProtocolStr runs, since
     * getCommandInfo reads its fields directly.
     */
    private CreateGroupData mCreateGroupData =  null;

    public CreateGroupRequestDataConstructer(DataCollection dataSource , CreateGroupData aCreateGroupData)
    {
        super(dataSource);
        mCreateGroupData = aCreateGroupData;
    }
    @Override
    public String getProtocolStr() throws Exception
    {
        setCommandValue("group/creategroup");

        JSONObject holder = new JSONObject();

        holder = getHead(holder);
        holder.put("clientInfo", getClientJson());
        holder.put("mobileInfo", getMobileJson());
        holder.put("serviceInfo", getServiceJson());
        holder.put("properties", getPropertiesJson());
        holder.put("qproperties", getQPropertiesJson());
        holder.put("commandInfo", getCommandInfo());

        return holder.toString();
    }
    
    /**
     * Writes all six fields under keys identical to the field names. For example, a groupName of
     * "Readers" becomes "groupName":"Readers" inside commandInfo, and the password is sent as
     * given.
     */
    protected final JSONObject getCommandInfo() throws Exception
    {
        JSONObject holder = new JSONObject();

        holder.put(LABLE_COMMANDINFO_GROUP_ICON, mCreateGroupData.groupIcon);
        holder.put(LABLE_COMMANDINFO_GROUP_NAME, mCreateGroupData.groupName);
        holder.put(LABLE_COMMANDINFO_GROUP_MANIFESTO, mCreateGroupData.groupManifesto);
        holder.put(LABLE_COMMANDINFO_GROUP_ANNOUNCEMENT, mCreateGroupData.groupAnnouncement);
        holder.put(LABLE_COMMANDINFO_GROUP_DESC, mCreateGroupData.groupDesc);
        holder.put(LABLE_COMMANDINFO_GROUP_PASS, mCreateGroupData.groupPassword);

        return holder;
    }
}
