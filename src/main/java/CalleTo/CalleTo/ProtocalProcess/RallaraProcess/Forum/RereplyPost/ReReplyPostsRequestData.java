/*
 * Request data for forum/rereplay; every field, pid included, comes from PostsData.
 */
package CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Forum.RereplyPost;

import CalleTo.CalleTo.ProtocalProcess.Default.PostsData;

public class ReReplyPostsRequestData extends PostsData {
}
