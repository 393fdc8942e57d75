/*
 * Renders the messages of one group chat as rows of a RecyclerView, using the library's multi-item
 * adapter. The init block registers which child views report clicks and long clicks and maps each
 * numeric item type to a row layout. convert dispatches on the item's itemType to one private
 * binder per kind of row. Every binder first decides whether to show a timestamp by comparing the
 * item with the previous entry of the shared data list, then fills the content, then loads the
 * avatar and, for group rows, the sender's name and owner badge from the NIM user and team
 * services using tid.
 */
package com.priletro.android.message.adapter

import android.graphics.Color
import android.view.View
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
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum
import com.netease.nimlib.sdk.team.TeamService
import com.netease.nimlib.sdk.team.constant.TeamMemberType
import com.netease.nimlib.sdk.uinfo.UserService
import com.netease.nimlib.sdk.uinfo.constant.GenderEnum
import com.priletro.android.R
import com.priletro.android.base.activity.BaseActivity
import com.priletro.android.bean.BaseMessageBean
import com.priletro.android.bean.ChatCustomBean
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
 * tid is the team id passed to queryTeamMemberBlock when a received row needs the sender's member
 * type. The adapter starts with a null list, so rows appear only after data is supplied. The
 * up-fetch module is mixed in so the host can load older messages when the list is pulled at the
 * top.
 */
class TeamMsgChatAdapter(val tid: String) :
    BaseMultiItemQuickAdapter<BaseMessageBean, BaseViewHolder>(null), UpFetchModule {

    init {

        // Only views registered here raise the adapter's child-click callback, so the host screen
        // can tell avatar, image, info and audio taps apart by view id.
        addChildClickViewIds(R.id.iv_base_avatar)
        addChildClickViewIds(R.id.iv_img)
        addChildClickViewIds(R.id.tv_info)
        addChildClickViewIds(R.id.cl_audio_info)
        addChildClickViewIds(R.id.tv_audio_content)

        // Long clicks are registered separately. tv_content takes only long clicks and is not in
        // the click set above, while cl_audio_info, tv_audio_content and iv_img are in both sets.
        addChildLongClickViewIds(R.id.cl_audio_info)
        addChildLongClickViewIds(R.id.tv_content)
        addChildLongClickViewIds(R.id.tv_audio_content)
        addChildLongClickViewIds(R.id.iv_img)

        // The codes must equal the values BaseMessageBean reports as itemType. For text, image and
        // audio, the lower code of each pair is the receive layout, but for video 4 is the send
        // layout and 5 the receive layout, so parity does not tell direction.
        addItemType(0, R.layout.message_chat_receive_item)
        addItemType(1, R.layout.message_chat_send_item)
        addItemType(2,R.layout.message_chat_image_receive_item)
        addItemType(3,R.layout.message_chat_image_send_item)
        addItemType(4,R.layout.message_chat_video_send_item)
        addItemType(5,R.layout.message_chat_video_receive_item)
        addItemType(6,R.layout.message_chat_audio_send_item)
        addItemType(7,R.layout.message_chat_audio_receive_item)

        // The remaining codes cover system-style rows (revoke, tips, team join) and the team-start
        // cards, where 42 is the send layout and 43 the receive layout.
        addItemType(12,R.layout.message_chat_error_black_item)
        addItemType(33, R.layout.message_chat_tips_receive_item)
        addItemType(41, R.layout.message_chat_team_join_item)
        addItemType(8,R.layout.message_chat_revoke_item)
        addItemType(43,R.layout.message_chat_team_start_receive_item)
        addItemType(42,R.layout.message_chat_team_start_send_item)
    }

    /**
     * The adapter calls this for every row it binds, including recycled holders. The branch keys
     * here must stay in step with the addItemType codes, because the holder's views come from the
     * layout registered for the same code.
     */
    override fun convert(holder: BaseViewHolder, item: BaseMessageBean) {
        when(item.itemType){
            0 -> textReceive(holder,item)
            1 -> textSend(holder,item)
            2 -> imageReceive(holder,item)
            3 -> imageSend(holder,item)
            4 -> videoSend(holder,item)
            5 -> videoReceive(holder,item)
            6 -> audioSend(holder,item)
            7 -> audioReceive(holder,item)
            8 -> revoke(holder, item)
            33 -> tipsReceive(holder, item)
            41 -> teamJoin(holder, item)
            42 -> teamStartSend(holder, item)
            43 -> teamStartReceive(holder, item)
        }
    }

    /**
     * Binds an incoming text row: timestamp header, the text or a placeholder, a gender-based
     * bubble background, the sender's avatar, the sender's name and the owner badge.
     */
    private fun textReceive(holder: BaseViewHolder, item: BaseMessageBean) {
        // Index of the previous row. It is clamped to 0 so the first row never reads index -1. The
        // value read at index 0 is then ignored because the first row always shows its time.
        val current = holder.layoutPosition - 1
        val localCurrent = if (current >= 0) {
            holder.layoutPosition - 1
        } else {
            0
        }
        // Previous message time in milliseconds. This relies on layout positions lining up one to
        // one with indexes in data, with data ordered oldest first.
        val localTime = data[localCurrent].imMessage.time
        if (holder.layoutPosition == 0) {
            //第一条时间戳一定要显示
            holder.setText(R.id.tv_time, commentDateConvert(item.imMessage.time))
            holder.setGone(R.id.tv_time, false)
        } else {
            // The threshold is 5 * 60 * 1000 = 300000 ms. For example, if the previous message was
            // at 10:00:00, a message at 10:04:59 hides the header and one at 10:05:00 shows it.
            if (item.imMessage.time - localTime >= 5 * 60 * 1000) {
                //这一条与之前的一条聊天记录超过5分钟
                holder.setText(R.id.tv_time, commentDateConvert(item.imMessage.time))
                holder.setGone(R.id.tv_time, false)
            } else {
                // Hiding explicitly matters because holders are recycled, and a header shown for
                // an earlier item would otherwise stay visible.
                holder.setGone(R.id.tv_time, true)
            }
        }

        // A row routed here whose NIM type is not text shows the fixed "[unknown message type]"
        // placeholder instead of its content.
        if (item.imMessage.msgType == MsgTypeEnum.text) {
            holder.setText(R.id.tv_content, item.imMessage.content)
        } else {
            holder.setText(R.id.tv_content, "[未知消息类型]")
        }
        // getUserInfo reads the NIM user cache and may return null for an account not cached yet,
        // which is why the avatar falls back to an empty string and the name may be null.
        val userInfo = NIMClient.getService(UserService::class.java).getUserInfo(item.imMessage.fromAccount)
        // Female senders get the _f bubble; every other case, including unknown gender or a null
        // userInfo, gets the _m bubble.
        if (userInfo?.genderEnum == GenderEnum.FEMALE) holder.setBackgroundResource(R.id.iv_bg,R.mipmap.chat_message_receive_bg_f)
        else holder.setBackgroundResource(R.id.iv_bg,R.mipmap.chat_message_receive_bg_m)
        (context as BaseActivity<*>).loadRoundConnerImg(
            ossUrlRect(userInfo?.avatar ?: "", dp2px(44F), dp2px(66F)),
             12,
            holder.getView<ImageView>(R.id.iv_base_avatar)
        )

        // Synchronous team member lookup for this sender in team tid. A null result leaves the
        // owner badge hidden.
        val member = NIMClient.getService(TeamService::class.java).queryTeamMemberBlock(tid,item.imMessage.fromAccount)
        // The team info block is always shown for received rows. The owner view is visible only
        // when the member type is exactly Owner; managers and ordinary members get no badge.
        holder.setVisible(R.id.cl_team_info,true)?.setText(R.id.tv_team_user_name,userInfo?.name)?.setVisible(R.id.owner,member?.type == TeamMemberType.Owner)
    }

    /**
     * Binds the user's own text row. It shares the timestamp rule of textReceive, adds the
     * send-failure indicators and loads the avatar from getMyInfo instead of the NIM user cache.
     */
    private fun textSend(holder: BaseViewHolder, item: BaseMessageBean) {
        logE("item.imMessage.status=${item.imMessage.status}","whtt")
        val current = holder.layoutPosition - 1
        val localCurrent = if (current >= 0) {
            holder.layoutPosition - 1
        } else {
            0
        }
        val localTime = data[localCurrent].imMessage.time
        //时间显示
        if (holder.layoutPosition == 0) {
            //第一条时间戳一定要显示
            holder.setText(R.id.tv_time, commentDateConvert(item.imMessage.time))
            holder.setGone(R.id.tv_time, false)
        } else {
            if (item.imMessage.time - localTime >= 5 * 60 * 1000) {
                //这一条与之前的一条聊天记录超过5分钟
                holder.setText(R.id.tv_time, commentDateConvert(item.imMessage.time))
                holder.setGone(R.id.tv_time, false)
            } else {
                holder.setGone(R.id.tv_time, true)
            }
        }

        //消息发送错误显示
        if (item.imMessage.status == MsgStatusEnum.fail) {
            // A failed send shows the error icon. The extra tv_error_black notice appears only
            // when the message's local extension maps "error" to "black".
            holder.getView<View>(R.id.iv_send_error).visible()
            // localExtension can be null on messages that never stored local data, so it is
            // checked before the map lookup.
            if (item.imMessage.localExtension != null) {
                if (item.imMessage.localExtension["error"] == "black"){
                    holder.getView<View>(R.id.tv_error_black).visible()
                }else {
                    holder.getView<View>(R.id.tv_error_black).gone()
                }
            }else{
                holder.getView<View>(R.id.tv_error_black).gone()
            }
        } else {
            // The error icon is made invisible rather than gone, so it still takes space and the
            // bubble keeps the same position whether or not a send failed.
            holder.getView<View>(R.id.iv_send_error).invisible()
            holder.getView<View>(R.id.tv_error_black).gone()
        }

        if (item.imMessage.msgType == MsgTypeEnum.text) {
            holder.setText(R.id.tv_content, item.imMessage.content)
        } else {
            holder.setText(R.id.tv_content, "[未知消息类型]")
        }
        (context as BaseActivity<*>).loadRoundConnerImg(
            ossUrlRect(getMyInfo().user?.avatar!!, dp2px(44F), dp2px(66F)), 12,
            holder.getView<ImageView>(R.id.iv_base_avatar)
        )
        // Own rows show the team info block but set no name or owner badge in it.
        holder.setVisible(R.id.cl_team_info,true)

    }

    /**
     * Binds an incoming image row: timestamp, image source choice, a bounded display size,
     * optional GIF download, then the sender's avatar and team info.
     */
    private fun imageReceive(holder: BaseViewHolder, item: BaseMessageBean) {
        val current = holder.layoutPosition - 1
        val localCurrent = if (current >= 0) {
            holder.layoutPosition - 1
        } else {
            0
        }
        val localTime = data[localCurrent].imMessage.time
        if (holder.layoutPosition == 0) {
            //第一条时间戳一定要显示
            holder.setText(R.id.tv_time, commentDateConvert(item.imMessage.time))
            holder.setGone(R.id.tv_time, false);
        } else {
            if (item.imMessage.time - localTime >= 5 * 60 * 1000) {
                //这一条与之前的一条聊天记录超过5分钟
                holder.setText(R.id.tv_time, commentDateConvert(item.imMessage.time))
                holder.setGone(R.id.tv_time, false);

            } else {
                holder.setGone(R.id.tv_time, true);
            }
        }

        if (item.imMessage.msgType == MsgTypeEnum.image) {
            // The cast relies on image-type messages always carrying an ImageAttachment.
            val imgAttachment = item.imMessage.attachment as ImageAttachment
            logE("path=${imgAttachment.path} url=${imgAttachment.url} thumbUrl=${imgAttachment.thumbUrl} thumbPath=${imgAttachment.thumbPath}", "whtt")

            // path || thumbPath（gif单独处理） || thumbUrl(gif单独处理) || url
            val imgPath = when {
                // The local original path wins first. For example, a received JPEG with no local
                // path but a thumbPath uses the thumbPath. The same JPEG with neither local file
                // uses thumbUrl before url.
                imgAttachment.path != null -> {
                    imgAttachment.path
                }
                // GIFs skip both thumbnail branches so the full file, which holds the animation,
                // is used instead of a thumbnail.
                imgAttachment.thumbPath != null && imgAttachment.extension != "gif" -> {
                    imgAttachment.thumbPath
                }

                imgAttachment.thumbUrl != null && imgAttachment.extension != "gif" -> {
                    imgAttachment.thumbUrl
                }

                // The remote original is the last real source. If every field is null, an empty
                // string is handed to the loader.
                imgAttachment.url != null -> {
                    imgAttachment.url
                }
                else -> {
                    ""
                }
            }

            //图片大小归一化
            val maxSize = dp2px(140F)
            // maxSize is 140dp in pixels. The display box keeps the source aspect ratio but is
            // capped or fixed so very wide or tall media still fit the bubble.
            var imgW = imgAttachment.width.toDouble()
            var imgH = imgAttachment.height.toDouble()
            val widthHeightRatio = imgW/imgH //统一使用宽高比
            val overW: Double
            val overH: Double
            // Wider than 2:1 gets a fixed 1.1 x 0.5 box whatever the exact ratio. For example,
            // with maxSize = 420px, a 1000x400 image (ratio 2.5) shows at 462x210.
            if (widthHeightRatio > 2){ //比较窄
                overW = maxSize * 1.1 //显示宽度
                overH = maxSize * 0.5
            } else if (widthHeightRatio < 0.5){ //比较长
                overW = maxSize * 0.5
                overH = maxSize * 1.1
            } else if (widthHeightRatio == 1.0) { //不超过maxSize的边长为正方形
                overW = maxSize.toDouble()
                overH = maxSize.toDouble()
            } else if (imgH > imgW) {
                overH = maxSize.toDouble()
                overW = widthHeightRatio * overH
            } else { //imgW > imgH,高宽比
                // For landscape images the width is pinned to maxSize. For example, 800x600 gives
                // 420x315 when maxSize is 420. A ratio of exactly 2 lands here too, giving
                // 420x210.
                overW = maxSize.toDouble()
                overH = overW * (imgH/imgW)
            }

            logE("imgW/H=${imgW}/${imgH} aspectRatio=${widthHeightRatio} overW/H=${overW}/${overH}","whtt")

            // The computed size is written to the image view's ConstraintLayout params before the
            // load. The fractions are truncated to whole pixels by toInt.
            val imgView = holder.getView<View>(R.id.iv_img)
            val layoutParams = imgView.layoutParams as ConstraintLayout.LayoutParams
            layoutParams.width = overW.toInt()
            layoutParams.height = overH.toInt()
            imgView.layoutParams = layoutParams
            // For GIFs the original file is fetched through NIM, passing false for the thumbnail
            // flag, but only when isOriginImageHasDownloaded reports it missing, so rebinding does
            // not start repeated downloads.
            if (imgAttachment.extension == "gif"){
                //gif下载动画
                if (!isOriginImageHasDownloaded(item.imMessage)){
                    NIMClient.getService(MsgService::class.java).downloadAttachment(item.imMessage, false);
                }
            }

            // The image is loaded only when the context resolves to an activity. Otherwise the
            // view keeps whatever it showed before.
            context.getActivity()?.apply {
                this.loadRoundConnerImgWithBorder(
                    imgPath,
                     6,
                    0,
                    Color.parseColor("#ffffff"),holder.getView<ImageView>(R.id.iv_img)
                )
            }

        }

        // Same cached sender lookup as the text rows. A null result gives an empty avatar URL and
        // a null name.
        var userInfo = NIMClient.getService(UserService::class.java).getUserInfo(item.imMessage.fromAccount)
        (context as BaseActivity<*>).loadRoundConnerImg(
            ossUrlRect(userInfo?.avatar ?: "", dp2px(44F), dp2px(66F)), 12,
            holder.getView<ImageView>(R.id.iv_base_avatar)
        )

        // Owner badge rule as in textReceive: visible only for the Owner member type.
        val member = NIMClient.getService(TeamService::class.java).queryTeamMemberBlock(tid,item.imMessage.fromAccount)
        holder.setVisible(R.id.cl_team_info,true)?.setText(R.id.tv_team_user_name,userInfo?.name)?.setVisible(R.id.owner,member?.type == TeamMemberType.Owner)

    }

    /**
     * Binds the user's own image row. It uses the same source priority and sizing as imageReceive
     * plus the send-failure indicators. Here the GIF download check runs before the layout size is
     * applied, and the avatar comes from getMyInfo.
     */
    private fun imageSend(holder: BaseViewHolder, item: BaseMessageBean) {
        logE("item.imMessage.status=${item.imMessage.status}","whtt")
        val current = holder.layoutPosition - 1
        val localCurrent = if (current >= 0) {
            holder.layoutPosition - 1
        } else {
            0
        }
        val localTime = data[localCurrent].imMessage.time

        //时间显示
        if (holder.layoutPosition == 0) {
            //第一条时间戳一定要显示
            holder.setText(R.id.tv_time, commentDateConvert(item.imMessage.time))
            holder.setGone(R.id.tv_time, false);
        } else {
            if (item.imMessage.time - localTime >= 5 * 60 * 1000) {
                //这一条与之前的一条聊天记录超过5分钟
                holder.setText(R.id.tv_time, commentDateConvert(item.imMessage.time))
                holder.setGone(R.id.tv_time, false);

            } else {
                //这一条与之前的一条聊天记录没有超过5分钟
                holder.setGone(R.id.tv_time, true);
            }
        }

        //消息发送错误显示
        if (item.imMessage.status == MsgStatusEnum.fail) {
            holder.getView<View>(R.id.iv_send_error).visible()
            if (item.imMessage.localExtension != null) {
                if (item.imMessage.localExtension["error"] == "black"){
                    holder.getView<View>(R.id.tv_error_black).visible()
                }else {
                    holder.getView<View>(R.id.tv_error_black).gone()
                }
            }else{
                holder.getView<View>(R.id.tv_error_black).gone()
            }
        } else {
            holder.getView<View>(R.id.iv_send_error).invisible()
            holder.getView<View>(R.id.tv_error_black).gone()
        }

        // Rows of this type whose NIM type is not image keep the timestamp, error and avatar
        // bindings but leave the image view unsized and unloaded.
        if (item.imMessage.msgType == MsgTypeEnum.image) {
            val imgAttachment = item.imMessage.attachment as ImageAttachment
            logE("path=${imgAttachment.path} url=${imgAttachment.url} thumbUrl=${imgAttachment.thumbUrl} thumbPath=${imgAttachment.thumbPath}", "whtt")

            // path || thumbPath（gif单独处理） || thumbUrl(gif单独处理) || url
            val imgPath = when {
                imgAttachment.path != null -> {
                    imgAttachment.path
                }
                imgAttachment.thumbPath != null && imgAttachment.extension != "gif" -> {
                    imgAttachment.thumbPath
                }

                imgAttachment.thumbUrl != null && imgAttachment.extension != "gif" -> {
                    imgAttachment.thumbUrl
                }

                imgAttachment.url != null -> {
                    imgAttachment.url
                }
                else -> {
                    ""
                }
            }

            //图片大小归一化
            val maxSize = dp2px(140F)
            var imgW = imgAttachment.width.toDouble()
            var imgH = imgAttachment.height.toDouble()
            val widthHeightRatio = imgW/imgH //统一使用宽高比
            val overW: Double
            val overH: Double
            if (widthHeightRatio > 2){ //比较窄
                overW = maxSize * 1.1 //显示宽度
                overH = maxSize * 0.5
            } else if (widthHeightRatio < 0.5){ //比较长
                overW = maxSize * 0.5
                overH = maxSize * 1.1
            } else if (widthHeightRatio == 1.0){ //不超过maxSize的边长为正方形
                overW = maxSize.toDouble()
                overH = maxSize.toDouble()
            } else if (imgH > imgW){
                overH = maxSize.toDouble()
                overW = widthHeightRatio * overH
            } else { //imgW > imgH,高宽比
                overW = maxSize.toDouble()
                overH = overW * (imgH/imgW)
            }

            logE("imgW/H=${imgW}/${imgH} aspectRatio=${widthHeightRatio} overW/H=${overW}/${overH}","whtt")
            // Same GIF rule as received images: fetch the original only if it is not already
            // stored locally.
            if (imgAttachment.extension == "gif"){
                //gif下载动画
                if (!isOriginImageHasDownloaded(item.imMessage)){
                    NIMClient.getService(MsgService::class.java).downloadAttachment(item.imMessage, false);
                }
            }
            val imgView = holder.getView<View>(R.id.iv_img)
            val layoutParams = imgView.layoutParams as ConstraintLayout.LayoutParams
            layoutParams.width = overW.toInt()
            layoutParams.height = overH.toInt()
            imgView.layoutParams = layoutParams

            context.getActivity()?.apply {
                this.loadRoundConnerImgWithBorder(
                    imgPath,
                    6,
                    0,
                    Color.parseColor("#ffffff"),holder.getView<ImageView>(R.id.iv_img)
                )
            }

        }
        (context as BaseActivity<*>).loadRoundConnerImg(
            ossUrlRect(getMyInfo().user?.avatar!!, dp2px(44F), dp2px(66F)), 12,
            holder.getView<ImageView>(R.id.iv_base_avatar)
        )
        holder.setVisible(R.id.cl_team_info,true)
    }


    /**
     * Binds the user's own video row. Unlike the received variant, it chooses no source from the
     * attachment and instead loads the message content string as the preview image.
     */
    private fun videoSend(holder: BaseViewHolder, item: BaseMessageBean) {
        logE("item.imMessage.status=${item.imMessage.status}","whtt")
        val current = holder.layoutPosition - 1
        val localCurrent = if (current >= 0) {
            // Uses current directly, which is the same value the other binders compute again from
            // layoutPosition.
            current
        } else {
            0
        }
        val localTime = data[localCurrent].imMessage.time

        //时间显示
        if (holder.layoutPosition == 0) {
            //第一条时间戳一定要显示
            holder.setText(R.id.tv_time, commentDateConvert(item.imMessage.time))
            holder.setGone(R.id.tv_time, false);
        } else {
            if (item.imMessage.time - localTime >= 5 * 60 * 1000) {
                //这一条与之前的一条聊天记录超过5分钟
                holder.setText(R.id.tv_time, commentDateConvert(item.imMessage.time))
                holder.setGone(R.id.tv_time, false);

            } else {
                //这一条与之前的一条聊天记录没有超过5分钟
                holder.setGone(R.id.tv_time, true);
            }
        }

        //消息发送错误显示
        if (item.imMessage.status == MsgStatusEnum.fail) {
            holder.getView<View>(R.id.iv_send_error).visible()
            if (item.imMessage.localExtension != null) {
                if (item.imMessage.localExtension["error"] == "black"){
                    holder.getView<View>(R.id.tv_error_black).visible()
                }else {
                    holder.getView<View>(R.id.tv_error_black).gone()
                }
            }else{
                holder.getView<View>(R.id.tv_error_black).gone()
            }
        } else {
            holder.getView<View>(R.id.iv_send_error).invisible()
            holder.getView<View>(R.id.tv_error_black).gone()
        }

        // The sizing below repeats the image rules, so a 1920x1080 video (ratio about 1.78) with
        // maxSize 420 gets a 420x236 box.
        if (item.imMessage.msgType == MsgTypeEnum.video) {
            val videoAttachment = item.imMessage.attachment as VideoAttachment
            logE("path=${videoAttachment.path} url=${videoAttachment.url} thumbUrl=${videoAttachment.thumbUrl} thumbPath=${videoAttachment.thumbPath}", "whtt")

            //图片大小归一化
            val maxSize = dp2px(140F)
            var imgW = videoAttachment.width.toDouble()
            var imgH = videoAttachment.height.toDouble()
            val widthHeightRatio = imgW/imgH //统一使用宽高比
            val overW: Double
            val overH: Double
            if (widthHeightRatio > 2){ //比较窄
                overW = maxSize * 1.1 //显示宽度
                overH = maxSize * 0.5
            } else if (widthHeightRatio < 0.5){ //比较长
                overW = maxSize * 0.5
                overH = maxSize * 1.1
            } else if (widthHeightRatio == 1.0){ //不超过maxSize的边长为正方形
                overW = maxSize.toDouble()
                overH = maxSize.toDouble()
            } else if (imgH > imgW){
                overH = maxSize.toDouble()
                overW = widthHeightRatio * overH
            } else { //imgW > imgH,高宽比
                overW = maxSize.toDouble()
                overH = overW * (imgH/imgW)
            }
            val imgView = holder.getView<View>(R.id.iv_img)
            val layoutParams = imgView.layoutParams as ConstraintLayout.LayoutParams
            layoutParams.width = overW.toInt()
            layoutParams.height = overH.toInt()
            imgView.layoutParams = layoutParams

            // The attachment duration is in milliseconds and is divided down to whole seconds
            // before formatLongToTimeStr formats it, e.g. 65400 ms is passed as 65.
            holder.setText(R.id.tv_video_time,formatLongToTimeStr(videoAttachment.duration/1000))
            // isVideoSuccess picks the overlay icon: the tip icon once the video is ready, the
            // loading icon otherwise.
            if (item.isVideoSuccess){
                holder.getView<ImageView>(R.id.iv_progress).glideCenterInside(
                    R.mipmap.iv_video_tip
                )
            }else{
                holder.getView<ImageView>(R.id.iv_progress).glideCenterInside(
                    R.mipmap.iv_video_loading
                )
            }

            // The message content, when non-empty, is treated as a loadable image source for the
            // preview. Glide loads it into the view after the box size has been set.
            if (!item.imMessage.content.isNullOrEmpty()){
                Glide.with(context).load(item.imMessage.content).into(holder.getView<ImageView>(R.id.iv_img))
            }
        }else{
            // Rows of this type with a non-video NIM type still try the content string as an
            // image, but without sizing the view.
            if (!item.imMessage.content.isNullOrEmpty()){
                Glide.with(context).load(item.imMessage.content).into(holder.getView<ImageView>(R.id.iv_img))
            }

        }
        (context as BaseActivity<*>).loadRoundConnerImg(
            ossUrlRect(getMyInfo().user?.avatar!!, dp2px(44F), dp2px(66F)), 12,
            holder.getView<ImageView>(R.id.iv_base_avatar)
        )
        holder.setVisible(R.id.cl_team_info,true)
    }

    /**
     * Binds an incoming video row. It takes the preview from the attachment's local or remote
     * fields with the same priority as images, sizes it with the same ratio rules, and adds the
     * duration label, the progress icon and the sender's team info.
     */
    private fun videoReceive(holder: BaseViewHolder, item: BaseMessageBean) {
        val current = holder.layoutPosition - 1
        val localCurrent = if (current >= 0) {
            holder.layoutPosition - 1
        } else {
            0
        }
        val localTime = data[localCurrent].imMessage.time
        if (holder.layoutPosition == 0) {
            //第一条时间戳一定要显示
            holder.setText(R.id.tv_time, commentDateConvert(item.imMessage.time))
            holder.setGone(R.id.tv_time, false);
        } else {
            if (item.imMessage.time - localTime >= 5 * 60 * 1000) {
                //这一条与之前的一条聊天记录超过5分钟
                holder.setText(R.id.tv_time, commentDateConvert(item.imMessage.time))
                holder.setGone(R.id.tv_time, false);

            } else {
                holder.setGone(R.id.tv_time, true);
            }
        }

        if (item.imMessage.msgType == MsgTypeEnum.video) {
            val videoAttachment = item.imMessage.attachment as VideoAttachment
            logE("path=${videoAttachment.path} url=${videoAttachment.url} thumbUrl=${videoAttachment.thumbUrl} thumbPath=${videoAttachment.thumbPath}", "whtt")

            // path || thumbPath（gif单独处理） || thumbUrl(gif单独处理) || url
            val imgPath = when {
                // Source priority: local path, then thumbPath, then thumbUrl, then url, with the
                // gif extension check kept from the image logic.
                videoAttachment.path != null -> {
                    videoAttachment.path
                }
                videoAttachment.thumbPath != null && videoAttachment.extension != "gif" -> {
                    videoAttachment.thumbPath
                }

                videoAttachment.thumbUrl != null && videoAttachment.extension != "gif" -> {
                    videoAttachment.thumbUrl
                }

                videoAttachment.url != null -> {
                    videoAttachment.url
                }
                else -> {
                    ""
                }
            }

            //图片大小归一化
            val maxSize = dp2px(140F)
            var imgW = videoAttachment.width.toDouble()
            var imgH = videoAttachment.height.toDouble()
            val widthHeightRatio = imgW/imgH //统一使用宽高比
            val overW: Double
            val overH: Double
            if (widthHeightRatio > 2){ //比较窄
                overW = maxSize * 1.1 //显示宽度
                overH = maxSize * 0.5
            } else if (widthHeightRatio < 0.5){ //比较长
                overW = maxSize * 0.5
                overH = maxSize * 1.1
            } else if (widthHeightRatio == 1.0){ //不超过maxSize的边长为正方形
                overW = maxSize.toDouble()
                overH = maxSize.toDouble()
            } else if (imgH > imgW){
                overH = maxSize.toDouble()
                overW = widthHeightRatio * overH
            } else { //imgW > imgH,高宽比
                overW = maxSize.toDouble()
                overH = overW * (imgH/imgW)
            }

            logE("imgW/H=${imgW}/${imgH} aspectRatio=${widthHeightRatio} overW/H=${overW}/${overH}","whtt")

            val imgView = holder.getView<View>(R.id.iv_img)
            val layoutParams = imgView.layoutParams as ConstraintLayout.LayoutParams
            layoutParams.width = overW.toInt()
            layoutParams.height = overH.toInt()
            imgView.layoutParams = layoutParams
            // Whole seconds, the same conversion as in videoSend.
            holder.setText(R.id.tv_video_time,formatLongToTimeStr(videoAttachment.duration/1000))
            if (item.isVideoSuccess){
                holder.getView<ImageView>(R.id.iv_progress).glideCenterInside(
                    R.mipmap.iv_video_tip
                )
            }else{
                holder.getView<ImageView>(R.id.iv_progress).glideCenterInside(
                    R.mipmap.iv_video_loading
                )
            }
            // The bordered load runs only when the context resolves to an activity.
            context.getActivity()?.apply {
                this.loadRoundConnerImgWithBorder(
                    imgPath,
                     6,
                    0,
                    Color.parseColor("#ffffff"),holder.getView<ImageView>(R.id.iv_img)
                )
            }

        }

        var userInfo = NIMClient.getService(UserService::class.java).getUserInfo(item.imMessage.fromAccount)
        (context as BaseActivity<*>).loadRoundConnerImg(
            ossUrlRect(userInfo?.avatar ?: "", dp2px(44F), dp2px(66F)), 12,
            holder.getView<ImageView>(R.id.iv_base_avatar)
        )
        val member = NIMClient.getService(TeamService::class.java).queryTeamMemberBlock(tid,item.imMessage.fromAccount)
        holder.setVisible(R.id.cl_team_info,true)?.setText(R.id.tv_team_user_name,userInfo?.name)?.setVisible(R.id.owner,member?.type == TeamMemberType.Owner)
    }
    /**
     * Binds the user's own voice row: timestamp, play-state icon, send-failure indicators, a
     * duration label with a bubble width chosen by length, and an optional transcription area.
     */
    private fun audioSend(holder: BaseViewHolder, item: BaseMessageBean) {
        val current = holder.layoutPosition - 1
        val localCurrent = if (current >= 0) {
            current
        } else {
            0
        }
        val localTime = data[localCurrent].imMessage.time

        //时间显示
        if (holder.layoutPosition == 0) {
            //第一条时间戳一定要显示
            holder.setText(R.id.tv_time, commentDateConvert(item.imMessage.time))
            holder.setGone(R.id.tv_time, false);
        } else {
            if (item.imMessage.time - localTime >= 5 * 60 * 1000) {
                //这一条与之前的一条聊天记录超过5分钟
                holder.setText(R.id.tv_time, commentDateConvert(item.imMessage.time))
                holder.setGone(R.id.tv_time, false);

            } else {
                //这一条与之前的一条聊天记录没有超过5分钟
                holder.setGone(R.id.tv_time, true);
            }
        }

        //audio imgView
        if (item.isAudioPlaying) {
            // While the item is flagged as playing, the icon is loaded through Glide, presumably
            // to animate it; otherwise a static resource is set. Both branches run on every bind,
            // so a recycled holder never keeps the previous row's state.
            holder.getView<ImageView>(R.id.iv_audio_self)?.glideCenterInside(R.mipmap.iv_audio_self)
        } else {
            holder.getView<ImageView>(R.id.iv_audio_self)?.setImageResource(R.mipmap.iv_audio_self2)

        }

        //消息发送错误显示
        if (item.imMessage.status == MsgStatusEnum.fail) {
            holder.getView<View>(R.id.iv_send_error).visible()
            if (item.imMessage.localExtension != null) {
                if (item.imMessage.localExtension["error"] == "black"){
                    holder.getView<View>(R.id.tv_error_black).visible()
                }else {
                    holder.getView<View>(R.id.tv_error_black).gone()
                }
            }else{
                holder.getView<View>(R.id.tv_error_black).gone()
            }
        } else {
            holder.getView<View>(R.id.iv_send_error).invisible()
            holder.getView<View>(R.id.tv_error_black).gone()
        }

        if (item.imMessage.msgType == MsgTypeEnum.audio) {
            val audioAttachment = item.imMessage.attachment as AudioAttachment
            // Truncates to whole seconds and appends a double-prime mark, e.g. 12500 ms shows 12″
            // and 900 ms shows 0″.
            holder.setText(R.id.tv_audio_content, (audioAttachment.duration / 1000).toInt().toString() + "″")


            holder.getView<TextView>(R.id.tv_audio_content)?.let {
                val layoutParams = it.layoutParams
                // Width buckets by milliseconds: 11000 to 30999 gives 120dp, 31000 to 59999 gives
                // 180dp, and everything else (under 11 s, or 60 s and over) gives 60dp. So a 45 s
                // clip gets 180dp while a 75 s clip falls back to 60dp.
                layoutParams.width = when (audioAttachment.duration) {
                    in 11000 until 31000 -> {
                        dp2px(120F)
                    }
                    in 31000 until 60000 -> {
                        dp2px(180F)
                    }

                    else -> {
                        dp2px(60F)
                    }
                }
                it.layoutParams = layoutParams
            }


            // transType "1" shows the transcription area with only its icon. "2" shows the
            // transcribed text instead. Any other value, including null, hides the whole area.
            if (item.transType == "1") {
                holder.setVisible(R.id.cl_trans, true)
                    ?.setVisible(R.id.iv_trans, true)
                    ?.setGone(R.id.tv_trans_content, true)
            } else if (item.transType == "2") {
                // An empty or null transcription is replaced by a single space so the text view
                // keeps its line height instead of collapsing.
                holder.setVisible(R.id.cl_trans, true)
                    ?.setGone(R.id.iv_trans, true)
                    ?.setVisible(R.id.tv_trans_content, true)?.setText(
                        R.id.tv_trans_content,
                        if (item.transContent.isNullOrEmpty()) " " else item.transContent
                    )
            } else {
                // Hiding the area here stops a recycled holder from showing another row's
                // transcription.
                holder.setGone(R.id.cl_trans, true)
            }

        }
        (context as BaseActivity<*>).loadRoundConnerImg(
            ossUrlRect(getMyInfo().user?.avatar!!, dp2px(44F), dp2px(66F)), 12,
            holder.getView<ImageView>(R.id.iv_base_avatar)
        )
        holder.setVisible(R.id.cl_team_info,true)
    }

    /**
     * Binds an incoming voice row with the same duration, width and transcription rules as
     * audioSend, plus the gender bubble, the sender's avatar and team info. It has no send-failure
     * indicators.
     */
    private fun audioReceive(holder: BaseViewHolder, item: BaseMessageBean) {
        val current = holder.layoutPosition - 1
        val localCurrent = if (current >= 0) {
            holder.layoutPosition - 1
        } else {
            0
        }
        val localTime = data[localCurrent].imMessage.time
        if (holder.layoutPosition == 0) {
            //第一条时间戳一定要显示
            holder.setText(R.id.tv_time, commentDateConvert(item.imMessage.time))
            holder.setGone(R.id.tv_time, false);
        } else {
            if (item.imMessage.time - localTime >= 5 * 60 * 1000) {
                //这一条与之前的一条聊天记录超过5分钟
                holder.setText(R.id.tv_time, commentDateConvert(item.imMessage.time))
                holder.setGone(R.id.tv_time, false);

            } else {
                //这一条与之前的一条聊天记录没有超过5分钟
                holder.setGone(R.id.tv_time, true);
            }
        }

        //audio imgView
        if (item.isAudioPlaying) {
            // Same playing and idle icon choice as audioSend, using the incoming-side resources.
            holder.getView<ImageView>(R.id.iv_audio_other)?.glideCenterInside(R.mipmap.iv_audio_other)
        } else {
            holder.getView<ImageView>(R.id.iv_audio_other)?.setImageResource(R.mipmap.iv_audio_other2)

        }

        if (item.imMessage.msgType == MsgTypeEnum.audio) {
            val audioAttachment = item.imMessage.attachment as AudioAttachment
            holder.setText(R.id.tv_audio_content, (audioAttachment.duration / 1000).toInt().toString() + "″")

            holder.getView<TextView>(R.id.tv_audio_content)?.let {
                val layoutParams = it.layoutParams
                layoutParams.width = when (audioAttachment.duration) {
                    in 11000 until 31000 -> {
                        dp2px(120F)
                    }
                    in 31000 until 60000 -> {
                        dp2px(180F)
                    }

                    else -> {
                        dp2px(60F)
                    }
                }
                it.layoutParams = layoutParams
            }

            if (item.transType == "1") {
                holder.setVisible(R.id.cl_trans, true)
                    ?.setVisible(R.id.iv_trans, true)
                    ?.setGone(R.id.tv_trans_content, true)
            } else if (item.transType == "2") {
                holder.setVisible(R.id.cl_trans, true)
                    ?.setGone(R.id.iv_trans, true)
                    ?.setVisible(R.id.tv_trans_content, true)?.setText(
                        R.id.tv_trans_content,
                        if (item.transContent.isNullOrEmpty()) " " else item.transContent
                    )
            } else {
                holder.setGone(R.id.cl_trans, true)
            }
        }

        val userInfo = NIMClient.getService(UserService::class.java).getUserInfo(item.imMessage.fromAccount)
        // Same gender rule as textReceive: only FEMALE selects the _f background.
        if (userInfo?.genderEnum == GenderEnum.FEMALE) holder.setBackgroundResource(R.id.iv_bg,R.mipmap.chat_message_receive_bg_f)
        else holder.setBackgroundResource(R.id.iv_bg,R.mipmap.chat_message_receive_bg_m)
        (context as BaseActivity<*>).loadRoundConnerImg(
            ossUrlRect(userInfo?.avatar ?: "", dp2px(44F), dp2px(66F)), 12,
            holder.getView<ImageView>(R.id.iv_base_avatar)
        )
        val member = NIMClient.getService(TeamService::class.java).queryTeamMemberBlock(tid,item.imMessage.fromAccount)
        holder.setVisible(R.id.cl_team_info,true)?.setText(R.id.tv_team_user_name,userInfo?.name)?.setVisible(R.id.owner,member?.type == TeamMemberType.Owner)
    }

    /**
     * Binds a revoke notice. Its text comes from the custom JSON attachment rather than the
     * message body.
     */
    private fun revoke(holder: BaseViewHolder, item: BaseMessageBean) {
        val current = holder.layoutPosition - 1
        val localCurrent = if (current >= 0) {
            holder.layoutPosition - 1
        } else {
            0
        }
        val localTime = data[localCurrent].imMessage.time
        //时间显示
        if (holder.layoutPosition == 0) {
            //第一条时间戳一定要显示
            holder.setText(R.id.tv_time, commentDateConvert(item.imMessage.time))
            holder.setGone(R.id.tv_time, false);
        } else {
            if (item.imMessage.time - localTime >= 5 * 60 * 1000) {
                //这一条与之前的一条聊天记录超过5分钟
                holder.setText(R.id.tv_time, commentDateConvert(item.imMessage.time))
                holder.setGone(R.id.tv_time, false);

            } else {
                //这一条与之前的一条聊天记录没有超过5分钟
                holder.setGone(R.id.tv_time, true);
            }
        }
        // attachStr holds the custom attachment as JSON and is parsed into ChatCustomBean on every
        // bind.
        val mChatCustomBean = Gson().fromJson(item.imMessage.attachStr, ChatCustomBean::class.java)
        val revokebean = mChatCustomBean.revokeBean
        // teamContent is the group wording of the revoke notice. A missing revokeBean passes null
        // to setText.
        holder.setText(R.id.tv_revoke_msg, revokebean?.teamContent)
    }


    /**
     * Binds a tips row whose text is parsed from the tipschat part of the custom JSON attachment.
     */
    private fun tipsReceive(holder: BaseViewHolder, item: BaseMessageBean) {
        val current = holder.layoutPosition - 1
        val localCurrent = if (current >= 0) {
            holder.layoutPosition - 1
        } else {
            0
        }
        val localTime = data[localCurrent].imMessage.time
        if (holder.layoutPosition == 0) {
            //第一条时间戳一定要显示
            holder.setText(R.id.tv_time, commentDateConvert(item.imMessage.time))
            holder.setGone(R.id.tv_time, false);
        } else {
            if (item.imMessage.time - localTime >= 5 * 60 * 1000) {
                //这一条与之前的一条聊天记录超过5分钟
                holder.setText(R.id.tv_time, commentDateConvert(item.imMessage.time))
                holder.setGone(R.id.tv_time, false);

            } else {
                //这一条与之前的一条聊天记录没有超过5分钟
                holder.setGone(R.id.tv_time, true);
            }
        }
        // The same Gson parse of attachStr as the revoke row. Only the tipschat field is read.
        val mChatCustomBean = Gson().fromJson(item.imMessage.attachStr, ChatCustomBean::class.java)
        val tipschatbean = mChatCustomBean.tipschat
        holder.setText(R.id.tv_tips_msg, tipschatbean?.text.toString())


    }

    /**
     * Binds a team-join notice. The only content it sets is the name from the teamJoin part of the
     * attachment.
     */
    private fun teamJoin(holder: BaseViewHolder, item: BaseMessageBean) {
        val current = holder.layoutPosition - 1
        val localCurrent = if (current >= 0) {
            holder.layoutPosition - 1
        } else {
            0
        }
        val localTime = data[localCurrent].imMessage.time
        if (holder.layoutPosition == 0) {
            //第一条时间戳一定要显示
            holder.setText(R.id.tv_time, commentDateConvert(item.imMessage.time))
            holder.setGone(R.id.tv_time, false);
        } else {
            if (item.imMessage.time - localTime >= 5 * 60 * 1000) {
                //这一条与之前的一条聊天记录超过5分钟
                holder.setText(R.id.tv_time, commentDateConvert(item.imMessage.time))
                holder.setGone(R.id.tv_time, false);

            } else {
                //这一条与之前的一条聊天记录没有超过5分钟
                holder.setGone(R.id.tv_time, true);
            }
        }
        val mChatCustomBean = Gson().fromJson(item.imMessage.attachStr, ChatCustomBean::class.java)
        val teamJoinbean = mChatCustomBean.teamJoin
        // The join text shown is exactly the parsed name, with no added wording.
        holder.setText(R.id.tv_join_msg, teamJoinbean?.name.toString())
    }

    /**
     * Binds an incoming team-start card. The parsed livestart value is not used for display; every
     * visible field comes from the sender's cached profile.
     */
    private fun teamStartReceive(holder: BaseViewHolder, item: BaseMessageBean) {
        val current = holder.layoutPosition - 1
        val localCurrent = if (current >= 0) {
            holder.layoutPosition - 1
        } else {
            0
        }
        val localTime = data[localCurrent].imMessage.time
        if (holder.layoutPosition == 0) {
            //第一条时间戳一定要显示
            holder.setText(R.id.tv_time, commentDateConvert(item.imMessage.time))
            holder.setGone(R.id.tv_time, false);
        } else {
            if (item.imMessage.time - localTime >= 5 * 60 * 1000) {
                //这一条与之前的一条聊天记录超过5分钟
                holder.setText(R.id.tv_time, commentDateConvert(item.imMessage.time))
                holder.setGone(R.id.tv_time, false);

            } else {
                //这一条与之前的一条聊天记录没有超过5分钟
                holder.setGone(R.id.tv_time, true);
            }
        }
        val liveStartBean = Gson().fromJson(item.imMessage.attachStr, ChatCustomBean::class.java)
        val livestart = liveStartBean.livestart


        // The sender's avatar fills three views: the two small avatars use a 44x66dp crop, and the
        // large card image uses a 145x234dp crop with a different corner value.
        val userInfo = NIMClient.getService(UserService::class.java).getUserInfo(item.imMessage.fromAccount)
        (context as BaseActivity<*>).loadRoundConnerImg(
            ossUrlRect(userInfo?.avatar ?: "", dp2px(44F), dp2px(66F)), 12,
            holder.getView<ImageView>(R.id.iv_base_avatar)
        );
        (context as BaseActivity<*>).loadRoundConnerImg(
            ossUrlRect(userInfo?.avatar ?: "", dp2px(44F), dp2px(66F)), 12,
            holder.getView<ImageView>(R.id.iv_user_avatar)
        );
        (context as BaseActivity<*>).loadRoundConnerImg(
            ossUrlRect(userInfo?.avatar ?: "", dp2px(145F), dp2px(234F)),  1,
            holder.getView<ImageView>(R.id.iv_img)
        )
        // The sender's name appears both on the card here and in the team info block below.
        holder.setText(R.id.tv_user_name,userInfo?.name)

        // Owner badge rule as in the other received rows.
        val member = NIMClient.getService(TeamService::class.java).queryTeamMemberBlock(tid,item.imMessage.fromAccount)
        holder.setVisible(R.id.cl_team_info,true)?.setText(R.id.tv_team_user_name,userInfo?.name)?.setVisible(R.id.owner,member?.type == TeamMemberType.Owner)
    }

    /**
     * Binds the user's own team-start card. It resolves the profile through getUserInfo on
     * fromAccount, as the receive variant does, instead of using getMyInfo.
     */
    private fun teamStartSend(holder: BaseViewHolder, item: BaseMessageBean) {
        val current = holder.layoutPosition - 1
        val localCurrent = if (current >= 0) {
            holder.layoutPosition - 1
        } else {
            0
        }
        val localTime = data[localCurrent].imMessage.time
        if (holder.layoutPosition == 0) {
            //第一条时间戳一定要显示
            holder.setText(R.id.tv_time, commentDateConvert(item.imMessage.time))
            holder.setGone(R.id.tv_time, false);
        } else {
            if (item.imMessage.time - localTime >= 5 * 60 * 1000) {
                //这一条与之前的一条聊天记录超过5分钟
                holder.setText(R.id.tv_time, commentDateConvert(item.imMessage.time))
                holder.setGone(R.id.tv_time, false);

            } else {
                //这一条与之前的一条聊天记录没有超过5分钟
                holder.setGone(R.id.tv_time, true);
            }
        }
        val liveStartBean = Gson().fromJson(item.imMessage.attachStr, ChatCustomBean::class.java)
        val livestart = liveStartBean.livestart


        // userInfo is dereferenced directly below, so this binder needs the account to be in the
        // NIM user cache.
        val userInfo = NIMClient.getService(UserService::class.java).getUserInfo(item.imMessage.fromAccount)
        (context as BaseActivity<*>).loadRoundConnerImg(
            ossUrlRect(userInfo.avatar, dp2px(44F), dp2px(66F)), 12,
            holder.getView<ImageView>(R.id.iv_base_avatar)
        );
        (context as BaseActivity<*>).loadRoundConnerImg(
            ossUrlRect(userInfo.avatar, dp2px(44F), dp2px(66F)), 12,
            holder.getView<ImageView>(R.id.iv_user_avatar)
        );
        (context as BaseActivity<*>).loadRoundConnerImg(
            ossUrlRect(userInfo.avatar, dp2px(145F), dp2px(234F)),  1,
            holder.getView<ImageView>(R.id.iv_img)
        )
        holder.setText(R.id.tv_user_name,userInfo.name)
        // As with the other own rows, the team info block is shown without a name or owner badge.
        holder.setVisible(R.id.cl_team_info,true)
    }
}
