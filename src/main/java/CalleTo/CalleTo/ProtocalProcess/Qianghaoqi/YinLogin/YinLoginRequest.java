package CalleTo.CalleTo.ProtocalProcess.Qianghaoqi.YinLogin;

/**
 * Guest ("隐形") login. It carries no fields: the server knows the device from the envelope
 * (serviceInfo.uid, mobileInfo.imei).
 */
public class YinLoginRequest {

    public YinLoginRequest() {
    }
}
