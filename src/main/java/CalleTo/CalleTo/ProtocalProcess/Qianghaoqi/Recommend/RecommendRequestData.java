package CalleTo.CalleTo.ProtocalProcess.Qianghaoqi.Recommend;

/**
 * 该类用户存放创建请求所传的值
 */
public class RecommendRequestData {
}
