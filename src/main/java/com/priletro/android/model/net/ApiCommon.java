/*
 * Builds and sends miscellaneous server requests through two HTTP stacks. The first is AbHttpUtil,
 * which uses AbRequestParams and an AbStringHttpResponseListener. The second is VolleyManager,
 * which uses RequestParams, a string request tag and an OnResponseListener. Each method takes a
 * fresh utility and a fresh parameter object from the ApiManager singleton, fills in form fields,
 * and adds the access token from EgApplication, in some methods only when isLogin() is true. Most
 * methods hand the raw response string to the caller's listener. setServiceTimeCheck, follow and
 * unfollow instead parse the response themselves as an AppResponse with fastjson. GET calls on the
 * Ab stack pass the endpoint URL with a trailing "?".
 */
package com.priletro.android.model.net;

import android.content.Context;
import android.text.TextUtils;

import com.ab.http.AbHttpUtil;
import com.ab.http.AbRequestParams;
import com.ab.http.AbStringHttpResponseListener;
import com.ab.util.AbToastUtil;
import com.alibaba.fastjson.JSON;
import com.priletro.android.R;
import com.priletro.android.external.volley.RequestParams;
import com.priletro.android.external.volley.VolleyManager;
import com.priletro.android.global.EgApplication;
import com.priletro.android.listener.OnResponseListener;
import com.priletro.android.model.bean.AppResponse;
import com.priletro.android.model.bean.ShareParams;
import com.priletro.android.model.sp.ServiceTimePre;
import com.priletro.android.utils.CommonUtil;

public class ApiCommon {

    /**
     * Posts the push client id and the device token together. The token field is added only for a
     * logged-in user, so an anonymous device still sends the request, just without a token field.
     */
    public static void uploadPushToken(String getGet_cid, String deviceToken, AbStringHttpResponseListener callBack) {
        AbHttpUtil http = ApiManager.getInstance().createHttpUtils();
        AbRequestParams params = ApiManager.getInstance().createRequestParams();
        params.put("gt_cid", getGet_cid);
        params.put("device_token", deviceToken);
        if (EgApplication.getInstance().isLogin())
            params.put("token", EgApplication.getInstance().getAccessToken());
        http.post(ApiUrl.PUSH_TOKEN, params, callBack);
    }

    /**
     * Sends the order number as a GET parameter. The access token is attached only when the user
     * is logged in.
     */
    public static void orderPayApi(String orderSn, AbStringHttpResponseListener callBack) {
        AbHttpUtil http = ApiManager.getInstance().createHttpUtils();
        AbRequestParams params = ApiManager.getInstance().createRequestParams();
        params.put("order_sn", orderSn);
        if (EgApplication.getInstance().isLogin())
            params.put("token", EgApplication.getInstance().getAccessToken());
        http.get(ApiUrl.INFO_WITH_PAY_PUSH + "?", params, callBack);
    }

    /**
     * Unlike most neighbouring methods, this one puts the token without checking isLogin(), so a
     * logged-out user sends whatever getAccessToken() returns. The string "versionValidate" is
     * passed as the Volley request tag.
     */
    public static void versionValidate(OnResponseListener callBack) {
        VolleyManager volleyManager = ApiManager.getInstance().volleyManager();
        RequestParams params = ApiManager.getInstance().volleyRequestParams();
        params.put("token", EgApplication.getInstance().getAccessToken());
        volleyManager.get(ApiUrl.VALIDATE_VERSION, "versionValidate", params, callBack);
    }

    public static void getResourcePin(AbStringHttpResponseListener callBack) {
        AbHttpUtil http = ApiManager.getInstance().createHttpUtils();
        AbRequestParams params = ApiManager.getInstance().createRequestParams();
        if (EgApplication.getInstance().isLogin())
            params.put("token", EgApplication.getInstance().getAccessToken());
        http.get(ApiUrl.RESOURCE_PIN + "?", params, callBack);
    }

    /**
     * Width and height are sent as decimal strings. For example, 1080 and 1920 become "1080" under
     * scrw and "1920" under scrh.
     */
    public static void getAdData(int width, int height, AbStringHttpResponseListener callBack) {
        AbHttpUtil http = ApiManager.getInstance().createHttpUtils();
        AbRequestParams params = ApiManager.getInstance().createRequestParams();
        params.put("scrw", String.valueOf(width));
        params.put("scrh", String.valueOf(height));
        if (EgApplication.getInstance().isLogin())
            params.put("token", EgApplication.getInstance().getAccessToken());
        http.get(ApiUrl.LAUNCH_AD + "?", params, callBack);
    }

    /**
     * Sends the plan key as a GET parameter, with the token attached only when the user is logged
     * in.
     */
    public static void incentivePlan(String planKey, AbStringHttpResponseListener callBack) {
        AbHttpUtil http = ApiManager.getInstance().createHttpUtils();
        AbRequestParams params = ApiManager.getInstance().createRequestParams();
        params.put("plan_key", planKey);
        if (EgApplication.getInstance().isLogin())
            params.put("token", EgApplication.getInstance().getAccessToken());
        http.get(ApiUrl.INCENTIVE + "?", params, callBack);
    }

    /**
     * The request tag "live_report" is the same tag used by the Volley overload of report. The
     * token is attached only when the user is logged in.
     */
    public static void newPop(OnResponseListener callBack) {
        VolleyManager volleyManager = ApiManager.getInstance().volleyManager();
        RequestParams params = ApiManager.getInstance().volleyRequestParams();
        if (EgApplication.getInstance().isLogin())
            params.put("token", EgApplication.getInstance().getAccessToken());
        volleyManager.get(ApiUrl.LAUNCH_POP, "live_report", params, callBack);
    }

    /**
     * This overload and the next differ only in listener type, and the listener type picks the
     * stack. An AbStringHttpResponseListener sends the request through an AbHttpUtil post; an
     * OnResponseListener sends it through a VolleyManager post. Both always send the token.
     */
    public static void report(String reason, String saleId, AbStringHttpResponseListener callBack) {
        AbHttpUtil http = ApiManager.getInstance().createHttpUtils();
        AbRequestParams params = ApiManager.getInstance().createRequestParams();
        params.put("reason", reason);
        params.put("salesman", saleId);
        params.put("token", EgApplication.getInstance().getAccessToken());
        http.post(ApiUrl.REPORT, params, callBack);
    }

    /**
     * This is the Volley form of report, with the same fields as the Ab form and the request tag
     * "live_report".
     */
    public static void report(String reason, String saleId, OnResponseListener callBack) {
        VolleyManager volleyManager = ApiManager.getInstance().volleyManager();
        RequestParams params = ApiManager.getInstance().volleyRequestParams();
        params.put("reason", reason);
        params.put("salesman", saleId);
        params.put("token", EgApplication.getInstance().getAccessToken());
        volleyManager.post(ApiUrl.REPORT, "live_report", params, callBack);
    }

    /**
     * Fetches the server time and stores the offset between server and device clocks, in seconds.
     * The caller supplies the request tag, but no caller listener is involved.
     */
    public static void setServiceTimeCheck(String requestTag) {
        VolleyManager volleyManager = ApiManager.getInstance().volleyManager();
        RequestParams params = ApiManager.getInstance().volleyRequestParams();
        params.put("token", EgApplication.getInstance().getAccessToken());
        volleyManager.get(ApiUrl.USER_TIME, requestTag, params, new OnResponseListener() {
            @Override
            public void onSuccess(String responseContent) {
                try {
                    AppResponse response = JSON.parseObject(responseContent, AppResponse.class);
                    if (response.success()) {
                        // The response data is parsed as a long number of seconds, and the local
                        // time is truncated to whole seconds by integer division. For example,
                        // data "1700000100" with a device clock of 1700000000500 ms gives
                        // 1700000100 − 1700000000 = 100.
                        ServiceTimePre.setTime(EgApplication.applicationContext, Long.parseLong(response.getData()) - System.currentTimeMillis() / 1000, false);
                    }
                } catch (Exception ignored) {
                }
            }

            // A network error is also ignored, so the stored offset keeps its old value.
            @Override
            public void onError() {

            }
        });
    }

    /**
     * The token and uid are added together only when the user is logged in. The uid is read
     * directly from the mSelf field rather than through getSelf().
     */
    public static void withDrawList(AbStringHttpResponseListener callBack) {
        AbHttpUtil http = ApiManager.getInstance().createHttpUtils();
        AbRequestParams params = ApiManager.getInstance().createRequestParams();
        if (EgApplication.getInstance().isLogin()) {
            params.put("token", EgApplication.getInstance().getAccessToken());
            params.put("uid", EgApplication.getInstance().mSelf.getUid());
        }
        http.get(ApiUrl.WITHDRAW_HOME + "?", params, callBack);
    }

    /**
     * Shared by getShareInfo: event 6 forces s_type to "e". Any other event reads
     * getSelf().getType(), so the current user object must be present in that case. The wrapper
     * listener forwards success and error to the caller unchanged.
     */
    public static void getSharePlat(int shareEvent, final OnResponseListener listener) {
        VolleyManager volleyManager = ApiManager.getInstance().volleyManager();
        RequestParams params = ApiManager.getInstance().volleyRequestParams();
        params.put("token", EgApplication.getInstance().getAccessToken());
        params.put("event", String.valueOf(shareEvent));
        if (6 == shareEvent) {
            params.put("s_type", "e");
        } else {
            params.put("s_type", EgApplication.getInstance().getSelf().getType());
        }
        volleyManager.get(ApiUrl.SHARE_PLAT, "share_plat", params, new OnResponseListener() {
            @Override
            public void onSuccess(String responseContent) {
                listener.onSuccess(responseContent);
            }

            @Override
            public void onError() {
                listener.onError();
            }
        });
    }

    /**
     * Each e_params field is sent only when it is non-empty, and TextUtils.isEmpty treats null and
     * "" alike. Keys use bracket form, such as "e_params[sid]". The e_params object itself must
     * not be null, because its getters are called directly.
     */
    public static void getShareInfo(int shareEvent, ShareParams e_params, final OnResponseListener listener) {
        VolleyManager volleyManager = ApiManager.getInstance().volleyManager();
        RequestParams params = ApiManager.getInstance().volleyRequestParams();
        params.put("token", EgApplication.getInstance().getAccessToken());
        params.put("event", String.valueOf(shareEvent));
        if (!TextUtils.isEmpty(e_params.getSid())) {
            params.put("e_params[sid]", e_params.getSid());
        }
        if (!TextUtils.isEmpty(e_params.getLive_title())) {
            params.put("e_params[live_title]", e_params.getLive_title());
        }
        if (6 == shareEvent) {
            params.put("s_type", "e");
        } else {
            params.put("s_type", EgApplication.getInstance().getSelf().getType());
        }
        volleyManager.post(ApiUrl.SHARE_INFO, "share_info", params, new OnResponseListener() {
            @Override
            public void onSuccess(String responseContent) {
                listener.onSuccess(responseContent);
            }

            @Override
            public void onError() {
                listener.onError();
            }
        });
    }

    /**
     * The phone numbers arrive as one prebuilt string and are sent as-is under "phones". reject is
     * sent as a decimal string, for example 1 becomes "1".
     */
    public static void uploadContactsPhone(String phoneArray, int reject, AbStringHttpResponseListener callBack) {
        AbHttpUtil http = ApiManager.getInstance().createHttpUtils();
        AbRequestParams params = ApiManager.getInstance().createRequestParams();
        params.put("phones", phoneArray);
        params.put("reject", String.valueOf(reject));
        if (EgApplication.getInstance().isLogin())
            params.put("token", EgApplication.getInstance().getAccessToken());
        http.post(ApiUrl.FOLLOWED_PHONE, params, callBack);
    }

    /**
     * Always sends the token and the uid of getSelf(), so the current user object must be loaded
     * before calling.
     */
    public static void invitePhone(String phoneArray, AbStringHttpResponseListener callBack) {
        AbHttpUtil http = ApiManager.getInstance().createHttpUtils();
        AbRequestParams params = ApiManager.getInstance().createRequestParams();
        params.put("phones", phoneArray);
        params.put("token", EgApplication.getInstance().getAccessToken());
        params.put("uid", EgApplication.getInstance().getSelf().getUid());
        http.post(ApiUrl.INVITE_PHONE, params, callBack);
    }

    /**
     * A version of -1 means the version field is left out. For example, getBundle(t, -1, l) sends
     * only token and type, while getBundle(t, 3, l) also sends version "3".
     */
    public static void getBundle(String type, int version, final OnResponseListener listener) {
        VolleyManager volleyManager = ApiManager.getInstance().volleyManager();
        RequestParams params = ApiManager.getInstance().volleyRequestParams();
        params.put("token", EgApplication.getInstance().getAccessToken());
        if (-1 != version) {
            params.put("version", String.valueOf(version));
        }
        params.put("type", type);
        volleyManager.get(ApiUrl.GET_BUNDLE, "get_bundle", params, new OnResponseListener() {
            @Override
            public void onSuccess(String responseContent) {
                listener.onSuccess(responseContent);
            }

            @Override
            public void onError() {
                listener.onError();
            }
        });
    }

    /**
     * Sends only the token. The response string and any error are passed straight through to the
     * caller's listener.
     */
    public static void getTitle(final OnResponseListener listener) {
        VolleyManager volleyManager = ApiManager.getInstance().volleyManager();
        RequestParams params = ApiManager.getInstance().volleyRequestParams();
        params.put("token", EgApplication.getInstance().getAccessToken());
        volleyManager.get(ApiUrl.GET_HOME_TITLE, "get_home_title", params, new OnResponseListener() {
            @Override
            public void onSuccess(String responseContent) {
                listener.onSuccess(responseContent);
            }

            @Override
            public void onError() {
                listener.onError();
            }
        });
    }

    public static void getSignDays(final OnResponseListener listener) {
    }

    public static void signIn(final OnResponseListener listener) {
    }

    /**
     * 关注
     */
    public static void follow(String id, final Context activity) {
        // The network check comes first: when no network is available, a toast is shown and no
        // request is sent. Otherwise the request goes through ApiUser.follow. Only a parsed
        // response whose success() is false is acted on: its code and message go to
        // dueDisableToast. Parse errors and transport failures are ignored. The context is kept
        // and used after the asynchronous reply arrives.
        if (!CommonUtil.isAvailableNetwork(activity)) {
            AbToastUtil.showToast(activity, R.string.network_isnot_available);
        } else {
            ApiUser.follow(id, new AbStringHttpResponseListener() {
                @Override
                public void onSuccess(int i, String s) {
                    try {
                        AppResponse response = JSON.parseObject(s, AppResponse.class);
                        if (!response.success()) {
                            CommonUtil.dueDisableToast(response.getCode(), activity, response.getMsg());
                        }
                    } catch (Exception ignored) {
                    }
                }

                @Override
                public void onStart() {

                }

                @Override
                public void onFinish() {

                }

                @Override
                public void onFailure(int i, String s, Throwable throwable) {

                }
            });
        }
    }

    /**
     * 取消关注
     */
    public static void unfollow(String id, final Context activity) {
        // Mirrors follow, but calls ApiUser.unFollow. It follows the same rules: an offline toast,
        // an error toast only for a parsed response that is not successful, and all failures
        // ignored.
        if (!CommonUtil.isAvailableNetwork(activity)) {
            AbToastUtil.showToast(activity, R.string.network_isnot_available);
        } else {
            ApiUser.unFollow(id, new AbStringHttpResponseListener() {
                @Override
                public void onSuccess(int i, String s) {
                    try {
                        AppResponse response = JSON.parseObject(s, AppResponse.class);
                        if (!response.success()) {
                            CommonUtil.dueDisableToast(response.getCode(), activity, response.getMsg());
                        }
                    } catch (Exception ignored) {
                    }
                }

                @Override
                public void onStart() {

                }

                @Override
                public void onFinish() {

                }

                @Override
                public void onFailure(int i, String s, Throwable throwable) {

                }
            });
        }
    }

    /**
     * Passes every argument unchanged to ApiUser.checkIn. No callback is taken, so the caller
     * never sees the result.
     */
    public static void checkIn(String cid, String lat, String lng, String province, String city, String district) {
        ApiUser.checkIn(cid, lat, lng, province, city, district);
    }

}
