/*
 * Shows the page at the "url" intent extra in a WebView, uses the URL itself as the title, and
 * closes when the back image is tapped.
 */
package com.syradex.app.activity;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.syradex.app.R;
import com.tencent.smtt.sdk.TbsReaderView;

public class CheckFileActivity extends BaseActivity {

    @Bind(R.id.img_back)
    ImageView imgBack;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.m_web_view)
    WebView mWebView;
    TbsReaderView tbsReaderView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_check_file);
        ButterKnife.bind(this);
        initView();
    }

    private String url;

    @Override
    public void initView() {
        url = getIntent().getStringExtra("url");
        // Every link is loaded in this same WebView, which keeps navigation on this screen instead
        // of handing links to another app.
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }
        });
        tvTitle.setText(url);
        mWebView.loadUrl(url);
    }

    /**
     * The binder calls this from its debounced click listener on the back image.
     */
    @OnClick(R.id.img_back)
    public void onViewClicked() {
        finish();
    }
}
