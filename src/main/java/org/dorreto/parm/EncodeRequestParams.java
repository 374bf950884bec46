package org.dorreto.parm;

import com.loopj.android.http.RequestParams;

/** the parameters of a request made through NetWorkAsyncHttpClient */
public class EncodeRequestParams extends RequestParams {
}
