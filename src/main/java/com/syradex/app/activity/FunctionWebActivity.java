/*
 * Shows a workflow web page in a WebView and lets the page upload files picked from the device.
 * onCreate binds the views and reads the mTag extra, then initView configures the WebView,
 * installs its clients and posts the user's id and token to a page chosen by mTag. When the page
 * asks for a file, the chrome client stores the page's callback and shows an action sheet. The
 * chosen option starts a picker, and onActivityResult or onDismiss later hands back the result, or
 * null, and clears the callback. Back navigation steps through web history before finishing.
 */
package com.syradex.app.activity;

import android.annotation.TargetApi;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.baoyz.actionsheet.ActionSheet;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.syradex.app.R;
import com.syradex.app.user.UserManager;
import com.syradex.app.utils.JavaScriptinterface;
import com.syradex.app.utils.U;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

public class FunctionWebActivity extends BaseActivity implements ActionSheet.ActionSheetListener {
    /**
     * Patch hook checked at the start of every method here; when PatchProxy.proxy reports
     * isSupported, the patch has handled the call, and value-returning methods return the patch's
     * result instead.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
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
     * Pending single-Uri callback from an openFileChooser overload; it is given the picked Uri or
     * null once and then set to null.
     */
    private ValueCallback<Uri> uploadMessage;
    /**
     * Pending multi-Uri callback from onShowFileChooser, answered by onActivityResultAboveL or the
     * cancel paths in the same deliver-then-clear way.
     */
    private ValueCallback<Uri[]> uploadMessageAboveL;
    /**
     * Taken from the launching intent's mTag extra; it selects which flow page initView posts to,
     * and null or an unknown value matches no branch.
     */
    private String mTag;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 858, new Class[]{Bundle.class}, void.class).isSupported) {
            return;
        }
        // ButterKnife.bind has to run after setContentView so the ids resolve, and initView after
        // bind because it uses webView and mTvTitle.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.funtion_web);
        ButterKnife.bind(this);
        Intent intent = getIntent();
        mTag = intent.getStringExtra("mTag");
        initView();
    }

    /**
     * Counts onProgressChanged calls since the last 100% report, so the loading dialog is shown
     * only on the first report of each load.
     */
    int loadCount = 0;

    @Override
    public void initView() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 859, new Class[0], void.class).isSupported) {
            return;
        }
        // JavaScript must be on for page scripts to reach the interface added further down.
        webView.getSettings().setJavaScriptEnabled(true);
        //设置自适应屏幕，两者合用
        webView.getSettings().setUseWideViewPort(true); //将图片调整到适合webview的大小
        //手动操作WebView缩放
        webView.getSettings().setBuiltInZoomControls(true); //设置wenView支持放大、缩小
        webView.getSettings().setLoadsImagesAutomatically(true); //支持自动加载图片
        //隐藏系统自带缩放按钮
        webView.getSettings().setDisplayZoomControls(false);

        webView.getSettings().setUseWideViewPort(true);
        //允许访问文件
        webView.getSettings().setAllowFileAccess(true);

        int i = Build.VERSION.SDK_INT;

        //不使用缓存，只从网络获取数据
        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        //缩放至屏幕的大小
        webView.getSettings().setLoadWithOverviewMode(true);

        //设置WebView屏幕适应
        webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);


        WebSettings webSettings2 = webView.getSettings();
        //设置是否开启DOM存储API权限，默认false，未开启，设置为true，WebView能够使用DOM storage API
        webSettings2.setDomStorageEnabled(true);

        //AppCache 缓存
        //设置支持AppCache硬盘缓存和设置最大缓存容量，容量的单位是字节
        webView.getSettings().setAppCacheMaxSize(1024 * 1024 * 8);
        //设置缓存的路径
        String appCacheDir = this.getApplicationContext().getCacheDir().getAbsolutePath();
        webView.getSettings().setAppCachePath(appCacheDir);
        //设置是否允许访问文件
        webView.getSettings().setAllowFileAccess(true);
        //设置允许使用AppCache硬盘缓存功能
        webView.getSettings().setAppCacheEnabled(true);


        // Exposes a JavaScriptinterface bound to this activity to page scripts under the global
        // name tryy_android.
        webView.addJavascriptInterface(new JavaScriptinterface(this), "tryy_android");
        // Shown before loading starts; onPageFinished or a 100% progress report dismisses it.
        showProgressDialog("正在加载");
        webView.setWebViewClient(new WebViewClient() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onPageFinished(WebView webView, String url) {
                if (PatchProxy.proxy(new Object[]{webView, url}, this, changeQuickRedirect, false, 870, new Class[]{WebView.class, String.class}, void.class).isSupported) {
                    return;
                }
                dismissProgressDialog();
                // The loaded page's own title becomes the screen title.
                mTvTitle.setText(webView.getTitle());

            }
        });
        webView.setWebChromeClient(new WebChromeClient() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                if (PatchProxy.proxy(new Object[]{view, new Integer(newProgress)}, this, changeQuickRedirect, false, 871, new Class[]{WebView.class, int.class}, void.class).isSupported) {
                    return;
                }
                // For reports of 10, 60 and 100 the count goes to 1 (dialog shown), then 2, then
                // 3. Reaching 100 dismisses the dialog and resets the count to 0, so the next
                // navigation shows the dialog again.
                ++loadCount;
                if (loadCount == 1) {
                    showProgressDialog("正在加载");
                }
                Log.e("lt--", "newProgress" + newProgress);
                if (newProgress == 100) {
                    dismissProgressDialog();
                    loadCount = 0;
                }
            }


            // Each of the three openFileChooser overloads keeps the page's single-Uri callback in
            // uploadMessage and opens the picker sheet; the accept type and capture arguments are
            // not used.
            public void openFileChooser(ValueCallback<Uri> valueCallback) {
                if (PatchProxy.proxy(new Object[]{valueCallback}, this, changeQuickRedirect, false, 872, new Class[]{ValueCallback.class}, void.class).isSupported) {
                    return;
                }
                uploadMessage = valueCallback;
                openImageChooserActivity();
            }

            public void openFileChooser(ValueCallback valueCallback, String acceptType) {
                if (PatchProxy.proxy(new Object[]{valueCallback, acceptType}, this, changeQuickRedirect, false, 873, new Class[]{ValueCallback.class, String.class}, void.class).isSupported) {
                    return;
                }
                uploadMessage = valueCallback;
                openImageChooserActivity();
            }

            @Override
            public void openFileChooser(ValueCallback<Uri> valueCallback, String acceptType, String capture) {
                if (PatchProxy.proxy(new Object[]{valueCallback, acceptType, capture}, this, changeQuickRedirect, false, 874, new Class[]{ValueCallback.class, String.class, String.class}, void.class).isSupported) {
                    return;
                }
                uploadMessage = valueCallback;
                openImageChooserActivity();
            }

            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
                PatchProxyResult result = PatchProxy.proxy(new Object[]{webView, filePathCallback, fileChooserParams}, this, changeQuickRedirect, false, 875, new Class[]{WebView.class, ValueCallback.class, WebChromeClient.FileChooserParams.class}, boolean.class);
                if (result.isSupported) {
                    return (Boolean) result.result;
                }
                // Returning true tells the WebView that the app has taken the callback and will
                // answer it later, from onActivityResult or onDismiss.
                uploadMessageAboveL = filePathCallback;
                openImageChooserActivity();
                return true;
            }

        });
        String url = "";
        // The first branch checks for null before equals and the others call equals on the
        // constant, so a null tag matches none of them and url stays empty.
        if (mTag != null && mTag.equals("ll_fa_process")) {
            url = U.getFlowUrl() + "Mobile/flow/flowstart.aspx";
        } else if ("ll_process_to_do".equals(mTag)) {
            url = U.getFlowUrl() + "Mobile/flow/flowworks.aspx";
        } else if ("ll_process_search".equals(mTag)) {
            url = U.getFlowUrl() + "Mobile/flow/flowsearch_sub.aspx";
        }

        // The form body is built from the logged-in user's data, so mUserData must already be set;
        // the values are concatenated without URL encoding.
        String content = "userid=" + UserManager.getInstance().mUserData.personid + "&signature=" + UserManager.getInstance().mUserData.token;
        // postUrl sends the converted bytes as the POST body of the request.
        webView.postUrl(url, StringToByte(content));
    }

    private void openImageChooserActivity() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 860, new Class[0], void.class).isSupported) {
            return;
        }
        // Index 0 is the photo button and index 1 the file button, matching the cases in
        // onOtherButtonClick; this activity is the listener and so receives onDismiss and
        // onOtherButtonClick.
        ActionSheet.createBuilder(this, getSupportFragmentManager())
                .setCancelButtonTitle("取消")
                .setOtherButtonTitles("照片", "文件")
                .setCancelableOnTouchOutside(true)
                .setListener(this).show();
    }

    public byte[] StringToByte(String str) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{str}, this, changeQuickRedirect, false, 861, new Class[]{String.class}, byte[].class);
        if (result.isSupported) {
            return (byte[]) result.result;
        }
        // Each char keeps only its low 8 bits, one byte per char, so the output length equals
        // str.length(). For example, "id=7" gives the bytes 105, 100, 61, 55, and an empty string
        // gives an empty array.
        byte[] b = new byte[str.length()];
        for (int i = 0; i < str.length(); i++) {
            char c = str.charAt(i);
            b[i] = (byte) c;
        }
        return b;
    }

    @OnClick(R.id.rl_back_button)
    public void onClick() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 862, new Class[0], void.class).isSupported) {
            return;
        }
        // Steps back through the page history first and closes the activity only when there is no
        // earlier page.
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            finish();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(keyCode), event}, this, changeQuickRedirect, false, 863, new Class[]{int.class, KeyEvent.class}, boolean.class);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        // Back with web history navigates back and returns false; other keys, or back with no
        // history, go to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {
            webView.goBack();
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onDismiss(ActionSheet actionSheet, boolean isCancel) {
        if (PatchProxy.proxy(new Object[]{actionSheet, new Byte(isCancel ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 864, new Class[]{ActionSheet.class, boolean.class}, void.class).isSupported) {
            return;
        }
        // Only a cancel is handled here. After a button press the callbacks stay pending until
        // onActivityResult answers them, while null ends the page's pending request with no file.
        if (isCancel) {
            if (uploadMessageAboveL != null) {
                uploadMessageAboveL.onReceiveValue(null);
                uploadMessageAboveL = null;
            }
            if (uploadMessage != null) {
                uploadMessage.onReceiveValue(null);
                uploadMessage = null;
            }
        }
    }

    @Override
    public void onOtherButtonClick(ActionSheet actionSheet, int index) {
        if (PatchProxy.proxy(new Object[]{actionSheet, new Integer(index)}, this, changeQuickRedirect, false, 865, new Class[]{ActionSheet.class, int.class}, void.class).isSupported) {
            return;
        }
        // Request code 1 is the image picker and 2 the file chooser; onActivityResult treats both
        // the same.
        switch (index) {
            case 0:
                Intent i = new Intent();
                i.setType("image/*"); //选择图片
                i.setAction(Intent.ACTION_GET_CONTENT);
                startActivityForResult(i, 1);
                break;
            case 1:
                Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                intent.setType("*/*");
                intent.addCategory(Intent.CATEGORY_OPENABLE);
                try {
                    startActivityForResult(
                            Intent.createChooser(intent, "选择文件"),
                            2);
                } catch (ActivityNotFoundException ex) {
                    // Shown when no activity can handle the chooser intent.
                    Toast.makeText(this, "亲，木有文件管理器啊-_-!!", Toast.LENGTH_SHORT)
                            .show();
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        if (PatchProxy.proxy(new Object[]{new Integer(requestCode), new Integer(resultCode), intent}, this, changeQuickRedirect, false, 866, new Class[]{int.class, int.class, Intent.class}, void.class).isSupported) {
            return;
        }
        super.onActivityResult(requestCode, resultCode, intent);
        // A RESULT_OK with no pending callback is ignored; since resultCode is already RESULT_OK
        // inside this branch, result is null only when intent is null.
        if (resultCode == RESULT_OK) {
            if (null == uploadMessage && null == uploadMessageAboveL)
                return;
            Uri result = intent == null || resultCode != RESULT_OK ? null
                    : intent.getData();
            // If both callbacks were set, only the multi-Uri one is answered here and
            // uploadMessage stays pending.
            if (uploadMessageAboveL != null) {
                onActivityResultAboveL(requestCode, resultCode, intent);
            } else if (uploadMessage != null) {
                uploadMessage.onReceiveValue(result);
                uploadMessage = null;
            }
        } else if (resultCode == RESULT_CANCELED) {
            if (uploadMessageAboveL != null) {
                uploadMessageAboveL.onReceiveValue(null);
                uploadMessageAboveL = null;
            }
            if (uploadMessage != null) {
                uploadMessage.onReceiveValue(null);
                uploadMessage = null;
            }
        }
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private void onActivityResultAboveL(int requestCode, int resultCode, Intent intent) {
        if (PatchProxy.proxy(new Object[]{new Integer(requestCode), new Integer(resultCode), intent}, this, changeQuickRedirect, false, 867, new Class[]{int.class, int.class, Intent.class}, void.class).isSupported) {
            return;
        }
        // If the clip data holds two items and there is no data string, the page gets both Uris. A
        // data string replaces that array with its single parsed Uri, and a null intent sends
        // null.
        if (resultCode == RESULT_OK && uploadMessageAboveL != null) {
            Uri[] results = null;
            if (intent != null) {
                String dataString = intent.getDataString();
                ClipData clipData = intent.getClipData();
                if (clipData != null) {
                    results = new Uri[clipData.getItemCount()];
                    for (int i = 0; i < clipData.getItemCount(); i++) {
                        ClipData.Item item = clipData.getItemAt(i);
                        results[i] = item.getUri();
                    }
                }
                if (dataString != null)
                    results = new Uri[]{Uri.parse(dataString)};
            }
            uploadMessageAboveL.onReceiveValue(results);
            uploadMessageAboveL = null;
        }
    }
}
