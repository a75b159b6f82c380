/*
 * Builds a request body as a JSON object, turns it into UTF-8 bytes and passes those to
 * SimpleCipher for compression and encryption in encode. getDataBytes first adds a header carrying
 * the command name. It then adds client, mobile, service and properties sections read from the
 * DataCollection given to the constructor, and finally the subclass's optional commandInfo.
 * Subclasses supply getCommandInfo, while mAction and mUrl come from RequestData.
 */
package com.rallara.protocal.parse.base;

import android.os.Build;

import com.rallara.protocal.info.base.ClientInfo;
import com.rallara.protocal.info.base.DataCollection;
import com.rallara.protocal.info.base.MobileInfo;
import com.rallara.protocal.info.base.PropertiesInfo;
import com.rallara.protocal.info.base.ServiceInfo;
import com.cymevel.kit.protocolbase.RequestData;
import com.cymevel.kit.secret.SimpleCipher;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class FlRequestBase extends RequestData {
	/**
	 * Source for every section except the header and commandInfo. It must be non-null before
	 * getDataBytes runs, because each section builder dereferences it.
	 */
	public DataCollection dataSource = null;

	// =======================================================

	public FlRequestBase(DataCollection collection) {
		super();
		dataSource = collection;
	}

	// =================================================
	// 请求提交数据
	// =================================================

	@Override
	public String getServerUrl() {
		return mUrl;
	}
	
	@Override
	public byte[] encode() {
		// Encoding depends on getDataBytes, so a missing command or a JSON error reaches the
		// cipher as a null array.
		return SimpleCipher.ecryptAfterCompressData(getDataBytes());
	}

	@Override
	public byte[] getDataBytes() {
		byte[] result = null;
		// Without a command name no body is built and null is returned. A JSONException or an
		// unsupported encoding also leaves the result null after the stack trace is printed.
		if (mAction != null) {
			try {
				JSONObject jsonTmp = new JSONObject();
				jsonTmp = getHead(jsonTmp);
				jsonTmp.put("clientInfo", getClientJson());
				jsonTmp.put("mobileInfo", getMobileJson());
				jsonTmp.put("serviceInfo", getServiceJson());
				jsonTmp.put("properties", getPropertiesJson());
				JSONObject jsonCommand = getCommandInfo();
				// When a subclass returns null, the commandInfo key is left out entirely rather
				// than sent as an empty object.
				if (jsonCommand != null) {
					jsonTmp.put("commandInfo", jsonCommand);
				}
				result = jsonTmp.toString().getBytes("UTF-8");
			} catch (JSONException e) {
				e.printStackTrace();
			} catch (UnsupportedEncodingException e) {
				e.printStackTrace();
			}
		}
		return result;
	}

	protected abstract JSONObject getCommandInfo();

	/**
	 * Adds the header fields to the passed object and returns that same object, so the caller's
	 * reassignment still refers to one JSON object.
	 */
	protected final JSONObject getHead(JSONObject jRealEntity)
			throws JSONException {
		jRealEntity.put("protocolType", "request");
		// The protocol version is fixed here and sent with every request, whichever subclass
		// builds it.
		jRealEntity.put("protocol", "1.2.0");
		jRealEntity.put("command", mAction);
		return jRealEntity;
	}

	protected final JSONObject getMobileJson() throws JSONException {
		MobileInfo tMI = dataSource.getMobileInfo();
		JSONObject jRealEntity = new JSONObject();
		jRealEntity.put("model", tMI.getModel());
		jRealEntity.put("apn", tMI.getAPN());
		jRealEntity.put("imei", tMI.getIMEI());
		jRealEntity.put("smsCenter", tMI.getSMSCenter());
		jRealEntity.put("cellId", tMI.getCellID());
		jRealEntity.put("imsi", tMI.getIMSI());
		jRealEntity.put("height", tMI.getHeight());
		jRealEntity.put("language", tMI.getLanguage());
		jRealEntity.put("width", tMI.getWidth());
		jRealEntity.put("country", tMI.getCountry());
		// 传递CPU类型
		jRealEntity.put("cpu", Build.CPU_ABI);
		jRealEntity.put("cpuHardware", tMI.getCpuHardware());
		return jRealEntity;
	}

	protected final JSONObject getClientJson() throws JSONException {
		ClientInfo tCI = dataSource.getClientInfo();
		JSONObject jRealEntity = new JSONObject();
		jRealEntity.put("editionId", tCI.getEditionID());
		jRealEntity.put("subCoopId", tCI.getSubCoopID());
		jRealEntity.put("softLanguage", tCI.getSoftLanguage());
		jRealEntity.put("platformId", tCI.getPlatformID());
		jRealEntity.put("productId", tCI.getProductId());
		return jRealEntity;
	}

	protected final JSONObject getServiceJson() throws JSONException {
		JSONObject jServiceInfo = new JSONObject();
		ServiceInfo serviceInfo = dataSource.getServiceInfo();
		// The reload runs before the three fields are read, so the values sent are those present
		// after reloading from the context.
		serviceInfo.ReloadServiceInfo(dataSource.getContext());
		jServiceInfo.put("resourceUpdateTime", serviceInfo.resourceUpdateTime);
		jServiceInfo.put("activeTime", serviceInfo.activeTime);
		jServiceInfo.put("uid", serviceInfo.uid);
		return jServiceInfo;
	}

	protected final JSONObject getPropertiesJson() throws JSONException {
		JSONObject jPropertiesInfo = new JSONObject();
		PropertiesInfo info = dataSource.getPropertiesInfo();
		// Uses the same seven keys as UserData, including the "stauts" spelling.
		jPropertiesInfo.put("accountBound", info.accountBound);
		jPropertiesInfo.put("accountType", info.accountType);
		jPropertiesInfo.put("isChecked", info.isChecked);
		jPropertiesInfo.put("sourceid", info.sourceid);
		jPropertiesInfo.put("stauts", info.stauts);
		jPropertiesInfo.put("username", info.username);
		jPropertiesInfo.put("uuid", info.uuid);//用户id
		return jPropertiesInfo;
	}
}
