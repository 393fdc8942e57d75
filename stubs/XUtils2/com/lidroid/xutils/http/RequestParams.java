// Stand-in for xUtils 2 (com.lidroid.xutils, a plain jar not on Maven Central): body parameters (text and
// files) and headers of a request; written as a form body, or as multipart/form-data when it holds files.
package com.lidroid.xutils.http;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URLEncoder;
import java.util.LinkedHashMap;
import java.util.Map;

public class RequestParams {
    /**
     * Keyed maps, so a repeated name replaces the earlier value or header; xUtils keeps body
     * parameters and headers in lists and sends every entry.
     */
    private final Map<String, String> bodyParams = new LinkedHashMap<>();
    private final Map<String, File> fileParams = new LinkedHashMap<>();
    private final Map<String, String> fileTypes = new LinkedHashMap<>();
    private final Map<String, String> headers = new LinkedHashMap<>();

    public void addHeader(String name, String value) { headers.put(name, value); }

    public void addBodyParameter(String name, String value) { bodyParams.put(name, value); }

    public void addBodyParameter(String name, File file, String mimeType) {
        fileParams.put(name, file);
        fileTypes.put(name, mimeType);
    }

    /** Sets the headers on the connection and, with a body, writes the parameters. */
    public void applyTo(HttpURLConnection conn, boolean withBody) throws java.io.IOException {
        for (Map.Entry<String, String> h : headers.entrySet()) conn.setRequestProperty(h.getKey(), h.getValue());
        if (!withBody) return;
        conn.setDoOutput(true);
        if (fileParams.isEmpty()) {
            StringBuilder sb = new StringBuilder();
            for (Map.Entry<String, String> e : bodyParams.entrySet()) {
                if (sb.length() > 0) sb.append('&');
                sb.append(URLEncoder.encode(e.getKey(), "UTF-8")).append('=')
                        .append(e.getValue() == null ? "" : URLEncoder.encode(e.getValue(), "UTF-8"));
            }
            conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
            try (OutputStream out = conn.getOutputStream()) { out.write(sb.toString().getBytes("UTF-8")); }
            return;
        }
        String boundary = "----xutils" + System.nanoTime();
        conn.setRequestProperty("Content-Type", "multipart/form-data; boundary=" + boundary);
        try (OutputStream out = conn.getOutputStream()) {
            for (Map.Entry<String, String> e : bodyParams.entrySet()) {
                out.write(("--" + boundary + "\r\nContent-Disposition: form-data; name=\"" + e.getKey() + "\"\r\n\r\n"
                        + (e.getValue() == null ? "" : e.getValue()) + "\r\n").getBytes("UTF-8"));
            }
            for (Map.Entry<String, File> f : fileParams.entrySet()) {
                out.write(("--" + boundary + "\r\nContent-Disposition: form-data; name=\"" + f.getKey() + "\"; filename=\""
                        + f.getValue().getName() + "\"\r\nContent-Type: " + fileTypes.get(f.getKey()) + "\r\n\r\n").getBytes("UTF-8"));
                try (InputStream in = new FileInputStream(f.getValue())) {
                    byte[] b = new byte[8192];
                    for (int n; (n = in.read(b)) > 0; ) out.write(b, 0, n);
                }
                out.write("\r\n".getBytes("UTF-8"));
            }
            out.write(("--" + boundary + "--\r\n").getBytes("UTF-8"));
        }
    }
}
