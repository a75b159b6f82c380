/*
 * Gathers device details once, at construction, into fields read later through getters: APN, IMEI,
 * IMSI, model, language, screen size, CPU ABI, Android ID, serial, Wi-Fi MAC and CPU model. Fixed
 * values fill cell ID, SMS center and country. The static helpers can also be called without an
 * instance. Several getters turn null into "" or, for IMEI and IMSI, a stored fallback.
 */
package com.rallara.protocal.info.base;

import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.provider.Settings;
import android.util.DisplayMetrics;

import com.cymevel.kit.device.DeviceInfo;

import java.lang.reflect.Method;

/**
 * 移动设备信息
 */

public class MobileInfo {
	/**
	 * getLanguage returns this as is, so it stays null if initData stops before setting it.
	 */
	private String Language;
	private String Country;
	// IMEI号
	private String IMEI = null;
	// IMSI号
	private String IMSI = null;
	private String CellID;
	private String SMSCenter;
	private String APN;
	// 分辨率
	private int width = 0;

	private int height = 0;

	// 设备ID
	private String deviceId = "";
	// 设备serial
	private String serial = "";
	// CPU信息
	private String cpuInfo = "";
	// Wifi信息
	private String wifiInfo = "";

	private Context context;
	// 机型信息
	private String model = "";

	// cpu_model 硬件类型
	private String cpuHardware = "";

	public String getDeviceId() {
		if (deviceId == null) {
			return "";
		}
		return deviceId;
	}

	public void setDeviceId(String deviceId) {
		this.deviceId = deviceId;
	}

	public String getSerial() {
		if (serial == null) {
			return "";
		}
		return serial;
	}

	public void setSerial(String serial) {
		this.serial = serial;
	}

	public String getCpuInfo() {
		if (cpuInfo == null) {
			return "";
		}
		return cpuInfo;
	}

	public void setCpuInfo(String cpuInfo) {
		this.cpuInfo = cpuInfo;
	}

	public String getWifiInfo() {
		if (wifiInfo == null) {
			return "";
		}
		return wifiInfo;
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

	public String getCpuHardware() {
		return cpuHardware;
	}

	public void setCpuHardware(String cpuHardware) {
		this.cpuHardware = cpuHardware;
	}

	/**
	 * The context is stored before initData runs because every step there reads it.
	 */
	public MobileInfo(Context context) {
		this.context = context;
		initData();
	}

	private void initData() {
   // One try covers every step, so an exception skips the remaining ones and leaves their fields
   // at initial values, such as width and height at 0.
   try {
	   	setAPN(PhoneInfo.getAccessPoint(context));
	   	String imied = DeviceInfo.initIMEI(context);
		// With no IMEI available the Wi-Fi MAC is stored instead, so this field may hold a MAC
		// string.
		if(imied==null){
			setIMEI(MobileInfo.getWifiMac(context));
		}else{
			setIMEI(imied);
		}			
		setIMSI(DeviceInfo.initIMSI(context));		
		setModel(Build.MODEL);
		setCellID("0");
		setSMSCenter("0");
		setCountry("86");		
		setLanguage(PhoneInfo.getMobileLanguage());		
		// Sets width and height through the setters and returns nothing.
		getDisplayMetrics(context);		
		setCpuInfo(MobileInfo.getCpu(context));		
		setDeviceId(MobileInfo.getDeviceId(context));
		setSerial(MobileInfo.getSerial(context));		
		setWifiInfo(MobileInfo.getWifiMac(context));
		 // 获取cpu_model
		setCpuHardware(DeviceInfo.getCpuModel());
	} catch (Exception e) {
		e.printStackTrace();
	}
	}

	public void setModel(String model) {
		this.model = model;
	}

	/**
	 * @return 系统语言，如：zh_CN=简体中文
	 */
	public String getLanguage() {
		return Language;
	}

	public void setLanguage(String mobileLanguage) {
		this.Language = mobileLanguage;
	}

	public String getCountry() {
		return Country;
	}

	public void setCountry(String country) {
		this.Country = country;
	}

	/**
	 * @return 获取IMEI号，简单处理，不为空返回原值，为空则使用固定值
	 */
	public String getIMEI() {
		// The fallback is written back into the field, so later calls return the same value and
		// never null.
		if (this.IMEI == null) {
			this.IMEI = "000000000000000";
		}
		return IMEI;
	}

	public void setIMEI(String iMEI) {
		IMEI = iMEI;
	}

	/**
	 * @return 获取IMSI号，简单处理，不为空返回原值，为空则使用固定值
	 */
	public String getIMSI() {
		if (this.IMSI == null) {
			this.IMSI = "000000000000000";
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
		this.APN = aPN;
	}

	public void getDisplayMetrics(Context context) {
		try {
			DisplayMetrics dm = new DisplayMetrics();
			// Pixel sizes come from the application context's resources, so they follow the
			// current configuration; any failure leaves width and height unchanged.
			dm = context.getApplicationContext().getResources()
					.getDisplayMetrics();
			int screenWidth = dm.widthPixels;
			int screenHeight = dm.heightPixels;
			this.setWidth(screenWidth);
			this.setHeight(screenHeight);
		} catch (Exception e) {
		}
	}

	/**
	 * 获取 Dev_info
	 *
	 * @param context
	 * @return
	 */
	public static String getDeviceId(Context context) {
		// Reads ANDROID_ID through Settings.System; a null result becomes "".
		String deviceId = Settings.System.getString(
				context.getContentResolver(), Settings.System.ANDROID_ID);
		if (deviceId == null) {
			return "";
		}
		return deviceId;
	}

	/**
	 * 获取 Serial
	 *
	 * @param context
	 * @return
	 */
	public static String getSerial(Context context) {
		String serial = null;
		try {
			// SystemProperties is reached by reflection; get is static, so the receiver passed to
			// invoke is ignored, and any failure yields "".
			Class<?> c = Class.forName("android.os.SystemProperties");
			Method get = c.getMethod("get", String.class);
			serial = (String) get.invoke(c, "ro.serialno");
		} catch (Exception e) {
		}

		if (serial == null) {
			return "";
		}
		return serial;
	}

	/**
	 * 获取 CPU_INFO
	 *
	 * @param context
	 * @return
	 */
	public static String getCpu(Context context) {
		// Returns the primary ABI string from Build.CPU_ABI.
		return Build.CPU_ABI;

	}

	/**
	 * 获取Wifimac
	 * 
	 * @return
	 */
	public static String getWifiMac(Context context) {
		String wifiInfo = "";
		try {
			// Returns "" if the service call throws or there is no connection info; if
			// getMacAddress returns null, null is returned.
			WifiManager wifiManager = (WifiManager) context
					.getSystemService(Context.WIFI_SERVICE);
			WifiInfo wifiinfo = wifiManager.getConnectionInfo();
			if (wifiinfo == null) {
				return "";
			}
			wifiInfo = wifiinfo.getMacAddress();
		} catch (Exception e) {
		}
		return wifiInfo;
	}
}
