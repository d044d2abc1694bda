/*
 * Builds the OSS client the upload screens share and decides where it sends files. The constructor
 * and endpoint() both read the api.host system property at call time, so they agree as long as it
 * doesn't change in between. With a host set, the client also gets it as the Host header for IP
 * endpoints.
 */
package com.syradex.app.utils;

import android.content.Context;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.common.auth.OSSPlainTextAKSKCredentialProvider;

/**
 * The Aliyun OSS client the upload screens share: they put their files with oss.asyncPutObject and
 * send the object key to the server. The endpoint is http://<api.host> when the system property
 * api.host is set (the stand-in server keeps the files and serves them back), else a placeholder
 * host. To an IP endpoint the SDK puts path style (/bucket/key) and sends the Host header given as
 * ipWithHeader. The keys are placeholders; the stand-in server does not check signatures.
 */
public class AliYunOss {
    public OSS oss;

    public AliYunOss(Context context) {
        String host = System.getProperty("api.host");
        ClientConfiguration conf = new ClientConfiguration();
        // An empty value counts as unset, the same test endpoint() uses.
        if (host != null && !host.isEmpty()) {
            conf.setIpWithHeader(host);
        }
        // The application context keeps the client from holding on to the screen that created it.
        oss = new OSSClient(context.getApplicationContext(), endpoint(),
                new OSSPlainTextAKSKCredentialProvider("accessKeyId", "accessKeySecret"), conf);
    }

    /** The endpoint: http://<api.host> when the system property api.host is set, else the placeholder host. */
    public static String endpoint() {
        String host = System.getProperty("api.host");
        return host != null && !host.isEmpty() ? "http://" + host : "https://oss.example";
    }
}
