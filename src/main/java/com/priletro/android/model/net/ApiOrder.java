/*
 * Builds and sends the order-related HTTP requests: listing and fetching orders, creating regular
 * orders and pre-orders, cancelling, commenting, and acting on temporary orders identified by a
 * poid. Every method takes a fresh AbHttpUtil and AbRequestParams from the ApiManager singleton,
 * fills them with string values, adds the access token from EgApplication, and passes the caller's
 * listener straight to a get or post call. Results therefore reach the caller only through that
 * listener. GET calls append a question mark to the endpoint constant before sending. The methods
 * share no state and can be called in any order.
 */
package com.priletro.android.model.net;

import com.ab.http.AbHttpUtil;
import com.ab.http.AbRequestParams;
import com.ab.http.AbStringHttpResponseListener;
import com.priletro.android.global.EgApplication;
import com.priletro.android.model.bean.CreateOrderBean;
import com.priletro.android.model.bean.GoodsInfo;

import java.util.List;

public class ApiOrder {

	/**
	 * 订单列表: keyword 查询关键字, page 页数, pagesize 每页条数, status 订单状态
	 */
	public static void myOrderList(String keyWorld, int page, int pageSize,
			int status, AbStringHttpResponseListener callBack) {
		// Numeric arguments are converted to decimal text, so page 2, pageSize 20 and status 0 go
		// out as "2", "20" and "0"; the keyword is sent as given under the key "keyword".
		AbHttpUtil httpUtil = ApiManager.getInstance().createHttpUtils();
		AbRequestParams params = ApiManager.getInstance().createRequestParams();
		params.put("keyword", keyWorld);
		params.put("page", String.valueOf(page));
		params.put("pagesize", String.valueOf(pageSize));
		params.put("status", String.valueOf(status));
		params.put("token", EgApplication.getInstance().getAccessToken());

		httpUtil.get(ApiUrl.ORDER_LIST + "?", params, callBack);
	}

	/**
	 * 
	 * @param sn
	 *            订单编号
	 * @param callBack
	 */
	public static void orderDetails(String sn,
			AbStringHttpResponseListener callBack) {
		AbHttpUtil httpUtil = ApiManager.getInstance().createHttpUtils();
		AbRequestParams params = ApiManager.getInstance().createRequestParams();
		// The order is looked up only by its number, sent under order_sn together with the token.
		params.put("order_sn", sn);
		params.put("token", EgApplication.getInstance().getAccessToken());

		httpUtil.get(ApiUrl.ORDER_DETAILS + "?", params, callBack);
	}

	/**
	 * Flattens a CreateOrderBean into form fields for ORDER_CREATE, writing the goods as indexed
	 * bracket keys; createOrder2 instead sends salesman_id and district_code, and it has no
	 * pay_method.
	 */
	public static void createOrder(CreateOrderBean request,
			AbStringHttpResponseListener callBack) {
		AbHttpUtil httpUtil = ApiManager.getInstance().createHttpUtils();
		AbRequestParams params = ApiManager.getInstance().createRequestParams();
		params.put("address", request.getAddress());
		params.put("best_time", request.getBest_time());
		params.put("consignee", request.getConsignee());
		// 详情
		List<GoodsInfo> goods_infos = request.getGoods_info();
		// Each goods entry becomes three keys under its list index. Two items give
		// goods_info[0][goods_sn], goods_info[0][is_gift] and goods_info[0][num], then the same
		// three for index 1. An empty list adds no goods keys, and a null list makes size() throw
		// NullPointerException.
		for (int i = 0; i < goods_infos.size(); i++) {
			GoodsInfo info = goods_infos.get(i);
			params.put("goods_info[" + i + "][goods_sn]",
					info.getGoods_sn());
			// is_gift is sent as an empty string for every item, whatever the GoodsInfo holds.
			params.put("goods_info[" + i + "][is_gift]",
					"");
			// The quantity sent is the item's local goods count, converted to text.
			params.put("goods_info[" + i + "][num]",
					String.valueOf(info.getLocal_goods_num()));
		}

		// The numeric pay method is converted to text, so 1 goes out as "1".
		params.put("pay_method", String.valueOf(request.getPay_method()));
		params.put("phone", request.getPhone());
		params.put("remark", request.getRemark());
		params.put("salesman", request.getSalesman());
		params.put("token", EgApplication.getInstance().getAccessToken());

		httpUtil.post(ApiUrl.ORDER_CREATE, params, callBack);
	}

	/**
	 * Posts to ORDER_CREATE2. Here the salesman goes under salesman_id and the numeric district
	 * code is added, while the goods use the same indexed keys as createOrder.
	 */
	public static void createOrder2(CreateOrderBean request,
			AbStringHttpResponseListener callBack) {
		AbHttpUtil httpUtil = ApiManager.getInstance().createHttpUtils();
		AbRequestParams params = ApiManager.getInstance().createRequestParams();
		params.put("salesman_id", request.getSalesman());
		params.put("phone", request.getPhone());
		params.put("address", request.getAddress());
		params.put("district_code", String.valueOf(request.getDistrictCode()));
		params.put("best_time", request.getBest_time());
		params.put("consignee", request.getConsignee());
		params.put("remark", request.getRemark());
		params.put("token", EgApplication.getInstance().getAccessToken());

		// 详情
		List<GoodsInfo> goods_infos = request.getGoods_info();
		for (int i = 0; i < goods_infos.size(); i++) {
			GoodsInfo info = goods_infos.get(i);
			params.put("goods_info[" + i + "][goods_sn]",
					info.getGoods_sn());
			params.put("goods_info[" + i + "][is_gift]",
					"");
			params.put("goods_info[" + i + "][num]",
					String.valueOf(info.getLocal_goods_num()));
		}

		httpUtil.post(ApiUrl.ORDER_CREATE2, params, callBack);
	}

	/**
	 * The reason text travels under cancel_note; cancelTempOrder uses the key "note" for the same
	 * purpose.
	 */
	public static void cancelOrder(String reason, String orderSn,
			AbStringHttpResponseListener callBack) {
		AbHttpUtil httpUtil = ApiManager.getInstance().createHttpUtils();
		AbRequestParams params = ApiManager.getInstance().createRequestParams();
		params.put("order_sn", orderSn);
		params.put("cancel_note", reason);
		params.put("token", EgApplication.getInstance().getAccessToken());

		httpUtil.post(ApiUrl.ORDER_CANCEL, params, callBack);
	}

	public static void createComment(String content, String order_sn,
			double rating, AbStringHttpResponseListener callBack) {
		AbHttpUtil httpUtil = ApiManager.getInstance().createHttpUtils();
		AbRequestParams params = ApiManager.getInstance().createRequestParams();
		params.put("content", content);
		params.put("order_sn", order_sn);
		// A double is converted by String.valueOf, so 4.5 gives "4.5" and a whole rating of 5
		// gives "5.0".
		params.put("rating", String.valueOf(rating));
		params.put("token", EgApplication.getInstance().getAccessToken());

		httpUtil.post(ApiUrl.CREATE_COMMENT, params, callBack);
	}

	public static void createPreOrder(CreateOrderBean request, String sign_code,
			AbStringHttpResponseListener callBack) {
		AbHttpUtil httpUtil = ApiManager.getInstance().createHttpUtils();
		AbRequestParams params = ApiManager.getInstance().createRequestParams();

		// Address details are nested as address[...] keys, which lets the endpoint receive them as
		// one structured address, including its address_id.
		params.put("address[address]", request.getAddress());
		params.put("address[address_id]", request.getAddress_id());
		params.put("address[consignee]", request.getConsignee());
		params.put("address[phone]", request.getPhone());

		params.put("best_time", request.getBest_time());
		params.put("district_code", String.valueOf(request.getDistrictCode()));
		// sign_code comes from the caller, not from the bean, and is passed through unchanged.
		params.put("sign_code", sign_code);
		List<GoodsInfo> goods_infos = request.getGoods_info();
		for (int i = 0; i < goods_infos.size(); i++) {
			GoodsInfo info = goods_infos.get(i);
			params.put("goods_info[" + i + "][num]",
					String.valueOf(info.getLocal_goods_num()));
			params.put("goods_info[" + i + "][goods_sn]",
					info.getGoods_sn());
			params.put("goods_info[" + i + "][is_gift]",
					"");
		}

		// Each salesman type becomes salesman_type[i], so ["a", "b"] gives salesman_type[0]=a and
		// salesman_type[1]=b. The getter is called on every pass, and a null array makes the
		// length read throw NullPointerException.
		for (int i = 0; i < request.getSalesman_type().length; i++) {
			params.put(
					"salesman_type[" + i + "]", request.getSalesman_type()[i]);
		}

		params.put("salesman_id", request.getSalesman());
		params.put("remark", request.getRemark());
		params.put("token", EgApplication.getInstance().getAccessToken());

		httpUtil.post(ApiUrl.CREATE_PRE_ORDER, params, callBack);
	}

	public static void infoWithPayPull(
			AbStringHttpResponseListener callBack) {
		AbHttpUtil httpUtil = ApiManager.getInstance().createHttpUtils();
		AbRequestParams params = ApiManager.getInstance().createRequestParams();
		params.put("token", EgApplication.getInstance().getAccessToken());

		httpUtil.get(ApiUrl.INFO_WITH_PAY_PULL + "?", params, callBack);
	}

	/**
	 * Completes a pre-order by its poid; transformOrder, cancelTempOrder and ensure also identify
	 * the temporary order by the key "poid".
	 */
	public static void orderDone(String POId,
			AbStringHttpResponseListener callBack) {
		AbHttpUtil httpUtil = ApiManager.getInstance().createHttpUtils();
		AbRequestParams params = ApiManager.getInstance().createRequestParams();
		params.put("poid", POId);
		params.put("token", EgApplication.getInstance().getAccessToken());

		httpUtil.post(ApiUrl.PREORDER_DONE, params, callBack);
	}

	/**
	 * The OrderId argument is sent as poid, the same key used by the other temporary-order calls.
	 */
	public static void transformOrder(String OrderId,
			AbStringHttpResponseListener callBack) {
		AbHttpUtil httpUtil = ApiManager.getInstance().createHttpUtils();
		AbRequestParams params = ApiManager.getInstance().createRequestParams();
		params.put("poid", OrderId);
		params.put("token", EgApplication.getInstance().getAccessToken());

		httpUtil.post(ApiUrl.TRANSFORM_TEMP_ORDER, params, callBack);
	}

	public static void cancelTempOrder(String POId, String cancel_note,
			AbStringHttpResponseListener callBack) {
		AbHttpUtil httpUtil = ApiManager.getInstance().createHttpUtils();
		AbRequestParams params = ApiManager.getInstance().createRequestParams();
		// The cancellation text goes under "note" here, not under "cancel_note".
		params.put("note", cancel_note);
		params.put("poid", POId);
		params.put("token", EgApplication.getInstance().getAccessToken());

		httpUtil.post(ApiUrl.CANCEL_TEMP_ORDER, params, callBack);
	}

	/**
	 * 快速下单界面取所有的节点.
	 * 
	 * @param callBack
	 */
	public static void quickOrderGoodsAll(AbStringHttpResponseListener callBack) {
		AbHttpUtil httpUtil = ApiManager.getInstance().createHttpUtils();
		AbRequestParams params = ApiManager.getInstance().createRequestParams();
		// Sends only the token and passes the full goods tree for the quick-order screen back
		// through the listener.
		params.put("token", EgApplication.getInstance().getAccessToken());

		httpUtil.get(ApiUrl.GOODS_LIST_ALL + "?", params, callBack);
	}

	public static void ensure(String POId,
			AbStringHttpResponseListener callBack) {
		AbHttpUtil httpUtil = ApiManager.getInstance().createHttpUtils();
		AbRequestParams params = ApiManager.getInstance().createRequestParams();
		// Confirms a pre-order by its poid with a POST to PRE_ORDER_ENSURE.
		params.put("poid", POId);
		params.put("token", EgApplication.getInstance().getAccessToken());

		httpUtil.post(ApiUrl.PRE_ORDER_ENSURE, params, callBack);
	}
	
	/** 一键下单 banner*/
	public static void quickOrderBanner(AbStringHttpResponseListener callBack) {
		AbHttpUtil httpUtil = ApiManager.getInstance().createHttpUtils();
		AbRequestParams params = ApiManager.getInstance().createRequestParams();
		// Sends only the token to fetch the quick-order banner.
		params.put("token", EgApplication.getInstance().getAccessToken());

		httpUtil.get(ApiUrl.FAST_ORDER_banner + "?", params, callBack);
	}
}
