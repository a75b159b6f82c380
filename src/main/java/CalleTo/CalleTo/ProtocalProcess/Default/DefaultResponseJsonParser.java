/*
 * Parses a response payload as soon as it is constructed, running the base class's command,
 * result, service and properties fetch steps in that fixed order.
 */
package CalleTo.CalleTo.ProtocalProcess.Default;

import CalleTo.CalleTo.ProtocalUtil.DataCollection;
import CalleTo.CalleTo.ProtocalUtil.JsonParserBase;

/**
 * 默认响应Json解析器
 */
public class DefaultResponseJsonParser extends JsonParserBase
{

    public DefaultResponseJsonParser(DataCollection source, byte[] data)
    {
        super(source, data);
        // Any exception is printed and swallowed, so construction still completes when parsing
        // stops partway; a throw from one step skips the steps after it.
        try
        {
            parseData();
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    @Override
    public void parseData() throws Exception
    {
        fetchCommand();
        fetchResult();
        fetchServiceInfo();
        fetchQPropertiesInfo();
    }
}
