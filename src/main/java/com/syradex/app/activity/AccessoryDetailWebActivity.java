/*
 * Shows an attachment whose address arrives in the url intent extra. Once storage and phone-state
 * permissions are granted, initView does one of two things by file extension. Images, mp4 and one
 * other listed extension load straight into the X5 WebView. Anything else hides the WebView and
 * goes to DownFile, which downloads the file into the app's external Download folder or reuses an
 * existing copy. doOpenWord then hands the file to another app with an ACTION_VIEW intent and
 * closes this screen. Downloads are tagged with this activity so onDestroy can cancel them.
 */
package com.syradex.app.activity;

import android.Manifest;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.content.FileProvider;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.webkit.MimeTypeMap;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lzy.okhttputils.OkHttpUtils;
import com.lzy.okhttputils.callback.FileCallback;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.syradex.app.R;
import com.syradex.app.utils.FileUtils;
import com.syradex.app.utils.U;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.tencent.smtt.sdk.QbSdk;
import com.tencent.smtt.sdk.TbsListener;
import com.tencent.smtt.sdk.TbsReaderView;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import io.reactivex.functions.Consumer;

import java.io.File;

import okhttp3.Call;
import okhttp3.Response;

public class AccessoryDetailWebActivity extends BaseActivity implements TbsReaderView.ReaderCallback {

	/**
	 * Each method below passes its own number (79 to 94) to PatchProxy.proxy, so a patch can
	 * replace one method at a time.
	 */
	public static ChangeQuickRedirect changeQuickRedirect;

	/**
	 * These fields are package-private so the generated ViewBinder can assign them and later null
	 * them in unbind.
	 */
	@Bind(R.id.rl_back_button)
	RelativeLayout rlBackButton;
	@Bind(R.id.tv_title)
	TextView tvTitle;
	@Bind(R.id.tv_title_right)
	TextView tvTitleRight;
	@Bind(R.id.iv_title_right)
	ImageView ivTitleRight;
	@Bind(R.id.rl_next_button)
	RelativeLayout rlNextButton;
	@Bind(R.id.rl_title_bg)
	RelativeLayout rlTitleBg;
	@Bind(R.id.webView)
	WebView webView;


	/**
	 * Read from the intent in onCreate before the permission request, because initView and
	 * DownFile both depend on it.
	 */
	private String url;

	/**
	 * Registers a TbsListener that logs X5 download events, then starts X5 environment
	 * initialisation. initView does not wait for either callback.
	 */
	private void initX5WebView() {
		//x5内核初始化接口
		if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 80, new Class[]{}, Void.TYPE).isSupported) {
			return;
		}
		QbSdk.PreInitCallback cb = new QbSdk.PreInitCallback() {
			public static ChangeQuickRedirect changeQuickRedirect;

			@Override
			public void onViewInitFinished(boolean b) {
			}

			@Override
			public void onCoreInitFinished() {
			}
		};
		// The listener is set before initX5Environment runs, so download events caused by that
		// call reach it.
		QbSdk.setTbsListener(new TbsListener() {
			public static ChangeQuickRedirect changeQuickRedirect;

			@Override
			public void onDownloadProgress(int progress) {
				if (PatchProxy.proxy(new Object[]{new Integer(progress)}, this, changeQuickRedirect, false, 90, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
					return;
				}
				Log.d("dwapp", "onDownloadProgress:" + progress);
			}

			@Override
			public void onInstallFinish(int i) {

			}

			@Override
			public void onDownloadFinish(int i) {
				if (PatchProxy.proxy(new Object[]{new Integer(i)}, this, changeQuickRedirect, false, 89, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
					return;
				}
				Log.d("dwapp", "onDownloadFinish");
			}

		});

		//x5内核初始化接口
		QbSdk.initX5Environment(getApplicationContext(), cb);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 79, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
			return;
		}
		// setContentView must come before ButterKnife.bind, because the bind lookups need the
		// inflated layout.
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_accessory_web);
		ButterKnife.bind(this);
		tvTitle.setText("附件");
		initX5WebView();
		url = getIntent().getStringExtra("url");
		// 预览附件需要内存卡读写权限
		new RxPermissions(this).request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE).subscribe(new Consumer<Boolean>() {
			public static ChangeQuickRedirect changeQuickRedirect;

			@Override
			public void accept(Boolean granted) throws Exception {
				if (PatchProxy.proxy(new Object[]{granted}, this, changeQuickRedirect, false, 88, new Class[]{Boolean.class}, Void.TYPE).isSupported) {
					return;
				}
				// RxPermissions emits true only when every requested permission is granted, so
				// refusing either one leads to onPermissionFail2 and initView never runs.
				if (granted) {
					initView();
				} else {
					onPermissionFail2("储存功能");
				}
			}
		});
	}

	@Override
	public void onCallBackAction(Integer integer, Object o, Object o1) {

	}

	private void doOpenWord(File file) {
		if (PatchProxy.proxy(new Object[]{file}, this, changeQuickRedirect, false, 81, new Class[]{File.class}, Void.TYPE).isSupported) {
			return;
		}
		Intent intent = new Intent();
		intent.setAction(Intent.ACTION_VIEW);
		intent.addCategory("android.intent.category.DEFAULT");
		Uri uri;
		// Above API 23 a content URI from the FileProvider authority is used, because plain file
		// URIs cannot be handed to other apps there. At 23 and below, a file URI is used.
		if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
			uri = FileProvider.getUriForFile(this, "com.syradex.app.fileProvider2", file);
		} else {
			uri = Uri.fromFile(file);
		}
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		// The read grant lets the receiving app open the content URI.
		intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
		String name = file.getName();
		String mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(name.substring(name.lastIndexOf(".") + 1).toLowerCase());
		intent.setDataAndType(uri, TextUtils.isEmpty(mimeType) ? "*/*" : mimeType);
		try {
			startActivity(intent);
		} catch (ActivityNotFoundException e) {
			Toast.makeText(this, "未找到打开此附件的软件", Toast.LENGTH_LONG).show();
		}
		// Runs whether or not a viewer was found, so this screen always closes after the attempt.
		finish();
	}

	@Override
	public void initView() {
		if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 82, new Class[]{}, Void.TYPE).isSupported) {
			return;
		}
		if (TextUtils.isEmpty(url.trim()) || !url.contains("http")) {
			U.ShowToast("附件链接url不正确");
			finish();
			return;
		}

		// For example, .../photo.JPG gives jpg and loads in the WebView, while .../report.docx
		// gives docx and takes the download path.
		String extension = url.substring(url.lastIndexOf(".") + 1).toLowerCase();
		// JavaScript is on, pinch zoom works without on-screen controls, and the wide viewport
		// with overview mode scales content to fit the screen width.
		webView.getSettings().setJavaScriptEnabled(true);
		// AppWebViewClients keeps followed links inside this WebView.
		webView.setWebViewClient(new AppWebViewClients());
		webView.getSettings().setSupportZoom(true); //支持缩放
		webView.getSettings().setBuiltInZoomControls(true);
		webView.getSettings().setDisplayZoomControls(false);
		webView.getSettings().setUseWideViewPort(true);
		webView.getSettings().setLoadWithOverviewMode(true);
		url.substring(url.lastIndexOf("/") + 1);

		if ("jpg".equals(extension) || "jpeg".equals(extension) || "png".equals(extension) || "gif".equals(extension) || "bmp".equals(extension) ||
			"mp4".equals(extension) || "txt1111".equals(extension)) {
			webView.loadUrl(url);
		} else {
			// The WebView is not used on this path, so it is hidden before the download starts.
			webView.setVisibility(View.GONE);
			DownFile();
		}

	}

	private void DownFile() {
		if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 83, new Class[]{}, Void.TYPE).isSupported) {
			return;
		}
		// The local name is everything after the last slash, so .../files/report.docx is saved as
		// report.docx. Any query string would stay in the name.
		String fileName = url.substring(url.lastIndexOf("/") + 1);
		final String SDPath = getExternalFilesDir(null).getAbsolutePath() + "/Download/";
		File file = new File(SDPath, fileName);
		// An existing file with the same name is opened as it is, with no download and no check
		// against the url.
		if (file.exists()) {
			doOpenWord(file);
		} else {
			// The dialog is shown only on the download path and dismissed in onSuccess.
			showProgressDialog("正在加载");
			// Tagged with this activity so that cancelTag in onDestroy can stop the request.
			// FileCallback writes the body to SDPath/fileName.
			OkHttpUtils.get(url)
				.url(url)                                //请求的url不变，但是如果这里在调用了url，前面的url会被覆盖掉
				.tag(this)
				.execute(new FileCallback(SDPath, fileName) {
					public static ChangeQuickRedirect changeQuickRedirect;

					@Override
					public void onSuccess(File file, Call call, Response response) {
						if (PatchProxy.proxy(new Object[]{file, call, response}, this, changeQuickRedirect, false, 91, new Class[]{File.class, Call.class, Response.class}, Void.TYPE).isSupported) {
							return;
						}
						dismissProgressDialog();
						// doOpenWord finishes this activity after launching the viewer.
						doOpenWord(file);
					}

					@Override
					public void downloadProgress(long currentSize, long totalSize, float progress, long networkSpeed) {

					}

					@Override
					public void onError(Call call, Response response, Exception e) {
						if (PatchProxy.proxy(new Object[]{call, response, e}, this, changeQuickRedirect, false, 92, new Class[]{Call.class, Response.class, Exception.class}, Void.TYPE).isSupported) {
							return;
						}
						finish();
						// file here is the outer File for the same SDPath/fileName path, so
						// whatever partial download was written gets deleted.
						if (file.exists()) {
							FileUtils.deleteFile(SDPath + fileName);
						}
						U.ShowToast("文件下载失败");
					}
				});
		}
	}

	@Override
	public void onDestroy() {
		if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 84, new Class[]{}, Void.TYPE).isSupported) {
			return;
		}
		super.onDestroy();
		ButterKnife.unbind(this);
		// Cancels any download still running, so its callbacks do not act on a destroyed screen.
		OkHttpUtils.getInstance().cancelTag(this);
	}

	@OnClick(R.id.rl_back_button)
	public void onViewClicked() {
		if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 85, new Class[]{}, Void.TYPE).isSupported) {
			return;
		}
		finish();
	}

	/**
	 * Loads every followed link in the same WebView and returns true, so navigation does not leave
	 * the app.
	 */
	public class AppWebViewClients extends WebViewClient {
		public static ChangeQuickRedirect changeQuickRedirect;
		@Override
		public boolean shouldOverrideUrlLoading(WebView view, String url) {
			Class[] argClses = new Class[]{WebView.class, String.class};
			PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{view, url}, this, changeQuickRedirect, false, 93, argClses, Boolean.TYPE);
			if (patchProxyResult.isSupported) {
				return (boolean) patchProxyResult.result;
			}
			view.loadUrl(url);
			return true;
		}

		@Override
		public void onPageFinished(WebView view, String url) {
			if (PatchProxy.proxy(new Object[]{view, url}, this, changeQuickRedirect, false, 94, new Class[]{WebView.class, String.class}, Void.TYPE).isSupported) {
				return;
			}
			super.onPageFinished(view, url);
		}
	}
}
