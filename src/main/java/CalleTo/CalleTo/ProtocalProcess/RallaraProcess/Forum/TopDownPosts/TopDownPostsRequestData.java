/*
 * Request holder whose inherited type, fid and tid fill commandInfo.
 */
package CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Forum.TopDownPosts;

import CalleTo.CalleTo.ProtocalProcess.Default.PostsData;

public class TopDownPostsRequestData extends PostsData
{
}
