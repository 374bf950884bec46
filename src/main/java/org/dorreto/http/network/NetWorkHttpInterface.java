/*
 * Routes a request callback to its endpoint: interfaceType picks a URL, and the request goes out
 * through one shared NetWorkAsyncHttpClient only when the network is available. Without a
 * connection, the callback's onFail gets a network error instead and no request is made. All state
 * is static, so the lazily created singleton returned by getInstance only gives access to the
 * dispatch and lookup methods.
 */
package org.dorreto.http.network;

import android.content.Context;

import org.dorreto.http.interfaces.HEntityAsyncHttpResponseInterface;
import org.dorreto.util.LogUtil;
import org.dorreto.util.NetHelper;

public class NetWorkHttpInterface {
	private final static String TAG = "NetWorkHttpInterface";
	private static NetWorkHttpInterface netWorkHttp = null;
	private static NetWorkAsyncHttpClient netWorkAsyncHttpClient = null;
	
	static {
		if(netWorkAsyncHttpClient==null)
			netWorkAsyncHttpClient = new NetWorkAsyncHttpClient(); 
	}

	public static NetWorkHttpInterface getInstance() {
		// The lock makes concurrent first calls create a single instance; every call takes it,
		// even after creation.
		synchronized (NetWorkHttpInterface.class) {
			if (netWorkHttp == null) {
				netWorkHttp = new NetWorkHttpInterface();
			}
		}
		return netWorkHttp;
	}

	/**
	 * 异步请求框架分配
	 * @param context
	 * @param responseDAO
	 */
	public void distributionInterface(Context context,HEntityAsyncHttpResponseInterface responseDAO){
		LogUtil.e(TAG, "异步请求开始");
		// The URL is looked up before the network check, so an unknown type still proceeds with an
		// empty URL when online.
		String url = getHttpUrlAddress(responseDAO.interfaceType);
		if (NetHelper.networkIsAvailable(context)) {
			netWorkAsyncHttpClient.requestStringAsyncHttpResponsePost(url, responseDAO);
		}else {
			responseDAO.onFail(new Exception("网络异常"));
		}
	}
	
	
	/**
	 * 网络接口具体地址
	 * @param num
	 * @return
	 */
	public String getHttpUrlAddress(int num){
		// Codes not listed, including the default interfaceType of -1, return this empty string,
		// and the client then posts to the request string alone.
		String url="";
		// Each URL ends in '?', so the caller's request string appends as the query. Codes 0 and
		// 800000 return the same URL, as do 700000 and 900000.
		switch (num) {
		case 0:
			url = "http://www.store.example/bg/shop/category/getall.json?";
			break;
		case 100000:
			url = "http://demo1.store.example/bg/shop/category/getlist.json?";
			break;
		case 100001:
			url = "http://demo1.store.example/bg/shop/goods/getgoods.json?";
			break;
		case 110000:
			url = "http://demo1.store.example//bg/user/user/getmessage.json?";
			break;
		case 120000:
			url = "http://www.store.example/bg/shop/goods/commentlist.json?";
			break;
		case 120001:
			url = "http://www.store.example/user/user/comment.json?";
			break;
		case 130000:
			url = "http://demo1.store.example/bg/user/cart/getcartlist.json?";
			break;
		case 130001:
			url = "http://demo1.store.example/bg/user/cart/addcart.json?";
			break;
		case 200001:
			url = "http://demo1.store.example/bg/user/order/setorder.json?";
			break;
		case 200002:
			url = "http://demo1.store.example/bg/user/order/getorders.json?";
			break;
		case 200003:
			url = "http://demo1.store.example/bg/user/order/getorder.json?";
			break;
		case 200004:
			url = "http://demo1.store.example/bg/user/order/cancelorder.json?";
			break;
		case 300001:
			url = "http://demo1.store.example/bg/user/user/getaddresses.json?";
			break;
		case 300002:
			url = "http://demo1.store.example/bg/user/saveaddress.json?";
			break;
		case 300003:
			url = "http://demo1.store.example/bg/user/user/dodeladdresses.json?";
			break;
		case 300004:
			url = "http://demo1.store.example/bg/user/user/getdefaultaddress.json?";
			break;
		case 400001:
			url = "http://www.store.example/bg/user/user/getkeeps.json?";
			break;
		case 400002:
			url = "http://demo1.store.example/bg/user/user/setkeep.json?";
			break;
		case 400003:
			url = "http://demo1.store.example/bg/user/user/delkeep.json?";
			break;
		case 500001:
			url = "http://demo1.store.example/bg/shop/promotion/getlist.json?";
			break;
		case 500002:
			url = "http://demo1.store.example/bg/shop/promotion/getgoodses.json?";
			break;
		case 600000:
			url = "http://store.example/bg/shop/promotion/getlist.json?";
			break;
		case 700000:
			url = "http://store.example/bg/shop/goods/getlist.json?";
			break;
		case 800000:
			url = "http://www.store.example/bg/shop/category/getall.json?";
			break;
		case 900000:
			url = "http://store.example/bg/shop/goods/getlist.json?";
			break;

		default:
			break;
		}
		return url;
	}

}
