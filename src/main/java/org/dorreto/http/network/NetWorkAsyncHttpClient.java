/*
 * Posts a request to an endpoint URL with the request string appended, and turns the JSON reply
 * into typed objects for the callback. One static AsyncHttpClient with an 11-second timeout serves
 * all instances. The head of the reply decides whether its body is decoded, as a list or as one
 * object. Parse errors and transport failures both reach onFail.
 */
package org.dorreto.http.network;

import com.alibaba.fastjson.JSON;
import com.google.gson.Gson;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;

import java.util.List;

import org.dorreto.http.interfaces.HEntityAsyncHttpResponseInterface;
import org.dorreto.po.RequestInfo;
import org.dorreto.util.LogUtil;

/**
 * 类描述: 网络请求访问框架第三方
 */
public class NetWorkAsyncHttpClient {
	private static AsyncHttpClient asyncHttpClient = null;
	static{
		if(asyncHttpClient==null){
			asyncHttpClient = new AsyncHttpClient();
		}
		asyncHttpClient.setTimeout(11000);
	}
	
	private static final String TAG = "NetWorkAsyncHttpClient";
	/**
	 * 描述:自定义请求返回对象格式
	 */
	public void requestStringAsyncHttpResponsePost(String url,final HEntityAsyncHttpResponseInterface responseDAO){
		LogUtil.e(TAG, "请求报文参数："+responseDAO.getRequestObject().toString());
		// Endpoint URLs end in '?', so the request string becomes the query: a URL ending in '?'
		// plus "a=1" becomes "...?a=1".
		final String httpUrl = url.trim()+responseDAO.getRequestObject().trim();
		LogUtil.e(TAG,"请求url地址："+httpUrl);
		asyncHttpClient.post(httpUrl, new AsyncHttpResponseHandler() {
			@Override
			public void onStart() {
				super.onStart();
				LogUtil.e(TAG,"开始执行");
			}
			@Override
			public void onSuccess(String content) {
				super.onSuccess(content);
				LogUtil.e(TAG,"返回结果数据："+content);
				try {
					RequestInfo requestInfo = JSON.parseObject(content, RequestInfo.class);
					LogUtil.e(TAG,"封装head和body之后数据："+requestInfo.toString());
				
					RequestInfo headInfo= requestInfo.getHead();
					
					// The body is decoded only when the head reports success and the state code is
					// not "1000"; otherwise the callback gets null.
					if (headInfo.getIssuccess()&&!"1000".equals(headInfo.getStatecode())) {
						if (responseDAO.isList) {
							// The runtime class of the response object is the element type, so a
							// response object must be set first; a null one throws, and the catch
							// turns that into onFail.
							List list =  JSON.parseArray(requestInfo.getBody(),responseDAO.getResponseObject().getClass());
							responseDAO.onSuccess(list);
							LogUtil.e(TAG,"封装之后数据："+list);
						}else{
							Gson gson = new Gson();
							Object object =   gson.fromJson(requestInfo.getBody(),responseDAO.getResponseObject().getClass());
							responseDAO.onSuccess(object);
							LogUtil.e(TAG,"封装之后数据："+object);
						}
					}else{
						responseDAO.onSuccess(null);
					}
					
				} catch (Exception e) {
					responseDAO.onFail(new Exception(e));
				}
			}
			
			@Override
			public void onFinish() {
				super.onFinish();
				responseDAO.onFinish();
				LogUtil.e(TAG,"执行结束");
			}
			
			@Override
			public void onFailure(Throwable error, String content) {
				super.onFailure(error, content);
				LogUtil.e(TAG,"执行出异常了");
				responseDAO.onFail(new Exception(error));
			}
		});
	}
	
}
