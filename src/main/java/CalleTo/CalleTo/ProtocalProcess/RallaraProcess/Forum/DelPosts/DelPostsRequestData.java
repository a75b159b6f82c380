/*
 * Request data for deleting a post, which adds a reply id to the shared post fields.
 */
package CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Forum.DelPosts;

import CalleTo.CalleTo.ProtocalProcess.Default.PostsData;

public class DelPostsRequestData extends PostsData
{
	public String pid = "";//回复id
}
