/*
 * Shows a dialog in the live room for choosing a red packet and paying for it from the user's
 * balance. The packet grid is built from the application's packet list padded with LiveHelper
 * defaults, and the first item starts selected. Each send debits the displayed balance at once,
 * sends a request with a growing seq number and starts a 3-second countdown during which repeated
 * taps count as one burst. A successful reply is routed through the handler, which replaces the
 * balance with the server's value and broadcasts the send over EventBus. Incoming LiveEvents can
 * dismiss the dialog, set the balance or rebuild the packet list.
 */
package com.priletro.android.ui.section.live.player.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.priletro.android.R;
import com.priletro.android.base.BaseDialogFragment;
import com.priletro.android.global.EgApplication;
import com.priletro.android.listener.OnResponseListener;
import com.priletro.android.model.bean.AppResponse;
import com.priletro.android.model.bean.BalanceSign;
import com.priletro.android.model.bean.RedPacketItem;
import com.priletro.android.model.event.LiveEvent;
import com.priletro.android.model.event.UserFragmentEvent;
import com.priletro.android.model.net.ApiCommon;
import com.priletro.android.model.net.ApiLive;
import com.priletro.android.ui.activity.RechargeActivity;
import com.priletro.android.ui.adapter.RedPacketAdapter;
import com.priletro.android.ui.dialog.CommonDialog;
import com.priletro.android.ui.section.live.LiveHelper;
import com.priletro.android.utils.Arith;
import com.priletro.android.utils.CommonUtil;
import com.priletro.android.utils.ConvertUtil;
import com.priletro.android.utils.Strings;
import com.priletro.android.utils.XdjDialogUtil;
import com.priletro.android.widget.LineGridView;
import com.priletro.android.widget.autofittextview.AutofitTextView;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * 红包弹窗
 */
@NBSInstrumented
public class PacketFragment extends BaseDialogFragment implements View.OnClickListener {

	/**
	 * The message code the send callback uses to hand a parsed BalanceSign to the handler.
	 */
	private final static int HANDLER_MESSAGE_SEND = 100;
	/**
	 * The delay in milliseconds between countdown ticks.
	 */
	private static final int COUNT_SPEED = 100;
    /**
     * The number of countdown ticks in a burst window: 30 ticks of 100 ms give about 3 seconds.
     */
    private static final int RECTIME = 30;



	RelativeLayout mRootView;
	LineGridView mGridView;
	View mSendPacketLayout;
	TextView mCountDown;
	LayoutInflater mInflater;
	AutofitTextView mBanlancePrice;
	RelativeLayout mLianfaLayout;
	LinearLayout mMainLayout;
	private TextView mClose,mRecharge;
	private View emptyView;
	private RedPacketAdapter adapter;
	private List<RedPacketItem> mList = new ArrayList<RedPacketItem>();
	private RedPacketItem mRedPacketInfo;
	/**
	 * Kept in whole units, while item money is stored in hundredths; every comparison and debit
	 * divides getMoney() by 100.
	 */
	private double myCurrentBanlace = 0;
    private int recLen = RECTIME;
	/**
	 * Counts sends within the current burst and is sent to the server with each packet. It is
	 * reset to 0 when the selection changes or the countdown runs out.
	 */
	private int seq = 0;
    private String mChatRoomId = "";
    Activity mContext;
    /**
     * Packs the room id and starting balance as arguments, which onViewCreated reads back before
     * filling the views.
     */
    public static void showFragment(FragmentManager fm,String chatRoomId,double banlancePrice){
        PacketFragment packetFragment = new PacketFragment();
        Bundle bundle = new Bundle();
        bundle.putString("chatRoomId",chatRoomId);  
        bundle.putDouble("banlancePrice",banlancePrice);  
        packetFragment.setArguments(bundle);
        packetFragment.show(fm,"PacketFragment");
    }  
     
	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
        mContext = activity;
	}
	
	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		mInflater = inflater;
        View mView = null;
        // Picks the landscape or portrait layout; both must contain every id that initView looks
        // up.
        if(getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE){
            mView = inflater.inflate(R.layout.include_live_send_packet_layout2, container, false);
        }else if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT){
            mView = inflater.inflate(R.layout.include_live_send_packet_layout, container, false);
        }
        initView(mView);
		return mView;
	}

	@Override
	public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		// Registers so onEventMainThread receives LiveEvents; onDestroy unregisters.
		EventBus.getDefault().register(PacketFragment.this);
        mChatRoomId = getArguments().getString("chatRoomId");
        myCurrentBanlace = getArguments().getDouble("banlancePrice");
        mBanlancePrice.setText(Strings.parseMoney(myCurrentBanlace));
        mBanlancePrice.postInvalidate();
		mSendPacketLayout.setOnClickListener(this);
		// The list is rebuilt, every selection flag is cleared, and then the first item is marked
		// so exactly one packet starts selected.
		initSendRedPacketList();
		resetData();
		mList.get(0).setSelected(true);
		mRedPacketInfo = mList.get(0);
        int sWidth = 0;
        if(getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE){
            // The last argument tells the adapter whether the dialog is in landscape.
            adapter = new RedPacketAdapter(mContext,R.layout.activity_redpacket_dialog_item, mList,sWidth,true);
        }else {
            adapter = new RedPacketAdapter(mContext,R.layout.activity_redpacket_dialog_item, mList,sWidth,false);
        }
		mGridView.setAdapter(adapter);
		mGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				NBSEventTraceEngine.onItemClickEnter(view, position, this);
				// Choosing another packet ends any running burst: the repeat layout is hidden, the
				// countdown and seq restart, and pending ticks are cancelled.
				resetData();
				mList.get(position).setSelected(true);
				mRedPacketInfo = mList.get(position);
				adapter.notifyDataSetChanged();
				mLianfaLayout.setVisibility(View.GONE);
				recLen = RECTIME;
				seq = 0;
				//定时器：一定时间内重复的点击产生连发效果。
				handler.removeCallbacks(countSpeedRunnable);
				NBSEventTraceEngine.onItemClickExit();
			}
		});

		// The dialog window is fullscreen, keeps the screen on, and closes on back press or a
		// touch outside.
		getDialog().getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		getDialog().getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		getDialog().setCancelable(true);
		getDialog().setCanceledOnTouchOutside(true);
	}

	/**
	 * Clears the selection flag on every item; callers then mark the one item that should be
	 * selected.
	 */
	private void resetData() {
		for(int i=0; i<mList.size(); i++) {
			mList.get(i).setSelected(false);
		}
	}

	@Override
	public void onClick(View v) {
		NBSEventTraceEngine.onClickEventEnter(v, this);
		switch (v.getId()) {
			case R.id.send_packet_layout:
				// On the very first send, the tap only shows a notice that payment comes from the
				// balance and stores the flag. No packet is sent until the next tap.
				if(EgApplication.getInstance().isFirstSendPacket) {
					String pContent = "给播主发红包将直接使用余额支付";
                    XdjDialogUtil.singleButtonDialog(pContent,mInflater);
					EgApplication.getInstance().isFirstSendPacket = false;
					EgApplication.getInstance().updateFirstSendPacket();
				} else {
					// The price is money / 100; for example, money 500 costs 5.0. With a balance
					// of 3.2, the recharge prompt appears instead of a send.
					if (myCurrentBanlace<Arith.div(mRedPacketInfo.getMoney(), 100)) {
						final View mView = mInflater.inflate(R.layout.center_charge_dialog,null);
						Button  cancel = (Button) mView.findViewById(R.id.choose_cancel);
						Button  submit = (Button) mView.findViewById(R.id.choose_submit);
						TextView content = (TextView) mView.findViewById(R.id.content);
						final CommonDialog mDialog = new CommonDialog(mContext,mView, Gravity.CENTER,true);
						content.setText(R.string.go_charge_tips);
						mDialog.show();
						cancel.setOnClickListener(new View.OnClickListener() {

							@Override
							public void onClick(View v) {
								NBSEventTraceEngine.onClickEventEnter(v, this);
								if(mDialog != null){
									mDialog.dismiss();
								}
								NBSEventTraceEngine.onClickEventExit();
							}
						});
						submit.setOnClickListener(new View.OnClickListener() {

							@Override
							public void onClick(View v) {
								NBSEventTraceEngine.onClickEventEnter(v, this);
								startActivity(new Intent(mContext, RechargeActivity.class));
								if(mDialog != null){
									mDialog.dismiss();
								}
								NBSEventTraceEngine.onClickEventExit();
							}
						});
					} else {
						// Every send restarts the countdown from 30 and cancels the old tick
						// before posting a new one, so only one tick chain runs.
						mLianfaLayout.setVisibility(View.VISIBLE);//连发按钮
						recLen = RECTIME;
						handler.removeCallbacks(countSpeedRunnable);
						handler.postDelayed(countSpeedRunnable, COUNT_SPEED);
						seq += 1;//当前seq号传给后台
						sendRedPacket(mRedPacketInfo, "balance", mChatRoomId, seq);
						// The debit is shown before the server replies. For example, a balance of
						// 10.00 with money 500 shows 5.00. The handler later replaces it with the
						// server balance, or onError adds the amount back.
						myCurrentBanlace = Arith.sub(myCurrentBanlace, Arith.div(mRedPacketInfo.getMoney(), 100));
						mBanlancePrice.setText(Strings.parseMoney(ConvertUtil.roundHalfDown(myCurrentBanlace, 2)));
					}
				}
				break;
		}
		NBSEventTraceEngine.onClickEventExit();
	}

	/**
	 * Finds the dialog's views in whichever layout was inflated. The empty area and the close
	 * button both clear the selection and dismiss, and recharge opens RechargeActivity without
	 * closing the dialog.
	 */
	void initView(View mView) {
		mRootView = (RelativeLayout) mView.findViewById(R.id.root_view);
		mGridView = (LineGridView) mView.findViewById(R.id.gridView);
		mCountDown = (TextView) mView.findViewById(R.id.count_down);
		mSendPacketLayout = mView.findViewById(R.id.send_packet_layout);
		mBanlancePrice = (AutofitTextView) mView.findViewById(R.id.balance_price);
		mLianfaLayout = (RelativeLayout) mView.findViewById(R.id.lianfa_layout);
		mMainLayout = (LinearLayout) mView.findViewById(R.id.main_layout);
		mClose = (TextView) mView.findViewById(R.id.packet_send_close);
		mRecharge = (TextView) mView.findViewById(R.id.live_packet_recharge);
		emptyView = mView.findViewById(R.id.empty_layout);

		emptyView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				NBSEventTraceEngine.onClickEventEnter(view, this);
				resetData();
				dismiss();
				NBSEventTraceEngine.onClickEventExit();
			}
		});
		mClose.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				NBSEventTraceEngine.onClickEventEnter(view, this);
				resetData();
				dismiss();
				NBSEventTraceEngine.onClickEventExit();
			}
		});
		mRecharge.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				NBSEventTraceEngine.onClickEventEnter(view, this);
                startActivity(new Intent(mContext,RechargeActivity.class));
				NBSEventTraceEngine.onClickEventExit();
			}
		});

	}

	/**
	 * EventBus calls this on the main thread because of the method name. It handles dismiss,
	 * balance update and packet-list rebuild; all other types are ignored.
	 */
	public void onEventMainThread(LiveEvent event) {
		switch (event.getType()) {
			case LiveEvent.EVENT_LIVE_DISMISS_REDPACKET_DIALOG_TYPE:
				dismiss();
				break;
			case LiveEvent.EVENT_LIVE_UPDATE_REDPACKET_TYPE:
				myCurrentBanlace = event.getBalance();
				mBanlancePrice.setText(Strings.parseMoney(myCurrentBanlace));
				break;
			// The application's packet list may have changed, so the grid is rebuilt, the first
			// item is selected again and the adapter is refreshed.
			case LiveEvent.EVENT_LIVE_RED_PACKET_UPDATE:
				initSendRedPacketList();
				resetData();
				mList.get(0).setSelected(true);
				mRedPacketInfo = mList.get(0);
				adapter.notifyDataSetChanged();
				break;
			default:
				break;
		}
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Pending ticks are removed so the countdown does not touch views after the fragment is
		// destroyed.
		handler.removeCallbacks(countSpeedRunnable);
		EventBus.getDefault().unregister(PacketFragment.this);
	}


	@NonNull
	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		// Back press dismisses the dialog through the fragment before the default handling runs.
		Dialog dialog = new Dialog(getActivity(), R.style.MainDialog) {

			@Override
			public void onBackPressed() {
				dismiss();
				super.onBackPressed();
			}
		};
		return dialog;
	}

	/**
	 * Copies the application's packet items, then adds default items from LiveHelper for indexes
	 * from size-1 up to 6. For example, 3 items loop i = 2..6 and add 5 defaults, for 8 in total;
	 * 8 or more items add none. With an empty list, one default is made for each priceNumbers
	 * entry. Default ids are i + 1.
	 */
	private void initSendRedPacketList() {
		mList.clear();
		if (EgApplication.getInstance().getRedPacketItemList().size()>0) {
			List<RedPacketItem> redPacketInfoList = EgApplication.getInstance().getRedPacketItemList();
			for (int i=0; i<redPacketInfoList.size(); ++i) {
				mList.add(redPacketInfoList.get(i));
			}
			for (int i=redPacketInfoList.size()-1; i<7; ++i) {
				RedPacketItem redPacketBean = new RedPacketItem();
				redPacketBean.setMoney(LiveHelper.priceNumbers[i]);
				redPacketBean.setImg(String.valueOf(LiveHelper.imgResource[i]));
				redPacketBean.setId(String.valueOf(i+1));
				redPacketBean.setName("男友力红包");
				mList.add(redPacketBean);
			}
		} else {
			for (int i=0; i<LiveHelper.priceNumbers.length; ++i) {
				RedPacketItem redPacketBean = new RedPacketItem();
				redPacketBean.setMoney(LiveHelper.priceNumbers[i]);
				redPacketBean.setImg(String.valueOf(LiveHelper.imgResource[i]));
				redPacketBean.setId(String.valueOf(i+1));
				redPacketBean.setName("男友力红包");
				mList.add(redPacketBean);
			}
		}
	}


	/**
	 * On success the parsed BalanceSign is handed to the handler. A 403 triggers the service time
	 * check, and other failure codes show a toast. Parse errors are ignored; a network error gives
	 * back the local debit and shows a toast.
	 */
	private void sendRedPacket(final RedPacketItem info, String payMethod, String salemanId, int seq) {
        ApiLive.liveSendPacket(info, payMethod, salemanId, seq, new OnResponseListener() {
			@Override
			public void onSuccess(String json) {
                try{
                    AppResponse response = JSON.parseObject(json, AppResponse.class);
					if (response.success() && handler!=null) {
						BalanceSign obj = JSON.parseObject(response.getData(),BalanceSign.class);
                        // The displayed amount is money / 100 rounded to one decimal; for example,
                        // 500 becomes "5.0".
                        obj.setmMoney(String.valueOf(ConvertUtil.roundHalfDown(Arith.div(info.getMoney(), 100), 1)));
                        obj.setmInfo(info);
						Message msg = handler.obtainMessage(HANDLER_MESSAGE_SEND);
						msg.obj = obj;
						if (obj != null) handler.sendMessage(msg);
					} else {
						// A 403 starts the service time check; other failure codes show a toast
						// for that code and message.
						if (response.getCode() == 403 && handler!=null) {
                            ApiCommon.setServiceTimeCheck(CommonUtil.class.getName());
						} else {
							CommonUtil.dueDisableToast(response.getCode(), mContext, response.getMsg());
						}
					}
                }catch (Exception e){

                }

			}

			@Override
			public void onError() {
				// Posted to the handler so the balance and toast updates run on the thread that
				// created the handler, not on the network callback's thread.
				handler.post(new Runnable() {
					@Override
					public void run() {
						// Gives back the amount debited locally in onClick, so the shown balance
						// is restored after a failed send.
						myCurrentBanlace += Arith.div(info.getMoney(), 100);
						mBanlancePrice.setText(Strings.parseMoney(ConvertUtil.roundHalfDown(myCurrentBanlace, 2)));
						if (mContext != null) {
							Toast.makeText(mContext, "红包发送失败", Toast.LENGTH_SHORT).show();
						}
					}
				});
			}
		});
	}

	/**
	 * For each successful send, tags the reply with the room id, and takes the server's amount as
	 * the balance, replacing the local debit. It then posts a send-packet LiveEvent carrying the
	 * reply, followed by a UserFragmentEvent with code 101.
	 */
	Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
				case HANDLER_MESSAGE_SEND:
					BalanceSign data = (BalanceSign) msg.obj;
                    data.setSid(mChatRoomId);
					myCurrentBanlace = data.getBalance().getAmount();
					mBanlancePrice.setText(Strings.parseMoney(ConvertUtil.roundHalfDown(myCurrentBanlace, 2)));
					LiveEvent mEvent = new LiveEvent(LiveEvent.EVENT_LIVE_SEND_PACKET_TYPE);
					mEvent.setBalanceSign(data);
					EventBus.getDefault().post(mEvent);
                    EventBus.getDefault().post(new UserFragmentEvent(101));
					break;
			}
		}
	};

	/**
	 * Each tick lowers recLen by one. It shows the remaining count and reschedules itself until
	 * recLen reaches 0, then hides the repeat layout and resets seq so the next send starts a new
	 * burst at 1. After a send resets recLen to 30, the ticks show 29 down to 1, and the 30th tick
	 * ends the window.
	 */
	Runnable countSpeedRunnable = new Runnable() {
		@Override
		public void run() {
			if (handler!=null) {
				recLen --;
				if (recLen==0) {
					mLianfaLayout.setVisibility(View.GONE);
					handler.removeCallbacks(countSpeedRunnable);
                    seq = 0;
                } else {
					mCountDown.setText(""+recLen);
					handler.postDelayed(this, COUNT_SPEED);
				}
			}
		}
	};
}
