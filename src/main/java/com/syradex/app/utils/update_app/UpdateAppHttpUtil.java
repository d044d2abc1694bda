/*
 * Implements the update library's HttpManager on the app's shared OkHttp client. GET and POST
 * build a request and pass through one enqueue helper that turns OkHttp's result into the
 * callback's onResponse or onError, while download streams the body into a file and reports
 * progress along the way.
 */
package com.syradex.app.utils.update_app;

import com.lzy.okhttputils.OkHttpUtils;
import com.vector.update_app.HttpManager;

import org.json.JSONObject;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * The network layer that MainActivity gives UpdateAppManager for the version check and the apk
 * download. It uses the app's shared OkHttp client; the answers come on OkHttp's threads.
 */
public class UpdateAppHttpUtil implements HttpManager {

    /**
     * Content type of the POST body built in asyncPost.
     */
    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");

    @Override
    public void asyncGet(String url, Map<String, String> params, final Callback callBack) {
        // Each param is added as a query parameter, so HttpUrl encodes the keys and values.
        HttpUrl.Builder builder = HttpUrl.parse(url).newBuilder();
        for (Map.Entry<String, String> entry : params.entrySet()) {
            builder.addQueryParameter(entry.getKey(), entry.getValue());
        }
        enqueue(new Request.Builder().url(builder.build()).get().build(), callBack);
    }

    /**
     * Posts the params as one JSON object, the way the app's other requests are sent.
     */
    @Override
    public void asyncPost(String url, Map<String, String> params, final Callback callBack) {
        // new JSONObject(params) makes every value a JSON string, e.g. {"version": "3"}.
        RequestBody body = RequestBody.create(JSON, new JSONObject(params).toString());
        enqueue(new Request.Builder().url(url).post(body).build(), callBack);
    }

    private void enqueue(Request request, final Callback callBack) {
        OkHttpUtils.getInstance().getOkHttpClient().newCall(request).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // getMessage may be null, which is then what onError gets.
                callBack.onError(e.getMessage());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body is read before the status is checked, which consumes and closes it in
                // both cases; on failure only the status code reaches the callback, e.g. "HTTP
                // 404".
                String body = response.body().string();
                if (response.isSuccessful()) {
                    callBack.onResponse(body);
                } else {
                    callBack.onError("HTTP " + response.code());
                }
            }
        });
    }

    /**
     * Saves the file at url as path/fileName, telling the progress as a fraction of the length.
     */
    @Override
    public void download(String url, final String path, final String fileName, final FileCallback callback) {
        Request request = new Request.Builder().url(url).get().build();
        OkHttpUtils.getInstance().getOkHttpClient().newCall(request).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                callback.onError(e.getMessage());
            }

            @Override
            public void onResponse(Call call, Response response) {
                if (!response.isSuccessful()) {
                    callback.onError("HTTP " + response.code());
                    return;
                }
                File dir = new File(path);
                // mkdirs does nothing when the folder already exists; an existing file of the same
                // name is overwritten.
                dir.mkdirs();
                File file = new File(dir, fileName);
                // contentLength is -1 when the server sends no length; then no progress is
                // reported, only the final onResponse.
                long total = response.body().contentLength();
                InputStream in = response.body().byteStream();
                FileOutputStream out = null;
                try {
                    out = new FileOutputStream(file);
                    byte[] buffer = new byte[8192];
                    long done = 0;
                    int n;
                    while ((n = in.read(buffer)) != -1) {
                        out.write(buffer, 0, n);
                        done += n;
                        if (total > 0) {
                            // Progress is the fraction done, e.g. 8192 of 20000 bytes gives
                            // 0.4096, passed along with the total length.
                            callback.onProgress(done / (float) total, total);
                        }
                    }
                    out.flush();
                    // Reached only when the whole body was copied; a read or write error goes to
                    // onError instead.
                    callback.onResponse(file);
                } catch (IOException e) {
                    callback.onError(e.getMessage());
                } finally {
                    try {
                        in.close();
                        if (out != null) {
                            out.close();
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }
}
