/*
 * Shows a dialog that lets the streamer bind an Alipay or WeChat withdrawal account, and marks
 * each row as bound or not from the StartLive flags. onCreate fetches the WeChat withdrawal record
 * over HTTP, places the window, looks up the views and paints the bound state through bindView.
 * Only after that does it attach click handlers and register with EventBus. Tapping an unbound row
 * starts the matching binding activity, and a BindWithdrawWechatEvent or a new StartLive repaints
 * the rows. EventBus registration is dropped on an outside tap, when a cancel listener is set, or
 * through the wrapped dismiss listener.
 */
package com.priletro.android.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ab.http.AbStringHttpResponseListener;
import com.alibaba.fastjson.JSON;
import com.google.gson.Gson;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSGsonInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSJSONObjectInstrumentation;
import com.priletro.android.R;
import com.priletro.android.global.EgApplication;
import com.priletro.android.model.bean.AppResponse;
import com.priletro.android.model.bean.GetCashData;
import com.priletro.android.model.bean.StartLive;
import com.priletro.android.model.event.AppEvent;
import com.priletro.android.model.event.BindWithdrawWechatEvent;
import com.priletro.android.model.net.ApiCommon;
import com.priletro.android.ui.section.withdraw.BindAliPayActivity;
import com.priletro.android.utils.CommonUtil;
import com.priletro.android.wxapi.WXEntryActivity;

import de.greenrobot.event.EventBus;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 绑定账号
 */
@NBSInstrumented
public class BindAccountDialog extends Dialog implements android.view.View.OnClickListener {
	private static final String TAG = "BindAccountDialog";
	private ImageButton mBtnClose;
	private RelativeLayout mRlayDialogBindAlipay;
	private RelativeLayout mRlayDialogBindWechat;
	private ImageButton mIbtnAlipayArrow;
	private ImageButton mIbtnWechatArrow;
	private TextView tv_bind_alipay;
	private TextView tv_bind_wechat;
	private GetCashData mGetCashMethod;
	private View outsideLayout;
	/**
	 * Filled asynchronously from the "wechat" key of the withdrawal-list response, so it stays
	 * null until that response succeeds; it is passed as-is to the WeChat flow.
	 */
	private GetCashData mGetCashWx;
	/**
	 * Passed to setCanceledOnTouchOutside; nothing in this class changes it from true.
	 */
	boolean mTouchOutside = true;
	private int mGravity;
	private StartLive mStartLive;

	/**
	 * The context must be an Activity, because it is cast to set the owner activity. mStartLive
	 * must be non-null before onCreate, because bindView reads it there.
	 */
	public BindAccountDialog(Context mContext, int gravity,
							 StartLive mStartLive) {
		super(mContext, R.style.dialog2);
		this.setOwnerActivity((Activity) mContext);
		mGravity = gravity;
		this.mStartLive = mStartLive;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dialog_bind_account);
		// initData runs first, so the HTTP request starts before any view work. initView must run
		// before bindView and setClickListener, which use the fields it fills.
		initData();
		initDialogProperty();
		initView();
		bindView();
		setClickListener();
		// Registration comes last, so the event handlers, which call bindView or dismiss, never
		// run against unset views.
		EventBus.getDefault().register(this);
	}


	/**
	 * Each row with a true flag gets the selected icon, a "bound" caption and the activated state.
	 * A false flag gets the arrow icon and leaves the caption as it is. For example, isWechat true
	 * and isAlipay false marks only the WeChat row.
	 */
	private void bindView(){
		if(mStartLive.isWechat()) {
			mIbtnWechatArrow.setBackgroundResource(R.drawable.icon_dialog_select);
			tv_bind_wechat.setText("已绑定微信账号");
		} else {
			mIbtnWechatArrow.setBackgroundResource(R.drawable.icon_dialog_arrow);
		}
		if(mStartLive.isAlipay()) {
			mIbtnAlipayArrow.setBackgroundResource(R.drawable.icon_dialog_select);
			tv_bind_alipay.setText("已绑定支付宝账号");
		} else {
			mIbtnAlipayArrow.setBackgroundResource(R.drawable.icon_dialog_arrow);
		}
		mRlayDialogBindAlipay.setActivated(mStartLive.isAlipay());
		mRlayDialogBindWechat.setActivated(mStartLive.isWechat());
	}

	private void initData() {
		getCashAccount();
		// A fresh, empty record for the Alipay flow; onClick sets only its pay method before
		// handing it over.
		mGetCashMethod = new GetCashData();
	}

	private void setClickListener() {
		mBtnClose.setOnClickListener(this);
		mRlayDialogBindAlipay.setOnClickListener(this);
		mRlayDialogBindWechat.setOnClickListener(this);
	}

	private void initDialogProperty() {

		Window window = this.getWindow();
		// Only bottom-aligned dialogs get the slide animation style; other gravities open without
		// it.
		if (mGravity == Gravity.BOTTOM) {
			window.setWindowAnimations(R.style.mystyle);
		}
		window.setGravity(mGravity);
		// The attributes are read and written back unchanged here; show() later overrides gravity
		// and size.
		WindowManager.LayoutParams params = window.getAttributes();

		window.setAttributes(params);
		this.setCanceledOnTouchOutside(mTouchOutside);
	}

	private void initView() {
		mBtnClose = (ImageButton) findViewById(R.id.btn_bind_account_close);
		mRlayDialogBindAlipay = (RelativeLayout) findViewById(R.id.lay_dialog_bind_alipay);
		mRlayDialogBindWechat = (RelativeLayout) findViewById(R.id.lay_dialog_bind_wechat);
		mIbtnAlipayArrow = (ImageButton) findViewById(R.id.ibtn_bind_alipay_arrow);
		mIbtnWechatArrow = (ImageButton) findViewById(R.id.ibtn_bind_wechat_arrow);
		tv_bind_alipay = (TextView) findViewById(R.id.tv_bind_alipay);
		tv_bind_wechat = (TextView) findViewById(R.id.tv_bind_wechat);
		
		outsideLayout = findViewById(R.id.outer_layout);
		outsideLayout.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				NBSEventTraceEngine.onClickEventEnter(v, this);
				// Outside taps unregister before dismissing, because plain dismiss only
				// unregisters if setOnDismissListener was called.
				EventBus.getDefault().unregister(BindAccountDialog.this);
				dismiss();
				NBSEventTraceEngine.onClickEventExit();
			}
		});

	}

	@Override
	public void setOnDismissListener(final OnDismissListener listener) {
		super.setOnDismissListener(new OnDismissListener() {
			@Override
			public void onDismiss(android.content.DialogInterface dialog) {
				// Wraps the caller's listener so that every later dismiss unregisters the dialog
				// first; a null listener still gets the unregister.
				EventBus.getDefault().unregister(BindAccountDialog.this);
				if (listener != null) {
					listener.onDismiss(dialog);
				}
			}
		});
	}

	@Override
	public void setOnCancelListener(OnCancelListener listener) {
		super.setOnCancelListener(listener);
		// Unregisters as soon as a cancel listener is set, not when the dialog is cancelled.
		EventBus.getDefault().unregister(this);
	}


	/**
	 * Dismisses on the app-wide activity-finish event; other event types are ignored.
	 */
	public void onEventMainThread(AppEvent.CommonEvent event) {
		switch (event.getType()) {
			case AppEvent.CommonEvent.TYPE_ACTIVITY_FINISH:
				this.dismiss();
				break;
		}
	}

	/**
	 * Replaces the flags and repaints. It must be called after onCreate, because bindView uses the
	 * views found in initView.
	 */
	public void setStreamerParams(StartLive mStartLive){
		this.mStartLive = mStartLive;
		bindView();
	}

	@Override
	public void onClick(View v) {
		NBSEventTraceEngine.onClickEventEnter(v, this);
		int id = v.getId();

		// Compares view ids, so each branch fires only for the views wired in setClickListener.
		if (id == mBtnClose.getId()) {
			dismiss();

		} else if (id == mRlayDialogBindAlipay.getId()) {
			// A tap on an already-bound Alipay row does nothing. Otherwise BindAliPayActivity
			// opens with pay method "alipay" and type 1.
			if (!mStartLive.isAlipay()){
				Intent intent = new Intent(getContext(), BindAliPayActivity.class);
				mGetCashMethod.setPay_method("alipay");
				intent.putExtra("data", mGetCashMethod);
				intent.putExtra("type", 1);
				getContext().startActivity(intent);
			}


		} else if (id == mRlayDialogBindWechat.getId()) {
			// The WeChat row acts only when it is not yet bound and the WeChat app is installed
			// and supported for the application's API object; otherwise the tap is silently
			// ignored.
			if (!mStartLive.isWechat() &&
					CommonUtil.isWXAppInstalledAndSupported(getContext(), EgApplication.getInstance().api)) {
				Intent intent = new Intent(this.getContext(), WXEntryActivity.class);
				// Sends request type 6 with the fetched WeChat record. The record is null if the
				// withdrawal list has not arrived or had no "wechat" entry.
				intent.putExtra("requestType",6);
				intent.putExtra("data", mGetCashWx);
				getContext().startActivity(intent);
			}

		}
		NBSEventTraceEngine.onClickEventExit();
	}




	@Override
	public void show() {
		// The layout parameters are applied after super.show() so they act on the shown window.
		// They force bottom gravity and a width and height of -1 (MATCH_PARENT), overriding the
		// constructor's gravity, and zero decor padding lets the content reach the screen edges.
		super.show();
		WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
		layoutParams.gravity = Gravity.BOTTOM;
		layoutParams.width = -1;
		layoutParams.height = -1;
		getWindow().getDecorView().setPadding(0, 0, 0, 0);
		getWindow().setAttributes(layoutParams);

	}

	/**
	 * 获取提现方式
	 */
	private void getCashAccount() {

		// Requests the withdrawal list. Only onSuccess does any work, and only a successful
		// response updates mGetCashWx.
		ApiCommon.withDrawList(new AbStringHttpResponseListener() {

			@Override
			public void onStart() {

			}

			@Override
			public void onSuccess(int statusCode, String content) {
				// Any parse failure, including a null body or malformed data, is swallowed and
				// leaves mGetCashWx unchanged.
				try {
					AppResponse response = JSON.parseObject(content, AppResponse.class);
					if (response.success()) {
						// The data field is parsed as a JSON object, and only its "wechat" entry
						// is kept.
						JSONObject data = NBSJSONObjectInstrumentation.init(response.getData());
						mGetCashWx = parseData(data, "wechat");// 获取微信提现方式

					} else if (response.getCode() == 403) {

					}
				} catch (Exception e) {
				}
			}

			@Override
			public void onFinish() {

			}

			@Override
			public void onFailure(int statusCode, String content,
								Throwable error) {

			}

		});
	}

	/**
	 * 解析JSON数据，返回GetCashData
	 */
	private GetCashData parseData(JSONObject data, String key) {
		// Returns null when the key is missing or its value cannot be read as a string; otherwise
		// Gson maps that string onto GetCashData, which can also yield null.
		if (data.has(key)) {
			GetCashData getCashData = null;
			Gson gson = new Gson();
			try {
				getCashData = NBSGsonInstrumentation.fromJson(gson, data.getString(key), GetCashData.class);
			} catch (JSONException e) {

			}
			return getCashData;
		}
		return null;
	}
	
	/**
	 * Handles the event on the main thread: it marks WeChat bound in the held StartLive and
	 * repaints, without fetching again.
	 */
	public void onEventMainThread(BindWithdrawWechatEvent event) {
		mStartLive.setWechat(true);
		bindView();
	}
}
