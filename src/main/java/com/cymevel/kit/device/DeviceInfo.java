package com.cymevel.kit.device;

import android.content.Context;
import android.telephony.TelephonyManager;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;

public class DeviceInfo {

	/**
	 * The device's IMEI; null when the system does not give it (no telephony, or no permission
	 * to read it).
	 */
	public static String initIMEI(Context aContext) {
		try {
			TelephonyManager _tm = (TelephonyManager) aContext
					.getSystemService(Context.TELEPHONY_SERVICE);
			return null == _tm ? null : _tm.getDeviceId();
		} catch (Exception e) {
			return null;
		}
	}

	/**
	 * The SIM's IMSI; null when the system does not give it.
	 */
	public static String initIMSI(Context aContext) {
		try {
			TelephonyManager _tm = (TelephonyManager) aContext
					.getSystemService(Context.TELEPHONY_SERVICE);
			return null == _tm ? null : _tm.getSubscriberId();
		} catch (Exception e) {
			return null;
		}
	}

	/**
	 * The "Hardware" line of /proc/cpuinfo (e.g. "Qualcomm MSM8960"); "" when there is none.
	 */
	public static String getCpuModel() {
		String _model = "";
		BufferedReader _reader = null;
		try {
			_reader = new BufferedReader(new FileReader("/proc/cpuinfo"));
			String _line;
			while (null != (_line = _reader.readLine())) {
				if (_line.startsWith("Hardware")) {
					int _index = _line.indexOf(':');
					if (0 <= _index) {
						_model = _line.substring(_index + 1).trim();
					}
					break;
				}
			}
		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			if (null != _reader) {
				try {
					_reader.close();
				} catch (IOException e) {
				}
			}
		}
		return _model;
	}
}
