/*
 * Sends salesman, goods, withdrawal, live-room and city requests through three HTTP stacks. These
 * are AbHttpUtil with an AbStringHttpResponseListener, the app's VolleyManager with an
 * OnResponseListener and a string tag per request, and, for the one multipart upload, an xUtils
 * HttpUtils with a RequestCallBack. Request and parameter objects come from the ApiManager
 * singleton, and most calls add the access token from EgApplication. Many calls also read uid or
 * sid from the current user held by EgApplication, so that user must be set before they run.
 * Results reach the caller only through the supplied listener, and no method keeps state between
 * calls.
 */
package com.priletro.android.model.net;

import com.ab.http.AbHttpUtil;
import com.ab.http.AbRequestParams;
import com.ab.http.AbStringHttpResponseListener;
import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;
import com.priletro.android.external.volley.RequestParams;
import com.priletro.android.external.volley.VolleyManager;
import com.priletro.android.global.EgApplication;
import com.priletro.android.listener.OnResponseListener;

import java.io.File;

public class ApiSales {
	
	public static void getNearbySales(double lat, double lng,String sale_type,
			AbStringHttpResponseListener callBack) {
		AbHttpUtil httpUtil = ApiManager.getInstance().createHttpUtils();
		AbRequestParams params = ApiManager.getInstance().createRequestParams();
		// Coordinates are converted by String.valueOf, so a latitude of 31.2 goes out as "31.2";
		// sale_type is sent as given.
		params.put("lat", String.valueOf(lat));
		params.put("lng", String.valueOf(lng));
		params.put("sale_type", sale_type);
		params.put("token",EgApplication.getInstance().getAccessToken());

		httpUtil.get(ApiUrl.NEARBY_SALESMAN + "?", params, callBack);
	}

	public static void saleSearch(String nickNameKey, int from, int limit,
           AbStringHttpResponseListener callBack) {
		AbHttpUtil httpUtil = ApiManager.getInstance().createHttpUtils();
		AbRequestParams params = ApiManager.getInstance().createRequestParams();
		// The search text goes under "query", and the uid is read through the mSelf field
		// directly. If that field is null, this line throws NullPointerException before any
		// request is built.
		params.put("query", nickNameKey);
		params.put("uid", EgApplication.getInstance().mSelf.getUid());
		params.put("token", EgApplication.getInstance().getAccessToken());
		httpUtil.get(ApiUrl.IM_SALE_SEARCH + "?", params, callBack);
	}

	public static void saleSearch(String nickNameKey, String page, 
           AbStringHttpResponseListener callBack) {
		AbHttpUtil httpUtil = ApiManager.getInstance().createHttpUtils();
		AbRequestParams params = ApiManager.getInstance().createRequestParams();
		params.put("query", nickNameKey);
		// This overload adds a page value, which is already text and is sent as given, to the same
		// IM_SALE_SEARCH request.
		params.put("page", page);
		params.put("uid", EgApplication.getInstance().mSelf.getUid());
		params.put("token", EgApplication.getInstance().getAccessToken());
		httpUtil.get(ApiUrl.IM_SALE_SEARCH + "?", params, callBack);
	}

	public static void searchSale(String q, int page, 
			AbStringHttpResponseListener callBack) {
		AbHttpUtil httpUtil = ApiManager.getInstance().createHttpUtils();
		AbRequestParams params = ApiManager.getInstance().createRequestParams();
		// This search sends no uid and uses the SEARCH_SALES endpoint, with the page converted
		// from int to text.
		params.put("page", String.valueOf(page));
		params.put("query", q);
		params.put("token",EgApplication.getInstance().getAccessToken());
		
		httpUtil.get(ApiUrl.SEARCH_SALES + "?", params, callBack);
	}
	
	/**
	 * 获取业务员详情
	 * @param id 业务员id
	 * @param callBack
	 */
	public static void getSalesManById(String id,
			AbStringHttpResponseListener callBack) {
		AbHttpUtil httpUtil = ApiManager.getInstance().createHttpUtils();
		AbRequestParams params = ApiManager.getInstance().createRequestParams();
		// Both this method and getSalesManByUId send the identifier under the key "id". Only the
		// endpoint constant decides whether it is read as a salesman id or a user id.
		params.put("id", id);
		params.put("token", EgApplication.getInstance().getAccessToken());

		httpUtil.get(ApiUrl.SALESMAN_DETAIL + "?", params, callBack);
	}

	public static void getSalesManByUId(String id, AbStringHttpResponseListener callBack) {
		AbHttpUtil httpUtil = ApiManager.getInstance().createHttpUtils();
		AbRequestParams params = ApiManager.getInstance().createRequestParams();
		params.put("id", id);
		params.put("token", EgApplication.getInstance().getAccessToken());

		httpUtil.get(ApiUrl.SALESMAN_DETAIL_BY_UID + "?", params, callBack);
	}
	
	public static void getSampleSalesManById(String id, 
			AbStringHttpResponseListener callBack){
		AbHttpUtil httpUtil = ApiManager.getInstance().createHttpUtils();
		AbRequestParams params = ApiManager.getInstance().createRequestParams();
		// This is the AbHttpUtil form of the sample-detail request. The overload taking an
		// OnResponseListener hits the same endpoint through Volley, and the listener type chooses
		// which one runs.
		params.put("id", id);
		params.put("token", EgApplication.getInstance().getAccessToken());

		httpUtil.get(ApiUrl.SAMPLE_SALESMAN_DETAIL + "?", params, callBack);
	}
	
	public static void getSampleSalesManById(String id, 
			OnResponseListener callBack){
		VolleyManager volleyManager = ApiManager.getInstance().volleyManager();
		RequestParams params = ApiManager.getInstance().volleyRequestParams();
		params.put("id", id);
		params.put("token", EgApplication.getInstance().getAccessToken());
		// The fixed tag "get_sale_info" is handed to VolleyManager along with the endpoint and
		// parameters.
		volleyManager.get(ApiUrl.SAMPLE_SALESMAN_DETAIL, "get_sale_info", params, callBack);
	}
	
	public static void uploadLatLng(double lat,double lng, String address,
			AbStringHttpResponseListener callBack) {
		AbHttpUtil httpUtil = ApiManager.getInstance().createHttpUtils();
		AbRequestParams params = ApiManager.getInstance().createRequestParams();
		// Location is posted as text latitude, longitude and a free-form address string with the
		// token.
		params.put("lat", String.valueOf(lat));
		params.put("lng", String.valueOf(lng));
		params.put("address", address);
		params.put("token", EgApplication.getInstance().getAccessToken());

		httpUtil.post(ApiUrl.UPLOAD_LATLNG, params, callBack);
	}
	
	public static void getSalesCounts(AbStringHttpResponseListener callBack){
		AbHttpUtil httpUtil = ApiManager.getInstance().createHttpUtils();
		// The parameter object is left empty, so the GET goes to SALES_COUNTS with nothing added.
		AbRequestParams params = ApiManager.getInstance().createRequestParams();
		
		httpUtil.get(ApiUrl.SALES_COUNTS + "?", params, callBack);
	}
	
	public static void getSalesGoods(String category_sn,String salesman,int page,int pagesize,
			AbStringHttpResponseListener callBack){
		AbHttpUtil httpUtil = ApiManager.getInstance().createHttpUtils();
		AbRequestParams params = ApiManager.getInstance().createRequestParams();
		// Filters goods by category and salesman, with page and pagesize converted to text, so
		// page 1 with pagesize 10 sends "1" and "10".
		params.put("category_sn", category_sn);
		params.put("salesman", salesman);
		params.put("page", String.valueOf(page));
		params.put("pagesize", String.valueOf(pagesize));
		params.put("token", EgApplication.getInstance().getAccessToken());
		
		httpUtil.get(ApiUrl.SALES_GOODS + "?", params, callBack);
	}
	
	public static void getGoodsDetails(String goods_sn,AbStringHttpResponseListener callBack){
		AbHttpUtil httpUtil = ApiManager.getInstance().createHttpUtils();
		AbRequestParams params = ApiManager.getInstance().createRequestParams();
		// Goods detail is looked up only by goods_sn.
		params.put("goods_sn", goods_sn);
		params.put("token", EgApplication.getInstance().getAccessToken());
		
		httpUtil.get(ApiUrl.SALES_GOODS_DETAILS + "?", params, callBack);
	}

	public static void getSalemanTypes(AbStringHttpResponseListener callBack) {

		AbHttpUtil httpUtil = ApiManager.getInstance().createHttpUtils();
		AbRequestParams params = ApiManager.getInstance().createRequestParams();
		// Sends only the token and passes all salesman tags back through the listener.
		params.put("token", EgApplication.getInstance().getAccessToken());

		httpUtil.get(ApiUrl.SALEMAN_ALL_TAGS + "?", params, callBack);
	}
    /**
     * 提现记录
     *
     * @param requestTag
     * @param page
     * @param pagesize
     * @param listener
     */
	public static void withdrawHistory(String requestTag, int page, int pagesize, final OnResponseListener listener){
		// The caller supplies the Volley tag, unlike most Volley calls here, which use fixed tag
		// strings.
		VolleyManager volleyManager = ApiManager.getInstance().volleyManager();
		RequestParams params = ApiManager.getInstance().volleyRequestParams();
		params.put("page", String.valueOf(page));
		params.put("pagesize", String.valueOf(pagesize));
		// Both uid and sid come from the current user, so getSelf must return a user here.
		params.put("uid", EgApplication.getInstance().getSelf().getUid());
		params.put("sid", EgApplication.getInstance().getSelf().getSid());
		params.put("token", EgApplication.getInstance().getAccessToken());

		// The anonymous listener forwards onSuccess with the raw JSON string and onError unchanged
		// to the caller's listener.
		volleyManager.get(ApiUrl.TRANSFER_LIST, requestTag, params, new OnResponseListener() {
			@Override
			public void onSuccess(String jsonString) {
				listener.onSuccess(jsonString);
			}

			@Override
			public void onError() {
				listener.onError();
			}
		});
	}

	/** 查询可以提现多少钱 */
	public static void getTransferLimit(AbStringHttpResponseListener callBack){
		AbHttpUtil httpUtil = ApiManager.getInstance().createHttpUtils();
		AbRequestParams params = ApiManager.getInstance().createRequestParams();
		params.put("token", EgApplication.getInstance().getAccessToken());
		// The withdrawable amount is queried for the current user's uid and sid.
		params.put("uid", EgApplication.getInstance().getSelf().getUid());
		params.put("sid", EgApplication.getInstance().getSelf().getSid());

		httpUtil.get(ApiUrl.TRANSFER_LIMIT + "?", params, callBack);
	}

	public static void getTransfer(Double amount, AbStringHttpResponseListener callBack){
		AbHttpUtil httpUtil = ApiManager.getInstance().createHttpUtils();
		AbRequestParams params = ApiManager.getInstance().createRequestParams();
		// amount is a boxed Double, so String.valueOf takes the Object overload: 100.0 becomes
		// "100.0", and a null amount becomes the text "null" rather than throwing.
		params.put("amount", String.valueOf(amount));
		params.put("uid", EgApplication.getInstance().getSelf().getUid());
		params.put("sid", EgApplication.getInstance().getSelf().getSid());
		params.put("token", EgApplication.getInstance().getAccessToken());

		httpUtil.post(ApiUrl.TRANSFER, params, callBack);
	}

	public static void getSalemanIdStatus(final OnResponseListener callback){
		VolleyManager volleyManager = ApiManager.getInstance().volleyManager();
		RequestParams params = ApiManager.getInstance().volleyRequestParams();
		// The current user's sid is sent under the key salesmanId.
		params.put("salesmanId", EgApplication.getInstance().getSelf().getSid());
		params.put("token", EgApplication.getInstance().getAccessToken());

		volleyManager.post(ApiUrl.SALEMAN_ID_STATUS, "getSalemanIdStatus", params, callback);
	}

	public static void getLiveStreamerParams(final OnResponseListener callback){
		VolleyManager volleyManager = ApiManager.getInstance().volleyManager();
		RequestParams params = ApiManager.getInstance().volleyRequestParams();
		params.put("token", EgApplication.getInstance().getAccessToken());
		// Fetches the live streamer configuration with only the token, tagged
		// "getLiveStreamerParams".
		volleyManager.get(ApiUrl.LIVE_STREAMER_CONFIG, "getLiveStreamerParams", params,
				callback);
	}

	public static void getLiveRoomGoods(String sid, final OnResponseListener listener){
		VolleyManager volleyManager = ApiManager.getInstance().volleyManager();
		RequestParams params = ApiManager.getInstance().volleyRequestParams();
		params.put("uid", EgApplication.getInstance().getSelf().getUid());
		// The uid comes from the current user, while sid comes from the caller, so the room's sid
		// can differ from the user's own.
		params.put("sid", sid);
		params.put("token", EgApplication.getInstance().getAccessToken());
		volleyManager.get(ApiUrl.LIVE_ROOM_GET_GOODS_LIST,
				"getLiveRoomGoods", params, listener);
	}

	public static void buyLiveRoomGoods(String sid, String sn, String pay_method,
                                        final OnResponseListener listener){
		VolleyManager volleyManager = ApiManager.getInstance().volleyManager();
		RequestParams params = ApiManager.getInstance().volleyRequestParams();
		params.put("uid", EgApplication.getInstance().getSelf().getUid());
		params.put("token", EgApplication.getInstance().getAccessToken());
		params.put("sid", sid);
		// sn and pay_method are sent as given; pay_method is already a string here.
		params.put("sn", sn);
		params.put("pay_method", pay_method);
		volleyManager.post(ApiUrl.LIVE_ROOM_BUY_GOODS,
				"buyLiveRoomGoods", params, listener);
	}



	public static void setLocationCity(String id, String code,
                                       final OnResponseListener listener){
		VolleyManager volleyManager = ApiManager.getInstance().volleyManager();
		RequestParams params = ApiManager.getInstance().volleyRequestParams();
		params.put("uid", EgApplication.getInstance().getSelf().getUid());
		params.put("token", EgApplication.getInstance().getAccessToken());
		// Sets the city using an id and a code together with the current user's uid.
		params.put("id", id);
		params.put("code", code);
		volleyManager.post(ApiUrl.SET_LOCATION_CITY,
				"setLocationCity", params, listener);
	}

	public static void setOtherCity(String id, String code,
                                    String filePath, final OnResponseListener listener){
		VolleyManager volleyManager = ApiManager.getInstance().volleyManager();
		RequestParams params = ApiManager.getInstance().volleyRequestParams();
		params.put("uid", EgApplication.getInstance().getSelf().getUid());
		params.put("token", EgApplication.getInstance().getAccessToken());
		params.put("id", id);
		params.put("code", code);
		// The card_img value is the filePath string, put through the Volley parameters like the
		// other text fields.
		params.put("card_img", filePath);
		volleyManager.post(ApiUrl.SET_OTHER_CITY,
				"setOtherCity", params, listener);
	}

	public static void setFamilyLocationCity(String code, final OnResponseListener listener){
		VolleyManager volleyManager = ApiManager.getInstance().volleyManager();
		RequestParams params = ApiManager.getInstance().volleyRequestParams();
		// Only the city code is sent with uid and token; setFamilyOtherCity posts to this same URL
		// and adds an image file.
		params.put("uid", EgApplication.getInstance().getSelf().getUid());
		params.put("token", EgApplication.getInstance().getAccessToken());
		params.put("code", code);
		volleyManager.post(ApiUrl.FAMILY_SET_LOCATION_CITY,
				"setFamilyLocationCity", params, listener);
	}

	public static void setFamilyOtherCity(String code,
                                          String filePath, RequestCallBack listener){
		// new File does not touch the disk, and a null filePath makes this constructor throw
		// NullPointerException.
		File imageFile = new File(filePath);
		// A new HttpUtils is built on every call with 1000*120 = 120000 milliseconds, two minutes,
		// as its connection timeout, and with the shared user agent from ApiManager.
		HttpUtils HTTP_UTILS = new HttpUtils(1000*120, ApiManager.getUserAgent());
		com.lidroid.xutils.http.RequestParams requestParams = ApiManager.getInstance().createXutilRequestParams();
		// This multipart body sends the token and code but no uid, unlike setFamilyLocationCity.
		requestParams.addBodyParameter("token", EgApplication.getInstance().getAccessToken());
		requestParams.addBodyParameter("code", code);
		// The file is attached under card_img with the content type image/png, whatever the file
		// actually contains.
		requestParams.addBodyParameter("card_img", imageFile, "image/png");
		HTTP_UTILS.send(HttpRequest.HttpMethod.POST, ApiUrl.FAMILY_SET_LOCATION_CITY, requestParams, listener);
	}

	public static void getCurrentCity(final OnResponseListener listener){
		VolleyManager volleyManager = ApiManager.getInstance().volleyManager();
		RequestParams params = ApiManager.getInstance().volleyRequestParams();
		// Reads the current city for the current user's uid.
		params.put("uid", EgApplication.getInstance().getSelf().getUid());
		params.put("token", EgApplication.getInstance().getAccessToken());
		volleyManager.get(ApiUrl.GET_CURRENT_CITY,
				"getCurrentCity", params, listener);
	}

	public static void buyLiveRoomGoodsByWeixin(String sid, String sn, String pay_method,
                                                final OnResponseListener listener){
		VolleyManager volleyManager = ApiManager.getInstance().volleyManager();
		RequestParams params = ApiManager.getInstance().volleyRequestParams();
		params.put("uid", EgApplication.getInstance().getSelf().getUid());
		params.put("token", EgApplication.getInstance().getAccessToken());
		params.put("sid", sid);
		params.put("sn", sn);
		params.put("pay_method", pay_method);
		// Same parameters as buyLiveRoomGoods but a different endpoint; it reuses the tag string
		// "buyLiveRoomGoods".
		volleyManager.post(ApiUrl.LIVE_ROOM_BUY_GOODS_BY_WEIXIN,
				"buyLiveRoomGoods", params, listener);
	}

	public static void liveUploadAddress(String sid, String sn, String name,
                                         String phone, String address, final OnResponseListener listener) {
		VolleyManager volleyManager = ApiManager.getInstance().volleyManager();
		RequestParams params = ApiManager.getInstance().volleyRequestParams();
		params.put("uid", EgApplication.getInstance().getSelf().getUid());
		params.put("token", EgApplication.getInstance().getAccessToken());
		params.put("sid", sid);
		params.put("sn", sn);
		// The recipient fields are renamed for the server: name goes as consignee and phone as
		// tel, alongside the room sid and goods sn.
		params.put("consignee", name);
		params.put("tel", phone);
		params.put("address", address);
		volleyManager.post(ApiUrl.LIVE_ROOM_UPLOAD_ADDRESS,
				"liveUploadAddress", params, listener);
	}
}
