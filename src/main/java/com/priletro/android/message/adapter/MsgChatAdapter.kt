/*
 * Turns chat message beans into the rows of a RecyclerView list through a multi-type quick
 * adapter. The constructor maps numeric item types to layouts and registers clickable child views,
 * and convert sends each bean to one binding routine chosen by its item type. Each routine that
 * convert calls first decides whether to show a timestamp header by comparing the message time
 * with the row just above it. It then fills content from the IM message: text, an image, video or
 * audio attachment, or JSON in attachStr that Gson parses into custom beans. Most routines then
 * load an avatar, and several routines for outgoing rows also show a failure icon and a blocked
 * notice taken from the message status and its local extension map.
 */
package com.priletro.android.message.adapter

import android.graphics.Color
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.blankj.utilcode.util.SizeUtils.dp2px
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.module.UpFetchModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.gson.Gson
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.msg.MsgService
import com.netease.nimlib.sdk.msg.attachment.AudioAttachment
import com.netease.nimlib.sdk.msg.attachment.ImageAttachment
import com.netease.nimlib.sdk.msg.attachment.VideoAttachment
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum
import com.netease.nimlib.sdk.uinfo.UserService
import com.netease.nimlib.sdk.uinfo.constant.GenderEnum
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo
import com.priletro.android.R
import com.priletro.android.base.activity.BaseActivity
import com.priletro.android.bean.BaseMessageBean
import com.priletro.android.bean.ChatCustomBean
import com.priletro.android.bean.ChatCustomFamilyBean
import com.priletro.android.utils.commentDateConvert
import com.priletro.android.utils.formatLongToTimeStr
import com.priletro.android.utils.getActivity
import com.priletro.android.utils.getMyInfo
import com.priletro.android.utils.glideCenterInside
import com.priletro.android.utils.gone
import com.priletro.android.utils.invisible
import com.priletro.android.utils.isOriginImageHasDownloaded
import com.priletro.android.utils.logE
import com.priletro.android.utils.ossUrlRect
import com.priletro.android.utils.visible
import com.priletro.android.utils.glideUtils.loadRoundConnerImg
import com.priletro.android.utils.glideUtils.loadRoundConnerImgWithBorder

/**
 * Each row is inflated from the layout registered for its bean's itemType and bound in convert.
 * Mixing in the library's UpFetchModule gives the hosting screen up-fetch support at the top of
 * the list.
 */
class MsgChatAdapter : BaseMultiItemQuickAdapter<BaseMessageBean, BaseViewHolder>(),
    UpFetchModule {

    /**
     * Registers view ids whose clicks the library forwards to the item child click listener set by
     * the hosting screen. A tappable view added to any row layout only reports taps once its id is
     * listed here.
     */
    init {
        addChildClickViewIds(R.id.iv_base_avatar)
        addChildClickViewIds(R.id.iv_img)
        addChildClickViewIds(R.id.tv_info)
        addChildClickViewIds(R.id.cl_audio_info)
        addChildClickViewIds(R.id.tv_audio_content)
        // Long clicks use their own list. The audio bubble, the duration text and the image take
        // both clicks and long clicks, the text content takes only long clicks, and the avatar
        // takes only clicks.
        addChildLongClickViewIds(R.id.cl_audio_info)
        addChildLongClickViewIds(R.id.tv_content)
        addChildLongClickViewIds(R.id.tv_audio_content)
        addChildLongClickViewIds(R.id.iv_img)
        // The lucky card container is clickable so the host can react to taps on an incoming lucky
        // card. luckyMessage hides this container on outgoing rows, so it only receives taps on
        // incoming ones.
        addChildClickViewIds(R.id.cl_lucky_receive)

        //--------------------文字    图片    视频    语音-----------------------------------------
        addItemType(0, R.layout.message_chat_receive_item)
        // Each itemType number maps to exactly one layout. These numbers must agree with the
        // branches in convert, because convert alone decides which binding an inflated layout
        // receives.
        addItemType(1, R.layout.message_chat_send_item)
        addItemType(2, R.layout.message_chat_image_receive_item)
        addItemType(3, R.layout.message_chat_image_send_item)
        addItemType(4, R.layout.message_chat_video_send_item)
        addItemType(5, R.layout.message_chat_video_receive_item)
        addItemType(6, R.layout.message_chat_audio_send_item)
        addItemType(7, R.layout.message_chat_audio_receive_item)
        addItemType(9, R.layout.message_chat_flash_send_item)
        addItemType(10, R.layout.message_chat_flash_receive_item)
        //---------------------红包    幸运    提示---------------------------------------------------
        addItemType(13, R.layout.message_chat_system_item)
        // Types 13 and 14 share one system layout and both bind through luckyMessage. That routine
        // switches between the layout's receive and send sections at run time, based on the
        // message direction and not on the type number.
        addItemType(14, R.layout.message_chat_system_item)
        addItemType(12, R.layout.message_chat_error_black_item)
        addItemType(31, R.layout.message_chat_bonus_receive_item)
        addItemType(32, R.layout.message_chat_bonus_send_item)
        addItemType(33, R.layout.message_chat_tips_receive_item)
        // Withdrawn messages (type 8) get their own single-line layout, which revoke fills.
        addItemType(8, R.layout.message_chat_revoke_item)
        // Types 33 and 34 share the tips layout but bind differently. Type 33 shows text from the
        // message's tipschat payload, and type 34 always shows one fixed notice.
        addItemType(34, R.layout.message_chat_tips_receive_item)

        //--------------------婚恋  征婚，红娘----------------------------------------
        addItemType(21, R.layout.message_talent_receive_item)
        // Types 21 and 23 share the receive layout, and 22 and 24 share the send layout. convert
        // routes each pair to the same routine, so the type numbers alone make no difference to
        // the binding.
        addItemType(22, R.layout.message_tanlent_send_item)
        addItemType(23, R.layout.message_talent_receive_item)
        addItemType(24, R.layout.message_tanlent_send_item)
    }

    /**
     * The library calls this for each row it binds, and it dispatches on the bean's itemType. A
     * type with no branch here falls into the empty else, so its inflated layout gets no binding
     * from this adapter.
     */
    override fun convert(holder: BaseViewHolder, item: BaseMessageBean) {
                when (item.itemType) {
            0 -> textReceive(holder, item)
            1 -> textSend(holder, item)
            2 -> imageReceive(holder, item)
            3 -> imageSend(holder, item)
            4 -> videoSend(holder, item)
            5 -> videoReceive(holder, item)
            6 -> audioSend(holder, item)
            7 -> audioReceive(holder, item)
            21 -> tanlentReceive(holder, item)
            22 -> tanlentSend(holder, item)
            23 -> tanlentReceive(holder, item)
            24 -> tanlentSend(holder, item)

            13, 14 -> luckyMessage(holder, item)
            31 -> bonusReceive(holder, item)
            32 -> bonusSend(holder, item)
            8 -> revoke(holder, item)
            9 -> flashSend(holder, item)
            10 -> flashReceive(holder, item)
            33-> tipsReceive(holder, item)
            34-> firstBonusReceive(holder, item)
            else -> {
            }
        }

    }

    /**
     * 收到的红包
     */
    private fun bonusReceive(holder: BaseViewHolder, item: BaseMessageBean) {
        //时间显示
        val position =
            if (holder.layoutPosition - 1 >= 0) holder.layoutPosition - 1 else 0
        // Reads the time of the row one above. Position was clamped to 0, so row 0 reads its own
        // entry, but row 0 is handled on its own just below. The header rule is this: always show
        // the formatted time on row 0, and on later rows show it only when this message is at
        // least 5 * 60 * 1000 = 300000 ms newer than the one above. Example: a previous message at
        // 10:00:00 and this one at 10:04:59 differ by 299000 ms, so the header is hidden; at
        // 10:05:00 it shows.
        val time = data[position].imMessage.time

        if(holder.layoutPosition == 0){
            holder.setText(R.id.tv_time,commentDateConvert(item.imMessage.time))
            // setGone with false makes the header visible. Holders are reused across rows, so
            // every branch sets the header's visibility explicitly.
            holder.setGone(R.id.tv_time,false)
        }else{
            if(item.imMessage.time - time >= 5 * 60 * 1000){
                holder.setText(R.id.tv_time,commentDateConvert(item.imMessage.time))
                holder.setGone(R.id.tv_time,false)
            }else{
                holder.setGone(R.id.tv_time,true)
            }
        }

        // attachStr holds the custom JSON payload. Gson maps it onto ChatCustomBean, whose
        // bonuschat section supplies pos, showmoney, name and img for this card.
        val bean: ChatCustomBean = Gson().fromJson(
            item.imMessage.attachStr,
            ChatCustomBean::class.java
        )
        // The !! makes a payload with no bonuschat object throw here, so type 31 rows need that
        // section. pos picks the wording: 1 to 199 gives the red packet sentence, 200 to 399 the
        // gift sentence, 400 and above the luxury gift sentence, and 0 or below falls back to the
        // red packet sentence. Example: pos 250 with showmoney 9.9 is shown as a gift of 9.9.
        val bonuschat = bean.bonuschat!!.pos
        if (bonuschat >= 1 && bonuschat < 200){
            holder.setText(R.id.tv_bonus_msg,"发了${bean.bonuschat?.showmoney}红包")
        }else if (bean.bonuschat?.pos in 200..399){
            holder.setText(R.id.tv_bonus_msg,"送了${bean.bonuschat?.showmoney}礼物")
        }else if (bean.bonuschat?.pos!! >= 400){
            holder.setText(R.id.tv_bonus_msg,"送了${bean.bonuschat?.showmoney}豪华礼物")
        }else{
            holder.setText(R.id.tv_bonus_msg,"发了${bean.bonuschat?.showmoney}红包")
        }

        // The card title and picture come from bonuschat. The picture URL goes through ossUrlRect
        // with a 60 by 60 dp box and is then loaded with corner argument 4 into iv_bonus.
        holder.setText(R.id.tv_bonus_name, bean.bonuschat?.name)
        (context as BaseActivity<*>).loadRoundConnerImg(ossUrlRect(bean.bonuschat?.img.toString(), dp2px(60f), dp2px(60f)), 4, holder.getView(R.id.iv_bonus))
        // The sender's avatar comes from the IM user service, looked up by fromAccount. When no
        // info comes back, calling toString() on the null avatar gives the text "null", and that
        // text is what ossUrlRect receives.
        val nimUserInfo: NimUserInfo? =
            NIMClient.getService(UserService::class.java).getUserInfo(item.imMessage.fromAccount)
        (context as BaseActivity<*>).loadRoundConnerImg(ossUrlRect(nimUserInfo?.avatar.toString(), dp2px(44f), dp2px(66f)), 12, holder.getView(R.id.iv_base_avatar))
    }
    /**
     * 发送的红包
     */
    private fun bonusSend(holder: BaseViewHolder, item: BaseMessageBean) {
        // Logs the current send status under a debug tag before any view is touched.
        logE("item.imMessage.status=${item.imMessage.status}", "whtt")
        val position =
            if (holder.layoutPosition - 1 >= 0) holder.layoutPosition - 1 else 0
        // Same five-minute header rule as the received card, measured against data at
        // layoutPosition - 1.
        val time = data[position].imMessage.time

        if(holder.layoutPosition == 0){
            holder.setText(R.id.tv_time,commentDateConvert(item.imMessage.time))
            holder.setGone(R.id.tv_time,false)
        }else{
            if(item.imMessage.time - time >= 5 * 60 * 1000){
                holder.setText(R.id.tv_time,commentDateConvert(item.imMessage.time))
                holder.setGone(R.id.tv_time,false)
            }else{
                holder.setGone(R.id.tv_time,true)
            }
        }

        // Failure state for outgoing rows. The error icon shows only when the status is fail, and
        // the blocked notice shows only when the local extension also maps "error" to "black". In
        // every other case the icon is made invisible, which keeps its layout space, and the
        // notice is made gone. Both views are set on every path because a reused holder keeps its
        // old visibility.
        if (item.imMessage?.status== MsgStatusEnum.fail){
            holder.getView<ImageView>(R.id.iv_send_error).visible()
            if (item.imMessage.localExtension != null){
                val extension= item.imMessage.localExtension
                if (extension["error"]=="black"){
                    holder.getView<TextView>(R.id.tv_error_black).visible()
                }else{
                    holder.getView<TextView>(R.id.tv_error_black).gone()
                }
            }else{
                holder.getView<TextView>(R.id.tv_error_black).gone()
            }
        }else{
            holder.getView<ImageView>(R.id.iv_send_error).invisible()
            holder.getView<TextView>(R.id.tv_error_black).gone()
        }

        val bean: ChatCustomBean = Gson().fromJson(
            item.imMessage.attachStr,
            ChatCustomBean::class.java
        )

        // Uses the same pos thresholds as the received card. The !! likewise requires a bonuschat
        // section in the payload.
        val bonuschat = bean.bonuschat!!.pos
        if (bonuschat >= 1 && bonuschat < 200){
            holder.setText(R.id.tv_bonus_msg,"发了${bean.bonuschat?.showmoney}红包")
        }else if (bean.bonuschat?.pos in 200..399){
            holder.setText(R.id.tv_bonus_msg,"送了${bean.bonuschat?.showmoney}礼物")
        }else if (bean.bonuschat?.pos!! >= 400){
            holder.setText(R.id.tv_bonus_msg,"送了${bean.bonuschat?.showmoney}豪华礼物")
        }else{
            holder.setText(R.id.tv_bonus_msg,"发了${bean.bonuschat?.showmoney}红包")
        }

        // Title and picture come from bonuschat just as on the received card. The avatar, however,
        // is the local user's from getMyInfo(), and its !! requires that user's avatar to be
        // non-null.
        holder.setText(R.id.tv_bonus_name, bean.bonuschat?.name)
        (context as BaseActivity<*>).loadRoundConnerImg(ossUrlRect(bean.bonuschat?.img.toString(), dp2px(60f), dp2px(60f)), 4, holder.getView(R.id.iv_bonus))
        (context as BaseActivity<*>).loadRoundConnerImg(ossUrlRect(getMyInfo().user?.avatar!!, dp2px(44f), dp2px(66f)), 12, holder.getView(R.id.iv_base_avatar))
    }

    /**
     * 撤回消息提示
     */
    private fun revoke(holder: BaseViewHolder, item: BaseMessageBean) {

        //时间显示
        val position =
            if (holder.layoutPosition - 1 >= 0) holder.layoutPosition - 1 else 0
        // The withdrawn notice uses the same header rule as every other row type, so a withdrawal
        // that comes soon after its neighbour shows no time.
        val time = data[position].imMessage.time

        if(holder.layoutPosition == 0){
            holder.setText(R.id.tv_time,commentDateConvert(item.imMessage.time))
            holder.setGone(R.id.tv_time,false)
        }else{
            if(item.imMessage.time - time >= 5 * 60 * 1000){
                holder.setText(R.id.tv_time,commentDateConvert(item.imMessage.time))
                holder.setGone(R.id.tv_time,false)
            }else{
                holder.setGone(R.id.tv_time,true)
            }
        }
        // The withdrawal payload is read from the revokeBean section, which supplies an id and the
        // withdrawer's name.
        val bean: ChatCustomBean = Gson().fromJson(
            item.imMessage.attachStr,
            ChatCustomBean::class.java
        )

        // Splits the revoke id on "_" and compares its second segment with the signed-in user's
        // id; a match means the local user withdrew the message. Example: an id of "m_1024" gives
        // "1024", so the user with id 1024 sees the self-withdrawal sentence. The id must contain
        // at least one underscore, because get(1) on a one-segment list throws.
        if(bean.revokeBean?.id?.split("_")?.get(1).toString().equals(getMyInfo().user?.id)){

            holder.setText(R.id.tv_revoke_msg,"你撤回了一条消息")
        }else{ //对方撤回
            // Otherwise the sentence names the withdrawer, placing revokeBean.name inside
            // quotation marks.
            holder.setText(R.id.tv_revoke_msg,"“${bean.revokeBean?.name}”撤回了一条消息")
        }
    }

    /**
     * 收到的 flash 消息
     */
    private fun flashReceive(holder: BaseViewHolder, item: BaseMessageBean) {

        //时间显示
        val position =
            if (holder.layoutPosition - 1 >= 0) holder.layoutPosition - 1 else 0
        // Header decision for incoming flash rows, using the same clamp: layoutPosition 4 compares
        // with entry 3, and layoutPosition 0 compares with itself.
        val time = data[position].imMessage.time

        if(holder.layoutPosition == 0){
            holder.setText(R.id.tv_time,commentDateConvert(item.imMessage.time))
            holder.setGone(R.id.tv_time,false)
        }else{
            if(item.imMessage.time - time >= 5 * 60 * 1000){
                holder.setText(R.id.tv_time,commentDateConvert(item.imMessage.time))
                holder.setGone(R.id.tv_time,false)
            }else{
                holder.setGone(R.id.tv_time,true)
            }
        }

        val bean: ChatCustomBean = Gson().fromJson(
            item.imMessage.attachStr,
            ChatCustomBean::class.java
        )

        // The icon depends only on the local extension map. A "flash" key with any value selects
        // icon 3, while a missing key or a null map selects icon 1.
        when{
            item.imMessage.localExtension!=null -> when{
                item.imMessage.localExtension.containsKey("flash")-> holder.setImageResource(R.id.iv_img,R.mipmap.iv_flash_icon_3)
                else-> holder.setImageResource(R.id.iv_img,R.mipmap.iv_flash_icon_1)
            }
            else-> holder.setImageResource(R.id.iv_img,R.mipmap.iv_flash_icon_1)
        }

        // The incoming flash row shows the sender's avatar from the IM user service, with the same
        // 44 by 66 dp box and corner argument 12 used by the other incoming rows.
        val nimUserInfo: NimUserInfo? =
            NIMClient.getService(UserService::class.java).getUserInfo(item.imMessage.fromAccount)
        (context as BaseActivity<*>).loadRoundConnerImg(ossUrlRect(nimUserInfo?.avatar.toString(), dp2px(44f), dp2px(66f)), 12, holder.getView(R.id.iv_base_avatar))
    }

    /**
     * 发送的 flash 消息
     */
    private fun flashSend(holder: BaseViewHolder, item: BaseMessageBean) {

        //时间显示
        val position =
            if (holder.layoutPosition - 1 >= 0) holder.layoutPosition - 1 else 0
        // Outgoing flash rows use the same header rule; unlike other outgoing rows, they touch no
        // failure or blocked-notice views.
        val time = data[position].imMessage.time

        if(holder.layoutPosition == 0){
            holder.setText(R.id.tv_time,commentDateConvert(item.imMessage.time))
            holder.setGone(R.id.tv_time,false)
        }else{
            if(item.imMessage.time - time >= 5 * 60 * 1000){
                holder.setText(R.id.tv_time,commentDateConvert(item.imMessage.time))
                holder.setGone(R.id.tv_time,false)
            }else{
                holder.setGone(R.id.tv_time,true)
            }
        }

        val bean: ChatCustomBean = Gson().fromJson(
            item.imMessage.attachStr,
            ChatCustomBean::class.java
        )

        // The outgoing icon needs "flash" to map to exactly the string "true" to get icon 1. Any
        // other value, a missing key or a null map gives icon 2. Receive and send thus read the
        // same key in different ways.
        when{
            item.imMessage.localExtension!=null -> when{
                item.imMessage.localExtension.containsKey("flash")-> when{
                    item.imMessage.localExtension.get("flash")=="true" -> holder.setImageResource(R.id.iv_img,R.mipmap.iv_flash_icon_1)
                    else-> holder.setImageResource(R.id.iv_img,R.mipmap.iv_flash_icon_2)
                }
                else-> holder.setImageResource(R.id.iv_img,R.mipmap.iv_flash_icon_2)
            }
            else-> holder.setImageResource(R.id.iv_img,R.mipmap.iv_flash_icon_2)
        }

        (context as BaseActivity<*>).loadRoundConnerImg(ossUrlRect(getMyInfo().user?.avatar!!, dp2px(44f), dp2px(66f)), 12, holder.getView(R.id.iv_base_avatar))
    }

    /**
     * 提示消息
     */
    private fun tipsReceive(holder: BaseViewHolder, item: BaseMessageBean) {

        //时间显示
        val position =
            if (holder.layoutPosition - 1 >= 0) holder.layoutPosition - 1 else 0
        // Tips rows also get the five-minute time header even though they carry no avatar or
        // sender.
        val time = data[position].imMessage.time

        if(holder.layoutPosition == 0){
            holder.setText(R.id.tv_time,commentDateConvert(item.imMessage.time))
            holder.setGone(R.id.tv_time,false)
        }else{
            if(item.imMessage.time - time >= 5 * 60 * 1000){
                holder.setText(R.id.tv_time,commentDateConvert(item.imMessage.time))
                holder.setGone(R.id.tv_time,false)
            }else{
                holder.setGone(R.id.tv_time,true)
            }
        }

        val bean: ChatCustomBean = Gson().fromJson(
            item.imMessage.attachStr,
            ChatCustomBean::class.java
        )

        // The tips line comes from tipschat.text. When tipschat or its text is null, toString()
        // puts the literal text "null" on screen.
        holder.setText(R.id.tv_tips_msg,bean.tipschat?.text.toString())
    }

    /**
     * 婚恋消息（发）
     */
    private fun tanlentSend(holder: BaseViewHolder, item: BaseMessageBean) {
        //时间显示
        val position =
            if (holder.layoutPosition - 1 >= 0) holder.layoutPosition - 1 else 0
        // Header decision for the outgoing bole card, same rule as the other rows.
        val time = data[position].imMessage.time

        if(holder.layoutPosition == 0){
            holder.setText(R.id.tv_time,commentDateConvert(item.imMessage.time))
            holder.setGone(R.id.tv_time,false)
        }else{
            if(item.imMessage.time - time >= 5 * 60 * 1000){
                holder.setText(R.id.tv_time,commentDateConvert(item.imMessage.time))
                holder.setGone(R.id.tv_time,false)
            }else{
                holder.setGone(R.id.tv_time,true)
            }
        }

        when{
            // The same failure and blocked-notice rule as the other outgoing rows, written as when
            // blocks. An error value other than "black", or a null extension map, leaves only the
            // icon showing.
            item.imMessage.status== MsgStatusEnum.fail -> {
                holder.getView<ImageView>(R.id.iv_send_error).visible()
                if (item.imMessage.localExtension != null){
                    val extension= item.imMessage.localExtension
                    when{
                        extension["error"]=="black"->{
                            holder.getView<TextView>(R.id.tv_error_black).visible()
                        }
                        else->{
                            holder.getView<TextView>(R.id.tv_error_black).gone()
                        }
                    }
                }else{
                    holder.getView<TextView>(R.id.tv_error_black).gone()
                }
            }
            else->{
                holder.getView<ImageView>(R.id.iv_send_error).invisible()
                holder.getView<TextView>(R.id.tv_error_black).gone()
            }
        }

        // This payload is parsed as ChatCustomFamilyBean instead of ChatCustomBean. Its bole
        // section carries type, title and content.
        val bean: ChatCustomFamilyBean = Gson().fromJson(
            item.imMessage.attachStr,
            ChatCustomFamilyBean::class.java
        )

        // Only the types "invite" and "join" bind text, and on the send side both show the same
        // details label. Any other type, or a null bole, sets none of these three views.
        when(bean.bole?.type){

            "invite"->{
                holder.setText(R.id.tv_info,"查看详情")
                holder.setText(R.id.tv_my_nick,bean?.bole!!.title)
                holder.setText(R.id.tv_my_msg,bean?.bole!!.content)

            }
            "join"->{
                holder.setText(R.id.tv_info,"查看详情")
                holder.setText(R.id.tv_my_nick,bean?.bole!!.title)
                holder.setText(R.id.tv_my_msg,bean?.bole!!.content)
            }
        }

        (context as BaseActivity<*>).loadRoundConnerImg(ossUrlRect(getMyInfo().user?.avatar!!, dp2px(44f), dp2px(66f)), 12, holder.getView(R.id.iv_base_avatar))
    }

    /**
     * 婚恋消息（收）
     */
    private fun tanlentReceive(holder: BaseViewHolder, item: BaseMessageBean) {
        //时间显示
        val position =
            if (holder.layoutPosition - 1 >= 0) holder.layoutPosition - 1 else 0
        // Header decision for the incoming bole card.
        val time = data[position].imMessage.time

        if(holder.layoutPosition == 0){
            holder.setText(R.id.tv_time,commentDateConvert(item.imMessage.time))
            holder.setGone(R.id.tv_time,false)
        }else{
            if(item.imMessage.time - time >= 5 * 60 * 1000){
                holder.setText(R.id.tv_time,commentDateConvert(item.imMessage.time))
                holder.setGone(R.id.tv_time,false)
            }else{
                holder.setGone(R.id.tv_time,true)
            }
        }

        // Parsed the same way as on the send side, from the same attachStr JSON.
        val bean: ChatCustomFamilyBean = Gson().fromJson(
            item.imMessage.attachStr,
            ChatCustomFamilyBean::class.java
        )
        // The receive side differs from the send side only for "join". There the action label
        // reads as accepting the application, where "invite" keeps the label for viewing details.
        // Both use bole.title for the nick line and bole.content for the message line.
        when(bean.bole?.type){
            "invite"->{
                holder.setText(R.id.tv_info,"查看详情")
                holder.setText(R.id.tv_my_nick,bean?.bole!!.title)
                holder.setText(R.id.tv_my_msg,bean?.bole!!.content)
            }
            "join"->{
                holder.setText(R.id.tv_info,"接受申请")
                holder.setText(R.id.tv_my_nick,bean?.bole!!.title)
                holder.setText(R.id.tv_my_msg,bean?.bole!!.content)
            }
        }

        // The incoming bole card shows the sender's avatar, looked up by fromAccount.
        val nimUserInfo: NimUserInfo? =
            NIMClient.getService(UserService::class.java).getUserInfo(item.imMessage.fromAccount)
        (context as BaseActivity<*>).loadRoundConnerImg(ossUrlRect(nimUserInfo?.avatar.toString(), dp2px(44f), dp2px(66f)), 12, holder.getView(R.id.iv_base_avatar))
    }

    /**
     * 发送文字
     */
    private fun textSend(
        holder: BaseViewHolder,
        item: BaseMessageBean
    ) {
        // Logs the send status for the text row before binding.
        logE("item.imMessage.status=${item.imMessage.status}","whtt")

        //消息时间显示
        val position =
            if (holder.layoutPosition - 1 >= 0) holder.layoutPosition - 1 else 0
        // Header decision for outgoing text. The first row of the list always shows its time.
        val time = data[position].imMessage.time

        if(holder.layoutPosition == 0){
            holder.setText(R.id.tv_time,commentDateConvert(item.imMessage.time))
            holder.setGone(R.id.tv_time,false)
        }else{
            if(item.imMessage.time - time >= 5 * 60 * 1000){
                holder.setText(R.id.tv_time,commentDateConvert(item.imMessage.time))
                holder.setGone(R.id.tv_time,false)
            }else{
                holder.setGone(R.id.tv_time,true)
            }
        }

        // Outgoing text uses the shared failure rule. A status other than fail clears both the
        // icon and the blocked notice.
        if (item.imMessage?.status== MsgStatusEnum.fail){
            holder.getView<ImageView>(R.id.iv_send_error).visible()
            if (item.imMessage.localExtension != null){
                val extension= item.imMessage.localExtension
                if (extension["error"]=="black"){
                    holder.getView<TextView>(R.id.tv_error_black).visible()
                }else{
                    holder.getView<TextView>(R.id.tv_error_black).gone()
                }
            }else{
                holder.getView<TextView>(R.id.tv_error_black).gone()
            }
        }else{
            holder.getView<ImageView>(R.id.iv_send_error).invisible()
            holder.getView<TextView>(R.id.tv_error_black).gone()
        }


        //消息样式
        when (item.imMessage.msgType) {
            // Only MsgTypeEnum.text puts its content in the bubble. Any other message type that
            // reaches this layout shows a fixed placeholder for an unknown message type.
            MsgTypeEnum.text->{
                holder.setText(R.id.tv_content, item.imMessage.content)
            }
            else->{
                holder.setText(R.id.tv_content,"[未知消息类型]")
            }
        }
        (context as BaseActivity<*>).loadRoundConnerImg(ossUrlRect(getMyInfo().user?.avatar!!, dp2px(44f), dp2px(66f)), 12, holder.getView(R.id.iv_base_avatar))
    }

    /**
     * 接受文字
     */
    private fun textReceive(
        holder: BaseViewHolder,
        item: BaseMessageBean
    ) {

        // Clamp for the row above: layoutPosition 7 reads entry 6, and layoutPosition 0 reads
        // entry 0.
        val position =
            if (holder.layoutPosition - 1 >= 0) holder.layoutPosition - 1 else 0
        val time = data[position].imMessage.time

        if(holder.layoutPosition == 0){
            holder.setText(R.id.tv_time,commentDateConvert(item.imMessage.time))
            holder.setGone(R.id.tv_time,false)
        }else{
            if(item.imMessage.time - time >= 5 * 60 * 1000){
                holder.setText(R.id.tv_time,commentDateConvert(item.imMessage.time))
                holder.setGone(R.id.tv_time,false)
            }else{
                holder.setGone(R.id.tv_time,true)
            }
        }
        // Incoming text follows the same rule as outgoing text: the text type shows its content,
        // and anything else shows the placeholder.
        when (item.imMessage.msgType) {
            MsgTypeEnum.text->{
                holder.setText(R.id.tv_content, item.imMessage.content)
            }
            else->{
                holder.setText(R.id.tv_content,"[未知消息类型]")
            }
        }

        val nimUserInfo: NimUserInfo? =
            NIMClient.getService(UserService::class.java).getUserInfo(item.imMessage.fromAccount)
        // Bubble background by sender gender. Only GenderEnum.FEMALE selects the _f background;
        // male, unknown or missing user info all fall through to _m.
        val sex = nimUserInfo?.genderEnum
        holder.setBackgroundResource(R.id.iv_bg,
            when(sex){
                GenderEnum.FEMALE->{
                    R.mipmap.chat_message_receive_bg_f
                }
                else->{
                    R.mipmap.chat_message_receive_bg_m
                }
            })
        // The avatar URL is the sender's avatar as text, so missing info becomes "null". It goes
        // through ossUrlRect with a 44 by 66 dp box and is loaded with corner argument 12.
        val url =
            nimUserInfo?.avatar.toString()
        (context as BaseActivity<*>).loadRoundConnerImg(
            ossUrlRect(url, dp2px(44f), dp2px(66f)),
            12,
            holder.getView(R.id.iv_base_avatar))
    }

    /**
     * 发送图片
     */
    private fun imageSend(holder: BaseViewHolder, item: BaseMessageBean) {
        // Logs the status of the outgoing image before binding.
        logE("item.imMessage.status=${item.imMessage.status}","whtt")
        //消息时间显示
        val position =
            if (holder.layoutPosition - 1 >= 0) holder.layoutPosition - 1 else 0
        // Header decision for outgoing images.
        val time = data[position].imMessage.time

        if(holder.layoutPosition == 0){
            holder.setText(R.id.tv_time,commentDateConvert(item.imMessage.time))
            holder.setGone(R.id.tv_time,false)
        }else{
            if(item.imMessage.time - time >= 5 * 60 * 1000){
                holder.setText(R.id.tv_time,commentDateConvert(item.imMessage.time))
                holder.setGone(R.id.tv_time,false)
            }else{
                holder.setGone(R.id.tv_time,true)
            }
        }

        // Outgoing images use the shared failure and blocked-notice rule.
        if (item.imMessage?.status== MsgStatusEnum.fail){
            holder.getView<ImageView>(R.id.iv_send_error).visible()
            if (item.imMessage.localExtension != null){
                val extension= item.imMessage.localExtension
                if (extension["error"]=="black"){
                    holder.getView<TextView>(R.id.tv_error_black).visible()
                }else{
                    holder.getView<TextView>(R.id.tv_error_black).gone()
                }
            }else{
                holder.getView<TextView>(R.id.tv_error_black).gone()
            }
        }else{
            holder.getView<ImageView>(R.id.iv_send_error).invisible()
            holder.getView<TextView>(R.id.tv_error_black).gone()
        }

        // The cast below is reached only for image messages, so this check keeps any other
        // attachment type from throwing ClassCastException. For other types only the header, the
        // failure views and the avatar are bound.
        if (item.imMessage.msgType == MsgTypeEnum.image) {

            val attachment = item.imMessage.attachment as ImageAttachment

            logE(
                "path=${attachment.path} url=${attachment.url} thumbUrl=${attachment.thumbUrl} thumbPath=${attachment.thumbPath}",
                "whtt"
            )

            // Source order: the local original path, then the local thumbnail, then the remote
            // thumbnail, then the remote original, and finally an empty string. Both thumbnail
            // steps are skipped for gif, so a gif is always loaded from its full file. Example: a
            // gif with thumbPath and url set but no path resolves to url.
            val url = if (attachment.path != null) {
                attachment.path
            } else if (attachment.thumbPath != null && attachment.extension != "gif") {
                attachment.thumbPath
            } else if (attachment.thumbUrl != null && attachment.extension != "gif") {
                attachment.thumbUrl
            } else if (attachment.url != null) {
                attachment.url
            } else {
                ""
            }

            //初始固定值
            val fixedValue = dp2px(140f)
            //横纵比
            val aspectRatio = attachment.width.toDouble() / attachment.height.toDouble()
            //最终展示的宽高
            val overW: Double
            val overH: Double
            // The box size comes from the aspect ratio, with fixedValue being 140 dp in pixels,
            // for example 420 at a density of 3. A ratio above 2 gives 462 x 210, a ratio below
            // 0.5 gives 210 x 462, and exactly 1.0 gives 420 x 420. Otherwise the longer side
            // becomes 420 and the other side scales: 600 x 900 gives 280 x 420, and 800 x 500
            // gives 420 x 262.5. A ratio of exactly 2 falls into this last branch, so 1000 x 500
            // gives 420 x 210.
            if (aspectRatio > 2) {
                overW = 1.1 * fixedValue
                overH = fixedValue * 0.5
            } else if (aspectRatio < 0.5) {
                overW = fixedValue * 0.5
                overH = fixedValue * 1.1
            } else if (aspectRatio == 1.0) {
                overW = fixedValue * 1.0
                overH = fixedValue * 1.0
            } else {
                // Zero sizes follow Double rules. Height 0 with a positive width gives Infinity
                // and the wide branch; width 0 with a positive height gives 0.0 and the tall
                // branch. Both 0 give NaN, which fails every comparison, reaches the width branch
                // here, and becomes 0 when toInt() runs.
                if (attachment.height.toDouble() > attachment.width.toDouble()) {
                    //固定Y为fixedValue 固定X为Y*横纵比
                    overH = fixedValue * 1.0
                    overW = aspectRatio * overH
                } else {
                    //固定X为固定值 固定Y为Y/X*X
                    overW = fixedValue * 1.0
                    overH = (attachment.height.toDouble() / attachment.width.toDouble()) * overW
                }
            }
            logE(
                "imgW/H=${attachment.width.toDouble()}/${attachment.height.toDouble()} aspectRatio=$aspectRatio overW/H=$overW/$overH",
                "whtt"
            )

            // A gif whose original is not yet stored locally starts an attachment download through
            // the IM message service. The call's result is not awaited, and binding carries on
            // with the source chosen above.
            if (attachment.extension == "gif" && !isOriginImageHasDownloaded(item.imMessage)) {
                NIMClient.getService(MsgService::class.java)
                    .downloadAttachment(item.imMessage, false)
            }

            // The cast requires the parent of iv_img to be a ConstraintLayout, otherwise it
            // throws. toInt() drops fractions, so 262.5 becomes 262. Assigning layoutParams back
            // makes the view apply the new size.
            holder.getView<ImageView>(R.id.iv_img).apply {
                val params = layoutParams as ConstraintLayout.LayoutParams
                params.width = overW.toInt()//宽
                params.height = overH.toInt()//高
                layoutParams = params
            }

            // Loads through the activity found from the context, with the arguments 6, 0 and the
            // parsed colour. When getActivity() gives null, the ?. skips the load.
            context.getActivity()?.loadRoundConnerImgWithBorder(
                url, 6, 0, Color.parseColor("#ffffff"),
                holder.getView(R.id.iv_img)
            )
        }


        (context as BaseActivity<*>).loadRoundConnerImg(ossUrlRect(getMyInfo().user?.avatar!!, dp2px(44f), dp2px(66f)), 12, holder.getView(R.id.iv_base_avatar))
    }

    /**
     * 接受图片
     */
    private fun imageReceive(holder: BaseViewHolder, item: BaseMessageBean) {

        val position =
            if (holder.layoutPosition - 1 >= 0) holder.layoutPosition - 1 else 0
        // Header decision for incoming images, the same rule as for sent ones.
        val time = data[position].imMessage.time

        if(holder.layoutPosition == 0){
            holder.setText(R.id.tv_time,commentDateConvert(item.imMessage.time))
            holder.setGone(R.id.tv_time,false)
        }else{
            if(item.imMessage.time - time >= 5 * 60 * 1000){
                holder.setText(R.id.tv_time,commentDateConvert(item.imMessage.time))
                holder.setGone(R.id.tv_time,false)
            }else{
                holder.setGone(R.id.tv_time,true)
            }
        }

        // Same type guard as the send side before casting to ImageAttachment.
        if (item.imMessage.msgType == MsgTypeEnum.image) {

            val attachment = item.imMessage.attachment as ImageAttachment

            logE(
                "path=${attachment.path} url=${attachment.url} thumbUrl=${attachment.thumbUrl} thumbPath=${attachment.thumbPath}",
                "whtt"
            )
            // Same source order as the send side, gif thumbnails skipped.
            val url = if (attachment.path != null) {
                attachment.path
            } else if (attachment.thumbPath != null && attachment.extension != "gif") {
                attachment.thumbPath
            } else if (attachment.thumbUrl != null && attachment.extension != "gif") {
                attachment.thumbUrl
            } else if (attachment.url != null) {
                attachment.url
            } else {
                ""
            }

            //初始固定值
            val fixedValue = dp2px(140f)
            //横纵比
            val aspectRatio = attachment.width.toDouble() / attachment.height.toDouble()
            //最终展示的宽高
            val overW: Double
            val overH: Double
            // Same box sizing as the send side. For example, 1200 x 300 has a ratio of 4, so the
            // box is 1.1 times fixedValue wide and half of fixedValue tall.
            if (aspectRatio > 2) {
                overW = 1.1 * fixedValue
                overH = fixedValue * 0.5
            } else if (aspectRatio < 0.5) {
                overW = fixedValue * 0.5
                overH = fixedValue * 1.1
            } else if (aspectRatio == 1.0) {
                overW = fixedValue * 1.0
                overH = fixedValue * 1.0
            } else {
                if (attachment.height.toDouble() > attachment.width.toDouble()) {
                    //固定Y为fixedValue 固定X为Y*横纵比
                    overH = fixedValue * 1.0
                    overW = aspectRatio * overH
                } else {
                    //固定X为固定值 固定Y为Y/X*X
                    overW = fixedValue * 1.0
                    overH = (attachment.height.toDouble() / attachment.width.toDouble()) * overW
                }
            }
            logE(
                "imgW/H=${attachment.width.toDouble()}/${attachment.height.toDouble()} aspectRatio=$aspectRatio overW/H=$overW/$overH",
                "whtt"
            )

            holder.getView<ImageView>(R.id.iv_img).apply {
                val params = layoutParams as ConstraintLayout.LayoutParams
                params.width = overW.toInt()//宽
                params.height = overH.toInt()//高
                layoutParams = params
            }

            // Same gif download trigger as the send side, placed here after the size is applied
            // instead of before.
            if (attachment.extension == "gif" && !isOriginImageHasDownloaded(item.imMessage)) {
                NIMClient.getService(MsgService::class.java)
                    .downloadAttachment(item.imMessage, false)
            }

            context.getActivity()?.loadRoundConnerImgWithBorder(
                url, 6, 0, Color.parseColor("#ffffff"),
                holder.getView(R.id.iv_img)
            )
        }


        // The incoming image row uses the sender's avatar, looked up by fromAccount.
        val nimUserInfo: NimUserInfo? =
            NIMClient.getService(UserService::class.java).getUserInfo(item.imMessage.fromAccount)
        val url = nimUserInfo?.avatar.toString()
        (context as BaseActivity<*>).loadRoundConnerImg(
            ossUrlRect(url, dp2px(44f), dp2px(66f)),
            12,
            holder.getView(R.id.iv_base_avatar)
        )
    }

    /**
     * 发送音频
     */
    private fun audioSend(holder: BaseViewHolder, item: BaseMessageBean) {
        //消息时间显示
        val position =
            if (holder.layoutPosition - 1 >= 0) holder.layoutPosition - 1 else 0
        // Header decision for outgoing audio.
        val time = data[position].imMessage.time

        if(holder.layoutPosition == 0){
            holder.setText(R.id.tv_time,commentDateConvert(item.imMessage.time))
            holder.setGone(R.id.tv_time,false)
        }else{
            if(item.imMessage.time - time >= 5 * 60 * 1000){
                holder.setText(R.id.tv_time,commentDateConvert(item.imMessage.time))
                holder.setGone(R.id.tv_time,false)
            }else{
                holder.setGone(R.id.tv_time,true)
            }
        }

        // isAudioPlaying picks the icon: while it is true the mipmap goes through
        // glideCenterInside, and otherwise a static resource is set directly. The flag lives on
        // the bean, so the code that toggles playback has to update it and rebind this row before
        // the icon changes.
        if (item.isAudioPlaying){
            holder.getView<ImageView>(R.id.iv_audio_self)?.glideCenterInside(R.mipmap.iv_audio_self)
        }else{
            holder.getView<ImageView>(R.id.iv_audio_self)?.setImageResource(R.mipmap.iv_audio_self2)
        }

        // Outgoing audio uses the shared failure and blocked-notice rule.
        if (item.imMessage?.status== MsgStatusEnum.fail){
            holder.getView<ImageView>(R.id.iv_send_error).visible()
            if (item.imMessage.localExtension != null){
                val extension= item.imMessage.localExtension
                if (extension["error"]=="black"){
                    holder.getView<TextView>(R.id.tv_error_black).visible()
                }else{
                    holder.getView<TextView>(R.id.tv_error_black).gone()
                }
            }else{
                holder.getView<TextView>(R.id.tv_error_black).gone()
            }
        }else{
            holder.getView<ImageView>(R.id.iv_send_error).invisible()
            holder.getView<TextView>(R.id.tv_error_black).gone()
        }

        // Guard before the AudioAttachment cast. A non-audio message leaves the duration and
        // transcription views as the layout defines them.
        if (item.imMessage.msgType == MsgTypeEnum.audio) {

            val attachment = item.imMessage.attachment as AudioAttachment

            // Duration is treated as milliseconds and divided as an integer, so 15400 shows as 15″
            // and 999 as 0″.
            holder.setText(R.id.tv_audio_content, "${attachment.duration / 1000}″")

            // Bubble width steps by duration: 11000 to 30999 ms gives 120 dp, 31000 to 59999 ms
            // gives 180 dp, and everything else, under 11 s or 60 s and above, gives 60 dp.
            // Example: 65000 ms gets 60 dp. The params are assigned back so the width change takes
            // effect.
            holder.getView<TextView>(R.id.tv_audio_content)?.layoutParams?.apply {
                when (attachment.duration) {
                    in 11000..30999 -> {
                        width = dp2px(120f)
                    }
                    in 31000..59999 -> {
                        width = dp2px(180f)
                    }
                    else -> {
                        width = dp2px(60f)
                    }
                }
                holder.getView<TextView>(R.id.tv_audio_content)
                    ?.layoutParams = this
            }
            // transType controls the transcription strip. "1" shows the strip and its icon and
            // hides the text. "2" hides the icon and shows the text, using a single space when
            // transContent is null or empty. Any other value, including null, hides the whole
            // strip.
            when (item.transType) {
                "1" -> {
                    //no trans
                    holder.setVisible(R.id.cl_trans, true)
                    holder.setVisible(R.id.iv_trans, true)
                    holder.setGone(R.id.tv_trans_content, true)
                }
                "2" -> {
                    //trans
                    holder.setVisible(R.id.cl_trans, true)
                    holder.setGone(R.id.iv_trans, true)
                    holder.setVisible(R.id.tv_trans_content, true)
                        ?.setText(
                            R.id.tv_trans_content,
                            if (item.transContent.isNullOrEmpty()) " " else item.transContent
                        )
                }
                else -> {
                    holder.setGone(R.id.cl_trans, true)
                }
            }
        }

        (context as BaseActivity<*>).loadRoundConnerImg(ossUrlRect(getMyInfo().user?.avatar!!, dp2px(44f), dp2px(66f)), 12, holder.getView(R.id.iv_base_avatar))
    }

    /**
     * 接收音频
     */
    private fun audioReceive(holder: BaseViewHolder, item: BaseMessageBean) {
        //消息时间显示
        val position =
            if (holder.layoutPosition - 1 >= 0) holder.layoutPosition - 1 else 0
        // Header decision for incoming audio.
        val time = data[position].imMessage.time

        if(holder.layoutPosition == 0){
            holder.setText(R.id.tv_time,commentDateConvert(item.imMessage.time))
            holder.setGone(R.id.tv_time,false)
        }else{
            if(item.imMessage.time - time >= 5 * 60 * 1000){
                holder.setText(R.id.tv_time,commentDateConvert(item.imMessage.time))
                holder.setGone(R.id.tv_time,false)
            }else{
                holder.setGone(R.id.tv_time,true)
            }
        }

        // The incoming play icon follows the same isAudioPlaying rule but uses the other-side
        // resources.
        if (item.isAudioPlaying){
            holder.getView<ImageView>(R.id.iv_audio_other)?.glideCenterInside(R.mipmap.iv_audio_other)
        }else{
            holder.getView<ImageView>(R.id.iv_audio_other)?.setImageResource(R.mipmap.iv_audio_other2)
        }

        // Guard before the AudioAttachment cast on the receive side.
        if (item.imMessage.msgType == MsgTypeEnum.audio) {

            val attachment = item.imMessage.attachment as AudioAttachment
            // Whole seconds, rounded down: 30999 ms shows as 30″.
            holder.setText(R.id.tv_audio_content, "${attachment.duration / 1000}″")

            // Same width steps as outgoing audio. For example, 31000 ms is the first duration to
            // get 180 dp.
            holder.getView<TextView>(R.id.tv_audio_content)?.layoutParams?.apply {
                when (attachment.duration) {
                    in 11000..30999 -> {
                        width = dp2px(120f)
                    }
                    in 31000..59999 -> {
                        width = dp2px(180f)
                    }
                    else -> {
                        width = dp2px(60f)
                    }
                }
                holder.getView<TextView>(R.id.tv_audio_content)
                    ?.layoutParams = this
            }

            // Same transcription strip rule as outgoing audio, keyed on the bean's transType
            // string.
            when (item.transType) {
                "1" -> {
                    //no trans
                    holder.setVisible(R.id.cl_trans, true)
                    holder.setVisible(R.id.iv_trans, true)
                    holder.setGone(R.id.tv_trans_content, true)
                }
                "2" -> {
                    //trans
                    holder.setVisible(R.id.cl_trans, true)
                    holder.setGone(R.id.iv_trans, true)
                    holder.setVisible(R.id.tv_trans_content, true)
                        ?.setText(
                            R.id.tv_trans_content,
                            if (item.transContent.isNullOrEmpty()) " " else item.transContent
                        )
                }
                else -> {
                    holder.setGone(R.id.cl_trans, true)
                }
            }

        }
        val nimUserInfo: NimUserInfo? =
            NIMClient.getService(UserService::class.java).getUserInfo(item.imMessage.fromAccount)
        // Background follows the sender's gender, as on incoming text: FEMALE gives _f, and
        // anything else gives _m.
        val sex = nimUserInfo?.genderEnum
        holder.setBackgroundResource(R.id.iv_bg,
            when(sex){
                GenderEnum.FEMALE->{
                    R.mipmap.chat_message_receive_bg_f
                }
                else->{
                    R.mipmap.chat_message_receive_bg_m
                }
            })
        val url =
            nimUserInfo?.avatar.toString()
        (context as BaseActivity<*>).loadRoundConnerImg(
            ossUrlRect(url, dp2px(44f), dp2px(66f)),
            12,
            holder.getView(R.id.iv_base_avatar))
    }

    /**
     * 发送视频
     */
    private fun videoSend(holder: BaseViewHolder, item: BaseMessageBean) {
        // Logs the status of the outgoing video before binding.
        logE("item.imMessage.status=${item.imMessage.status}","whtt")
        //消息时间显示
        val position =
            if (holder.layoutPosition - 1 >= 0) holder.layoutPosition - 1 else 0
        // Header decision for outgoing video.
        val time = data[position].imMessage.time

        if(holder.layoutPosition == 0){
            holder.setText(R.id.tv_time,commentDateConvert(item.imMessage.time))
            holder.setGone(R.id.tv_time,false)
        }else{
            if(item.imMessage.time - time >= 5 * 60 * 1000){
                holder.setText(R.id.tv_time,commentDateConvert(item.imMessage.time))
                holder.setGone(R.id.tv_time,false)
            }else{
                holder.setGone(R.id.tv_time,true)
            }
        }

        // Outgoing video uses the shared failure and blocked-notice rule.
        if (item.imMessage?.status== MsgStatusEnum.fail){
            holder.getView<ImageView>(R.id.iv_send_error).visible()
            if (item.imMessage.localExtension != null){
                val extension= item.imMessage.localExtension
                if (extension["error"]=="black"){
                    holder.getView<TextView>(R.id.tv_error_black).visible()
                }else{
                    holder.getView<TextView>(R.id.tv_error_black).gone()
                }
            }else{
                holder.getView<TextView>(R.id.tv_error_black).gone()
            }
        }else{
            holder.getView<ImageView>(R.id.iv_send_error).invisible()
            holder.getView<TextView>(R.id.tv_error_black).gone()
        }

        // Guard before the VideoAttachment cast. The else branch still loads the content image but
        // skips sizing, duration and the progress icon.
        if (item.imMessage.msgType == MsgTypeEnum.video) {

            val attachment = item.imMessage.attachment as VideoAttachment

            logE(
                "path=${attachment.path} url=${attachment.url} thumbUrl=${attachment.thumbUrl} thumbPath=${attachment.thumbPath}",
                "whtt"
            )

            val url = if (attachment.path != null) {
                attachment.path
            } else if (attachment.thumbPath != null && attachment.extension != "gif") {
                attachment.thumbPath
            } else if (attachment.thumbUrl != null && attachment.extension != "gif") {
                attachment.thumbUrl
            } else if (attachment.url != null) {
                attachment.url
            } else {
                ""
            }

            //初始固定值
            val fixedValue = dp2px(140f)
            //横纵比
            val aspectRatio = attachment.width.toDouble() / attachment.height.toDouble()
            //最终展示的宽高
            val overW: Double
            val overH: Double
            // Same box sizing as images, based on the video's reported width and height.
            if (aspectRatio > 2) {
                overW = 1.1 * fixedValue
                overH = fixedValue * 0.5
            } else if (aspectRatio < 0.5) {
                overW = fixedValue * 0.5
                overH = fixedValue * 1.1
            } else if (aspectRatio == 1.0) {
                overW = fixedValue * 1.0
                overH = fixedValue * 1.0
            } else {
                if (attachment.height.toDouble() > attachment.width.toDouble()) {
                    //固定Y为fixedValue 固定X为Y*横纵比
                    overH = fixedValue * 1.0
                    overW = aspectRatio * overH
                } else {
                    //固定X为固定值 固定Y为Y/X*X
                    overW = fixedValue * 1.0
                    overH = (attachment.height.toDouble() / attachment.width.toDouble()) * overW
                }
            }

            holder.getView<ImageView>(R.id.iv_img).apply {
                val params = layoutParams as ConstraintLayout.LayoutParams
                params.width = overW.toInt()//宽
                params.height = overH.toInt()//高
                layoutParams = params
            }

            // Duration is passed to formatLongToTimeStr in whole seconds, so 125000 ms becomes
            // 125.
            holder.setText(
                R.id.tv_video_time,
                formatLongToTimeStr((attachment.duration / 1000))
            )
            // A true isVideoSuccess shows the tip icon. Any other value shows the loading icon.
            when (item.isVideoSuccess) {
                true -> {
                    holder.getView<ImageView>(R.id.iv_progress).glideCenterInside(R.mipmap.iv_video_tip)
                }
                else -> {
                    holder.getView<ImageView>(R.id.iv_progress).glideCenterInside(R.mipmap.iv_video_loading)
                }
            }

            // On the send side the picture in iv_img comes from the message content string, loaded
            // with Glide, and not from the attachment paths. It is loaded only when content is
            // non-empty.
            if (!item.imMessage.content.isNullOrEmpty()) {
                Glide.with(context)
                    .load(item.imMessage.content)
                    .into(holder.getView(R.id.iv_img))
            }
        } else {
            // Non-video messages on this layout get the same content load but no box sizing or
            // duration.
            if (!item.imMessage.content.isNullOrEmpty()) {
                Glide.with(context)
                    .load(item.imMessage.content)
                    .into(holder.getView(R.id.iv_img))
            }
        }

        (context as BaseActivity<*>).loadRoundConnerImg(ossUrlRect(getMyInfo().user?.avatar!!, dp2px(44f), dp2px(66f)), 12, holder.getView(R.id.iv_base_avatar))
    }

    /**
     * 接收视频
     */
    private fun videoReceive(holder: BaseViewHolder, item: BaseMessageBean) {

        val position =
            if (holder.layoutPosition - 1 >= 0) holder.layoutPosition - 1 else 0
        // Header decision for incoming video.
        val time = data[position].imMessage.time

        if(holder.layoutPosition == 0){
            holder.setText(R.id.tv_time,commentDateConvert(item.imMessage.time))
            holder.setGone(R.id.tv_time,false)
        }else{
            if(item.imMessage.time - time >= 5 * 60 * 1000){
                holder.setText(R.id.tv_time,commentDateConvert(item.imMessage.time))
                holder.setGone(R.id.tv_time,false)
            }else{
                holder.setGone(R.id.tv_time,true)
            }
        }


        // Guard before the VideoAttachment cast on the receive side.
        if (item.imMessage.msgType == MsgTypeEnum.video) {

            val attachment = item.imMessage.attachment as VideoAttachment

            logE(
                "path=${attachment.path} url=${attachment.url} thumbUrl=${attachment.thumbUrl} thumbPath=${attachment.thumbPath}",
                "whtt"
            )

            // The receive side loads its picture from this resolved source: local path first, then
            // the thumbnails unless the file is a gif, then the remote url.
            val url = if (attachment.path != null) {
                attachment.path
            } else if (attachment.thumbPath != null && attachment.extension != "gif") {
                attachment.thumbPath
            } else if (attachment.thumbUrl != null && attachment.extension != "gif") {
                attachment.thumbUrl
            } else if (attachment.url != null) {
                attachment.url
            } else {
                ""
            }

            //初始固定值
            val fixedValue = dp2px(140f)
            //横纵比
            val aspectRatio = attachment.width.toDouble() / attachment.height.toDouble()
            //最终展示的宽高
            val overW: Double
            val overH: Double
            // Same box sizing rule. For example, a 1920 x 1080 frame has a ratio near 1.78, so the
            // width is fixedValue and the height is 1080/1920 of it.
            if (aspectRatio > 2) {
                overW = 1.1 * fixedValue
                overH = fixedValue * 0.5
            } else if (aspectRatio < 0.5) {
                overW = fixedValue * 0.5
                overH = fixedValue * 1.1
            } else if (aspectRatio == 1.0) {
                overW = fixedValue * 1.0
                overH = fixedValue * 1.0
            } else {
                if (attachment.height.toDouble() > attachment.width.toDouble()) {
                    //固定Y为fixedValue 固定X为Y*横纵比
                    overH = fixedValue * 1.0
                    overW = aspectRatio * overH
                } else {
                    //固定X为固定值 固定Y为Y/X*X
                    overW = fixedValue * 1.0
                    overH = (attachment.height.toDouble() / attachment.width.toDouble()) * overW
                }
            }
            logE(
                "imgW/H=${attachment.width.toDouble()}/${attachment.height.toDouble()} aspectRatio=$aspectRatio overW/H=$overW/$overH",
                "whtt"
            )

            holder.getView<ImageView>(R.id.iv_img).apply {
                val params = layoutParams as ConstraintLayout.LayoutParams
                params.width = overW.toInt()//宽
                params.height = overH.toInt()//高
                layoutParams = params
            }

            // Duration in whole seconds: 59999 ms becomes 59.
            holder.setText(
                R.id.tv_video_time,
                formatLongToTimeStr((attachment.duration / 1000))
            )
            // Progress icon by isVideoSuccess, the same choice as on the send side.
            when (item.isVideoSuccess) {
                true -> {
                    holder.getView<ImageView>(R.id.iv_progress).glideCenterInside(R.mipmap.iv_video_tip)
                }
                else -> {
                    holder.getView<ImageView>(R.id.iv_progress).glideCenterInside(R.mipmap.iv_video_loading)
                }
            }

            // Loads the resolved source with the same arguments as incoming images. It is skipped
            // when no activity is found.
            context.getActivity()?.loadRoundConnerImgWithBorder(
                url,
                6,
                0,
                Color.parseColor("#ffffff"),
                holder.getView(R.id.iv_img)
            )

        }

        // The incoming video row shows the sender's avatar.
        val nimUserInfo: NimUserInfo? =
            NIMClient.getService(UserService::class.java).getUserInfo(item.imMessage.fromAccount)
        val url =
            nimUserInfo?.avatar.toString()
        (context as BaseActivity<*>).loadRoundConnerImg(
            ossUrlRect(url, dp2px(44f), dp2px(66f)),
            12,
            holder.getView(R.id.iv_base_avatar)
        )
    }

    /**
     * 第一次领取红包的tips
     */
    private fun firstBonusReceive(holder: BaseViewHolder, item: BaseMessageBean) {

        //时间显示
        val position =
            if (holder.layoutPosition - 1 >= 0) holder.layoutPosition - 1 else 0
        // Header decision for the fixed tips row.
        val time = data[position].imMessage.time

        if(holder.layoutPosition == 0){
            holder.setText(R.id.tv_time,commentDateConvert(item.imMessage.time))
            holder.setGone(R.id.tv_time,false)
        }else{
            if(item.imMessage.time - time >= 5 * 60 * 1000){
                holder.setText(R.id.tv_time,commentDateConvert(item.imMessage.time))
                holder.setGone(R.id.tv_time,false)
            }else{
                holder.setGone(R.id.tv_time,true)
            }
        }

        // Ignores the payload and always shows one notice: received red packets count toward the
        // day's total red packet income, can be viewed in the account balance, and may settle with
        // a delay of about five minutes.
        holder.setText(R.id.tv_tips_msg,"收到的红包计入当日红包总收入，可在账户余额中查看，结算可能会有大约5分钟延迟")
    }

    /**
     * 幸运红包提示语
     */
    private fun luckyMessage(holder: BaseViewHolder, item: BaseMessageBean) {
        //时间显示
        val position =
            if (holder.layoutPosition - 1 >= 0) holder.layoutPosition - 1 else 0
        // Header decision for lucky rows of both directions.
        val time = data[position].imMessage.time

        if(holder.layoutPosition == 0){
            holder.setText(R.id.tv_time,commentDateConvert(item.imMessage.time))
            holder.setGone(R.id.tv_time,false)
        }else{
            if(item.imMessage.time - time >= 5 * 60 * 1000){
                holder.setText(R.id.tv_time,commentDateConvert(item.imMessage.time))
                holder.setGone(R.id.tv_time,false)
            }else{
                holder.setGone(R.id.tv_time,true)
            }
        }

        // The payload's lucky section supplies title, text and icon for both the receive card and
        // the send card.
        val bean: ChatCustomBean = Gson().fromJson(
            item.imMessage.attachStr,
            ChatCustomBean::class.java
        )


        // Sender info is looked up once and used for the avatar on both branches below.
        val nimUserInfo: NimUserInfo? = NIMClient.getService(UserService::class.java).getUserInfo(item.imMessage.fromAccount)

        // Hides the system text and image parts of the shared layout first, leaving only the lucky
        // card sections to be switched below.
        holder.setGone(R.id.cl_system_text,true)?.setGone(R.id.iv_system_img,true)

        //收到的幸运红包可领取，自己发出的只做展示
        if (item.imMessage.direct == MsgDirectionEnum.In) {
            // Incoming row: shows the claimable card and its left column, hides the send card, and
            // fills the title and text from lucky. Each setGone returns the holder, so the ?.
            // chain runs in order.
            holder.setGone(R.id.cl_lucky_receive,false)?.setGone(R.id.cl_sys_left,false)?.setGone(R.id.cl_bonus_send,true)?.setText(R.id.tv_bonus_name,bean.lucky?.title)?.setText(R.id.tv_bonus_msg,bean.lucky?.text)

            // hasReward in the local extension sets the status text: "1" means expired, "2" means
            // claimed, and anything else, including a missing key or a null map, invites a tap to
            // claim.
            holder.setText(R.id.tv_bonus_status,
                when(item.imMessage?.localExtension?.get("hasReward")){
                    "1"-> "已失效"
                    "2"-> "已领取"
                    else-> "点击领取"
                })

            // The same key sets colour and alpha. "1" and "2" dim the card to 0.8 and share one
            // text colour, while the claimable state uses another colour and restores alpha 1. The
            // reset is needed because a reused holder can still carry 0.8 from an earlier row.
            when(item.imMessage?.localExtension?.get("hasReward")){
                "1"->{
                    holder.setTextColor(R.id.tv_bonus_status, Color.parseColor("#FF7E211D"))
                    holder.getView<ConstraintLayout>(R.id.cl_lucky_receive)?.alpha = 0.8f
                }
                "2"->{
                    holder.setTextColor(R.id.tv_bonus_status, Color.parseColor("#FF7E211D"))
                    holder.getView<ConstraintLayout>(R.id.cl_lucky_receive)?.alpha = 0.8f
                }
                else->{
                    holder.setTextColor(R.id.tv_bonus_status, Color.parseColor("#FFFFE17E"))
                    holder.getView<ConstraintLayout>(R.id.cl_lucky_receive)?.alpha = 1f
                }
            }

            (context as BaseActivity<*>).loadRoundConnerImgWithBorder(ossUrlRect(nimUserInfo?.avatar.toString(), dp2px(20f), dp2px(30f)), 12, 2, Color.parseColor("#1affffff"), holder.getView(R.id.iv_base_avatar))
            (context as BaseActivity<*>).loadRoundConnerImg(
                ossUrlRect(bean.lucky?.icon.toString(), dp2px(60f), dp2px(60f)), 8, holder.getView(R.id.iv_bonus))
        } else {
            // Outgoing row: only the send card shows, with its own title, text, avatar and icon
            // views. It has no status text, so hasReward is not read on this path.
            holder.setGone(R.id.cl_lucky_receive,true)?.setGone(R.id.cl_sys_left,true)?.setGone(R.id.cl_bonus_send,false)?.setText(R.id.tv_bonus_name_send,bean.lucky?.title)?.setText(R.id.tv_bonus_msg_send,bean.lucky?.text)

            (context as BaseActivity<*>).loadRoundConnerImgWithBorder(ossUrlRect(nimUserInfo?.avatar.toString(), dp2px(20f), dp2px(30f)), 12, 2, Color.parseColor("#1affffff"), holder.getView(R.id.iv_base_avatar_send))
            (context as BaseActivity<*>).loadRoundConnerImg(
                ossUrlRect(bean.lucky?.icon.toString(), dp2px(60f), dp2px(60f)), 8, holder.getView(R.id.iv_bonus_send))
        }
    }

    private fun errorSend(holder: BaseViewHolder, item: BaseMessageBean) {
    }

}
