/*
 * A sharing panel, inflated from a layout, that routes taps on its buttons. Cancel or the empty
 * area asks the listener to close the panel. The five platform buttons record a platform and start
 * a share. The phone button opens another activity, connect posts an event-bus message, and report
 * opens a text-entry dialog. For sharing, invokeShareInfo either reuses share JSON cached from an
 * earlier successful request or fetches it with ApiCommon.getShareInfo behind a loading dialog;
 * shareInfoRequestSuccessProcess then picks the chosen platform's object and hands it to
 * ShareUtil, and failed fetches fall back to built-in JSON for event ids 1 to 6. Callers should
 * call setShareCommonListener and setShareParams before taps arrive, since onClick uses both.
 */
package com.priletro.android.ui.custom;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;

import com.ab.http.AbStringHttpResponseListener;
import com.ab.util.AbToastUtil;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.priletro.android.R;
import com.priletro.android.global.EgApplication;
import com.priletro.android.listener.OnResponseListener;
import com.priletro.android.listener.ShareCommonListener;
import com.priletro.android.model.bean.AppResponse;
import com.priletro.android.model.bean.ShareInfo;
import com.priletro.android.model.bean.ShareParams;
import com.priletro.android.model.net.ApiCommon;
import com.priletro.android.ui.activity.MobileActivity;
import com.priletro.android.ui.dialog.CommonDialog;
import com.priletro.android.ui.dialog.ShareCommonDialog;
import com.priletro.android.ui.dialog.XDJLoadingDialog;
import com.priletro.android.ui.section.live.player.event.PlayerConnectEvent;
import com.priletro.android.ui.section.main.ui.MainActivity;
import com.priletro.android.utils.CommonUtil;
import com.priletro.android.utils.ShareUtil;

import de.greenrobot.event.EventBus;

/**
 * Only the two-argument constructor inflates the layout, looks up the child views and registers
 * click handling; the other two constructors only call super.
 */
@NBSInstrumented
public class ShareCommonView extends RelativeLayout implements View.OnClickListener {

	Context mContext;
	LayoutInflater mInflater;
	View mEmptyView;
	/**
	 * Null until setShareCommonListener is called, yet onClick dereferences it for cancel, the
	 * empty area, connect and report.
	 */
	ShareCommonListener mListener;
	// views
	Button mCancel;
	RelativeLayout mWeiChatBtn;
	RelativeLayout mTimeLineBtn;
	RelativeLayout mWeiboBtn;

	RelativeLayout mQqBtn;

	RelativeLayout mQzoneBtn;

	RelativeLayout mPhoneBtn; // 拨打电话

	private RelativeLayout mReportBtn; // 举报

	RelativeLayout mConnectBtn; // 联系
	/**
	 * Values 1 to 5 are stored in plat_type by the platform buttons; 6 and 7 are only read by
	 * setViewGone to pick which button to hide.
	 */
	private static final int TYPE_PLAT_QQ = 1;
	private static final int TYPE_PLAT_QZONE = 2;
	private static final int TYPE_PLAT_WEIBO = 3;
	private static final int TYPE_PLAT_WEICHAT = 4;
	private static final int TYPE_PLAT_TIMELINE = 5;
	private static final int TYPE_PLAT_CONNECT = 6;
	private static final int TYPE_PLAT_REPORT = 7;
	/**
	 * Read when share JSON is processed, which for a network fetch happens later in the response
	 * callback, so it holds whichever platform was tapped last by then.
	 */
	private int plat_type = TYPE_PLAT_WEIBO;
	/**
	 * Passed unchanged to the share-info request; it stays null if setShareParams is never called.
	 */
	private ShareParams mShareParams;
	/**
	 * Besides being the share event for the request, it selects the fallback JSON and is sent as
	 * the second argument of a report.
	 */
	private int mEventId = 0;
	/**
	 * Empty means nothing is cached yet. It is assigned only from a successful server response,
	 * and fallback JSON is never stored here. Nothing in this class resets it, so once a fetch
	 * succeeds, later setShareParams calls do not lead to another request.
	 */
	private String mShareInfoJson = "";

	/**
	 * Shown only before a network fetch and dismissed by the success path, the non-403 error path
	 * and the unknown-event fallback.
	 */
	XDJLoadingDialog mLoadingDialog;

	public ShareCommonView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}

	public ShareCommonView(Context context, AttributeSet attrs) {
		super(context, attrs);
		mContext = context;
		mInflater = LayoutInflater.from(mContext);
		// Passing this as the root attaches the inflated children to this layout, which initView's
		// findViewById calls depend on, so it must run first.
		mInflater.inflate(R.layout.dialog_share_common_new, this);
		initView();
		// Must follow initView, because it calls setOnClickListener on the fields initView assigns
		// and would fail on null views otherwise.
		setClickListener();
		mLoadingDialog = new XDJLoadingDialog(context);
	}

	public ShareCommonView(Context context) {
		super(context);
	}

	private void initView() {
		mCancel = (Button) findViewById(R.id.cancel);
		// 微信
		mWeiChatBtn = (RelativeLayout) findViewById(R.id.weichatBtn);
		// weiXinCircle
		mTimeLineBtn = (RelativeLayout) findViewById(R.id.timelineBtn);
		// 微博
		mWeiboBtn = (RelativeLayout) findViewById(R.id.weiboBtn);

		// QQ
		mQqBtn = (RelativeLayout) findViewById(R.id.qqBtn);

		// qzone
		mQzoneBtn = (RelativeLayout) findViewById(R.id.qzoneBtn);

		// 点击其他区域
		mEmptyView = findViewById(R.id.empty_view);

		// 拨打电话
		mPhoneBtn = (RelativeLayout) findViewById(R.id.contact_btn);

		// 举报
		mReportBtn = (RelativeLayout) findViewById(R.id.report_btn);

		// 联系
		mConnectBtn = (RelativeLayout) findViewById(R.id.connect_btn);

	}

	void setClickListener() {
		mCancel.setOnClickListener(this);
		mWeiChatBtn.setOnClickListener(this);
		mTimeLineBtn.setOnClickListener(this);
		mWeiboBtn.setOnClickListener(this);
		mQqBtn.setOnClickListener(this);
		mQzoneBtn.setOnClickListener(this);
		mEmptyView.setOnClickListener(this);
		mPhoneBtn.setOnClickListener(this);
		mReportBtn.setOnClickListener(this);
		mConnectBtn.setOnClickListener(this);
	}

	public void setShareCommonListener(ShareCommonListener listener) {
		mListener = listener;
	}

	/**
	 * Only stores the values; it does not clear mShareInfoJson.
	 */
	public void setShareParams(int eventId, ShareParams params) {
		mEventId = eventId;
		this.mShareParams = params;
	}

	@Override
	public void onClick(View v) {
		// The trace enter call is paired with the exit call at the end of the method; every branch
		// falls through to it.
		NBSEventTraceEngine.onClickEventEnter(v, this);

		// Matches the tapped view against the ids of the stored child views; an id matching none
		// of them does nothing.
		final int id = v.getId();
		if (id == mCancel.getId()) {
			mListener.onFinishDialog();
		} else if (id == mEmptyView.getId()) {
			mListener.onFinishDialog();
		} else if (id == mQqBtn.getId()) {
			// plat_type must be set before invokeShareInfo, because the share processing reads the
			// field rather than taking the platform as an argument.
			plat_type = TYPE_PLAT_QQ;
			invokeShareInfo(mEventId, mShareParams);
		} else if (id == mQzoneBtn.getId()) {
			plat_type = TYPE_PLAT_QZONE;
			invokeShareInfo(mEventId, mShareParams);
		} else if (id == mWeiboBtn.getId()) {
			plat_type = TYPE_PLAT_WEIBO;
			invokeShareInfo(mEventId, mShareParams);
		} else if (id == mWeiChatBtn.getId()) {
			plat_type = TYPE_PLAT_WEICHAT;
			invokeShareInfo(mEventId, mShareParams);
		} else if (id == mTimeLineBtn.getId()) {
			plat_type = TYPE_PLAT_TIMELINE;
			invokeShareInfo(mEventId, mShareParams);
		} else if (id == mPhoneBtn.getId()) {
			// Only opens the activity; unlike connect and report, this branch leaves the panel
			// open.
			mContext.startActivity(new Intent(mContext, MobileActivity.class));
		} else if (id == mConnectBtn.getId()) {
			// 发送连接事件
			EventBus.getDefault().post(new PlayerConnectEvent());

			// 关闭对话框
			mListener.onFinishDialog();
		} else if (id == mReportBtn.getId()) {
			// 首先弹出编辑对话框
			showReportDialog();

			// 关闭对话框
			mListener.onFinishDialog();
		}
		NBSEventTraceEngine.onClickEventExit();
	}

	/**
	 * 根据设置，隐藏联系或举报按钮
	 * 
	 * @param index
	 */
	public void setViewGone(int index) {
		// Uses INVISIBLE, so the hidden button keeps its space in the layout. For example, 6 hides
		// connect and 7 hides report; any other value changes nothing.
		switch (index) {
		case TYPE_PLAT_CONNECT:
			// 联系
			mConnectBtn.setVisibility(View.INVISIBLE);
			break;
		case TYPE_PLAT_REPORT:
			// 举报
			mReportBtn.setVisibility(View.INVISIBLE);
			break;
		default:
			break;
		}
	}

	/*****************************************************************************************
	 * 以下为分享事件处理
	 *******************************************/

	/**
	 * 调用接口获取分享内容，并处理返回分享内容,如果已经拉取过内容，则不再拉取
	 * 
	 * @param shareEvent
	 *            分享事件
	 * @param shareParams
	 *            接口入参
	 */
	private void invokeShareInfo(int shareEvent, ShareParams shareParams) {
		try {
			// Example: the first tap on QQ finds the cache empty and fetches. A later tap on Weibo
			// after that fetch succeeded reuses the cached string and reads its Weibo entry
			// without any network call.
			if (TextUtils.isEmpty(mShareInfoJson)) {
				getShareInfo(shareEvent, shareParams);
			} else {
				shareInfoRequestSuccessProcess(mShareInfoJson);
			}
		} catch (Exception e) {
			// Any exception, such as a parse failure of the cached string, falls back to the
			// built-in content for the current event id.
			shareInfoRequestFailProcess();
		}
	}

	/**
	 * 根据分享事件ID以及参数，远程拉取分享内容
	 * 
	 * @param shareEvent
	 * @param shareParams
	 */
	private void getShareInfo(int shareEvent, ShareParams shareParams) {
		// With no network the method only shows a toast and returns; it neither shows the loading
		// dialog nor uses the fallback content.
		if (!CommonUtil.isAvailableNetwork(mContext)) {
			// 没有可用网络的时候，提示
			AbToastUtil.showToast(mContext, R.string.network_isnot_available);
			return;
		} else {
			mLoadingDialog.show();

			ApiCommon.getShareInfo(shareEvent, shareParams,
					new OnResponseListener() {
						@Override
						public void onSuccess(String content) {
							try {
								AppResponse rs = JSON.parseObject(content,
										AppResponse.class);
								// rs.getData() holds the share JSON as a string. It is cached
								// before processing, so if processing throws, the catch below uses
								// the fallback while the cache keeps the server string for the
								// next tap.
								if (rs.success()) {
									// 将分享内容加入缓存
									mShareInfoJson = rs.getData();
									shareInfoRequestSuccessProcess(rs.getData());
								} else {
									// A 403 triggers a service time check and then the fallback
									// share, so the user still gets default content.
									if (rs.getCode() == 403) {

										// 检查服务时间
										ApiCommon
												.setServiceTimeCheck(CommonUtil.class
														.getName());
										shareInfoRequestFailProcess();
									} else {
										// 其他错误码，交由通用处理提示
										CommonUtil.dueDisableToast(
												rs.getCode(),
												MainActivity.instance,
												rs.getMsg());
										// For any other error code the message is left to
										// CommonUtil.dueDisableToast, and only the loading dialog
										// is closed; no share happens.
										mLoadingDialog.dismiss();
									}
								}
							} catch (Exception e) {
								shareInfoRequestFailProcess();
							}
						}

						@Override
						public void onError() {
							// A transport error also leads to the fallback share content.
							shareInfoRequestFailProcess();
						}
					});
		}
	}

	private void shareInfoRequestSuccessProcess(String shareInfoJsonStr) {
		// The parsed object is keyed by platform name, and each branch reads one key and passes a
		// fixed type number to shareToSocial: Weibo uses key Weibo and 4, WeChat uses weChat and
		// 2, the timeline uses moments and 3, QQ uses qq and 7, and Qzone uses qqZone and 8.
		JSONObject shareInfoObj = JSON.parseObject(shareInfoJsonStr);
		if (plat_type == TYPE_PLAT_WEIBO) {
			ShareInfo i = shareInfoObj.getObject(
					"Weibo", ShareInfo.class);
			shareToSocial(i, 4);
		} else if (plat_type == TYPE_PLAT_WEICHAT) {
			ShareInfo i = shareInfoObj.getObject(
					"weChat", ShareInfo.class);
			shareToSocial(i, 2);
		} else if (plat_type == TYPE_PLAT_TIMELINE) {
			ShareInfo i = shareInfoObj.getObject(
					"moments", ShareInfo.class);
			shareToSocial(i, 3);
		} else if (plat_type == TYPE_PLAT_QQ) {
			ShareInfo i = shareInfoObj.getObject("qq",
					ShareInfo.class);
			shareToSocial(i, 7);
		} else if (plat_type == TYPE_PLAT_QZONE) {
			ShareInfo i = shareInfoObj.getObject(
					"qqZone", ShareInfo.class);
			shareToSocial(i, 8);
		}
		// Runs after any branch, and also when plat_type matches none of them, so the loading
		// dialog closes either way.
		mLoadingDialog.dismiss();
		return;
	}

	/**
	 * 分享内容拉取失败时，使用默认分享信息；未知分享事件则提示失败
	 */
	private void shareInfoRequestFailProcess() {
		// 根据分享事件，使用默认内容进行分享
		String shareInfoSuccSample;
		// Chooses default share content by mEventId. Ids 1 to 6 each supply a literal with the
		// five platform keys that shareInfoRequestSuccessProcess reads, and any other id only
		// shows a failure toast.
		switch (mEventId) {
		case 1:
			shareInfoSuccSample = "{\n    \"platform\": [\n        \"qq\",\n        \"qqZone\",\n        \"weChat\",\n        \"moments\",\n        \"Weibo\"\n    ],\n    \"qq\": {\n        \"title\": \"来来来，看我直播\",\n        \"summary\": \"来来来，看我直播\",\n        \"img_url\": \"http://dn1.static.share.example/new_icon_1024_1001.png\",\n        \"target_url\": \"http://m.share.example\"\n    },\n    \"qqZone\": {\n        \"title\": \"来来来，看我直播\",\n        \"summary\": \"来来来，看我直播\",\n        \"img_url\": \"http://dn1.static.share.example/new_icon_1024_1001.png\",\n        \"target_url\": \"http://m.share.example\"\n    },\n    \"weChat\": {\n        \"title\": \"来来来，看我直播\",\n        \"summary\": \"来来来，看我直播\",\n        \"img_url\": \"http://dn1.static.share.example/new_icon_1024_1001.png\",\n        \"target_url\": \"http://m.share.example\"\n    },\n    \"moments\": {\n        \"title\": \"来来来，看我直播\",\n        \"summary\": \"来来来，看我直播\",\n        \"img_url\": \"http://dn1.static.share.example/new_icon_1024_1001.png\",\n        \"target_url\": \"http://m.share.example\"\n    },\n    \"Weibo\": {\n        \"title\": \"来来来，看我直播\",\n        \"summary\": \"来来来，看我直播\",\n        \"img_url\": \"http://dn1.static.share.example/new_icon_1024_1001.png\",\n        \"target_url\": \"http://m.share.example\"\n    }\n}";

			// 使用默认分享配置
			shareInfoRequestSuccessProcess(shareInfoSuccSample);
			break;
		case 2:
			shareInfoSuccSample = "{\n    \"platform\": [\n        \"qq\",\n        \"qqZone\",\n        \"weChat\",\n        \"moments\",\n        \"Weibo\"\n    ],\n    \"qq\": {\n        \"title\": \"来来来，看我直播\",\n        \"summary\": \"来来来，看我直播\",\n        \"img_url\": \"http://dn1.static.share.example/new_icon_1024_1001.png\",\n        \"target_url\": \"http://m.share.example\"\n    },\n    \"qqZone\": {\n        \"title\": \"来来来，看我直播\",\n        \"summary\": \"来来来，看我直播\",\n        \"img_url\": \"http://dn1.static.share.example/new_icon_1024_1001.png\",\n        \"target_url\": \"http://m.share.example\"\n    },\n    \"weChat\": {\n        \"title\": \"来来来，看我直播\",\n        \"summary\": \"来来来，看我直播\",\n        \"img_url\": \"http://dn1.static.share.example/new_icon_1024_1001.png\",\n        \"target_url\": \"http://m.share.example\"\n    },\n    \"moments\": {\n        \"title\": \"来来来，看我直播\",\n        \"summary\": \"来来来，看我直播\",\n        \"img_url\": \"http://dn1.static.share.example/new_icon_1024_1001.png\",\n        \"target_url\": \"http://m.share.example\"\n    },\n    \"Weibo\": {\n        \"title\": \"来来来，看我直播\",\n        \"summary\": \"来来来，看我直播\",\n        \"img_url\": \"http://dn1.static.share.example/new_icon_1024_1001.png\",\n        \"target_url\": \"http://m.share.example\"\n    }\n}";

			// 使用默认分享配置
			shareInfoRequestSuccessProcess(shareInfoSuccSample);
			break;
		case 3:
			shareInfoSuccSample = "{\n    \"platform\": [\n        \"qq\",\n        \"qqZone\",\n        \"weChat\",\n        \"moments\",\n        \"Weibo\"\n    ],\n    \"qq\": {\n        \"title\": \"来来来，看我直播\",\n        \"summary\": \"来来来，看我直播\",\n        \"img_url\": \"http://dn1.static.share.example/new_icon_1024_1001.png\",\n        \"target_url\": \"http://m.share.example\"\n    },\n    \"qqZone\": {\n        \"title\": \"来来来，看我直播\",\n        \"summary\": \"来来来，看我直播\",\n        \"img_url\": \"http://dn1.static.share.example/new_icon_1024_1001.png\",\n        \"target_url\": \"http://m.share.example\"\n    },\n    \"weChat\": {\n        \"title\": \"来来来，看我直播\",\n        \"summary\": \"来来来，看我直播\",\n        \"img_url\": \"http://dn1.static.share.example/new_icon_1024_1001.png\",\n        \"target_url\": \"http://m.share.example\"\n    },\n    \"moments\": {\n        \"title\": \"来来来，看我直播\",\n        \"summary\": \"来来来，看我直播\",\n        \"img_url\": \"http://dn1.static.share.example/new_icon_1024_1001.png\",\n        \"target_url\": \"http://m.share.example\"\n    },\n    \"Weibo\": {\n        \"title\": \"来来来，看我直播\",\n        \"summary\": \"来来来，看我直播\",\n        \"img_url\": \"http://dn1.static.share.example/new_icon_1024_1001.png\",\n        \"target_url\": \"http://m.share.example\"\n    }\n}";

			// 使用默认分享配置
			shareInfoRequestSuccessProcess(shareInfoSuccSample);
			break;
		case 4:
			shareInfoSuccSample = "{\n    \"platform\": [\n        \"qq\",\n        \"qqZone\",\n        \"weChat\",\n        \"moments\",\n        \"Weibo\"\n    ],\n    \"qq\": {\n        \"title\": \"来来来，看我直播\",\n        \"summary\": \"来来来，看我直播\",\n        \"img_url\": \"http://dn1.static.share.example/new_icon_1024_1001.png\",\n        \"target_url\": \"http://m.share.example\"\n    },\n    \"qqZone\": {\n        \"title\": \"来来来，看我直播\",\n        \"summary\": \"来来来，看我直播\",\n        \"img_url\": \"http://dn1.static.share.example/new_icon_1024_1001.png\",\n        \"target_url\": \"http://m.share.example\"\n    },\n    \"weChat\": {\n        \"title\": \"来来来，看我直播\",\n        \"summary\": \"来来来，看我直播\",\n        \"img_url\": \"http://dn1.static.share.example/new_icon_1024_1001.png\",\n        \"target_url\": \"http://m.share.example\"\n    },\n    \"moments\": {\n        \"title\": \"来来来，看我直播\",\n        \"summary\": \"来来来，看我直播\",\n        \"img_url\": \"http://dn1.static.share.example/new_icon_1024_1001.png\",\n        \"target_url\": \"http://m.share.example\"\n    },\n    \"Weibo\": {\n        \"title\": \"来来来，看我直播\",\n        \"summary\": \"来来来，看我直播\",\n        \"img_url\": \"http://dn1.static.share.example/new_icon_1024_1001.png\",\n        \"target_url\": \"http://m.share.example\"\n    }\n}";

			// 使用默认分享配置
			shareInfoRequestSuccessProcess(shareInfoSuccSample);
			break;
		case 5:
			shareInfoSuccSample = "{\n    \"platform\": [\n        \"qq\",\n        \"qqZone\",\n        \"weChat\",\n        \"moments\",\n        \"Weibo\"\n    ],\n    \"qq\": {\n        \"title\": \"来来来，看我直播\",\n        \"summary\": \"来来来，看我直播\",\n        \"img_url\": \"http://dn1.static.share.example/new_icon_1024_1001.png\",\n        \"target_url\": \"http://m.share.example\"\n    },\n    \"qqZone\": {\n        \"title\": \"来来来，看我直播\",\n        \"summary\": \"来来来，看我直播\",\n        \"img_url\": \"http://dn1.static.share.example/new_icon_1024_1001.png\",\n        \"target_url\": \"http://m.share.example\"\n    },\n    \"weChat\": {\n        \"title\": \"来来来，看我直播\",\n        \"summary\": \"来来来，看我直播\",\n        \"img_url\": \"http://dn1.static.share.example/new_icon_1024_1001.png\",\n        \"target_url\": \"http://m.share.example\"\n    },\n    \"moments\": {\n        \"title\": \"来来来，看我直播\",\n        \"summary\": \"来来来，看我直播\",\n        \"img_url\": \"http://dn1.static.share.example/new_icon_1024_1001.png\",\n        \"target_url\": \"http://m.share.example\"\n    },\n    \"Weibo\": {\n        \"title\": \"来来来，看我直播\",\n        \"summary\": \"来来来，看我直播\",\n        \"img_url\": \"http://dn1.static.share.example/new_icon_1024_1001.png\",\n        \"target_url\": \"http://m.share.example\"\n    }\n}";

			// 使用默认分享配置
			shareInfoRequestSuccessProcess(shareInfoSuccSample);
			break;
		case 6:
			shareInfoSuccSample = "{\n    \"platform\": [\n        \"qq\",\n        \"qqZone\",\n        \"weChat\",\n        \"moments\",\n        \"Weibo\"\n    ],\n    \"qq\": {\n        \"title\": \"来来来，看我直播\",\n        \"summary\": \"来来来，看我直播\",\n        \"img_url\": \"http://dn1.static.share.example/new_icon_1024_1001.png\",\n        \"target_url\": \"http://m.share.example\"\n    },\n    \"qqZone\": {\n        \"title\": \"来来来，看我直播\",\n        \"summary\": \"来来来，看我直播\",\n        \"img_url\": \"http://dn1.static.share.example/new_icon_1024_1001.png\",\n        \"target_url\": \"http://m.share.example\"\n    },\n    \"weChat\": {\n        \"title\": \"来来来，看我直播\",\n        \"summary\": \"来来来，看我直播\",\n        \"img_url\": \"http://dn1.static.share.example/new_icon_1024_1001.png\",\n        \"target_url\": \"http://m.share.example\"\n    },\n    \"moments\": {\n        \"title\": \"来来来，看我直播\",\n        \"summary\": \"来来来，看我直播\",\n        \"img_url\": \"http://dn1.static.share.example/new_icon_1024_1001.png\",\n        \"target_url\": \"http://m.share.example\"\n    },\n    \"Weibo\": {\n        \"title\": \"来来来，看我直播\",\n        \"summary\": \"来来来，看我直播\",\n        \"img_url\": \"http://dn1.static.share.example/new_icon_1024_1001.png\",\n        \"target_url\": \"http://m.share.example\"\n    }\n}";

			// 使用默认分享配置
			shareInfoRequestSuccessProcess(shareInfoSuccSample);
			break;
		default:
			// 提示分享失败并关闭进度
			AbToastUtil.showToast(mContext, R.string.share_fail);
			// Needed because this path can be reached after the loading dialog was shown for a
			// fetch.
			mLoadingDialog.dismiss();
			break;
		}
		return;
	}

	private void shareToSocial(ShareInfo shareInfo, int shareType) {
		// A new ShareUtil is built for each share. The shared content comes from the ShareInfo
		// fields, the user id from the application's current user, and the shareType number from
		// the platform mapping in shareInfoRequestSuccessProcess.
		ShareUtil shareUtil = new ShareUtil(mInflater, mContext,
				ShareCommonDialog.class.getName());
		shareUtil.commonShare(shareInfo.getTarget_url(), shareInfo.getTitle(),
				shareInfo.getSummary(), shareInfo.getImg_url(),
				EgApplication.getInstance().getSelf().getUid(), shareType);
	}

	/**
	 * 举报
	 */
	private void showReportDialog() {

		// The layout is inflated without a parent and wrapped in a centered CommonDialog that
		// exists apart from this panel, so it stays up after onClick asks the listener to close
		// the panel.
		View mView = LayoutInflater.from(mContext).inflate(
				R.layout.dialog_center_report, null); // 举报对话框
		// This local button shadows the mCancel field and belongs to the report dialog, not to the
		// panel.
		Button mCancel = (Button) mView.findViewById(R.id.reportCancelBtn);
		Button mSubmit = (Button) mView.findViewById(R.id.reportSubmitBtn);
		final EditText mContent = (EditText) mView.findViewById(R.id.content);
		final CommonDialog reportDialog = new CommonDialog(mContext, mView,
				Gravity.CENTER, true);
		// With outside touches ignored, the dialog can only be closed through its cancel or submit
		// buttons.
		reportDialog.setCanceledOnTouchOutside(false);
		reportDialog.show();
		mCancel.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				NBSEventTraceEngine.onClickEventEnter(v, this);
				if (reportDialog != null) {
					reportDialog.cancel();
				}
				NBSEventTraceEngine.onClickEventExit();
			}
		});
		mSubmit.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				NBSEventTraceEngine.onClickEventEnter(v, this);
				String reportContent = mContent.getText().toString();
				// Trimming makes whitespace-only input count as empty. Example: "   " becomes "",
				// so the field is cleared, a tip toast appears and the dialog stays open.
				reportContent = reportContent.trim();
				if (reportContent.equals("*调试模式*")) {
					// 特殊输入只关闭对话框，不提交
					if (reportDialog != null) {
						reportDialog.cancel();
					}
					// The trace exit is called before the early return to keep it paired with the
					// enter call above.
					NBSEventTraceEngine.onClickEventExit();
					return;
				}
				if (TextUtils.isEmpty(reportContent)) {
					mContent.getText().clear();
					AbToastUtil.showToast(mContext, R.string.live_report_tip);
				} else {
					// The event id is sent as a decimal string, for example 3 becomes "3". The
					// dialog closes right away without waiting for the request.
					report(reportContent, mEventId + "");
					if (reportDialog != null) {
						reportDialog.cancel();
					}
				}
				NBSEventTraceEngine.onClickEventExit();
			}
		});

	}

	/**
	 * 提交举报
	 */
	private void report(String reason, String salemanid) {
		// Without network the report is dropped after a toast, and the dialog has already been
		// closed by the caller.
		if (!CommonUtil.isAvailableNetwork(mContext)) {
			// 没有可用网络的时候，提示
			AbToastUtil.showToast(mContext, R.string.network_isnot_available);
			return;
		} else {
			// Success is shown only once the server accepts the report, and failures are shown too.
			ApiCommon.report(reason, salemanid, new AbStringHttpResponseListener() {

				// Start and finish need no handling, because this request shows no progress
				// indicator.
				@Override
				public void onStart() {

				}

				@Override
				public void onFinish() {
				}

				@Override
				public void onSuccess(int statusCode, String content) {
					// Parsing and checking happen inside the try, so malformed content produces no
					// toast at all.
					try {
						AppResponse rs = JSON
								.parseObject(content, AppResponse.class);
						// A 403 triggers a service time check, and other errors show a message. A
						// parse error is swallowed.
						if (rs.success()) {
							AbToastUtil.showToast(mContext, R.string.report_success);
						} else if (rs.getCode() == 403) {
							// 检查服务时间
							ApiCommon.setServiceTimeCheck(CommonUtil.class
									.getName());
						} else {
							CommonUtil.dueDisableToast(rs.getCode(),
									MainActivity.instance, rs.getMsg());
						}
					} catch (Exception e) {
					}
				}

				@Override
				public void onFailure(int statusCode, String content,
						Throwable error) {
					// Shows the response content from the failure callback directly as the toast
					// text.
					AbToastUtil.showToast(mContext, content);
				}
			});
		}
	}
}
