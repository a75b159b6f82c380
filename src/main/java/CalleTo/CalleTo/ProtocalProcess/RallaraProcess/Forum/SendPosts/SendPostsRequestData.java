/*
 * Request payload for the forum/post command; every field comes from PostsData.
 */
package CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Forum.SendPosts;

import CalleTo.CalleTo.ProtocalProcess.Default.PostsData;

public class SendPostsRequestData extends PostsData
{
}
