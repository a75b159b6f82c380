/*
 * Request data for editing a post; it adds nothing to the fields inherited from PostsData.
 */
package CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Forum.EditPosts;

import CalleTo.CalleTo.ProtocalProcess.Default.PostsData;

public class EditPostsRequestData extends PostsData
{
}
