/*
 * Static request builders for the live-streaming server: most methods take fresh request tools
 * from the ApiManager singleton, fill in query or form fields, send one request to an ApiUrl
 * constant and relay the outcome to the caller's OnResponseListener. There are two transport
 * paths: VolleyManager, which takes a request tag and an OnResponseListener, and AbHttpUtil, whose
 * AbStringHttpResponseListener callbacks are narrowed to onSuccess(response) or onError(). The
 * class keeps no state of its own; it reads the current user, login flag and access token from
 * EgApplication at the moment each call is made. The stream log methods are the exception to the
 * relay pattern: they flatten JSON header and event strings into parameters, send them to
 * LOG_HOST, ignore the reply and swallow exceptions.
 */
package com.priletro.android.model.net;

import com.ab.http.AbHttpUtil;
import com.ab.http.AbRequestParams;
import com.ab.http.AbStringHttpResponseListener;
import com.alibaba.fastjson.JSONObject;
import com.priletro.android.external.volley.RequestParams;
import com.priletro.android.external.volley.VolleyManager;
import com.priletro.android.global.EgApplication;
import com.priletro.android.listener.OnResponseListener;
import com.priletro.android.model.bean.RedPacketItem;
import com.priletro.android.utils.Arith;
import com.priletro.android.utils.ConvertUtil;

import java.util.Iterator;

/**
 * 直播间相关接口
 */
public class ApiLive {
	/**
	 * 男主播列表
	 * 
	 * @param requestTag
	 * @param type
	 * @param page
	 * @param pagesize
	 * @param listener
	 */
	public static void liveBoyList(String requestTag, int type, int page, int pagesize, final OnResponseListener listener) {
		// The manager and parameter map come from the ApiManager singleton on every call; all
		// fields are sent as strings, so the int arguments go through String.valueOf.
		VolleyManager volleyManager = ApiManager.getInstance().volleyManager();
		RequestParams params = ApiManager.getInstance().volleyRequestParams();
		params.put("type", String.valueOf(type));
		params.put("page", String.valueOf(page));
		params.put("pagesize", String.valueOf(pagesize));
		// The token is read from EgApplication when the request is built, not cached here, so a
		// token refreshed between calls is picked up by the next one. The Volley methods add it
		// whether or not the user is logged in.
		params.put("token", EgApplication.getInstance().getAccessToken());

		// requestTag is handed to VolleyManager along with the URL and parameters. The anonymous
		// listener passes the response string through unchanged and reports failures as onError()
		// with no detail.
		volleyManager.get(ApiUrl.LIVE_BOY_LIST, requestTag, params, new OnResponseListener() {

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
	 * 女主播列表
	 * 
	 * @param requestTag
	 * @param type
	 * @param page
	 * @param pagesize
	 * @param listener
	 */
	public static void liveGirlList(String requestTag, int type, int page, int pagesize, final OnResponseListener listener) {
		// Builds the same four fields as liveBoyList; the only difference is the target URL,
		// LIVE_GIRL_LIST.
		VolleyManager volleyManager = ApiManager.getInstance().volleyManager();
		RequestParams params = ApiManager.getInstance().volleyRequestParams();
		params.put("type", String.valueOf(type));
		params.put("page", String.valueOf(page));
		params.put("pagesize", String.valueOf(pagesize));
		params.put("token", EgApplication.getInstance().getAccessToken());

		// Like the other Volley calls, it forwards onSuccess and onError one-to-one to the
		// caller's listener.
		volleyManager.get(ApiUrl.LIVE_GIRL_LIST, requestTag, params, new OnResponseListener() {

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
	 * 直播间广告
	 * 
	 * @param listener
	 */
	public static void liveBanner(final OnResponseListener listener) {
		// Takes no tag argument, so the request is always tagged with the fixed string
		// "live_banner" below.
		VolleyManager volleyManager = ApiManager.getInstance().volleyManager();
		RequestParams params = ApiManager.getInstance().volleyRequestParams();
		params.put("token", EgApplication.getInstance().getAccessToken());

		// Token is the only field sent. Two overlapping banner requests carry the same tag.
		volleyManager.get(ApiUrl.LIVE_BANNER, "live_banner", params, new OnResponseListener() {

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
	 * 活动列表
	 * 
	 * @param requestTag
	 * @param type
	 * @param page
	 * @param pagesize
	 * @param listener
	 */
	public static void liveActivityList(String requestTag, int type, int page, int pagesize, final OnResponseListener listener) {
		// This is the int-typed overload. The overload further down takes a String page and a sid,
		// and targets GET_LIVE_ACTIVITY_LIST instead of LIVE_ACTIVITY_LIST.
		VolleyManager volleyManager = ApiManager.getInstance().volleyManager();
		RequestParams params = ApiManager.getInstance().volleyRequestParams();
		params.put("type", String.valueOf(type));
		params.put("page", String.valueOf(page));
		params.put("pagesize", String.valueOf(pagesize));
		params.put("token", EgApplication.getInstance().getAccessToken());

		// Same forwarding wrapper as the other list requests; the page and pagesize values are not
		// checked here.
		volleyManager.get(ApiUrl.LIVE_ACTIVITY_LIST, requestTag, params, new OnResponseListener() {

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
	 * 附近列表
	 * 
	 * @param requestTag
	 * @param page
	 * @param pagesize
	 * @param listener
	 */
	public static void liveNearByList(String requestTag, int page, int pagesize, final OnResponseListener listener) {
		// There is no type field here; the request is keyed by the current user's coordinates,
		// added below.
		VolleyManager volleyManager = ApiManager.getInstance().volleyManager();
		RequestParams params = ApiManager.getInstance().volleyRequestParams();
		params.put("page", String.valueOf(page));
		params.put("pagesize", String.valueOf(pagesize));
		params.put("token", EgApplication.getInstance().getAccessToken());
		// Element 0 of the user's location list is sent as lng and element 1 as lat. The list must
		// hold at least two entries; unlike the log methods, there is no size check before get(0)
		// and get(1).
		params.put("lng", String.valueOf(EgApplication.getInstance().getSelf().getLocation().get(0)));
		params.put("lat", String.valueOf(EgApplication.getInstance().getSelf().getLocation().get(1)));

		// String.valueOf is applied to the list elements, so the server receives each element's
		// string form.
		volleyManager.get(ApiUrl.LIVE_NEARBY_LIST, requestTag, params, new OnResponseListener() {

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
	 * 进入直播间
	 * 
	 * @param requestTag
	 * @param salemanid
	 * @param listener
	 */
	public static void liveEnter(String requestTag, String salemanid, final OnResponseListener listener) {
		// The live room is identified by the salemanid argument under the key live_id. The
		// log-reporting methods use the key live_show_id instead.
		VolleyManager volleyManager = ApiManager.getInstance().volleyManager();
		RequestParams params = ApiManager.getInstance().volleyRequestParams();
		params.put("live_id", salemanid);
		// uid and sid are added only for a logged-in user, so an anonymous entry request carries
		// just live_id and token.
		if (EgApplication.getInstance().isLogin()) {
			params.put("uid", EgApplication.getInstance().getSelf().getUid());
			params.put("sid", EgApplication.getInstance().getSelf().getSid());
		}
		// The token is added after the login check, so it is present in both the logged-in and
		// anonymous cases.
		params.put("token", EgApplication.getInstance().getAccessToken());

		volleyManager.get(ApiUrl.LIVE_ENTER, requestTag, params, new OnResponseListener() {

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
	 * 进入直播间
	 * 
	 * @param salemanid
	 * @param listener
	 */
	public static void liveEnter(String salemanid, final OnResponseListener listener) {
		// An overload that reaches the same LIVE_ENTER URL through AbHttpUtil, sending salesmanId
		// instead of live_id and never sending uid or sid.
		AbHttpUtil http = ApiManager.getInstance().createHttpUtils();
		AbRequestParams params = ApiManager.getInstance().createRequestParams();
		// The server sees a different parameter name here than in the Volley overload above,
		// although both take the same salemanid argument.
		params.put("salesmanId", salemanid);
		params.put("token", EgApplication.getInstance().getAccessToken());
		// A literal "?" is appended to the URL before the parameters are passed. Every AbHttpUtil
		// GET here does this, except the log uploads to LOG_HOST.
		http.get(ApiUrl.LIVE_ENTER + "?", params, new AbStringHttpResponseListener() {

			@Override
			public void onSuccess(int statusCode, String response) {
				// statusCode is dropped, so the caller only receives the body text.
				listener.onSuccess(response);
			}

			// onStart and onFinish are left empty, so no progress or completion hook reaches the
			// caller.
			@Override
			public void onStart() {
			}

			@Override
			public void onFinish() {
			}

			@Override
			public void onFailure(int statusCode, String content, Throwable error) {
				// statusCode, content and error are all discarded. The caller cannot tell an HTTP
				// error status from a network failure.
				listener.onError();
			}
		});
	}
	
	/**
	 * 进入直播间（购物车）
	 * 
	 * @param requestTag
	 * @param salemanid
	 * @param last_id
	 * @param listener
	 */
	public static void liveShopping(String requestTag, String salemanid, String last_id, final OnResponseListener listener) {
		// Same fields as the Volley liveEnter plus last_id, which is passed through exactly as the
		// caller supplies it.
		VolleyManager volleyManager = ApiManager.getInstance().volleyManager();
		RequestParams params = ApiManager.getInstance().volleyRequestParams();
		params.put("live_id", salemanid);
		// As in liveEnter, the user identity fields are present only when logged in.
		if (EgApplication.getInstance().isLogin()) {
			params.put("uid", EgApplication.getInstance().getSelf().getUid());
			params.put("sid", EgApplication.getInstance().getSelf().getSid());
		}
		// last_id is added even when it is null or empty; no check is made here.
		params.put("last_id", last_id);
		params.put("token", EgApplication.getInstance().getAccessToken());

		// The response is relayed unchanged to the caller's listener.
		volleyManager.get(ApiUrl.LIVE_SHOPPING, requestTag, params, new OnResponseListener() {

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
	 * 获取观众列表
	 * 
	 * @param requestTag
	 * @param salemanid
	 * @param page
	 * @param pagesize
	 * @param listener
	 */
	public static void getAudience(String requestTag, String salemanid, int page, int pagesize, final OnResponseListener listener) {
		// Unlike liveEnter, the room key here is salesmanId, and page and pagesize are converted
		// from ints.
		VolleyManager volleyManager = ApiManager.getInstance().volleyManager();
		RequestParams params = ApiManager.getInstance().volleyRequestParams();
		params.put("salesmanId", salemanid);
		params.put("page", String.valueOf(page));
		params.put("pagesize", String.valueOf(pagesize));
		params.put("token", EgApplication.getInstance().getAccessToken());

		// Response and error are forwarded one-to-one.
		volleyManager.get(ApiUrl.GET_AUDIENCE, requestTag, params, new OnResponseListener() {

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
	 * 获取消费情况
	 * 
	 * @param requestTag
	 * @param salemanid
	 * @param listener
	 */
	public static void getLiveConsumeCount(String requestTag, String salemanid, final OnResponseListener listener) {
		// Sends only salesmanId and token.
		VolleyManager volleyManager = ApiManager.getInstance().volleyManager();
		RequestParams params = ApiManager.getInstance().volleyRequestParams();
		params.put("salesmanId", salemanid);
		params.put("token", EgApplication.getInstance().getAccessToken());

		// The URL is LIVE_CONSUME_COUNT; getLiveStreamerConsumeCount below sends identical fields
		// to LIVE_STREAMER_CONSUME_COUNT.
		volleyManager.get(ApiUrl.LIVE_CONSUME_COUNT, requestTag, params, new OnResponseListener() {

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
	 * 明星消费记录
	 * 
	 * @param salemanid
	 * @param listener
	 */
	public static void getStarConsume(String salemanid, final OnResponseListener listener) {
		// The only Volley call here that passes the caller's listener straight to VolleyManager
		// without a forwarding wrapper.
		VolleyManager volleyManager = ApiManager.getInstance().volleyManager();
		RequestParams params = ApiManager.getInstance().volleyRequestParams();
		params.put("salesmanId", salemanid);
		params.put("token", EgApplication.getInstance().getAccessToken());

		// The request tag is the fixed string "tag", shared with nothing else in this class.
		volleyManager.get(ApiUrl.GET_STAR_CONSUME, "tag", params, listener);
	}
	
	/**
	 * 直播间消费记录
	 * 
	 * @param requestTag
	 * @param salemanid
	 * @param listener
	 */
	public static void getLiveStreamerConsumeCount(String requestTag, String salemanid, final OnResponseListener listener) {
		// Builds the same two fields as getLiveConsumeCount; only the URL constant differs.
		VolleyManager volleyManager = ApiManager.getInstance().volleyManager();
		RequestParams params = ApiManager.getInstance().volleyRequestParams();
		params.put("salesmanId", salemanid);
		params.put("token", EgApplication.getInstance().getAccessToken());

		// Forwards results through a wrapper like the other tagged calls.
		volleyManager.get(ApiUrl.LIVE_STREAMER_CONSUME_COUNT, requestTag, params, new OnResponseListener() {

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
	 * 主播信息
	 * 
	 * @param salemanid
	 * @param page
	 * @param pagesize
	 * @param listener
	 */
	public static void getSaleInfo(String salemanid, int page, int pagesize, final OnResponseListener listener) {
		// The AbHttpUtil counterpart of the paged list calls: salesmanId plus page and pagesize,
		// converted with String.valueOf.
		AbHttpUtil http = ApiManager.getInstance().createHttpUtils();
		AbRequestParams params = ApiManager.getInstance().createRequestParams();
		params.put("salesmanId", salemanid);
		params.put("page", String.valueOf(page));
		params.put("pagesize", String.valueOf(pagesize));
		params.put("token", EgApplication.getInstance().getAccessToken());
		// GET with the trailing "?" convention; the response body is relayed on success.
		http.get(ApiUrl.GET_SALE_INFO + "?", params, new AbStringHttpResponseListener() {

			@Override
			public void onSuccess(int statusCode, String response) {
				listener.onSuccess(response);
			}

			@Override
			public void onStart() {
			}

			@Override
			public void onFinish() {
			}

			@Override
			public void onFailure(int statusCode, String content, Throwable error) {
				listener.onError();
			}
		});
	}
	
	/**
	 * 评论
	 * 
	 * @param salemanid
	 * @param comment
	 * @param listener
	 */
	public static void publishComment(String salemanid, String comment, final OnResponseListener listener) {
		// The only call in this class that passes an argument to createHttpUtils. The other
		// AbHttpUtil calls use the no-argument form.
		AbHttpUtil http = ApiManager.getInstance().createHttpUtils(2000);
		AbRequestParams params = ApiManager.getInstance().createRequestParams();
		params.put("salesmanId", salemanid);
		// The comment text is sent as given, under the field name content.
		params.put("content", comment);
		params.put("token", EgApplication.getInstance().getAccessToken());
		// A POST, so no "?" is appended; the fields go to the PUBLISH_COMMENT URL as the request
		// parameters.
		http.post(ApiUrl.PUBLISH_COMMENT, params, new AbStringHttpResponseListener() {

			@Override
			public void onSuccess(int statusCode, String response) {
				listener.onSuccess(response);
			}

			@Override
			public void onStart() {
			}

			@Override
			public void onFinish() {
			}

			@Override
			public void onFailure(int statusCode, String content, Throwable error) {
				listener.onError();
			}
		});
	}
	
	/**
	 * 直播间信息
	 * 
	 * @param listener
	 */
	public static void liveCheck(String salesmanId, final OnResponseListener listener) {
		// Room check by salesmanId with the token; it carries no user identity fields.
		AbHttpUtil http = ApiManager.getInstance().createHttpUtils();
		AbRequestParams params = ApiManager.getInstance().createRequestParams();
		params.put("salesmanId", salesmanId);
		params.put("token", EgApplication.getInstance().getAccessToken());
		// A failure on this call reaches the caller only as a bare onError().
		http.get(ApiUrl.LIVE_CHECK + "?", params, new AbStringHttpResponseListener() {

			@Override
			public void onSuccess(int statusCode, String response) {
				listener.onSuccess(response);
			}

			@Override
			public void onStart() {
			}

			@Override
			public void onFinish() {
			}

			@Override
			public void onFailure(int statusCode, String content, Throwable error) {
				listener.onError();
			}
		});
	}
	
	/**
	 * 退出直播间
	 * 
	 * @param listener
	 */
	public static void liveExit(String salemanid, final OnResponseListener listener) {
		// Same two fields as liveCheck, sent to LIVE_EXIT.
		AbHttpUtil http = ApiManager.getInstance().createHttpUtils();
		AbRequestParams params = ApiManager.getInstance().createRequestParams();
		params.put("salesmanId", salemanid);
		params.put("token", EgApplication.getInstance().getAccessToken());
		// Callers get the exit result only through the listener; nothing in this class tracks
		// whether a room was entered.
		http.get(ApiUrl.LIVE_EXIT + "?", params, new AbStringHttpResponseListener() {

			@Override
			public void onSuccess(int statusCode, String response) {
				listener.onSuccess(response);
			}

			@Override
			public void onStart() {
			}

			@Override
			public void onFinish() {
			}

			@Override
			public void onFailure(int statusCode, String content, Throwable error) {
				listener.onError();
			}
		});
	}
	
	/**
	 * 发送红包
	 * 
	 * @param info
	 * @param listener
	 */
	public static void liveSendPacket(RedPacketItem info, String pay_method, String salesman_id, int seq, final OnResponseListener listener) {
		// A POST carrying the recipient, payment method, a caller-chosen sequence number, the
		// red-packet item id and its amount.
		AbHttpUtil http = ApiManager.getInstance().createHttpUtils();
		AbRequestParams params = ApiManager.getInstance().createRequestParams();
		params.put("salesman_id", salesman_id);
		params.put("pay_method", pay_method);
		// seq is passed through as an int converted to a string; this method does not generate or
		// check it.
		params.put("seq", String.valueOf(seq));
		params.put("bid", info.getId());
		// info.getMoney() is divided by 100.0 with Arith.div and then rounded to one decimal place
		// by ConvertUtil.roundHalfDown. For example, a getMoney() of 1200 becomes 12 before
		// rounding.
		params.put("money", String.valueOf(ConvertUtil.roundHalfDown(Arith.div(info.getMoney(), 100.0), 1)));
		params.put("token", EgApplication.getInstance().getAccessToken());
		
		// POST without the "?" suffix; the success body is passed through unchanged.
		http.post(ApiUrl.SEND_RED_PACKET, params, new AbStringHttpResponseListener() {

			@Override
			public void onSuccess(int statusCode, String response) {
				listener.onSuccess(response);
			}

			@Override
			public void onStart() {
			}

			@Override
			public void onFinish() {
			}

			@Override
			public void onFailure(int statusCode, String content, Throwable error) {
				listener.onError();
			}
		});
	}
	
	/**
	 * 充值
	 * 
	 * @param money
	 * @param pay_method
	 * @param listener
	 */
	public static void charge(String money, String pay_method, final OnResponseListener listener) {
		// Unlike liveSendPacket, the money string is sent exactly as the caller gives it, with no
		// scaling or rounding.
		AbHttpUtil http = ApiManager.getInstance().createHttpUtils();
		AbRequestParams params = ApiManager.getInstance().createRequestParams();
		params.put("money", money);
		params.put("pay_method", pay_method);
		params.put("token", EgApplication.getInstance().getAccessToken());
		
		// Posts to CHARGE_NEW; any parsing of the reply is left to the listener.
		http.post(ApiUrl.CHARGE_NEW, params, new AbStringHttpResponseListener() {

			@Override
			public void onSuccess(int statusCode, String response) {
				listener.onSuccess(response);
			}

			@Override
			public void onStart() {
			}

			@Override
			public void onFinish() {
			}

			@Override
			public void onFailure(int statusCode, String content, Throwable error) {
				listener.onError();
			}
		});
	}
	
	/**
	 * 直播间列表
	 * 
	 * @param type
	 * @param page
	 * @param pagesize
	 * @param listener
	 */
	public static void liveList(int type, int page, int pagesize, final OnResponseListener listener) {
		// The AbHttpUtil version of a typed, paged list; the token is sent unconditionally here.
		AbHttpUtil http = ApiManager.getInstance().createHttpUtils();
		AbRequestParams params = ApiManager.getInstance().createRequestParams();
		params.put("type", String.valueOf(type));
		params.put("page", String.valueOf(page));
		params.put("pagesize", String.valueOf(pagesize));
		params.put("token", EgApplication.getInstance().getAccessToken());
		// The result is relayed the same way as the other AbHttpUtil GETs.
		http.get(ApiUrl.LIVE_LIST + "?", params, new AbStringHttpResponseListener() {

			@Override
			public void onSuccess(int statusCode, String response) {
				listener.onSuccess(response);
			}

			@Override
			public void onStart() {
			}

			@Override
			public void onFinish() {
			}

			@Override
			public void onFailure(int statusCode, String content, Throwable error) {
				listener.onError();
			}
		});
	}
	
	/**
	 * 活动广告
	 * 
	 * @param listener
	 */
	public static void getActivityButton(final OnResponseListener listener) {
		// From here on, most AbHttpUtil calls add the token only when isLogin() is true. A
		// logged-out request therefore carries no token at all, unlike the Volley calls, which
		// always add one.
		AbHttpUtil http = ApiManager.getInstance().createHttpUtils();
		AbRequestParams params = ApiManager.getInstance().createRequestParams();
		if (EgApplication.getInstance().isLogin()) {
			params.put("token", EgApplication.getInstance().getAccessToken());
		}
		// When the user is logged out, the parameter set is empty and the request is just the URL
		// with "?".
		http.get(ApiUrl.GET_BUTTON + "?", params, new AbStringHttpResponseListener() {

			@Override
			public void onSuccess(int statusCode, String response) {
				listener.onSuccess(response);
			}

			@Override
			public void onStart() {
			}

			@Override
			public void onFinish() {
			}

			@Override
			public void onFailure(int statusCode, String content, Throwable error) {
				listener.onError();
			}
		});
	}
	
	/**
	 * 随机直播间
	 * 
	 * @param listener
	 */
	public static void randomLive(final OnResponseListener listener) {
		// Same login-dependent token rule as getActivityButton; no other fields are sent.
		AbHttpUtil http = ApiManager.getInstance().createHttpUtils();
		AbRequestParams params = ApiManager.getInstance().createRequestParams();
		if (EgApplication.getInstance().isLogin()) {
			params.put("token", EgApplication.getInstance().getAccessToken());
		}

		// Which room comes back is decided by the server; this method only relays the body.
		http.get(ApiUrl.RANDOM_LIVE + "?", params, new AbStringHttpResponseListener() {

			@Override
			public void onSuccess(int statusCode, String response) {
				listener.onSuccess(response);
			}

			@Override
			public void onStart() {
			}

			@Override
			public void onFinish() {
			}

			@Override
			public void onFailure(int statusCode, String content, Throwable error) {
				listener.onError();
			}
		});
	}
	
	/**
	 * 首页直播广告图标
	 * 
	 * @param sid
	 * @param listener
	 */
	public static void liveShowButton(String sid, final OnResponseListener listener) {
		// sid is always sent, even when the token is skipped for a logged-out user.
		AbHttpUtil http = ApiManager.getInstance().createHttpUtils();
		AbRequestParams params = ApiManager.getInstance().createRequestParams();
		if (EgApplication.getInstance().isLogin()) {
			params.put("token", EgApplication.getInstance().getAccessToken());
		}
		params.put("sid", sid);

		// The response is handed back without inspection.
		http.get(ApiUrl.LIVE_SHOW_BUTTONS + "?", params, new AbStringHttpResponseListener() {

			@Override
			public void onSuccess(int statusCode, String response) {
				listener.onSuccess(response);
			}

			@Override
			public void onStart() {
			}

			@Override
			public void onFinish() {
			}

			@Override
			public void onFailure(int statusCode, String content, Throwable error) {
				listener.onError();
			}
		});
	}
	
	/**
	 * 直播间礼物排行
	 * 
	 * @param salemanid
	 * @param type
	 * @param page
	 * @param listener
	 */
	public static void liveConsumeRank(String salemanid, int type, int page, final OnResponseListener listener) {
		// A paged ranking with no pagesize field; page size is left to the server.
		AbHttpUtil http = ApiManager.getInstance().createHttpUtils();
		AbRequestParams params = ApiManager.getInstance().createRequestParams();
		params.put("salesmanId", salemanid);
		params.put("type", String.valueOf(type));
		params.put("page", String.valueOf(page));
		// The token is optional here, so a logged-out user can still request the ranking.
		if (EgApplication.getInstance().isLogin()) {
			params.put("token", EgApplication.getInstance().getAccessToken());
		}
		http.get(ApiUrl.LIVE_CONSUME_RANK + "?", params, new AbStringHttpResponseListener() {

			@Override
			public void onSuccess(int statusCode, String response) {
				listener.onSuccess(response);
			}

			@Override
			public void onStart() {
			}

			@Override
			public void onFinish() {
			}

			@Override
			public void onFailure(int statusCode, String content, Throwable error) {
				listener.onError();
			}
		});
	}
	
	/**
	 * 直播间用户消费排行
	 * 
	 * @param salesmanId
	 * @param type
	 * @param period
	 * @param page
	 * @param listener
	 */
	public static void liveUserConsumeRank(String salesmanId, String type, String period, int page, final OnResponseListener listener) {
		// type is a String here, unlike the int type of the other ranking calls, and period is
		// passed through untouched.
		AbHttpUtil http = ApiManager.getInstance().createHttpUtils();
		AbRequestParams params = ApiManager.getInstance().createRequestParams();
		params.put("salesmanId", salesmanId);
		params.put("type", type);
		params.put("period", period);
		params.put("page", String.valueOf(page));
		if (EgApplication.getInstance().isLogin()) {
			params.put("token", EgApplication.getInstance().getAccessToken());
		}
		// A failure is reported only as onError().
		http.get(ApiUrl.LIVE_USER_CONSUME_RANK + "?", params, new AbStringHttpResponseListener() {

			@Override
			public void onSuccess(int statusCode, String response) {
				listener.onSuccess(response);
			}

			@Override
			public void onStart() {
			}

			@Override
			public void onFinish() {
			}

			@Override
			public void onFailure(int statusCode, String content, Throwable error) {
				listener.onError();
			}
		});
	}
	
	/**
	 * 全平台主播打赏排行
	 * 
	 * @param type
	 * @param page
	 * @param listener
	 */
	public static void salemanIncomeRank(int type, int page, final OnResponseListener listener) {
		// A platform-wide ranking, so no room or user id is sent; only type, page and the optional
		// token.
		AbHttpUtil http = ApiManager.getInstance().createHttpUtils();
		AbRequestParams params = ApiManager.getInstance().createRequestParams();
		params.put("type", String.valueOf(type));
		params.put("page", String.valueOf(page));
		if (EgApplication.getInstance().isLogin()) {
			params.put("token", EgApplication.getInstance().getAccessToken());
		}
		http.get(ApiUrl.SALEMAN_ALL_INCOME_RANK + "?", params, new AbStringHttpResponseListener() {

			@Override
			public void onSuccess(int statusCode, String response) {
				listener.onSuccess(response);
			}

			@Override
			public void onStart() {
			}

			@Override
			public void onFinish() {
			}

			@Override
			public void onFailure(int statusCode, String content, Throwable error) {
				listener.onError();
			}
		});
	}
	
	/**
	 * 全平台用户贡献排行
	 * 
	 * @param type
	 * @param page
	 * @param listener
	 */
	public static void userContributeRank(int type, int page, final OnResponseListener listener) {
		// Builds the same field set as salemanIncomeRank, sent to LIVE_ALL_CONSUME_RANK.
		AbHttpUtil http = ApiManager.getInstance().createHttpUtils();
		AbRequestParams params = ApiManager.getInstance().createRequestParams();
		params.put("type", String.valueOf(type));
		params.put("page", String.valueOf(page));
		if (EgApplication.getInstance().isLogin()) {
			params.put("token", EgApplication.getInstance().getAccessToken());
		}
		http.get(ApiUrl.LIVE_ALL_CONSUME_RANK + "?", params, new AbStringHttpResponseListener() {

			@Override
			public void onSuccess(int statusCode, String response) {
				listener.onSuccess(response);
			}

			@Override
			public void onStart() {
			}

			@Override
			public void onFinish() {
			}

			@Override
			public void onFailure(int statusCode, String content, Throwable error) {
				listener.onError();
			}
		});
	}
	
	/**
	 * 家族排行
	 * 
	 * @param type
	 * @param page
	 * @param listener
	 */
	public static void familyRank(int type, int page, final OnResponseListener listener) {
		// Family ranking by type and page.
		AbHttpUtil http = ApiManager.getInstance().createHttpUtils();
		AbRequestParams params = ApiManager.getInstance().createRequestParams();
		params.put("type", String.valueOf(type));
		params.put("page", String.valueOf(page));
		// uid is read from the mSelf field directly and added before the login check. This
		// requires mSelf to be non-null even when isLogin() is false.
		params.put("uid", EgApplication.getInstance().mSelf.getUid());
		if (EgApplication.getInstance().isLogin()) {
			params.put("token", EgApplication.getInstance().getAccessToken());
		}
		// GET with the optional token and the "?" suffix.
		http.get(ApiUrl.LIVE_RANK_FAMILY + "?", params, new AbStringHttpResponseListener() {

			@Override
			public void onSuccess(int statusCode, String response) {
				listener.onSuccess(response);
			}

			@Override
			public void onStart() {
			}

			@Override
			public void onFinish() {
			}

			@Override
			public void onFailure(int statusCode, String content, Throwable error) {
				listener.onError();
			}
		});
	}
	
	/**
	 * 家族守护排行
	 * 
	 * @param type
	 * @param page
	 * @param listener
	 */
	public static void familyFansRanks(int type, int page, final OnResponseListener listener) {
		// Builds the same fields as fansRanks, sent to LIVE_FAMILY_FANS_RANK.
		AbHttpUtil http = ApiManager.getInstance().createHttpUtils();
		AbRequestParams params = ApiManager.getInstance().createRequestParams();
		params.put("type", String.valueOf(type));
		params.put("page", String.valueOf(page));
		if (EgApplication.getInstance().isLogin()) {
			params.put("token", EgApplication.getInstance().getAccessToken());
		}
		http.get(ApiUrl.LIVE_FAMILY_FANS_RANK + "?", params, new AbStringHttpResponseListener() {

			@Override
			public void onSuccess(int statusCode, String response) {
				listener.onSuccess(response);
			}

			@Override
			public void onStart() {
			}

			@Override
			public void onFinish() {
			}

			@Override
			public void onFailure(int statusCode, String content, Throwable error) {
				listener.onError();
			}
		});
	}
	
	/**
	 * 守护排行
	 * 
	 * @param type
	 * @param page
	 * @param listener
	 */
	public static void fansRanks(int type, int page, final OnResponseListener listener) {
		// A ranking request that carries no room or user id.
		AbHttpUtil http = ApiManager.getInstance().createHttpUtils();
		AbRequestParams params = ApiManager.getInstance().createRequestParams();
		params.put("type", String.valueOf(type));
		params.put("page", String.valueOf(page));
		if (EgApplication.getInstance().isLogin()) {
			params.put("token", EgApplication.getInstance().getAccessToken());
		}
		http.get(ApiUrl.LIVE_FANS_RANK + "?", params, new AbStringHttpResponseListener() {

			@Override
			public void onSuccess(int statusCode, String response) {
				listener.onSuccess(response);
			}

			@Override
			public void onStart() {
			}

			@Override
			public void onFinish() {
			}

			@Override
			public void onFailure(int statusCode, String content, Throwable error) {
				listener.onError();
			}
		});
	}
	
	/**
	 * 家族榜单（家族）
	 * 
	 * @param type
	 * @param page
	 * @param fid
	 * @param listener
	 */
	public static void familyStar(int type, int page, String fid, final OnResponseListener listener) {
		// page and fid are always sent; which endpoint is used, and whether uid or type is added,
		// depends on type below.
		AbHttpUtil http = ApiManager.getInstance().createHttpUtils();
		AbRequestParams params = ApiManager.getInstance().createRequestParams();
		params.put("page", String.valueOf(page));
		params.put("fid", fid);
		// The empty starting value is always replaced, because both branches assign a URL.
		String _tempApi = "";
		// type 0 selects FAMILY_INDEX and sends the current uid with no type field. Any other
		// value, for example 2, selects LIVE_RANK_FAMILY_START and sends type=2 with no uid.
		if (type == 0) {
			params.put("uid", EgApplication.getInstance().mSelf.getUid());
			_tempApi = ApiUrl.FAMILY_INDEX;
		} else {
			params.put("type", String.valueOf(type));
			_tempApi = ApiUrl.LIVE_RANK_FAMILY_START;
		}

		if (EgApplication.getInstance().isLogin()) {
			params.put("token", EgApplication.getInstance().getAccessToken());
		}
		// The chosen endpoint gets the same "?" suffix as the fixed-URL calls.
		http.get(_tempApi + "?", params, new AbStringHttpResponseListener() {

			@Override
			public void onSuccess(int statusCode, String response) {
				listener.onSuccess(response);
			}

			@Override
			public void onStart() {
			}

			@Override
			public void onFinish() {
			}

			@Override
			public void onFailure(int statusCode, String content, Throwable error) {
				listener.onError();
			}
		});
	}
	
	/**
	 * 全平台排行(单个)
	 * 
	 * @param page
	 * @param channel
	 * @param key
	 * @param listener
	 */
	public static void getEachRankData(int page, String channel, String key, final OnResponseListener listener) {
		// A single-ranking fetch keyed by channel and key. Both are passed as given, with page and
		// the current user's uid.
		AbHttpUtil http = ApiManager.getInstance().createHttpUtils();
		AbRequestParams params = ApiManager.getInstance().createRequestParams();
		params.put("page", String.valueOf(page));
		params.put("channel", channel);
		params.put("key", key);
		// As in familyRank, uid comes from mSelf regardless of login state.
		params.put("uid", EgApplication.getInstance().mSelf.getUid());
		if (EgApplication.getInstance().isLogin()) {
			params.put("token", EgApplication.getInstance().getAccessToken());
		}
		http.get(ApiUrl.GET_EACH_RANK_DATA + "?", params, new AbStringHttpResponseListener() {

			@Override
			public void onSuccess(int statusCode, String response) {
				listener.onSuccess(response);
			}

			@Override
			public void onStart() {
			}

			@Override
			public void onFinish() {
			}

			@Override
			public void onFailure(int statusCode, String content, Throwable error) {
				listener.onError();
			}
		});
	}
	
	/**
	 * 获取在线用户个人信息
	 * 
	 * @param uid
	 * @param listener
	 */
	public static void liveAudienceInfo(String uid, final OnResponseListener listener) {
		// The uid argument is the person being looked up and is sent as id; the uid field carries
		// the current user's own id.
		AbHttpUtil http = ApiManager.getInstance().createHttpUtils();
		AbRequestParams params = ApiManager.getInstance().createRequestParams();
		params.put("uid", EgApplication.getInstance().getSelf().getUid());
		params.put("id", uid);
		if (EgApplication.getInstance().isLogin()) {
			params.put("token", EgApplication.getInstance().getAccessToken());
		}
		// The body is returned as received; any parsing happens in the listener.
		http.get(ApiUrl.LIVE_AUDIENCE_INFO + "?", params, new AbStringHttpResponseListener() {

			@Override
			public void onSuccess(int statusCode, String response) {
				listener.onSuccess(response);
			}

			@Override
			public void onStart() {
			}

			@Override
			public void onFinish() {
			}

			@Override
			public void onFailure(int statusCode, String content, Throwable error) {
				listener.onError();
			}
		});
	}
	
	/**
	 * 领取红包列表
	 * 
	 * @param requestTag
	 * @param page
	 * @param pagesize
	 * @param listener
	 */
	public static void liveRedPacket(String requestTag, int page, int pagesize, final OnResponseListener listener) {
		// A paged list with no user id field; the user is identified only by the token.
		VolleyManager volleyManager = ApiManager.getInstance().volleyManager();
		RequestParams params = ApiManager.getInstance().volleyRequestParams();
		params.put("page", String.valueOf(page));
		params.put("pagesize", String.valueOf(pagesize));
		params.put("token", EgApplication.getInstance().getAccessToken());

		// The request is sent to BONUS_LIST, and requestTag is passed through with it.
		volleyManager.get(ApiUrl.BONUS_LIST, requestTag, params, new OnResponseListener() {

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
	 * 获取live
	 * 
	 * @param sid
	 * @param second
	 * @param requestTag
	 * @param listener
	 */
	public static void liveGetInfo(String sid, String second, String requestTag, final OnResponseListener listener) {
		// sid and second are both Strings and are passed through without conversion.
		VolleyManager volleyManager = ApiManager.getInstance().volleyManager();
		RequestParams params = ApiManager.getInstance().volleyRequestParams();
		params.put("sid", sid);
		params.put("second", second);
		params.put("token", EgApplication.getInstance().getAccessToken());

		// The response is forwarded through the usual wrapper.
		volleyManager.get(ApiUrl.LIVE_GET_INFO, requestTag, params, new OnResponseListener() {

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
	 * 禁言
	 * 
	 * @param id
	 * @param live_id
	 * @param listener
	 */
	public static void shutUp(String id, String live_id, final OnResponseListener listener) {
		// Sends the target id together with the current user's uid and sid and the room's live_id.
		AbHttpUtil http = ApiManager.getInstance().createHttpUtils();
		AbRequestParams params = ApiManager.getInstance().createRequestParams();
		params.put("id", id);
		// uid and sid are added unconditionally, so getSelf() must return a user object even when
		// the token is skipped below.
		params.put("uid", EgApplication.getInstance().getSelf().getUid());
		params.put("sid", EgApplication.getInstance().getSelf().getSid());
		params.put("live_id", live_id);
		if (EgApplication.getInstance().isLogin()) {
			params.put("token", EgApplication.getInstance().getAccessToken());
		}
		// The listener receives only the body on success and a bare error otherwise.
		http.get(ApiUrl.SHUTUP + "?", params, new AbStringHttpResponseListener() {

			@Override
			public void onSuccess(int statusCode, String response) {
				listener.onSuccess(response);
			}

			@Override
			public void onStart() {
			}

			@Override
			public void onFinish() {
			}

			@Override
			public void onFailure(int statusCode, String content, Throwable error) {
				listener.onError();
			}
		});
	}
	
	/**
	 * 主播直播等级
	 * 
	 * @param listener
	 */
	public static void anchorLiveLevel(final OnResponseListener listener) {
		// Queries the level for the current user's own uid. No anchor id parameter is accepted.
		AbHttpUtil http = ApiManager.getInstance().createHttpUtils();
		AbRequestParams params = ApiManager.getInstance().createRequestParams();
		params.put("uid", EgApplication.getInstance().getSelf().getUid());
		if (EgApplication.getInstance().isLogin()) {
			params.put("token", EgApplication.getInstance().getAccessToken());
		}
		// The token is added only when logged in.
		http.get(ApiUrl.ANCHOR_LIVE_LEVEL + "?", params, new AbStringHttpResponseListener() {

			@Override
			public void onSuccess(int statusCode, String response) {
				listener.onSuccess(response);
			}

			@Override
			public void onStart() {
			}

			@Override
			public void onFinish() {
			}

			@Override
			public void onFailure(int statusCode, String content, Throwable error) {
				listener.onError();
			}
		});
		
	}
	
	/**
	 * 直播恢复
	 * 
	 * @param live_id
	 * @param listener
	 */
	public static void liveRecovery(String live_id, final OnResponseListener listener) {
		// Sends the same identity fields as shutUp, without a target id.
		AbHttpUtil http = ApiManager.getInstance().createHttpUtils();
		AbRequestParams params = ApiManager.getInstance().createRequestParams();
		params.put("uid", EgApplication.getInstance().getSelf().getUid());
		params.put("sid", EgApplication.getInstance().getSelf().getSid());
		params.put("live_id", live_id);
		if (EgApplication.getInstance().isLogin()) {
			params.put("token", EgApplication.getInstance().getAccessToken());
		}
		// The server's reply is passed to the listener unchanged.
		http.get(ApiUrl.LIVE_RECOVERY + "?", params, new AbStringHttpResponseListener() {

			@Override
			public void onSuccess(int statusCode, String response) {
				listener.onSuccess(response);
			}

			@Override
			public void onStart() {
			}

			@Override
			public void onFinish() {
			}

			@Override
			public void onFailure(int statusCode, String content, Throwable error) {
				listener.onError();
			}
		});
		
	}
	
	/**
     * 推流开始日志上报
     */	
	public  static void liveStartPushLog( String sid,String liveId,String eventHeader,String event) {
		
		// Everything, including creating the HTTP helper, runs inside a try whose catch ignores
		// any Exception. A failure at any step means no report is sent and the caller is not told.
		try {
			AbHttpUtil http = ApiManager.getInstance().createHttpUtils();
			AbRequestParams params = ApiManager.getInstance().createRequestParams();
			
			// Fixed fields come first: token, sid and live_show_id, then location and region, then
			// any entries from the JSON strings.
			params.put("token", EgApplication.getInstance().getAccessToken());
			
			params.put("sid", sid);
			params.put("live_show_id", liveId);
			
			// Location is added only when the list is non-empty. As in liveNearByList, index 1 is
			// sent as lat and index 0 as lng.
			if(EgApplication.getInstance().getSelf().getLocation().size() > 0) {
				params.put("lat", EgApplication.getInstance().getSelf().getLocation().get(1).toString());
				params.put("lng", EgApplication.getInstance().getSelf().getLocation().get(0).toString());
			}
			
			// Province, city and district come from the current user object and are added as they
			// are.
			params.put("province", EgApplication.getInstance().getSelf().getProvince());
			params.put("city", EgApplication.getInstance().getSelf().getCity());
			params.put("district", EgApplication.getInstance().getSelf().getDistrict());
			
			// eventHeader is optional; when it is null, this whole block is skipped.
			if (eventHeader != null) {
				
				// Each top-level key of the header JSON becomes a request field, with its value
				// taken through getString. For example, {"a":"1"} adds the field a=1.
				JSONObject _tempHeader = JSONObject.parseObject(eventHeader);
				if(_tempHeader.keySet() != null && _tempHeader.keySet().iterator() != null ){
					
					Iterator<String> _setHeader = _tempHeader.keySet().iterator();
					while ( _setHeader.hasNext()) {
						String _strHeadKey = _setHeader.next();
						params.put(_strHeadKey, _tempHeader.getString(_strHeadKey));
					}
					
				}
				
			}
			
			// Unlike eventHeader, event is required. A null or malformed string makes this step
			// throw, and the catch ends the call with nothing sent.
			JSONObject _tempBody = JSONObject.parseObject(event);
				
			// Body keys are added after the header keys, using the same flattening into top-level
			// fields.
			Iterator<String> _setBody = _tempBody.keySet().iterator();
			while ( _setBody.hasNext()) {
				String _strBodyKey = _setBody.next();
				params.put(_strBodyKey, _tempBody.getString(_strBodyKey));
				
			}
			
			// GET to LOG_HOST without the "?" suffix. All four callbacks are empty, so the report
			// is fire-and-forget.
			http.get(ApiUrl.LOG_HOST, params, new AbStringHttpResponseListener() {
				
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
		} catch (Exception e) {};
		
	}	
	
	/**
     * 推流结束日志上报
     */
	public  static void liveEndPushLog( String sid,String liveId,String eventHeader,String event) {
		// The HTTP helper is created outside the try here, so an exception from createHttpUtils
		// reaches the caller instead of being swallowed.
		AbHttpUtil http = ApiManager.getInstance().createHttpUtils();
		try {
			AbRequestParams params = ApiManager.getInstance().createRequestParams();
			
			// The fields are built in the same order as in liveStartPushLog.
			params.put("token", EgApplication.getInstance().getAccessToken());
			
			params.put("sid", sid);
			params.put("live_show_id", liveId);
			
			// Location is guarded by the same non-empty check.
			if(EgApplication.getInstance().getSelf().getLocation().size() > 0) {
				params.put("lat", EgApplication.getInstance().getSelf().getLocation().get(1).toString());
				params.put("lng", EgApplication.getInstance().getSelf().getLocation().get(0).toString());
			}
			
			params.put("province", EgApplication.getInstance().getSelf().getProvince());
			params.put("city", EgApplication.getInstance().getSelf().getCity());
			params.put("district", EgApplication.getInstance().getSelf().getDistrict());
			
			// The optional header is flattened into fields just as in the start report.
			if (eventHeader != null) {
				
				JSONObject _tempHeader = JSONObject.parseObject(eventHeader);
				if(_tempHeader.keySet() != null && _tempHeader.keySet().iterator() != null ){
					
					Iterator<String> _setHeader = _tempHeader.keySet().iterator();
					while ( _setHeader.hasNext()) {
						String _strHeadKey = _setHeader.next();
						params.put(_strHeadKey, _tempHeader.getString(_strHeadKey));
					}
					
				}
				
			}

			// event must parse into a JSON object, or the catch drops the report.
			JSONObject _tempBody = JSONObject.parseObject(event);
				
			Iterator<String> _setBody = _tempBody.keySet().iterator();
			while ( _setBody.hasNext()) {
				String _strBodyKey = _setBody.next();
				params.put(_strBodyKey, _tempBody.getString(_strBodyKey));
				
			}
		
			// Sent to LOG_HOST with empty callbacks; the reply is ignored.
			http.get(ApiUrl.LOG_HOST, params, new AbStringHttpResponseListener() {
				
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
		} catch (Exception e) {};
		
	}	
	
	/**
     * RTMP和HTTP重定向日志上报
     */
	public  static void liveStatusConnectPushLog( String sid,String liveId,String eventHeader,String event) {
		
	}	
	
	/**
     * 推流stat日志上报
     */
	public  static void liveStatPushLog( String sid,String liveId,String eventHeader,String event) {
		
	}	
	
	/**
     * 拉流开始事件日志上报
     */
	public  static void liveStartPullLog( String sid,String liveId,String eventHeader,String event,String serverIp ) {
		
		// A pull-side start report with the same structure as liveStartPushLog, plus a serverIp
		// field.
		try {
			AbHttpUtil http = ApiManager.getInstance().createHttpUtils();
			AbRequestParams params = ApiManager.getInstance().createRequestParams();
			
			// The token is the first field, as in the push reports.
			params.put("token", EgApplication.getInstance().getAccessToken());   
			
			params.put("sid", sid);
			params.put("live_show_id", liveId);
			
			// lat and lng are taken from indices 1 and 0 when the location list is non-empty.
			if(EgApplication.getInstance().getSelf().getLocation().size() > 0) {
				params.put("lat", EgApplication.getInstance().getSelf().getLocation().get(1).toString());
				params.put("lng", EgApplication.getInstance().getSelf().getLocation().get(0).toString());
			}
			
			params.put("province", EgApplication.getInstance().getSelf().getProvince());
			params.put("city", EgApplication.getInstance().getSelf().getCity());
			params.put("district", EgApplication.getInstance().getSelf().getDistrict());
			
			// serverIp is added after the region fields and before the JSON entries, and is passed
			// through as given.
			params.put("serverIp",serverIp);
			
			if (eventHeader != null) {
				
				// Flattens the header object's top-level keys into fields.
				JSONObject _tempHeader = JSONObject.parseObject(eventHeader);
				if(_tempHeader.keySet() != null && _tempHeader.keySet().iterator() != null ){
					
					Iterator<String> _setHeader = _tempHeader.keySet().iterator();
					while ( _setHeader.hasNext()) {
						String _strHeadKey = _setHeader.next();
						params.put(_strHeadKey, _tempHeader.getString(_strHeadKey));
						
					}
					
				}
				
			}
			
			// A null or unparsable event aborts the report silently through the catch.
			JSONObject _tempBody = JSONObject.parseObject(event);
				
			Iterator<String> _setBody = _tempBody.keySet().iterator();
			while ( _setBody.hasNext()) {
				String _strBodyKey = _setBody.next();
				params.put(_strBodyKey, _tempBody.getString(_strBodyKey));
				
			}
					
			// Fire-and-forget GET to LOG_HOST.
			http.get(ApiUrl.LOG_HOST, params, new AbStringHttpResponseListener() {
				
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
		} catch (Exception e) {};
		
	}
	
	/**
     * 拉流结束事件日志上报
     */
	public  static void liveEndPullLog( String sid,String liveId,String eventHeader,String event,String serverIp) {
		// A pull-side end report; unlike liveEndPushLog, helper creation is inside the try.
		try {
			AbHttpUtil http = ApiManager.getInstance().createHttpUtils();
			AbRequestParams params = ApiManager.getInstance().createRequestParams();
			
			params.put("token", EgApplication.getInstance().getAccessToken());   
			
			// sid and live_show_id identify the stream in the report.
			params.put("sid", sid);
			params.put("live_show_id", liveId);
			
			// Location is skipped entirely for an empty list.
			if(EgApplication.getInstance().getSelf().getLocation().size() > 0) {
				params.put("lat", EgApplication.getInstance().getSelf().getLocation().get(1).toString());
				params.put("lng", EgApplication.getInstance().getSelf().getLocation().get(0).toString());
			}
			
			params.put("province", EgApplication.getInstance().getSelf().getProvince());
			params.put("city", EgApplication.getInstance().getSelf().getCity());
			params.put("district", EgApplication.getInstance().getSelf().getDistrict());
			
			// serverIp is sent exactly as given.
			params.put("serverIp",serverIp);
			
			if (eventHeader != null) {
				
				// Header keys are flattened when eventHeader is non-null.
				JSONObject _tempHeader = JSONObject.parseObject(eventHeader);
				if(_tempHeader.keySet() != null && _tempHeader.keySet().iterator() != null ){
					
					Iterator<String> _setHeader = _tempHeader.keySet().iterator();
					while ( _setHeader.hasNext()) {
						String _strHeadKey = _setHeader.next();
						params.put(_strHeadKey, _tempHeader.getString(_strHeadKey));
						
					}
					
				}
				
			}
			
			// The body keys follow, so they come after every fixed and header field.
			JSONObject _tempBody = JSONObject.parseObject(event);
				
			Iterator<String> _setBody = _tempBody.keySet().iterator();
			while ( _setBody.hasNext()) {
				String _strBodyKey = _setBody.next();
				params.put(_strBodyKey, _tempBody.getString(_strBodyKey));
				
			}
			
			// Any reply or failure is ignored.
			http.get(ApiUrl.LOG_HOST, params, new AbStringHttpResponseListener() {
				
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
		} catch (Exception e) {};	
    		
	}
	
	 /**
     * 拉流播放事件日志上报
     */
	public  static void livePlayPullLog( String sid,String liveId,String eventHeader,String event) {
		
	}
	
	/**
	 * 获取主播才艺
	 * 
	 * @param requestTag
	 * @param page
	 * @param sid
	 * @param listener
	 */
	public static void liveActivityList(String requestTag,String page, String sid, final OnResponseListener listener) {
		// This overload sends the current uid unconditionally, takes page as a String passed
		// through untouched, and adds sid.
		VolleyManager volleyManager = ApiManager.getInstance().volleyManager();
		RequestParams params = ApiManager.getInstance().volleyRequestParams();
		params.put("uid", EgApplication.getInstance().getSelf().getUid());
		params.put("page", page);
		params.put("sid", sid);
		params.put("token", EgApplication.getInstance().getAccessToken());
		
		// The request goes to GET_LIVE_ACTIVITY_LIST rather than LIVE_ACTIVITY_LIST.
		volleyManager.get(ApiUrl.GET_LIVE_ACTIVITY_LIST, requestTag, params, new OnResponseListener() {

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
	 * 获取历史消息数
	 * 
	 * @param listener
	 */
	public static void getHistoryMessageCount(final OnResponseListener listener) {
		// Sends only the current uid and the token.
		VolleyManager volleyManager = ApiManager.getInstance().volleyManager();
		RequestParams params = ApiManager.getInstance().volleyRequestParams();
		params.put("uid", EgApplication.getInstance().getSelf().getUid());
		params.put("token", EgApplication.getInstance().getAccessToken());

		// Uses the fixed tag "get_history_message_count", so overlapping calls share one tag.
		volleyManager.get(ApiUrl.GET_HISTORY_MESSAGE_COUNT, "get_history_message_count", params, new OnResponseListener() {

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
}
