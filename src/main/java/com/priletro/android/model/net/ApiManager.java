/*
 * Builds the shared request settings and signed parameters for the app's HTTP clients. A lazily
 * created single ApiManager reads four device identifiers once. Each parameter builder pairs them
 * with a fresh timestamp t, a sign computed from that same t and the current token, the network
 * type and uid. Separate builders serve AbHttpUtil, xUtils and the project's Volley wrapper, and
 * getRequestParams renders the same set as a query string. The Volley helpers reset the headers
 * and a no-retry timeout on every call.
 */
package com.priletro.android.model.net;

import android.os.Build;
import android.text.TextUtils;

import com.ab.http.AbHttpUtil;
import com.ab.http.AbRequestParams;
import com.android.volley.DefaultRetryPolicy;
import com.lidroid.xutils.http.RequestParams;
import com.priletro.android.external.volley.VolleyManager;
import com.priletro.android.global.EgApplication;
import com.priletro.android.utils.CommonUtil;
import com.priletro.android.utils.Tools;

import java.math.BigDecimal;

public class ApiManager {
    /**
     * Prepended to the timestamp inside the inner md5 of getSignKey, so changing it changes every
     * sign produced.
     */
    static String signKey = "YOUR_SIGN_KEY";
    private static ApiManager instance = null;
    /**
     * Built on first use by getUserAgent and kept. Because it is a public static field, it can be
     * reset to null, which makes the next call rebuild it.
     */
    public static String userAgent = null;
    public static String accept = "application/xdj+json; version=1;";
    /**
     * The four device identifiers are read once when the single instance is created and are then
     * reused in every parameter set.
     */
    private String mAndroidDeviceID = Tools.getAndroidDeviceID();
    private String mAndroidID = Tools.GetAndroidId();
    private String mWifiMacAddress = Tools.GetWifiMacAddress();
    private String mDeviceID = Tools.GetDeviceID();

    /**
     * Creates the instance lazily on the first call and returns that same object afterwards.
     */
    public static ApiManager getInstance() {
        if (instance == null) {
            instance = new ApiManager();
        }
        return instance;
    }

    public static String getUserAgent() {
        if (userAgent == null) {
            // Joins the OS release, app version name and code, device model and channel id with |
            // separators, as Android|<release>|xdj/<name>/<code>|<model>|<channel>.
            userAgent = "Android|" + android.os.Build.VERSION.RELEASE + "|xdj/" + Tools.getAppVersionName() + "/" + Tools.getAppVersionCode() + "|" + Build.MODEL + "|" + Tools.getChannelID("TD_CHANNEL_ID");
        }
        return userAgent;
    }

    /**
     * 默认超时10秒
     *
     * @return
     */
    public AbHttpUtil createHttpUtils() {
        // Applies the cached user agent and accept header to the AbHttpUtil from getInstance
        // before setting the timeout.
        AbHttpUtil mAbHttpUtil = AbHttpUtil.getInstance(EgApplication.applicationContext);
        mAbHttpUtil.setUserAgent(getUserAgent());
        mAbHttpUtil.setAccept(accept);
        mAbHttpUtil.setTimeout(10000);
        return mAbHttpUtil;
    }

    /**
     * 指定超时时间
     *
     * @param timeout
     * @return
     */
    public AbHttpUtil createHttpUtils(int timeout) {
        AbHttpUtil mAbHttpUtil = AbHttpUtil.getInstance(EgApplication.applicationContext);
        mAbHttpUtil.setUserAgent(getUserAgent());
        mAbHttpUtil.setAccept(accept);
        mAbHttpUtil.setTimeout(timeout);
        return mAbHttpUtil;
    }

    /**
     * 获取当前时间戳（秒，小数点后3位），并加上签名时间偏移，比如返回值1409464263.314
     *
     * @return
     */
    public String getCurrentTime() {
        long ctime = System.currentTimeMillis();
        BigDecimal b1 = new BigDecimal(ctime);
        BigDecimal b2 = new BigDecimal(1000);
        BigDecimal signBig = new BigDecimal(EgApplication.getInstance().signTime);
        // Divides epoch milliseconds by 1000 to three decimals, rounding half up, then adds
        // signTime. For 1500000000123 ms and an offset of 5, the result is 1500000005.123.
        String t = b1.divide(b2, 3, BigDecimal.ROUND_HALF_UP).add(signBig).toString();
        return t;
    }

    /**
     * 获取签名。（md5(sub(token,-22)+md5(sign_key+t))；sub()表示字符串截取函数）
     *
     * @param currentTime 时间戳
     * @return sign
     */
    public String getSignKey(String currentTime) {
        // Token choice: guest_token when non-empty, replaced by the access token when logged in.
        // When both are empty, a random 32-character string is used, which makes the sign differ
        // on every call.
        String token = "";
        if (!TextUtils.isEmpty(EgApplication.getInstance().guest_token))
            token = EgApplication.getInstance().guest_token;
        if (EgApplication.getInstance().isLogin())
            token = EgApplication.getInstance().getAccessToken();
        if (TextUtils.isEmpty(token))
            token = CommonUtil.getRandomString(32);

        // Dashes are stripped first and then the last 22 characters are kept, so at least 22 must
        // remain or substring throws. For example, a 36-character token with four dashes shrinks
        // to 32 characters, and its final 22 are used.
        token = token.replaceAll("-","");

        token = token.substring(token.length() - 22, token.length());
        return CommonUtil.md5(token + CommonUtil.md5(signKey + currentTime));
    }

    /**
     * 创建一个RequestParams对象
     *
     * @return RequestParams
     */
    public AbRequestParams createRequestParams() {
        AbRequestParams params = new AbRequestParams();
        // t is computed once and used both as the sent value and inside the sign, so the two
        // always agree.
        String currentTime = getCurrentTime();
        params.put("t", currentTime);
        params.put("sign", getSignKey(currentTime));
        params.put("device_id", mAndroidDeviceID);
        params.put("aid", mAndroidID);
        params.put("mid", mWifiMacAddress);
        params.put("imei", mDeviceID);
        params.put("conn", Tools.GetNetworkType());
        // uid is sent as an empty string when no self user is set.
        if (EgApplication.getInstance().getSelf() != null) {
            params.put("uid", EgApplication.getInstance().getSelf().getUid());
        } else {
            params.put("uid", "");
        }
        return params;
    }

    public RequestParams createXutilRequestParams() {
        RequestParams params = new RequestParams();
        String currentTime = getCurrentTime();
        params.addBodyParameter("t", currentTime);
        params.addBodyParameter("sign", getSignKey(currentTime));
        params.addBodyParameter("device_id", mAndroidDeviceID);
        params.addBodyParameter("aid", mAndroidID);
        params.addBodyParameter("mid", mWifiMacAddress);
        params.addBodyParameter("imei", mDeviceID);
        params.addBodyParameter("conn", Tools.GetNetworkType());
        // Only this builder adds the Accept header itself.
        params.addHeader("Accept", accept);
        if (EgApplication.getInstance().getSelf() != null) {
            params.addBodyParameter("uid", EgApplication.getInstance().getSelf().getUid());
        } else {
            params.addBodyParameter("uid", "");
        }
        return params;
    }

    /**
     * 拼接请求参数字符串
     *
     * @return 参数字符串
     */
    public String getRequestParams() {

        String currentTime = getCurrentTime();
        StringBuffer stringBuffer = new StringBuffer();

        stringBuffer.append("t=" + currentTime);
        stringBuffer.append("&sign=" + getSignKey(currentTime));
        stringBuffer.append("&device_id=" + mAndroidDeviceID);
        stringBuffer.append("&aid=" + mAndroidID);
        stringBuffer.append("&mid=" + mWifiMacAddress);
        stringBuffer.append("&imei=" + mDeviceID);
        stringBuffer.append("&conn=" + Tools.GetNetworkType());
        // Unlike the other builders, this string also carries the token.
        stringBuffer.append("&token=" + EgApplication.getInstance().getAccessToken());
        if (EgApplication.getInstance().getSelf() != null) {
            stringBuffer.append("&uid=" + EgApplication.getInstance().getSelf().getUid());
        } else {
            stringBuffer.append("&uid=");
        }
        return stringBuffer.toString();
    }

    public com.priletro.android.external.volley.RequestParams volleyRequestParams() {
        // Same keys as createRequestParams, in the project's Volley RequestParams type that
        // ApiHome uses.
        com.priletro.android.external.volley.RequestParams params = new com.priletro.android.external.volley.RequestParams();
        String currentTime = getCurrentTime();
        params.put("t", currentTime);
        params.put("sign", getSignKey(currentTime));
        params.put("device_id", mAndroidDeviceID);
        params.put("aid", mAndroidID);
        params.put("mid", mWifiMacAddress);
        params.put("imei", mDeviceID);
        params.put("conn", Tools.GetNetworkType());
        if (EgApplication.getInstance().getSelf() != null) {
            params.put("uid", EgApplication.getInstance().getSelf().getUid());
        } else {
            params.put("uid", "");
        }
        return params;
    }

    /**
     * 设置超时时间10秒
     * 设最大重试次数为0,不进行重试
     *
     * @return
     */
    public VolleyManager volleyManager() {
        // Each call reapplies the headers and a 10000 ms no-retry policy to the object from
        // VolleyManager.getInstance().
        VolleyManager volleyManager = VolleyManager.getInstance();
        volleyManager.addHeader("User-agent", getUserAgent());
        volleyManager.addHeader("Accept", accept);
        volleyManager.setRetryPolicy(getRetryPolicy(10000));
        return volleyManager;
    }

    public DefaultRetryPolicy getRetryPolicy(int timeout) {
        // Uses the given initial timeout, zero retries and a backoff multiplier of 1.0, so a
        // timed-out request fails without a longer second attempt.
        return new DefaultRetryPolicy(timeout, 0, 1.0f);
    }
    /**
     * 设置超时时间
     * 设最大重试次数为0,不进行重试
     * @param timeout
     * @return
     */
    public VolleyManager volleyManager(int timeout) {
        VolleyManager volleyManager = VolleyManager.getInstance();
        volleyManager.addHeader("User-agent", getUserAgent());
        volleyManager.addHeader("Accept", accept);
        // Same as the no-argument form but with the caller's timeout; getHomeCostom passes 4000.
        volleyManager.setRetryPolicy(getRetryPolicy(timeout));
        return volleyManager;
    }
}
