// Stand-in for xUtils 2 (com.lidroid.xutils, a plain jar not on Maven Central): makes the real HTTP request or
// download with HttpURLConnection on a background thread and calls the RequestCallBack on the main thread.
package com.lidroid.xutils;

import android.os.Handler;
import android.os.Looper;

import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.HttpHandler;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class HttpUtils {
    /**
     * Requests run on an unbounded cached pool, so any number go at once, unlike xUtils, whose
     * default executor runs only a few at a time.
     */
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final int timeout;
    private final String userAgent;

    public HttpUtils() { this(15000, null); }

    public HttpUtils(int connTimeout, String userAgent) {
        this.timeout = connTimeout;
        this.userAgent = userAgent;
    }

    public <T> HttpHandler<T> send(HttpRequest.HttpMethod method, String url, RequestParams params, RequestCallBack<T> callBack) {
        mHandler.post(callBack::onStart);
        EXECUTOR.execute(() -> {
            try {
                HttpURLConnection conn = open(url);
                conn.setRequestMethod(method.name());
                if (params != null) params.applyTo(conn, method == HttpRequest.HttpMethod.POST);
                int code = conn.getResponseCode();
                InputStream in = code < 400 ? conn.getInputStream() : conn.getErrorStream();
                ByteArrayOutputStream buf = new ByteArrayOutputStream();
                copy(in, buf, -1, 0, callBack);
                String body = buf.toString("UTF-8");
                conn.disconnect();
                // A status of 300 or more fails with the response body as the message; xUtils
                // gives the status line's reason phrase instead.
                if (code < 300) deliver(callBack, (T) body, code);
                else mHandler.post(() -> callBack.onFailure(new HttpException(code, body), body));
            } catch (Exception e) {
                mHandler.post(() -> callBack.onFailure(new HttpException(e), e.getMessage()));
            }
        });
        // The handle is empty: nothing can cancel the request and onCancelled is never called,
        // unlike xUtils, whose HttpHandler can cancel.
        return new HttpHandler<>();
    }

    public HttpHandler<File> download(String url, String target, RequestCallBack<File> callBack) {
        return download(url, target, false, false, callBack);
    }

    public HttpHandler<File> download(String url, String target, boolean autoResume, boolean autoRename, RequestCallBack<File> callBack) {
        mHandler.post(callBack::onStart);
        EXECUTOR.execute(() -> {
            try {
                File file = new File(target);
                long have = autoResume && file.exists() ? file.length() : 0;
                HttpURLConnection conn = open(url);
                if (have > 0) conn.setRequestProperty("Range", "bytes=" + have + "-");
                int code = conn.getResponseCode();
                if (code >= 300) {
                    conn.disconnect();
                    mHandler.post(() -> callBack.onFailure(new HttpException(code, "HTTP " + code), "HTTP " + code));
                    return;
                }
                boolean append = code == HttpURLConnection.HTTP_PARTIAL;
                long start = append ? have : 0;
                long total = conn.getContentLengthLong() < 0 ? -1 : conn.getContentLengthLong() + start;
                if (file.getParentFile() != null) file.getParentFile().mkdirs();
                try (OutputStream out = new FileOutputStream(file, append)) {
                    copy(conn.getInputStream(), out, total, start, callBack);
                }
                String disposition = conn.getHeaderField("Content-Disposition");
                conn.disconnect();
                if (autoRename && disposition != null) {
                    Matcher m = Pattern.compile("filename=\"?([^\";]+)").matcher(disposition);
                    File renamed = m.find() ? new File(file.getParentFile(), m.group(1)) : file;
                    if (renamed != file && file.renameTo(renamed)) file = renamed;
                }
                deliver(callBack, file, code);
            } catch (Exception e) {
                mHandler.post(() -> callBack.onFailure(new HttpException(e), e.getMessage()));
            }
        });
        return new HttpHandler<>();
    }

    private HttpURLConnection open(String url) throws Exception {
        HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
        conn.setConnectTimeout(timeout);
        conn.setReadTimeout(timeout);
        if (userAgent != null) conn.setRequestProperty("User-Agent", userAgent);
        return conn;
    }

    private <T> void deliver(RequestCallBack<T> callBack, T result, int code) {
        mHandler.post(() -> callBack.onSuccess(new ResponseInfo<>(result, code)));
    }

    private void copy(InputStream in, OutputStream out, long total, long start, RequestCallBack<?> callBack) throws Exception {
        if (in == null) return;
        long current = start;
        byte[] b = new byte[8192];
        for (int n; (n = in.read(b)) > 0; ) {
            out.write(b, 0, n);
            current += n;
            final long now = current;
            // Progress is reported only for downloads of known length and never with isUploading
            // true; xUtils also reports upload progress.
            if (total > 0) mHandler.post(() -> callBack.onLoading(total, now, false));
        }
        in.close();
    }
}
