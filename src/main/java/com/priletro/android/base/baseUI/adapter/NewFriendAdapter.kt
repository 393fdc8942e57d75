/*
 * Binds each FriendUserBean into a card in a three-column grid, filling size and margins, avatar,
 * live state or live notice, latest message line, style tags, top-supporter cover and distance.
 * Touches are routed through one GestureDetector, built when the adapter is attached to a
 * RecyclerView. Each row's touch listener first writes its item, and the item touched before, into
 * shared fields, then forwards the event. The detector's callbacks read those fields and report
 * single, double or long clicks to the DoubleClickCallback set through setOnDoubleClickListener.
 * Until attachment there is no detector, so touch handling depends on onAttachedToRecyclerView
 * having run.
 */
package com.priletro.android.base.baseUI.adapter

import android.graphics.Color
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.MotionEvent
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.priletro.android.R
import com.priletro.android.base.adapter.BaseSingleAdapter
import com.priletro.android.bean.FriendAroundBean
import com.priletro.android.bean.FriendUserBean
import com.priletro.android.utils.formatLongToTimeStrDayHourMin
import com.priletro.android.utils.getActivity
import com.priletro.android.utils.glideCenterInside
import com.priletro.android.utils.gone
import com.priletro.android.utils.visible
import com.priletro.android.utils.getAstro
import com.priletro.android.utils.getMyInfo
import com.priletro.android.utils.ossUrlRect
import com.priletro.android.utils.ossUrlRectWebp
import com.priletro.android.utils.glideUtils.loadRoundConnerImg
import com.priletro.android.utils.glideUtils.loadRoundConnerImg_Diff_Angle
import com.priletro.android.widget.WarpLinearLayout

/**
 * Grid adapter whose per-row binding is all in convert; list is passed straight to the base
 * adapter as its data.
 */
class NewFriendAdapter(val list: List<FriendUserBean>) :
    BaseSingleAdapter<FriendUserBean>(R.layout.item_new_friend_adapter, list) {
    /**
     * One detector for the whole adapter, shared by every row, so it keeps tap timing across rows.
     */
    private var gestureDetector: GestureDetector? = null
    /**
     * Item of the row that received the latest touch event; the detector callbacks read it to know
     * which user to report.
     */
    private var friendUserBean: FriendUserBean? = null
    /**
     * Value of friendUserBean at the start of the newest gesture, which lets onDoubleTap tell
     * whether both taps hit the same row.
     */
    private var previousBean: FriendUserBean? = null
    /**
     * Receiver of click events; when null, every gesture callback returns without reporting.
     */
    private var mCallback: DoubleClickCallback? = null

    init {
        // Registers tv_msg and tv_virtual as child click targets, so taps on them go to the
        // child-click listener rather than counting as row taps.
        addChildClickViewIds(R.id.tv_msg)
        addChildClickViewIds(R.id.tv_virtual)
    }


    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        // The detector needs a context, so it is created here and not in the constructor.
        gestureDetector = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
            override fun onDown(e: MotionEvent): Boolean {
                // Claiming the down event makes the row's touch listener return true for
                // ACTION_DOWN, so the rest of the gesture keeps reaching the detector.
                return true
            }

            override fun onFling(e1: MotionEvent, e2: MotionEvent, velocityX: Float, velocityY: Float): Boolean {
                return false
            }

            override fun onScroll(
                e1: MotionEvent,
                e2: MotionEvent,
                distanceX: Float,
                distanceY: Float
            ): Boolean {
                // Reporting scrolls as handled reports nothing to the callback; they are only
                // marked as consumed.
                return true
            }

            override fun onLongPress(e: MotionEvent) {
                if (mCallback != null) {
                    mCallback!!.onLongClick(friendUserBean)
                }

            }


            // The !== test compares object identity, so two distinct bean objects with equal
            // contents still count as different rows.
            override fun onDoubleTap(e: MotionEvent): Boolean {
                if (mCallback!= null) {
                    if (previousBean !== friendUserBean) {
                        mCallback!!.onSingleClick(previousBean)
                        mCallback!!.onSingleClick(friendUserBean)
                    } else {
                        mCallback!!.onDoubleClick(friendUserBean)
                    }
                }
                return true
            }

            override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
                if (mCallback!= null) {
                    mCallback!!.onSingleClick(friendUserBean)
                }
                return true
            }

        })
    }


    /**
     * Each bind rebuilds layout params and resets every view it uses, because holders are recycled
     * and would otherwise keep the previous row's state.
     */
    override fun convert(holder: BaseViewHolder, item: FriendUserBean) {
        super.convert(holder, item)
        val params = ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.MATCH_PARENT)
        // The column comes from layoutPosition % 3, so the first item in every row of three gets
        // the wide left margin and the third gets the wide right margin.
        if (holder.layoutPosition % 3 == 0) {
            params.setMargins(SizeUtils.dp2px(12F), SizeUtils.dp2px(0F), SizeUtils.dp2px(3F), SizeUtils.dp2px(6F))
        } else if (holder.layoutPosition % 3 == 1) {
            params.setMargins(SizeUtils.dp2px(3F), SizeUtils.dp2px(0F), SizeUtils.dp2px(3F), SizeUtils.dp2px(6F))
        } else if (holder.layoutPosition % 3 == 2) {
            params.setMargins(SizeUtils.dp2px(3F), SizeUtils.dp2px(0F), SizeUtils.dp2px(12F), SizeUtils.dp2px(6F))
        }
        // The subtraction equals the margins of one row: 12+3+3+3+3+12 dp = 12*2 + 6*2 dp. Example
        // at 1080 px width and density 3: (1080-72-36)/3 = 324 px per card, then 324*254/164 =
        // 501.8, truncated to a height of 501 px.
        params.height = ((ScreenUtils.getScreenWidth() - SizeUtils.dp2px(12F) * 2 - SizeUtils.dp2px(6F) * 2) /
                3.toFloat() * 254 / 164).toInt()
        holder.getView<ConstraintLayout>(R.id.container).layoutParams = params
        holder.setText(R.id.tv_friend_name, item.nickname)

        //添加监听
        val itemView = holder.itemView
        // friendUserBean is one field shared by every row, so it is set to this row's item before
        // the event reaches the detector. The callbacks report whichever item was touched last;
        // two quick taps on different rows are reported as a single click for each row.
        // onSingleTapConfirmed fires after the double-tap timeout, so it reads the field late and
        // relies on no other row being touched in between.
        itemView?.setOnTouchListener { v, event ->
            if (event.actionMasked == MotionEvent.ACTION_DOWN) previousBean = friendUserBean
            // The listener is replaced on every bind, so the item it captures always belongs to
            // the row now shown in this holder.
            friendUserBean = item
            gestureDetector?.onTouchEvent(event) as Boolean
        }


        // A null liveInfo means the user is not live; live badges, hot count and title are hidden,
        // and a live notice may show instead.
        if (item.liveInfo == null) {
            //静止不直播的
            holder.setGone(R.id.live_type, true)
            holder.setGone(R.id.live_type_bg, true)
            holder.setGone(R.id.living_icon, true)
            holder.setGone(R.id.cl_hot, true)
            holder.setGone(R.id.not_live, true)
            // tv_friend_title is hidden in both branches; only its text differs.
            holder.setGone(R.id.tv_friend_title, true).setText(R.id.tv_friend_title, "")
            // A non-empty title implies livenotice is not null, which is what lets the !! calls
            // below go through.
            if ((item.livenotice?.title ).isNullOrEmpty()) {
                //没有预告
                holder.setGone(R.id.cl_live_notice, true)
            } else {
                //有预告
                holder.setGone(R.id.cl_live_notice, false)
                holder.setText(R.id.tv_live_notice_time, item.livenotice?.starttime.toString())
                holder.setText(R.id.tv_live_notice_title, item.livenotice?.title.toString())
                // Durations under 120 show a fixed minimum text instead of the formatter's output.
                if(item.livenotice!!.duration < 120L){
                    holder.setText(R.id.tv_notice_time, "0天0时01分")
                }else{
                    holder.setText(R.id.tv_notice_time, formatLongToTimeStrDayHourMin(item.livenotice!!.duration))
                }

            }
            // Preset avatar names load bundled mipmaps; any other value is treated as a remote
            // image path and requested at 226 by 350 as WebP.
            when (item.avatar) {
                "pupper_icon_new_1", "pupper_icon_new_2",
                "pupper_icon_new_3", "pupper_icon_new_4",
                "pupper_icon_new_5", "pupper_icon_new_6",
                "pupper_icon_new_7", "pupper_icon_new_8",
                "pupper_icon_new_9", "pupper_icon_new_10",
                -> {
                    // The outer case allows only the ten preset names, so the inner else is
                    // reached only by the tenth.
                    context.getActivity()?.loadRoundConnerImg(
                        when (item.avatar) {
                            "pupper_icon_new_1" -> R.mipmap.pupper_icon_new_1
                            "pupper_icon_new_2" -> R.mipmap.pupper_icon_new_2
                            "pupper_icon_new_3" -> R.mipmap.pupper_icon_new_3
                            "pupper_icon_new_4" -> R.mipmap.pupper_icon_new_4
                            "pupper_icon_new_5" -> R.mipmap.pupper_icon_new_5
                            "pupper_icon_new_6" -> R.mipmap.pupper_icon_new_6
                            "pupper_icon_new_7" -> R.mipmap.pupper_icon_new_7
                            "pupper_icon_new_8" -> R.mipmap.pupper_icon_new_8
                            "pupper_icon_new_9" -> R.mipmap.pupper_icon_new_9
                            else -> R.mipmap.pupper_icon_new_10
                        },
                        16,
                        holder.getView<ImageView>(R.id.iv_friend_avatar)
                    )
                }
                else -> {
                    context.getActivity()?.loadRoundConnerImg(
                        ossUrlRectWebp(item.avatar.toString(), 226, 350),
                        16, holder.getView<ImageView>(R.id.iv_friend_avatar)
                    )
                }
            }

        } else {
            holder.setGone(R.id.cl_live_notice, true)
            holder.setGone(R.id.live_type, false)
            holder.setGone(R.id.live_type_bg, false)
            holder.setGone(R.id.living_icon, false)
            holder.setGone(R.id.cl_hot, false)
            holder.setGone(R.id.not_live, true)
            holder.setGone(R.id.tv_friend_title, true).setText(R.id.tv_friend_title, item.liveInfo?.title.toString())
            holder.setText(R.id.tv_hot, item.liveInfo?.liveNum.toString())
            // When the live room's uid matches this user's id, the avatar goes straight to
            // ossUrlRectWebp without the preset-name check.
            if (item.liveInfo?.uid == item.id) {
                context.getActivity()?.loadRoundConnerImg(
                    ossUrlRectWebp(item.avatar.toString(), 226, 350),
                    16, holder.getView<ImageView>(R.id.iv_friend_avatar)
                )
            } else {
                when (item.avatar) {
                    "pupper_icon_new_1", "pupper_icon_new_2",
                    "pupper_icon_new_3", "pupper_icon_new_4",
                    "pupper_icon_new_5", "pupper_icon_new_6",
                    "pupper_icon_new_7", "pupper_icon_new_8",
                    "pupper_icon_new_9", "pupper_icon_new_10",
                    -> {
                        context.getActivity()?.loadRoundConnerImg(
                            when (item.avatar) {
                                "pupper_icon_new_1" -> R.mipmap.pupper_icon_new_1
                                "pupper_icon_new_2" -> R.mipmap.pupper_icon_new_2
                                "pupper_icon_new_3" -> R.mipmap.pupper_icon_new_3
                                "pupper_icon_new_4" -> R.mipmap.pupper_icon_new_4
                                "pupper_icon_new_5" -> R.mipmap.pupper_icon_new_5
                                "pupper_icon_new_6" -> R.mipmap.pupper_icon_new_6
                                "pupper_icon_new_7" -> R.mipmap.pupper_icon_new_7
                                "pupper_icon_new_8" -> R.mipmap.pupper_icon_new_8
                                "pupper_icon_new_9" -> R.mipmap.pupper_icon_new_9
                                else -> R.mipmap.pupper_icon_new_10
                            },
                            16,
                            holder.getView<ImageView>(R.id.iv_friend_avatar)
                        )
                    }
                    else -> {
                        context.getActivity()?.loadRoundConnerImg(
                            ossUrlRectWebp(item.avatar.toString(), 226, 350),
                            16, holder.getView<ImageView>(R.id.iv_friend_avatar)
                        )
                    }
                }
            }
            // Only reached when liveInfo is present; the result picks the badge icon and label.
            val getLivingType = getLivingType(item.liveInfo)
            when (getLivingType) {
                "pking" -> {
                    holder.getView<ImageView>(R.id.living_icon).glideCenterInside(R.mipmap.living_pk_icon)
                    holder.setText(R.id.live_type, "PK中")
                }
                "rtcing" -> {
                    holder.getView<ImageView>(R.id.living_icon).glideCenterInside(R.mipmap.living_rtc_icon)
                    holder.setText(R.id.live_type, "连线中")
                }
                "video" -> {
                    holder.getView<ImageView>(R.id.living_icon).glideCenterInside(R.mipmap.living_icon)
                    holder.setText(R.id.live_type, "直播中")
                }
                "voice" -> {
                    holder.getView<ImageView>(R.id.living_icon).glideCenterInside(R.mipmap.radio_icon)
                    holder.setText(R.id.live_type, "语音中")
                }
                else -> {
                    holder.getView<ImageView>(R.id.living_icon).glideCenterInside(R.mipmap.living_icon)
                    holder.setText(R.id.live_type, "直播中")
                }
            }
        }



        //评论
        var msg: String? = ""
        // Message sources are checked in order geomsg, reply, hello, so only the first one present
        // is shown.
        if (item.msgInfo != null) {
            if (item.msgInfo?.geomsg != null) {
                if (!item.msgInfo?.geomsg?.link?.nickname.isNullOrEmpty()) {
                    // A mention counts as aimed at the current user when the linked id equals the
                    // id from getMyInfo; only then can the unread point appear.
                    if (item.msgInfo?.geomsg?.link?.id == getMyInfo()?.user?.id) {
                        if (item.msgInfo?.geomsg?.showPoint!!) {
                            holder.setBackgroundResource(
                                R.id.tv_msg, if (item.msgInfo?.geomsg?.send?.gender != "f") {
                                    com.priletro.android.R.mipmap.iv_new_msg_m_bg
                                } else {
                                    com.priletro.android.R.mipmap.iv_new_msg_f_bg
                                }
                            )?.setTextColor(R.id.tv_msg, Color.parseColor("#ffffff"))?.setVisible(R.id.iv_friend_point, true)
                        } else {
                            holder.setBackgroundResource(R.id.tv_msg, R.mipmap.iv_new_virtual_bg)?.setTextColor(R.id.tv_msg, Color.parseColor("#222222"))?.setGone(R.id.iv_friend_point, true)
                        }
                        // Prefix for a mention addressed to the current user; the next branch puts
                        // the linked nickname in its place.
                        msg = "@我 ${item.msgInfo?.geomsg?.msg}"
                    } else {
                        holder.setBackgroundResource(R.id.tv_msg, R.mipmap.iv_new_virtual_bg)?.setTextColor(R.id.tv_msg, Color.parseColor("#222222"))?.setGone(R.id.iv_friend_point, true)
                        msg = "@${item.msgInfo?.geomsg?.link?.nickname} ${item.msgInfo?.geomsg?.msg}"
                    }
                } else {
                    // Without a linked nickname the plain text is shown on the neutral background
                    // with dark text.
                    holder.setBackgroundResource(R.id.tv_msg, R.mipmap.iv_new_virtual_bg)?.setTextColor(R.id.tv_msg, Color.parseColor("#222222"))?.setGone(R.id.iv_friend_point, true)
                    msg = item.msgInfo?.geomsg?.msg
                }
            } else if (item.msgInfo?.reply != null) {
                if (!item.msgInfo?.reply?.link?.nickname.isNullOrEmpty()) {
                    if (item.msgInfo?.reply?.link?.id == getMyInfo()?.user?.id) {
                        if (item.msgInfo?.reply?.showPoint!!) {
                            holder.setBackgroundResource(
                                R.id.tv_msg, if (item.msgInfo?.reply?.send?.gender != "f") {
                                    com.priletro.android.R.mipmap.iv_new_msg_m_bg
                                } else {
                                    com.priletro.android.R.mipmap.iv_new_msg_f_bg
                                }
                            )?.setTextColor(R.id.tv_msg, Color.parseColor("#ffffff"))?.setVisible(R.id.iv_friend_point, true)
                        } else {
                            holder.setBackgroundResource(R.id.tv_msg, R.mipmap.iv_new_virtual_bg)?.setTextColor(R.id.tv_msg, Color.parseColor("#222222"))?.setGone(R.id.iv_friend_point, true)
                        }
                        msg = "回复我 ${item.msgInfo?.reply?.msg}"
                    } else {
                        holder.setBackgroundResource(R.id.tv_msg, R.mipmap.iv_new_virtual_bg)?.setTextColor(R.id.tv_msg, Color.parseColor("#222222"))?.setGone(R.id.iv_friend_point, true)
                        msg = "回复${item.msgInfo?.reply?.link?.nickname} ${item.msgInfo?.reply?.msg}"
                    }
                } else {
                    // Unlike a geomsg without a link, a reply without a linked nickname uses the
                    // sender's gender bubble and white text.
                    holder.setBackgroundResource(
                        R.id.tv_msg, if (item.msgInfo?.reply?.send?.gender != "f") {
                            com.priletro.android.R.mipmap.iv_new_msg_m_bg
                        } else {
                            com.priletro.android.R.mipmap.iv_new_msg_f_bg
                        }
                    )?.setTextColor(R.id.tv_msg, Color.parseColor("#ffffff"))?.setGone(R.id.iv_friend_point, true)
                    msg = item.msgInfo?.reply?.msg
                }
            } else {
                // With no hello either the text is blanked; the background and the point are left
                // unchanged by this path.
                if (item.msgInfo?.hello == null) {
                    msg = ""
                } else {
                    holder.setBackgroundResource(
                        R.id.tv_msg, if (item.msgInfo?.hello?.send?.gender != "f") {
                            com.priletro.android.R.mipmap.iv_new_msg_m_bg
                        } else {
                            com.priletro.android.R.mipmap.iv_new_msg_f_bg
                        }
                    )?.setTextColor(R.id.tv_msg, Color.parseColor("#ffffff"))?.setGone(R.id.iv_friend_point, true)
                    msg = item.msgInfo?.hello?.msg
                }
            }
            // Whenever a message exists, the new-picture and virtual labels are hidden so only the
            // message bubble shows.
            holder.setGone(R.id.tv_new_pic, true)
            holder.setGone(R.id.tv_virtual, true)
            holder.setVisible(R.id.tv_msg, true)?.setText(R.id.tv_msg, msg)
        } else {

            if (item.liveInfo == null) {
                holder.setGone(R.id.tv_msg, true)?.setGone(R.id.iv_friend_point, true)
            } else {
                // With no message but a live room, the message bubble shows the live title on the
                // neutral background.
                holder.setGone(R.id.tv_msg, false)?.setBackgroundResource(R.id.tv_msg, R.mipmap.iv_new_virtual_bg)?.setTextColor(R.id.tv_msg, Color.parseColor("#222222"))?.setGone(R.id.iv_friend_point, true)?.setText(R.id.tv_msg, item.liveInfo?.title.toString())


            }
            // A new-picture marker takes priority over the virtual label; the two are never shown
            // together.
            if (!item.newpic.isNullOrEmpty()) {
                holder.setVisible(R.id.tv_new_pic, true)
                holder.setGone(R.id.tv_virtual, true)
            } else {
                holder.setGone(R.id.tv_new_pic, true)
                // Comparing with true treats a null isVirtual as false.
                if (item.isVirtual == true) {
                    // msgInfo is null in this branch, so the background follows the user's own
                    // gender.
                    holder.setBackgroundResource(R.id.tv_virtual, if (item.gender != "f") {
                        com.priletro.android.R.mipmap.iv_new_msg_m_bg
                    } else {
                        com.priletro.android.R.mipmap.iv_new_msg_f_bg
                    },
                    )?.setTextColor(R.id.tv_virtual, Color.parseColor("#ffffff"))?.setVisible(R.id.tv_virtual, true)?.setText(R.id.tv_virtual, item.tips)
                } else {
                    holder.setGone(R.id.tv_virtual, true)
                }
            }

        }
        // Only "m" gets the male icon; "f", null or any other value gets the female icon, the
        // reverse default of the bubble choice above.
        if (item.gender == "m") {
            holder.getView<ImageView>(R.id.gender_icon).glideCenterInside(R.mipmap.hotlist_male_icon)
        } else {
            holder.getView<ImageView>(R.id.gender_icon).glideCenterInside(R.mipmap.hotlist_female_icon)
        }


        // The cover size is given in dp converted to pixels, and cover_person_errorimg is shown if
        // the load fails.
        context.getActivity()?.loadRoundConnerImg_Diff_Angle(
            ossUrlRect(
                item.liveTop?.avatar.toString(),
                SizeUtils.dp2px(40F),
                SizeUtils.dp2px(60F),
            ),
            11F,
            0,
            0,
            13,
            holder.getView<ImageView>(R.id.iv_top_avatar),
            R.mipmap.cover_person_errorimg
        )

        holder.setText(R.id.top_name, item.liveTop?.nickname)
        // toString of a null avatar gives the text "null", so the emptiness test only catches an
        // empty avatar; a null liveTop is caught by the second test.
        holder.setGone(R.id.cover_person, item.liveTop?.avatar.toString().isEmpty() || item.liveTop == null)
        holder.setGone(R.id.cover_person_sign, item.liveTop?.avatar.toString().isEmpty() || item.liveTop == null)

        val wlStyle = holder.getView<WarpLinearLayout>(R.id.wl_style)
        // When mystyle text is present only its first entry is shown as a single tag; labels are
        // used only when text is null or empty.
        if (!item.mystyle?.text.isNullOrEmpty()) {
            wlStyle?.visible()
            // Inflating with a null parent drops the root layout's layout_ attributes, so the
            // container sizes each tag with its own defaults.
            val inflate1 = LayoutInflater.from(context).inflate(R.layout.item_icon_state4, null)
            val textView = inflate1.findViewById<TextView>(R.id.textView)
            textView.text = item.mystyle?.text?.get(0)
            // Clearing first stops tags from a recycled row piling up with this row's tags.
            wlStyle?.removeAllViews()
            wlStyle?.addView(inflate1)
        } else if (!item.mystyle?.label.isNullOrEmpty()) {

            wlStyle?.visible()
            wlStyle?.removeAllViews()
            // One tag view per label, added in list order.
            item.mystyle?.label?.forEach {
                val inflate1 = LayoutInflater.from(context).inflate(R.layout.item_icon_state4, null)
                val textView = inflate1.findViewById<TextView>(R.id.textView)
                textView.text = it
                wlStyle?.addView(inflate1)
            }

        } else {
            wlStyle?.gone()
        }


        // A null or empty distance hides the view; the text is still set, so a null distance
        // becomes the hidden text "null".
        holder.setGone(R.id.tv_distance, if (!item.distance.isNullOrEmpty()) false else true)
            ?.setText(R.id.tv_distance, item.distance.toString())
    }


    /**
     * Returns "pking" or "rtcing" when those fields are non-empty, checked in that order, else the
     * room type, else "live"; e.g. both pking and rtcing set gives "pking".
     */
    private fun getLivingType(bean: FriendAroundBean.LiveInfoListBean?): String {
        var type = "live"
        // A null bean returns the "live" default.
        bean ?: return type

        type = if (!bean.pking.isNullOrEmpty()) {
            // pking PK中
            "pking"
        } else if (!bean.rtcing.isNullOrEmpty()) {
            // rtcing 连线中
            "rtcing"
        } else if (!bean.type.isNullOrEmpty()) {
            bean.type!!
        } else {
            type
        }
        return type
    }

    /**
     * Strips "-" and "." and takes characters 4-5 as month and 6-7 as day; e.g. "1990-07-15"
     * becomes "19900715", giving month 7 and day 15 for getAstro.
     */
    private fun changeAstro(birthday: String): String {
        val monthDigits = StringBuilder()
        val dayDigits = StringBuilder()

        if (birthday.isNotEmpty()) {
            // digits 4-5 are the month, 6-7 the day
            val date = birthday.replace("-", "").replace(".", "")
            var i = 0
            while (i < date.length) {
                val charAt = date[i]
                if (i == 4 || i == 5) {
                    monthDigits.append(charAt)
                }
                if (i == 6 || i == 7) {
                    dayDigits.append(charAt)
                }
                ++i
            }
        }

        // A string under seven characters after stripping leaves the day empty, and the
        // placeholder text is returned; non-digits in those positions make toInt throw
        // NumberFormatException.
        return if (monthDigits.isEmpty() || dayDigits.isEmpty()) "暂未填写" else getAstro(
            monthDigits.toString().toInt(),
            dayDigits.toString().toInt()
        )

    }


    /**
     * 设置双击监听
     */
    fun setOnDoubleClickListener(callback: DoubleClickCallback?) {
        // Passing null stops all three callbacks, since each detector handler checks mCallback
        // first.
        mCallback = callback
    }

    /**
     * Receives the bean of the touched row; the parameter is nullable because it comes from the
     * shared fields, which start as null.
     */
    interface DoubleClickCallback {
        //双击事件回调
        fun onDoubleClick(friendUserBean: FriendUserBean?)

        fun onSingleClick(friendUserBean: FriendUserBean?)
        fun onLongClick(friendUserBean: FriendUserBean?)
    }
}
