/*
 * Collects device identity, network and screen data into one object. The Context constructor fills
 * everything at once through initData, which pulls from PhoneInfo, Build, Settings, reflection on
 * SystemProperties and WifiManager; the no-argument constructor leaves every field at its default
 * and context null. The device ID, serial, CPU and Wi-Fi getters map null to "", and the IMEI and
 * IMSI getters substitute fifteen zeros, while model, language, country, cell ID, SMS center and
 * APN are returned exactly as stored.
 */
package CalleTo.CalleTo.ProtocalUtil;

import CalleTo.MachineInfo.PhoneInfo;

import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.provider.Settings;
import android.util.DisplayMetrics;

import java.lang.reflect.Method;

public class MobileInfo{
    
    private String deviceId = "";
    private String serial = "";
    private String cpuInfo = "";
    private String wifiInfo = "";
    private int width = 0;
    private int height = 0;
    private String model = "";
    /**
     * Null until set; getIMEI and getIMSI replace null with fifteen zeros and keep that value in
     * the field.
     */
    private String IMEI = null;
    private String IMSI = null;
    private String CellID;
    private String SMSCenter;
    private String APN;
    private String Language;
    private String Country;
    
    private Context context;
    
    public MobileInfo() {
    }
    
    public MobileInfo(Context context) {
        this.context = context;
        initData();
    }
    
    public String getDeviceId() {
        return (deviceId == null ? "" : deviceId);
    }
    
    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }
    
    public String getSerial() {
        return (serial == null ? "" : serial);
    }
    
    public void setSerial(String serial) {
        this.serial = serial;
    }
    
    public String getCpuInfo() {
        return (cpuInfo == null ? "" : cpuInfo);
    }
    
    public void setCpuInfo(String cpuInfo) {
        this.cpuInfo = cpuInfo;
    }
    
    public String getWifiInfo() {
        return (wifiInfo == null ? "" : wifiInfo);
    }
    
    public void setWifiInfo(String wifiInfo) {
        this.wifiInfo = wifiInfo;
    }
    
    public int getWidth() {
        return width;
    }
    
    public void setWidth(int width) {
        this.width = width;
    }
    
    public int getHeight() {
        return height;
    }
    
    public void setHeight(int height) {
        this.height = height;
    }
    
    public String getModel() {
        return model;
    }
    
    private void initData() {
        // One try covers every step, so the first exception stops the rest: if PhoneInfo.getImei
        // throws, model, CPU, device ID, serial and Wi-Fi stay at their defaults while APN is
        // already set.
        try {
            setAPN(PhoneInfo.getAccessPoint(context));
            setIMEI(PhoneInfo.getImei(context));
            setIMSI(PhoneInfo.getImsi(context));
            setModel(Build.MODEL);
            // Cell ID, SMS center and country are fixed values here, not read from the device.
            setCellID("0");
            setSMSCenter("0");
            setCountry("86");
            setLanguage(PhoneInfo.getMobileLanguage());
            // Writes width and height into the fields directly instead of returning them.
            getDisplayMetrics(context);
            setCpuInfo(getCpu(context));
            setDeviceId(getDeviceId(context));
            setSerial(getSerial(context));
            setWifiInfo(getWifiMac(context));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    
    
    public void setModel(String aModel) {
        model = aModel;
    }
    
    public String getLanguage() {
        return Language;
    }
    
    public void setLanguage(String language) {
        Language = language;
    }
    
    public String getCountry() {
        return Country;
    }
    
    public void setCountry(String country) {
        Country = country;
    }
    
    public String getIMEI() {
        if (IMEI == null) {
            IMEI = "000000000000000";
        }
        return IMEI;
    }
    
    public void setIMEI(String iMEI) {
        IMEI = iMEI;
    }
    
    public String getIMSI() {
        if (IMSI == null) {
            IMSI = "000000000000000";
        }
        return IMSI;
    }
    
    public void setIMSI(String iMSI) {
        IMSI = iMSI;
    }
    
    public String getCellID() {
        return CellID;
    }
    
    public void setCellID(String cellID) {
        CellID = cellID;
    }
    
    public String getSMSCenter() {
        return SMSCenter;
    }
    
    public void setSMSCenter(String sMSCenter) {
        SMSCenter = sMSCenter;
    }
    
    public String getAPN() {
        return APN;
    }
    
    public void setAPN(String aPN) {
        APN = aPN;
    }
    
    public void getDisplayMetrics(Context aContext) {
        try {
            DisplayMetrics dm = new DisplayMetrics();
            // The freshly created DisplayMetrics is replaced by the application resources'
            // metrics; any failure is ignored and leaves width and height at 0.
            dm = aContext.getApplicationContext().getResources()
                    .getDisplayMetrics();
            width = dm.widthPixels;
            height = dm.heightPixels;
        } catch (Exception e) {
        }
    }
    
    public static String getDeviceId(Context context) {
        // Looks up the ANDROID_ID key through Settings.System; a null result becomes an empty
        // string.
        String deviceId = Settings.System.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return (deviceId == null ? "" : deviceId);
    }
    
    public static String getSerial(Context context) {
        String serial = null;
        try {
            // SystemProperties is reached by reflection; get is static, so the receiver passed to
            // invoke is ignored, and any failure yields an empty string.
            Class<?> c = Class.forName("android.os.SystemProperties");
            Method get = c.getMethod("get", String.class);
            serial = (String) get.invoke(c, "ro.serialno");
        } catch (Exception ignored) {
        }
        return (serial == null ? "" : serial);
    }
    
    public static String getCpu(Context context) {
        return Build.CPU_ABI;
    }
    
    public static String getWifiMac(Context context) {
        String wifiMacAddr = "";
        try {
            WifiManager wifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
            WifiInfo wifiInfo = wifiManager.getConnectionInfo();
            // If getMacAddress returns null this method returns null, which getWifiInfo later maps
            // to empty; exceptions leave the empty default.
            if (wifiInfo != null)
                wifiMacAddr = wifiInfo.getMacAddress();
        } catch (Exception ignored) {
        }
        return wifiMacAddr;
    }
    
}
