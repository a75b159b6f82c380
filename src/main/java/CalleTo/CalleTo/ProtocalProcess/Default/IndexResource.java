package CalleTo.CalleTo.ProtocalProcess.Default;

/**
 * 首页推荐和瀑布流数据结构
 */
public class IndexResource extends Resource{
	
}
