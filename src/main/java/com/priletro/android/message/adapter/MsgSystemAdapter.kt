/*
 * Renders each system-message row as one of three layouts: a lucky-bonus card when item.lucky is
 * set, an image, or coloured text built from a list of styled fragments. convert picks the layout
 * and sets container visibility, then always loads the avatar passed to the constructor. For text
 * rows, matcherSearchText joins the fragments into one SpannableString and colours each fragment.
 * When needClick is true it also makes each fragment tappable, and a tap passes that fragment's
 * JumpBean to the listener stored by setListener. Taps on the system image and on the
 * received-bonus card go to the adapter's child-click listener instead.
 */
package com.priletro.android.message.adapter

import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.priletro.android.R
import com.priletro.android.base.activity.BaseActivity
import com.priletro.android.base.adapter.BaseSingleAdapter
import com.priletro.android.bean.JumpBean
import com.priletro.android.bean.SystemContentBean
import com.priletro.android.bean.SystemContentItemBean
import com.priletro.android.utils.commentDateConvert
import com.priletro.android.utils.ossUrlRect
import com.priletro.android.utils.glideUtils.loadRoundConnerImg
import com.priletro.android.utils.glideUtils.loadRoundConnerImgWithBorder

/**
 * avatar is shown on every row and on the sent-bonus card; needClick defaults to true and is
 * passed on to matcherSearchText for text rows.
 */
class MsgSystemAdapter(val list: MutableList<SystemContentBean>,val avatar:String,
                       val nick: String,
                       val needClick:Boolean = true) :
    BaseSingleAdapter<SystemContentBean>(R.layout.message_chat_system_item, list){

    init {
        addChildClickViewIds(R.id.iv_system_img)
        addChildClickViewIds(R.id.cl_lucky_receive)
    }

    /**
     * Every branch sets the visibility of all five containers (cl_system_text, iv_system_img,
     * cl_lucky_receive, cl_sys_left, cl_bonus_send). This matters because rows are recycled and
     * would otherwise keep the previous row's layout. Checks run in order: lucky first, then a
     * non-empty image, then non-empty content, then the unknown-type placeholder.
     */
    override fun convert(holder: BaseViewHolder, item: SystemContentBean) {
        super.convert(holder, item)
        // addtime is multiplied by 1000 before formatting, so a stored 2 reaches
        // commentDateConvert as 2000.
        holder.setText(R.id.tv_time, commentDateConvert((item.addtime * 1000)))
        if (item.lucky != null){
            holder.setGone(R.id.cl_system_text, true)
                .setGone(R.id.iv_system_img, true)

            // receive true shows the left-hand card with a claim status; false hides the left
            // column and shows the right-hand sent card with this adapter's avatar.
            if (item.receive){
                holder.setGone(R.id.cl_lucky_receive, false)
                    .setGone(R.id.cl_sys_left, false)
                    .setGone(R.id.cl_bonus_send, true)
                    .setText(R.id.tv_bonus_name, item.lucky?.title)
                    .setText(R.id.tv_bonus_msg, item.lucky?.text)
                // hasReward in the message's local extension picks the label: "1" gives 已失效 and
                // "2" gives 已领取. Anything else gives 点击领取, including a null luckyMessage or a
                // missing key.
                val status = if (item.luckyMessage?.localExtension?.get("hasReward") == "1") "已失效" else
                    if (item.luckyMessage?.localExtension?.get("hasReward") == "2") "已领取" else "点击领取"
                holder.setText(R.id.tv_bonus_status, status)
                // Both finished states share the dimmed colour and 0.8 alpha. The else branch
                // resets alpha to 1 because a recycled card may still carry 0.8 from an earlier
                // row.
                if (item.luckyMessage?.localExtension?.get("hasReward") == "1"){
                    holder.setTextColor(R.id.tv_bonus_status, Color.parseColor("#FF7E211D"))
                    holder.getView<ConstraintLayout>(R.id.cl_lucky_receive)?.alpha = 0.8f
                }else if (item.luckyMessage?.localExtension?.get("hasReward") == "2"){
                    holder.setTextColor(R.id.tv_bonus_status, Color.parseColor("#FF7E211D"))
                    holder.getView<ConstraintLayout>(R.id.cl_lucky_receive)?.alpha = 0.8f
                }else{
                    //金色
                    holder.setTextColor(R.id.tv_bonus_status, Color.parseColor("#FFFFE17E"))
                    holder.getView<ConstraintLayout>(R.id.cl_lucky_receive)?.alpha = 1f
                }
                (context as BaseActivity<*>).loadRoundConnerImg(ossUrlRect(item.lucky!!.icon, SizeUtils.dp2px(
                    60f), SizeUtils.dp2px(60f)), 8,holder.getView(R.id.iv_bonus))
            }else{
                // The sent card shows the adapter's avatar in its own view, iv_base_avatar_send,
                // with the same size and border as the common avatar loaded after the branches.
                holder.setGone(R.id.cl_lucky_receive, true)
                    .setGone(R.id.cl_sys_left, true)
                    .setGone(R.id.cl_bonus_send, false)
                    .setText(R.id.tv_bonus_name_send, item.lucky?.title)
                    .setText(R.id.tv_bonus_msg_send, item.lucky?.text)
                (context as BaseActivity<*>).loadRoundConnerImgWithBorder(ossUrlRect(avatar, SizeUtils.dp2px(
                    20f), SizeUtils.dp2px(30f)), 12,2, Color.parseColor("#1affffff"),holder.getView(R.id.iv_base_avatar_send))
                (context as BaseActivity<*>).loadRoundConnerImg(ossUrlRect(item.lucky!!.icon, SizeUtils.dp2px(
                    60f), SizeUtils.dp2px(60f)), 8,holder.getView(R.id.iv_bonus_send))
            }
        }else{
            // A non-empty image is checked before content, so a row with both shows only the
            // picture, requested at 145 by 234 dp.
            if (item.info.img.isNotEmpty()) {
                //是图片
                holder.setGone(R.id.cl_system_text, true)
                    .setGone(R.id.cl_bonus_send, true)
                    .setGone(R.id.iv_system_img, false)
                    .setGone(R.id.cl_lucky_receive, true)
                    .setGone(R.id.cl_sys_left, false)
                (context as BaseActivity<*>).loadRoundConnerImg(ossUrlRect(item.info.img, 
                    SizeUtils.dp2px(145f), SizeUtils.dp2px(234f)
                ), 12, holder.getView(R.id.iv_system_img))
            } else {
                // Text rows render through matcherSearchText; when needClick is false the
                // fragments are only coloured.
                if (item.info.content.isNotEmpty()) {
                    //是文字
                    holder.setGone(R.id.cl_system_text, false)
                        .setGone(R.id.cl_bonus_send, true)
                        .setGone(R.id.iv_system_img, true)
                        .setGone(R.id.cl_lucky_receive, true)
                        .setGone(R.id.cl_sys_left, false)
                    matcherSearchText(
                        holder.getView(R.id.tv_content),
                        item.info.content,
                        needClick = needClick
                    )
                }else{
                    //不支持
                    holder.setGone(R.id.cl_system_text, false)
                        .setGone(R.id.cl_bonus_send, true)
                        .setGone(R.id.iv_system_img, true)
                        .setGone(R.id.cl_lucky_receive, true)
                        .setGone(R.id.cl_sys_left, false)
                    // With neither image nor content, the text container is reused to show the
                    // fixed unknown-type label.
                    holder.setText(R.id.tv_content, "[未知消息类型]")
                }
            }
        }
        (context as BaseActivity<*>).loadRoundConnerImgWithBorder(ossUrlRect(avatar, SizeUtils.dp2px(
            20f), SizeUtils.dp2px(30f)), 12,2, Color.parseColor("#1affffff"),holder.getView(R.id.iv_base_avatar))
    }

    /**
     * Read only from clickable spans. It is lateinit, so setListener must run before any span is
     * tapped, or reading it throws UninitializedPropertyAccessException.
     */
    private lateinit var mClickListener: (JumpBean) -> Unit
    fun setListener(listener: (JumpBean) -> Unit) {
        mClickListener = listener
    }


    /**
     * textView: 显示的TextView，可为空
     * contentList: List<SystemContentItemBean> 需要搜索并的内容
     * needClick: 是否需要点击事件
     * beforeContent: String 内容的前置内容
     */
    private fun matcherSearchText(textView: TextView?, contentList: List<SystemContentItemBean> = emptyList(), needClick: Boolean = false, beforeContent: String = "") {
        // 高亮匹配出的关键字 位置
        //先找出所有字段
        val beforeContentBuilder = StringBuilder(beforeContent)
        // The full text is beforeContent followed by each fragment's text in list order, so
        // fragment k starts at beforeContent.length plus the lengths of fragments 0 to k-1.
        contentList.forEach {
            beforeContentBuilder.append(it.text)
        }
        val string = SpannableString(beforeContentBuilder.toString())
        // searchIndex tracks that running length, so each fragment is searched from where it was
        // appended. For example, fragments "ab" and "ab" with an empty beforeContent give "abab".
        // The second search starts at 2 and styles the second copy, not the first.
        var searchIndex = 0
        contentList.forEach { item ->
            var index = string.indexOf(item.text, beforeContent.length + searchIndex)
            searchIndex += item.text.length
            // index is set to -1 at the end of the body, so this runs at most once per fragment
            // and styles only the first match at or after the start offset.
            while (index != -1) {
                //点击事件
                if (needClick) {
                    val clickSpan: ClickableSpan = object : ClickableSpan() {
                        override fun onClick(widget: View) {
                            // Each span captures its own item, so a tap passes that fragment's
                            // jump target.
                            mClickListener(item.jump)
                        }

                        override fun updateDrawState(ds: TextPaint) {
                            super.updateDrawState(ds)
                            // super applies the default link styling; the underline is then turned
                            // off so links are marked only by colour.
                            ds.isUnderlineText = false
                        }
                    }
                    // EXCLUSIVE_EXCLUSIVE keeps the span from growing if text is later inserted at
                    // either edge.
                    string.setSpan(clickSpan, index, index + item.text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    textView?.text = string
                }
                //颜色设置
                val foregroundColorSpan = ForegroundColorSpan(Color.parseColor(item.color))
                // item.color goes through Color.parseColor, which throws IllegalArgumentException
                // for an unparseable colour string and fails the whole bind.
                string.setSpan(foregroundColorSpan, index, index + item.text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                index = -1
            }
        }
        // A ClickableSpan only receives taps when its TextView uses LinkMovementMethod.
        if (needClick) textView?.movementMethod = LinkMovementMethod.getInstance()
        // This final assignment shows the string with all its spans. It also covers needClick
        // false, where the loop never sets the text.
        textView?.text = string
    }


}
