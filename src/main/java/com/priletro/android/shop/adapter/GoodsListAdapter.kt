/*
 * Binds each goods row: the cover shows either an image or a looping video, the footer hint
 * changes on the last row, and the row shows prices, stock state and a presale countdown. The full
 * convert builds the whole row. The payload convert only reruns the countdown part.
 * refreshCountdown sends that payload to every row, so calling it repeatedly updates the timers
 * without reloading images or video. mCurrentPlayPosition and the video manager's play position
 * decide which video row starts playing when it is bound.
 */
package com.priletro.android.shop.adapter

import android.graphics.Paint
import android.text.SpannableString
import android.text.Spanned
import android.text.style.RelativeSizeSpan
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.StringUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorvalin.keyboarddemo.util.getScreenWidth
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.priletro.android.R
import com.priletro.android.base.adapter.BaseSingleAdapter
import com.priletro.android.bean.GoodsListBean
import com.priletro.android.utils.glideCenterCrop
import com.priletro.android.utils.glideCenterInside
import com.priletro.android.utils.gone
import com.priletro.android.utils.invisible
import com.priletro.android.utils.textColor
import com.priletro.android.utils.visible
import com.priletro.android.utils.ossUrlPrimaryRatio
import com.priletro.android.widget.GSYVideoPlayer.EmptyShopVideo

class GoodsListAdapter(val list: MutableList<GoodsListBean.GoodsBean>) : BaseSingleAdapter<GoodsListBean.GoodsBean>(
    R.layout.goods_list_item, list
) {
    /**
     * Integer division comes first, so a 1080-pixel-wide screen gives 270 * 5 = 1350, and any
     * remainder of the division by 4 is lost. It is computed once, on first use.
     */
    private val mPlayerWidth: Int by lazy {
        context.getScreenWidth() / 4 * 5
    }

    /**
     * Only the row at this position starts its video during binding. The default 0 means the first
     * row.
     */
    var mCurrentPlayPosition = 0

    val url = mutableListOf(
        "http://files.example/sys/test/45demo.mp4",
        "http://files.example/sys/test/169demo.mp4",
        "http://files.example/sys/test/demo_shu45.mp4",
        "http://files.example/sys/test/demo_shu916.mp4"
    )

    override fun convert(holder: BaseViewHolder, item: GoodsListBean.GoodsBean) {
        super.convert(holder, item)
        holder.setText(R.id.tv_goods_title, item.title)
        val iv_goods_cover = holder.getView<View>(R.id.iv_goods_cover)
        // The cover view must sit in a ConstraintLayout, or the cast below fails. Its height is
        // set to five quarters of the screen width.
        val layoutParams = iv_goods_cover.layoutParams
        (layoutParams as ConstraintLayout.LayoutParams).height = mPlayerWidth
        iv_goods_cover.layoutParams = layoutParams

        val detail_player = holder.getView<EmptyShopVideo>(R.id.detail_player)
        // The play tag and the row position let the video manager tell which row owns the current
        // playback.
        detail_player.setPlayTag("whtt")
        detail_player.setPlayPosition(holder.layoutPosition)
        // A coverType other than "img" or "video" leaves both views as a recycled holder last set
        // them.
        when (item.coverType) {
            "img" -> {
                holder.getView<ImageView>(R.id.iv_goods_bg).glideCenterCrop(
                    ossUrlPrimaryRatio(item.cover, ScreenUtils.getScreenWidth())
                )
                (holder.getView<View>(R.id.iv_goods_bg)).visible()
                detail_player.gone()
            }
            "video" -> {
                (holder.getView<View>(R.id.iv_goods_bg)).invisible()
                detail_player.visible()
                detail_player.setUpLazy(item.cover, true, null, null, "1111")
                detail_player.isLooping = true
                // A row the manager already reports as playing is not restarted on rebind.
                // Otherwise the video starts only if this is the chosen row.
                if (GSYVideoManager.instance().playPosition != holder.layoutPosition) {
                    if (holder.layoutPosition == mCurrentPlayPosition) {
                        detail_player.startPlayLogic()
                    }
                }

            }
        }
        // The last row, judged by the adapter's data size, gets the end-of-list icon and text.
        // Every other row gets the swipe-up hint.
        if (holder.layoutPosition == data.size-1){
            holder.getView<ImageView>(R.id.iv_goods_more).glideCenterInside(R.mipmap.goods_no_more_icon)
            holder.getView<TextView>(R.id.tv_goods_more).text="已经到底了哦~"
        }else{
            holder.getView<TextView>(R.id.tv_goods_more).text="向上滑动查看更多商品"
            holder.getView<ImageView>(R.id.iv_goods_more).glideCenterInside(R.mipmap.goods_more_icon)
        }
        // An empty market price hides the view. A non-empty one is shown with a strike-through.
        if (StringUtils.equals("", item.marketPrice)) {
            (holder.getView<View>(R.id.tv_goods_market_price)).gone()
        } else {
            (holder.getView<View>(R.id.tv_goods_market_price)).visible()
            holder.setText(R.id.tv_goods_market_price, "¥" + item.marketPrice)
            val paint = holder.getView<TextView>(R.id.tv_goods_market_price)
            // Strike-through is added to the paint's other flags, so anti-aliasing stays on.
            paint.paintFlags = paint.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        }
        val spannableString = SpannableString("¥" + item.salePrice)
        // Only the first character, the currency sign, is shrunk to 59% of the text size.
        spannableString.setSpan(RelativeSizeSpan(0.59f), 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        holder.setText(R.id.tv_goods_price, spannableString)
        // goodsNum must parse as an integer, or this throws. In stock, the price is red and
        // tv_goods_ava shows only for soldType "1". Out of stock, the sold-out mark shows and the
        // price turns grey.
        if (Integer.parseInt(item.goodsNum) > 0) {
            (holder.getView<TextView>(R.id.tv_goods_price)).textColor("#FFFC0E60")
            (holder.getView<View>(R.id.iv_goods_sellout)).gone()
            if (item.soldType == "1") {
                (holder.getView<View>(R.id.tv_goods_ava)).visible()
            } else {
                (holder.getView<View>(R.id.tv_goods_ava)).gone()
            }
        } else {
            (holder.getView<View>(R.id.iv_goods_sellout)).visible()
            (holder.getView<TextView>(R.id.tv_goods_price)).textColor("#FF858F99")
            (holder.getView<View>(R.id.tv_goods_ava)).gone()
        }

        // Only "2" runs the countdown. Any other value besides "1" and "3" leaves the presale
        // block as it was.
        when (item.soldType) {
            "1" -> {
                (holder.getView<View>(R.id.ll_goods_presell)).gone()
            }
            "2" -> setTime(holder, item)
            "3" -> {
                (holder.getView<View>(R.id.ll_goods_presell)).gone()
            }
        }
    }

    /**
     * Runs for partial updates such as the "countdown" payload. It touches only the presale block,
     * not the cover, video or prices.
     */
    override fun convert(holder: BaseViewHolder, item: GoodsListBean.GoodsBean, payloads: List<Any>) {
        super.convert(holder, item, payloads)
        if (StringUtils.equals("2", item.soldType)) {
            setTime(holder, item)
        } else {
            (holder.getView<View>(R.id.ll_goods_presell)).gone()
        }
    }

    private fun setTime(holder: BaseViewHolder, item: GoodsListBean.GoodsBean) {
        // The current time is in seconds, so endtime is compared as seconds too.
        val nowTime = System.currentTimeMillis() / 1000
        // Once the end time passes, the countdown block is hidden and tv_goods_ava is shown
        // instead.
        if (nowTime < item.endtime) {
            //预售   在进行中
            (holder.getView<View>(R.id.ll_goods_presell)).visible()
            val countdown = getCountdown(nowTime, item.endtime)
            holder.setText(R.id.tv_goods_presell_day, countdown[0].toString())
            holder.setText(R.id.tv_goods_presell_h, countdown[1].toString())
            holder.setText(R.id.tv_goods_presell_m, countdown[2].toString())
            holder.setText(R.id.tv_goods_presell_s, countdown[3].toString())
        } else {
            //            预售   已结束
            (holder.getView<View>(R.id.ll_goods_presell)).gone()
            (holder.getView<View>(R.id.tv_goods_ava)).visible()
        }
    }

//    预售时，开始结束时间处理
    private fun getCountdown(nowTime: Long, endTime: Long): LongArray {
        // Splits the remaining seconds into days, hours, minutes and seconds. The variable named
        // second actually holds whole hours. For example, 90061 seconds gives 25 hours, which is
        // day 1 and hour 1. The remainder of 61 gives minute 1 and second 1. A zero or negative
        // gap returns all zeros.
        val time = LongArray(4)
        val longTime = endTime - nowTime
        if (longTime > 0) {
            val second = longTime / 3600
            time[0] = second / 24
            time[1] = second % 24
            val minute = longTime % 3600
            time[2] = minute / 60
            time[3] = longTime % 60
        }
        return time
    }

    fun refreshCountdown() {
        // Every row is notified with the "countdown" payload, so only the payload convert runs for
        // it.
        notifyItemRangeChanged(0, itemCount, "countdown")
    }
}
