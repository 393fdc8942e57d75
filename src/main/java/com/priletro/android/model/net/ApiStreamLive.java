/*
 * Static wrappers for the live-stream HTTP calls. Each one builds a parameter set, adds the access
 * token that EgApplication holds at the moment of the call, sends the request to a fixed ApiUrl
 * endpoint and reports back through the caller's OnResponseListener. startLive (GET) and
 * publishComment (POST) go through an AbHttpUtil client: onSuccess passes on the raw response
 * body, and onFailure becomes a bare onError, with the status and error dropped.
 * streamerLiveFinish and streamerLiveHeart send GETs through ApiManager's VolleyManager instead,
 * each with a fixed string tag. The class holds no state and takes its client and parameter
 * objects from ApiManager on every call.
 */
package com.priletro.android.model.net;

import android.text.TextUtils;

import com.ab.http.AbHttpUtil;
import com.ab.http.AbRequestParams;
import com.ab.http.AbStringHttpResponseListener;
import com.priletro.android.external.volley.RequestParams;
import com.priletro.android.external.volley.VolleyManager;
import com.priletro.android.global.EgApplication;
import com.priletro.android.listener.OnResponseListener;

public class ApiStreamLive {
	
	/**
	 * cid is optional and is sent only when non-empty, since TextUtils.isEmpty treats null and ""
	 * alike. Every other argument is put as given. The body string reaches listener.onSuccess
	 * unparsed, and statusCode is not looked at on success.
	 */
	public static void startLive(String requestTag, String title, String uid, String sid, String cid, String lng, String lat, String province, String city, String district, final OnResponseListener listener) {
		final AbHttpUtil httpUtils = ApiManager.getInstance().createHttpUtils();
		AbRequestParams params = ApiManager.getInstance().createRequestParams();
		params.put("title", title);
		params.put("uid", uid);
		params.put("sid", sid);
		params.put("lng", lng);
		params.put("lat", lat);
		params.put("province", province);
		params.put("city", city);
		params.put("district", district);
		if (!TextUtils.isEmpty(cid)) {
			params.put("cid", cid);
		}
		params.put("token", EgApplication.getInstance().getAccessToken());	
		httpUtils.get(ApiUrl.START_LIVE + "?", params, new AbStringHttpResponseListener() {
			@Override
			public void onStart() {}
			
			@Override
			public void onSuccess(int statusCode, String content) {
				listener.onSuccess(content);
			}
			
			@Override
			public void onFinish() {}
			
			@Override
			public void onFailure(int statusCode, String content, Throwable error) {
				listener.onError();
			}
		});
	}
	
	/**
	 * The salemanid argument goes out under the key salesmanId. Success and failure are forwarded
	 * the same way as in startLive, but the request is a POST.
	 */
	public static void publishComment(String salemanid,String content,final OnResponseListener listener) {
		final AbHttpUtil httpUtils = ApiManager.getInstance().createHttpUtils();
		AbRequestParams params = ApiManager.getInstance().createRequestParams();
		params.put("salesmanId", salemanid);
		params.put("content", content);
		params.put("token", EgApplication.getInstance().getAccessToken());	
		httpUtils.post(ApiUrl.PUBLISH_COMMENT, params, new AbStringHttpResponseListener() {
			@Override
			public void onStart() {}
			
			@Override
			public void onSuccess(int statusCode, String content) {
				listener.onSuccess(content);
			}
			
			@Override
			public void onFinish() {}
			
			@Override
			public void onFailure(int statusCode, String content, Throwable error) {
				listener.onError();
			}	
		});
	}
	
	public static void streamerLiveFinish(String uid, String sid, final OnResponseListener listener) {
		VolleyManager volleyManager = ApiManager.getInstance().volleyManager();
		RequestParams params = ApiManager.getInstance().volleyRequestParams();
		params.put("uid", uid);
		params.put("sid", sid);
		params.put("token", EgApplication.getInstance().getAccessToken());
		// The anonymous listener only forwards both callbacks to the caller's listener, so the
		// result matches passing listener straight through, as streamerLiveHeart does.
		volleyManager.get(ApiUrl.STREAMER_LIVE_FINISH, "streamerLiveFinish", params, new OnResponseListener() {					
			@Override
			public void onSuccess(String jString) {
				listener.onSuccess(jString);
			}
			
			@Override
			public void onError() {
				listener.onError();
			}
		});
	}
	
	public static void streamerLiveHeart(String uid, String sid, final OnResponseListener listener) {
		VolleyManager volleyManager = ApiManager.getInstance().volleyManager();
		RequestParams params = ApiManager.getInstance().volleyRequestParams();
		params.put("uid", uid);
		params.put("sid", sid);
		params.put("token", EgApplication.getInstance().getAccessToken());
		volleyManager.get(ApiUrl.STREAMER_LIVE_HEART, "streamerLiveheart", params, listener);
	}
}
