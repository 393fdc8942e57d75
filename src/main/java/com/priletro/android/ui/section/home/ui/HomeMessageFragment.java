/*
 * Fragment for the home message screen. It shows an auto-scrolling banner loaded from the home
 * carousel API, shortcut buttons for fans, income and the official account, and a list of private
 * IM conversations. Network and IM callbacks never touch the list directly: they post results to
 * mHandler, and its handleMessage rebuilds or patches imChatList and pushes it to the adapter. A
 * conversation whose user profile is not in the local DAO triggers a server fetch, and the reply
 * is cached and copied into the matching entries. onViewCreated must create the adapter before the
 * first fetch, and onDestroyView stops the banner timer before the views are unbound.
 */
package com.priletro.android.ui.section.home.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ab.util.AbToastUtil;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.facebook.drawee.view.SimpleDraweeView;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.priletro.android.R;
import com.priletro.android.global.EgApplication;
import com.priletro.android.global.language.LanguageConstant;
import com.priletro.android.listener.OnResponseListener;
import com.priletro.android.model.bean.AppResponse;
import com.priletro.android.model.bean.ShareInfo;
import com.priletro.android.model.event.AppEvent;
import com.priletro.android.model.net.ApiHome;
import com.priletro.android.model.net.ApiUser;
import com.priletro.android.model.rongmsg.IMConversationType;
import com.priletro.android.model.rongmsg.LiveAddressMessage;
import com.priletro.android.model.rongmsg.LiveGiftPacketMessage;
import com.priletro.android.model.rongmsg.LiveGoodsAddMessage;
import com.priletro.android.model.rongmsg.LiveGoodsMsgMessage;
import com.priletro.android.ui.activity.FamilyJoinMembersActivity;
import com.priletro.android.ui.activity.MyFanActivity;
import com.priletro.android.ui.activity.UserDetailsActivity;
import com.priletro.android.ui.activity.WebViewActivity;
import com.priletro.android.ui.dialog.XDJLoadingDialog;
import com.priletro.android.ui.section.home.adapter.HomeMessageAdapter;
import com.priletro.android.ui.section.home.adapter.HomePagerAdapter;
import com.priletro.android.ui.section.home.adapter.ViewPagerIndicator;
import com.priletro.android.ui.section.home.bean.BannerDataInfo;
import com.priletro.android.ui.section.im.bean.IMChat;
import com.priletro.android.ui.section.im.bean.IMUser;
import com.priletro.android.ui.section.im.bean.IMUserInfoById;
import com.priletro.android.ui.section.im.bean.IMessage;
import com.priletro.android.ui.section.im.ui.IMessageActivity;
import com.priletro.android.ui.section.live.player.ui.PlayerActivity;
import com.priletro.android.ui.section.main.ui.MainActivity;
import com.priletro.android.ui.section.waterbill.ui.WaterBillActivity;
import com.priletro.android.utils.BitmapUtil;
import com.priletro.android.utils.CommonUtil;
import com.priletro.android.utils.XdjDialogUtil;
import com.priletro.android.widget.XdjFragment;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.MessageContent;
import io.rong.message.ImageMessage;
import io.rong.message.LocationMessage;
import io.rong.message.TextMessage;
import io.rong.message.VoiceMessage;

import java.util.ArrayList;
import java.util.List;

public class HomeMessageFragment extends XdjFragment implements HomeMessageAdapter.HomeMessageAdapterListener {

    /**
     * what codes for messages sent to mHandler. For each case, obj carries the payload that the
     * case casts.
     */
    private static final int HANLER_MESSAGE_GET_CONVERSATION_NEW = 1;
    private static final int HANDLER_MESSAGE_CLOSE_DIALOG_CODE = 2;
    private static final int HANLER_MESSAGE_GET_SERVER_USERINFO = 3;
    private static final int HANDLER_MESSAGE_BITMAP_READY = 4;

    /**
     * Filled by the generated view binder and nulled by ButterKnife.unbind, so these fields are
     * usable only while the view exists.
     */
    @Bind(R.id.btn_fans)
    RelativeLayout btnFans;
    @Bind(R.id.btn_kefu)
    RelativeLayout btnKefu;
    @Bind(R.id.btn_income)
    RelativeLayout btnIncome;
    @Bind(R.id.btn_official)
    RelativeLayout btnOfficial;
    @Bind(R.id.rv_message_list)
    RecyclerView rvMessageList;
    @Bind(R.id.view_pager)
    ViewPager loopViewPager;
    @Bind(R.id.ll_container)
    LinearLayout llContainer;
    @Bind(R.id.tv_official_unread)
    TextView tvOfficialUnread;
    @Bind(R.id.tv_fans_unread)
    TextView tvFansUnread;
    @Bind(R.id.tv_income_unread)
    TextView tvIncomeUnread;

    private HomeMessageAdapter homeMessageAdapter;

    /**
     * Private chats shown in the list. A conversation fetch clears and rebuilds it, and a server
     * user-info reply patches it in place. The same instance is handed to the adapter after each
     * change.
     */
    private List<IMChat> imChatList = new ArrayList<>();
    private HomePagerAdapter pagerAdapter;
    /**
     * One inflated banner page per entry of mHomeBannerInfoList, at the same index, so pager pages
     * and banner data line up.
     */
    private ArrayList<View> bannerViewList = new ArrayList<>();
    private XDJLoadingDialog mDialog;
    /**
     * bitmap and mShareInfo are read when HANDLER_MESSAGE_BITMAP_READY is handled, to build the
     * customer-service dialog.
     */
    private Bitmap bitmap;
    /**
     * Set in onAttach. It is used for the network check, toasts, the WeChat check and starting the
     * family and water-bill screens.
     */
    Context mContext;
    private ShareInfo mShareInfo;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Stored before any view callback runs, so getTopBannerData can use it from onViewCreated.
        this.mContext = context;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View mView = inflater.inflate(R.layout.fragment_home_message_layout, container, false);
        ButterKnife.bind(this, mView);
        return mView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
        // The adapter must exist before getConversationList, because handleMessage calls setData
        // on it when the results arrive.
        homeMessageAdapter = new HomeMessageAdapter();
        homeMessageAdapter.homeMessageAdapterListener = this;
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        rvMessageList.setLayoutManager(layoutManager);
        rvMessageList.setAdapter(homeMessageAdapter);
        getTopBannerData();//轮播图banner布局初始化
        getConversationList();//获取数据
        // Called directly once. It sets a page immediately if banners are loaded, then reschedules
        // itself on mHandler every 5000 ms. The banner fetch is asynchronous, so the first runs
        // usually find the list empty and only reschedule.
        task.run();//banner图自己滚动
    }

    @Override
    protected void xdjLoad() {

    }

    //获取会话列表
    private void getConversationList() {
        // The callback only forwards results to mHandler. On success it sends the conversation
        // list and then the close-dialog code; on error it sends only the close-dialog code, so
        // the current list stays unchanged.
        RongIMClient rongIMClient = RongIMClient.getInstance();
        rongIMClient.getConversationList(new RongIMClient.ResultCallback<List<Conversation>>() {
            @Override
            public void onSuccess(List<Conversation> conversations) {
                Message msg = mHandler.obtainMessage(HANLER_MESSAGE_GET_CONVERSATION_NEW);
                msg.obj = conversations;
                mHandler.sendMessage(msg);
                mHandler.sendMessage(mHandler.obtainMessage(HANDLER_MESSAGE_CLOSE_DIALOG_CODE));
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
                mHandler.sendMessage(mHandler.obtainMessage(HANDLER_MESSAGE_CLOSE_DIALOG_CODE));
            }
        });

    }

    //从服务器端获取userInfo信息
    private void getUserInfoFromServer(final String targetid) {
        // The reply is parsed as an AppResponse, and only a success response is turned into an
        // IMUserInfoById. Failed, unparsable or errored replies send nothing, so the chat keeps a
        // user that carries only its id.
        ApiUser.getUserInfoFromServer(targetid, "tag", new OnResponseListener() {
            @Override
            public void onSuccess(String response) {
                try {
                    AppResponse appResponse = JSON.parseObject(response, AppResponse.class);
                    if (appResponse.success()) {
                        IMUserInfoById imUserInfoById = JSON.parseObject(appResponse.getData(), IMUserInfoById.class);
                        // The uid is set from the requested id because the handler matches chats
                        // by comparing user ids with getUid.
                        imUserInfoById.setUid(targetid);
                        Message msg = mHandler.obtainMessage(HANLER_MESSAGE_GET_SERVER_USERINFO);
                        msg.obj = imUserInfoById;
                        mHandler.sendMessage(msg);
                    }
                } catch (Exception e) {

                }
            }

            @Override
            public void onError() {

            }
        });
    }

    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Runs every list and dialog update for this screen on the handler's thread.
            switch (msg.what) {
                case HANLER_MESSAGE_GET_CONVERSATION_NEW:
                    List<Conversation> conversations = (List<Conversation>) msg.obj;
                    // A null list leaves imChatList and the adapter as they were.
                    if (conversations != null)
                    {
                        // Cleared first because every received-message event refetches the full
                        // list; without this, chats would be duplicated.
                        imChatList.clear();
                        for (int i = 0; i < conversations.size(); i++) {
                            Conversation cvs = conversations.get(i);
                            //只显示单聊部分
                            if (cvs.getConversationType() == Conversation.ConversationType.PRIVATE) {
                                IMChat imChat = new IMChat();//每条信息
                                imChat.setUnread(cvs.getUnreadMessageCount());//设置未读条数
                                MessageContent messageContent = cvs.getLatestMessage();
                                IMessage iMessage = new IMessage();//每条信息
                                iMessage.setContent(getLastMsg(messageContent));
                                iMessage.setType(getMessageType(messageContent));
                                // A cached profile fills the display fields at once. On a cache
                                // miss the entry keeps only its id until the server reply arrives
                                // and the GET_SERVER_USERINFO case patches it.
                                IMUserInfoById user = EgApplication.getInstance().getImUserInfoDao().getUserByUID(cvs.getTargetId());
                                IMUser u = new IMUser();
                                u.setId(cvs.getTargetId());
                                if (user != null) {
                                    u.setNickname(user.getNickname());
                                    u.setAvatar(user.getAvatar());
                                    u.setVerified(user.getVerified());
                                    u.setVerified_reason(user.getVerified_reason());
                                } else {
                                    getUserInfoFromServer(cvs.getTargetId());
                                }
                                imChat.setUser(u);
                                // The time shown is the conversation's sent time, not a time read
                                // from the message content.
                                iMessage.setTime(cvs.getSentTime());
                                imChat.setLast_message(iMessage);
                                imChat.setConversationType(cvs.getConversationType());
                                imChatList.add(imChat);
                            }
                        }
                        homeMessageAdapter.setData(imChatList);
                    }
                    break;
                case HANLER_MESSAGE_GET_SERVER_USERINFO:
                    IMUserInfoById userInfoById = (IMUserInfoById) msg.obj;
                    if (userInfoById != null) {
                        // Caching the profile means the next rebuild finds it in the DAO and does
                        // not request it again.
                        EgApplication.getInstance().getImUserInfoDao().addOneUser(userInfoById);
                        // Every chat with this user id is updated. Only avatar and nickname are
                        // copied here, while the cache path above also copies the verification
                        // fields.
                        for (int i = 0; i < imChatList.size(); i++) {
                            IMChat chat = imChatList.get(i);
                            if (chat.getUser().getId().equals(userInfoById.getUid())) {
                                imChatList.get(i).getUser().setAvatar(userInfoById.getAvatar());
                                imChatList.get(i).getUser().setNickname(userInfoById.getNickname());
                            }
                        }
                    }

                    // setData runs even when userInfoById is null, which only resubmits the
                    // unchanged list.
                    homeMessageAdapter.setData(imChatList);
                    break;
                case HANDLER_MESSAGE_BITMAP_READY:
                    // The dialog shows the share summary with the bitmap. The cancel button saves
                    // that bitmap to the gallery under the name "kefu_qrcode".
                    XdjDialogUtil.doubleButtonDialogKefu(mShareInfo.getSummary(), bitmap, getContext(), new XdjDialogUtil.OnXdjDialogClickListener() {
                        @Override
                        public void onSubmitClick() {
                            if (CommonUtil.isWXAppInstalledAndSupported(mContext, EgApplication.getInstance().api)){

                            }
                        }

                        @Override
                        public void onCancelClick() {
                            BitmapUtil.saveBmp2Gallery(bitmap,"kefu_qrcode");
                        }
                    });
                    break;

            }
        }
    };


    /**
     * Builds the list preview text from the latest message. Text messages show their own content;
     * image, voice and location messages use localized placeholders; the four live message types
     * use fixed bracketed labels. Any other type, and null, gives an empty string, because
     * instanceof is false for null.
     */
    private String getLastMsg(MessageContent msgContent) {
        String content = "";
        if (msgContent instanceof TextMessage) {
            TextMessage textMessage = (TextMessage) msgContent;
            content = textMessage.getContent();
        } else if (msgContent instanceof ImageMessage) {
            content = LanguageConstant.string.CONVERSATION_MSG_IMAGE;
        } else if (msgContent instanceof VoiceMessage) {
            content = LanguageConstant.string.CONVERSATION_MSG_VOICE;
        } else if (msgContent instanceof LocationMessage) {
            content = LanguageConstant.string.CONVERSATION_MSG_LOCATION;
        } else if (msgContent instanceof LiveGiftPacketMessage){
            content = "[红包]";
        } else if (msgContent instanceof LiveGoodsMsgMessage){
            content = "[商品]";
        } else if (msgContent instanceof LiveAddressMessage){
            content = "[地址]";
        } else if (msgContent instanceof LiveGoodsAddMessage){
            content = "[新加商品]";
        }
        return content;
    }

    /**
     * Maps the latest message to its IMConversationType. Any type not listed here, including
     * LiveAddressMessage, LiveGoodsAddMessage and null, keeps the ConversationTypeText default.
     */
    private IMConversationType getMessageType(MessageContent msgContent){
        IMConversationType conversationType = IMConversationType.ConversationTypeText;
        if (msgContent instanceof TextMessage) {
            conversationType = IMConversationType.ConversationTypeText;
        } else if (msgContent instanceof ImageMessage) {
            conversationType = IMConversationType.ConversationTypePicture;
        } else if (msgContent instanceof VoiceMessage) {
            conversationType = IMConversationType.ConversationTypeVoice;
        } else if (msgContent instanceof LocationMessage) {
            conversationType = IMConversationType.ConversationTypeLocation;
        } else if (msgContent instanceof LiveGiftPacketMessage){
            conversationType = IMConversationType.ConversationTypeGiftPacket;
        } else if (msgContent instanceof LiveGoodsMsgMessage){
            conversationType = IMConversationType.ConversationTypeGoods;
        }
        return conversationType;
    }

    /**
     * Self-rescheduling banner timer on mHandler. Each run reposts itself 5000 ms later whether or
     * not banners are loaded, so it keeps running until onDestroyView removes it.
     */
    private Runnable task = new Runnable() {
        @Override
        public void run() {
            if (mHomeBannerInfoList.size() == 0) {
                mHandler.postDelayed(task, 5000);
            } else {
                // The modulo wraps the ever-growing counter onto a valid page. With 3 banners,
                // currentitem 0, 1, 2, 3 selects pages 0, 1, 2, 0, and a reload with a different
                // count still lands in range.
                loopViewPager.setCurrentItem(currentitem % mHomeBannerInfoList.size());
                mHandler.postDelayed(task, 5000);
                // The counter advances only after a page is set, so polling while the list is
                // empty does not skip pages.
                currentitem++;
            }
        }
    };
    /*
    * 获取首页顶部轮播图
    * */
    private int currentitem = 0;
    private List<BannerDataInfo> mHomeBannerInfoList = new ArrayList<>();


    /**
     * Loads the top banners. With no network it shows a toast and sends no request, so the list
     * stays empty and the timer keeps polling.
     */
    private void getTopBannerData() {
        if (!CommonUtil.isAvailableNetwork(mContext)) {
            AbToastUtil.showToast(mContext, R.string.network_isnot_available);
        } else {
            ApiHome.carousel(new OnResponseListener() {
                @Override
                public void onSuccess(String response) {
                    try {
                        AppResponse appResponse = JSON.parseObject(response, AppResponse.class);
                        if (appResponse.success()) {
                            // The data payload is parsed as a JSON object, and only its "top" key
                            // is used. A response without it leaves the existing banners in place.
                            JSONObject jsonObject = JSON.parseObject(appResponse.getData());
                            if (jsonObject.containsKey("top")) {
                                String topBanner = jsonObject.getString("top");
                                List<BannerDataInfo> topBannerList = JSON.parseArray(topBanner, BannerDataInfo.class);
                                // Replaces any earlier entries. The loop below then builds one
                                // view per entry in the whole list, so the list and bannerViewList
                                // both start empty for the two to stay aligned.
                                mHomeBannerInfoList.clear();
                                bannerViewList.clear();
                                mHomeBannerInfoList.addAll(topBannerList);
                                for (int i = 0; i < mHomeBannerInfoList.size(); i++) {
                                    final BannerDataInfo bannerDataInfo = mHomeBannerInfoList.get(i);
                                    // Inflated with a null parent because HomePagerAdapter adds
                                    // each page to the pager itself.
                                    View view = LayoutInflater.from(getActivity()).inflate(R.layout.home_follow_banner_item, null);
                                    SimpleDraweeView bannerImage = (SimpleDraweeView) view.findViewById(R.id.banner_image);
                                    TextView bannerTitle = (TextView) view.findViewById(R.id.banner_title);
                                    TextView bannerDetails = (TextView) view.findViewById(R.id.banner_details);
                                    // The image comes from image_new, the title line from
                                    // main_title, and the detail line from title.
                                    bannerImage.setImageURI(bannerDataInfo.getImage_new());
                                    bannerTitle.setText(bannerDataInfo.getMain_title());
                                    bannerDetails.setText(bannerDataInfo.getTitle());
                                    view.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            // The trace engine's enter and exit calls wrap the
                                            // real click work, so bannerClick runs between them.
                                            NBSEventTraceEngine.onClickEventEnter(v, this);
                                            bannerClick(bannerDataInfo);
                                            NBSEventTraceEngine.onClickEventExit();
                                        }
                                    });
                                    bannerViewList.add(view);
                                }
                                // A new adapter is built on each successful load, so the pager
                                // shows exactly the freshly built page list.
                                pagerAdapter = new HomePagerAdapter(bannerViewList);
                                // 设置适配器
                                loopViewPager.setAdapter(pagerAdapter);
                                // 设置监听器
                                loopViewPager.setOnPageChangeListener(new ViewPagerIndicator(getActivity(), loopViewPager, llContainer, bannerViewList.size()));
                            }
                        } else {
                            // A non-success response is passed with its code and message to
                            // CommonUtil.dueDisableToast, using MainActivity.instance as the
                            // context.
                            CommonUtil.dueDisableToast(appResponse.getCode(), MainActivity.instance, appResponse.getMsg());
                        }
                    } catch (Exception e) {
                    }
                }

                @Override
                public void onError() {
                }
            });
        }
    }

    /**
     * Dispatches on the banner type string. "h5" opens a web view with the url in the "loadUrl"
     * extra. "stream" opens the player when online_state is 1 and user details otherwise. "family"
     * opens the family members screen. Any other type does nothing.
     */
    private void bannerClick(BannerDataInfo bannerDataInfo) {

        if (bannerDataInfo.getType().equals("h5")) {//h5标识跳转网页
            Intent intent = new Intent(getActivity(), WebViewActivity.class);
            intent.putExtra("loadUrl", bannerDataInfo.getUrl());
            getActivity().startActivity(intent);
        } else if (bannerDataInfo.getType().equals("stream")) {
            if (bannerDataInfo.getOnline_state() == 1) {//在线直播相关界面
                PlayerActivity.startActivity(getActivity(), bannerDataInfo.getLive_id(), bannerDataInfo.getStream());
            } else {//离线用户详情
                UserDetailsActivity.startActivity(getActivity(), bannerDataInfo.getLive_id(), bannerDataInfo.getNickname());
            }
        } else if (bannerDataInfo.getType().equals("family")) {//家族界面
            FamilyJoinMembersActivity.startActivity(mContext, bannerDataInfo.getFid());
        }
    }

    /**
     * Reached through the binder's debounced listener on btn_fans, and opens the fans screen.
     */
    @OnClick(R.id.btn_fans)
    public void onFansClicked() {
        //我的粉丝
        Intent intent = new Intent(getContext(), MyFanActivity.class);
        startActivity(intent);
    }
    /**
     * Opens the system conversation with a fixed title and target id, then clears the unread
     * status for that same id. The null callback means the result of the clear is ignored.
     */
    @OnClick(R.id.btn_official)
    public void onOfficialClicked() {
        IMessageActivity.startActivity(getActivity(), "官方", "180000000000000000000001", 4, Conversation.ConversationType.SYSTEM.getValue(), null);
        RongIMClient.getInstance().clearMessagesUnreadStatus(Conversation.ConversationType.SYSTEM, "180000000000000000000001", null);
    }

    @OnClick({R.id.btn_income})
    public void onViewClicked() {

    }

    /**
     * On a tap, the binder calls this first, then onViewClicked.
     */
    @OnClick({R.id.btn_income})
    public void onIncomeClicked() {
        //流水单
        WaterBillActivity.startActivity(mContext);
    }

    /**
     * Adapter callback for an avatar tap. It opens the details screen using the chat user's id and
     * nickname.
     */
    @Override
    public void onAvatarClicked(IMChat imChat) {
        UserDetailsActivity.startActivity(getActivity(), imChat.getUser().getId(), imChat.getUser().getNickname());
    }

    /**
     * Refetches the whole conversation list when the received message carries one of these six
     * content types. Voice and location messages do not trigger a refresh here.
     */
    public void onEventMainThread(AppEvent.ReceiveMessageEvent event) {
        io.rong.imlib.model.Message msg = event.getMessage();
        if ((msg.getContent() instanceof TextMessage)
                || (msg.getContent() instanceof ImageMessage) || (msg.getContent() instanceof LiveGiftPacketMessage)
                || (msg.getContent() instanceof LiveGoodsMsgMessage) || (msg.getContent() instanceof LiveAddressMessage)
                || (msg.getContent() instanceof LiveGoodsAddMessage)) {
            getConversationList();
        }
    }

    /**
     * The fragment object and its lists outlive the view. A later onViewCreated creates a new
     * adapter, rebinds views and fetches the banners and conversations again.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // 停止banner自动滚动，视图解绑后不再访问loopViewPager
        mHandler.removeCallbacks(task);
        ButterKnife.unbind(this);
    }
}
