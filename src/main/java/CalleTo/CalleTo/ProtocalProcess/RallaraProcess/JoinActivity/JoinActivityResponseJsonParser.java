/*
 * Parses the join-activity response bytes into a JoinActivityResponseData as soon as the parser is
 * constructed. The base class is handed the bytes first. parseData then runs the four base fetch
 * steps and copies the result code, tips and the data source's service-info uid into commonResult.
 * Callers read that object through getDelResResult.
 */
package CalleTo.CalleTo.ProtocalProcess.RallaraProcess.JoinActivity;

import CalleTo.CalleTo.ProtocalUtil.DataCollection;
import CalleTo.CalleTo.ProtocalUtil.JsonParserBase;

/**
 * Description: JoinActivityResponseJsonParser
 * <p>
 * 参加活动接口响应JSON解析类
 */

public class JoinActivityResponseJsonParser extends JsonParserBase {
    // 参加活动接口响应数据
    public JoinActivityResponseData delResResponseData = new JoinActivityResponseData();

    // ============================================================
    // Constructer Method
    // ============================================================

    public JoinActivityResponseJsonParser(DataCollection dataSource, byte[] datas) throws Exception {
        super(dataSource, datas);

        // Parsing happens inside the constructor, so any exception from parseData escapes from new
        // and no parser object is returned.
        parseData(); // 从byte数组转换为Class
    }

    // ============================================================
    // override Method
    // ============================================================

    // 解析JSON数据
    @Override
    public void parseData() throws Exception {
        // 解析COMMAND数据
        fetchCommand();

        // 解析RESULT数据
        fetchResult();

        // 解析SERVICEINFO数据
        fetchServiceInfo();
        fetchQPropertiesInfo();
        // These copies come after all four fetch calls.
        delResResponseData.commonResult.code = result.code;
        delResResponseData.commonResult.tips = result.tips;
        delResResponseData.commonResult.uid = iDataSource.getServiceInfo().uid;
    }

    // ============================================================
    // Getter Setter Method
    // ============================================================
    // 获得参加活动接口响应数据
    public JoinActivityResponseData getDelResResult() {
        return delResResponseData;
    }
}
