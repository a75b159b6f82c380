/*
 * Request data for the forum/replay command, with all fields inherited from PostsData.
 */
package CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Forum.RePlayPosts;

import CalleTo.CalleTo.ProtocalProcess.Default.PostsData;

public class RePlayPostsRequestData extends PostsData {

}
