/*
 * Shows one workflow page from the flow service in an embedded web view, with a title bar above
 * it. onCreate reads linkUrl and title from the launching intent, binds the views and calls
 * initView. initView configures the web view, joins linkUrl onto U.getFlowUrl(), and posts the
 * user's id and token there only when the result keeps the service's scheme, host and port. Link
 * clicks are held to that same origin. The title-bar back button and the hardware back key both
 * step back through web history before closing the activity, which always reports RESULT_OK.
 */
package com.syradex.app.activity;

import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.syradex.app.R;
import com.syradex.app.user.UserManager;
import com.syradex.app.utils.JavaScriptinterface;
import com.syradex.app.utils.U;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

/**
 * function:     待办
 */

public class FlowDetailActivity extends BaseActivity {
    @Bind(R.id.rl_back_button)
    RelativeLayout mRlBackButton;
    @Bind(R.id.tv_title)
    TextView mTvTitle;
    @Bind(R.id.tv_title_right)
    TextView mTvTitleRight;
    @Bind(R.id.iv_title_right)
    ImageView mIvTitleRight;
    @Bind(R.id.rl_next_button)
    RelativeLayout mRlNextButton;


    @Bind(R.id.rl_title_bg)
    RelativeLayout mRlTitleBg;
    @Bind(R.id.webView)
    WebView webView;
    /**
     * Either extra may be absent; a null or empty title falls back to a default heading in
     * initView.
     */
    public String linkUrl;
    public String title;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.funtion_web);
        ButterKnife .bind(this);

        linkUrl = getIntent().getStringExtra("linkUrl");
        title = getIntent().getStringExtra("title");

        initView();
    }

    // 加载进度回调计数，首次回调时显示加载框
    int i = 0;
    @Override
    public void initView() {
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setBuiltInZoomControls(true);
        webView.getSettings().setLoadsImagesAutomatically(true);
        webView.getSettings().setDisplayZoomControls(false);
        //并设置自适应
        webView.getSettings().setUseWideViewPort(true);
        //启用对文件的支持
        webView.getSettings().setAllowFileAccess(true); // 允许访问文件
// 设置缓存模式：优先读取缓存
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // Cached copies are used even when stale, so pages may be old until a back navigation
            // switches the mode to LOAD_NO_CACHE.
            webView.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        }

// 将图片调整到适合webview的大小
        webView.getSettings().setLoadWithOverviewMode(true);
// 设置这个之后自适应效果才好
        WebSettings.LayoutAlgorithm layoutAlgorithm = WebSettings.LayoutAlgorithm.NORMAL;
        webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        int sdkInt = Build.VERSION.SDK_INT;
// 支持DOM存储
        webView.getSettings().setDomStorageEnabled(true);
// 设置缓存的大小
        webView.getSettings().setAppCacheMaxSize(1024 * 1024 * 8);
        String appCachePath = getApplicationContext().getCacheDir().getAbsolutePath();
// 设置缓存的路径
        webView.getSettings().setAppCachePath(appCachePath);

//启用对文件的支持
        webView.getSettings().setAllowFileAccess(true);


        webView.getSettings().setAppCacheEnabled(true);
        // Shown before any callback, so the dialog is up while the POST is in flight; each path
        // below either dismisses it when loading finishes or dismisses it at once when nothing is
        // loaded.
        showProgressDialog("正在加载");

        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {

                dismissProgressDialog();

            }
        });

        // Returning true for a link outside the flow origin stops the web view from loading it, so
        // the current page stays; same-origin links return false and load in place.
        webView.setWebViewClient(new WebViewClient(){
            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String url) {
                // 仅允许在本页内打开流程服务同源的页面
                return !isSameOrigin(url, U.getFlowUrl());
            }

            @Override
            public void onPageFinished(WebView webView, String url) {
                dismissProgressDialog();
            }
        });

        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView webView, int newProgress) {
                // i counts progress callbacks since the last completed load; resetting it to 0 at
                // 100 makes the next navigation's first callback show the dialog again.
                FlowDetailActivity.this.i++;
                if(FlowDetailActivity.this.i==1){
                    showProgressDialog("正在加载");
                }
                Log.e("lt--","newProgress" + newProgress);
                if( newProgress == 100){
                    dismissProgressDialog();
                    FlowDetailActivity.this.i = 0;
                }
            }
        });
        String flowBaseUrl = U.getFlowUrl();
        // linkUrl is appended unchanged, so what it starts with can change the host of the result;
        // the check below therefore tests the joined URL, not the base alone.
        String newURl = flowBaseUrl+linkUrl;

        if(TextUtils.isEmpty(title)){
            mTvTitle.setText("流程待办");
        }else{
            mTvTitle.setText(title);
        }
        // Neither value is URL-encoded before being joined into the form body.
        String params = "userid=" + UserManager.getInstance().mUserData.personid + "&signature=" + UserManager.getInstance().mUserData.token;
        // Only a same-origin URL receives the credentials; otherwise nothing loads and the dialog
        // opened above is closed straight away.
        if (isSameOrigin(newURl, flowBaseUrl)) {
            webView.postUrl(newURl, StringToByte(params));
        } else {
            dismissProgressDialog();
        }
        // Pages in the view can call the methods JavaScriptinterface exposes under the JavaScript
        // name tryy_android.
        webView.addJavascriptInterface(new JavaScriptinterface(this),"tryy_android");

    }

    /**
     * Uri.getPort returns -1 when no port is written, so an https URL with an explicit :443 and
     * one without count as different origins. A URL with no scheme or no host never matches.
     */
    private boolean isSameOrigin(String url, String baseUrl) {
        Uri target = Uri.parse(url);
        Uri base = Uri.parse(baseUrl);
        return target.getScheme() != null && target.getScheme().equalsIgnoreCase(base.getScheme())
                && target.getHost() != null && target.getHost().equalsIgnoreCase(base.getHost())
                && target.getPort() == base.getPort();
    }
    /**
     * Each char is cast to a byte, keeping only its low 8 bits, so one char always gives one byte;
     * "a=1" becomes the 3 bytes 97, 61, 49.
     */
    public byte[] StringToByte(String inStr) {
        int MaxLen = inStr.length();
        byte[] Buffer = new byte[MaxLen];
        for (int i = 0; i < MaxLen; i++) {
            Buffer[i] = (byte) inStr.charAt(i);
        }
        return Buffer;
    }
    @OnClick(R.id.rl_back_button)
    public void onClick() {

        if (webView.canGoBack()) {
            // With the cache off, the previous page is fetched again instead of being read from
            // cache; the setting stays for later loads in this activity.
            webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
            webView.goBack();
        } else {
            finish();
        }
    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if ((keyCode == KeyEvent.KEYCODE_BACK) && webView.canGoBack()) {
            webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
            webView.goBack();
            // super is skipped here, so the default back handling does not close the activity
            // while web history remains.
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void finish() {
        // Set on every exit path, whether back button, back key or anything else, so the caller
        // always receives RESULT_OK.
        setResult(RESULT_OK);
        super.finish();
    }

}
