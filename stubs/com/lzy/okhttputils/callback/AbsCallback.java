/*
 * Stand-in for AbsCallback of the okhttputils library (com.lzy.okhttputils, not served): turns a
 * response into T on the OkHttp thread; success, error and download progress are reported on the
 * main thread.
 */
package com.lzy.okhttputils.callback;

import okhttp3.Call;
import okhttp3.Response;

public abstract class AbsCallback<T> {

    public abstract T parseNetworkResponse(Response response) throws Exception;

    public abstract void onSuccess(T t, Call call, Response response);

    /** Called for a network failure, an HTTP error status (response set) or a parse exception. */
    public void onError(Call call, Response response, Exception e) {
    }

    /** Bytes so far, total bytes (-1 unknown), fraction done (0..1) and bytes per second. */
    public void downloadProgress(long currentSize, long totalSize, float progress, long networkSpeed) {
    }
}
