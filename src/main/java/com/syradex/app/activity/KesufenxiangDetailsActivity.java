/*
 * Shows a web page whose address is the linkUrl intent extra appended to the base from
 * U.getFlowUrl, inside a WebView kept to that base's origin. initView configures the WebView and
 * installs clients that refuse or close on navigation to another origin and that drive the loading
 * dialog. It then posts the user's personid and token as form data to the page. isSameOrigin is
 * the shared check used before the first load and during navigation. The back arrow and the back
 * key both step back through WebView history before closing the screen.
 */
package com.syradex.app.activity;

import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import com.syradex.app.R;
import com.syradex.app.user.UserManager;
import com.syradex.app.utils.JavaScriptinterface;
import com.syradex.app.utils.U;

public class KesufenxiangDetailsActivity extends BaseActivity {

    private ImageView mImgBack;
    private TextView mTvTitle;
    private WebView webView;
    public String linkUrl;
    /**
     * Counts progress callbacks since the last completed load; it is reset to 0 when progress
     * reaches 100.
     */
    int loadCount=0;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_kesufenxiang_details);
        linkUrl =getIntent().getStringExtra("linkUrl");
        initView();
    }

    @Override
    public void initView() {
        mImgBack= (ImageView)findViewById(R.id.img_back);
        mTvTitle= (TextView)findViewById(R.id.tv_title);
        webView=(WebView)findViewById(R.id.webView);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setBuiltInZoomControls(true);
        webView.getSettings().setLoadsImagesAutomatically(true);
        webView.getSettings().setDisplayZoomControls(false);
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setAllowFileAccess(true);
        // From KitKat on, cached content is preferred over the network. Going back switches to
        // LOAD_NO_CACHE, and that mode stays for later loads.
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            webView.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        }
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        webView.getSettings().setDomStorageEnabled(true);
        // Allows up to 8 MB (1024 * 1024 * 8 bytes) of application cache, stored under the app's
        // cache directory.
        webView.getSettings().setAppCacheMaxSize(1024 * 1024 * 8);
        String appCachePath = this.getApplicationContext().getCacheDir().getAbsolutePath();
        webView.getSettings().setAppCachePath(appCachePath);
        webView.getSettings().setAllowFileAccess(true);
        webView.getSettings().setAppCacheEnabled(true);
        showProgressDialog("正在加载");
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                dismissProgressDialog();
            }
        });
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) { //页面加载完成
                dismissProgressDialog();
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning true for another origin keeps the WebView from loading it. Same-origin
                // links return false and load in place.
                return !isSameOrigin(U.getFlowUrl(), url);
            }

            @Override
            public void onPageStarted(WebView view, String url, android.graphics.Bitmap favicon) {
                // A page that starts loading outside the origin is stopped and the screen closed,
                // as a second check alongside shouldOverrideUrlLoading.
                if (!isSameOrigin(U.getFlowUrl(), url)) {
                    view.stopLoading();
                    dismissProgressDialog();
                    finish();
                }
            }
        });
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // The first callback after a reset reopens the dialog, so later navigations show
                // it too. For progress 10, 60, 100, loadCount goes 1 (show), 2, then 3 (dismiss
                // and reset to 0).
                loadCount = loadCount + 1;
                if(loadCount==1) {
                    showProgressDialog("正在加载");
                }
                Log.e("lt--","newProgress"+newProgress);
                if (newProgress == 100) {
                    dismissProgressDialog();
                    loadCount=0;
                }
            }
        });
        String flowUrl = U.getFlowUrl();
        String url = flowUrl  + linkUrl;
        mTvTitle.setText("客诉详情");
        // The origin check runs before the JavaScript interface is added or credentials are
        // posted. If linkUrl makes the combined address leave the base origin, the screen closes
        // without loading anything.
        if (isSameOrigin(flowUrl, url)) {
            // Form body carrying the user's personid and token as fields. The values are
            // concatenated as they are, without URL encoding.
            String postData = "userid=" + UserManager.getInstance().mUserData.personid + "&signature=" + UserManager.getInstance().mUserData.token;
            webView.addJavascriptInterface(new JavaScriptinterface(this), "tryy_android");
            webView.postUrl(url, StringToByte(postData));
        } else {
            dismissProgressDialog();
            finish();
        }
        mImgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The back arrow steps back through history first and closes the screen only when
                // no history remains.
                if (webView.canGoBack()) {
                    webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
                    webView.goBack();
                } else {
                    finish();
                }
            }
        });
    }

    /**
     * Compares scheme and host ignoring case, and port exactly. Uri.getPort gives -1 when no port
     * is written, so the same host with no port and with :443 count as different. A base without a
     * scheme or host never matches.
     */
    private boolean isSameOrigin(String baseUrl, String url) {
        Uri base = Uri.parse(baseUrl);
        Uri target = Uri.parse(url);
        return base.getScheme() != null && base.getScheme().equalsIgnoreCase(target.getScheme())
                && base.getHost() != null && base.getHost().equalsIgnoreCase(target.getHost())
                && base.getPort() == target.getPort();
    }

    /**
     * Narrows each char to its low 8 bits, one byte per char, so the array length equals the
     * string length; "a=1" becomes the 3 bytes 97, 61, 49.
     */
    public byte[] StringToByte(String postData) {
        int len = postData.length();
        byte[] buf = new byte[len];
        for (int i = 0; i < len; i++) {
            buf[i] = (byte) postData.charAt(i);
        }
        return buf;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if ((keyCode == KeyEvent.KEYCODE_BACK) && webView.canGoBack()) {  //表示按返回键
            webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
            webView.goBack();   //后退
            // Returning without calling the superclass keeps the back key from closing the
            // activity while WebView history remains.
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

}
