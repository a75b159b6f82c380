/*
 * Request payload for the forum/threaddigest command; every field comes from PostsData.
 */
package CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Forum.SetTopPosts;

import CalleTo.CalleTo.ProtocalProcess.Default.PostsData;

public class SetTopPostsRequestData extends PostsData
{
}
