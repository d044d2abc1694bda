/*
 * Shows one titled web page inside a fragment. newInstance stores the URL, name and date as
 * arguments, and onCreate copies them into fields. onCreateView then binds the views, configures
 * the WebView and loads the URL with the date appended. The first navigation the page starts loads
 * in place, while every later one opens H5Activity with the link in its "url" extra. Each
 * lifecycle method first offers the call to PatchProxy, and when a patch supports it, returns that
 * result and skips its own body.
 */
package com.syradex.app.activity.morning_meeting;

import android.content.Intent;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.SslErrorHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.syradex.app.R;
import com.syradex.app.fragment.BaseFragment;

/**
 * A simple {@link Fragment} subclass.
 * Use the {@link BIFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class BIFragment extends BaseFragment {
    public static ChangeQuickRedirect changeQuickRedirect;
    @Bind(R.id.customNestedScrollWebView)
    WebView customNestedScrollWebView;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    /**
     * True until the first intercepted navigation. It is never set back, so a recreated view in
     * the same fragment instance sends even its first navigation to H5Activity.
     */
    private boolean one = true;

    /**
     * newInstance writes these three keys and onCreate reads them back, so both must keep the same
     * strings.
     */
    private static final String ARG_URL = "param1";
    private static final String ARG_NAME = "param2";
    private static final String ARG_DATE = "param3";
    private String mUrl;
    private String mName;
    private String mDate;


    public BIFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param url Parameter 1.
     * @param name Parameter 2.
     * @return A new instance of fragment BIFragment.
     */
    public static BIFragment newInstance(String url, String name, String date) {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{url, name, date}, null, changeQuickRedirect, true, 4738, new Class[]{String.class, String.class, String.class}, BIFragment.class);
        if (patchProxyResult.isSupported) {
            return (BIFragment) patchProxyResult.result;
        }
        // The values travel in the arguments Bundle rather than in fields, so they survive when
        // the framework recreates the fragment through the empty constructor.
        BIFragment fragment = new BIFragment();
        Bundle args = new Bundle();
        args.putString(ARG_URL, url);
        args.putString(ARG_NAME, name);
        args.putString(ARG_DATE, date);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 4739, new Class[]{Bundle.class}, void.class).isSupported) {
            return;
        }
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mUrl = getArguments().getString(ARG_URL);
            mName = getArguments().getString(ARG_NAME);
            mDate = getArguments().getString(ARG_DATE);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{inflater, container, savedInstanceState}, this, changeQuickRedirect, false, 4740, new Class[]{LayoutInflater.class, ViewGroup.class, Bundle.class}, View.class);
        if (patchProxyResult.isSupported) {
            return (View) patchProxyResult.result;
        }
        // Inflate the layout for this fragment
        View convertView = inflater.inflate(R.layout.fragment_b_i, container, false);
        // Binding has to come before the settings below, because both view fields are null until
        // it runs.
        ButterKnife.bind(BIFragment.this, convertView);

        customNestedScrollWebView.getSettings().setJavaScriptEnabled(true);
        customNestedScrollWebView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        customNestedScrollWebView.getSettings().setDomStorageEnabled(true);
        customNestedScrollWebView.getSettings().setSupportZoom(true);
        customNestedScrollWebView.getSettings().setBuiltInZoomControls(false);
        // A wide viewport with overview mode zooms a wide page out to the screen width. Pinch zoom
        // stays enabled, but the on-screen zoom buttons are hidden.
        customNestedScrollWebView.getSettings().setUseWideViewPort(true);
        customNestedScrollWebView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        customNestedScrollWebView.getSettings().setLoadWithOverviewMode(true);

        // setMixedContentMode only exists from API 21. Compatibility mode lets an HTTPS page load
        // some HTTP subresources.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            customNestedScrollWebView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        customNestedScrollWebView.setWebViewClient(new WebViewClient() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{view, url}, this, changeQuickRedirect, false, 4743, new Class[]{WebView.class, String.class}, Boolean.TYPE);
                if (patchProxyResult.isSupported) {
                    return (boolean) patchProxyResult.result;
                }
                // For example, if the page redirects once on load, that redirect loads here and
                // each later tapped link opens H5Activity. Both branches return true, so the
                // WebView itself never follows the navigation.
                if (one) {
                    one = false;
                    view.loadUrl(url);
                } else {
                    startActivity(new Intent(getActivity(), H5Activity.class).putExtra("url", url));
                }
                return true;
            }
            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                if (!PatchProxy.proxy(new Object[]{view, handler, error}, this, changeQuickRedirect, false, 4744, new Class[]{WebView.class, SslErrorHandler.class, SslError.class}, Void.TYPE).isSupported) {
                    // Any certificate error cancels the request, so that page is not shown.
                    handler.cancel();
                }
            }
        });   //设置Web视图
        // The date is appended with no separator, so mUrl must end exactly where the date belongs.
        // The title is set from the same arguments.
        customNestedScrollWebView.loadUrl(mUrl + mDate);
        tvTitle.setText(mName);

        return convertView;
    }

    @Override
    public View initView() {
        return null;
    }

    @Override
    public void initData(int type) {
    }

    @Override
    public void onDestroyView() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4741, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.onDestroyView();
        // Calls the ViewBinder's unbind, which nulls both views so the fragment stops referencing
        // them after its view is gone.
        ButterKnife.unbind(this);
    }

    /**
     * Only updates the fields and reloads nothing. The new values take effect the next time
     * onCreateView runs, and an onCreate that runs after this call overwrites them from the
     * arguments.
     */
    public void setNewUrlAndName(String url, String name) {
        this.mUrl = url;
        this.mName = name;
    }
}
