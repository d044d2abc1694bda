/*
 * Stand-in for update-app's HttpManager (com.vector.update_app), written from this app's callers:
 * the network layer the app hands to UpdateAppManager (the app's UpdateAppHttpUtil). It may answer
 * on any thread; UpdateAppManager moves the answers to the main thread.
 */
package com.vector.update_app;

import java.io.File;
import java.util.Map;

public interface HttpManager {

    /** GET url with params as its query; the reply body goes to callBack.onResponse. */
    void asyncGet(String url, Map<String, String> params, Callback callBack);

    /** POST params to url; the reply body goes to callBack.onResponse. */
    void asyncPost(String url, Map<String, String> params, Callback callBack);

    /** Downloads url into the file path/fileName, reporting progress (0..1 of total bytes). */
    void download(String url, String path, String fileName, FileCallback callback);

    interface Callback {
        void onResponse(String result);

        void onError(String error);
    }

    /**
     * update-app's FileCallback also has onBefore, called before the download starts; this stub
     * has no such step.
     */
    interface FileCallback {
        void onProgress(float progress, long total);

        void onResponse(File file);

        void onError(String error);
    }
}
