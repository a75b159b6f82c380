package CalleTo.CalleTo.ProtocalProcess.Default;

/**
 *  获取首页顶部广告条
 */
public class TopAdv {

}
