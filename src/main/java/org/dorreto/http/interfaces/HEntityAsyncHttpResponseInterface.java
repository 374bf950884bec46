/*
 * Base callback for a request sent as a query string. Callers set the request string, a sample
 * response object and interfaceType, and the network client then calls onStart, onSuccess and
 * onFinish. A null request string is routed to onFail rather than stored.
 */
package org.dorreto.http.interfaces;

import android.text.TextUtils;

public  abstract  class HEntityAsyncHttpResponseInterface {
	private String requestObject;
	private Object responseObject;
	
	/**
	 * -1 matches no endpoint code, so the URL lookup returns an empty string.
	 */
	public int interfaceType =-1;
	/**
	 * Chooses list parsing of the response body over single-object parsing.
	 */
	public boolean isList;

	public void onFail(Exception exception) {
		if(TextUtils.isEmpty(exception.getMessage())||"null".equals(exception.getMessage())){
			exception = new Exception("请求失败");
		}
		
	}

	
	public String getRequestObject() {
		if (requestObject==null) {
			onFail(new Exception("请求参数为空"));
		}
		return requestObject;
	}

	public void setRequestObject(String requestObject) {
		if (requestObject==null) {
			onFail(new Exception("请求参数为空"));
		}else{
			this.requestObject = requestObject;
		}
	}

	public Object getResponseObject() {
		return responseObject;
	}

	public void setResponseObject(Object responseObject) {
		this.responseObject = responseObject;
	}
	
	/**
	 * 网络连接成功
	 */
	public abstract void onSuccess(Object responseObject);
	
	/**
	 * 网络请求开始
	 */
	public abstract void onStart();
	
	/**
	 * 网络请求完成
	 */
	public abstract void onFinish();

	
	
}
