/*
 * Stand-in for the GET request of the okhttputils library (com.lzy.okhttputils, not served): sends
 * the GET through OkHttpUtils' client and reports to an AbsCallback on the main thread.
 */
package com.lzy.okhttputils.request;

import com.lzy.okhttputils.OkHttpUtils;
import com.lzy.okhttputils.callback.AbsCallback;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.Response;

public class GetRequest {
    private String url;
    private Object tag;

    public GetRequest(String url) {
        this.url = url;
    }

    public GetRequest url(String url) {
        this.url = url;
        return this;
    }

    public GetRequest tag(Object tag) {
        this.tag = tag;
        return this;
    }

    /**
     * Sends the request. On the OkHttp thread the callback parses the response
     * (parseNetworkResponse); onSuccess, or onError for a failure, an HTTP error or a parse
     * exception, then runs on the main thread.
     */
    public <T> void execute(final AbsCallback<T> callback) {
        Request request = new Request.Builder().url(url).tag(tag).get().build();
        OkHttpUtils.getInstance().getOkHttpClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                error(callback, call, null, e);
            }

            @Override
            public void onResponse(final Call call, final Response response) {
                if (!response.isSuccessful()) {
                    error(callback, call, response, new IOException("HTTP " + response.code() + " " + call.request().url()));
                    return;
                }
                try {
                    final T result = callback.parseNetworkResponse(response);
                    OkHttpUtils.getInstance().getDelivery().post(new Runnable() {
                        @Override
                        public void run() {
                            callback.onSuccess(result, call, response);
                        }
                    });
                } catch (Exception e) {
                    error(callback, call, response, e);
                }
            }
        });
    }

    private static void error(final AbsCallback<?> callback, final Call call, final Response response, final Exception e) {
        OkHttpUtils.getInstance().getDelivery().post(new Runnable() {
            @Override
            public void run() {
                callback.onError(call, response, e);
            }
        });
    }
}
