/*
 * Full-screen page that shows one URL in a WebView, opened from BIFragment with the link in the
 * "url" extra. onCreate sets the layout, binds the views and calls initView, which sets a fixed
 * title, configures the WebView and loads the extra. Every navigation inside the page stays in the
 * same view. The back image and the hardware Back key both step back through the WebView's
 * history, and close the activity only when there is no earlier page.
 */
package com.syradex.app.activity.morning_meeting;

import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.webkit.SslErrorHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.syradex.app.R;
import com.syradex.app.activity.BaseActivity;

public class H5Activity extends BaseActivity {


    public static ChangeQuickRedirect changeQuickRedirect;
    @Bind(R.id.img_back)
    ImageView imgBack;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.customNestedScrollWebView)
    WebView customNestedScrollWebView;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 4746, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_h5);
        // Binding must come before initView, because initView dereferences all the bound fields.
        ButterKnife.bind(this);
        initView();
    }


    @Override
    public void initView() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4747, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        tvTitle.setText("数据分析");
        // These are the same settings BIFragment applies, so a page lays out the same in both
        // places.
        customNestedScrollWebView.getSettings().setJavaScriptEnabled(true);
        customNestedScrollWebView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        customNestedScrollWebView.getSettings().setDomStorageEnabled(true);

        customNestedScrollWebView.getSettings().setSupportZoom(true);
        customNestedScrollWebView.getSettings().setBuiltInZoomControls(false);
        customNestedScrollWebView.getSettings().setUseWideViewPort(true);
        customNestedScrollWebView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);//适应内容大小
        customNestedScrollWebView.getSettings().setLoadWithOverviewMode(true);

        // The mixed content setting is only available from API 21.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            customNestedScrollWebView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        customNestedScrollWebView.setWebViewClient(new WebViewClient() {

            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{view, url}, this, changeQuickRedirect, false, 4752, new Class[]{WebView.class, String.class}, Boolean.TYPE);
                if (patchProxyResult.isSupported) {
                    return (boolean) patchProxyResult.result;
                }
                // Unlike BIFragment, this keeps no first-navigation flag: every link loads here,
                // so this activity never starts another.
                view.loadUrl(url);
                return true;
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                if (!PatchProxy.proxy(new Object[]{view, handler, error}, this, changeQuickRedirect, false, 4753, new Class[]{WebView.class, SslErrorHandler.class, SslError.class}, Void.TYPE).isSupported) {
                    // Any certificate error cancels the request instead of showing the page.
                    handler.cancel();
                }
            }
        });   //设置Web视图

        // The URL is read under the key "url", the same key BIFragment writes.
        customNestedScrollWebView.loadUrl(getIntent().getStringExtra("url"));
    }


    @OnClick(R.id.img_back)
    public void onViewClicked() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4748, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // For example, after loading page A and then following a link to B, the first tap returns
        // to A and the second finishes the activity.
        if (customNestedScrollWebView.canGoBack()) {
            customNestedScrollWebView.goBack();
        } else {
            finish();
        }
    }


    //设置回退
    //覆盖Activity类的onKeyDown(int keyCoder,KeyEvent event)方法
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{new Integer(keyCode), event}, this, changeQuickRedirect, false, 4749, new Class[]{Integer.TYPE, KeyEvent.class}, Boolean.TYPE);
        if (patchProxyResult.isSupported) {
            return (boolean) patchProxyResult.result;
        }
        // Only Back with history available is handled here. Other keys, and Back with no history,
        // go to the default handling, which for Back closes the activity.
        if (keyCode == KeyEvent.KEYCODE_BACK && customNestedScrollWebView.canGoBack()) {
            customNestedScrollWebView.goBack();  //goBack()表示返回WebView的上一页面
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }
}
