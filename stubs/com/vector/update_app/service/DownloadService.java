/*
 * Stand-in for update-app's DownloadService (com.vector.update_app.service), written from this
 * app's callers, who use only its DownloadCallback: the steps of UpdateAppManager.download, on the
 * main thread. The download itself runs through the app's HttpManager, not a service.
 */
package com.vector.update_app.service;

import java.io.File;

public final class DownloadService {

    private DownloadService() {
    }

    public interface DownloadCallback {
        void onStart();

        /** progress is 0..1 of total bytes. */
        void onProgress(float progress, long total);

        void setMax(long total);

        /** @return true to open the installer for the downloaded file */
        boolean onFinish(File file);

        void onError(String msg);

        /** The app came to the foreground while downloading; not reported by this stand-in. */
        boolean onInstallAppAndAppOnForeground(File file);
    }
}
