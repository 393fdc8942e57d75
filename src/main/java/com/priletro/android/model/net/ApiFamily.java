/*
 * Sends requests to the server's family endpoints. Nearly every method uses VolleyManager with
 * fresh RequestParams from ApiManager, always adds the access token, names a request tag, and
 * wraps the caller's OnResponseListener in an anonymous listener. That wrapper forwards onSuccess
 * and onError unchanged. searchFamily is the exception: it goes through AbHttpUtil with an
 * AbStringHttpResponseListener. The no-argument getFamilyInfo reuses the listener version and
 * writes the returned response code into EgApplication's family code for other code to read.
 * Several calls take fid or uid from getSelf(), so the current user object must be loaded before
 * they run.
 */
package com.priletro.android.model.net;

import com.ab.http.AbHttpUtil;
import com.ab.http.AbRequestParams;
import com.ab.http.AbStringHttpResponseListener;
import com.alibaba.fastjson.JSON;
import com.priletro.android.external.volley.RequestParams;
import com.priletro.android.external.volley.VolleyManager;
import com.priletro.android.global.EgApplication;
import com.priletro.android.listener.OnResponseListener;
import com.priletro.android.model.bean.AppResponse;
import com.priletro.android.model.bean.FInfo;

public class ApiFamily {

    /**
     * The page number is sent as a decimal string, for example 2 becomes "2", with the request tag
     * "group_list".
     */
    public static void getFamilyMembersList(int page, final OnResponseListener listener) {
        VolleyManager volleyManager = ApiManager.getInstance().volleyManager();
        RequestParams params = ApiManager.getInstance().volleyRequestParams();
        params.put("token", EgApplication.getInstance().getAccessToken());
        params.put("page", String.valueOf(page));
        volleyManager.get(ApiUrl.FAMILY_LIST, "group_list", params, new OnResponseListener() {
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
     * Sends only the token. The raw response or error goes to the caller's listener, and the
     * no-argument overload below builds on this method.
     */
    public static void getFamilyInfo(final OnResponseListener listener) {
        VolleyManager volleyManager = ApiManager.getInstance().volleyManager();
        RequestParams params = ApiManager.getInstance().volleyRequestParams();
        params.put("token", EgApplication.getInstance().getAccessToken());
        volleyManager.get(ApiUrl.FAMILY_INFO, "family_info", params, new OnResponseListener() {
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
     * Fetches family info and records the result in EgApplication instead of returning it. Network
     * errors are ignored, and so is any exception thrown while parsing.
     */
    public static void getFamilyInfo() {
        getFamilyInfo(new OnResponseListener() {
            @Override
            public void onSuccess(String responseContent) {
                try {
                    AppResponse response = JSON.parseObject(responseContent, AppResponse.class);
                    // Only codes 200, 201 and 202 are stored. Any other code leaves the previously
                    // stored family code unchanged.
                    switch (response.getCode()) {
                        case 200:
                            // For code 200 the data is parsed as FInfo first. If that payload is
                            // malformed, the exception skips setFamilyCode and the code is not
                            // stored.
                            FInfo fInfo = JSON.parseObject(response.getData(), FInfo.class);
                            EgApplication.getInstance().setFamilyCode(response.getCode());
                            break;
                        // Codes 201 and 202 store the code directly, without touching the data
                        // field. For example, a response with code 202 results in
                        // setFamilyCode(202).
                        case 201:
                        case 202:
                            EgApplication.getInstance().setFamilyCode(response.getCode());
                            break;
                    }
                } catch (Exception ignored) {
                }
            }

            @Override
            public void onError() {
            }
        });
    }

    /**
     * Sends only the token, with the tag "family_invite", and forwards the raw reply.
     */
    public static void getFamilyInviteCode(final OnResponseListener listener) {
        VolleyManager volleyManager = ApiManager.getInstance().volleyManager();
        RequestParams params = ApiManager.getInstance().volleyRequestParams();
        params.put("token", EgApplication.getInstance().getAccessToken());
        volleyManager.get(ApiUrl.FAMILY_INVITE, "family_invite", params, new OnResponseListener() {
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
     * The page is sent as a decimal string, with the tag "join_family_members".
     */
    public static void getJoinFamilyList(int page, final OnResponseListener listener) {
        VolleyManager volleyManager = ApiManager.getInstance().volleyManager();
        RequestParams params = ApiManager.getInstance().volleyRequestParams();
        params.put("token", EgApplication.getInstance().getAccessToken());
        params.put("page", String.valueOf(page));
        volleyManager.get(ApiUrl.FAMILY_JOIN_MEMBERS, "join_family_members", params, new OnResponseListener() {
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
     * Sends only the token, with the tag "join_family_info", and forwards the raw reply.
     */
    public static void getJoinFamilyInfo(final OnResponseListener listener) {
        VolleyManager volleyManager = ApiManager.getInstance().volleyManager();
        RequestParams params = ApiManager.getInstance().volleyRequestParams();
        params.put("token", EgApplication.getInstance().getAccessToken());
        volleyManager.get(ApiUrl.FAMILY_JOIN_INFO, "join_family_info", params, new OnResponseListener() {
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
     * Sends only the token, with the tag "family_account", and forwards the raw reply.
     */
    public static void getFamilyAccount(final OnResponseListener listener) {
        VolleyManager volleyManager = ApiManager.getInstance().volleyManager();
        RequestParams params = ApiManager.getInstance().volleyRequestParams();
        params.put("token", EgApplication.getInstance().getAccessToken());
        volleyManager.get(ApiUrl.FAMILY_ACCOUNT, "family_account", params, new OnResponseListener() {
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
     * The page is sent as a decimal string, with the tag "family_bill".
     */
    public static void getFamilyBill(int page, final OnResponseListener listener) {
        VolleyManager volleyManager = ApiManager.getInstance().volleyManager();
        RequestParams params = ApiManager.getInstance().volleyRequestParams();
        params.put("token", EgApplication.getInstance().getAccessToken());
        params.put("page", String.valueOf(page));
        volleyManager.get(ApiUrl.FAMILY_BILL, "family_bill", params, new OnResponseListener() {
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
     * amount is a boxed Double, so String.valueOf resolves to the Object overload. That gives
     * Double.toString results: 12.5 becomes "12.5", 100.0 becomes "100.0", 1.0E7 becomes "1.0E7",
     * and a null amount becomes the text "null". The fid comes from the current user via
     * getSelf().
     */
    public static void transferFamily(Double amount, final OnResponseListener callBack) {
        VolleyManager volleyManager = ApiManager.getInstance().volleyManager();
        RequestParams params = ApiManager.getInstance().volleyRequestParams();
        params.put("amount", String.valueOf(amount));
        params.put("fid", EgApplication.getInstance().getSelf().getFid());
        params.put("token", EgApplication.getInstance().getAccessToken());
        volleyManager.post(ApiUrl.FAMILY_TRANSFER, "family_transfer", params, new OnResponseListener() {
            @Override
            public void onSuccess(String responseContent) {
                callBack.onSuccess(responseContent);
            }

            @Override
            public void onError() {
                callBack.onError();
            }
        });
    }

    /**
     * A GET that sends the token and the current user's fid from getSelf(), with the tag
     * "family_transfer_limited".
     */
    public static void getTransferLimit(final OnResponseListener callBack) {
        VolleyManager volleyManager = ApiManager.getInstance().volleyManager();
        RequestParams params = ApiManager.getInstance().volleyRequestParams();
        params.put("token", EgApplication.getInstance().getAccessToken());
        params.put("fid", EgApplication.getInstance().getSelf().getFid());
        volleyManager.get(ApiUrl.FAMILY_TRANSFER_LIMITED, "family_transfer_limited", params, new OnResponseListener() {
            @Override
            public void onSuccess(String responseContent) {
                callBack.onSuccess(responseContent);
            }

            @Override
            public void onError() {
                callBack.onError();
            }
        });
    }

    /**
     * The page is sent as a decimal string, with the tag "family_transfer_list".
     */
    public static void getTransferList(int page, final OnResponseListener callBack) {
        VolleyManager volleyManager = ApiManager.getInstance().volleyManager();
        RequestParams params = ApiManager.getInstance().volleyRequestParams();
        params.put("token", EgApplication.getInstance().getAccessToken());
        params.put("page", String.valueOf(page));
        volleyManager.get(ApiUrl.FAMILY_TRANSFER_LIST, "family_transfer_list", params, new OnResponseListener() {
            @Override
            public void onSuccess(String responseContent) {
                callBack.onSuccess(responseContent);
            }

            @Override
            public void onError() {
                callBack.onError();
            }
        });
    }

    /**
     * The only method here on the Ab stack: the URL gets a trailing "?", and the caller's
     * AbStringHttpResponseListener receives the reply directly. The query string is sent as given,
     * and the page as a decimal string.
     */
    public static void searchFamily(String q, int page, AbStringHttpResponseListener callBack) {
        AbHttpUtil http = ApiManager.getInstance().createHttpUtils();
        AbRequestParams params = ApiManager.getInstance().createRequestParams();
        params.put("page", String.valueOf(page));
        params.put("query", q);
        params.put("token", EgApplication.getInstance().getAccessToken());
        http.get(ApiUrl.SEARCH_FAMILY + "?", params, callBack);
    }

    /**
     * The member id passed as sid is sent under the key "rsid", not "sid". The request is a POST
     * with the tag "family_del_member".
     */
    public static void delMember(String sid, final OnResponseListener callBack) {
        VolleyManager volleyManager = ApiManager.getInstance().volleyManager();
        RequestParams params = ApiManager.getInstance().volleyRequestParams();
        params.put("token", EgApplication.getInstance().getAccessToken());
        params.put("rsid", sid);
        volleyManager.post(ApiUrl.FAMILY_DEL_MEMBER, "family_del_member", params, new OnResponseListener() {
            @Override
            public void onSuccess(String responseContent) {
                callBack.onSuccess(responseContent);
            }

            @Override
            public void onError() {
                callBack.onError();
            }
        });
    }

    /**
     * The sid is sent under the key "sid". The tag "family_by_uid" is shared with getFamilyDesc.
     */
    public static void getFamilyById(String sid, final OnResponseListener callBack) {
        VolleyManager volleyManager = ApiManager.getInstance().volleyManager();
        RequestParams params = ApiManager.getInstance().volleyRequestParams();
        params.put("sid", sid);
        params.put("token", EgApplication.getInstance().getAccessToken());
        volleyManager.get(ApiUrl.GET_FAMILY_BY_ID, "family_by_uid", params, new OnResponseListener() {
            @Override
            public void onSuccess(String responseContent) {
                callBack.onSuccess(responseContent);
            }

            @Override
            public void onError() {
                callBack.onError();
            }
        });
    }

    /**
     * Unlike the other paged calls, page arrives as a String and is put in unchanged. The fid is
     * supplied by the caller rather than read from getSelf().
     */
    public static void getFamilyList(String fid, String page, final OnResponseListener callBack) {
        VolleyManager volleyManager = ApiManager.getInstance().volleyManager();
        RequestParams params = ApiManager.getInstance().volleyRequestParams();
        params.put("fid", fid);
        params.put("page", page);
        params.put("token", EgApplication.getInstance().getAccessToken());
        volleyManager.get(ApiUrl.GET_FAMILY_OTHER_MEMBERS, "family_by_sid", params, new OnResponseListener() {
            @Override
            public void onSuccess(String responseContent) {
                callBack.onSuccess(responseContent);
            }

            @Override
            public void onError() {
                callBack.onError();
            }
        });
    }

    /**
     * A POST with the current user's uid from getSelf(). Its tag "family_del_member" is also used
     * by delMember and exitFamily.
     */
    public static void checkExitFamily(final OnResponseListener callBack) {
        VolleyManager volleyManager = ApiManager.getInstance().volleyManager();
        RequestParams params = ApiManager.getInstance().volleyRequestParams();
        params.put("token", EgApplication.getInstance().getAccessToken());
        params.put("uid", EgApplication.getInstance().getSelf().getUid());
        volleyManager.post(ApiUrl.CHECK_LEVEL_FAMILY, "family_del_member", params, new OnResponseListener() {
            @Override
            public void onSuccess(String responseContent) {
                callBack.onSuccess(responseContent);
            }

            @Override
            public void onError() {
                callBack.onError();
            }
        });
    }

    /**
     * A POST with the token and the current user's uid, also under the tag "family_del_member".
     */
    public static void exitFamily(final OnResponseListener callBack) {
        VolleyManager volleyManager = ApiManager.getInstance().volleyManager();
        RequestParams params = ApiManager.getInstance().volleyRequestParams();
        params.put("token", EgApplication.getInstance().getAccessToken());
        params.put("uid", EgApplication.getInstance().getSelf().getUid());
        volleyManager.post(ApiUrl.EXIT_FAMILY, "family_del_member", params, new OnResponseListener() {
            @Override
            public void onSuccess(String responseContent) {
                callBack.onSuccess(responseContent);
            }

            @Override
            public void onError() {
                callBack.onError();
            }
        });
    }

    /**
     * A GET with the token and the current user's uid, under the tag "family_by_uid".
     */
    public static void getFamilyDesc(final OnResponseListener callBack) {
        VolleyManager volleyManager = ApiManager.getInstance().volleyManager();
        RequestParams params = ApiManager.getInstance().volleyRequestParams();
        params.put("token", EgApplication.getInstance().getAccessToken());
        params.put("uid", EgApplication.getInstance().getSelf().getUid());
        volleyManager.get(ApiUrl.JOIN_FAMILY_DESC, "family_by_uid", params, new OnResponseListener() {
            @Override
            public void onSuccess(String responseContent) {
                callBack.onSuccess(responseContent);
            }

            @Override
            public void onError() {
                callBack.onError();
            }
        });
    }
}
