/*
 * Shows one local HTML page in a JavaScript-enabled WebView, picking the page and its JavaScript
 * bridge object from the "actionType" intent extra. onCreate binds the view and configures the
 * WebView before initView runs, because initView loads the page and registers the bridge under the
 * name "jsCallLib". Login mode also clears UserManager's beLogin flag. The back key leaves through
 * U.mainExit in login mode and simply finishes in every other mode.
 */
package com.syradex.app.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.syradex.app.R;
import com.syradex.app.javajs.FaXieZuo;
import com.syradex.app.javajs.Issue;
import com.syradex.app.javajs.Login;
import com.syradex.app.user.UserManager;
import com.syradex.app.utils.U;

/**
 * H5界面
 */
public class BaseWebActivity extends BaseActivity {


    @Bind(R.id.webView)
    WebView webView;

    /**
     * Login mode is the default when the extra is missing, because onCreate overwrites this value
     * only with a non-null extra.
     */
    String actionType = "ACTION_LOGIN";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_base_web);
        ButterKnife.bind(this);

        //获取Webview的属性
        WebSettings webSettings = webView.getSettings();
        //支持js
        webSettings.setJavaScriptEnabled(true);
        //支持缩放
        webSettings.setSupportZoom(true);

        // 强制使用此WebView打开新的页面
        webView.setWebViewClient(new WebViewClient());
        // 使用WebChromeClient类提示web页面内容
        WebChromeClient chromeClient = new WebChromeClient();
        webView.setWebChromeClient(chromeClient);

        //根据 actionType进入到不同的H5界面
        String type = getIntent().getStringExtra("actionType");
        if (type != null) {
            actionType = type;
        }
        if (actionType.equals("ACTION_LOGIN")) {
            // Entering login mode marks the user as not logged in before the page starts loading.
            UserManager.getInstance().beLogin = false;
        }

        initView();
    }

    /**
     * An actionType that matches none of the three modes loads no page and adds no bridge, so the
     * WebView stays blank. Each mode passes this activity to its bridge object.
     */
    @SuppressLint("JavascriptInterface")
    @Override
    public void initView() {
        //H5登陆界面
        if (actionType.equals("ACTION_LOGIN")) {
            Login login = new Login(this);
            webView.loadUrl("file:///android_asset/login.html");

            webView.addJavascriptInterface(login, "jsCallLib");
        }

        // 发协作界面
        if (actionType.equals("ACTION_FA_XIE_ZUO")) {
            FaXieZuo faXieZuo = new FaXieZuo(this);
            webView.loadUrl("file:///android_asset/make_work.html");

            webView.addJavascriptInterface(faXieZuo, "jsCallLib");
        }

        // 发起界面
        if (actionType.equals("ACTION_FA_QI")) {
            Issue issue = new Issue(this);
            webView.loadUrl("file:///android_asset/fa_qi.html");

            webView.addJavascriptInterface(issue, "jsCallLib");
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (TextUtils.equals(actionType, "ACTION_LOGIN")) {
                // In login mode, back exits through U.mainExit instead of returning to an earlier
                // screen, and the key event is consumed.
                U.mainExit(BaseWebActivity.this);
                return true;
            } else {
                finish();
                return true;
            }
        }
        // Keys other than back get the default handling.
        return super.onKeyDown(keyCode, event);
    }
}
