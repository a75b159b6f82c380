/*
 * Builds the JSON text of a post-list request under the user/threadlist command. getProtocolStr
 * fills the header and the shared client, mobile, service, properties and qproperties sections
 * from the base class. It then adds commandInfo, built from the request data at the time of the
 * call.
 */
package CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Users.PostsList;

import CalleTo.CalleTo.ProtocalUtil.DataCollection;
import CalleTo.CalleTo.ProtocalUtil.JsonContructorBase;

import org.json.JSONObject;

public class PostsListRequestDataConstructer extends JsonContructorBase {

    private PostsListRequestData postsListRequestData = null;

    protected final String LABEL_COMMANDINFO_MEMBERID = "memberId";
    protected final String LABEL_COMMANDINFO_PAGE = "page";
    protected final String LABEL_COMMANDINFO_COUNT = "count";


    public PostsListRequestDataConstructer(DataCollection dataSource, PostsListRequestData postsListRequestData) {
        super(dataSource);
        this.postsListRequestData = postsListRequestData;
    }

    @Override
    public String getProtocolStr() throws Exception {
        setCommandValue("user/threadlist");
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
     * memberId, page and count are copied verbatim as strings, so unset fields go out as empty
     * strings rather than being left out; no range check is done on page or count.
     */
    protected final JSONObject getCommandInfo() throws Exception {
        JSONObject holder = new JSONObject();
        holder.put(LABEL_COMMANDINFO_MEMBERID, postsListRequestData.memberId);
        holder.put(LABEL_COMMANDINFO_PAGE, postsListRequestData.page);
        holder.put(LABEL_COMMANDINFO_COUNT, postsListRequestData.count);
        return holder;
    }
}
