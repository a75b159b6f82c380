package CalleTo.CalleTo.ProtocalProcess.Default;

/**
 * Both parts are created eagerly, so neither is null on a new instance.
 */
public class ForumPostsList {
	public PostsHeader  aPostsHeader  = new PostsHeader();
	public PostsBody  aPostsBody  = new PostsBody();
}
