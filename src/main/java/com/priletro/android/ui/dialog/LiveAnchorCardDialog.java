/*
 * Shows a profile card for a salesman in a live chat room, and lets the viewer follow them, follow
 * the family, open a private chat or file a report. The card is built either from a SalesMan
 * passed in, or from one fetched by chat room id; the fetched result is passed through mHandler
 * before setSaleManInfo fills the views. The dialog is registered on the EventBus while it is
 * alive, so app and live events can close it. Follow changes are posted as LiveSalemanCardEvent
 * when the follow button is pressed and when a dismiss or cancel listener is set.
 */
package com.priletro.android.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.ab.http.AbStringHttpResponseListener;
import com.ab.util.AbToastUtil;
import com.alibaba.fastjson.JSON;
import com.facebook.drawee.view.SimpleDraweeView;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.priletro.android.R;
import com.priletro.android.external.fresco.FrescoImageLoad;
import com.priletro.android.global.EgApplication;
import com.priletro.android.model.bean.AppResponse;
import com.priletro.android.model.bean.SalesMan;
import com.priletro.android.model.bean.UserInfo;
import com.priletro.android.model.event.AppEvent;
import com.priletro.android.model.event.LiveEvent;
import com.priletro.android.model.event.LiveSalemanCardEvent;
import com.priletro.android.model.net.ApiCommon;
import com.priletro.android.model.net.ApiSales;
import com.priletro.android.model.net.ApiUser;
import com.priletro.android.ui.section.im.ui.IMessageActivity;
import com.priletro.android.ui.section.main.ui.MainActivity;
import com.priletro.android.utils.BaiduMapUtil;
import com.priletro.android.utils.CommonUtil;

import de.greenrobot.event.EventBus;

import io.rong.imlib.model.Conversation;

public class LiveAnchorCardDialog extends Dialog {
    SimpleDraweeView sale_avatar;
    TextView nickname;
    TextView verify_reason;
    TextView s_v_name;
    TextView distance;

    /**
     * Either given to the constructor or filled by mHandler once the fetch succeeds; until then it
     * is null, and the click handlers read it directly.
     */
    private SalesMan salesMan = null;
    Button imBtn;
    Button followBtn;
    RelativeLayout follow_layout;
    RelativeLayout loading_layout;
    RelativeLayout report_layout;

    ImageView verify_v;

    private Context mContext;
    private int mGravity;
    /**
     * Chooses which branch the chat button takes: true opens a chat with userInfo, false opens one
     * with salesMan.
     */
    private boolean mIsShowDisableSpeakBtn = false;
    TextView closeTxt;

    Button familyBtn;
    TextView mIdContent;//当前的男友力ID
    TextView mTvLevel;//当前级别
    FrameLayout mLayLevel;
    ImageButton mCloseBtn;

    RelativeLayout contaniner;
    View empty_view;
    RelativeLayout mMainLayout;
    private View outsideLayout;
    UserInfo userInfo = null;

    /**
     * Only a message id that links the fetch callback to mHandler's switch.
     */
    private static final int HANDLER_MESSAGE_LIVE_SALE_INFO = 109;

    boolean mTouchOutside = true;
    /**
     * The id of the room being watched; it is used both as the lookup key for getSalesManById and
     * as the target of a report.
     */
    private String mChatRoomId = "";

    public LiveAnchorCardDialog(Context context, SalesMan pSalesMan, int pGravity, String chatRoomId, boolean disbaleSendMsg) {
        super(context, R.style.dialog2);
        // The cast needs an Activity; any other Context throws ClassCastException here.
        setOwnerActivity((Activity) context);
        mGravity = pGravity;
        mContext = context;
        mIsShowDisableSpeakBtn = disbaleSendMsg;
        mChatRoomId = chatRoomId;
        salesMan = pSalesMan;

        // With neither a salesman nor a room id there is nothing to load, so the dialog is closed
        // at once.
        if(salesMan == null && chatRoomId == null){
            dismiss();
            return;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_live_anchor_card);
        initDialogProperty();
        initView();

        // onStart checks isRegistered before it registers, because EventBus throws if the same
        // subscriber is registered twice.
        EventBus.getDefault().register(this);
        // A salesman passed in can be shown at once; otherwise the loading layout stays up until
        // the fetch by room id calls mHandler.
        if(salesMan != null){
            follow_layout.setVisibility(View.VISIBLE);
            verify_reason.setVisibility(View.VISIBLE);
            loading_layout.setVisibility(View.GONE);
            mMainLayout.setVisibility(View.VISIBLE);
            setSaleManInfo(salesMan);
        } else{
            getSalesManById(mChatRoomId);
        }

        imBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            	NBSEventTraceEngine.onClickEventEnter(v, this);
                // The 1 or 2 passed as the fourth argument of startActivity follows the branch
                // taken; userInfo is only read here, so the else toast shows whenever it is still
                // null.
                if (mIsShowDisableSpeakBtn) {
                    if (userInfo != null) {
                        IMessageActivity.startActivity(mContext,userInfo.getNickname(),userInfo.getUid(),
                                1, Conversation.ConversationType.PRIVATE.getValue(),
                                null);
                    } else {
                        AbToastUtil.showToast(mContext, "error");
                    }
                } else {
                    IMessageActivity.startActivity(mContext,salesMan.getNickname(),salesMan.getUid(),
                            2, Conversation.ConversationType.PRIVATE.getValue(),
                            null);
                }
                NBSEventTraceEngine.onClickEventExit();
            }
        });

        familyBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            	NBSEventTraceEngine.onClickEventEnter(v, this);
                // A familyfans value of 0 sends a follow-family request, and 1 opens a private
                // chat instead; any other value does nothing.
                if (salesMan.getFamilyfans() == 0) {
                    followFamily();
                } else if (1 == salesMan.getFamilyfans()) {
                    IMessageActivity.startActivity(mContext,salesMan.getNickname(),salesMan.getUid(),
                            2, Conversation.ConversationType.PRIVATE.getValue(),
                            null);
                }
                NBSEventTraceEngine.onClickEventExit();
            }
        });

        followBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            	NBSEventTraceEngine.onClickEventEnter(v, this);
                // The follow request is sent, but the local flag, the buttons and the posted event
                // are all updated at once, without waiting for the server's answer.
                if(salesMan != null) {
                    follow(salesMan.getSid(),mContext);
                    salesMan.setIs_followed(true);
                    followBtn.setVisibility(View.GONE);
                    imBtn.setVisibility(View.VISIBLE);

                    EventBus.getDefault().post(new LiveSalemanCardEvent(salesMan.getIs_followed(), salesMan.getSid()));
                }
                NBSEventTraceEngine.onClickEventExit();
            }
        });

        report_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            	NBSEventTraceEngine.onClickEventEnter(v, this);
                showReportDialog();
                NBSEventTraceEngine.onClickEventExit();
            }
        });

        closeTxt.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view) {
            	NBSEventTraceEngine.onClickEventEnter(view, this);
                dismiss();
                NBSEventTraceEngine.onClickEventExit();
            }
        });

    }

    /**
     * Swaps this card for a centred report dialog. The card is dismissed before the report dialog
     * is shown, and the listeners below still use mContext and mChatRoomId after that.
     */
    private void showReportDialog() {
        View mView = LayoutInflater.from(mContext).inflate(R.layout.dialog_center_report, null);
        final Button mCancel = (Button) mView.findViewById(R.id.reportCancelBtn);
        final Button mSubmit = (Button) mView.findViewById(R.id.reportSubmitBtn);
        final EditText mContent = (EditText) mView.findViewById(R.id.content);

        final CommonDialog dialog = new CommonDialog(mContext, mView, Gravity.CENTER, true);
        dialog.setCanceledOnTouchOutside(false);
        dismiss();
        dialog.show();

        mCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            	NBSEventTraceEngine.onClickEventEnter(v, this);
                if(dialog != null) dialog.cancel();
                NBSEventTraceEngine.onClickEventExit();
            }
        });

        mSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            	NBSEventTraceEngine.onClickEventEnter(v, this);
                String mContentStr = mContent.getText().toString();
                mContentStr = mContentStr.trim();
                // When the trimmed text equals this fixed marker, the dialog closes and no report
                // is sent.
                if (mContentStr.equals("*调试模式*")) {
                    if(dialog != null) dialog.cancel();
                    NBSEventTraceEngine.onClickEventExit();
                } else {
                    // Text that is empty once trimmed is cleared from the box and the hint toast
                    // is shown, and the dialog stays open so the user can try again.
                    if (TextUtils.isEmpty(mContentStr)) {
                        mContent.getText().clear();
                        AbToastUtil.showToast(mContext, R.string.live_report_tip);
                    } else {
                        report(mContentStr, mChatRoomId);
                        if(dialog != null) dialog.cancel();
                    }
                    NBSEventTraceEngine.onClickEventExit();
                }
            }
        });
    }

    private void followFamily(){
        // An empty family id sends no request.
        if (!salesMan.getFid().equals("")) {
            ApiUser.followFamily(salesMan.getFid(), new AbStringHttpResponseListener() {
                @Override
                public void onStart() {}

                @Override
                public void onFailure(int statusCode, String content, Throwable error) {
                }
                @Override
                public void onSuccess(int statusCode, String content) {
                    try {
                        AppResponse res = JSON.parseObject(content, AppResponse.class);
                        // Success shows a toast, posts TYPE_FAMILY_FANS so others can refresh, and
                        // closes the card. A 403 starts the service time check; any other failure,
                        // and any parse error, is dropped without a message.
                        if (res.success()) {//关注家族
                            Toast.makeText(EgApplication.applicationContext, "关注家族成功！", Toast.LENGTH_SHORT).show();
                            EventBus.getDefault().post(new AppEvent.CommonEvent(AppEvent.CommonEvent.TYPE_FAMILY_FANS));
                            dismiss();
                        }else{
                            if(res.getCode() == 403){
                                ApiCommon.setServiceTimeCheck(CommonUtil.class.getName());
                            }
                        }
                    } catch (Exception e) {}
                }

                @Override
                public void onFinish() {}

            });
        }
    }

    private void report(String mContent,String chatRoomId){
        // The success toast is shown only once the server accepts the report; failures are shown
        // too.
        if (CommonUtil.isAvailableNetwork(mContext)) {
            // This runs only when CommonUtil reports a network; otherwise only the toast at the
            // end is shown.
            ApiCommon.report(mContent, chatRoomId, new AbStringHttpResponseListener() {
                @Override
                public void onStart() {

                }

                @Override
                public void onFinish() {

                }

                @Override
                public void onFailure(int statusCode, String content, Throwable error) {
                    AbToastUtil.showToast(mContext, content);
                }

                @Override
                public void onSuccess(int statusCode, String content) {
                    try {
                        AppResponse response = JSON.parseObject(content, AppResponse.class);
                        // Success shows the toast, a 403 triggers the service time check, and
                        // other codes show the server's message.
                        if(response.success()){
                            AbToastUtil.showToast(mContext, R.string.report_success);
                        }else if(response.getCode() == 403){
                            ApiCommon.setServiceTimeCheck(CommonUtil.class.getName());
                        }else{
                            CommonUtil.dueDisableToast(response.getCode(), mContext, response.getMsg());
                        }

                    } catch (Exception e){}
                }
            });

        } else {
            AbToastUtil.showToast(mContext, R.string.network_isnot_available);
        }
    }

    /**
     * The slide animation is set only for bottom gravity. The attributes are read and written back
     * without change, and touching outside cancels the dialog because mTouchOutside starts true.
     */
    private void initDialogProperty() {
        Window window = getWindow();
        if (mGravity == Gravity.BOTTOM) {
            window.setWindowAnimations(R.style.mystyle);
        }
        window.setGravity(mGravity);
        WindowManager.LayoutParams lp = window.getAttributes();

        window.setAttributes(lp);
        setCanceledOnTouchOutside(mTouchOutside);
    }


    private void initView() {
        sale_avatar = (SimpleDraweeView) findViewById(R.id.sale_avatar);
        nickname = (TextView) findViewById(R.id.nickname);
        s_v_name = (TextView) findViewById(R.id.s_v_name);
        verify_reason = (TextView) findViewById(R.id.verify_reason);
        verify_v = (ImageView) findViewById(R.id.verify_v);
        distance = (TextView) findViewById(R.id.distance);
        followBtn = (Button) findViewById(R.id.followBtn);
        imBtn = (Button) findViewById(R.id.imBtn);
        follow_layout = (RelativeLayout) findViewById(R.id.follow_layout);
        loading_layout = (RelativeLayout) findViewById(R.id.loading_layout);
        report_layout = (RelativeLayout) findViewById(R.id.live_report_layout);
        empty_view = findViewById(R.id.empty_view);
        contaniner = (RelativeLayout) findViewById(R.id.contaniner);
        mIdContent = (TextView) findViewById(R.id.tv_user_id);
        mCloseBtn = (ImageButton) findViewById(R.id.closeBtn);
        closeTxt = (TextView) findViewById(R.id.closetxt);

        familyBtn = (Button) findViewById(R.id.followFamily);

        mTvLevel = (TextView) findViewById(R.id.tv_level);
        mLayLevel = (FrameLayout) findViewById(R.id.lay_level);
        mMainLayout = (RelativeLayout) findViewById (R.id.main_layout);
        outsideLayout = findViewById(R.id.outer_layout);

        // The outer layout covers the space around the card, so tapping it dismisses the dialog
        // just as the close text does.
        outsideLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                dismiss();
                NBSEventTraceEngine.onClickEventExit();
            }
        });
        // The family button is set up only when the user's own fattention is 1 and a salesman was
        // passed in. When the card is loaded by room id, salesMan is still null here, so the
        // button keeps the state it has in the layout.
        if (1 == EgApplication.getInstance().getSelf().getFattention()) {
            if (salesMan != null) {
                if (1 == salesMan.getPatriarchflag()) {
                    familyBtn.setVisibility(View.VISIBLE);
                    if (1 == salesMan.getFamilyfans()) {
                        familyBtn.setText("加入家族");
                    } else {
                        familyBtn.setText("关注家族");
                    }

                } else {
                    familyBtn.setVisibility(View.GONE);
                }
            }
        }
    }

    private void setSaleManInfo(SalesMan s) {
        // Following and chatting are mutually exclusive: a followed salesman shows the chat
        // button, and any other shows the follow button.
        if (s.getIs_followed()) {
            followBtn.setVisibility(View.GONE);
            imBtn.setVisibility(View.VISIBLE);
        } else {
            followBtn.setVisibility(View.VISIBLE);
            imBtn.setVisibility(View.GONE);
        }

        // Both branches hide the verified badge; only the reason text depends on the verified
        // flag.
        if (s.getVerified()) {
            verify_v.setVisibility(View.GONE);
            verify_reason.setVisibility(View.VISIBLE);
            verify_reason.setText(s.getVerified_reason());
        } else {
            verify_v.setVisibility(View.GONE);
            verify_reason.setVisibility(View.GONE);
        }

        FrescoImageLoad.getInstance().displayAvatarHalfRadiusConWithoutHolderImage(sale_avatar, s.getAvatar());
        nickname.setText(s.getNickname());

        // Element 1 of location is passed first and element 0 second. Both must be Double: a list
        // with fewer than two entries, or with entries of another type, throws here.
        String distanceStr = BaiduMapUtil.getDistance((Double) s.getLocation().get(1), (Double) s.getLocation().get(0), s.getPlace());
        distance.setText(distanceStr);
        mIdContent.setText("男友力ID：" + s.getUser_number());
        mLayLevel.setVisibility(View.VISIBLE);
    }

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
        // Pairs with onStart, so the dialog gets no events while it is stopped.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * The follow state is posted, once the salesman is loaded, and the bus is unregistered when a
     * listener is set; stopping the dialog unregisters as well.
     */
    @Override
    public void setOnDismissListener(DialogInterface.OnDismissListener onDismissListener) {
        super.setOnDismissListener(onDismissListener);
        if (salesMan != null) EventBus.getDefault().post(new LiveSalemanCardEvent(salesMan.getIs_followed(), salesMan.getSid()));
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void setOnCancelListener(DialogInterface.OnCancelListener onCancelListener) {
        // Does the same as setOnDismissListener: it posts the current follow state and leaves the
        // bus as soon as a cancel listener is set.
        super.setOnCancelListener(onCancelListener);
        if (salesMan != null) EventBus.getDefault().post(new LiveSalemanCardEvent(salesMan.getIs_followed(), salesMan.getSid()));
        EventBus.getDefault().unregister(this);
    }

    /**
     * EventBus calls methods named onEventMainThread on the main thread. Only TYPE_ACTIVITY_FINISH
     * closes the card, and every other type is ignored.
     */
    public void onEventMainThread(AppEvent.CommonEvent mCommonEvent){
        switch (mCommonEvent.getType()) {
            case AppEvent.CommonEvent.TYPE_ACTIVITY_FINISH:
                dismiss();
        }
    }

    /**
     * Static so other screens can send a follow request too. It checks the network first, and
     * every callback ignores the result, so callers must update their own state.
     */
    public static void follow(String sid,final Context context) {
        if (!CommonUtil.isAvailableNetwork(context)) {
            AbToastUtil.showToast(context, R.string.network_isnot_available);
        } else {
            ApiUser.follow(sid, new AbStringHttpResponseListener() {

                @Override
                public void onStart() {
                }

                @Override
                public void onFailure(int statusCode, String content, Throwable error) {
                }


                @Override
                public void onSuccess(int statusCode, String content) {
                }

                @Override
                public void onFinish() {}

            });
        }
    }

    public void onEventMainThread(LiveEvent liveEvent){
        // Live event type 8 closes the card; every other type is ignored.
        switch (liveEvent.getType()) {
            case 8:
                dismiss();
        }
    }

    /**
     * It is called with the chat room id, so the server resolves the salesman from that id.
     */
    private void getSalesManById(String sid){
        if (!CommonUtil.isAvailableNetwork(EgApplication.applicationContext)) {
            AbToastUtil.showToast(EgApplication.applicationContext, R.string.network_isnot_available);
        } else {
            ApiSales.getSalesManById(sid, new AbStringHttpResponseListener() {
                @Override
                public void onStart() {
                }

                // A transport failure shows the server's text and closes the card, so the loading
                // view is not left up.
                @Override
                public void onFailure(int statusCode, String content, Throwable error) {
                    AbToastUtil.showToast(mContext, content);
                    dismiss();
                }

                @Override
                public void onSuccess(int statusCode, String content) {
                    try {
                        AppResponse response = JSON.parseObject(content, AppResponse.class);
                        if (response.success()) {
                            // This local shadows the field; the field is set only in mHandler,
                            // together with the view updates.
                            SalesMan salesMan = JSON.parseObject(response.getData(), SalesMan.class);

                            Message msg = mHandler.obtainMessage(HANDLER_MESSAGE_LIVE_SALE_INFO);
                            msg.obj = salesMan;
                            mHandler.sendMessage(msg);
                        } else{
                            if(response.getCode() == 403) {
                                ApiCommon.setServiceTimeCheck(CommonUtil.class.getName());
                            } else {
                                // The message is shown with MainActivity.instance as its context,
                                // rather than this dialog's context.
                                CommonUtil.dueDisableToast(response.getCode(), MainActivity.instance, response.getMsg());
                            }
                        }
                    } catch (Exception e) {
                        // A response that cannot be parsed is handled like a transport failure: a
                        // toast, then the card closes.
                        AbToastUtil.showToast(mContext, "error");
                        dismiss();
                    }
                }

                @Override
                public void onFinish() {
                }
            });
        }
    }

    /**
     * Created when the dialog is constructed, so it is bound to the looper of that thread, and the
     * fetched salesman is shown from there.
     */
    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case HANDLER_MESSAGE_LIVE_SALE_INFO:
                    // The views are assigned in onCreate, which runs before the fetch is sent, so
                    // they exist by the time this message arrives.
                    salesMan = (SalesMan)msg.obj;
                    follow_layout.setVisibility(View.VISIBLE);
                    verify_reason.setVisibility(View.VISIBLE);
                    loading_layout.setVisibility(View.GONE);
                    mMainLayout.setVisibility(View.VISIBLE);
                    setSaleManInfo(salesMan);
                    break;
            }
        }
    };

    @Override
    public void show() {

        // The window attributes are changed after super.show, so the window's view has been
        // created. Gravity is forced to bottom here, whatever mGravity gave in initDialogProperty,
        // and the window is made full width with no padding.
        super.show();
        //设置宽度为屏幕宽度
        WindowManager.LayoutParams wl = this.getWindow().getAttributes();
        wl.gravity = Gravity.BOTTOM;
        wl.width = WindowManager.LayoutParams.MATCH_PARENT;
        wl.height = WindowManager.LayoutParams.WRAP_CONTENT;
        this.getWindow().getDecorView().setPadding(0, 0, 0, 0);
        this.getWindow().setAttributes(wl);
    }
}
