/*
 * Builds and sends the app's account, profile, social, address, wallet, payment and home-screen
 * requests as static calls that keep no state and return nothing, so results reach the caller only
 * through its callback. Each method takes a client and a parameter object from ApiManager and adds
 * a token from the EgApplication singleton: guest_token for several login and registration calls,
 * otherwise the access token. It usually adds the self uid or sid, then its own fields, and
 * dispatches the request through AbHttpUtil, VolleyManager with a request tag, or a new xUtils
 * HttpUtils for multipart bodies. The login state and profile at call time decide what is sent.
 */
package com.priletro.android.model.net;

import android.content.Context;
import android.text.TextUtils;

import cn.tongdun.android.shell.FMAgent;

import com.ab.http.AbHttpUtil;
import com.ab.http.AbRequestParams;
import com.ab.http.AbStringHttpResponseListener;
import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;
import com.priletro.android.external.volley.RequestParams;
import com.priletro.android.external.volley.VolleyManager;
import com.priletro.android.global.EgApplication;
import com.priletro.android.listener.OnResponseListener;
import com.priletro.android.model.bean.CustomRedPacket;
import com.priletro.android.model.bean.GetCashData;
import com.priletro.android.model.bean.SInfo;
import com.priletro.android.model.bean.VipInfo;
import com.priletro.android.utils.Tools;

import java.io.File;

/**
 * Has no fields, and every method is static, so two calls never share anything except what they
 * read from EgApplication.getInstance() and ApiManager.getInstance(). Tokens, uid and sid are
 * copied into the parameter object while the method runs, so a later change to the login state
 * does not alter a request that has already been built.
 */
public class ApiUser {


    /**
     * Adds no token or field of its own, so the request carries only what
     * ApiManager.createRequestParams() puts in by default; the reply goes straight to callBack.
     */
    public static void guestLogin(AbStringHttpResponseListener callBack) {
        AbHttpUtil http = ApiManager.getInstance().createHttpUtils();
        AbRequestParams params = ApiManager.getInstance().createRequestParams();
        http.post(ApiUrl.USER_LOGIN,params,callBack);
    }

    /**
     * Chooses the token by login state: a logged-in session sends the access token and anyone else
     * sends guest_token, so the call works both before and after login. times is sent as its
     * decimal string; for example 2 goes out as "2".
     */
    public static void getSMSCode(String mobile,int times,AbStringHttpResponseListener callBack){
        AbHttpUtil http = ApiManager.getInstance().createHttpUtils();
        AbRequestParams params = ApiManager.getInstance().createRequestParams();
        if(EgApplication.getInstance().isLogin())
            params.put("token",EgApplication.getInstance().getAccessToken());
        else
            params.put("token",EgApplication.getInstance().guest_token);
        params.put("mobile",mobile);
        params.put("times", String.valueOf(times));

        http.post(ApiUrl.USER_SMS_CODE, params, callBack);
    }

    /**
     * Builds exactly the same fields as getSMSCode, including the token choice and the times
     * conversion, and differs only in posting to GET_OVERSEA_SMSVERFY. A change to the fields of
     * one of these two methods needs the same change in the other to keep them alike.
     */
    public static void getOverseaSMSCode(String mobile,int times,AbStringHttpResponseListener callBack){
        AbHttpUtil http = ApiManager.getInstance().createHttpUtils();
        AbRequestParams params = ApiManager.getInstance().createRequestParams();
        if(EgApplication.getInstance().isLogin())
            params.put("token",EgApplication.getInstance().getAccessToken());
        else
            params.put("token",EgApplication.getInstance().guest_token);
        params.put("mobile",mobile);
        params.put("times", String.valueOf(times));

        http.post(ApiUrl.GET_OVERSEA_SMSVERFY, params, callBack);
    }

    /**
     * Always sends guest_token, because the login state is not checked here. blackBox goes out
     * under t_key, the same key that loginThird, loginWeichat and register fill from
     * FMAgent.onEvent(context); in this method the caller supplies that value itself.
     */
    public static void loginUseMobile(String mobile,String code,String blackBox,AbStringHttpResponseListener callBack){
        AbHttpUtil http = ApiManager.getInstance().createHttpUtils();
        AbRequestParams params = ApiManager.getInstance().createRequestParams();
        params.put("mobile",mobile);
        params.put("code",code);
        params.put("t_key",blackBox);
        params.put("token",EgApplication.getInstance().guest_token);

        http.post(ApiUrl.USER_MOBILE_LOGIN, params, callBack);
    }

    /**
     * Always sends the access token and never guest_token, so it only makes sense for a logged-in
     * session. mobile and code are put exactly as given, with no emptiness check.
     */
    public static void mobileModify(String mobile,String code,AbStringHttpResponseListener callBack ){
        AbHttpUtil http = ApiManager.getInstance().createHttpUtils();
        AbRequestParams params = ApiManager.getInstance().createRequestParams();
        params.put("mobile",mobile);
        params.put("code",code);
        params.put("token",EgApplication.getInstance().getAccessToken());

        http.post(ApiUrl.USER_MOBILE_MODIFY, params, callBack);
    }

    /**
     * Posts only the access token. No local state in EgApplication is touched here, so the session
     * stays as it is on the device until something else changes it.
     */
    public static void logout(AbStringHttpResponseListener callBack){
        AbHttpUtil http = ApiManager.getInstance().createHttpUtils();
        AbRequestParams params = ApiManager.getInstance().createRequestParams();
        params.put("token",EgApplication.getInstance().getAccessToken());

        http.post(ApiUrl.USER_LOGOUT, params, callBack);
    }

    /**
     * Volley GET to USER_INFO under the tag "user_info", the same tag that getUserAllInfo and
     * getUserConsumeInfo use. The anonymous listener only forwards onSuccess and onError to
     * listener, so the caller receives the raw response string unparsed.
     */
    public static void getUserInfo(final OnResponseListener listener) {
        VolleyManager volleyManager = ApiManager.getInstance().volleyManager();
        RequestParams params = ApiManager.getInstance().volleyRequestParams();

        params.put("token", EgApplication.getInstance().getAccessToken());
        volleyManager.get(ApiUrl.USER_INFO, "user_info", params, new OnResponseListener() {
            @Override
            public void onSuccess(String responseInfo) {
                listener.onSuccess(responseInfo);
            }

            @Override
            public void onError() {
                listener.onError();
            }
        });
    }

    /**
     * Posts fid and title with the access token under the tag "setFamilyActivity". Neither value
     * is checked, and the forwarding wrapper hands the response body to listener unchanged.
     */
    public static void setFamilyActivity(String fid, String title, final OnResponseListener listener) {
        VolleyManager volleyManager = ApiManager.getInstance().volleyManager();
        RequestParams params = ApiManager.getInstance().volleyRequestParams();

        params.put("token", EgApplication.getInstance().getAccessToken());
        params.put("fid", fid);
        params.put("title", title);
        volleyManager.post(ApiUrl.FAMILY_OWNER_SET_FAMILY_ACTIVITY, "setFamilyActivity", params, new OnResponseListener() {
            @Override
            public void onSuccess(String responseInfo) {
                listener.onSuccess(responseInfo);
            }

            @Override
            public void onError() {
                listener.onError();
            }
        });
    }

    /**
     * Volley GET with only the access token, tagged "saleman_info"; both callbacks are forwarded
     * to listener as they arrive.
     */
    public static void getSalemanInfo(final OnResponseListener listener) {
        VolleyManager volleyManager = ApiManager.getInstance().volleyManager();
        RequestParams params = ApiManager.getInstance().volleyRequestParams();

        params.put("token", EgApplication.getInstance().getAccessToken());
        volleyManager.get(ApiUrl.SALEMAN_INFO, "saleman_info", params, new OnResponseListener() {
            @Override
            public void onSuccess(String responseInfo) {
                listener.onSuccess(responseInfo);
            }

            @Override
            public void onError() {
                listener.onError();
            }
        });
    }

    /**
     * Sends a partial profile update: only the fields the caller fills are posted, so one call can
     * change any subset of nickname, name, birthday, slogan, avatar, f_avatar, type and channel.
     * It goes through xUtils rather than AbHttpUtil, and its callback adapter converts xUtils
     * results into the AbStringHttpResponseListener form the caller passed.
     */
    public static void modifySelfAccountInfo(String nickname, String birthday, String slogan, String avatar, String name, String f_avatar, String anchorType, String channel, final AbStringHttpResponseListener callBack) {
        // Creates a new xUtils client on each call, with a 120000 ms (two-minute) timeout and the
        // user agent from ApiManager, rather than the AbHttpUtil client that the single-field edit
        // methods use.
        HttpUtils HTTP_UTILS = new HttpUtils(120000, ApiManager.getUserAgent());
        com.lidroid.xutils.http.RequestParams requestParams = ApiManager.getInstance().createXutilRequestParams();
        // f_avatar is compared with equals, so it must not be null; an empty string leaves the
        // field out. The other optional fields use TextUtils.isEmpty, which treats null and ""
        // alike. For example, nickname "Ann" with every other argument empty posts only nickname
        // and token, plus whatever ApiManager puts in.
        if(!f_avatar.equals("")) {
            requestParams.addBodyParameter("f_avatar", f_avatar);
        }
        if (!TextUtils.isEmpty(nickname))
            requestParams.addBodyParameter("nickname", nickname);
        if (!TextUtils.isEmpty(name))
            requestParams.addBodyParameter("name", name);
        if (!TextUtils.isEmpty(birthday))
            requestParams.addBodyParameter("birthday", birthday);
        if (!TextUtils.isEmpty(slogan))
            requestParams.addBodyParameter("slogan", slogan);
        if (!TextUtils.isEmpty(avatar))
            requestParams.addBodyParameter("avatar", avatar);
        // anchorType goes out under the key type, not anchorType.
        if (!TextUtils.isEmpty(anchorType))
            requestParams.addBodyParameter("type", anchorType);
        if(!TextUtils.isEmpty(channel))
            requestParams.addBodyParameter("channel", channel);
        // The token is added last and unconditionally, so even a call with every optional field
        // empty still posts an authenticated request.
        requestParams.addBodyParameter("token", EgApplication.getInstance().getAccessToken());
        // Adapts xUtils callbacks to callBack. Success passes responseInfo.result with status code
        // 0, and failure passes the xUtils message and exception, also with status 0. Start is
        // forwarded directly, and cancellation is reported through onFinish.
        HTTP_UTILS.send(HttpRequest.HttpMethod.POST, ApiUrl.MODIFY_SELF_ACCOUNT_INFO, requestParams, new RequestCallBack<String>() {

            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                callBack.onSuccess(0, responseInfo.result);
            }

            @Override
            public void onFailure(com.lidroid.xutils.exception.HttpException e, String s) {
                callBack.onFailure(0, s, e);
            }

            @Override
            public void onStart() {
                callBack.onStart();
            }

            @Override
            public void onCancelled() {
                callBack.onFinish();
            }
        });
    }

    /**
     * Single-field counterpart of modifySelfAccountInfo. nickname is posted without an emptiness
     * check, so an empty string is sent as it is, through AbHttpUtil to MODIFY_USER_NICKNAME.
     */
    public static void EditUserNickname(String nickname, AbStringHttpResponseListener callBack) {
        AbHttpUtil http = ApiManager.getInstance().createHttpUtils();
        AbRequestParams params = ApiManager.getInstance().createRequestParams();
        params.put("nickname", nickname);
        params.put("token", EgApplication.getInstance().getAccessToken());

        http.post(ApiUrl.MODIFY_USER_NICKNAME, params, callBack);
    }

    /**
     * Same shape as EditUserNickname, but for slogan and posted to MODIFY_USER_SLOGAN; an empty
     * slogan is sent as it is.
     */
    public static void EditUserSlogan(String slogan, AbStringHttpResponseListener callBack) {
        AbHttpUtil http = ApiManager.getInstance().createHttpUtils();
        AbRequestParams params = ApiManager.getInstance().createRequestParams();
        params.put("slogan", slogan);
        params.put("token", EgApplication.getInstance().getAccessToken());

        http.post(ApiUrl.MODIFY_USER_SLOGAN, params, callBack);
    }

    /**
     * Same shape again, for avatar. The avatar is a plain string field here, not a file, so an
     * image has to be uploaded by another call first if the server expects a reference.
     */
    public static void EditUserAvatar(String avatar, AbStringHttpResponseListener callBack) {
        AbHttpUtil http = ApiManager.getInstance().createHttpUtils();
        AbRequestParams params = ApiManager.getInstance().createRequestParams();
        params.put("avatar", avatar);
        params.put("token", EgApplication.getInstance().getAccessToken());

        http.post(ApiUrl.MODIFY_USER_AVATAR, params, callBack);
    }

    /**
     * AbHttpUtil form of the registration to ZM_REGISTER_SALESMAN. registerSaleMan, further down,
     * posts to the same URL through Volley but sends neither images nor family, and it adds uid.
     * In this method gender is optional, while realname, type and id_card_no are always put.
     */
    public static void registerSaleman(String realname,
                                       String gender, String anchorType,
                                       String id_card_no, String[] id_card_image, boolean check,
                                       AbStringHttpResponseListener callBack) {
        AbHttpUtil http = ApiManager.getInstance().createHttpUtils();
        AbRequestParams params = ApiManager.getInstance().createRequestParams();
        params.put("realname", realname);
        if (!TextUtils.isEmpty(gender))
            params.put("gender", gender);
        params.put("type", anchorType);
        params.put("id_card_no", id_card_no);
        params.put("token", EgApplication.getInstance().getAccessToken());
        // The boolean check becomes "1" when true and "0" when false, under the key family.
        params.put("family", check ? "1" : "0");
        // Each image becomes its own indexed field, so two entries send id_card_image[0] and
        // id_card_image[1]. An empty array sends a single id_card_image field with an empty value
        // instead, so the key is still present. A null array fails on .length before anything is
        // sent.
        if(id_card_image.length > 0) {
            for (int i = 0; i < id_card_image.length; i++) {
                params.put("id_card_image[" + i + "]", id_card_image[i]);
            }
        }else{
            params.put("id_card_image","");
        }

        http.post(ApiUrl.ZM_REGISTER_SALESMAN, params, callBack);
    }

    /**
     * Uses the same image encoding as registerSaleman, including the empty-array case, but also
     * sends mobile and the SMS code. gender is always put here, even when empty, and there is no
     * type or family field. The request is posted to REGISTER_TO_ANTHOR.
     */
    public static void registerToAnthor(String mobile,String code,String realname, String gender,String id_card_no, String[] id_card_image,AbStringHttpResponseListener callBack){
        AbHttpUtil http = ApiManager.getInstance().createHttpUtils();
        AbRequestParams params = ApiManager.getInstance().createRequestParams();
        params.put("realname", realname);
        params.put("gender", gender);
        params.put("id_card_no", id_card_no);
        params.put("mobile",mobile);
        params.put("code",code);
        params.put("token", EgApplication.getInstance().getAccessToken());
        if(id_card_image.length > 0) {
            for (int i = 0; i < id_card_image.length; i++) {
                params.put("id_card_image[" + i + "]", id_card_image[i]);
            }
        }else{
            params.put("id_card_image","");
        }

        http.post(ApiUrl.REGISTER_TO_ANTHOR , params, callBack);
    }

    /**
     * Multipart upload: the file at localPath is attached as image with content type image/png,
     * whatever its real format. Nothing here checks that the file exists. The xUtils
     * RequestCallBack is passed straight through, so the caller handles xUtils' ResponseInfo
     * instead of a string callback.
     */
    public static void uploadImage(String localPath, RequestCallBack listener) {
        File imageFile = new File(localPath);
        HttpUtils HTTP_UTILS = new HttpUtils(120000, ApiManager.getUserAgent());
        com.lidroid.xutils.http.RequestParams requestParams = ApiManager.getInstance().createXutilRequestParams();
        requestParams.addBodyParameter("image", imageFile, "image/png");
        requestParams.addBodyParameter("token", EgApplication.getInstance().getAccessToken());
        HTTP_UTILS.send(HttpRequest.HttpMethod.POST, ApiUrl.UPLOAD_IMAGE, requestParams, listener);
    }

    /**
     * Posts to ApiUrl.FOLLOW, the same URL that follow uses, and adds is_live, which is passed as
     * given. An overload with the same name takes an OnResponseListener and sends the same fields
     * through Volley; Java picks between the two by the static type of the last argument.
     */
    public static void liveFollowSaleMan(String id, String isLive, AbStringHttpResponseListener callBack) {
        AbHttpUtil http = ApiManager.getInstance().createHttpUtils();
        AbRequestParams params = ApiManager.getInstance().createRequestParams();
        params.put("id", id);
        params.put("is_live", isLive);
        params.put("token", EgApplication.getInstance().getAccessToken());

        http.post(ApiUrl.FOLLOW, params, callBack);
    }

    /**
     * Reads the token into a local first, then sends it with the self uid and is_cache fixed at
     * "1". listener is handed to VolleyManager directly, without a forwarding wrapper.
     */
    public static void getFollowOnlineCount(final OnResponseListener listener) {
        String token = EgApplication.getInstance().getAccessToken();
        VolleyManager volleyManager = ApiManager.getInstance().volleyManager();
        RequestParams params = ApiManager.getInstance().volleyRequestParams();
        params.put("token", token);
        params.put("uid", EgApplication.getInstance().getSelf().getUid());
        params.put("is_cache", "1");
        volleyManager.get(ApiUrl.FOLLOW_ONLINE_COUNT, "follow_online_count", params, listener);
    }

    /**
     * Volley twin of the AbHttpUtil liveFollowSaleMan: the same id, is_live and token fields,
     * posted to FOLLOW under the tag "live_follow".
     */
    public static void liveFollowSaleMan(String id, String isLive, final OnResponseListener callBack) {
        VolleyManager volleyManager = ApiManager.getInstance().volleyManager();
        RequestParams params = ApiManager.getInstance().volleyRequestParams();
        params.put("id", id);
        params.put("is_live", isLive);
        params.put("token", EgApplication.getInstance().getAccessToken());
        volleyManager.post(ApiUrl.FOLLOW, "live_follow", params, callBack);
    }

    /**
     * Plain follow with only id and token and no is_live field, posted to the same FOLLOW URL as
     * both liveFollowSaleMan overloads.
     */
    public static void follow(String id, AbStringHttpResponseListener callBack) {
        AbHttpUtil http = ApiManager.getInstance().createHttpUtils();
        AbRequestParams params = ApiManager.getInstance().createRequestParams();
        params.put("id",id);
        params.put("token", EgApplication.getInstance().getAccessToken());

        http.post(ApiUrl.FOLLOW, params, callBack);
    }

    /**
     * Mirror of follow with the same two fields, posted to UNFOLLOW instead.
     */
    public static void unFollow(String id, AbStringHttpResponseListener callBack) {
        AbHttpUtil http = ApiManager.getInstance().createHttpUtils();
        AbRequestParams params = ApiManager.getInstance().createRequestParams();
        params.put("id",id);
        params.put("token", EgApplication.getInstance().getAccessToken());

        http.post(ApiUrl.UNFOLLOW, params, callBack);
    }

    /**
     * page and pageSize are converted to decimal strings, and the second goes out under the
     * lowercase key pagesize. Every AbHttpUtil GET in this class adds a trailing "?" to its URL
     * before the call, while the Volley GETs pass the bare URL; new AbHttpUtil GETs should follow
     * the same pattern.
     */
    public static void myFollowed(int page, int pageSize, AbStringHttpResponseListener callBack) {
        AbHttpUtil http = ApiManager.getInstance().createHttpUtils();
        AbRequestParams params = ApiManager.getInstance().createRequestParams();
        params.put("page",String.valueOf(page));
        params.put("pagesize",String.valueOf(pageSize));
        params.put("token", EgApplication.getInstance().getAccessToken());

        http.get(ApiUrl.MY_FOLLOWED+"?", params, callBack);
    }

    /**
     * The mobile argument goes out under the key phone, not mobile; updateAddress uses the same
     * mapping. None of the three values is checked before being put.
     */
    public static void createNewAddress(String name, String mobile, String address, AbStringHttpResponseListener callBack) {
        AbHttpUtil http = ApiManager.getInstance().createHttpUtils();
        AbRequestParams params = ApiManager.getInstance().createRequestParams();
        params.put("name",name);
        params.put("phone",mobile);
        params.put("address",address);
        params.put("token",EgApplication.getInstance().getAccessToken());

        http.post(ApiUrl.CREATE_NEW_ADDRESS,params,callBack);
    }

    /**
     * Sends the same name, phone and address fields as createNewAddress, plus address_id, and
     * posts to UPDATE_ADDRESS.
     */
    public static void updateAddress(String name, String mobile, String address, String addressId, AbStringHttpResponseListener callBack) {
        AbHttpUtil http = ApiManager.getInstance().createHttpUtils();
        AbRequestParams params = ApiManager.getInstance().createRequestParams();
        params.put("name",name);
        params.put("phone",mobile);
        params.put("address",address);
        params.put("address_id",addressId);
        params.put("token",EgApplication.getInstance().getAccessToken());

        http.post(ApiUrl.UPDATE_ADDRESS,params,callBack);
    }

    /**
     * The address_id argument is sent under the key id, not address_id, which differs from
     * updateAddress; setDefaultAddress uses the same id mapping as this method.
     */
    public static void delOneAddress(String address_id, AbStringHttpResponseListener callBack) {
        AbHttpUtil http = ApiManager.getInstance().createHttpUtils();
        AbRequestParams params = ApiManager.getInstance().createRequestParams();
        params.put("id",address_id);
        params.put("token",EgApplication.getInstance().getAccessToken());

        http.post(ApiUrl.DEL_ONE_ADDRESS,params,callBack);
    }

    /**
     * Same two fields as delOneAddress, posted to SET_DEFAULT_ADDRESS.
     */
    public static void setDefaultAddress(String address_id, AbStringHttpResponseListener callBack) {
        AbHttpUtil http = ApiManager.getInstance().createHttpUtils();
        AbRequestParams params = ApiManager.getInstance().createRequestParams();
        params.put("id",address_id);
        params.put("token",EgApplication.getInstance().getAccessToken());

        http.post(ApiUrl.SET_DEFAULT_ADDRESS, params, callBack);
    }

    /**
     * AbHttpUtil GET to USER_AMOUNT with only the token. The Volley overload below calls the same
     * URL and lets the caller choose the request tag and callback style.
     */
    public static void getAccountAmount(AbStringHttpResponseListener callBack) {
        AbHttpUtil http = ApiManager.getInstance().createHttpUtils();
        AbRequestParams params = ApiManager.getInstance().createRequestParams();
        params.put("token",EgApplication.getInstance().getAccessToken());

        http.get(ApiUrl.USER_AMOUNT + "?", params, callBack);
    }

    /**
     * GET to YESTERDAY_SUBSIDY with only the token, through the same AbHttpUtil path as
     * getAccountAmount.
     */
    public static void getAnchorAmount(AbStringHttpResponseListener callBack) {
        AbHttpUtil http = ApiManager.getInstance().createHttpUtils();
        AbRequestParams params = ApiManager.getInstance().createRequestParams();
        params.put("token",EgApplication.getInstance().getAccessToken());

        http.get(ApiUrl.YESTERDAY_SUBSIDY + "?", params, callBack);
    }

    /**
     * Volley version of getAccountAmount. The caller's requestTag is used as the tag, and the
     * wrapper forwards both callbacks to listener unchanged.
     */
    public static void getAccountAmount(String requestTag, final OnResponseListener listener) {
        VolleyManager volleyManager = ApiManager.getInstance().volleyManager();
        RequestParams params = ApiManager.getInstance().volleyRequestParams();
        params.put("token", EgApplication.getInstance().getAccessToken());
        volleyManager.get(ApiUrl.USER_AMOUNT, requestTag, params, new OnResponseListener() {
            @Override
            public void onSuccess(String response) {
                listener.onSuccess(response);
            }

            @Override
            public void onError() {
                listener.onError();
            }
        });
    }

    /**
     * page is already a String and is sent unchanged, unlike the methods that take an int page and
     * convert it with String.valueOf. No page size is sent, and the tag is fixed as
     * "fans_list_tag".
     */
    public static void getFansList(String page, final OnResponseListener listener) {
        VolleyManager volleyManager = ApiManager.getInstance().volleyManager();
        RequestParams params = ApiManager.getInstance().volleyRequestParams();
        params.put("token", EgApplication.getInstance().getAccessToken());
        params.put("page", page);
        volleyManager.get(ApiUrl.USER_FANS_LIST, "fans_list_tag", params, new OnResponseListener() {
            @Override
            public void onSuccess(String response) {
                listener.onSuccess(response);
            }

            @Override
            public void onError() {
                listener.onError();
            }
        });
    }

    /**
     * Same shape as getFansList, but for a given user: saleman_uid goes out under the key id, and
     * the request has its own tag.
     */
    public static void getSaleManFansList(String page, String saleman_uid, final OnResponseListener listener) {
        VolleyManager volleyManager = ApiManager.getInstance().volleyManager();
        RequestParams params = ApiManager.getInstance().volleyRequestParams();
        params.put("token", EgApplication.getInstance().getAccessToken());
        params.put("page", page);
        params.put("id", saleman_uid);
        volleyManager.get(ApiUrl.SALEMAN_FANS_LIST, "saleman_fans_list_tag", params, new OnResponseListener() {
            @Override
            public void onSuccess(String response) {
                listener.onSuccess(response);
            }

            @Override
            public void onError() {
                listener.onError();
            }
        });
    }

    /**
     * Identical fields to getSaleManFansList (page, token, and saleman_uid as id); it differs only
     * in the SALEMAN_FOLLOW_LIST URL and its tag.
     */
    public static void getSaleManFollowList(String page, String saleman_uid, final OnResponseListener listener) {
        VolleyManager volleyManager = ApiManager.getInstance().volleyManager();
        RequestParams params = ApiManager.getInstance().volleyRequestParams();
        params.put("token", EgApplication.getInstance().getAccessToken());
        params.put("page", page);
        params.put("id", saleman_uid);
        volleyManager.get(ApiUrl.SALEMAN_FOLLOW_LIST, "saleman_follow_list_tag", params, new OnResponseListener() {
            @Override
            public void onSuccess(String response) {
                listener.onSuccess(response);
            }

            @Override
            public void onError() {
                listener.onError();
            }
        });
    }

    /**
     * page and pagesize arrive as strings and are passed through. listener goes to VolleyManager
     * directly, with no forwarding wrapper.
     */
    public static void getBillInfo(String page, String pagesize, final OnResponseListener listener) {
        VolleyManager volleyManager = ApiManager.getInstance().volleyManager();
        RequestParams params = ApiManager.getInstance().volleyRequestParams();
        params.put("page", page);
        params.put("pagesize", pagesize);
        params.put("token", EgApplication.getInstance().getAccessToken());
        volleyManager.get(ApiUrl.USER_BILL_INFO, "getBillInfo", params, listener);
    }

    /**
     * Adds the self uid and sid from EgApplication's profile to the paging fields;
     * getShopConsumeInfo sends the same fields except sid.
     */
    public static void getShopIncomeInfo(String page, String pagesize, final OnResponseListener listener) {
        VolleyManager volleyManager = ApiManager.getInstance().volleyManager();
        RequestParams params = ApiManager.getInstance().volleyRequestParams();
        params.put("page", page);
        params.put("pagesize", pagesize);
        params.put("token", EgApplication.getInstance().getAccessToken());
        params.put("uid", EgApplication.getInstance().getSelf().getUid());
        params.put("sid", EgApplication.getInstance().getSelf().getSid());
        volleyManager.get(ApiUrl.SHOP_INCOME__BILL_INFO, "getShopIncomeInfo", params, listener);
    }

    /**
     * Paging fields plus the self uid, with no sid, sent as a GET to SHOP_CONSUME_BILL_INFO.
     */
    public static void getShopConsumeInfo(String page, String pagesize, final OnResponseListener listener) {
        VolleyManager volleyManager = ApiManager.getInstance().volleyManager();
        RequestParams params = ApiManager.getInstance().volleyRequestParams();
        params.put("page", page);
        params.put("pagesize", pagesize);
        params.put("token", EgApplication.getInstance().getAccessToken());
        params.put("uid", EgApplication.getInstance().getSelf().getUid());
        volleyManager.get(ApiUrl.SHOP_CONSUME_BILL_INFO, "getShopConsumeInfo", params, listener);
    }

    /**
     * Although named save, this is a GET. begin and end are passed as given, with no format or
     * order check, together with the self uid and sid.
     */
    public static void saveIncomeHistory(String begin, String end, final OnResponseListener listener) {
        VolleyManager volleyManager = ApiManager.getInstance().volleyManager();
        RequestParams params = ApiManager.getInstance().volleyRequestParams();
        params.put("token", EgApplication.getInstance().getAccessToken());
        params.put("uid", EgApplication.getInstance().getSelf().getUid());
        params.put("sid", EgApplication.getInstance().getSelf().getSid());
        params.put("begin", begin);
        params.put("end", end);
        volleyManager.get(ApiUrl.SHOP_INCOME_HISTORY_INFO, "saveIncomeHistory", params, listener);
    }

    /**
     * page and pagesize are int arguments and are converted with String.valueOf; id selects the
     * item whose comments are fetched, and the URL gets the usual trailing "?" for AbHttpUtil
     * GETs.
     */
    public static void getAllComment(int page, int pagesize, String id, AbStringHttpResponseListener callBack) {
        AbHttpUtil http = ApiManager.getInstance().createHttpUtils();
        AbRequestParams params = ApiManager.getInstance().createRequestParams();
        params.put("page",String.valueOf(page));
        params.put("pagesize",String.valueOf(pagesize));
        params.put("id",id);
        params.put("token",EgApplication.getInstance().getAccessToken());

        http.get(ApiUrl.GET_ALL_COMMENT+"?", params, callBack);
    }

    /**
     * isFromLive is an int sent as its string under is_live, so 1 becomes "1"; salesManId goes out
     * under the key salesman.
     */
    public static void shareTrace(String salesManId, int isFromLive, AbStringHttpResponseListener callBack) {
        AbHttpUtil http = ApiManager.getInstance().createHttpUtils();
        AbRequestParams params = ApiManager.getInstance().createRequestParams();
        params.put("salesman",salesManId);
        params.put("is_live", String.valueOf(isFromLive));
        params.put("token",EgApplication.getInstance().getAccessToken());

        http.get(ApiUrl.SHARE_TRACE + "?", params, callBack);
    }

    /**
     * GET with only the token to UNPAYMENT_COUNTS.
     */
    public static void unPaymentCount(AbStringHttpResponseListener callBack) {
        AbHttpUtil http = ApiManager.getInstance().createHttpUtils();
        AbRequestParams params = ApiManager.getInstance().createRequestParams();
        params.put("token",EgApplication.getInstance().getAccessToken());

        http.get(ApiUrl.UNPAYMENT_COUNTS + "?", params, callBack);
    }

    /**
     * Volley GET to LOGIN_USE_THIRD with code and appid. Unlike loginUseWeiBo it sends no type
     * field, and unlike the AbHttpUtil login calls it sends the access token, not guest_token.
     */
    public static void loginUseWeiXin(String requestTag,String code,String appid, final OnResponseListener listener){
        VolleyManager volleyManager = ApiManager.getInstance().volleyManager();
        RequestParams params = ApiManager.getInstance().volleyRequestParams();
        params.put("code", code);
        params.put("appid", appid);
        params.put("token",EgApplication.getInstance().getAccessToken());
        volleyManager.get(ApiUrl.LOGIN_USE_THIRD, requestTag , params, new OnResponseListener() {
            @Override
            public void onSuccess(String response) {
                listener.onSuccess(response);
            }

            @Override
            public void onError() {
                listener.onError();
            }
        });
    }

    /**
     * Sends the code with the access token by GET to WITHDRAW_BIND_WEIXIN under the caller's tag;
     * the response is forwarded unchanged.
     */
    public static void withdrawBindWeiXin(String requestTag, String code, final OnResponseListener listener) {
        VolleyManager volleyManager = ApiManager.getInstance().volleyManager();
        RequestParams params = ApiManager.getInstance().volleyRequestParams();
        params.put("code", code);
        params.put("token", EgApplication.getInstance().getAccessToken());
        volleyManager.get(ApiUrl.WITHDRAW_BIND_WEIXIN, requestTag, params, new OnResponseListener() {
            @Override
            public void onSuccess(String response) {
                listener.onSuccess(response);
            }

            @Override
            public void onError() {
                listener.onError();
            }
        });
    }

    /**
     * GET with only the token; the wrapper passes the raw reply to listener, and any meaning of
     * the bound state is read from that string by the caller.
     */
    public static void checkWithdrawWeiXinIsBind(String requestTag, final OnResponseListener listener) {
        VolleyManager volleyManager = ApiManager.getInstance().volleyManager();
        RequestParams params = ApiManager.getInstance().volleyRequestParams();
        params.put("token", EgApplication.getInstance().getAccessToken());
        volleyManager.get(ApiUrl.WITHDRAW_CHECK_IS_BIND_WEIXIN, requestTag, params, new OnResponseListener() {
            @Override
            public void onSuccess(String response) {
                listener.onSuccess( response);
            }

            @Override
            public void onError() {
                listener.onError();
            }
        });
    }

    /**
     * Another token-only GET under the caller's tag, like checkWithdrawWeiXinIsBind, but to
     * WITHDRAW_UNBIND_WEIXIN.
     */
    public static void withdrawUnbindWeixin(String requestTag, final OnResponseListener listener) {
        VolleyManager volleyManager = ApiManager.getInstance().volleyManager();
        RequestParams params = ApiManager.getInstance().volleyRequestParams();
        params.put("token", EgApplication.getInstance().getAccessToken());
        volleyManager.get(ApiUrl.WITHDRAW_UNBIND_WEIXIN, requestTag, params, new OnResponseListener() {
            @Override
            public void onSuccess(String response) {
                listener.onSuccess(response);
            }

            @Override
            public void onError() {
                listener.onError();
            }
        });
    }

    /**
     * Posts under the caller's tag. amount is a String passed as given, and no format or range
     * check is made here.
     */
    public static void withdraw(String requestTag, String amount, final OnResponseListener listener) {
        VolleyManager volleyManager = ApiManager.getInstance().volleyManager();
        RequestParams params = ApiManager.getInstance().volleyRequestParams();
        params.put("amount", amount);
        params.put("token", EgApplication.getInstance().getAccessToken());
        volleyManager.post(ApiUrl.WITHDRAW_URL, requestTag, params, new OnResponseListener() {
            @Override
            public void onSuccess(String response) {
                listener.onSuccess( response);
            }

            @Override
            public void onError() {
                listener.onError();
            }
        });
    }

    /**
     * The int paging values become strings. billsHistory sends the same three fields by GET, but
     * this method posts them.
     */
    public static void withdrawHistory(String requestTag, int page, int pagesize, final OnResponseListener listener) {
        VolleyManager volleyManager = ApiManager.getInstance().volleyManager();
        RequestParams params = ApiManager.getInstance().volleyRequestParams();
        params.put("page", String.valueOf(page));
        params.put("pagesize", String.valueOf(pagesize));
        params.put("token", EgApplication.getInstance().getAccessToken());
        volleyManager.post(ApiUrl.WITHDRAW_HISTORY, requestTag, params, new OnResponseListener() {
            @Override
            public void onSuccess(String response) {
                listener.onSuccess(response);
            }

            @Override
            public void onError() {
                listener.onError();
            }
        });
    }

    /**
     * GET counterpart of withdrawHistory's field set, sent to BILLS_LIST, with the caller's tag
     * and a forwarding wrapper.
     */
    public static void billsHistory(String requestTag, int page, int pagesize, final OnResponseListener listener) {
        VolleyManager volleyManager = ApiManager.getInstance().volleyManager();
        RequestParams params = ApiManager.getInstance().volleyRequestParams();
        params.put("page", String.valueOf(page));
        params.put("pagesize", String.valueOf(pagesize));
        params.put("token", EgApplication.getInstance().getAccessToken());
        volleyManager.get(ApiUrl.BILLS_LIST, requestTag, params, new OnResponseListener() {
            @Override
            public void onSuccess(String response) {
                listener.onSuccess(response);
            }

            @Override
            public void onError() {
                listener.onError();
            }
        });
    }

    /**
     * GET with only the token to TRANSFER_LIMIT.
     */
    public static void getTransferLimit( AbStringHttpResponseListener callBack) {
        AbHttpUtil http = ApiManager.getInstance().createHttpUtils();
        AbRequestParams params = ApiManager.getInstance().createRequestParams();
        params.put("token",EgApplication.getInstance().getAccessToken());

        http.get(ApiUrl.TRANSFER_LIMIT + "?", params, callBack);
    }

    /**
     * Both callbacks are empty, so the response and any error are discarded and the caller
     * receives nothing back; requestTag is the only value the caller chooses.
     */
    public static void adCount(String requestTag){
        VolleyManager volleyManager = ApiManager.getInstance().volleyManager();
        RequestParams params = ApiManager.getInstance().volleyRequestParams();
        params.put("token", EgApplication.getInstance().getAccessToken());
        volleyManager.get(ApiUrl.AD_COUNT, requestTag, params, new OnResponseListener() {
            @Override
            public void onSuccess(String response) {

            }

            @Override
            public void onError() {

            }
        });
    }

    /**
     * Same URL and fields as loginUseWeiXin, plus type fixed to "weibo", which is the only
     * difference between the two requests.
     */
    public static void loginUseWeiBo(String requestTag, String code, String appid, final OnResponseListener listener) {
        VolleyManager volleyManager = ApiManager.getInstance().volleyManager();
        RequestParams params = ApiManager.getInstance().volleyRequestParams();
        params.put("code", code);
        params.put("appid", appid);
        params.put("type", "weibo");
        params.put("token", EgApplication.getInstance().getAccessToken());
        volleyManager.get(ApiUrl.LOGIN_USE_THIRD, requestTag, params, new OnResponseListener() {
            @Override
            public void onSuccess(String response) {
                listener.onSuccess(response);
            }

            @Override
            public void onError() {
                listener.onError();
            }
        });
    }

    /**
     * Fetches another user by targetId, sent under the key id. The caller's tag is used, and the
     * response is forwarded unchanged.
     */
    public static void getUserInfoFromServer(String targetId, String requestTag, final OnResponseListener listener) {
        VolleyManager volleyManager = ApiManager.getInstance().volleyManager();
        RequestParams params = ApiManager.getInstance().volleyRequestParams();
        params.put("id", targetId);
        params.put("token", EgApplication.getInstance().getAccessToken());
        volleyManager.get(ApiUrl.GET_USER_BY_ID, requestTag, params, new OnResponseListener() {
            @Override
            public void onSuccess(String response) {
                listener.onSuccess(response);
            }

            @Override
            public void onError() {
                listener.onError();
            }
        });
    }

    /**
     * Like adCount, the response is discarded, here through an AbHttpUtil listener whose four
     * callbacks are all empty. The location fields are strings passed unchecked, and device_token
     * is read from Tools.getAndroidDeviceID() when the call is made.
     */
    public static void checkIn( String cid, String lat, String lng, String province, String city, String district) {
        AbHttpUtil http = ApiManager.getInstance().createHttpUtils();
        AbRequestParams params = ApiManager.getInstance().createRequestParams();
        params.put("cid", cid);
        params.put("lat", lat);
        params.put("lng", lng);
        params.put("province", province);
        params.put("city", city);
        params.put("district", district);
        params.put("device_token", Tools.getAndroidDeviceID());
        params.put("token",EgApplication.getInstance().getAccessToken());
        http.post(ApiUrl.CHECK_IN, params , new AbStringHttpResponseListener() {
            @Override
            public void onSuccess(int statusCode, String content) {
            }

            @Override
            public void onStart() {

            }

            @Override
            public void onFinish() {

            }

            @Override
            public void onFailure(int statusCode, String content, Throwable error) {
            }
        });
    }

    /**
     * 用户提现参数 提现帐号
     * @param pGetCashData 该参数包含提现帐号对象
     * @param pCode  验证码
     * @param callBack
     */
    public static void withdrawAccount(GetCashData pGetCashData,String pCode ,AbStringHttpResponseListener callBack){
        AbHttpUtil http = ApiManager.getInstance().createHttpUtils();
        AbRequestParams params = ApiManager.getInstance().createRequestParams();
        params.put("token",EgApplication.getInstance().getAccessToken());
        params.put("uid",EgApplication.getInstance().getSelf().getUid());


        // token and uid are already put at this point. When pGetCashData is null, the exception
        // leaves the method before http.post, so nothing is sent and callBack is never invoked.
        if(pGetCashData == null){
            throw new IllegalArgumentException("提现账号不能为空");
        }

        // Changes a pay_method of "weixin" to "wechat" on the caller's own GetCashData object
        // before sending, so the caller sees the changed value afterwards. Any other value, null
        // included, is sent unchanged.
        if("weixin".equals(pGetCashData.getPay_method())) {
            pGetCashData.setPay_method("wechat");
        }

        // Sends pay_method, pay_id, pay_name and the code. withdrawApply sends the first two,
        // leaves out pay_name, and adds amount.
        params.put("pay_method", pGetCashData.getPay_method());
        params.put("pay_id", pGetCashData.getPay_id());
        params.put("pay_name", pGetCashData.getPay_name());
        params.put("code",pCode);
        http.post(ApiUrl.WITHDRAW_ACCOUNT,params,callBack);
    }
    /**
     * 用户提现金额申请
     * @param pGetCashData 该参数包含提现帐号对象
     * @param amount 提现金额
     * @param callBack
     */
    public static void withdrawApply(GetCashData pGetCashData,String amount,AbStringHttpResponseListener callBack){
        AbHttpUtil http = ApiManager.getInstance().createHttpUtils();
        AbRequestParams params = ApiManager.getInstance().createRequestParams();
        params.put("token",EgApplication.getInstance().getAccessToken());
        params.put("uid",EgApplication.getInstance().getSelf().getUid());

        // Uses the same null rule as withdrawAccount, but there is no weixin-to-wechat rewrite
        // here, so pay_method is sent exactly as the object holds it.
        if(pGetCashData == null){
            throw new IllegalArgumentException("提现账号不能为空");
        }
        params.put("pay_method", pGetCashData.getPay_method());
        params.put("pay_id", pGetCashData.getPay_id());
        params.put("amount",amount);
        http.post(ApiUrl.WITHDRAW_APPLY,params,callBack);
    }

    /**
     * 意见反馈
     * @param msg 意见反馈内容
     * @param image 上传的图片路径
     * @param phone 联系方式
     * @param callBack
     */
    public static void faceBack(String msg, String image, String phone, AbStringHttpResponseListener callBack){
        // image is posted as an ordinary text field, not a multipart file. msg, image and phone
        // are put without emptiness checks, along with uid and token.
        AbHttpUtil http = ApiManager.getInstance().createHttpUtils();
        AbRequestParams params = ApiManager.getInstance().createRequestParams();
        params.put("uid",EgApplication.getInstance().getSelf().getUid());
        params.put("token",EgApplication.getInstance().getAccessToken());
        params.put("msg",msg);
        params.put("image",image);
        params.put("phone",phone);
        http.post(ApiUrl.FEEDBACK,params,callBack);
    }

    /**
     * 去广告列表
     * @param callBack
     */
    public static void getActList( AbStringHttpResponseListener callBack){
        // GET with token and the self uid to ACT_LIST.
        AbHttpUtil http = ApiManager.getInstance().createHttpUtils();
        AbRequestParams params = ApiManager.getInstance().createRequestParams();

        params.put("token",EgApplication.getInstance().getAccessToken());
        params.put("uid",EgApplication.getInstance().getSelf().getUid());

        http.get(ApiUrl.ACT_LIST + "?",params,callBack);
    }

    /**
     * 第三方登录
     */
    public static void loginThird(Context context,String third,String code,String account,String pf, AbStringHttpResponseListener callBack){
        // FMAgent.onEvent(context) is called when the request is built, and its return value
        // becomes t_key, which is why a Context is required. The token is always guest_token,
        // whatever the current login state.
        AbHttpUtil http = ApiManager.getInstance().createHttpUtils();
        AbRequestParams params = ApiManager.getInstance().createRequestParams();
        params.put("third",third);
        params.put("code",code);
        params.put("account",account);
        params.put("pf",pf);
        params.put("t_key", FMAgent.onEvent(context));
        params.put("token",EgApplication.getInstance().guest_token);

        http.post(ApiUrl.LOGIN_THIRD,params,callBack);
    }

    /**
     * 微信登录
     */
    public static void loginWeichat(Context context,String third,String code,String account,String pf, AbStringHttpResponseListener callBack){
        // Same fields as loginThird, including the FMAgent t_key and guest_token; the only
        // difference is the LOGIN_WEICHAT URL.
        AbHttpUtil http = ApiManager.getInstance().createHttpUtils();
        AbRequestParams params = ApiManager.getInstance().createRequestParams();
        params.put("third",third);
        params.put("code",code);
        params.put("account",account);
        params.put("pf",pf);
        params.put("t_key", FMAgent.onEvent(context));
        params.put("token",EgApplication.getInstance().guest_token);

        http.post(ApiUrl.LOGIN_WEICHAT,params,callBack);
    }

    /**
     * 第三方未登录，请求系统注册
     * @param context
     * @param third 第三方平台
     * @param mobile 手机号
     * @param code 短信验证码
     * @param callBack
     */
    public static void register(Context context,String third,String mobile,String code,String account, AbStringHttpResponseListener callBack){
        // Uses different keys from loginThird for the same ideas: third is sent as third_type and
        // account as third_account, and pf is not sent. mobile and code carry the SMS check, and
        // t_key and guest_token are filled as in loginThird.
        AbHttpUtil http = ApiManager.getInstance().createHttpUtils();
        AbRequestParams params = ApiManager.getInstance().createRequestParams();
        params.put("third_type",third);
        params.put("code",code);
        params.put("mobile",mobile);
        params.put("third_account",account);
        params.put("t_key", FMAgent.onEvent(context));
        params.put("token",EgApplication.getInstance().guest_token);

        http.post(ApiUrl.REGISTER,params,callBack);
    }

    /**
     * 微博，微信跟系统绑定
     * @param third 第三方平台
     * @param code 验证码
     * @param account 绑定的第三方账号
     * @param callBack
     */
    public static void followThird(String third,String code,String account,String pf, AbStringHttpResponseListener callBack){
        // Binding call for an existing session: it uses the access token and the self uid rather
        // than guest_token. account goes out as third_account, as in register, while third keeps
        // the key third.
        AbHttpUtil http = ApiManager.getInstance().createHttpUtils();
        AbRequestParams params = ApiManager.getInstance().createRequestParams();
        params.put("third",third);
        params.put("third_account",account);
        params.put("code",code);
        params.put("pf",pf);
        params.put("token",EgApplication.getInstance().getAccessToken());
        params.put("uid",EgApplication.getInstance().getSelf().getUid());
        http.post(ApiUrl.FOLLOWED_THIRD,params,callBack);
    }

    /**
     * 微信登录后判断是否绑定手机
     * @param callBack
     */
    public static void followButton(AbStringHttpResponseListener callBack){
        // GET with uid and token to FOLLOWED_BUTTON; the caller reads the answer from the raw
        // reply.
        AbHttpUtil http = ApiManager.getInstance().createHttpUtils();
        AbRequestParams params = ApiManager.getInstance().createRequestParams();
        params.put("uid",EgApplication.getInstance().getSelf().getUid());
        params.put("token",EgApplication.getInstance().getAccessToken());

        http.get(ApiUrl.FOLLOWED_BUTTON+"?",params,callBack);
    }

    /**
     * 修改接力等基本信息（电商）
     * @param avatar
     * @param callBack
     */
    public static void modifyFamily(String avatar, AbStringHttpResponseListener callBack) {
        // Only avatar comes from the caller. fid, name and show_name are read from EgApplication's
        // self profile when the method runs, so whatever that object holds at that moment is what
        // gets sent. avatar must not be null, because equals is called on it; an empty string
        // leaves it out.
        HttpUtils HTTP_UTILS = new HttpUtils(120000, ApiManager.getUserAgent());
        com.lidroid.xutils.http.RequestParams requestParams = ApiManager.getInstance().createXutilRequestParams();
        if(!avatar.equals("")) {
            requestParams.addBodyParameter("avatar", avatar);
        }
        requestParams.addBodyParameter("fid",EgApplication.getInstance().getSelf().getFid() );
        requestParams.addBodyParameter("name", EgApplication.getInstance().getSelf().getName());
        requestParams.addBodyParameter("show_name", EgApplication.getInstance().getSelf().getShow_name());
        requestParams.addBodyParameter("token", EgApplication.getInstance().getAccessToken());
        // Same callback adapter as modifySelfAccountInfo: status code 0 on success and on failure,
        // start forwarded, and cancellation reported as onFinish.
        HTTP_UTILS.send(HttpRequest.HttpMethod.POST, ApiUrl.FAMILY_MODIFY_INFO, requestParams, new RequestCallBack<String>() {

            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                callBack.onSuccess(0, responseInfo.result);
            }

            @Override
            public void onFailure(com.lidroid.xutils.exception.HttpException e, String s) {
                callBack.onFailure(0, s, e);
            }

            @Override
            public void onStart() {
                callBack.onStart();
            }

            @Override
            public void onCancelled() {
                callBack.onFinish();
            }
        });
    }

    /**
     * 修改主播基本信息（电商）
     * @param avatar
     * @param callBack
     */
    public static void modifyAnchor(SInfo info, String avatar, AbStringHttpResponseListener callBack) {
        // nickname, birthday and slogan are taken from info and always added, even when empty;
        // info must not be null. Only avatar is optional, and as in modifyFamily it must not be
        // null because of the equals check.
        HttpUtils HTTP_UTILS = new HttpUtils(120000, ApiManager.getUserAgent());
        com.lidroid.xutils.http.RequestParams requestParams = ApiManager.getInstance().createXutilRequestParams();
        if(!avatar.equals("")) {
            requestParams.addBodyParameter("avatar", avatar);
        }
        requestParams.addBodyParameter("nickname",info.getNickname() );
        requestParams.addBodyParameter("birthday", info.getBirthday());
        requestParams.addBodyParameter("slogan", info.getSlogan());
        requestParams.addBodyParameter("token", EgApplication.getInstance().getAccessToken());
        // Same xUtils-to-AbStringHttpResponseListener adapter as the other profile edits, sent to
        // ANCHOR_MODIFY_INFO.
        HTTP_UTILS.send(HttpRequest.HttpMethod.POST, ApiUrl.ANCHOR_MODIFY_INFO, requestParams, new RequestCallBack<String>() {

            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                callBack.onSuccess(0, responseInfo.result);
            }

            @Override
            public void onFailure(com.lidroid.xutils.exception.HttpException e, String s) {
                callBack.onFailure(0, s, e);
            }

            @Override
            public void onStart() {
                callBack.onStart();
            }

            @Override
            public void onCancelled() {
                callBack.onFinish();
            }
        });
    }

    /**
     * 接力设置过账分成比例（电商）
     * @param percent
     * @param callBack
     */
    public static void modifyFamilyPercent(String percent, AbStringHttpResponseListener callBack) {
        // percent is posted as given, with token and uid; no range is enforced on the client.
        AbHttpUtil http = ApiManager.getInstance().createHttpUtils();
        AbRequestParams params = ApiManager.getInstance().createRequestParams();
        params.put("percent",percent);
        params.put("token", EgApplication.getInstance().getAccessToken());
        params.put("uid",EgApplication.getInstance().getSelf().getUid());

        http.post(ApiUrl.MODIFY_PERCENT, params, callBack);
    }

    /**
     * 上传图片（电商）(独立接口)
     * @param localPath
     * @param listener
     */
    public static void uploadImageFile(String localPath, RequestCallBack listener) {
        // Same multipart body as uploadImage (a png-typed image part and the token), but posted to
        // UPLOAD_FILE_IMAGE; uploadRedPacketImageFile uses the same URL and adds max_size.
        File imageFile = new File(localPath);
        HttpUtils HTTP_UTILS = new HttpUtils(120000, ApiManager.getUserAgent());
        com.lidroid.xutils.http.RequestParams requestParams = ApiManager.getInstance().createXutilRequestParams();
        requestParams.addBodyParameter("image", imageFile, "image/png");
        requestParams.addBodyParameter("token", EgApplication.getInstance().getAccessToken());
        HTTP_UTILS.send(HttpRequest.HttpMethod.POST, ApiUrl.UPLOAD_FILE_IMAGE, requestParams, listener);
    }

    /**
     * 获取分成账目占比（电商）
     * @param callBack
     */
    public static void getPercent(AbStringHttpResponseListener callBack) {
        // GET with uid and token to SPLIT_BILL_CONTENT.
        AbHttpUtil http = ApiManager.getInstance().createHttpUtils();
        AbRequestParams params = ApiManager.getInstance().createRequestParams();
        params.put("uid",EgApplication.getInstance().getSelf().getUid());
        params.put("token", EgApplication.getInstance().getAccessToken());

        http.get(ApiUrl.SPLIT_BILL_CONTENT+"?",params,callBack);
    }



    /**
     * 请求接力列表（电商）
     * @param code
     * @param callBack
     */
    public static void getFamilyInfo(String code, AbStringHttpResponseListener callBack) {
        // code goes out under v_code, the same key that joinFamily posts; this method is a GET.
        AbHttpUtil http = ApiManager.getInstance().createHttpUtils();
        AbRequestParams params = ApiManager.getInstance().createRequestParams();
        params.put("v_code",code);
        params.put("uid",EgApplication.getInstance().getSelf().getUid());
        params.put("token", EgApplication.getInstance().getAccessToken());

        http.get(ApiUrl.CODR_FAMILY_INFO+"?",params,callBack);
    }

    /**
     * 申请加入接力（电商）
     * @param code
     * @param callBack
     */
    public static void joinFamily(String code, AbStringHttpResponseListener callBack) {
        // Posts v_code with token and uid; the same code the caller looked up with getFamilyInfo
        // can be passed here unchanged.
        AbHttpUtil http = ApiManager.getInstance().createHttpUtils();
        AbRequestParams params = ApiManager.getInstance().createRequestParams();
        params.put("v_code",code);
        params.put("token",EgApplication.getInstance().getAccessToken());
        params.put("uid",EgApplication.getInstance().getSelf().getUid());

        http.post(ApiUrl.JOIN_FAMILY,params,callBack);
    }

    /**
     * GET for a family id; followFamily posts the same three fields to FAMILY_FOLLOW.
     */
    public static void followState(String fid, AbStringHttpResponseListener callBack) {
        AbHttpUtil http = ApiManager.getInstance().createHttpUtils();
        AbRequestParams params = ApiManager.getInstance().createRequestParams();
        params.put("fid",fid);
        params.put("uid",EgApplication.getInstance().getSelf().getUid());
        params.put("token",EgApplication.getInstance().getAccessToken());
        http.get(ApiUrl.FAMILY_FOLLOW_STATE+"?",params,callBack);
    }

    /*
    关注接力
     */
    public static void followFamily(String fid, AbStringHttpResponseListener callBack) {
        // POST counterpart of followState, with identical fid, uid and token fields.
        AbHttpUtil http = ApiManager.getInstance().createHttpUtils();
        AbRequestParams params = ApiManager.getInstance().createRequestParams();
        params.put("fid",fid);
        params.put("uid",EgApplication.getInstance().getSelf().getUid());
        params.put("token",EgApplication.getInstance().getAccessToken());
        http.post(ApiUrl.FAMILY_FOLLOW,params,callBack);
    }

    /*
     * 更新金额与对应的礼物
     */
    public static void updateGiftAnim(CustomRedPacket item, String image, AbStringHttpResponseListener callBack){
        // The amount from item picks the entry and image supplies the new value; revokeGiftAnim
        // sends the same amount without image. item must not be null, because getAmount is called
        // on it.
        AbHttpUtil http = ApiManager.getInstance().createHttpUtils();
        AbRequestParams params = ApiManager.getInstance().createRequestParams();
        params.put("amount",item.getAmount());
        params.put("image",image);
        params.put("uid",EgApplication.getInstance().getSelf().getUid());
        params.put("token",EgApplication.getInstance().getAccessToken());
        http.post(ApiUrl.UPDATE_GIFT_ANIMATION,params,callBack);
    }

    /*
    * 删除自定义礼物对象
     */
    public static void revokeGiftAnim(CustomRedPacket item, AbStringHttpResponseListener callBack){
        // Identifies the entry by the same amount key as updateGiftAnim, but sends no image, and
        // posts to REVOKE_GIFT_ANIMATION.
        AbHttpUtil http = ApiManager.getInstance().createHttpUtils();
        AbRequestParams params = ApiManager.getInstance().createRequestParams();
        params.put("amount",item.getAmount());
        params.put("uid",EgApplication.getInstance().getSelf().getUid());
        params.put("token",EgApplication.getInstance().getAccessToken());
        http.post(ApiUrl.REVOKE_GIFT_ANIMATION,params,callBack);
    }

    /**
     * 获取金额与礼物动画对应表
     *
     * @param callBack
     */
    public static void getGiftAnim(AbStringHttpResponseListener callBack) {
        // GET with uid and token; the reply is the mapping that updateGiftAnim and revokeGiftAnim
        // change.
        AbHttpUtil http = ApiManager.getInstance().createHttpUtils();
        AbRequestParams params = ApiManager.getInstance().createRequestParams();
        params.put("uid", EgApplication.getInstance().getSelf().getUid());
        params.put("token", EgApplication.getInstance().getAccessToken());

        http.get(ApiUrl.GET_GIFT_ANIMATION + "?", params, callBack);
    }

    /**
     * 自定义红包资源上传接口
     * @param localPath
     * @param listener
     */
    public static void uploadRedPacketImageFile(String localPath, RequestCallBack listener) {
        // Adds a max_size field fixed to the string "500", which is not derived from the file, to
        // the same upload body and URL as uploadImageFile.
        File imageFile = new File(localPath);
        HttpUtils HTTP_UTILS = new HttpUtils(120000, ApiManager.getUserAgent());
        com.lidroid.xutils.http.RequestParams requestParams = ApiManager.getInstance().createXutilRequestParams();
        requestParams.addBodyParameter("image", imageFile, "image/png");
        requestParams.addBodyParameter("max_size", "500");
        requestParams.addBodyParameter("token", EgApplication.getInstance().getAccessToken());
        HTTP_UTILS.send(HttpRequest.HttpMethod.POST, ApiUrl.UPLOAD_FILE_IMAGE, requestParams, listener);
    }

    /**
     * 获取充值提现信息（客户）
     *
     * @param listener
     */
    public static void getUserAllInfo(final OnResponseListener listener) {
        // Sends token and uid to GET_USER_INFO under the tag "user_info", which getUserInfo and
        // getUserConsumeInfo also use; both callbacks are forwarded unchanged.
        VolleyManager volleyManager = ApiManager.getInstance().volleyManager();
        RequestParams params = ApiManager.getInstance().volleyRequestParams();
        params.put("token", EgApplication.getInstance().getAccessToken());
        params.put("uid", EgApplication.getInstance().getSelf().getUid());
        volleyManager.get(ApiUrl.GET_USER_INFO, "user_info", params, new OnResponseListener() {
            @Override
            public void onSuccess(String responseInfo) {
                listener.onSuccess(responseInfo);
            }

            @Override
            public void onError() {
                listener.onError();
            }
        });
    }

    /**
     * Same fields and tag as getUserAllInfo; only the GET_USER_CONSUME URL differs.
     */
    public static void getUserConsumeInfo(final OnResponseListener listener) {
        VolleyManager volleyManager = ApiManager.getInstance().volleyManager();
        RequestParams params = ApiManager.getInstance().volleyRequestParams();
        params.put("token", EgApplication.getInstance().getAccessToken());
        params.put("uid", EgApplication.getInstance().getSelf().getUid());
        volleyManager.get(ApiUrl.GET_USER_CONSUME, "user_info", params, new OnResponseListener() {
            @Override
            public void onSuccess(String responseInfo) {
                listener.onSuccess(responseInfo);
            }

            @Override
            public void onError() {
                listener.onError();
            }
        });
    }

    /**
     * 平台对各主播app内打赏按钮资源下载
     *
     * @param sid
     * @param listener
     */
    public static void getBonusResource(String sid, final OnResponseListener listener) {
        // Four bonus-resource readers share this shape and the tag "bonus_resource": token, self
        // uid and the caller's sid. They differ only in the URL: GET_BONUS_RESOURCE here, then
        // GET_BONUS_RESOURCE_BY_SID, GET_BOUNS_RESOURCE_PLATFORM and GET_BOUNS_RESOURCE_CUSTOM.
        VolleyManager volleyManager = ApiManager.getInstance().volleyManager();
        RequestParams params = ApiManager.getInstance().volleyRequestParams();
        params.put("token", EgApplication.getInstance().getAccessToken());
        params.put("uid", EgApplication.getInstance().getSelf().getUid());
        params.put("sid", sid);
        volleyManager.get(ApiUrl.GET_BONUS_RESOURCE, "bonus_resource", params, new OnResponseListener() {
            @Override
            public void onSuccess(String responseInfo) {
                listener.onSuccess(responseInfo);
            }

            @Override
            public void onError() {
                listener.onError();
            }
        });
    }

    /**
     * app内用户打赏按钮资源下载
     *
     * @param sid
     * @param listener
     */
    public static void getBonusResourceByUser(String sid, final OnResponseListener listener) {
        // Same request as getBonusResource but sent to GET_BONUS_RESOURCE_BY_SID.
        VolleyManager volleyManager = ApiManager.getInstance().volleyManager();
        RequestParams params = ApiManager.getInstance().volleyRequestParams();
        params.put("token", EgApplication.getInstance().getAccessToken());
        params.put("uid", EgApplication.getInstance().getSelf().getUid());
        params.put("sid", sid);
        volleyManager.get(ApiUrl.GET_BONUS_RESOURCE_BY_SID, "bonus_resource", params, new OnResponseListener() {
            @Override
            public void onSuccess(String responseInfo) {
                listener.onSuccess(responseInfo);
            }

            @Override
            public void onError() {
                listener.onError();
            }
        });
    }

    /**
     * 平台各接力主播打赏申请资源下载
     *
     * @param sid
     * @param listener
     */
    public static void getBonusResourceByAnchor(String sid, final OnResponseListener listener) {

        // Same request again, sent to GET_BOUNS_RESOURCE_PLATFORM; the sid passed in, not the self
        // sid, is used.
        VolleyManager volleyManager = ApiManager.getInstance().volleyManager();
        RequestParams params = ApiManager.getInstance().volleyRequestParams();
        params.put("token", EgApplication.getInstance().getAccessToken());
        params.put("uid", EgApplication.getInstance().getSelf().getUid());
        params.put("sid", sid);
        volleyManager.get(ApiUrl.GET_BOUNS_RESOURCE_PLATFORM, "bonus_resource", params, new OnResponseListener() {
            @Override
            public void onSuccess(String responseInfo) {
                listener.onSuccess(responseInfo);
            }

            @Override
            public void onError() {
                listener.onError();
            }
        });
    }

    /**
     * 平台自定义主播打赏资源下载
     *
     * @param sid
     * @param listener
     */
    public static void getCustomBonusResourceByAnchor(String sid, final OnResponseListener listener) {
        // Last of the bonus-resource readers, sent to GET_BOUNS_RESOURCE_CUSTOM with the same
        // token, uid and sid.
        VolleyManager volleyManager = ApiManager.getInstance().volleyManager();
        RequestParams params = ApiManager.getInstance().volleyRequestParams();
        params.put("token", EgApplication.getInstance().getAccessToken());
        params.put("uid", EgApplication.getInstance().getSelf().getUid());
        params.put("sid", sid);
        volleyManager.get(ApiUrl.GET_BOUNS_RESOURCE_CUSTOM, "bonus_resource", params, new OnResponseListener() {
            @Override
            public void onSuccess(String responseInfo) {
                listener.onSuccess(responseInfo);
            }

            @Override
            public void onError() {
                listener.onError();
            }
        });
    }

    /**
     * 更新与保存主播打赏列表
     * @param list
     * @param live 0个人，1直播
     * @param callBack
     */
    public static void updateCustomBonus(String list, int live,AbStringHttpResponseListener callBack){
        // sid comes from the self profile rather than from a parameter. live is converted with
        // String.valueOf, so 1 becomes "1", and list is a prebuilt string posted under button_list
        // with no encoding done here.
        AbHttpUtil http = ApiManager.getInstance().createHttpUtils();
        AbRequestParams params = ApiManager.getInstance().createRequestParams();
        params.put("uid",EgApplication.getInstance().getSelf().getUid());
        params.put("token",EgApplication.getInstance().getAccessToken());
        params.put("sid",EgApplication.getInstance().getSelf().getSid());
        params.put("live",String.valueOf(live));
        params.put("button_list",list);
        http.post(ApiUrl.SET_CUSTOM_BONUS,params,callBack);
    }

    /**
     * 获取主播自定义商品
     *
     * @param sid
     * @param listener
     */
    public static void getGoodsListSaleman(String sid, final OnResponseListener listener) {
        // GET with token, self uid and the caller's sid under the tag "goods_list"; the wrapper
        // forwards both callbacks.
        VolleyManager volleyManager = ApiManager.getInstance().volleyManager();
        RequestParams params = ApiManager.getInstance().volleyRequestParams();
        params.put("token", EgApplication.getInstance().getAccessToken());
        params.put("uid", EgApplication.getInstance().getSelf().getUid());
        params.put("sid", sid);
        volleyManager.get(ApiUrl.GET_GOODS_LIST_SALEMAN, "goods_list", params, new OnResponseListener() {
            @Override
            public void onSuccess(String responseInfo) {
                listener.onSuccess(responseInfo);
            }

            @Override
            public void onError() {
                listener.onError();
            }
        });
    }

    /**
     * 更新与保存主播自定义商品内容
     *
     * @param sid
     * @param list
     * @param listener
     */
    public static void saveGoodsListSaleman(String sid, String list, final OnResponseListener listener) {
        // Posts the list under the key button_list, the same key updateCustomBonus uses. Here the
        // sid is the caller's, not the self sid, and the tag "goods_list" matches
        // getGoodsListSaleman.
        VolleyManager volleyManager = ApiManager.getInstance().volleyManager();
        RequestParams params = ApiManager.getInstance().volleyRequestParams();
        params.put("token", EgApplication.getInstance().getAccessToken());
        params.put("uid", EgApplication.getInstance().getSelf().getUid());
        params.put("sid", sid);
        params.put("button_list", list);
        volleyManager.post(ApiUrl.SAVE_GOODS_LIST_SALEMAN, "goods_list", params, new OnResponseListener() {
            @Override
            public void onSuccess(String responseInfo) {
                listener.onSuccess(responseInfo);
            }

            @Override
            public void onError() {
                listener.onError();
            }
        });
    }

    /**
     * 商品资源下载
     *
     * @param sid
     * @param listener
     */
    public static void getGoodsList(String sid, OnResponseListener listener) {
        // Reader for ordinary users. listener is passed to VolleyManager directly, while
        // getGoodsListSaleman wraps its listener in a forwarding one.
        String token = EgApplication.getInstance().getAccessToken();
        VolleyManager volleyManager = ApiManager.getInstance().volleyManager();
        RequestParams requestParams = ApiManager.getInstance().volleyRequestParams();
        requestParams.put("token", token);
        requestParams.put("sid", sid);
        requestParams.put("uid", EgApplication.getInstance().getSelf().getUid());
        volleyManager.get(ApiUrl.GET_GOODS_LIST_USER, "get_goods_list", requestParams, listener);
    }

    /**
     * 查询频道列表
     *
     * @param depth    0：一级分类；1：二级分类（包含参数:pid 才生效）；2：三级分类（包含参数:pid 才生效）
     * @param listener
     */
    public static void getChannelList(String depth, OnResponseListener listener) {
        // depth is passed as the caller's string together with token and uid, with no check of its
        // value here.
        String token = EgApplication.getInstance().getAccessToken();
        VolleyManager volleyManager = ApiManager.getInstance().volleyManager();
        RequestParams requestParams = ApiManager.getInstance().volleyRequestParams();
        requestParams.put("token", token);
        requestParams.put("depth", depth);
        requestParams.put("uid", EgApplication.getInstance().getSelf().getUid());
        volleyManager.get(ApiUrl.CHANNEL_LIST, "get_channel_list", requestParams, listener);
    }

    /**
     * 直播页面，接力和主播可以查看当前选中频道，或选中新频道
     *
     * @param appcode
     * @param listener
     */
    public static void anchorChooseChannel(String appcode, OnResponseListener listener) {
        // Posts appcode with uid and sid from the self profile; familyChooseChannel is the
        // family-side twin and sends channel and fid instead.
        String token = EgApplication.getInstance().getAccessToken();
        VolleyManager volleyManager = ApiManager.getInstance().volleyManager();
        RequestParams requestParams = ApiManager.getInstance().volleyRequestParams();
        requestParams.put("token", token);
        requestParams.put("appcode", appcode);
        requestParams.put("uid", EgApplication.getInstance().getSelf().getUid());
        requestParams.put("sid", EgApplication.getInstance().getSelf().getSid());
        volleyManager.post(ApiUrl.ANCHOR_CHOOSE_CHANNEL, "anchor_choose_channel", requestParams, listener);
    }

    /**
     * 直播页面，接力和主播可以查看当前选中频道，或选中新频道
     *
     * @param channel
     * @param listener
     */
    public static void familyChooseChannel(String channel, OnResponseListener listener) {
        // Posts channel with uid and the self fid under the tag "family_choose_channel".
        String token = EgApplication.getInstance().getAccessToken();
        VolleyManager volleyManager = ApiManager.getInstance().volleyManager();
        RequestParams requestParams = ApiManager.getInstance().volleyRequestParams();
        requestParams.put("token", token);
        requestParams.put("channel", channel);
        requestParams.put("uid", EgApplication.getInstance().getSelf().getUid());
        requestParams.put("fid", EgApplication.getInstance().getSelf().getFid());
        volleyManager.post(ApiUrl.FAMILY_CHOOSE_CHANNEL, "family_choose_channel", requestParams, listener);
    }

    /**
     * isSaleman is a string sent under issaleman, as given; sid is the caller's, not the self sid.
     */
    public static void getGreenBoard(String sid, String isSaleman, OnResponseListener listener) {
        String token = EgApplication.getInstance().getAccessToken();
        VolleyManager volleyManager = ApiManager.getInstance().volleyManager();
        RequestParams requestParams = ApiManager.getInstance().volleyRequestParams();
        requestParams.put("token", token);
        requestParams.put("issaleman", isSaleman);
        requestParams.put("sid",sid);
        requestParams.put("uid", EgApplication.getInstance().getSelf().getUid());
        volleyManager.get(ApiUrl.LIVE_GREEN_BOARD, "get_green_board", requestParams, listener);
    }

    /**
     * 直播观高排行榜
     * @param fattention
     * @param battention
     * @param sattention
     * @param listener
     */
    public static void setCommon(String fattention, String battention, String sattention, OnResponseListener listener) {
        // Each of the three values is added only when non-empty, so only those the caller fills
        // are posted. For example, ("1", null, "") posts fattention with token and uid and nothing
        // for the other two.
        String token = EgApplication.getInstance().getAccessToken();
        VolleyManager volleyManager = ApiManager.getInstance().volleyManager();
        RequestParams requestParams = ApiManager.getInstance().volleyRequestParams();
        requestParams.put("token", token);
        requestParams.put("uid", EgApplication.getInstance().getSelf().getUid());
        if(!TextUtils.isEmpty(fattention)){
            requestParams.put("fattention",fattention);
        }
        if(!TextUtils.isEmpty(battention)){
            requestParams.put("battention",battention);
        }
        if(!TextUtils.isEmpty(sattention)){
            requestParams.put("sattention",sattention);
        }
        volleyManager.post(ApiUrl.SET_COMMON,"set_common",requestParams,listener);
    }

    /**
     * 新手指导
     */
    public static void getGuidance(OnResponseListener listener){
        // GET with only token and uid to GUIDANCE.
        String token = EgApplication.getInstance().getAccessToken();
        VolleyManager volleyManager = ApiManager.getInstance().volleyManager();
        RequestParams requestParams = ApiManager.getInstance().volleyRequestParams();
        requestParams.put("token", token);
        requestParams.put("uid", EgApplication.getInstance().getSelf().getUid());
        volleyManager.get(ApiUrl.GUIDANCE,"get_guidance",requestParams,listener);
    }

    /**
     * 获取vip列表
     */
    public static void getVipList(OnResponseListener listener){
        // GET with token and the self uid and sid; setVip posts changes using the same identity
        // fields.
        String token = EgApplication.getInstance().getAccessToken();
        VolleyManager volleyManager = ApiManager.getInstance().volleyManager();
        RequestParams requestParams = ApiManager.getInstance().volleyRequestParams();
        requestParams.put("token", token);
        requestParams.put("uid", EgApplication.getInstance().getSelf().getUid());
        requestParams.put("sid", EgApplication.getInstance().getSelf().getSid());
        volleyManager.get(ApiUrl.GET_VIP_LIST,"get_vip_list",requestParams,listener);
    }

    /**
     * 修改vip列表
     * vip info
     * @param info
     * @param listener
     */
    public static void setVip(VipInfo info,OnResponseListener listener){
        // id and sort come from info, which must not be null; sort is converted with
        // String.valueOf, so a sort of 3 goes out as "3".
        String token = EgApplication.getInstance().getAccessToken();
        VolleyManager volleyManager = ApiManager.getInstance().volleyManager();
        RequestParams requestParams = ApiManager.getInstance().volleyRequestParams();
        requestParams.put("id",info.getId());
        requestParams.put("sort",String.valueOf( info.getSort() ) );
        requestParams.put("token", token);
        requestParams.put("uid", EgApplication.getInstance().getSelf().getUid());
        requestParams.put("sid", EgApplication.getInstance().getSelf().getSid());
        volleyManager.post(ApiUrl.SET_VIP,"set_vip",requestParams,listener);
    }
    /*
    * 主界面获取翻牌图
     */
    public static void getLantern(OnResponseListener listener) {
        // Uses POST even though it sends only token and uid.
        String token = EgApplication.getInstance().getAccessToken();
        VolleyManager volleyManager = ApiManager.getInstance().volleyManager();
        RequestParams requestParams = ApiManager.getInstance().volleyRequestParams();
        requestParams.put("token", token);
        requestParams.put("uid", EgApplication.getInstance().getSelf().getUid());
        volleyManager.post(ApiUrl.LANTERN, "get_lantern", requestParams, listener);
    }

    /**
     * 获取新应用版本
     */
    public static void getAppVersion(OnResponseListener listener){
        // Sends token and uid but no version; getUpdate, at the end of this class, sends the app's
        // version name instead of uid.
        String token = EgApplication.getInstance().getAccessToken();
        VolleyManager volleyManager = ApiManager.getInstance().volleyManager();
        RequestParams requestParams = ApiManager.getInstance().volleyRequestParams();
        requestParams.put("token", token);
        requestParams.put("uid", EgApplication.getInstance().getSelf().getUid());
        volleyManager.get(ApiUrl.APP_VERSION,"get_app_version",requestParams,listener);
    }

    /**
     * 获取首页要显示的资源
     * @param listener
     */
    public static void getHomeChannel(OnResponseListener listener){
        // GET with token and uid to FREE_CHANNEL under the tag "get_free_channel".
        String token = EgApplication.getInstance().getAccessToken();
        VolleyManager volleyManager = ApiManager.getInstance().volleyManager();
        RequestParams requestParams = ApiManager.getInstance().volleyRequestParams();
        requestParams.put("token", token);
        requestParams.put("uid", EgApplication.getInstance().getSelf().getUid());
        volleyManager.get(ApiUrl.FREE_CHANNEL, "get_free_channel", requestParams, listener);
    }

    /**
     * 通过uids查询用户黑名单状态
     * @param listener
     */
    public static void getUserBlackList(String uids,OnResponseListener listener){
        // uids is a single string passed as given; joining several ids into it is up to the
        // caller.
        String token = EgApplication.getInstance().getAccessToken();
        VolleyManager volleyManager = ApiManager.getInstance().volleyManager();
        RequestParams requestParams = ApiManager.getInstance().volleyRequestParams();
        requestParams.put("token", token);
        requestParams.put("uid", EgApplication.getInstance().getSelf().getUid());
        requestParams.put("uids",uids);
        volleyManager.get(ApiUrl.GET_BLACK_LIST, "get_black_list", requestParams, listener);
    }


    /**
     * tag is always sent, while page and pagesize are added only when non-empty. Passing null or
     * "" for both sends the tag with no paging fields at all.
     */
    public static void getHomeBodyByTag(String tag,String page,String pagesize,OnResponseListener listener){
        String token = EgApplication.getInstance().getAccessToken();
        VolleyManager volleyManager = ApiManager.getInstance().volleyManager();
        RequestParams requestParams = ApiManager.getInstance().volleyRequestParams();
        requestParams.put("token", token);
        requestParams.put("uid", EgApplication.getInstance().getSelf().getUid());
        requestParams.put("tag",tag);
        if(!TextUtils.isEmpty(page)){
            requestParams.put("page",page);
        }
        if(!TextUtils.isEmpty(pagesize)){
            requestParams.put("pagesize",pagesize);
        }
        volleyManager.get(ApiUrl.GET_HOME_TAG_BODY, "get_home_body", requestParams, listener);
    }

    /**
     * 修改用户地区信息
     * @param code
     */
    public static void modifyUserCity(String code,OnResponseListener listener){
        // Posts code with token and uid to MODIFY_USER_CITY; the value is not checked here.
        String token = EgApplication.getInstance().getAccessToken();
        VolleyManager volleyManager = ApiManager.getInstance().volleyManager();
        RequestParams requestParams = ApiManager.getInstance().volleyRequestParams();
        requestParams.put("token", token);
        requestParams.put("code",code);
        requestParams.put("uid", EgApplication.getInstance().getSelf().getUid());
        volleyManager.post(ApiUrl.MODIFY_USER_CITY,"modify_user_city", requestParams,listener);
    }

    /**
     * 获取主界面的热门直播资源地址
     */
    public static void getHomeHotStruct(OnResponseListener listener){
        // GET with only token and uid; getFamilyStruct and getHomeZoneStruct send the same fields
        // to their own URLs.
        String token = EgApplication.getInstance().getAccessToken();
        VolleyManager volleyManager = ApiManager.getInstance().volleyManager();
        RequestParams requestParams = ApiManager.getInstance().volleyRequestParams();
        requestParams.put("token", token);
        requestParams.put("uid", EgApplication.getInstance().getSelf().getUid());
        volleyManager.get(ApiUrl.GET_HOME_HOT_STRUCT, "get_home_hot_struct", requestParams, listener);
    }
    /**
     * 获取主界面的接力直播资源地址
     */
    public static void getFamilyStruct(OnResponseListener listener){
        // Same fields as getHomeHotStruct, sent to GET_HOME_FAMILY_STRUCT under its own tag.
        String token = EgApplication.getInstance().getAccessToken();
        VolleyManager volleyManager = ApiManager.getInstance().volleyManager();
        RequestParams requestParams = ApiManager.getInstance().volleyRequestParams();
        requestParams.put("token", token);
        requestParams.put("uid", EgApplication.getInstance().getSelf().getUid());
        volleyManager.get(ApiUrl.GET_HOME_FAMILY_STRUCT, "get_home_family_struct", requestParams, listener);
    }

    /**
     * 获取主界面的附近直播资源地址
     */
    public static void getHomeZoneStruct(OnResponseListener listener){
        // Same fields as getHomeHotStruct, sent to GET_HOME_ZONE_STRUCT.
        String token = EgApplication.getInstance().getAccessToken();
        VolleyManager volleyManager = ApiManager.getInstance().volleyManager();
        RequestParams requestParams = ApiManager.getInstance().volleyRequestParams();
        requestParams.put("token", token);
        requestParams.put("uid", EgApplication.getInstance().getSelf().getUid());
        volleyManager.get(ApiUrl.GET_HOME_ZONE_STRUCT, "get_home_hot_struct", requestParams, listener);
    }

    /**
     * 获取芝麻征信地址
     * @param name 名字
     * @param id   身份证号
     */
    public static void getZMBizNo(String name,String id,OnResponseListener listener){
        // name and id go out as GET fields, with token and uid; id here is the caller's
        // identity-number argument, sent under the key id.
        String token = EgApplication.getInstance().getAccessToken();
        VolleyManager volleyManager = ApiManager.getInstance().volleyManager();
        RequestParams requestParams = ApiManager.getInstance().volleyRequestParams();
        requestParams.put("name",name);
        requestParams.put("id",id);
        requestParams.put("token", token);
        requestParams.put("uid", EgApplication.getInstance().getSelf().getUid());
        volleyManager.get(ApiUrl.GET_ZM_BIZ_NO,"get_zm_biz_no", requestParams,listener);
    }

    /**
     * 芝麻主播认证/非工会普通主播注册
     * @param type 0;1为普通主播；2为游戏主播
     * @param gender 0:女;1:男;2:未知
     * @param realName
     * @param idCard
     * @param listener
     */
    public static void registerSaleMan(String type,String gender,String realName,String idCard,OnResponseListener listener){
        // Volley registration to the same ZM_REGISTER_SALESMAN URL as registerSaleman, but with no
        // images and no family field, and with the self uid added. gender is always put, even when
        // empty.
        String token = EgApplication.getInstance().getAccessToken();
        VolleyManager volleyManager = ApiManager.getInstance().volleyManager();
        RequestParams requestParams = ApiManager.getInstance().volleyRequestParams();
        requestParams.put("token", token);
        requestParams.put("uid", EgApplication.getInstance().getSelf().getUid());
        requestParams.put("type",type);
        requestParams.put("gender",gender);
        requestParams.put("realname",realName);
        requestParams.put("id_card_no",idCard);
        volleyManager.post(ApiUrl.ZM_REGISTER_SALESMAN,"register_saleman", requestParams,listener);
    }

    /**
     * 支付宝支付接口
     * @param money
     */
    public static void chargeByAliPay(String money ,OnResponseListener callBack){
        // money is a String passed unchanged with token and uid, and the reply goes to callBack as
        // it is under the tag "charge_alipay".
        String token = EgApplication.getInstance().getAccessToken();
        VolleyManager volleyManager = ApiManager.getInstance().volleyManager();
        RequestParams requestParams = ApiManager.getInstance().volleyRequestParams();
        requestParams.put("token", token);
        requestParams.put("uid", EgApplication.getInstance().getSelf().getUid());
        requestParams.put("money",money);
        volleyManager.post(ApiUrl.CHARGE_BY_ALIPEY,"charge_alipay", requestParams,callBack);
    }

    /**
     * Same fields as chargeByAliPay, posted to CHARGE_BY_WEICHAT under the tag "charge_wechat".
     */
    public static void chargeByWeChat(String money ,OnResponseListener callBack){
        String token = EgApplication.getInstance().getAccessToken();
        VolleyManager volleyManager = ApiManager.getInstance().volleyManager();
        RequestParams requestParams = ApiManager.getInstance().volleyRequestParams();
        requestParams.put("token", token);
        requestParams.put("uid", EgApplication.getInstance().getSelf().getUid());
        requestParams.put("money",money);
        volleyManager.post(ApiUrl.CHARGE_BY_WEICHAT,"charge_wechat", requestParams,callBack);
    }

    /**
     * 芝麻征信启动静默授权链接
     * @param callBack
     */
    public static void getAliPayAuth(OnResponseListener callBack){
        // GET with only token and uid to GET_ALIPAY_OAUTH; postAliPayAuth posts a code to a
        // separate URL.
        String token = EgApplication.getInstance().getAccessToken();
        VolleyManager volleyManager = ApiManager.getInstance().volleyManager();
        RequestParams requestParams = ApiManager.getInstance().volleyRequestParams();
        requestParams.put("token", token);
        requestParams.put("uid", EgApplication.getInstance().getSelf().getUid());
        volleyManager.get(ApiUrl.GET_ALIPAY_OAUTH,"alipay_oauth", requestParams,callBack);
    }

    /**
     * Posts code with token and uid to POST_ALIPAY_OAUTH; it does not depend on any state left by
     * getAliPayAuth.
     */
    public static void postAliPayAuth(String code,OnResponseListener callBack){
        String token = EgApplication.getInstance().getAccessToken();
        VolleyManager volleyManager = ApiManager.getInstance().volleyManager();
        RequestParams requestParams = ApiManager.getInstance().volleyRequestParams();
        requestParams.put("token", token);
        requestParams.put("uid", EgApplication.getInstance().getSelf().getUid());
        requestParams.put("code",code);
        volleyManager.post(ApiUrl.POST_ALIPAY_OAUTH,"alipay_post_oauth", requestParams,callBack);
    }

    /**
     * Uses POST with only token and uid, under the tag "get_country_code".
     */
    public static void getCountryList(OnResponseListener callBack){
        String token = EgApplication.getInstance().getAccessToken();
        VolleyManager volleyManager = ApiManager.getInstance().volleyManager();
        RequestParams requestParams = ApiManager.getInstance().volleyRequestParams();
        requestParams.put("token", token);
        requestParams.put("uid", EgApplication.getInstance().getSelf().getUid());
        volleyManager.post(ApiUrl.GET_COUNTRY_LIST,"get_country_code", requestParams,callBack);
    }

    /**
     * GET with token and uid to LEVEL_SHOW under the tag "get_new_user_level".
     */
    public static void getNewUserLevel(OnResponseListener callBack){
        String token = EgApplication.getInstance().getAccessToken();
        VolleyManager volleyManager = ApiManager.getInstance().volleyManager();
        RequestParams requestParams = ApiManager.getInstance().volleyRequestParams();
        requestParams.put("token", token);
        requestParams.put("uid", EgApplication.getInstance().getSelf().getUid());
        volleyManager.get(ApiUrl.LEVEL_SHOW, "get_new_user_level", requestParams, callBack);
    }

    /**
     * Sends no uid, only the token and the app's version name, which Tools.getAppVersionName()
     * returns at call time.
     */
    public static void getUpdate(OnResponseListener callBack){
        String token = EgApplication.getInstance().getAccessToken();
        VolleyManager volleyManager = ApiManager.getInstance().volleyManager();
        RequestParams requestParams = ApiManager.getInstance().volleyRequestParams();
        requestParams.put("token", token);
        requestParams.put("version", Tools.getAppVersionName());
        volleyManager.get(ApiUrl.UPDATE, "update", requestParams, callBack);
    }
}
