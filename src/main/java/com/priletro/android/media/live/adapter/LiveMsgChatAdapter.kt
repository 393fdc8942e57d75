/*
 * Binds live-room chat rows. Each BaseLiveMessageBean carries an item type, init maps each type to
 * a layout, and convert sends each row to one private binder per type. Most binders find the
 * sender one of two ways: from the local profile when the message's fromAccount equals
 * "<imtoken.ext>_<local user id>", otherwise from the chat message extension. They then build a
 * spannable line whose leading placeholder spaces become admin and level icon spans, and whose
 * text segments get their own colors. Only two pieces of state are shared: lastPos, which limits
 * the entry animation to rows further down than any bound before, and activityType, which picks
 * smaller text and icons for the audience screen.
 */
package com.priletro.android.media.live.adapter

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.ImageSpan
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.TextView
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.StringUtils
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.BaseUpFetchModule
import com.chad.library.adapter.base.module.UpFetchModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.gson.Gson
import com.priletro.android.R
import com.priletro.android.bean.BaseLiveMessageBean
import com.priletro.android.bean.LiveMsgBean
import com.priletro.android.utils.getActivity
import com.priletro.android.utils.getUserLevel
import com.priletro.android.utils.gone
import com.priletro.android.utils.imtoken
import com.priletro.android.utils.myInfo
import com.priletro.android.utils.ossUrlRect
import com.priletro.android.utils.visible
import com.priletro.android.utils.glideUtils.loadRoundConnerImg
import com.priletro.android.widget.AlignTextSpan

/**
 * When activityType equals "audience", rows use 12sp text, 12dp admin icons and 29x12dp level
 * icons; any other value gives 16sp text, 17dp admin icons and 38.5x16dp level icons.
 */
class LiveMsgChatAdapter(val activityType: String) :
    BaseMultiItemQuickAdapter<BaseLiveMessageBean, BaseViewHolder>(null), UpFetchModule {
    /**
     * Highest adapter position that has already played the entry animation. init sets it to -1 so
     * that position 0 also animates.
     */
    private var lastPos = 0
    /**
     * Fixed notice text that type 1 rows show instead of any message content.
     */
    private val fristJoinMsg = "声明: 示例平台严禁未成年人直播或发包。直播间内严禁出现违法违规等内容。主播不得以不当方式诱导发包。私下交友请谨慎判断，以防人身财产损失。"
    /**
     * Returns the UpFetchModule interface's default module unchanged, so this adapter gets the
     * library's standard up-fetch behavior.
     */
    override fun addUpFetchModule(adapter: BaseQuickAdapter<*, *>): BaseUpFetchModule {
        return super<UpFetchModule>.addUpFetchModule(adapter)
    }

    init {
        // Taps on these two child views reach any child-click listener set on the adapter;
        // iv_image only exists in the type 11 image layout.
        addChildClickViewIds(R.id.content)
        addChildClickViewIds(R.id.iv_image)
        // Types 5, 6, 8 and 9 share one layout and differ only in their binder. Type 7 has a
        // layout but no branch in convert, so its rows are inflated and left unbound.
        addItemType(0, R.layout.live_msg_text_item)
        addItemType(1, R.layout.live_msg_join_item)
        addItemType(2, R.layout.live_msg_default_item)
        addItemType(3, R.layout.live_msg_bonus_item)
        addItemType(5, R.layout.live_msg_user_join_item)
        addItemType(6, R.layout.live_msg_user_join_item)
        addItemType(8, R.layout.live_msg_user_join_item)
        addItemType(9, R.layout.live_msg_user_join_item)
        addItemType(10, R.layout.live_msg_welcome)
        addItemType(7, R.layout.live_msg_top_empty)
        addItemType(11, R.layout.live_msg_image_item)
        // Starts below every real position, so the first bind of each row, from position 0 up,
        // plays the animation.
        lastPos = -1
    }

    override fun convert(holder: BaseViewHolder, item: BaseLiveMessageBean) {
        // Animates only when a row is bound at a position beyond every earlier one. For example,
        // after positions 0 to 4 are bound, lastPos is 4; rebinding position 2 while scrolling
        // back does nothing, and the new row 5 animates.
        if (holder.adapterPosition > lastPos) {
            lastPos = holder.adapterPosition
            holder.itemView.startAnimation(
                AnimationUtils.loadAnimation(context, R.anim.live_chat)
            )
        }
        // Dispatches on the bean's itemType. A type with no branch here keeps whatever its
        // inflated layout shows.
        when (item.itemType) {
            0 -> textMsg(holder, item)
            1 -> joinMsg(holder, item)
            2 -> defaultMsg(holder, item)
            3 -> bonusMsg(holder, item)
            5 -> userJoinMsg(holder, item)
            6 -> userFollowMsg(holder, item)
            8 -> userShareMsg(holder, item)
            9 -> userLinkMsg(holder, item)
            10 -> welcomeMsg(holder, item)
            11 -> imageMsg(holder, item)
        }
    }

    private fun textMsg(holder: BaseViewHolder, item: BaseLiveMessageBean) {
        // The sender is treated as a manager only when the remote extension map holds "manager"
        // with the exact value "1"; a missing map or key means no admin icon.
        val manager = if (item.chatRoomMessage?.remoteExtension != null) {
            item.chatRoomMessage?.remoteExtension!!["manager"] == "1"
        } else {
            false
        }
        // The level value is turned into text and parsed. A missing map, a missing key or a
        // non-numeric value gives 0, and 0 shows no level icon.
        val level = if (item.chatRoomMessage?.remoteExtension != null) {
            if (item.chatRoomMessage?.remoteExtension!!.containsKey("level")) {
                "${item.chatRoomMessage?.remoteExtension!!["level"]}".toIntOrNull() ?: 0
            } else {
                0
            }
        } else {
            0
        }
        var senderName = ""
        var senderAvatar = ""
        // Messages the local user sent use the locally stored nickname and avatar; all others use
        // the nick and avatar in the message extension. A null value there becomes the text "null"
        // through the string template.
        if (StringUtils.equals(
                item.chatRoomMessage?.fromAccount,
                "${imtoken.ext}_${myInfo.user?.id}"
            )
        ) {
            senderName = "${myInfo.user?.nickname}"
            senderAvatar = "${myInfo.user?.avatar}"
        } else {
            senderName = "${item.chatRoomMessage?.chatRoomMessageExtension?.senderNick}"
            senderAvatar = "${item.chatRoomMessage?.chatRoomMessageExtension?.senderAvatar}"
        }
        // The line is "name: content". Its only colored part is the name and the colon, handled
        // below.
        val content = "${senderName}: ${item.chatRoomMessage?.content}"
        var prefix = ""
        // Each icon needs one placeholder character. Level 1..60 with manager gives 2, level alone
        // gives 1, manager alone gives 1, and neither gives 0.
        val prefixNumber = if (level in 1..60) if (manager) 2 else 1 else if (manager) 1 else 0
        for (i in 0 until prefixNumber) {
            prefix += " "
        }
        val sp = SpannableString("${prefix}${content}")
        // The span covers the placeholders, the name and the colon. For example, with prefixNumber
        // 2 and the name "Ann", the end is 2 + 4 = 6, so "  Ann:" is colored and ": hi" is not.
        sp.setSpan(
            ForegroundColorSpan(
                Color.parseColor(
                    context.getString(R.color.color_A1E5FC)
                )
            ),
            0,
            prefixNumber + "${senderName}:".length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        // The admin icon always takes the first placeholder, at 0..1, so the level icon must move
        // to 1..2 when both are shown.
        if (manager) {
            var iconSize = 17f
            val adminIcon = context.resources.getDrawable(R.mipmap.live_msg_admin_icon)
            if (activityType == "audience") {
                iconSize = 12f
            }
            // The drawable bounds are set in pixels from dp, so the icon keeps the same physical
            // size at every screen density.
            adminIcon.setBounds(0, 0, SizeUtils.dp2px(iconSize), SizeUtils.dp2px(iconSize))
            val adminImageSpan: ImageSpan = AlignTextSpan(adminIcon, 0, SizeUtils.dp2px(4f))
            sp.setSpan(adminImageSpan, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        // Only levels 1 through 60 get an icon; getUserLevel maps the level to a drawable
        // resource. This range must match the one used in prefixNumber, or a span would land on
        // text that is not a placeholder.
        if (level in 1..60) {
            var iconHeight = 16f
            var iconWidth = 38.5f
            if (activityType == "audience") {
                iconHeight = 12f
                iconWidth = 29f
            }
            val levelIcon = context.resources.getDrawable(getUserLevel(level))
            levelIcon.setBounds(0, 0, SizeUtils.dp2px(iconWidth), SizeUtils.dp2px(iconHeight))
            val levelImageSpan: ImageSpan = AlignTextSpan(levelIcon, 0, SizeUtils.dp2px(4f))
            sp.setSpan(
                levelImageSpan,
                if (manager) 1 else 0,
                if (manager) 2 else 1,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        holder.setText(R.id.tv_live_msg, sp)
        // Text size is set on every bind, so a recycled row always matches activityType.
        holder.getView<TextView>(R.id.tv_live_msg).textSize =
            if (activityType == "audience") 12f else 16f
        // The avatar URL is built by ossUrlRect and loaded with corner radius 4 into
        // iv_base_avatar, but only when the context resolves to an activity; otherwise the image
        // is left as it was.
        val senderUrl = ossUrlRect(senderAvatar, 24, 36)
        context?.getActivity()?.let {
            it.loadRoundConnerImg(
                senderUrl,
                4,
                holder.getView(R.id.iv_base_avatar)
            )
        }
        // Shown unconditionally here, because other binders that use the same view id may hide it.
        holder.getView<View>(R.id.iv_arrow).visible()
    }

    /**
     * Type 1 rows ignore the item's content and always show the fixed notice text.
     */
    private fun joinMsg(holder: BaseViewHolder, item: BaseLiveMessageBean) {
        holder.setText(R.id.tv_live_msg, fristJoinMsg)
        holder.getView<TextView>(R.id.tv_live_msg).textSize =
            if (activityType == "audience") 12f else 16f
    }

    private fun defaultMsg(holder: BaseViewHolder, item: BaseLiveMessageBean) {
        val msgText = SpannableStringBuilder()
        // Avatar and arrow are hidden first so that a recycled row whose new message has no user
        // does not keep the previous sender's views visible.
        holder.getView<View>(R.id.iv_base_avatar).gone()
        holder.getView<View>(R.id.iv_arrow).gone()
        // A user block is optional. With it, the line starts with "nickname: " in the view's
        // default color; without it, only the colored segments are shown.
        if (item.liveMsgBean?.default?.user != null) {
            holder.getView<View>(R.id.iv_base_avatar).visible()
            holder.getView<View>(R.id.iv_arrow).visible()
            val senderUrl = ossUrlRect(item.liveMsgBean?.default?.user!!.avatar, 24, 36)
            context?.getActivity()?.let {
                it.loadRoundConnerImg(
                    senderUrl,
                    4,
                    holder.getView(R.id.iv_base_avatar)
                )
            }
            msgText.append("${item.liveMsgBean?.default?.user!!.nickname}: ")
        }
        // Each segment is appended, and then its color span covers exactly the characters just
        // added: from length minus the segment's length up to length.
        item.liveMsgBean?.default?.content?.forEach {
            msgText.append(it.text)
            // A color that Color.parseColor rejects, for any reason, falls back to "#ffffff". The
            // parse is done here only to validate, and is repeated when the span is built.
            val color = try {
                Color.parseColor(it.color)
                it.color
            } catch (e: Exception) {
                "#ffffff"
            }
            msgText.setSpan(
                ForegroundColorSpan(Color.parseColor(color)),
                msgText.length - it.text.length,
                msgText.length,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
        }
        holder.setText(R.id.tv_live_msg, msgText)
        holder.getView<TextView>(R.id.tv_live_msg).textSize =
            if (activityType == "audience") 12f else 16f
    }

    private fun bonusMsg(holder: BaseViewHolder, item: BaseLiveMessageBean) {
        // Same reset-then-show pattern as defaultMsg, so a recycled row never keeps a stale
        // avatar.
        holder.getView<View>(R.id.iv_base_avatar).gone()
        holder.getView<View>(R.id.iv_arrow).gone()
        var senderName: String? = ""
        if (item.liveMsgBean?.bonus?.user != null) {
            holder.getView<View>(R.id.iv_base_avatar).visible()
            holder.getView<View>(R.id.iv_arrow).visible()
            val senderUrl = ossUrlRect(item.liveMsgBean?.bonus?.user!!.avatar, 24, 36)
            context?.getActivity()?.let {
                it.loadRoundConnerImg(
                    senderUrl,
                    4,
                    holder.getView(R.id.iv_base_avatar)
                )
            }
            senderName = item.liveMsgBean?.bonus?.user!!.nickname
        }
        // The level comes from the chat message's remote extension, even though the sender name
        // and avatar come from the bonus payload.
        var level = if (item.chatRoomMessage?.remoteExtension != null) {
            if (item.chatRoomMessage?.remoteExtension!!.containsKey("level")) {
                "${item.chatRoomMessage?.remoteExtension!!["level"]}".toIntOrNull() ?: 0
            } else {
                0
            }
        } else {
            0
        }
        // The current user's own bonus shows the locally known level
        if (item.liveMsgBean?.bonus?.user?.id == myInfo.user?.id) {
            level = myInfo.user?.level!!
        }
        // The first pass only joins the texts of all segments into one string, so the
        // SpannableString can be built with its final length.
        var content = ""
        if (!senderName.isNullOrEmpty()) {
            content = "${senderName}: "
        }
        // Holds the total length of the segments colored so far. In this first pass it is only
        // declared; it gets filled during the second pass.
        val numberSb = StringBuilder()
        item.liveMsgBean?.bonus?.content?.forEach {
            content += it.text
        }
        var prefix = ""
        // At most one placeholder is added, because bonus rows show a level icon but never an
        // admin icon.
        repeat(if (level in 1..60) 1 else 0) {
            prefix += " "
        }
        val msg = SpannableString("${prefix}${content}")
        if (level in 1..60) {
            var iconHeight = 16f
            var iconWidth = 38.5f
            if (activityType == "audience") {
                iconHeight = 12f
                iconWidth = 29f
            }
            val levelIcon = context.resources.getDrawable(getUserLevel(level))
            levelIcon.setBounds(0, 0, SizeUtils.dp2px(iconWidth), SizeUtils.dp2px(iconHeight))
            val levelImageSpan: ImageSpan = AlignTextSpan(levelIcon, 0, SizeUtils.dp2px(4f))
            msg.setSpan(
                levelImageSpan,
                0,
                1,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        // The second pass rebuilds just the header, made of the prefix and the optional "name: ",
        // so that its length gives the offset where the first segment starts.
        content = "${prefix}${if (!senderName.isNullOrEmpty()) "${senderName}: " else ""}"
        // Each span starts at the header length plus the text already colored. For example, with
        // the header " Bo: " (length 5) and the segments "sent " and "100", the spans are 5..10
        // and 10..13.
        item.liveMsgBean?.bonus?.content?.forEach {
            var color = ""
            color = try {
                Color.parseColor(it.color)
                it.color
            } catch (e: Exception) {
                "#ffffff"
            }
            msg.setSpan(
                ForegroundColorSpan(Color.parseColor(color)),
                content.length + numberSb.length,
                content.length + numberSb.length + it.text.length,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
            // Appended after the span, so the next segment's start includes this segment.
            numberSb.append(it.text)
        }
        holder.setText(R.id.tv_live_msg, msg)
        holder.getView<TextView>(R.id.tv_live_msg).textSize =
            if (activityType == "audience") 12f else 16f
    }

    /**
     * Same two-pass layout as bonusMsg, reading segments from joinin. The avatar and arrow are
     * always shown.
     */
    private fun userJoinMsg(holder: BaseViewHolder, item: BaseLiveMessageBean) {
        var senderName = ""
        var senderAvatar = ""
        if (StringUtils.equals(
                item.chatRoomMessage?.fromAccount,
                "${imtoken.ext}_${myInfo.user?.id}"
            )
        ) {
            senderName = "${myInfo.user?.nickname}"
            senderAvatar = "${myInfo.user?.avatar}"
        } else {
            // For other senders with no message extension, the name stays empty and the line
            // starts with ": ".
            if (item.chatRoomMessage?.chatRoomMessageExtension != null) {
                senderName = "${item.chatRoomMessage?.chatRoomMessageExtension?.senderNick}"
                senderAvatar = "${item.chatRoomMessage?.chatRoomMessageExtension?.senderAvatar}"
            }
        }
        var senderUrl = ossUrlRect(senderAvatar, 24, 36)
        context?.getActivity()?.let {
            it.loadRoundConnerImg(
                senderUrl,
                4,
                holder.getView(R.id.iv_base_avatar)
            )
        }
        holder.getView<View>(R.id.iv_arrow).visible()
        var prefix = ""
        val level = if (item.chatRoomMessage?.remoteExtension != null) {
            if (item.chatRoomMessage?.remoteExtension!!.containsKey("level")) {
                "${item.chatRoomMessage?.remoteExtension!!["level"]}".toIntOrNull() ?: 0
            } else {
                0
            }
        } else {
            0
        }
        repeat(if (level in 1..60) 1 else 0) {
            prefix += " "
        }
        // The header is always "name: ", even when the name is empty, and the second pass below
        // must rebuild the exact same header.
        var content = "${senderName}: "
        item.liveMsgBean?.joinin?.content?.forEach {
            content += it.text
        }
        val sp = SpannableString("${prefix}${content}")
        if (level in 1..60) {
            var iconHeight = 16f
            var iconWidth = 38.5f
            if (activityType == "audience") {
                iconHeight = 12f
                iconWidth = 29f
            }
            val levelIcon = context.resources.getDrawable(getUserLevel(level))
            levelIcon.setBounds(0, 0, SizeUtils.dp2px(iconWidth), SizeUtils.dp2px(iconHeight))
            val levelImageSpan: ImageSpan = AlignTextSpan(levelIcon, 0, SizeUtils.dp2px(4f))
            sp.setSpan(
                levelImageSpan,
                0,
                1,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        val numberSb = StringBuilder()
        // Its length must equal the prefix plus the header used when building sp, or every color
        // span would shift.
        content = "${prefix}${senderName}: "
        item.liveMsgBean?.joinin?.content?.forEach {
            var color = ""
            color = try {
                Color.parseColor(it.color)
                it.color
            } catch (e: Exception) {
                "#ffffff"
            }
            // The offset is the header length plus the total length of the segments already
            // colored, in the same way as in bonusMsg.
            sp.setSpan(
                ForegroundColorSpan(Color.parseColor(color)),
                content.length + numberSb.length,
                content.length + numberSb.length + it.text.length,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
            numberSb.append(it.text)
        }
        holder.setText(R.id.tv_live_msg, sp)
        holder.getView<TextView>(R.id.tv_live_msg).textSize =
            if (activityType == "audience") 12f else 16f
    }

    /**
     * Builds the line in one pass with a SpannableStringBuilder, so span bounds come from the
     * builder's current length. This row type shows no level or admin icon.
     */
    private fun userFollowMsg(holder: BaseViewHolder, item: BaseLiveMessageBean) {
        val msgText = SpannableStringBuilder()
        var senderName = ""
        var senderAvatar = ""
        if (StringUtils.equals(
                item.chatRoomMessage?.fromAccount,
                "${imtoken.ext}_${myInfo.user?.id}"
            )
        ) {
            senderName = "${myInfo.user?.nickname}"
            senderAvatar = "${myInfo.user?.avatar}"
        } else {
            senderName = "${item.chatRoomMessage?.chatRoomMessageExtension?.senderNick}"
            senderAvatar = "${item.chatRoomMessage?.chatRoomMessageExtension?.senderAvatar}"
        }
        // The "name: " header is appended before any segment, so it keeps the view's default
        // color.
        msgText.append("${senderName}: ")
        val senderUrl = ossUrlRect(senderAvatar, 24, 36)
        context?.getActivity()?.let {
            it.loadRoundConnerImg(
                senderUrl,
                4,
                holder.getView(R.id.iv_base_avatar)
            )
        }
        holder.getView<View>(R.id.iv_arrow).visible()
        // Each follow segment is colored from its start to the builder's new end. An invalid color
        // falls back to white.
        item.liveMsgBean?.follow?.content?.forEach {
            msgText.append(it.text)
            val color = try {
                Color.parseColor(it.color)
                it.color
            } catch (e: Exception) {
                "#ffffff"
            }
            msgText.setSpan(
                ForegroundColorSpan(Color.parseColor(color)),
                msgText.length - it.text.length,
                msgText.length,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
        }
        holder.setText(R.id.tv_live_msg, msgText)
        holder.getView<TextView>(R.id.tv_live_msg).textSize =
            if (activityType == "audience") 12f else 16f
    }

    /**
     * Same two-pass layout as userJoinMsg, reading segments from share, except that the sender
     * name falls back to the extension's nick without checking that the extension is present.
     */
    private fun userShareMsg(holder: BaseViewHolder, item: BaseLiveMessageBean) {
        var senderName = ""
        var senderAvatar = ""
        if (StringUtils.equals(
                item.chatRoomMessage?.fromAccount,
                "${imtoken.ext}_${myInfo.user?.id}"
            )
        ) {
            senderName = "${myInfo.user?.nickname}"
            senderAvatar = "${myInfo.user?.avatar}"
        } else {
            senderName = "${item.chatRoomMessage?.chatRoomMessageExtension?.senderNick}"
            senderAvatar = "${item.chatRoomMessage?.chatRoomMessageExtension?.senderAvatar}"
        }
        val senderUrl = ossUrlRect(senderAvatar, 24, 36)
        context?.getActivity()?.let {
            it.loadRoundConnerImg(
                senderUrl,
                4,
                holder.getView(R.id.iv_base_avatar)
            )
        }
        holder.getView<View>(R.id.iv_arrow).visible()
        var prefix = ""
        val level = if (item.chatRoomMessage?.remoteExtension != null) {
            if (item.chatRoomMessage?.remoteExtension!!.containsKey("level")) {
                "${item.chatRoomMessage?.remoteExtension!!["level"]}".toIntOrNull() ?: 0
            } else {
                0
            }
        } else {
            0
        }
        repeat(if (level in 1..60) 1 else 0) {
            prefix += " "
        }
        // The first pass joins the header and all share segment texts, so the final string length
        // is known.
        var content = "${senderName}: "
        item.liveMsgBean?.share?.content?.forEach {
            content += it.text
        }

        val sp = SpannableString("${prefix}${content}")

        if (level in 1..60) {
            var iconHeight = 16f
            var iconWidth = 38.5f
            if (activityType == "audience") {
                iconHeight = 12f
                iconWidth = 29f
            }
            val levelIcon = context.resources.getDrawable(getUserLevel(level))
            levelIcon.setBounds(0, 0, SizeUtils.dp2px(iconWidth), SizeUtils.dp2px(iconHeight))
            val levelImageSpan: ImageSpan = AlignTextSpan(levelIcon, 0, SizeUtils.dp2px(4f))
            sp.setSpan(
                levelImageSpan,
                0,
                1,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        val numberSb = StringBuilder()
        // The rebuilt header must match the text built above, character for character, for the
        // offsets to line up.
        content = "${prefix}${senderName}: "
        item.liveMsgBean?.share?.content?.forEach {
            var color = ""
            color = try {
                Color.parseColor(it.color)
                it.color
            } catch (e: Exception) {
                "#ffffff"
            }
            sp.setSpan(
                ForegroundColorSpan(Color.parseColor(color)),
                content.length + numberSb.length,
                content.length + numberSb.length + it.text.length,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
            numberSb.append(it.text)
        }
        holder.setText(R.id.tv_live_msg, sp)
        holder.getView<TextView>(R.id.tv_live_msg).textSize =
            if (activityType == "audience") 12f else 16f

    }

    private fun userLinkMsg(holder: BaseViewHolder, item: BaseLiveMessageBean) {
        var senderName = ""
        var senderAvatar = ""
        if (StringUtils.equals(
                item.chatRoomMessage?.fromAccount,
                "${imtoken.ext}_${myInfo.user?.id}"
            )
        ) {
            senderName = "${myInfo.user?.nickname}"
            senderAvatar = "${myInfo.user?.avatar}"
        } else {
            senderName = "${item.chatRoomMessage?.chatRoomMessageExtension?.senderNick}"
            senderAvatar = "${item.chatRoomMessage?.chatRoomMessageExtension?.senderAvatar}"
        }
        val senderUrl = ossUrlRect(senderAvatar, 24, 36)
        context?.getActivity()?.let {
            it.loadRoundConnerImg(
                senderUrl,
                4,
                holder.getView(R.id.iv_base_avatar)
            )
        }
        holder.getView<View>(R.id.iv_arrow).visible()
        val manager = if (item.chatRoomMessage?.remoteExtension != null) {
            item.chatRoomMessage?.remoteExtension!!["manager"] == "1"
        } else {
            false
        }
        val level = if (item.chatRoomMessage?.remoteExtension != null) {
            if (item.chatRoomMessage?.remoteExtension!!.containsKey("level")) {
                "${item.chatRoomMessage?.remoteExtension!!["level"]}".toIntOrNull() ?: 0
            } else {
                0
            }
        } else {
            0
        }
        var prefix = ""
        // Same placeholder count as textMsg: one for the admin icon and one for a level in 1..60.
        val prefixNumber = if (level in 1..60) if (manager) 2 else 1 else if (manager) 1 else 0
        for (i in 0 until prefixNumber) {
            prefix += " "
        }
        // The trailing space belongs to atName, so its length includes the separator before the
        // link text.
        val atName = "@${item.liveMsgBean?.link?.name} "
        val content =
            "${senderName}: ${atName}${item.liveMsgBean?.link?.text}"

        // Unlike textMsg, the sender name gets no color span, so only the span set after the icons
        // colors this line.
        val sp = SpannableString("${prefix}${content}")
        if (manager) {
            var iconSize = 17f
            val adminIcon = context.resources.getDrawable(R.mipmap.live_msg_admin_icon)
            if (activityType == "audience") {
                iconSize = 12f
            }
            adminIcon.setBounds(0, 0, SizeUtils.dp2px(iconSize), SizeUtils.dp2px(iconSize))
            val adminImageSpan: ImageSpan = AlignTextSpan(adminIcon, 0, SizeUtils.dp2px(4f))
            sp.setSpan(adminImageSpan, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        if (level in 1..60) {
            var iconHeight = 16f
            var iconWidth = 38.5f
            if (activityType == "audience") {
                iconHeight = 12f
                iconWidth = 29f
            }
            val levelIcon = context.resources.getDrawable(getUserLevel(level))
            levelIcon.setBounds(0, 0, SizeUtils.dp2px(iconWidth), SizeUtils.dp2px(iconHeight))
            val levelImageSpan: ImageSpan = AlignTextSpan(levelIcon, 0, SizeUtils.dp2px(4f))
            sp.setSpan(
                levelImageSpan,
                if (manager) 1 else 0,
                if (manager) 2 else 1,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }

        // The placeholders plus "name: ". Its length is the index where "@target " begins.
        val checkContent = "${prefix}${senderName}: "
        // The "@name " part keeps its default color when the current user sent or is mentioned
        var skip = 0
        // Removing "<ext>_" from fromAccount and comparing with the local id detects the local
        // user as sender; otherwise the mention target's id is compared.
        if (item.chatRoomMessage?.fromAccount?.replace(imtoken.ext + "_", "") == myInfo.user?.id) {
            skip = atName.length
        } else {
            if ("${item.liveMsgBean?.link?.id}" == myInfo.user?.id) {
                skip = atName.length
            }
        }
        // The white span ends after the mention and the link text. For example, with a 5-character
        // header, "@Cy " (4) and "hi" (2), it covers 5..11, or 9..11 when skip is 4. The link text
        // must be non-null, because !! throws otherwise.
        sp.setSpan(
            ForegroundColorSpan(Color.parseColor("#ffffff")),
            checkContent.length + skip,
            checkContent.length + atName.length + item.liveMsgBean?.link?.text!!.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        holder.setText(R.id.tv_live_msg, sp)
        holder.getView<TextView>(R.id.tv_live_msg).textSize =
            if (activityType == "audience") 12f else 16f

    }

    /**
     * Welcome rows use fixed layout slots instead of spans: the welcome text, the name followed by
     * a full-width colon, and the avatar.
     */
    private fun welcomeMsg(holder: BaseViewHolder, item: BaseLiveMessageBean) {
        holder.setText(R.id.tv_live_msg, "${item.liveMsgBean?.welcome?.welcome}")
        // A null name or welcome text shows as "null", because the value passes through a string
        // template.
        holder.setText(R.id.tv_user_name, "${item.liveMsgBean?.welcome?.name}：")
        val senderUrl = ossUrlRect("${item.liveMsgBean?.welcome?.avatar}", 24, 36)
        context?.getActivity()?.let {
            it.loadRoundConnerImg(
                senderUrl,
                4,
                holder.getView(R.id.iv_base_avatar)
            )
        }
    }

    /**
     * Draws the same icon and name header as textMsg, then loads the image from the message's JSON
     * attachment into iv_image.
     */
    private fun imageMsg(holder: BaseViewHolder, item: BaseLiveMessageBean) {
        val manager = if (item.chatRoomMessage?.remoteExtension != null) {
            item.chatRoomMessage?.remoteExtension!!["manager"] == "1"
        } else {
            false
        }
        val level = if (item.chatRoomMessage?.remoteExtension != null) {
            if (item.chatRoomMessage?.remoteExtension!!.containsKey("level")) {
                "${item.chatRoomMessage?.remoteExtension!!["level"]}".toIntOrNull() ?: 0
            } else {
                0
            }
        } else {
            0
        }
        var senderName = ""
        var senderAvatar = ""
        if (StringUtils.equals(
                item.chatRoomMessage?.fromAccount,
                "${imtoken.ext}_${myInfo.user?.id}"
            )
        ) {
            senderName = "${myInfo.user?.nickname}"
            senderAvatar = "${myInfo.user?.avatar}"
        } else {
            senderName = "${item.chatRoomMessage?.chatRoomMessageExtension?.senderNick}"
            senderAvatar = "${item.chatRoomMessage?.chatRoomMessageExtension?.senderAvatar}"
        }
        // The header has two trailing spaces and no message text. The picture itself goes in the
        // separate iv_image view.
        val content = "${senderName}:  "
        var prefix = ""
        val prefixNumber = if (level in 1..60) if (manager) 2 else 1 else if (manager) 1 else 0
        for (i in 0 until prefixNumber) {
            prefix += " "
        }
        val sp = SpannableString("${prefix}${content}")
        // The colored range covers the placeholders, the name and the colon, as in textMsg. The
        // two trailing spaces stay uncolored.
        sp.setSpan(
            ForegroundColorSpan(
                Color.parseColor(
                    context.getString(R.color.color_A1E5FC)
                )
            ),
            0,
            prefixNumber + "${senderName}:".length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        if (manager) {
            var iconSize = 17f
            val adminIcon = context.resources.getDrawable(R.mipmap.live_msg_admin_icon)
            if (activityType == "audience") {
                iconSize = 12f
            }
            adminIcon.setBounds(0, 0, SizeUtils.dp2px(iconSize), SizeUtils.dp2px(iconSize))
            val adminImageSpan: ImageSpan = AlignTextSpan(adminIcon, 0, SizeUtils.dp2px(4f))
            sp.setSpan(adminImageSpan, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        if (level in 1..60) {
            var iconHeight = 16f
            var iconWidth = 38.5f
            if (activityType == "audience") {
                iconHeight = 12f
                iconWidth = 29f
            }
            val levelIcon = context.resources.getDrawable(getUserLevel(level))
            levelIcon.setBounds(0, 0, SizeUtils.dp2px(iconWidth), SizeUtils.dp2px(iconHeight))
            val levelImageSpan: ImageSpan = AlignTextSpan(levelIcon, 0, SizeUtils.dp2px(4f))
            sp.setSpan(
                levelImageSpan,
                if (manager) 1 else 0,
                if (manager) 2 else 1,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        holder.setText(R.id.tv_live_msg, sp)
        holder.getView<TextView>(R.id.tv_live_msg).textSize =
            if (activityType == "audience") 12f else 16f
        val senderUrl = ossUrlRect(senderAvatar, 24, 36)
        context?.getActivity()?.let {
            it.loadRoundConnerImg(
                senderUrl,
                4,
                holder.getView(R.id.iv_base_avatar)
            )
        }
        holder.getView<View>(R.id.iv_arrow).visible()
        val gson = Gson()
        // The attachment JSON is parsed into LiveMsgBean on every bind. A null attachStr makes
        // Gson return null, which the safe calls below allow for.
        val entity = gson.fromJson(item.chatRoomMessage?.attachStr, LiveMsgBean::class.java)
        context?.getActivity()?.let {
            // When the entity or its image is missing, the template passes the text "null" as the
            // URL.
            it.loadRoundConnerImg("${entity?.image?.imgUrl}", 4, holder.getView(R.id.iv_image))
        }
    }
}
