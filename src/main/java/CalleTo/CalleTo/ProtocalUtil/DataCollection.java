package CalleTo.CalleTo.ProtocalUtil;

import android.content.Context;

import com.rallara.protocal.info.base.ClientInfo;

/**
 * 网络相关信息统一组织与管理
 * <p>
 * Each info object is created on first call and then reused, so a parser can assign fields on the
 * returned object and write that same object to preferences. ServiceInfo, PropertiesInfo and
 * QPropertiesInfo load themselves from the preferences of their CfgEngine classes when created.
 */
public class DataCollection {

	/** 安卓上下文 */
	private Context mContext;

	// 服务端返回信息
	private ServiceInfo serviceInfo = null;
	// 用户属性信息
	private PropertiesInfo propertiesInfo = null;
	// 抢号器用户信息
	private QPropertiesInfo qPropertiesInfo = null;
	// 移动设备信息
	private MobileInfo mobileInfo = null;
	// 客户端信息
	private ClientInfo clientInfo = null;

	public DataCollection(Context context) {
		mContext = context;
	}

	public Context Context() {
		return mContext;
	}

	public ServiceInfo getServiceInfo() {
		if (serviceInfo == null) {
			serviceInfo = new ServiceInfo(mContext);
		}
		return serviceInfo;
	}

	public PropertiesInfo getPropertiesInfo() {
		if (propertiesInfo == null) {
			propertiesInfo = new PropertiesInfo(mContext);
		}
		return propertiesInfo;
	}

	public QPropertiesInfo getQPropertiesInfo() {
		if (qPropertiesInfo == null) {
			qPropertiesInfo = new QPropertiesInfo(mContext);
		}
		return qPropertiesInfo;
	}

	public MobileInfo getMobileInfo() {
		if (mobileInfo == null) {
			mobileInfo = new MobileInfo(mContext);
		}
		return mobileInfo;
	}

	public ClientInfo getClientInfo() {
		if (clientInfo == null) {
			clientInfo = new ClientInfo(mContext);
		}
		return clientInfo;
	}
}
