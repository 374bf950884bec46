/*
 * Shows the "discover" web page in a WebView, with a second WebView showing a bundled loading page
 * until the main page finishes. onCreateView inflates the layout and then calls initView and
 * setUpViews; that order matters because setUpViews uses the context and settings that initView
 * stores. initView sets up the main view and its chrome client. setUpViews builds the title bar,
 * enables storage and geolocation, loads the page for the current account and adds the script
 * bridges. It also installs a client that sends each page-started navigation to the dialer or to
 * another activity. Page script can call miaosha through the "jjapp" bridge.
 */
package com.m1039.drive.ui.fragment;

import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.GeolocationPermissions;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import com.m1039.drive.R;
import com.m1039.drive.global.JSObject;
import com.m1039.drive.global.MjiajiaApplication;
import com.m1039.drive.ui.activity.NetWorkActivity;
import com.m1039.drive.ui.activity.TimeLimitSeckillActivity;
import com.m1039.drive.utils.BasicUtil;
import com.m1039.drive.utils.CommonUtil;

/**
 * 发现模块
 */

public class PartnerFragment extends Fragment implements View.OnClickListener {


    /**
     * Main page view; the chrome client shows it only once progress reaches 100.
     */
    private WebView webView1;
    private WebSettings mWebSettings;
    private View view;
    private Context mContext;
    private MjiajiaApplication app;
    /**
     * Shows the bundled loading page whenever the main page's progress is below 100.
     */
    private WebView jiazai;
    private JSObject jsobject;
    private ImageView title_left;
    private ImageView title_right;
    private TextView title_center;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.youshang, null);
        initView();
        setUpViews();
        return view;
    }

    private void initView() {
        // The host activity, used to start activities and to reach the application object.
        mContext = getActivity();
        jsobject = new JSObject(mContext);
        jiazai = (WebView) view.findViewById(R.id.jiazai_web);
        // Starts the loading page first, so it is visible before the main page reports any
        // progress.
        jiazai.loadUrl("file:///android_asset/loading.html");
        app = (MjiajiaApplication) mContext.getApplicationContext();
        webView1 = (WebView) view.findViewById(R.id.webView1_web);

        // 设置setWebChromeClient对象
        webView1.setWebChromeClient(new WebChromeClient());
        mWebSettings = webView1.getSettings();
        mWebSettings.setJavaScriptEnabled(true);
        mWebSettings.setSupportZoom(true);

        mWebSettings.setBuiltInZoomControls(true);
        mWebSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        mWebSettings.setUseWideViewPort(true);
        String ua = webView1.getSettings().getUserAgentString();
        mWebSettings.setUserAgentString(ua.replace("Android", "HFWSH_USER Android"));
        mWebSettings.setLoadWithOverviewMode(true);// 页面大小缩放
        // Lets page script call this fragment's @JavascriptInterface methods, such as miaosha,
        // under the name "jjapp".
        webView1.addJavascriptInterface(this, "jjapp");
        // No cache is used, so every load of the page goes to the network.
        mWebSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        mWebSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        // This replaces the whole user agent, so the marker inserted above is not kept; pages see
        // only this fixed string.
        mWebSettings.setUserAgentString("Mozilla/5.0 (iPad; U; CPU OS 3_2 like Mac OS X;en-us) "
                + "AppleWebKit/531.21.10 (KHTML, like Gecko) Version/4.0.4 "
                + "Mobile/7B334bSafari/531.21.10");
        mWebSettings.setDefaultTextEncodingName("utf-8");

    }

    private void setUpViews() {

        title_left = (ImageView) view.findViewById(R.id.title_left);
        title_left.setImageResource(R.drawable.btn_return);
        title_left.setVisibility(View.INVISIBLE);

        title_right = (ImageView) view.findViewById(R.id.title_right);

        title_right.setVisibility(View.GONE);
        title_left.setOnClickListener(this);
        title_center = (TextView) view.findViewById(R.id.title_center);
        title_center.setText("发现");

        mWebSettings.setDatabaseEnabled(true);
        // getDir creates the app-private "database" directory if it does not exist; its path is
        // used for the geolocation database.
        String dir = mContext.getApplicationContext().getDir("database", Context.MODE_PRIVATE).getPath();
        mWebSettings.setGeolocationDatabasePath(dir);
        // 地理
        mWebSettings.setGeolocationEnabled(true);
        mWebSettings.setDomStorageEnabled(true);
        // The account is concatenated into the query string as is; a null account becomes the text
        // "null".
        webView1.loadUrl("http://api.drive.example:12345/faxian/index.html?" + "account="
                + app.useraccount);
        webView1.addJavascriptInterface(jsobject, "JsTest");

        webView1.addJavascriptInterface(this, "jjapp");

        // 设置WebViewClient对象
        webView1.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // A URL that starts with "tel" is handed to the system by ACTION_VIEW. Any other
                // URL opens in NetWorkActivity with the same title.
                if (url.startsWith("tel")) {
                    Intent in = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    mContext.startActivity(in);
                } else {
                    Intent banner = new Intent();
                    banner.putExtra("weburl", url);
                    banner.putExtra("title", "发现");
                    banner.setClass(mContext, NetWorkActivity.class);
                    mContext.startActivity(banner);
                }
                return true;
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.title_left:
                // When the view has history, the index page is reloaded rather than stepping back.
                // The button is set INVISIBLE above, so it only takes clicks if that visibility
                // changes.
                if (webView1.canGoBack()) {
                    webView1.loadUrl("http://api.drive.example:12345/faxian/index.html?" + "account="
                            + app.useraccount);
                }
                break;
        }
    }

    /**
     * Creates the fragment with an empty arguments bundle; nothing reads from it.
     */
    public static PartnerFragment newInstance() {
        Bundle args = new Bundle();
        PartnerFragment fragment = new PartnerFragment();
        fragment.setArguments(args);
        return fragment;
    }

    //h5跳转至秒杀通道
    @JavascriptInterface
    public void miaosha() {
        // Opens the seckill screen for a logged-in user; otherwise it shows the login prompt
        // instead.
        if(BasicUtil.isLogin(mContext))
        {
            startActivity(new Intent(mContext, TimeLimitSeckillActivity.class));}
        else{CommonUtil.showLogin(mContext);}
    }


    /**
     * Switches between the loading view and the main view as the page's progress changes.
     */
    public class WebChromeClient extends android.webkit.WebChromeClient {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            // Only exactly 100 counts as finished. For example, a value of 40 shows jiazai and
            // hides webView1.
            if (newProgress == 100) {
                jiazai.setVisibility(View.GONE);
                webView1.setVisibility(View.VISIBLE);
            } else {
                jiazai.setVisibility(View.VISIBLE);
                webView1.setVisibility(View.GONE);
            }
            super.onProgressChanged(view, newProgress);
        }

        @Override
        public void onReceivedIcon(WebView view, Bitmap icon) {
            super.onReceivedIcon(view, icon);
        }

        // 设置地理相关
        @Override
        public void onGeolocationPermissionsShowPrompt(String origin,
                                                       GeolocationPermissions.Callback callback) {
            // Grants geolocation to whatever origin asks; the false retain flag means the grant is
            // not remembered for later requests.
            callback.invoke(origin, true, false);
            super.onGeolocationPermissionsShowPrompt(origin, callback);
        }
    }


}
