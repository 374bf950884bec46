/*
 * Base callback carrying EncodeRequestParams instead of a query string, with the same onStart,
 * onSuccess and onFinish flow and a response object slot. Null params are reported through onFail
 * and never stored.
 */
package org.dorreto.http.interfaces;

import android.text.TextUtils;

import org.dorreto.parm.EncodeRequestParams;

public  abstract  class RPAsyncHttpResponseInterface {
	private EncodeRequestParams params;
	private Object responseObject;
	
	public int interfaceType =-1;

	public void onFail(Exception exception) {
		if(TextUtils.isEmpty(exception.getMessage())||"null".equals(exception.getMessage())){
			exception = new Exception("请求失败");
		}
		
	}

	
	public EncodeRequestParams getParams() {
		if (params==null) {
			onFail(new Exception("请求参数为空"));
		}
		return params;
	}

	public void setParams(EncodeRequestParams tempParams) {
		// Clearing first means a rejected null leaves no earlier params behind, so a later
		// getParams also returns null and reports again.
		params = null;
		if (tempParams==null) {
			onFail(new Exception("请求参数为空"));
		}else{
			this.params = tempParams;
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
