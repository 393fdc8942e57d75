/*
 * Renders a chat conversation in a ListView. Each IMessage is mapped to one of sixteen row types
 * by its kind and by whether the local user sent it, inflated into a matching layout, and bound by
 * a per-kind helper that also installs long-press delete or copy dialogs. A row whose outgoing
 * status is 103 starts a resend through RongIMClient from inside getView, and the send callbacks
 * update the message's status and id, then refresh the list on the UI thread. Each public add
 * method queues its list change on the handler before the matching scroll request. mList is the
 * same list the ArrayAdapter was built with, and deletes remove entries from it by the position
 * captured when the row was bound.
 */
package com.priletro.android.ui.section.im.ui;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.ab.util.AbToastUtil;
import com.alibaba.fastjson.JSONObject;
import com.facebook.drawee.view.SimpleDraweeView;
import com.networkbench.agent.impl.instrumentation.NBSBitmapFactoryInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.priletro.android.R;
import com.priletro.android.external.fresco.FrescoImageLoad;
import com.priletro.android.global.EgApplication;
import com.priletro.android.model.bean.TextLink;
import com.priletro.android.model.rongmsg.IMConversationType;
import com.priletro.android.model.rongmsg.LiveAddressMessage;
import com.priletro.android.model.rongmsg.LiveGiftPacketMessage;
import com.priletro.android.model.rongmsg.LiveGoodsAddMessage;
import com.priletro.android.model.rongmsg.LiveGoodsMsgMessage;
import com.priletro.android.ui.activity.ShowBigImageActivity;
import com.priletro.android.ui.activity.UserDetailsActivity;
import com.priletro.android.ui.activity.WebViewActivity;
import com.priletro.android.ui.custom.MagicTextView;
import com.priletro.android.ui.dialog.CommonDialog;
import com.priletro.android.ui.section.im.bean.Direct;
import com.priletro.android.ui.section.im.bean.IMessage;
import com.priletro.android.utils.Arith;
import com.priletro.android.utils.CommonUtil;
import com.priletro.android.utils.ConvertUtil;
import com.priletro.android.utils.DateUtils;
import com.priletro.android.utils.FileUtils;
import com.priletro.android.utils.XdjDialogUtil;
import com.priletro.android.widget.autofittextview.AutofitTextView;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.message.ImageMessage;
import io.rong.message.TextMessage;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

/**
 *	消息项列表
 */
@NBSInstrumented
public class IMChatAdapter extends ArrayAdapter<IMessage>{
	/**
	 * Handler message codes. The first five carry list changes or scroll requests from the public
	 * add methods, and HANDLER_MESSAGE_SEND_MSG only refreshes the list after a row is marked as
	 * sending.
	 */
	private static final int HANDLER_MESSAGE_REFRESH_LIST = 0;							// 刷新列表消息
	private static final int HANDLER_MESSAGE_SELECT_LAST = 1;							// 选择最后一条消息
	private static final int HANDLER_MESSAGE_SEEK_TO = 2;								// 设置指定位置
	private static final int HANDLER_MESSAGE_ADD_OME = 3;								// 发送消息重设
	private static final int HANDLER_MESSAGE_ADD_HISTORY = 4;							// 历史消息重设
	private static final int HANDLER_MESSAGE_SEND_MSG = 5;
	// 消息项类型
	private static final int MESSAGE_TYPE_SENT_TXT = 1;									// 发送的文本消息
	private static final int MESSAGE_TYPE_SENT_PICTURE = 2;								// 发送的图像消息
	private static final int MESSAGE_TYPE_SENT_VOICE = 6;							// 发送语音消息
	private static final int MESSAGE_TYPE_SENT_LOCATION = 4;							// 发送位置消息

	private static final int MESSAGE_TYPE_SENT_PACKET = 8;
	private static final int MESSAGE_TYPE_SENT_GOODS = 10;								// 发送礼物消息
	private static final int MESSAGE_TYPE_SEND_ADDRESS = 12;								// 发送收货地址消息
	private static final int MESSAGE_TYPE_SEND_ADDGOODS = 14;								// 发送添加商品消息



	/**
	 * Together with the sent types above, these use each value from 0 to 15 exactly once, which
	 * matches getViewTypeCount returning 16; ListView recycling expects every type to lie in that
	 * range.
	 */
	private static final int MESSAGE_TYPE_RECV_TXT = 0;									// 收到的文本消息
	private static final int MESSAGE_TYPE_RECV_PICTURE = 3;								// 收到的图像消息
	private static final int MESSAGE_TYPE_RECV_LOCATION = 5;							// 收到的位置消息
	private static final int MESSAGE_TYPE_RECV_VOICE = 7;							// 收到的语音消息
	private static final int MESSAGE_TYPE_RECV_PACKET = 9;								// 收到的红包消息
	private static final int MESSAGE_TYPE_RECV_GOODS = 11;								// 收到的礼物消息
	private static final int MESSAGE_TYPE_RECV_ADDRESS = 13;								// 收到的收货地址消息
    private static final int MESSAGE_TYPE_RECV_ADDGOODS = 15;								// 收到的添加商品消息
	/**
	 * Host screen, obtained by casting the constructor's context; used for dialogs, toasts,
	 * starting activities and posting UI-thread work.
	 */
	private Activity activity;
	/**
	 * Same list object handed to ArrayAdapter, so adds and removes made here change what the
	 * inherited getCount reports.
	 */
	private List<IMessage> mList;
	private LayoutInflater mInflater;
	/**
	 * Avatar URL for the other party, set through setHeadImage; received text and picture rows
	 * load it only when it is non-null.
	 */
	private String targetHeadImage;
	/**
	 * Optional receiver for avatar, row and text-link taps; every call site checks it for null
	 * first.
	 */
	private IMChatItemClickListener mListener;

	/**
	 * 初始化列表
	 * @param context  上下文对象
	 * @param resource  项Layout
	 * @param objects  项数据
	 */
	public IMChatAdapter(Context context, int resource,List<IMessage> objects) {
		super(context, resource,objects);
		mList = objects;
		// The context must be an Activity; any other Context throws ClassCastException here.
		activity = (Activity) context;
		mInflater = LayoutInflater.from(activity);
	}

	/**
	 * 消息项点击事件接口
	 * 
	 */
	public interface IMChatItemClickListener {
		/**
		 * 点击消息发送者头像
		 * @param iMessage
		 */
		void onItemHeadClick(IMessage iMessage);

		/**
		 * Fired when an added-goods card is tapped, the only row tap reported this way.
		 */
		void onItemClick(IMessage iMessage);

		/**
		 * Fired when a span built from a text message's text_link extra is tapped.
		 */
		void onItemTextLink(TextLink textLink);
	}

	@Override
	public int getItemViewType(int position) {
		// -1 stays the result for a position past the end, a null message or a kind not listed
		// below; it equals Adapter.IGNORE_ITEM_VIEW_TYPE, so ListView does not recycle such rows.
		int type = -1;
		if(position <= mList.size()-1){
			IMessage message = mList.get(position);
			if(message != null){
				// Each kind maps to a sent or received code by getMe(); for example, a picture the
				// local user sent gives 2 and a received one gives 3.
				switch (message.getType()) {
					case ConversationTypeText:
						type = message.getMe()?MESSAGE_TYPE_SENT_TXT:MESSAGE_TYPE_RECV_TXT;
						break;
					case ConversationTypePicture:
						type = message.getMe()?MESSAGE_TYPE_SENT_PICTURE:MESSAGE_TYPE_RECV_PICTURE;
						break;
					case ConversationTypeLocation:
						type = message.getMe()?MESSAGE_TYPE_SENT_LOCATION:MESSAGE_TYPE_RECV_LOCATION;
						break;
					case ConversationTypeVoice:
						type = message.getMe()?MESSAGE_TYPE_SENT_VOICE:MESSAGE_TYPE_RECV_VOICE;
						break;
					case ConversationTypeGiftPacket:
						type = message.getMe()?MESSAGE_TYPE_SENT_PACKET:MESSAGE_TYPE_RECV_PACKET;
						break;
					case ConversationTypeGoods:
						type = message.getMe()?MESSAGE_TYPE_SENT_GOODS:MESSAGE_TYPE_RECV_GOODS;
						break;
					case ConversationTypeAddress:
						type = message.getMe()?MESSAGE_TYPE_SEND_ADDRESS:MESSAGE_TYPE_RECV_ADDRESS;
						break;
                    case ConversationTypeAddGoods:
                        type = message.getMe()?MESSAGE_TYPE_SEND_ADDGOODS:MESSAGE_TYPE_RECV_ADDGOODS;
                        break;
				}
			}
		}
		
		return type;
	}

	@Override
	public IMessage getItem(int position) {
		// Reads mList directly; an out-of-range position throws instead of returning null.
		return mList.get(position);
	}

	@Override
	public int getViewTypeCount() {
		// Must exceed the largest code getItemViewType returns, which is 15.
		return 16;
	}

	@Override
	public View getView(final int position, View convertView, final ViewGroup parent) {
		final int thisPosition = position;
		final IMessage message = getItem(thisPosition);
		ViewHolder holder;
		// A new row is inflated only when ListView offers no recycled view; recycling by
		// getItemViewType means a reused view already has the layout for this kind and direction.
		if (convertView == null) {
			holder = new ViewHolder();
			convertView = createViewByMessageType(message);
			// Only the views present in that kind's layout are looked up; other holder fields stay
			// null, and location rows get none at all.
			switch (message.getType()) {
				case ConversationTypeText:
					holder.timestamp = (TextView) convertView.findViewById(R.id.timestamp);
					holder.tv_chatcontent = (TextView) convertView.findViewById(R.id.tv_chatcontent);
					holder.pb = (ProgressBar) convertView.findViewById(R.id.pb_sending);
					holder.status_iv = (ImageView) convertView.findViewById(R.id.msg_status);
					holder.iv_userhead = (SimpleDraweeView) convertView.findViewById(R.id.user_head_image);
					break;
				case ConversationTypePicture:
					holder.timestamp = (TextView) convertView.findViewById(R.id.timestamp);
					holder.iv_image = (SimpleDraweeView) convertView.findViewById(R.id.iv_sendPicture);
					holder.pb = (ProgressBar) convertView.findViewById(R.id.pb_sending);
					holder.status_iv = (ImageView) convertView.findViewById(R.id.msg_status);
					holder.iv_userhead = (SimpleDraweeView) convertView.findViewById(R.id.user_head_image);
					break;
				case ConversationTypeLocation:
					break;
				// The same ids are looked up for gift, goods and added-goods layouts, so one block
				// serves all three.
				case ConversationTypeGiftPacket:case ConversationTypeGoods:case ConversationTypeAddGoods:
					holder.timestamp = (TextView) convertView.findViewById(R.id.timestamp);
					holder.iv_userhead = (SimpleDraweeView) convertView.findViewById(R.id.user_head_image);
					holder.iv_gift_image = (SimpleDraweeView) convertView.findViewById(R.id.iv_gift_img);
					holder.tv_gift_name = (AutofitTextView) convertView.findViewById(R.id.tv_gift_name);
					holder.tv_price = (AutofitTextView) convertView.findViewById(R.id.tv_price);
					holder.tv_gift_num = (MagicTextView) convertView.findViewById(R.id.tv_gift_num);
					holder.tv_gift_detail = (TextView) convertView.findViewById(R.id.tv_gift_detail);
					holder.ly_container = (RelativeLayout) convertView.findViewById(R.id.ly_container);
					holder.pb = (ProgressBar) convertView.findViewById(R.id.pb_sending);
					holder.status_iv = (ImageView) convertView.findViewById(R.id.msg_status);
					holder.iv_userhead = (SimpleDraweeView) convertView.findViewById(R.id.user_head_image);
					break;
				case ConversationTypeAddress:
					holder.timestamp = (TextView) convertView.findViewById(R.id.timestamp);
					holder.iv_userhead = (SimpleDraweeView) convertView.findViewById(R.id.user_head_image);
					holder.tv_consignee = (AutofitTextView) convertView.findViewById(R.id.tv_consignee);
					holder.tv_mobile = (AutofitTextView) convertView.findViewById(R.id.tv_mobile);
					holder.tv_address = (AutofitTextView) convertView.findViewById(R.id.tv_address);
					holder.tv_gift_detail = (TextView) convertView.findViewById(R.id.tv_gift_detail);
					holder.ly_container = (RelativeLayout) convertView.findViewById(R.id.ly_container);
					holder.pb = (ProgressBar) convertView.findViewById(R.id.pb_sending);
					holder.status_iv = (ImageView) convertView.findViewById(R.id.msg_status);
					holder.iv_userhead = (SimpleDraweeView) convertView.findViewById(R.id.user_head_image);
					break;
			}
			
			// Storing the holder on the view lets a recycled row skip the findViewById lookups.
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}

		long CurrentMsgTime = message.getTime();

		// The first row always shows its time. Later rows show it only when
		// DateUtils.isCloseEnough does not report the previous message as close, so a burst of
		// messages shares one stamp.
		if(thisPosition==0){
			holder.timestamp.setText(DateUtils.commentDateConvert(CurrentMsgTime));
			holder.timestamp.setVisibility(View.VISIBLE);
		}else {
			IMessage prevMessage = getItem(thisPosition - 1);
			long prevMsgTime = prevMessage.getTime();
			if (prevMessage != null && (DateUtils.isCloseEnough(CurrentMsgTime, prevMsgTime))) {
				holder.timestamp.setVisibility(View.GONE);
			} else {
				holder.timestamp.setText(DateUtils.commentDateConvert(CurrentMsgTime));
				holder.timestamp.setVisibility(View.VISIBLE);
			}
		}

		// Kind-specific binding. The four custom kinds are bound only when the attached Rong
		// message has the expected class; otherwise the recycled views keep their old contents.
		switch (message.getType()) {
			case ConversationTypeText:
				textMessage(message, holder, thisPosition);
				break;
			case ConversationTypePicture:
				pictureMessage(message, holder, position);
				break;
			case ConversationTypeLocation:
				
				break;
			case ConversationTypeGiftPacket:
				if (message.getRongMessage() instanceof LiveGiftPacketMessage) {
					giftMessage(message, holder, position);
				}
				break;
			case ConversationTypeGoods:
				if (message.getRongMessage() instanceof LiveGoodsMsgMessage) {
					goodsMessage(message, holder, position);
				}
				break;
			case ConversationTypeAddress:
				if (message.getRongMessage() instanceof LiveAddressMessage) {
					addressMessage(message, holder, position);
				}
				break;
            case ConversationTypeAddGoods:
                if (message.getRongMessage() instanceof LiveGoodsAddMessage) {
                    goodsAddMessage(message, holder, position);
                }
                break;
		}

		// Received text and picture rows from users whose type is not 4 get an avatar click that
		// opens UserDetailsActivity.
		int type = getItemViewType(thisPosition);
		if (type != MESSAGE_TYPE_SENT_TXT &&
				type != MESSAGE_TYPE_SENT_PICTURE) {
			if (type == MESSAGE_TYPE_RECV_TXT ||
					type == MESSAGE_TYPE_RECV_PICTURE) {
					if (message.getUser().getType() != 4) {
						holder.iv_userhead.setOnClickListener(new View.OnClickListener() {
							@Override
							public void onClick(View v) {
								NBSEventTraceEngine.onClickEventEnter(v, this);
								UserDetailsActivity.startActivity(activity, message.getUser().getId(),
										message.getUser().getNickname());
								NBSEventTraceEngine.onClickEventExit();
							}
						});
					}
					}
		}

		// A View holds a single click listener, so for every received message this replaces the
		// listener set just above and routes avatar taps to mListener instead.
		if (!message.getMe()) {
			// 点击头像
			holder.iv_userhead.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					NBSEventTraceEngine.onClickEventEnter(v, this);
					if (mListener != null) {
						mListener.onItemHeadClick(message);
					}
					NBSEventTraceEngine.onClickEventExit();
				}
			});
		}

		// Only outgoing messages show progress and failure state. The status codes used here are
		// 100 sent, 101 failed, 102 sending and 103 resend requested.
		if(message.getDirect().getDirect() == message.getDirect().SEND){
			switch (message.getDirect().getStatus()) {
				case 100:
					// 发送成功
					holder.pb.setVisibility(View.GONE);
					holder.status_iv.setVisibility(View.INVISIBLE);
					break;
				case 101:
					// 发送失败
					holder.pb.setVisibility(View.GONE);
					holder.status_iv.setVisibility(View.VISIBLE);
					break;
				case 102:
					// 发送中
					holder.pb.setVisibility(View.VISIBLE);
					holder.status_iv.setVisibility(View.INVISIBLE);
					break;
				case 103:
					// 重新发送消息
					sendMsgInBackground(message, holder,thisPosition);
					break;
				default :
					holder.pb.setVisibility(View.GONE);
					holder.status_iv.setVisibility(View.INVISIBLE);
					break;
			}

			// Tapping the status icon asks for confirmation. It then deletes the stored message
			// and appends the same object again with id 0 and status 103; when that new last row
			// is drawn, the 103 branch above resends it.
			holder.status_iv.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					NBSEventTraceEngine.onClickEventEnter(v, this);
					XdjDialogUtil.doubleButtonDialog(activity, "重发消息？", "取消", "确定",
							mInflater, new XdjDialogUtil.OnXdjDialogClickListener() {
								@Override
								public void onSubmitClick() {
									// Deletion finishes asynchronously and removes from mList by
									// the position captured when this row was bound, while
									// addOneMessage queues the append on the handler.
									delMessage(message.getMessageid(), thisPosition);
									IMessage iMessage = message;
									iMessage.setMessageid(0);
									Direct direct = new Direct();
									direct.setStatus(103);
									direct.setDirect(direct.SEND);
									iMessage.setDirect(direct);
									addOneMessage(iMessage);
								}

								@Override
								public void onCancelClick() {
								}
							});
					NBSEventTraceEngine.onClickEventExit();
				}
			});

		} else {
			// Incoming layouts may lack these views, hence the null checks.
			if (holder.pb != null) {
				holder.pb.setVisibility(View.GONE);
			}
			if (holder.status_iv != null) {
				holder.status_iv.setVisibility(View.INVISIBLE);
			}
		}

		return convertView;
	}

	/**
	 * Picks the layout by kind and direction. Added-goods messages reuse the goods layouts, and
	 * any other kind, such as location or voice, falls back to the sent text layout.
	 */
	private View createViewByMessageType(IMessage message) {
		View view;
		switch (message.getType()) {
			case ConversationTypeText:
				// Inflating with a null parent drops the root element's layout_ attributes, so
				// ListView applies its own default layout params.
				view = message.getMe() ? mInflater.inflate(R.layout.activity_im_chat_send_item, null):
					mInflater.inflate(R.layout.activity_im_chat_received_item, null);
				break;
			case ConversationTypePicture:
				view = message.getMe() ? mInflater.inflate(R.layout.activity_im_chat_send_picture_item, null):
					mInflater.inflate(R.layout.activity_im_chat_received_picture_item, null);
				break;
			case ConversationTypeGiftPacket:
				view = message.getMe() ? mInflater.inflate(R.layout.activity_im_chat_send_packet_item, null):
					mInflater.inflate(R.layout.activity_im_chat_received_packet_item, null);
				break;
			case ConversationTypeGoods:
				view = message.getMe() ? mInflater.inflate(R.layout.activity_im_chat_send_goods_item, null):
					mInflater.inflate(R.layout.activity_im_chat_received_goods_item, null);
				break;
			case ConversationTypeAddress:
				view = message.getMe() ? mInflater.inflate(R.layout.activity_im_chat_send_address_item, null):
					mInflater.inflate(R.layout.activity_im_chat_received_address_item, null);
				break;
            case ConversationTypeAddGoods:
                view = message.getMe() ? mInflater.inflate(R.layout.activity_im_chat_send_goods_item, null):
                        mInflater.inflate(R.layout.activity_im_chat_received_goods_item, null);
                break;
			default:
				view = mInflater.inflate(R.layout.activity_im_chat_send_item, null);
				break;
		}
		return view;
	}

	/**
	 * Caches the child views of one row. Which fields are set depends on the message kind the row
	 * was inflated for; the rest stay null.
	 */
	class ViewHolder {
		public TextView timestamp;
		public SimpleDraweeView iv_userhead;
		public TextView tv_chatcontent;
		public ProgressBar pb;
		public ImageView status_iv;
		public SimpleDraweeView iv_image;
		public RelativeLayout ly_container;

		/*礼物*/
		private SimpleDraweeView iv_gift_image;
		private AutofitTextView tv_gift_name;
		private AutofitTextView tv_price;
		private MagicTextView tv_gift_num;
		private TextView tv_gift_detail;

		/*地址*/
		private AutofitTextView tv_consignee;
		private AutofitTextView tv_mobile;
		private AutofitTextView tv_address;
	}

	/**
	 * Binds a shipping-address card: sender avatar when present, consignee, mobile, address and
	 * title text, plus a long-press dialog offering only delete.
	 */
	private void addressMessage(final IMessage message, ViewHolder holder,final int position) {
		final LiveAddressMessage addressMessage = (LiveAddressMessage) message.getRongMessage();
		if (!TextUtils.isEmpty(message.getUser().getAvatar())) {
			FrescoImageLoad.getInstance().displayImage(holder.iv_userhead,
					message.getUser().getAvatar(), 10, false);
		}

		holder.tv_consignee.setText(addressMessage.getConsignee());
		holder.tv_mobile.setText(addressMessage.getMobile());
		holder.tv_address.setText(addressMessage.getAddress());
		holder.tv_gift_detail.setText(addressMessage.getBtitle());

		// The shared center_copy_dialog layout is reused with its copy button and divider hidden,
		// leaving only the delete button.
		holder.ly_container.setOnLongClickListener(new View.OnLongClickListener() {
			@Override
			public boolean onLongClick(View arg0) {
				View mView = mInflater.inflate(R.layout.center_copy_dialog, null);
				Button copyBtn = (Button) mView.findViewById(R.id.copyBtn);
				Button delbtn = (Button) mView.findViewById(R.id.delBtn);
				mView.findViewById(R.id.line).setVisibility(View.GONE);
				copyBtn.setVisibility(View.GONE);

				final CommonDialog dialog = new CommonDialog(activity,
						mView, Gravity.CENTER, true);
				dialog.show();

				delbtn.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						NBSEventTraceEngine.onClickEventEnter(v, this);
						delMessage(message.getMessageid(), position);

						dialog.dismiss();
						dialog.cancel();
						NBSEventTraceEngine.onClickEventExit();
					}
				});
				return false;
			}
		});

	}
	
	/**
	 * Binds a goods card with the sender avatar, goods image, sender name and level, price,
	 * quantity and title, plus a long-press delete dialog.
	 */
	private void goodsMessage(final IMessage message, ViewHolder holder,final int position) {
		LiveGoodsMsgMessage goodsMessage = (LiveGoodsMsgMessage) message.getRongMessage();
		if (!TextUtils.isEmpty(message.getUser().getAvatar())) {
			FrescoImageLoad.getInstance().displayImage(holder.iv_userhead,
					message.getUser().getAvatar(), 10, false);
		}
		if (!TextUtils.isEmpty(goodsMessage.getBimg())) {
			FrescoImageLoad.getInstance().displayImage(holder.iv_gift_image,
					goodsMessage.getBimg(), 10, false);
		}

		holder.tv_gift_name.setText(goodsMessage.getUname() + "  Lv."
				+ goodsMessage.getUlevel());
		// The amount is an integer divided by 100. For example, 1234 becomes 12.34 before
		// ConvertUtil.roundHalfDown is asked for one decimal place.
		holder.tv_price.setText("￥" + ConvertUtil.roundHalfDown(Arith.div(goodsMessage.getAmount().intValue(), 100.0), 1));
		// Quantity is shown after a multiplication sign; for example, 3 gives ×3.
		holder.tv_gift_num.setText("×" + goodsMessage.getMulti_num());
		holder.tv_gift_detail.setText(goodsMessage.getBtitle());

		holder.ly_container.setOnLongClickListener(new View.OnLongClickListener() {
			@Override
			public boolean onLongClick(View arg0) {
				View mView = mInflater.inflate(R.layout.center_copy_dialog, null);
				Button copyBtn = (Button) mView.findViewById(R.id.copyBtn);
				Button delbtn = (Button) mView.findViewById(R.id.delBtn);
				mView.findViewById(R.id.line).setVisibility(View.GONE);
				copyBtn.setVisibility(View.GONE);

				final CommonDialog dialog = new CommonDialog(activity,
						mView, Gravity.CENTER, true);
				dialog.show();

				delbtn.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						NBSEventTraceEngine.onClickEventEnter(v, this);
						delMessage(message.getMessageid(), position);

						dialog.dismiss();
						dialog.cancel();
						NBSEventTraceEngine.onClickEventExit();
					}
				});
				return false;
			}
		});

	}

    /**
     * Same card as goodsMessage but worded as a newly added item: the quantity view is hidden and
     * the price carries a prompt to go look.
     */
    private void goodsAddMessage(final IMessage message, ViewHolder holder,final int position) {
        LiveGoodsAddMessage goodsMessage = (LiveGoodsAddMessage) message.getRongMessage();
        if (!TextUtils.isEmpty(message.getUser().getAvatar())) {
            FrescoImageLoad.getInstance().displayImage(holder.iv_userhead,
                    message.getUser().getAvatar(), 10, false);
        }
        if (!TextUtils.isEmpty(goodsMessage.getBimg())) {
            FrescoImageLoad.getInstance().displayImage(holder.iv_gift_image,
                    goodsMessage.getBimg(), 10, false);
        }

        holder.tv_gift_name.setText(goodsMessage.getUname() + "  Lv."
                + goodsMessage.getUlevel() + "  刚添加:");
        holder.tv_price.setText(String.valueOf("￥" + ConvertUtil.roundHalfDown(Arith.div(goodsMessage.getAmount().intValue(), 100.0), 1) + "  去看看"));
        // Added-goods rows have their own view types, separate from plain goods rows, so hiding
        // the quantity here never carries over to a goods row.
        holder.tv_gift_num.setVisibility(View.GONE);
        holder.tv_gift_detail.setText(goodsMessage.getBtitle());

        holder.ly_container.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View arg0) {
                View mView = mInflater.inflate(R.layout.center_copy_dialog, null);
                Button copyBtn = (Button) mView.findViewById(R.id.copyBtn);
                Button delbtn = (Button) mView.findViewById(R.id.delBtn);
                mView.findViewById(R.id.line).setVisibility(View.GONE);
                copyBtn.setVisibility(View.GONE);

                final CommonDialog dialog = new CommonDialog(activity,
                        mView, Gravity.CENTER, true);
                dialog.show();

                delbtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        NBSEventTraceEngine.onClickEventEnter(v, this);
                        delMessage(message.getMessageid(), position);

                        dialog.dismiss();
                        dialog.cancel();
                        NBSEventTraceEngine.onClickEventExit();
                    }
                });
                return false;
            }
        });
        // A plain tap on the card is passed to mListener.onItemClick; long press still opens the
        // delete dialog.
        holder.ly_container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                if (mListener != null) {
                    mListener.onItemClick(message);
                }
                NBSEventTraceEngine.onClickEventExit();
            }
        });

    }

    /**
     * Binds a gift card laid out like goodsMessage, with the title prefixed by the 已赠与 label.
     */
    private void giftMessage(final IMessage message, ViewHolder holder,final int position) {
		final LiveGiftPacketMessage giftPacketMessage = (LiveGiftPacketMessage) message.getRongMessage();
		if (!TextUtils.isEmpty(message.getUser().getAvatar())) {
			FrescoImageLoad.getInstance().displayImage(holder.iv_userhead,
					message.getUser().getAvatar(), 10, false);
		}
		if (!TextUtils.isEmpty(giftPacketMessage.getBimg())) {
			FrescoImageLoad.getInstance().displayImage(holder.iv_gift_image,
					giftPacketMessage.getBimg(), 10, false);
		}

			holder.tv_gift_name.setText(giftPacketMessage.getUname() + "  Lv."
					+ giftPacketMessage.getUlevel());
			holder.tv_price.setText("￥" + ConvertUtil.roundHalfDown(Arith.div(giftPacketMessage.getAmount().intValue(), 100.0), 1));

        holder.tv_gift_num.setText("×" + giftPacketMessage.getMulti_num());
			holder.tv_gift_detail.setText("已赠与 " + giftPacketMessage.getBtitle());


		holder.ly_container.setOnLongClickListener(new View.OnLongClickListener() {
			@Override
			public boolean onLongClick(View arg0) {
				View mView = mInflater.inflate(R.layout.center_copy_dialog, null);
				Button copyBtn = (Button) mView.findViewById(R.id.copyBtn);
				Button delbtn = (Button) mView.findViewById(R.id.delBtn);
				mView.findViewById(R.id.line).setVisibility(View.GONE);
				copyBtn.setVisibility(View.GONE);

				final CommonDialog dialog = new CommonDialog(activity,
						mView, Gravity.CENTER, true);
				dialog.show();

				delbtn.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						NBSEventTraceEngine.onClickEventEnter(v, this);
						delMessage(message.getMessageid(), position);

						dialog.dismiss();
						dialog.cancel();
						NBSEventTraceEngine.onClickEventExit();
					}
				});
				return false;
			}
		});

	}

	private void pictureMessage(final IMessage message, ViewHolder holder,final int position) {
		String picPath = null;
		if (message.getContent().startsWith("http") || 
				message.getContent().startsWith("file")) {
			picPath = message.getContent();
            String avatarMd5Str = CommonUtil.md5(picPath);
            String fileStr = FileUtils.APP_PATH +"/"+ avatarMd5Str + ".jpg";
            if (!FileUtils.fileIsExist(fileStr)) {
            	FrescoImageLoad.getInstance().displayGoodsImage(picPath, holder.iv_image);
            } else {
            	FrescoImageLoad.getInstance().displayGoodsImage("file://" + fileStr, holder.iv_image);
            }
		} else {
			picPath = "file://" + message.getContent();
			FrescoImageLoad.getInstance().displayGoodsImage(picPath, holder.iv_image);
		}

		// The local user's avatar comes from the application's self record; received pictures use
		// targetHeadImage.
		if (message.getMe()) {
			FrescoImageLoad.getInstance().displayImage(holder.iv_userhead,
					EgApplication.getInstance().getSelf().getAvatar(), 10, false);
		} else if (targetHeadImage != null) {
			// 从服务器获取
			FrescoImageLoad.getInstance().displayImage(holder.iv_userhead,
					targetHeadImage,10, false);
		}

		// The full-size viewer gets the remote URL when one is known, otherwise the content
		// string, which may be a local path.
		holder.iv_image.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				NBSEventTraceEngine.onClickEventEnter(v, this);
				Intent intent = new Intent(activity, ShowBigImageActivity.class);
				if (!TextUtils.isEmpty(message.getRemoteImageUrl())) {
					intent.putExtra("imageUrl", message.getRemoteImageUrl());
				} else {
					intent.putExtra("imageUrl", message.getContent());
				}
				
				intent.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
				activity.startActivity(intent);
				NBSEventTraceEngine.onClickEventExit();
			}
		});

		holder.iv_image.setOnLongClickListener(new View.OnLongClickListener() {
			@Override
			public boolean onLongClick(View arg0) {
				View mView = mInflater.inflate(R.layout.center_copy_dialog, null);
				Button copyBtn = (Button) mView.findViewById(R.id.copyBtn);
				Button delbtn = (Button) mView.findViewById(R.id.delBtn);
				copyBtn.setVisibility(View.GONE);

				final CommonDialog dialog = new CommonDialog(activity,
						mView, Gravity.CENTER, true);
				dialog.show();

				delbtn.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						NBSEventTraceEngine.onClickEventEnter(v, this);
						delMessage(message.getMessageid(), position);
						dialog.dismiss();
						dialog.cancel();
						NBSEventTraceEngine.onClickEventExit();
					}
				});
				return false;
			}
		});
	}

	/**
	 * Binds a text bubble. The content is normalized with ToDBC and then StringFilter, rendered as
	 * HTML unless the sender's user type is 4, and its links are rebuilt so taps go through
	 * MyURLSpan or the text_link callbacks.
	 */
	private void textMessage(final IMessage message, ViewHolder holder,final int position) {
		final String contentStr = StringFilter(ToDBC(message.getContent()));
		if (message.getUser().getType() != 4) {
			Spanned content = Html.fromHtml(contentStr);
			holder.tv_chatcontent.setText(content);
		} else {
			holder.tv_chatcontent.setText(contentStr);
		}	
		// LinkMovementMethod is what lets taps on ClickableSpans inside the TextView reach their
		// onClick.
		holder.tv_chatcontent.setMovementMethod(LinkMovementMethod.getInstance());
		CharSequence text = holder.tv_chatcontent.getText();
		 if (text instanceof Spannable) {  
                 int end = text.length();  
                 Spannable sp = (Spannable) holder.tv_chatcontent.getText();  
                 URLSpan[] urls = sp.getSpans(0, end, URLSpan.class);  
                 SpannableStringBuilder style = new SpannableStringBuilder(text);    
                 // clearSpans drops every span copied from the rendered HTML, styling included, so
                 // only the spans added below remain.
                 style.clearSpans();//should clear old spans    
                 
                 for(URLSpan url : urls){    
                     // Each URLSpan is replaced by a MyURLSpan over the same range, so a tap dials
                     // or opens WebViewActivity instead of taking the default link action.
                     MyURLSpan myURLSpan = new MyURLSpan(activity, url.getURL());

                     style.setSpan(myURLSpan, sp.getSpanStart(url),  
                         sp.getSpanEnd(url), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);    
                 }
                 if (message.getRongMessage() != null) {
					// Treats a non-null Rong payload on a text row as a TextMessage. Its extra is
					// JSON whose text_link field is an array of TextLink objects.
					String extra = ((TextMessage)message.getRongMessage()).getExtra();
					if (extra != null && !extra.equals("")) {
						final JSONObject extraObj = JSONObject.parseObject(extra);
						if (extraObj != null && !extra.equals("")) {
							List<TextLink> textLinkList = JSONObject
								.parseArray(extraObj.getString("text_link"), TextLink.class);
							
							if (textLinkList != null) {
								for (final TextLink textLink : textLinkList) {
									// Each TextLink name is compiled as a regular expression, and
									// every match in contentStr becomes a clickable span.
									// Metacharacters in a name act as pattern syntax, and an
									// invalid name throws PatternSyntaxException.
									Pattern pattern = Pattern.compile(textLink.getName());
									Matcher matcher = pattern.matcher(contentStr);
									while(matcher.find()){
									    style.setSpan(new ClickableSpan() {
											@Override
											public void onClick(View widget) {
												NBSEventTraceEngine.onClickEventEnter(widget, this);
												if (mListener != null) {
													mListener.onItemTextLink(textLink);
												}
												NBSEventTraceEngine.onClickEventExit();
											}
										}, matcher.start(), matcher.end(),Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
									}
								}
							}
						 }
					}
             	 }
                 // Setting the rebuilt builder replaces the text set earlier in this method.
                 holder.tv_chatcontent.setText(style);
             }  

		if (message.getMe()) {
			FrescoImageLoad.getInstance().displayImage(holder.iv_userhead,
					EgApplication.getInstance().getSelf().getAvatar(), 10, false);
		} else if (targetHeadImage != null){
			// 从服务器获取
			FrescoImageLoad.getInstance().displayImage(holder.iv_userhead,
					targetHeadImage, 10, false);
		}

		holder.tv_chatcontent.setOnLongClickListener(new View.OnLongClickListener() {

			@Override
			public boolean onLongClick(View arg0) {
				View mView = mInflater.inflate(R.layout.center_copy_dialog, null);
				Button copyBtn = (Button) mView.findViewById(R.id.copyBtn);
				Button delbtn = (Button) mView.findViewById(R.id.delBtn);

				final CommonDialog dialog = new CommonDialog(activity,
						mView, Gravity.CENTER, true);
				dialog.show();

			    copyBtn.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						NBSEventTraceEngine.onClickEventEnter(v, this);
						ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
						// Copies the normalized string rather than the rendered text, so any HTML
						// markup in the content is copied as written.
						clipboard.setText(contentStr);

						Toast.makeText(activity, R.string.copy_success, Toast.LENGTH_SHORT).show();
						dialog.dismiss();
						dialog.cancel();
						NBSEventTraceEngine.onClickEventExit();
					}
				});
				delbtn.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						NBSEventTraceEngine.onClickEventEnter(v, this);
						delMessage(message.getMessageid(), position);

						dialog.dismiss();
						dialog.cancel();
						NBSEventTraceEngine.onClickEventExit();
					}
				});
				return false;
			}

		});

	}
	
	/**
	 * Converts full-width characters to ASCII. The ideographic space 12288 (U+3000) becomes a
	 * plain space, and code points 65281 to 65374 shift down by 65248; for example, full-width ！
	 * at 65281 becomes ! at 33. A null input throws NullPointerException.
	 */
	public String ToDBC(String input) {  
        char[] c = input.toCharArray();  
        for (int i = 0; i< c.length; i++) {  
                if (c[i] == 12288) {  
                  c[i] = (char) 32;   
                  continue;  
                }
                if (c[i]> 65280&& c[i]< 65375)  
                   c[i] = (char) (c[i] - 65248);  
          }  
          return new String(c);  
     }

	/**
	 * Further normalizes text. It strips the characters in the first two patterns, maps the
	 * full-width colon, square brackets and exclamation mark to ASCII, deletes 『 and 』, and
	 * finally trims characters up to U+0020 from both ends.
	 */
	public String StringFilter(String str)   throws PatternSyntaxException   {   
		str = str
			.replaceAll(" ","")
			.replaceAll(" ","")
			.replaceAll("：",":")
			.replaceAll("：","：")
			.replaceAll("【","[")
			.replaceAll("】","]")
			.replaceAll("！","!");
		
		String   regEx  =  "[『』]"; // 清除掉特殊字符    
		   Pattern   p   =   Pattern.compile(regEx);     
		   Matcher   m   =   p.matcher(str);   
		   return   m.replaceAll("").trim();   
	}

	/**
	 * Takes effect when rows are next bound; avatars already on screen stay until their rows are
	 * redrawn.
	 */
	public void setHeadImage(String targetHeadImage) {
		this.targetHeadImage = targetHeadImage;
	}

	/**
	 * Marks the row as sending in mList and posts a refresh, then dispatches by kind. Only text
	 * and picture messages are actually sent; any other kind stays at status 102.
	 */
	public void sendMsgInBackground(IMessage message, ViewHolder holder, int currentPsition) {
		holder.status_iv.setVisibility(View.INVISIBLE);
		holder.pb.setVisibility(View.VISIBLE);
		// 标记为发送中
		mList.get(currentPsition).getDirect().setStatus(102);
		handler.sendMessage(handler.obtainMessage(HANDLER_MESSAGE_SEND_MSG));

		if (message.getType() == IMConversationType.ConversationTypeText) {
			sendTextMessage(message, holder, currentPsition);
		} else if (message.getType() == IMConversationType.ConversationTypePicture) {
			sendImageMessage(message, holder, currentPsition);
		}
	}

	/**
	 * Sends the content as a Rong TextMessage in a private conversation addressed to
	 * getUser().getId(). Both callback objects report back through updateSendedView.
	 */
	private void sendTextMessage( final IMessage imConversation,
								 final ViewHolder holder,final int currentPsition) {
		TextMessage msgContent = TextMessage.obtain(imConversation.getContent());
		RongIMClient.getInstance().sendMessage(Conversation.ConversationType.PRIVATE,
				imConversation.getUser().getId(), msgContent, null, null, new RongIMClient.SendMessageCallback() {
					@Override
					public void onError(Integer integer, RongIMClient.ErrorCode errorCode) {
						switch (errorCode) {
							// A blacklist rejection gets its own toast; every error still marks
							// the message failed with 101.
							case REJECTED_BY_BLACKLIST:
								AbToastUtil.showToast(activity, "你已被对方拉入黑名单！");
								break;
							default:
								break;
						}
						// 发送失败
						imConversation.getDirect().setStatus(101);
						updateSendedView(imConversation, holder, new ArrayList<IMessage>(), currentPsition);
					}

					@Override
					public void onSuccess(Integer integer) {
						// 发送成功
						imConversation.getDirect().setStatus(100);
						updateSendedView(imConversation, holder,  new ArrayList<IMessage>(), currentPsition);
					}
				}, 		new RongIMClient.ResultCallback<io.rong.imlib.model.Message>() {
					@Override
					public void onSuccess(io.rong.imlib.model.Message message) {
						switch (message.getSentStatus()) {
							case SENDING:
								imConversation.getDirect().setStatus(102);
								imConversation.setMessageid(message.getMessageId());
								updateSendedView(imConversation, holder,  new ArrayList<IMessage>(), currentPsition);
								break;
							case SENT:
								imConversation.getDirect().setStatus(100);
								imConversation.setMessageid(message.getMessageId());
								updateSendedView(imConversation, holder,  new ArrayList<IMessage>(), currentPsition);
								break;
							case FAILED :
								imConversation.getDirect().setStatus(101);
								imConversation.setMessageid(message.getMessageId());
								updateSendedView(imConversation, holder,  new ArrayList<IMessage>(), currentPsition);
								break;
							default:
								break;
						}

					}

					@Override
					public void onError(RongIMClient.ErrorCode e) {

					}
				});
	}

	/**
	 * Decodes the image, writes a full-quality copy and a thumbnail into the cache directory, and
	 * sends both as a Rong ImageMessage.
	 */
	private void sendImageMessage(final IMessage imConversation,
								  final IMChatAdapter.ViewHolder holder, final int currentPsition) {
		if (imConversation.getContent().startsWith("file")) {
			String imContent = imConversation.getContent().replace("file://","");
			imConversation.setContent(imContent);
		}

		// Fixed names in getCacheDir() mean each call overwrites the files written by the previous
		// one.
		File imageFileSource = new File(activity.getCacheDir(), "source.jpg");
		File imageFileThumb = new File(activity.getCacheDir(), "thumb.jpg");

		try {
			Bitmap bmpSource = NBSBitmapFactoryInstrumentation.decodeFile(imConversation.getContent());
			 // On a decode failure only a toast is shown; the status stays 102, as set by
			 // sendMsgInBackground.
			 if (bmpSource == null ) {
				 AbToastUtil.showToast(activity, "图片发生错误！");
				 return;
			 }

                imageFileSource.createNewFile();
                FileOutputStream fosSource = new FileOutputStream(imageFileSource);
                bmpSource.compress(Bitmap.CompressFormat.JPEG, 100, fosSource);

                // ScaleToFit.CENTER keeps the aspect ratio while fitting inside 160 by 160; for
                // example, an 800 by 600 source scales by 0.2 to 160 by 120.
                Matrix m = new Matrix();
                m.setRectToRect(new RectF(0, 0, bmpSource.getWidth(), bmpSource.getHeight()), new RectF(0, 0,
                    160, 160), Matrix.ScaleToFit.CENTER);
                Bitmap bmpThumb = Bitmap.createBitmap(bmpSource, 0, 0, bmpSource.getWidth(), bmpSource.getHeight(), m, true);

                imageFileThumb.createNewFile();
                FileOutputStream fosThumb = new FileOutputStream(imageFileThumb);
                // The thumbnail is saved at JPEG quality 60; the source copy above uses 100.
                bmpThumb.compress(Bitmap.CompressFormat.JPEG, 60, fosThumb);
            } catch (IOException e){
                // An IOException is only logged; the send below still goes ahead with whatever the
                // two files hold.
                e.printStackTrace();
            }

		// ImageMessage.obtain takes the thumbnail URI first and the full image second.
		ImageMessage imgMsg = ImageMessage.obtain(Uri.fromFile(imageFileThumb), Uri.fromFile(imageFileSource));

		RongIMClient.getInstance().sendImageMessage(Conversation.ConversationType.PRIVATE,
				imConversation.getUser().getId(), imgMsg, null, null,
				new RongIMClient.SendImageMessageCallback() {

			@Override
			public void onAttached(io.rong.imlib.model.Message message) {

			}

			@Override
			public void onError(io.rong.imlib.model.Message message, RongIMClient.ErrorCode errorCode) {
				imConversation.getDirect().setStatus(101);
				updateSendedView(imConversation, holder,  new ArrayList<IMessage>(), currentPsition);
			}

			@Override
			public void onSuccess(io.rong.imlib.model.Message message) {
				imConversation.getDirect().setStatus(100);
				updateSendedView(imConversation, holder,  new ArrayList<IMessage>(), currentPsition);
			}

			@Override
			public void onProgress(io.rong.imlib.model.Message message, int i) {

			}
		});
	}

	/**
	 * Deletes the message from Rong's store by id. Only on success does it remove the entry at
	 * currentPsition from mList and refresh; errors are ignored and the row stays.
	 */
	public void delMessage(int messageId, final int currentPsition) {
		RongIMClient.getInstance().deleteMessages(new int[]{messageId},
				new RongIMClient.ResultCallback<Boolean>() {
					@Override
					public void onSuccess(Boolean aBoolean) {
						// The position was captured when the row was bound, so it must still point
						// at the same message when this callback arrives.
						mList.remove(currentPsition);
						IMChatAdapter.this.notifyDataSetInvalidated();
						IMChatAdapter.this.notifyDataSetChanged();
					}

					@Override
					public void onError(RongIMClient.ErrorCode e) {

					}
				});
	}

	// 发送消息后更新视图
	private void updateSendedView(final IMessage message, final ViewHolder holder,
			final List<IMessage> msgs, final int position) {
		// runOnUiThread runs the update immediately on the UI thread and posts it otherwise, so
		// send callbacks can call this from any thread.
		activity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				// Status 100 hides the progress bar and failure icon. If msgs holds a message, it
				// replaces the entry at position and keeps this message's content for pictures.
				// Every status then refreshes the list, so getView redraws from the stored status.
				if (message.getDirect().getStatus() == 100) {
					if(holder.pb!=null){
						holder.pb.setVisibility(View.GONE);
					}
					if(holder.status_iv!=null){
						holder.status_iv.setVisibility(View.INVISIBLE);
					}
					if (msgs.size() > 0) {
						IMessage thisMessage = msgs.get(0);
						if (message.getType() == IMConversationType.ConversationTypePicture) {
							thisMessage.setContent(message.getContent());
						}
						mList.set(position, thisMessage);
					} 
				} else if(message.getDirect().getStatus() == 101) {
				}
				
				notifyDataSetInvalidated();
				notifyDataSetChanged();
			}
		});
	}

	/**
	 * 绑定列表类型项单击事件
	 * @param pListener  绑定的事件
	 */
	public void setonItemClick(IMChatItemClickListener pListener){
		mListener = pListener;
	}
	
	/**
	 *  设置项列表数据，并发送刷新消息
	 * @param messages
	 */
	public void addAllMessage(List<IMessage> messages) {
		// The list is appended when the handler runs, and a second message then scrolls to the
		// last row. Both run in posting order on the handler's thread, so the scroll sees the new
		// size.
		Message msg = handler.obtainMessage(HANDLER_MESSAGE_REFRESH_LIST);
		msg.obj = messages;
		handler.sendMessage(msg);
		handler.sendMessage(handler.obtainMessage(HANDLER_MESSAGE_SELECT_LAST));
	}
	
	/**
	 *  添加新增的历史消息，并发送定位到某一项的消息
	 * @param messages
	 */
	public void addHistoryMessageAndSeekTo(List<IMessage> messages, int position){
		// Older messages are inserted at the front, and position is applied after the insert. For
		// example, after inserting 20 messages, passing 20 selects the row that was first before
		// them.
		Message msg = handler.obtainMessage(HANDLER_MESSAGE_ADD_HISTORY);
		msg.obj = messages;
		handler.sendMessage(msg);
		
		Message msgTo = handler.obtainMessage(HANDLER_MESSAGE_SEEK_TO);
		msgTo.arg1 = position;
		handler.sendMessage(msgTo);
	}

	/**
	 * 增加新消息，并发送刷新消息
	 * @param message 
	 */
	public void addOneMessage(IMessage message){
		// Appends at the end and scrolls to it; the resend flow relies on this to draw the
		// re-added message with status 103.
		Message msg = handler.obtainMessage(HANDLER_MESSAGE_ADD_OME);
		msg.obj = message;
		handler.sendMessage(msg);
		handler.sendMessage(handler.obtainMessage(HANDLER_MESSAGE_SELECT_LAST));
	}
	
	/**
	 * A Handler built without a Looper binds to the thread that creates the adapter, so these list
	 * changes run on that thread's queue.
	 */
	Handler handler = new Handler(){
		@SuppressWarnings("unchecked")
		@Override
		public void handleMessage(Message msg) {
			switch(msg.what){
			// Appends the loaded list to whatever mList already holds without clearing it first.
			case HANDLER_MESSAGE_REFRESH_LIST:
				List<IMessage> messages = (List<IMessage>) msg.obj;
				mList.addAll(messages);
				IMChatAdapter.this.notifyDataSetInvalidated();
				IMChatAdapter.this.notifyDataSetChanged();
				break;
				
			case HANDLER_MESSAGE_SELECT_LAST:
				// Scrolling happens only when the host is an IMessageActivity exposing its
				// ListView; for other hosts the list still changes but does not move.
				if(activity instanceof IMessageActivity){
					ListView listView = ((IMessageActivity) activity).getListView();
					if(mList.size() > 0){
						listView.setSelection(mList.size()-1);
					}
				}
				break;
			case HANDLER_MESSAGE_SEEK_TO:
				int position = msg.arg1;
				if(activity instanceof IMessageActivity){
					ListView listView = ((IMessageActivity) activity).getListView();
					listView.setSelection(position);
				}
				break;
			case HANDLER_MESSAGE_ADD_OME:
				IMessage newMessage = (IMessage) msg.obj;
				// Adding at index size() appends, the same as add(newMessage).
				mList.add(mList.size(), newMessage);
				IMChatAdapter.this.notifyDataSetInvalidated();
				IMChatAdapter.this.notifyDataSetChanged();
				break;
				
			case HANDLER_MESSAGE_ADD_HISTORY:
				List<IMessage> msgList = (List<IMessage>) msg.obj;
				// Inserting at index 0 keeps the incoming list's own order ahead of the existing
				// rows.
				mList.addAll(0, msgList);
				IMChatAdapter.this.notifyDataSetInvalidated();
				IMChatAdapter.this.notifyDataSetChanged();
				break;
            // Only refreshes, so the row redraws with the 102 status set by sendMsgInBackground.
            case HANDLER_MESSAGE_SEND_MSG:
                IMChatAdapter.this.notifyDataSetInvalidated();
                IMChatAdapter.this.notifyDataSetChanged();
                break;
			default:
				break;
			}
		};
	};

	/**
	 * Replaces URLSpan in text rows so that link taps are routed to the dialer or to
	 * WebViewActivity.
	 */
	@NBSInstrumented
	class MyURLSpan extends ClickableSpan {    
	    private String mUrl;    
	    private Context context;    
	    MyURLSpan(Context context, String url) {    
	        mUrl = url;    
	        this.context=context;    
	    }    
	    @Override    
	    public void onClick(View widget) {   
	    	NBSEventTraceEngine.onClickEventEnter(widget, this);
	    	// tel: links open the dialer with the number filled in rather than placing a call.
	    	if(mUrl.startsWith("tel:")){
	    		Intent dialIntent = new Intent();
	            dialIntent.setAction(Intent.ACTION_DIAL);
	            dialIntent.setData(Uri.parse(mUrl));
	            context.startActivity(dialIntent);
	    	}
	    	
	    	// Web links open in WebViewActivity with the URL passed unchanged in loadUrl; links
	    	// that match neither check do nothing.
	    	if (mUrl.startsWith("http://") || mUrl.startsWith("https://") ||
	    			mUrl.startsWith("www.")) {
                 Intent internetIntent = new Intent(activity, WebViewActivity.class);
                 internetIntent.putExtra("loadUrl", mUrl);
                 activity.startActivity(internetIntent);
            }
	    	NBSEventTraceEngine.onClickEventExit();
	    }    
	}
}
