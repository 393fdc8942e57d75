/*
 * Funnels HTTP calls through one Volley RequestQueue built on the application context. get turns
 * RequestParams into a query string, while post hands params to ByteArrayRequest; both attach the
 * shared header map and wrap an OnResponseListener, then go through addRequest, which applies the
 * optional tag and retry policy before queueing. Response bodies are decoded as UTF-8 for
 * onSuccess, and any Volley error becomes a bare onError call.
 */
package com.priletro.android.external.volley;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.Volley;
import com.priletro.android.global.EgApplication;
import com.priletro.android.listener.OnResponseListener;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.http.message.BasicNameValuePair;

/**
 * Volley网络框架的封装
 */
public class VolleyManager {

    public RequestQueue mRequestQueue;
    public static VolleyManager instance = null;
    /**
     * The same map is passed to every request built here, so a header added with addHeader goes on
     * all later get and post calls.
     */
    public Map<String, String> mHeaders;
    /**
     * Null until setRetryPolicy is called; while null, addRequest keeps the request's own policy.
     */
    private RetryPolicy mRetryPolicy = null;

    private VolleyManager() {
        // EgApplication.applicationContext must already be set by onCreate when getInstance is
        // first called.
        mRequestQueue = Volley.newRequestQueue(EgApplication.applicationContext);
        mHeaders = new HashMap<String, String>();
    }

    public static VolleyManager getInstance() {
        // Built lazily on the first call and reused afterwards.
        if (instance == null) {
            instance = new VolleyManager();
        }
        return instance;
    }

    public void setRetryPolicy(RetryPolicy retryPolicy) {
        this.mRetryPolicy = retryPolicy;
    }

    public void addHeader(String key, String value) {
        mHeaders.put(key, value);
    }

    public void get(final String url, Object tag, OnResponseListener listener) {
        get(url, tag, null, listener);
    }

    public void get(String url, Object tag, RequestParams params, OnResponseListener listener) {
        // Names and values are URL-encoded as UTF-8. Example: url "a/b" with x=1, y=2 gives "a/b?x=1&y=2&";
        // with no params it gives "a/b?".
        String baseUrl = url + "?";
        if (params != null) {
            List<BasicNameValuePair> nameValuePairs = params.getParamsList();
            for (BasicNameValuePair p : nameValuePairs) {
                baseUrl += encode(p.getName()) + "=" + encode(p.getValue()) + "&";
            }
        }
        ByteArrayRequest request = new ByteArrayRequest(Request.Method.GET, baseUrl, null, mHeaders,
                responseListener(listener), responseError(listener));
        addRequest(request, tag);
    }

    private static String encode(String s) {
        try {
            // String.valueOf turns a null name or value into the text "null", so x=null is sent as
            // "x=null". UTF-8 is a charset every Java runtime supports, so the catch does not fire
            // in practice.
            return URLEncoder.encode(String.valueOf(s), "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new RuntimeException(e);
        }
    }

    public void post(String url, Object tag, OnResponseListener listener) {
        post(url, tag, null, listener);
    }

    public void post(final String url, Object tag, RequestParams params, OnResponseListener listener) {
        // params is null when the three-argument post is used.
        ByteArrayRequest request = new ByteArrayRequest(Request.Method.POST, url, params, mHeaders, responseListener(listener), responseError(listener));
        addRequest(request, tag);
    }

    public void addRequest(Request<?> request, Object tag) {
        // A null tag is left unset, so cancelAll can never select this request by tag.
        if (tag != null) {
            request.setTag(tag);
        }
        // Once setRetryPolicy has been called, every later request gets that same policy instead
        // of its own default.
        if (mRetryPolicy != null) {
            request.setRetryPolicy(mRetryPolicy);
        }
        mRequestQueue.add(request);
    }

    public void cancelAll(Object tag) {
        // Cancels every queued or running request whose tag matches the given object.
        mRequestQueue.cancelAll(tag);
    }

    protected Response.Listener<byte[]> responseListener(final OnResponseListener listener) {
        return new Response.Listener<byte[]>() {
            @Override
            public void onResponse(byte[] response) {
                String responseData = null;
                try {
                    // Decoding with UTF-8 always succeeds, so onSuccess normally gets the full
                    // body text.
                    responseData = new String(response, "UTF-8");
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
                listener.onSuccess(responseData);
            }
        };
    }

    protected Response.ErrorListener responseError(final OnResponseListener listener) {
        return new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                // The VolleyError is dropped; the listener cannot tell a timeout from a server
                // error.
                listener.onError();
            }
        };
    }
}
