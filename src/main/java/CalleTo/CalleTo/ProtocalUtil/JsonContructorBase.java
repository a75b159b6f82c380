package CalleTo.CalleTo.ProtocalUtil;

import com.rallara.protocal.info.base.ClientInfo;

import org.json.JSONObject;

/**
 * Base for request builders. A subclass sets its command with setCommandValue and builds the
 * request in getProtocolStr from getHead and the client, mobile, service, properties and
 * qproperties blocks given here, adding its own commandInfo.
 */
public abstract class JsonContructorBase implements ProtocolBase {

	/** 数据集合对象 */
	protected DataCollection iDataSource = null;
	/** 指令 */
	protected String iCommandValue = "";

	public JsonContructorBase(DataCollection aDataSource) {
		iDataSource = aDataSource;
	}

	/**
	 * 设置指令，getHead 之前调用
	 */
	protected void setCommandValue(String aCommandValue) {
		iCommandValue = aCommandValue;
	}

	/**
	 * 生成json字符串
	 */
	public abstract String getProtocolStr() throws Exception;

	/**
	 * The request as UTF-8 bytes. Building or encoding failures are only printed, and the result
	 * is then null.
	 */
	public byte[] getProtocolByte() {
		byte[] result = null;
		try {
			result = getProtocolStr().getBytes("UTF-8");
		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}

	/**
	 * Writes the head into the passed object and returns it.
	 */
	protected JSONObject getHead(JSONObject jRealEntity) throws Exception {
		jRealEntity.put(LABEL_PROTOCOLTYPE, LABEL_PROTOCOLTYPE_REQUEST);
		jRealEntity.put(LABEL_PROTOCOL, JSON_PROTOCOL_VERSION);
		jRealEntity.put(LABEL_COMMAND, iCommandValue);
		return jRealEntity;
	}

	protected JSONObject getClientJson() throws Exception {
		ClientInfo tCI = iDataSource.getClientInfo();
		JSONObject jRealEntity = new JSONObject();
		jRealEntity.put(LABEL_CLIENT_EDITIONID, tCI.getEditionID());
		jRealEntity.put(LABEL_CLIENT_SUBCOOPID, tCI.getSubCoopID());
		jRealEntity.put(LABEL_CLIENT_SOFTLANGUAGE, tCI.getSoftLanguage());
		jRealEntity.put(LABEL_CLIENT_PLATFORMID, tCI.getPlatformID());
		jRealEntity.put(LABEL_CLIENT_PRODUCTID, tCI.getProductId());
		return jRealEntity;
	}

	/**
	 * With org.json, a null value removes the key instead of sending null.
	 */
	protected JSONObject getMobileJson() throws Exception {
		MobileInfo tMI = iDataSource.getMobileInfo();
		JSONObject jRealEntity = new JSONObject();
		jRealEntity.put(LABEL_MOBILE_DEVICEID, tMI.getDeviceId());
		jRealEntity.put(LABEL_MOBILE_IMEI, tMI.getIMEI());
		jRealEntity.put(LABEL_MOBILE_IMSI, tMI.getIMSI());
		jRealEntity.put(LABEL_MOBILE_MODEL, tMI.getModel());
		jRealEntity.put(LABEL_MOBILE_CPU, tMI.getCpuInfo());
		jRealEntity.put(LABEL_MOBILE_CELLID, tMI.getCellID());
		jRealEntity.put(LABEL_MOBILE_SMSCENTER, tMI.getSMSCenter());
		jRealEntity.put(LABEL_MOBILE_APN, tMI.getAPN());
		jRealEntity.put(LABEL_MOBILE_COUNTRY, tMI.getCountry());
		jRealEntity.put(LABEL_MOBILE_LANGUAGE, tMI.getLanguage());
		jRealEntity.put(LABEL_MOBILE_WIDTH, tMI.getWidth());
		jRealEntity.put(LABEL_MOBILE_HEIGHT, tMI.getHeight());
		return jRealEntity;
	}

	/**
	 * Reloaded from preferences on every request, so the values sent are the stored ones even
	 * when another DataCollection wrote them.
	 */
	protected JSONObject getServiceJson() throws Exception {
		ServiceInfo serviceInfo = iDataSource.getServiceInfo();
		ServiceInfoCfgEngine.readServiseInfo(iDataSource.Context(), serviceInfo);
		JSONObject jServiceInfo = new JSONObject();
		jServiceInfo.put(LABEL_SERVICE_RESOURCEUPDATETIME, serviceInfo.resourceUpdateTime);
		jServiceInfo.put(LABEL_SERVICE_ACTIVETIME, serviceInfo.activeTime);
		jServiceInfo.put(LABEL_SERVICE_UID, serviceInfo.uid);
		return jServiceInfo;
	}

	/**
	 * Reloaded from preferences on every request, as getServiceJson.
	 */
	protected JSONObject getPropertiesJson() throws Exception {
		PropertiesInfo info = iDataSource.getPropertiesInfo();
		PropertiesInfoCfgEngine.readPropertiesInfo(iDataSource.Context(), info);
		JSONObject jPropertiesInfo = new JSONObject();
		jPropertiesInfo.put(LABEL_PROPERTIES_USERNAME, info.username);
		jPropertiesInfo.put(LABEL_PROPERTIES_PASSWORD, info.password);
		jPropertiesInfo.put(LABEL_PROPERTIES_UUID, info.uuid);
		return jPropertiesInfo;
	}

	/**
	 * Reloaded from preferences on every request: quid is the login stored after guest login,
	 * login or registration, and "" after logout.
	 */
	protected JSONObject getQPropertiesJson() throws Exception {
		QPropertiesInfo info = iDataSource.getQPropertiesInfo();
		PropertiesInfoCfgEngine.readQPropertiesInfo(iDataSource.Context(), info);
		JSONObject jQPropertiesInfo = new JSONObject();
		jQPropertiesInfo.put(LABEL_QPROPERTIES_NICKNAME, info.qnickname);
		jQPropertiesInfo.put(LABEL_QPROPERTIES_PASSWORD, info.qpassword);
		jQPropertiesInfo.put(LABEL_QPROPERTIES_UUID, info.quid);
		return jQPropertiesInfo;
	}
}
