/*
 * Runs the messages tab: a server-loaded banner carousel, shortcut buttons, and a swipe-to-delete
 * list of private and system conversations read from RongIMClient. Callbacks from that client and
 * from the user-info request post Messages to mHandler, and handleMessage builds IMChat rows,
 * fills each row's name and avatar from the local user DAO and, on a cache miss, requests the
 * profile and patches the matching rows when it arrives. The list reloads on every onResume and on
 * EventBus events for new messages or an explicit refresh. onViewCreated must finish before any of
 * that, because it creates the list adapter and the banner adapter those paths use.
 */
package com.priletro.android.ui.fragment;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ab.util.AbToastUtil;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.baoyz.swipemenulistview.SwipeMenu;
import com.baoyz.swipemenulistview.SwipeMenuCreator;
import com.baoyz.swipemenulistview.SwipeMenuItem;
import com.baoyz.swipemenulistview.SwipeMenuListView;
import com.priletro.android.R;
import com.priletro.android.global.EgApplication;
import com.priletro.android.global.language.LanguageConstant;
import com.priletro.android.listener.OnResponseListener;
import com.priletro.android.model.bean.AppResponse;
import com.priletro.android.model.event.AppEvent;
import com.priletro.android.model.net.ApiHome;
import com.priletro.android.model.net.ApiUser;
import com.priletro.android.model.rongmsg.IMConversationType;
import com.priletro.android.model.rongmsg.LiveAddressMessage;
import com.priletro.android.model.rongmsg.LiveGiftPacketMessage;
import com.priletro.android.model.rongmsg.LiveGoodsAddMessage;
import com.priletro.android.model.rongmsg.LiveGoodsMsgMessage;
import com.priletro.android.ui.activity.MyFanActivity;
import com.priletro.android.ui.activity.UserDetailsActivity;
import com.priletro.android.ui.adapter.IMListAdapter;
import com.priletro.android.ui.custom.XdjToolBar2;
import com.priletro.android.ui.section.home.adapter.AutoScrollPagerAdapter;
import com.priletro.android.ui.section.home.adapter.HomeMessageAdapter;
import com.priletro.android.ui.section.home.adapter.ViewPagerIndicator;
import com.priletro.android.ui.section.home.bean.BannerDataInfo;
import com.priletro.android.ui.section.im.bean.IMChat;
import com.priletro.android.ui.section.im.bean.IMUser;
import com.priletro.android.ui.section.im.bean.IMUserInfoById;
import com.priletro.android.ui.section.im.bean.IMessage;
import com.priletro.android.ui.section.im.ui.IMessageActivity;
import com.priletro.android.ui.section.listvideo.manage.utils.Utils;
import com.priletro.android.ui.section.main.ui.MainActivity;
import com.priletro.android.ui.section.waterbill.ui.WaterBillListActivity;
import com.priletro.android.utils.CommonUtil;
import com.priletro.android.utils.cityselect.ToastUtils;
import com.priletro.android.widget.XdjFragment;
import com.priletro.android.widget.autoscrollviewpager.AutoScrollViewPager;

import de.greenrobot.event.EventBus;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.MessageContent;
import io.rong.message.ImageMessage;
import io.rong.message.LocationMessage;
import io.rong.message.TextMessage;
import io.rong.message.VoiceMessage;

import java.util.ArrayList;
import java.util.List;

/**
 * The adapter-listener interface is met by onAvatarClicked, which opens the tapped user's detail
 * page.
 */
public class IMChatListFragment extends XdjFragment implements HomeMessageAdapter.HomeMessageAdapterListener {
    /**
     * Filled by the generated view binder during onCreateView and nulled again in onDestroyView,
     * so these views are only usable between those two calls.
     */
    @Bind(R.id.xjdtools)
    XdjToolBar2 xjdtools;
    @Bind(R.id.tv_official_unread)
    TextView tvOfficialUnread;
    @Bind(R.id.btn_official)
    RelativeLayout btnOfficial;
    @Bind(R.id.tv_fans_unread)
    TextView tvFansUnread;
    @Bind(R.id.btn_fans)
    RelativeLayout btnFans;
    @Bind(R.id.tv_income_unread)
    TextView tvIncomeUnread;
    @Bind(R.id.btn_income)
    RelativeLayout btnIncome;
    @Bind(R.id.btn_kefu)
    RelativeLayout btnKefu;
    private HomeMessageAdapter homeMessageAdapter;
    @Bind(R.id.view_pager)
    AutoScrollViewPager loopViewPager;
    @Bind(R.id.ll_container)
    LinearLayout llContainer;
    @Bind(R.id.listView)
    SwipeMenuListView listView;
    private static final String TAG = "IMChatListFragment";
    /**
     * The three what-codes that mHandler switches on: a loaded conversation list, the close signal
     * sent after every conversation load, and a user profile fetched from the server.
     */
    private static final int HANLER_MESSAGE_GET_CONVERSATION = 1;
    private static final int HANDLER_MESSAGE_CLOSE_DIALOG_CODE = 2;
    private static final int HANLER_MESSAGE_GET_SERVER_USERINFO = 3;

    private IMListAdapter adapter;
    RelativeLayout emptyView;
    /**
     * Passed to the list adapter when it is built; the item-click handler reads rows from this
     * list by position.
     */
    private List<IMChat> mList = new ArrayList<>();
    private List<IMChat> imChatList = new ArrayList<>();
    XdjToolBar2 mXdjToolBar;
    LayoutInflater mInflater;
    /**
     * Set only at the end of onViewCreated; before that, xdjLoad returns at once.
     */
    private boolean isPrepared;
    private Context mContext;
    /**
     * Shared with the banner pager adapter, which is built over this exact list, so
     * getTopBannerData changes its contents in place instead of replacing it.
     */
    private List<BannerDataInfo> mHomeBannerInfoList = new ArrayList<>();
    private AutoScrollPagerAdapter pagerAdapter;
    private int currentitem = 0;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Kept from onAttach because the adapter, toasts, network check and chat launch all need a
        // Context.
        mContext = activity;
    }

    @Override
    protected void xdjLoad() {
        if (!isPrepared) {
            return;
        }
        if (isVisible == true) {
        } else {

        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mInflater = inflater;
        // attachToRoot is false so the fragment manager adds the view itself; bind then fills
        // every @Bind field from this view.
        View view = inflater.inflate(R.layout.im_chat_list, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        listView = (SwipeMenuListView) view.findViewById(R.id.listView);
        emptyView = (RelativeLayout) view.findViewById(R.id.empty_view);
        mXdjToolBar = (XdjToolBar2) view.findViewById(R.id.xjdtools);
        mXdjToolBar.setHeaderTitle("消息");
        // The guard avoids registering twice when the view is recreated, since EventBus rejects a
        // subscriber that is already registered.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // The list hides itself and shows emptyView whenever the adapter reports no rows.
        listView.setEmptyView(emptyView);
        adapter = new IMListAdapter(mContext, R.layout.fragment_im_item, mList, new IMListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {

            }
        });

        // initBanner must run first, because the banner request's success path calls
        // notifyDataSetChanged on pagerAdapter, which initBanner creates.
        initBanner();
        getTopBannerData();
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(final AdapterView<?> view, View clickedView, final int mPosition, long id) {
                // Opens the chat with the row's nickname, user id and conversation type value,
                // then clears that conversation's unread status in the IM client.
                IMChat chat = mList.get(mPosition);
                IMessageActivity.startActivity(mContext, chat.getUser().getNickname(), chat.getUser().getId(), 4, chat.getConversationType().getValue(), "");
                RongIMClient.getInstance().clearMessagesUnreadStatus(chat.getConversationType(), chat.getUser().getId(), null);
            }

        });
        listView.setAdapter(adapter);
        // step 1. create a MenuCreator
        SwipeMenuCreator creator = new SwipeMenuCreator() {

            @Override
            public void create(SwipeMenu menu) {
                // create "delete" item
                // set item background
                SwipeMenuItem deleteItem = new SwipeMenuItem(
                        getActivity());
                deleteItem.setBackground(new ColorDrawable(Color.rgb(0xF9,
                        0x3F, 0x25)));
                // set item width
                deleteItem.setWidth(dp2px(80));
                // set item title
                deleteItem.setTitle(LanguageConstant.string.CONVERSATION_DEL);
                // set item title fontsize
                deleteItem.setTitleSize(16);
                // set item title font color
                deleteItem.setTitleColor(Color.WHITE);
                // add to menu
                menu.addMenuItem(deleteItem);
            }
        };

        // set creator
        listView.setMenuCreator(creator);

        // step 2. listener item click event
        listView.setOnMenuItemClickListener(new SwipeMenuListView.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(int position, SwipeMenu menu, int index) {
                // position indexes the adapter's own list, the same list the removal below edits.
                final IMChat rImChat = adapter.mList.get(position);
                // Removal on the IM side is asynchronous and its result is ignored; the row is
                // taken out of the list at once without waiting for the callback.
                RongIMClient.getInstance().removeConversation(rImChat.getConversationType(), rImChat.getUser().getId(), new RongIMClient.ResultCallback<Boolean>() {
                    @Override
                    public void onSuccess(Boolean aBoolean) {
                    }

                    @Override
                    public void onError(RongIMClient.ErrorCode errorCode) {

                    }
                });
                adapter.mList.remove(position);
                adapter.notifyDataSetChanged();
                RongIMClient.getInstance().clearMessagesUnreadStatus(rImChat.getConversationType(), rImChat.getUser().getId(), null);
                // Tells other EventBus subscribers that a conversation was deleted and its unread
                // messages cleared.
                EventBus.getDefault().post(new AppEvent.CommonEvent(AppEvent.CommonEvent.TYPE_CONVERSATION_DELETE));
                // Returning false tells the swipe list to close the open menu after the click.
                return false;
            }
        });
        // Marks the view as ready so the following xdjLoad, and later ones, pass its guard.
        isPrepared = true;
        xdjLoad();
    }


    @Override
    public void onResume() {
        super.onResume();
        // Auto-scroll is restarted only with at least two banners, the same rule getTopBannerData
        // applies after loading.
        if (mHomeBannerInfoList.size() > 1) {
            loopViewPager.startAutoScroll();
        }
        // Reloading on every resume means unread counts cleared inside a chat show up when the
        // user comes back.
        getConversationList();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Paired with onResume so the carousel does not keep scrolling while the fragment is not
        // visible.
        loopViewPager.stopAutoScroll();
    }

    private void getUserInfoFromServer(final String targetid) {
        // Fetches one user's profile; a parse failure is swallowed and nothing is posted, so that
        // row keeps showing no name.
        ApiUser.getUserInfoFromServer(targetid,  "tag", new OnResponseListener() {

            @Override
            public void onSuccess(String response) {
                try {
                    AppResponse appResponse = JSON.parseObject(response, AppResponse.class);
                    if (appResponse.success()) {
                        IMUserInfoById imUser = JSON.parseObject(appResponse.getData(), IMUserInfoById.class);
                        // The uid is stamped with the requested id because handleMessage matches
                        // rows and stores the DAO entry by it.
                        imUser.setUid(targetid);
                        // The result goes through mHandler so that the DAO write and the adapter
                        // update both run in handleMessage on the handler's thread.
                        Message msg = mHandler.obtainMessage(HANLER_MESSAGE_GET_SERVER_USERINFO);
                        msg.obj = imUser;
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

    private void getConversationList() {
        // On success two messages are posted in order, the list first and the close code second;
        // on error only the close code is posted.
        RongIMClient.getInstance().getConversationList(new RongIMClient.ResultCallback<List<Conversation>>() {

            @Override
            public void onError(RongIMClient.ErrorCode e) {
                mHandler.sendMessage(mHandler.obtainMessage(HANDLER_MESSAGE_CLOSE_DIALOG_CODE));
            }

            @Override
            public void onSuccess(List<Conversation> conversations) {
                Message msg = mHandler.obtainMessage(HANLER_MESSAGE_GET_CONVERSATION);
                msg.obj = conversations;
                mHandler.sendMessage(msg);
                mHandler.sendMessage(mHandler.obtainMessage(HANDLER_MESSAGE_CLOSE_DIALOG_CODE));
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * A Handler made with no Looper argument is bound to the looper of the thread that creates the
     * fragment, so every case below runs there.
     */
    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case HANLER_MESSAGE_GET_CONVERSATION:
                    List<Conversation> conversations = (List<Conversation>) msg.obj;
                    if (conversations != null) {
                        List<IMChat> imChatList = new ArrayList<IMChat>();
                        for (int i = 0; i < conversations.size(); i++) {
                            Conversation cvs = conversations.get(i);
                            // Only private and system conversations become rows; every other
                            // conversation type is skipped.
                            if (cvs.getConversationType() == Conversation.ConversationType.PRIVATE || cvs.getConversationType() == Conversation.ConversationType.SYSTEM) {
                                IMChat imChat = new IMChat();
                                // The colour index is the position in the unfiltered list, so
                                // skipped conversations still advance the cycle: if entry 1 is
                                // skipped, the entry at index 2 gets im_readed3.
                                imChat.setReaded_bg(getImReadedBg(i));
                                imChat.setUnread(cvs.getUnreadMessageCount());
                                MessageContent messageContent = cvs.getLatestMessage();
                                IMessage iMessage = new IMessage();
                                iMessage.setContent(getLastMsg(messageContent));
                                iMessage.setType(getMessageType(messageContent));
                                // A cache hit fills the row at once; on a miss the row holds only
                                // the id until the server profile arrives through
                                // HANLER_MESSAGE_GET_SERVER_USERINFO.
                                IMUserInfoById user = EgApplication.getInstance().getImUserInfoDao().getUserByUID(cvs.getTargetId());
                                IMUser imUser = new IMUser();
                                imUser.setId(cvs.getTargetId());
                                if (user != null) {
                                    imUser.setNickname(user.getNickname());
                                    imUser.setAvatar(user.getAvatar());
                                    imUser.setVerified(user.getVerified());
                                    imUser.setVerified_reason(user.getVerified_reason());
                                } else {
                                    getUserInfoFromServer(cvs.getTargetId());
                                }
                                imChat.setUser(imUser);
                                iMessage.setTime(cvs.getSentTime());
                                imChat.setLast_message(iMessage);
                                imChat.setConversationType(cvs.getConversationType());
                                imChatList.add(imChat);
                            }
                        }
                        adapter.addAllMessage(imChatList);
                    }
                    break;
                case HANDLER_MESSAGE_CLOSE_DIALOG_CODE:
                    break;
                case HANLER_MESSAGE_GET_SERVER_USERINFO:
                    IMUserInfoById user = (IMUserInfoById) msg.obj;
                    if (user != null) {
                        // Storing the profile means the next conversation reload finds it in the
                        // DAO and needs no server request.
                        EgApplication.getInstance().getImUserInfoDao().addOneUser(user);
                        // Every row whose user id equals the fetched uid is patched, but only its
                        // avatar and nickname; the verified fields stay unset until the next
                        // reload reads them from the DAO.
                        for (int i = 0; i < adapter.mList.size(); i++) {
                            IMChat imChat = adapter.mList.get(i);
                            if (imChat.getUser().getId().equals(user.getUid())) {
                                adapter.mList.get(i).getUser().setAvatar(user.getAvatar());
                                adapter.mList.get(i).getUser().setNickname(user.getNickname());
                            }
                        }
                    }
                    // Runs even when no user came with the message, which just redraws the current
                    // rows.
                    adapter.notifyDataSetChanged();
                    break;
            }
        }

    };

    /**
     * Text, image and the four live message types trigger a full conversation reload; any other
     * content type does not.
     */
    public void onEventMainThread(AppEvent.ReceiveMessageEvent event) {
        io.rong.imlib.model.Message message = event.getMessage();
        if (message.getContent() instanceof TextMessage || message.getContent() instanceof ImageMessage || message.getContent() instanceof LiveGiftPacketMessage
                || message.getContent() instanceof LiveGoodsMsgMessage || message.getContent() instanceof LiveAddressMessage || message.getContent() instanceof LiveGoodsAddMessage) {
            getConversationList();
        }
    }

    /**
     * Other modules can force a reload by posting a CommonEvent of the refresh type; events of any
     * other type are ignored here.
     */
    public void onEventMainThread(AppEvent.CommonEvent event) {
        if (event.getType() == AppEvent.CommonEvent.TYPE_IM_CONVERSATION_REFRESH) {
            getConversationList();
        }
    }

    /**
     * Gives the preview line: the body for text, a bracketed label for each other known type, and
     * an empty string for anything else, null included, since instanceof is false for null.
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
        }
        else if(msgContent instanceof LiveGiftPacketMessage) {
                    content = "[红包]";
                }else if(msgContent instanceof LiveGoodsMsgMessage) {
                    content = "[商品]";
                }else if(msgContent instanceof LiveAddressMessage) {
                    content = "[地址]";
                }else if(msgContent instanceof LiveGoodsAddMessage) {
                    content = "[新加商品]";
                }
        return content;
    }

    /**
     * Defaults to the text type, so unknown or null content, LiveAddressMessage and
     * LiveGoodsAddMessage all come back as ConversationTypeText.
     */
    private IMConversationType getMessageType(MessageContent msgContent) {
        IMConversationType type = IMConversationType.ConversationTypeText;
        if (msgContent instanceof TextMessage) {
            type = IMConversationType.ConversationTypeText;
        } else if (msgContent instanceof ImageMessage) {
            type = IMConversationType.ConversationTypePicture;
        } else if (msgContent instanceof VoiceMessage) {
            type = IMConversationType.ConversationTypeVoice;
        } else if (msgContent instanceof LocationMessage) {
            type = IMConversationType.ConversationTypeLocation;
        }
        else if(msgContent instanceof LiveGiftPacketMessage) {
                    type =  IMConversationType.ConversationTypeGiftPacket;
                }else if(msgContent instanceof LiveGoodsMsgMessage) {
                    type =  IMConversationType.ConversationTypeGoods;
                }
        return type;
    }

    private int dp2px(int dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                getResources().getDisplayMetrics());
    }

    /**
     * Cycles seven read-state backgrounds by index modulo 7, e.g. index 9 gives 9 % 7 = 2 and so
     * im_readed3; the loop caller never passes a negative index.
     */
    private int getImReadedBg(int i) {
        int m = i % 7;
        int returnBg = R.drawable.im_readed1;
        switch (m) {
            case 0:
                returnBg = R.drawable.im_readed1;
                break;
            case 1:
                returnBg = R.drawable.im_readed2;
                break;
            case 2:
                returnBg = R.drawable.im_readed3;
                break;
            case 3:
                returnBg = R.drawable.im_readed4;
                break;
            case 4:
                returnBg = R.drawable.im_readed5;
                break;
            case 5:
                returnBg = R.drawable.im_readed6;
                break;
            case 6:
                returnBg = R.drawable.im_readed7;
                break;
        }
        return returnBg;
    }

    /**
     * With no network a toast is shown and no request is sent; on success only the "top" array of
     * the response is read.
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
                            JSONObject jobj = JSON.parseObject(appResponse.getData());
                            if (jobj.containsKey("top")) {
                                List<BannerDataInfo> bannerDataInfos = JSON.parseArray(jobj.getString("top"), BannerDataInfo.class);
                                // Replaces the contents of the list the pager adapter was built
                                // with, so notifyDataSetChanged is enough to show it.
                                mHomeBannerInfoList.clear();
                                mHomeBannerInfoList.addAll(bannerDataInfos);
                                pagerAdapter.notifyDataSetChanged();
                                // A new indicator is attached on every load because it is built
                                // with the banner count, which can change between loads.
                                loopViewPager.setOnPageChangeListener(new ViewPagerIndicator(getActivity(), loopViewPager, llContainer, mHomeBannerInfoList.size()));
                                if (mHomeBannerInfoList.size() > 1) {
                                    // Starts at the banner count times 1000, a multiple of the
                                    // count, e.g. 3 banners start at item 3000.
                                    loopViewPager.setCurrentItem(mHomeBannerInfoList.size() * 1000);
                                    loopViewPager.startAutoScroll();
                                }
                            }
                        } else {
                            // A response that does not report success is passed to CommonUtil with
                            // its code and message.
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
     * Sets a 4000 ms interval between pages, a 2.5 times slower page animation and a stop on
     * touch, over the shared banner list.
     */
    private void initBanner() {
        pagerAdapter = new AutoScrollPagerAdapter(getActivity(), mHomeBannerInfoList);
        loopViewPager.setAdapter(pagerAdapter);
        loopViewPager.setOffscreenPageLimit(4);
        loopViewPager.setScrollDurationFactor(2.5);
        loopViewPager.setStopScrollWhenTouch(true);
        loopViewPager.setBorderAnimation(false);
        loopViewPager.setPageMargin(Utils.dp2px(10));
        loopViewPager.setInterval(4000);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the page listener before unbinding so the indicator stops holding references to
        // views that are being destroyed.
        loopViewPager.setOnPageChangeListener(null);
        ButterKnife.unbind(this);
    }

    /**
     * Fans opens the fan list and income opens the bill list; the switch is on the clicked view's
     * id, so ids with no case do nothing.
     */
    @OnClick({R.id.btn_official, R.id.btn_fans, R.id.btn_income})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_fans:
                startActivity(new Intent(getContext(), MyFanActivity.class));
                break;
            case R.id.btn_income:
                startActivity(new Intent(getActivity(), WaterBillListActivity.class));
                break;
        }
    }

    @Override
    public void onAvatarClicked(IMChat imChat) {
        UserDetailsActivity.startActivity(getActivity(), imChat.getUser().getId(), imChat.getUser().getNickname());
    }

    /**
     * The kefu button has its own no-argument handler, which opens the contact bottom sheet.
     */
    @OnClick(R.id.btn_kefu)
    public void onViewClicked() {
        editAvatar();
    }

    /**
     * Shows a one-item bottom list with the support contact; tapping item 0 copies the address to
     * the clipboard and shows a toast, and any tap closes the sheet.
     */
    private void editAvatar() {
        ArrayList<String> bottomList = new ArrayList<>();
        bottomList.add("邮箱：service@support.example");
        final BottomListFragment fragment = BottomListFragment.newInstance(bottomList);
        fragment.show(getChildFragmentManager(), "BottomListFragment");
        fragment.setListener(new BottomListFragment.OnBottomListListener() {
            @Override
            public void onItemClick(int position) {
                switch (position) {
                    case 0:
                        // The clipboard is taken from the application context, so the copy does
                        // not depend on this fragment still being attached.
                        ClipboardManager clipboardManager = (ClipboardManager) EgApplication.getInstance().getSystemService(Context.CLIPBOARD_SERVICE);
                        ClipData mClipData = ClipData.newPlainText("kefu", "service@support.example");
                        clipboardManager.setPrimaryClip(mClipData);
                        ToastUtils.showToast(mContext, "复制成功");
                        break;
                }
                // dismissAllowingStateLoss lets the sheet close even after state has been saved,
                // where a plain dismiss would throw.
                fragment.dismissAllowingStateLoss();
            }
        });
    }

}
