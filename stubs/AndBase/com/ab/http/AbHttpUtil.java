// Stand-in for AndBase (com.ab, never on Maven Central): makes the real HTTP request with HttpURLConnection on a background thread
// and calls the listener on the main thread.
package com.ab.http;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class AbHttpUtil {
    private static AbHttpUtil instance;
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private String userAgent;
    private String accept;
    private int timeout = 10000;

    private AbHttpUtil() { }

    /**
     * The context argument is ignored in this stub, while AndBase's own getInstance builds the
     * client it keeps with that context.
     */
    public static synchronized AbHttpUtil getInstance(Context context) {
        if (instance == null) instance = new AbHttpUtil();
        return instance;
    }

    public void setUserAgent(String userAgent) { this.userAgent = userAgent; }
    public void setAccept(String accept) { this.accept = accept; }
    public void setTimeout(int timeout) { this.timeout = timeout; }

    public void get(String url, AbRequestParams params, AbStringHttpResponseListener listener) {
        String query = params == null ? "" : params.getParamString();
        request("GET", query.isEmpty() ? url : url + (url.contains("?") ? "&" : "?") + query, null, listener);
    }

    public void post(String url, AbRequestParams params, AbStringHttpResponseListener listener) {
        request("POST", url, params == null ? "" : params.getParamString(), listener);
    }

    private void request(final String method, final String url, final String body, final AbStringHttpResponseListener listener) {
        final String ua = userAgent, acc = accept;
        final int time = timeout;
        mHandler.post(listener::onStart);
        EXECUTOR.execute(() -> {
            int code = 0;
            try {
                HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
                conn.setRequestMethod(method);
                conn.setConnectTimeout(time);
                conn.setReadTimeout(time);
                if (ua != null) conn.setRequestProperty("User-Agent", ua);
                if (acc != null) conn.setRequestProperty("Accept", acc);
                if (body != null) {
                    conn.setDoOutput(true);
                    conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
                    try (OutputStream out = conn.getOutputStream()) { out.write(body.getBytes("UTF-8")); }
                }
                code = conn.getResponseCode();
                InputStream in = code < 400 ? conn.getInputStream() : conn.getErrorStream();
                ByteArrayOutputStream buf = new ByteArrayOutputStream();
                if (in != null) {
                    byte[] b = new byte[8192];
                    for (int n; (n = in.read(b)) > 0; ) buf.write(b, 0, n);
                    in.close();
                }
                final int status = code;
                final String content = buf.toString("UTF-8");
                conn.disconnect();
                if (status == HttpURLConnection.HTTP_OK) mHandler.post(() -> listener.onSuccess(status, content));
                else mHandler.post(() -> listener.onFailure(status, content, new Exception("HTTP " + status)));
            } catch (final Exception e) {
                final int status = code;
                mHandler.post(() -> listener.onFailure(status, e.getMessage(), e));
            }
            mHandler.post(listener::onFinish);
        });
    }
}
