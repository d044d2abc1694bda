/*
 * Stand-in for update-app's UpdateAppManager (com.vector.update_app), written from this app's
 * callers: checkNewApp asks the HttpManager for the version reply at the update URL, hands it to the
 * app's parser and, when the parsed bean says there is an update, to hasNewApp; download fetches the
 * bean's apk through the HttpManager into the cache folder and, when the callback's onFinish says
 * so, opens the installer for it.
 */
package com.vector.update_app;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.support.v4.content.FileProvider;
import android.text.TextUtils;
import android.util.Log;

import com.vector.update_app.service.DownloadService;

import java.io.File;
import java.util.HashMap;

public class UpdateAppManager {
    private static final String TAG = "UpdateAppManager";

    private final Activity activity;
    private final String updateUrl;
    private final boolean post;
    private final HttpManager httpManager;
    private UpdateAppBean updateApp;

    private UpdateAppManager(Builder builder) {
        activity = builder.activity;
        updateUrl = builder.updateUrl;
        post = builder.post;
        httpManager = builder.httpManager;
    }

    /**
     * update-app also calls the callback's onBefore and onAfter, and noNewApp when the reply has
     * no update or the request fails; this stub calls none of them, so such a reply reaches the
     * app not at all and an error is only logged.
     */
    public void checkNewApp(final UpdateCallback callback) {
        HttpManager.Callback answer = new HttpManager.Callback() {
            @Override
            public void onResponse(final String result) {
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        UpdateAppBean bean = callback.parseJson(result);
                        if (bean != null && bean.isUpdate()) {
                            updateApp = bean;
                            callback.hasNewApp(bean, UpdateAppManager.this);
                        }
                    }
                });
            }

            @Override
            public void onError(String error) {
                Log.w(TAG, "version check failed: " + error);
            }
        };
        if (post) {
            // update-app sends the app's version name (and appKey when set) unless the builder
            // gave params; here the request always goes out with an empty map.
            httpManager.asyncPost(updateUrl, new HashMap<String, String>(), answer);
        } else {
            httpManager.asyncGet(updateUrl, new HashMap<String, String>(), answer);
        }
    }

    public void download(final DownloadService.DownloadCallback callback) {
        final String url = updateApp == null ? null : updateApp.getApkFileUrl();
        if (TextUtils.isEmpty(url)) {
            callback.onError("下载地址为空");
            return;
        }
        String fileName = activity.getPackageName() + ".apk";
        File dir = new File(activity.getCacheDir(), "update_app");
        dir.mkdirs();
        callback.onStart();
        httpManager.download(url, dir.getPath(), fileName, new HttpManager.FileCallback() {
            private boolean maxSet;

            @Override
            public void onProgress(final float progress, final long total) {
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (!maxSet) {
                            maxSet = true;
                            callback.setMax(total);
                        }
                        callback.onProgress(progress, total);
                    }
                });
            }

            @Override
            public void onResponse(final File file) {
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (callback.onFinish(file)) {
                            install(file);
                        }
                    }
                });
            }

            @Override
            public void onError(final String error) {
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        callback.onError(error);
                    }
                });
            }
        });
    }

    private void install(File apk) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        Uri uri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            uri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".fileprovider", apk);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            uri = Uri.fromFile(apk);
        }
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            activity.startActivity(intent);
        } catch (RuntimeException e) {
            Log.w(TAG, "cannot open the installer", e);
        }
    }

    public static class Builder {
        private Activity activity;
        private String updateUrl;
        private boolean post;
        private HttpManager httpManager;

        public Builder setActivity(Activity activity) {
            this.activity = activity;
            return this;
        }

        public Builder setUpdateUrl(String updateUrl) {
            this.updateUrl = updateUrl;
            return this;
        }

        public Builder setPost(boolean post) {
            this.post = post;
            return this;
        }

        public Builder setHttpManager(HttpManager httpManager) {
            this.httpManager = httpManager;
            return this;
        }

        public UpdateAppManager build() {
            return new UpdateAppManager(this);
        }
    }
}
