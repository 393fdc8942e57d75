/*
 * Shows a live-room user card with avatar, nickname, amount consumed, ID and level, and lets the
 * viewer chat with, follow, report or mute that user. onCreate binds the views, registers with
 * EventBus and calls liveAudienceInfo. That request's callback parses the reply and posts the
 * UserInfo to handler, which hides the loading layout and calls setUserInfo to fill the views and
 * choose which buttons show. The click handlers read the userInfo field that handler sets. Muting
 * calls the server and then records a userId+chatRoomId key in a dot-separated list kept by
 * CommonInfoPre. A TYPE_ACTIVITY_FINISH CommonEvent or a LiveEvent of type 8 dismisses the card.
 */
package com.priletro.android.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ab.http.AbStringHttpResponseListener;
import com.ab.util.AbToastUtil;
import com.alibaba.fastjson.JSON;
import com.facebook.drawee.view.SimpleDraweeView;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.priletro.android.R;
import com.priletro.android.external.fresco.FrescoImageLoad;
import com.priletro.android.global.EgApplication;
import com.priletro.android.listener.OnResponseListener;
import com.priletro.android.model.bean.AppResponse;
import com.priletro.android.model.bean.UserInfo;
import com.priletro.android.model.event.AppEvent;
import com.priletro.android.model.event.LiveEvent;
import com.priletro.android.model.net.ApiCommon;
import com.priletro.android.model.net.ApiLive;
import com.priletro.android.model.net.ApiUser;
import com.priletro.android.model.sp.CommonInfoPre;
import com.priletro.android.ui.section.im.ui.IMessageActivity;
import com.priletro.android.utils.CommonUtil;
import com.priletro.android.utils.XdjDialogUtil;

import de.greenrobot.event.EventBus;

import io.rong.imlib.model.Conversation;

/**
 * @ClassName: LiveUserCardDialog
 * @Description: 直播间用户信息卡
 */
public class LiveUserCardDialog extends Dialog {
	
	/**
	 * Id of the user shown on the card; sent to liveAudienceInfo and shutUp, and joined with
	 * mChatRoomId to form the mute key.
	 */
	private String userId = "";
	
	/**
	 * Chat room id; sent as the report target and to shutUp, and appended after userId in the mute
	 * key.
	 */
	private String mChatRoomId = "";
	
	/**
	 * 视频播放界面是否需要设置禁言按钮
	 */
	private boolean mIsShowDisableSpeakBtn = false;
	
    /**
     * Outer area of the layout; initView makes a click on it dismiss the dialog.
     */
    private View outsideLayout;
    
	/**
	 * Message code the network callback uses to hand the parsed UserInfo to handler.
	 */
	private static final int HANDLER_MESSAGE_LIVE_USER_INFO = 109;
	/**
	 * Set only by handler, so it stays null until a successful audience-info reply arrives; the
	 * follow button and the mute-mode chat button check for null before using it.
	 */
	UserInfo userInfo = null;
	
	private LinearLayout userLayout;
	private LinearLayout authorLayout;
	
	
	SimpleDraweeView sale_avatar;
	TextView nickname;
	TextView consume_text;
	RelativeLayout loading_layout;
	View empty_view;
	RelativeLayout contaniner;
	
	TextView mIdContent;

	TextView mUserLevel;

	TextView mDisableSpeakBtn;

	ImageView verify_v;

	Button imBtn;

	TextView closeTxt;

	private Button followBtn;

	private ImageView reoprtBtn;

    /**
     * A no-argument Handler uses the looper of the thread that creates the dialog, so the network
     * callback's result reaches the views on that thread rather than the callback's.
     */
    Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case HANDLER_MESSAGE_LIVE_USER_INFO:
				// The loading overlay is hidden only here, so on an error or a failed reply it
				// stays visible.
				loading_layout.setVisibility(View.GONE);
				userInfo = (UserInfo) msg.obj;
				setUserInfo(userInfo);
				break;
			
			}
		}
	};
	
	/**
	 * 是否可以点击Dialog外部消失
	 */
	boolean mTouchOutside = true;
	
	/**
	 * Dialog显示位置
	 */
	private int mGravity;
	private Context mContext;

	/**
	 * The context is cast to Activity for setOwnerActivity, so passing any other kind of Context
	 * throws ClassCastException; isShowDisableSpeakBtn later chooses between the author (mute)
	 * layout and the plain user layout.
	 */
	public LiveUserCardDialog(Context context, String chatRoomId,String userid, int gravity,boolean isShowDisableSpeakBtn) {
		super(context, R.style.dialog2);
		this.setOwnerActivity((Activity) context);
		mGravity = gravity;
		mContext = context;
		mChatRoomId = chatRoomId;
		mIsShowDisableSpeakBtn = isShowDisableSpeakBtn;
		userId = userid;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_live_user_card);

		initDialogProperty();
		
		// Must run before the listeners below are attached, because they use the fields it fills.
		initView();

		// Registers for the two onEventMainThread handlers below. Unregistering happens when the
		// dialog stops or a dismiss or cancel listener is set; showing again registers anew.
		EventBus.getDefault().register(this);
		// The level view is made visible in both modes; its text is set in setUserInfo.
		mUserLevel.setVisibility(View.VISIBLE);
		
		// The request is asynchronous, so the card shows its loading layout until handler receives
		// the reply.
		liveAudienceInfo(userId);
		
		imBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				NBSEventTraceEngine.onClickEventEnter(v, this);
				// In mute mode the chat is opened with 1 as the fourth argument, otherwise with 2;
				// both open a private conversation with the shown user.
				if (mIsShowDisableSpeakBtn) {
					if (userInfo != null) {
						IMessageActivity.startActivity(mContext,
								userInfo.getNickname(), userInfo.getUid(),
								1,
								Conversation.ConversationType.PRIVATE.getValue(), null);
					}
				}else {
					IMessageActivity.startActivity(mContext,
							userInfo.getNickname(), userInfo.getUid(),
							2,
							Conversation.ConversationType.PRIVATE.getValue(), null);
				}
				NBSEventTraceEngine.onClickEventExit();
			}
		});
		closeTxt.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				NBSEventTraceEngine.onClickEventEnter(v, this);
				dismiss();
				NBSEventTraceEngine.onClickEventExit();
			}
		});
		followBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				NBSEventTraceEngine.onClickEventEnter(v, this);
				if (userInfo != null) {
					// The button is hidden at once without waiting for the request, and follow
					// ignores the server reply, so it stays hidden whatever the outcome.
					follow(userInfo.getSid(), mContext);
					followBtn.setVisibility(View.GONE);
				}
				NBSEventTraceEngine.onClickEventExit();
			}
		});
		
		reoprtBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				NBSEventTraceEngine.onClickEventEnter(v, this);
				showReportDialog();
				NBSEventTraceEngine.onClickEventExit();
			}
		});
		
	}

	/**
	 * Builds a centered report dialog from dialog_center_report, closes this card, shows the
	 * report dialog and then wires its buttons; outside touches are disabled, so only the two
	 * buttons close it.
	 */
	private void	showReportDialog() {
		
		final View mView = LayoutInflater.from(mContext).inflate(R.layout.dialog_center_report, null);
		final Button mCancel = (Button) mView.findViewById(R.id.reportCancelBtn);
		final Button mSubmit = (Button) mView.findViewById(R.id.reportSubmitBtn);
		final EditText mContent = (EditText) mView.findViewById(R.id.content);
		final CommonDialog reportDialog = new CommonDialog(mContext, mView, Gravity.CENTER, true);
		reportDialog.setCanceledOnTouchOutside(false);
		LiveUserCardDialog.this.dismiss();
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
				reportContent = reportContent.trim();
				// A trimmed entry equal to this marker closes the report dialog with no request
				// and no toast.
				if(reportContent.equals("*调试模式*")){
					//如果是调试模式
					if (reportDialog != null) {
						reportDialog.cancel();
					}
					NBSEventTraceEngine.onClickEventExit();
					return;
				}
				// Whitespace-only input trims to empty, so the field is cleared, a tip is shown
				// and the dialog stays open.
				if (TextUtils.isEmpty(reportContent)) {
					mContent.getText().clear();
					AbToastUtil.showToast(mContext,R.string.live_report_tip);
				}else {
					// The chat room id is passed as the report target, not the shown user's id.
					report(reportContent,mChatRoomId);
					if (reportDialog != null) {
						reportDialog.cancel();
					}
				}
				NBSEventTraceEngine.onClickEventExit();
			}
		});
		
	}
	/**
	 * With no network only a toast is shown and nothing is sent.
	 */
	private void	report(String reason,String salemanid) {
		if (!CommonUtil.isAvailableNetwork(mContext)) {
			AbToastUtil.showToast(mContext, R.string.network_isnot_available);
		} else {
			ApiCommon.report(reason,salemanid, new AbStringHttpResponseListener() {
				
				@Override
				public void onStart() {
					
				}
				
				@Override
				public void onSuccess(int statueCode, String content) {
					
					try {
						//判断当前服务是否在服务时间范围内
						AppResponse response = JSON.parseObject(content,
								AppResponse.class);
						// Success shows the toast, code 403 triggers the service time check described
						// above, and other codes show the server's message; parse errors are ignored.
						if(response.success()){
							AbToastUtil.showToast(mContext,R.string.report_success);
						}else if(response.getCode() == 403){
							ApiCommon.setServiceTimeCheck(CommonUtil.class.getName());
						}else{
							CommonUtil.dueDisableToast(response.getCode(), mContext, response.getMsg());
						}
						
					} catch (Exception e) {
					}
				}
				
				@Override
				public void onFinish() {
					
				}
				
				@Override
				public void onFailure(int statueCode, String content, Throwable error) {
					// On failure the raw response content is used as the toast text.
					AbToastUtil.showToast(mContext, content);
				}
			});
		}
	}
	
	/**
	 * Only BOTTOM gravity gets the mystyle window animation; show() later sets the window gravity
	 * to BOTTOM whatever mGravity was.
	 */
	private void	initDialogProperty() {
		Window window = getWindow();
		
		 if(mGravity == Gravity.BOTTOM){
			 window.setWindowAnimations(R.style.mystyle); 
		 }
		window.setGravity(mGravity);
		// The attributes are read and written back unchanged.
		WindowManager.LayoutParams params = window.getAttributes();
		window.setAttributes(params);
	
		// mTouchOutside is true in this code, so touching outside the window cancels the dialog.
		setCanceledOnTouchOutside(mTouchOutside);
	}
	
	/**
	 * Must run after setContentView, because every lookup here searches the dialog's content view.
	 */
	private void	initView() {
		sale_avatar = (SimpleDraweeView) findViewById(R.id.sale_avatar);
		nickname = (TextView) findViewById(R.id.nickname);
		consume_text = (TextView) findViewById(R.id.consume_text);
		loading_layout = (RelativeLayout) findViewById(R.id.loading_layout);
		empty_view = findViewById(R.id.empty_view);
		contaniner = (RelativeLayout) findViewById(R.id.contaniner);
		mUserLevel = (TextView) findViewById(R.id.tv_user_level);
		mIdContent = (TextView) findViewById(R.id.tv_user_id);
		mDisableSpeakBtn = (TextView) findViewById(R.id.disableSpeakBtn);
		verify_v = (ImageView) findViewById(R.id.verify_v);
		imBtn = (Button) findViewById(R.id.imBtn);
		userLayout = (LinearLayout) findViewById(R.id.user_layout);
		authorLayout = (LinearLayout) findViewById(R.id.author_layout);
		closeTxt = (TextView) findViewById(R.id.closetxt);
		followBtn = (Button) findViewById(R.id.followBtn);
		reoprtBtn = (ImageView) findViewById(R.id.iv_report);
		outsideLayout = findViewById(R.id.outer_layout);
		outsideLayout.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				NBSEventTraceEngine.onClickEventEnter(view, this);
				LiveUserCardDialog.this.dismiss();
				NBSEventTraceEngine.onClickEventExit();
			}
		});

	}

	/**
	 * 根据用户信息设置卡片内容及按钮显示
	 */
	private void setUserInfo(UserInfo userInfo) {
		// Mute mode shows the author layout, the chat button and, unless this user is already
		// muted in this room, the mute button; the plain mode shows follow and report instead.
		if (mIsShowDisableSpeakBtn) {
			//视频播放界面的资料页
			authorLayout.setVisibility(View.VISIBLE);
			userLayout.setVisibility(View.GONE);
			imBtn.setVisibility(View.VISIBLE);
			boolean showBtn = true;
			//如果被禁言过的对象id存在
			Log.e("+++", CommonInfoPre.getShutUpInfo(mContext));
			// The stored value is a list of userId+chatRoomId keys joined by dots. Example: user
			// 12 in room 34 gives key 1234, and a stored 1234.5678 splits into 1234 and 5678,
			// matches, and hides the button.
			if(CommonInfoPre.getShutUpInfo(mContext).equals("")){
				showBtn = true;
			}else if(CommonInfoPre.getShutUpInfo(mContext).contains(".")){
				for(int i=0;i<CommonInfoPre.getShutUpInfo(mContext).split("\\.").length;i++){
					if(CommonInfoPre.getShutUpInfo(mContext).split("\\.")[i].equals(userId+mChatRoomId)){
						showBtn = false;
						break;
					}
				}
			}else{
				// A single key with no dot must match exactly.
				if(CommonInfoPre.getShutUpInfo(mContext).equals(userId+mChatRoomId)){
					showBtn = false;
				}
			}
			if(showBtn){
				mDisableSpeakBtn.setVisibility(View.VISIBLE);
				mDisableSpeakBtn.postInvalidate();
				mDisableSpeakBtn.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						NBSEventTraceEngine.onClickEventEnter(v, this);
						//禁言操作
						XdjDialogUtil.doubleButtonDialog(mContext,mContext.getString(R.string.card_shutup_tip),mContext.getString(R.string.card_shutup_cancel),mContext.getString(R.string.card_shutup_ok), LayoutInflater.from(mContext),new XdjDialogUtil.OnXdjDialogClickListener() {
							@Override
							public void onSubmitClick() {
								// Runs only when the confirm button of the two-button dialog is
								// pressed.
								ApiLive.shutUp(userId, mChatRoomId, new OnResponseListener() {
									@Override
									public void onSuccess(String response) {
										try {
											AppResponse result = JSON.parseObject(response, AppResponse.class);
											if (result.success()) {
												// Appends with a dot unless the list is empty, so
												// the first key has no leading dot.
												if(CommonInfoPre.getShutUpInfo(mContext).equals("")){
													CommonInfoPre.setShutUpInfo(mContext,userId+mChatRoomId);
												}else{
													CommonInfoPre.setShutUpInfo(mContext,CommonInfoPre.getShutUpInfo(mContext)+"."+userId+mChatRoomId);
												}
												// The button hides only on a success reply; a failed
												// reply, a parse error or onError leaves it visible
												// and shows nothing.
												mDisableSpeakBtn.setVisibility(View.GONE);
												AbToastUtil.showToast(mContext,mContext.getString(R.string.card_shutup_success));
											}
										} catch (Exception e) {
										}
									}

									@Override
									public void onError() {

									}
								});
							}
							@Override
							public void onCancelClick() {
							}
						});
						NBSEventTraceEngine.onClickEventExit();
					}
				});
			}else{
				mDisableSpeakBtn.setVisibility(View.GONE);
			}
		}else{
			authorLayout.setVisibility(View.GONE);
			userLayout.setVisibility(View.VISIBLE);
			imBtn.setVisibility(View.GONE);
			mDisableSpeakBtn.setVisibility(View.GONE);
			// Cases: on one's own card both follow and report are hidden; another user with an
			// empty sid gets only report; anyone else gets report, plus follow unless is_followed
			// is true.
			if(userInfo.getSid().equals("") || userInfo.getUid().equals(EgApplication.getInstance().getSelf().getUid())){
				if(!userInfo.getUid().equals(EgApplication.getInstance().getSelf().getUid())) {
					followBtn.setVisibility(View.GONE);
					reoprtBtn.setVisibility(View.VISIBLE);
				}else{
					followBtn.setVisibility(View.GONE);
					reoprtBtn.setVisibility(View.GONE);
				}
			}else{
				if(userInfo.getIs_followed() == true){
					followBtn.setVisibility(View.GONE);
				}else{
					followBtn.setVisibility(View.VISIBLE);
				}
				reoprtBtn.setVisibility(View.VISIBLE);
			}
		}

		// The fields below are filled in both modes.
		FrescoImageLoad.getInstance().displayAvatarHalfRadiusConWithoutHolderImage(sale_avatar,
				userInfo.getAvatar());

		nickname.setText(userInfo.getNickname());
		// Rendered as HTML so the amount appears in grey, followed by the currency unit from
		// resources.
		consume_text.setText(Html.fromHtml("已消费："+"<font color=\"#666666\">" + userInfo.getConsume() + "</font>"+mContext.getString(R.string.card_yuan)));
		mIdContent.setText("男友力ID："+userInfo.getUser_number());
		mUserLevel.setText(String.valueOf(userInfo.getLevel_new()));

	}

	/**
	 * On success the reply's data is parsed as UserInfo and posted to handler rather than applied
	 * here. A failed reply only triggers the service time check, and only for code 403. Parse
	 * errors and onError are dropped silently.
	 */
	private void liveAudienceInfo(String userid) {
		/*
		 * 直播间观众详情
		 */
		ApiLive.liveAudienceInfo(userid, new OnResponseListener() {

			@Override
			public void onError() {
			}

			@Override
			public void onSuccess(String response) {
				try {
					AppResponse result = JSON.parseObject(response,
							AppResponse.class);
					if(result.success()){
						UserInfo userInfo = JSON.parseObject(result.getData(), UserInfo.class);
						Message msg = handler.obtainMessage(HANDLER_MESSAGE_LIVE_USER_INFO);
						msg.obj = userInfo;
						handler.sendMessage(msg);
					}
					else{
						if(result.getCode() == 403){
							ApiCommon.setServiceTimeCheck(CommonUtil.class.getName());
						}
					}
				} catch (Exception e) {
				}
			}
		});
	}

	/**
	 * The isRegistered check prevents a second registration right after onCreate has registered.
	 */
	@Override
	protected void onStart() {
		super.onStart();
		if (!EventBus.getDefault().isRegistered(this)) {
			EventBus.getDefault().register(this);
		}
	}

	@Override
	protected void onStop() {
		super.onStop();
		// Guarded because setOnDismissListener or setOnCancelListener may already have
		// unregistered.
		if (EventBus.getDefault().isRegistered(this)) {
			EventBus.getDefault().unregister(this);
		}
	}

	@Override
	public void setOnDismissListener(DialogInterface.OnDismissListener listener) {
		super.setOnDismissListener(listener);
		// Setting this listener also unregisters; stopping the dialog unregisters as well.
		EventBus.getDefault().unregister(this);
	}
	
	@Override
	public void setOnCancelListener(DialogInterface.OnCancelListener listener) {
		super.setOnCancelListener(listener);
		EventBus.getDefault().unregister(this);
	}
	
	/**
	 * Handles only TYPE_ACTIVITY_FINISH, which closes the card; other types are ignored.
	 */
	public void onEventMainThread(AppEvent.CommonEvent event) {

		switch (event.getType()) {
		case AppEvent.CommonEvent.TYPE_ACTIVITY_FINISH:
			dismiss();
			break;
		default:
			break;
		}
	}
	
	/**
	 * Static, so it needs only the sid and a context for the network check and toast; its response
	 * listener does nothing, so success and failure look the same to the caller.
	 */
	public static void follow(String sid, final Context context) {
		if (!CommonUtil.isAvailableNetwork(context)) {
			AbToastUtil.showToast(context, R.string.network_isnot_available);
		} else {
			ApiUser.follow(sid, new AbStringHttpResponseListener() {
				@Override
				public void onStart() {

				}

				@Override
				public void onSuccess(int statueCode, String content) {
				}

				@Override
				public void onFinish() {

				}

				@Override
				public void onFailure(int statueCode, String content,
						Throwable error) {

				}
			});
		}
	}

	/**
	 * Type 8 closes the card; every other type is ignored.
	 */
	public void onEventMainThread(LiveEvent event) {
		switch (event.getType()) {
			case 8:
				dismiss();
				break;
			default:
				break;
		}
	}

	/**
	 * Runs after super.show() so the window exists; it forces bottom gravity, full width, content
	 * height and zero decor padding, replacing the gravity that initDialogProperty applied.
	 */
	@Override
	public void show() {
		super.show();
		WindowManager.LayoutParams lp = getWindow().getAttributes();
		lp.gravity = Gravity.BOTTOM;
		lp.width = WindowManager.LayoutParams.MATCH_PARENT;
		lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
		getWindow().getDecorView().setPadding(0, 0, 0, 0);
		getWindow().setAttributes(lp);
	}
}
