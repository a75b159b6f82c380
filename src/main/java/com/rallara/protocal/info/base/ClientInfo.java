/*
 * Builds the client identity used by requests: channel, edition and product codes read from raw
 * resources, plus a language code and a platform string built from the SDK version. The
 * constructor fills the three codes by reflecting on the app's R$raw class. Each reader falls back
 * to the field's current value, so a missing or unreadable resource leaves "0". Setters let
 * callers override any value afterwards.
 */
package com.rallara.protocal.info.base;

import android.content.Context;
import android.content.res.Resources;
import android.os.Build;

import java.io.DataInputStream;
import java.io.InputStream;
import java.lang.reflect.Field;

/**
 * 客户端基本信息
 */

public class ClientInfo {
	/**
	 * Field initializers run before the constructor body, so "0" is the fallback getEditionNum
	 * sees.
	 */
	public String editionID = "0";

	/**
	 * The three reads are independent; each keeps its own default when its resource is absent.
	 */
	public ClientInfo(Context context) {
		setSubCoopID(getChannelNum(context));
		setEditionID(getEditionNum(context));
		setProductId(getProductNum(context));

	}

	private String softLanguage = "31";

	public String getSoftLanguage() {
		return softLanguage;
	}

	public void setSoftLanguage(String softLanguage) {
		this.softLanguage = softLanguage;
	}

	/** 平台代码，格式为 1000 加 SDK 版本号 */
	public String getPlatformID() {
		String platformID = "";
		// String concatenation, not arithmetic: the SDK text is appended after the literal "1000".
		platformID = "1000" + PhoneInfo.getSdkStr(Build.VERSION.SDK);

		return platformID;
	}


	public String getEditionID() {
		return editionID;
	}

	/**
	 * 设置版本号
	 * 
	 * @param editionID
	 */
	public void setEditionID(String editionID) {
		this.editionID = editionID;
	}

	/**
	 * 从 raw 资源 edition 读取版本信息，失败时返回当前值
	 */
	private String getEditionNum(Context context) {
		String result = editionID;
		Resources resources = context.getResources();
		DataInputStream _dins = null;
		String _cNumber = "";
		try {
			// R is found by a name built from the context's package; a missing class or field
			// throws and the catch below keeps the fallback.
			Class<?> className = Class.forName(context.getPackageName()
					+ ".R$raw");
			Field field = className.getField("edition");
			// The field is static, so Field.get ignores its argument and yields the resource ID.
			Integer result2 = (Integer) field.get(className);
			InputStream inputStream = resources.openRawResource(result2);
			_dins = new DataInputStream(inputStream);
			// Only the first line is used; an empty resource gives null, trim then throws, and the
			// fallback is returned.
			_cNumber = _dins.readLine();
			result = _cNumber.trim();
		} catch (Exception e) {

		} finally {
			// Closing the DataInputStream also closes the raw stream beneath it; close errors are
			// ignored.
			if (_dins != null) {
				try {
					_dins.close();
				} catch (Exception ex) {
				}
			}
		}
		return result;
	}

	private String subCoopID = "0";

	public String getSubCoopID() {
		return subCoopID;
	}

	public void setSubCoopID(String subCoopID) {
		this.subCoopID = subCoopID;
	}

	/**
	 * 从 raw 资源 parent 读取渠道信息，失败时返回当前值
	 */
	private String getChannelNum(Context context) {
		String result = subCoopID;
		Resources resources = context.getResources();
		DataInputStream _dins = null;
		String _cNumber = "";
		try {
			Class<?> className = Class.forName(context.getPackageName()
					+ ".R$raw");
			// Same steps as getEditionNum, but for the parent resource, with subCoopID as the
			// fallback.
			Field field = className.getField("parent");
			Integer result2 = (Integer) field.get(className);
			InputStream inputStream = resources.openRawResource(result2);
			_dins = new DataInputStream(inputStream);
			_cNumber = _dins.readLine();
			result = _cNumber.trim();
		} catch (Exception e) {

		} finally {
			if (_dins != null) {
				try {
					_dins.close();
				} catch (Exception ex) {
				}
			}
		}
		return result;
	}
	
	
	// 产品编号
	private String productId="0";
	
	public String getProductId() {
		return productId;
	}

	public void setProductId(String productId) {
		this.productId = productId;
	}
	
	/**
	 * 从 raw 资源 product 读取产品编号，失败时返回当前值
	 */
	private String getProductNum(Context context) {
		String result = productId;
		Resources resources = context.getResources();
		DataInputStream _dins = null;
		String _cNumber = "";
		try {
			Class<?> className = Class.forName(context.getPackageName()
					+ ".R$raw");
			// Same steps again for the product resource, with productId as the fallback.
			Field field = className.getField("product");
			Integer result2 = (Integer) field.get(className);
			InputStream inputStream = resources.openRawResource(result2);
			_dins = new DataInputStream(inputStream);
			_cNumber = _dins.readLine();
			result = _cNumber.trim();
		} catch (Exception e) {

		} finally {
			if (_dins != null) {
				try {
					_dins.close();
				} catch (Exception ex) {
				}
			}
		}
		return result;
	}
}
