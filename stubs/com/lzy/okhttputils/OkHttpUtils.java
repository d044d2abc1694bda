/*
 * Stand-in for OkHttpUtils of the okhttputils library (com.lzy.okhttputils, not served): the shared
 * okhttp3 client, GET requests that report to a callback on the main thread, cancelling by tag.
 * When the system property api.host (e.g. 127.0.0.1:8123) is set, the client sends every request to
 * http://<api.host> with the same path and query: that is where the stand-in server
 * (apiserver.ApiServer) answers.
 */
package com.lzy.okhttputils;

import android.os.Handler;
import android.os.Looper;

import com.lzy.okhttputils.request.GetRequest;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class OkHttpUtils {
    private static OkHttpUtils instance;
    private final OkHttpClient client;
    private Handler delivery;

    private OkHttpUtils() {
        client = new OkHttpClient.Builder()
                .connectTimeout(60, TimeUnit.SECONDS)
                .readTimeout(60, TimeUnit.SECONDS)
                .writeTimeout(60, TimeUnit.SECONDS)
                .addInterceptor(new Interceptor() {
                    @Override
                    public Response intercept(Chain chain) throws IOException {
                        return chain.proceed(toApiHost(chain.request()));
                    }
                })
                .build();
    }

    public static synchronized OkHttpUtils getInstance() {
        if (instance == null) {
            instance = new OkHttpUtils();
        }
        return instance;
    }

    public OkHttpClient getOkHttpClient() {
        return client;
    }

    public static GetRequest get(String url) {
        return new GetRequest(url);
    }

    /** Cancels the queued and running calls whose request was tagged with tag. */
    public void cancelTag(Object tag) {
        for (Call call : client.dispatcher().queuedCalls()) {
            if (tag.equals(call.request().tag())) {
                call.cancel();
            }
        }
        for (Call call : client.dispatcher().runningCalls()) {
            if (tag.equals(call.request().tag())) {
                call.cancel();
            }
        }
    }

    /** The handler of the main thread, where callbacks are reported. */
    public synchronized Handler getDelivery() {
        if (delivery == null) {
            delivery = new Handler(Looper.getMainLooper());
        }
        return delivery;
    }

    /** The request sent to http://<api.host> with the same path and query when api.host is set. */
    static Request toApiHost(Request request) {
        String host = System.getProperty("api.host");
        if (host == null || host.isEmpty()) {
            return request;
        }
        HttpUrl target = HttpUrl.parse("http://" + host + "/");
        HttpUrl url = request.url().newBuilder().scheme("http").host(target.host()).port(target.port()).build();
        return request.newBuilder().url(url).build();
    }
}
