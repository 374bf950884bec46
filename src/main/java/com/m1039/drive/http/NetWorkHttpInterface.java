/*
 * Sends requests as asynchronous POSTs through one NetWorkAsyncHttpClient that all callers share,
 * reached via a lazily created singleton. distributionInterface maps the response handler's
 * interfaceType to a URL. It then posts if NetHelper reports a network, or reports failure to the
 * handler. checkNetworkAvailable is a separate ConnectivityManager check that
 * distributionInterface does not call.
 */
package com.m1039.drive.http;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import org.dorreto.http.interfaces.HEntityAsyncHttpResponseInterface;
import org.dorreto.http.network.NetWorkAsyncHttpClient;
import org.dorreto.util.LogUtil;
import org.dorreto.util.NetHelper;

/**
 * 网络链接
 * 
 */
public class NetWorkHttpInterface {

	private static final String TAG = "NetWorkHttpInterface";
	private static NetWorkHttpInterface netWorkHttp;
	private static NetWorkAsyncHttpClient netWorkAsyncHttpClient;

	static {
		// The static block runs once, at class load, so the field is always null here and the
		// client is created exactly once.
		if (netWorkAsyncHttpClient == null) {
			netWorkAsyncHttpClient = new NetWorkAsyncHttpClient();
		}
	}

	public static NetWorkHttpInterface getInstance() {
		// Locking on the class means concurrent first calls cannot create two instances.
		synchronized (NetWorkHttpInterface.class) {
			if (netWorkHttp == null) {
				netWorkHttp = new NetWorkHttpInterface();
			}
		}
		return netWorkHttp;
	}

	/**
	 * 分发各种请求
	 */
	public void distributionInterface(Context context, HEntityAsyncHttpResponseInterface responseDAO) {
		LogUtil.e(TAG, "异步请求开始");
		// 判断网络连接情况
		String url = getHttpUrlAddress(responseDAO.interfaceType);
		if (NetHelper.networkIsAvailable(context)) {
			netWorkAsyncHttpClient.requestStringAsyncHttpResponsePost(url, responseDAO);
		} else {
			// Failure is reported at once on the caller's thread, without any request being sent.
			responseDAO.onFail(new Exception("网络异常"));
		}
	}

	public String getHttpUrlAddress(int type) {
		String url = "";
		switch (type) {
		case 100000:
			url = "http://api.example:12345/drivingServcie/rest/driving_json/jjxc.ashx?";
			break; 
		default:
			break;
		}
		return url;
	}

	// 判断网络当前网络连接
	public boolean checkNetworkAvailable(Context context) {
		boolean isAvailable = false;
		ConnectivityManager conn = (ConnectivityManager) context
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo[] networkinfo;
		if ((conn != null) && ((networkinfo = conn.getAllNetworkInfo()) != null)) {
			for (int i = 0; i < networkinfo.length; i++) {
				// Returns true for the first connected Wi-Fi or mobile network. Connected networks
				// of other types are skipped, so those alone give false.
				if (networkinfo[i].getState() == NetworkInfo.State.CONNECTED) {
					if (networkinfo[i].getType() == ConnectivityManager.TYPE_WIFI) {
						return true;
					} else if (networkinfo[i].getType() == ConnectivityManager.TYPE_MOBILE) {
						return true;
					}
				}
			}
		}
		return isAvailable;
	}
}
