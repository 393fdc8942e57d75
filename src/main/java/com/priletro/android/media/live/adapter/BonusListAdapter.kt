/*
 * Binds bonus items to rows that show either a single-send layout (con1) or a series layout
 * (con2), chosen by the item's seriesOn flag. Inside con1, pitchOn swaps the background and shows
 * the send label, its background and the send button while hiding the name. Both the if and the
 * else set the same views' visibility, so a reused holder keeps nothing from the item it showed
 * before. The same img URL loads into both bonus_img and pitchPic.
 */
package com.priletro.android.media.live.adapter

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.priletro.android.R
import com.priletro.android.base.adapter.BaseSingleAdapter
import com.priletro.android.bean.BonusListBean
import com.priletro.android.utils.getActivity
import com.priletro.android.utils.glideCenterInside
import com.priletro.android.utils.gone
import com.priletro.android.utils.visible

class BonusListAdapter(val list: List<BonusListBean.ListBean>) :
    BaseSingleAdapter<BonusListBean.ListBean>(R.layout.bonus_list_item, list) {

    override fun convert(holder: BaseViewHolder, item: BonusListBean.ListBean) {
        super.convert(holder, item)
        holder.getView<ImageView>(R.id.bonus_img)
            .glideCenterInside(item.img)
        holder.getView<ImageView>(R.id.pitchPic)
            .glideCenterInside(item.img)
        holder.getView<ImageView>(R.id.series_click)
            .glideCenterInside(R.mipmap.series_click_icon)
        // In this library setVisible(false) makes a view INVISIBLE, which keeps its space, while
        // setGone(true) removes it from layout; rel1 stays invisible in both branches.
        if (item.pitchOn) {
            holder.getView<ConstraintLayout>(R.id.con1).background =
                context.getActivity()?.resources?.getDrawable(R.drawable.bonus_list_item_bg_1affffff)
            holder.setVisible(R.id.give_bonus, true)
            holder.setVisible(R.id.give_bonus_bg, true)
            holder.setGone(R.id.give_bonus_btn, false)
            holder.setGone(R.id.bonus_name, true)
            holder.setVisible(R.id.rel1, false)
            holder.setVisible(R.id.bonus_img, true)
        } else {
            holder.getView<ConstraintLayout>(R.id.con1).background =
                context.getActivity()?.resources?.getDrawable(R.drawable.transparency_bg)
            holder.setVisible(R.id.give_bonus, false)
            holder.setVisible(R.id.give_bonus_bg, false)
            holder.setGone(R.id.give_bonus_btn, true)
            holder.setGone(R.id.bonus_name, false)
            holder.setVisible(R.id.rel1, false)
            holder.setVisible(R.id.bonus_img, true)
        }

        // Exactly one of the two layouts is shown: seriesOn true shows con2 and hides con1, and
        // false does the reverse.
        holder.setGone(R.id.con2, !item.seriesOn).setGone(R.id.con1, item.seriesOn)
        // Matches the digit 5 anywhere in the text, so both "5" and "15" start the animation.
        if (item.seriesRemainTime.contains("5")) {
            // Alpha holds at 1 for 200 ms, then drops to 0 over 10 ms; the two steps play one
            // after the other.
            val seriesDown = ObjectAnimator.ofFloat(holder.getView(R.id.series_click_down), "alpha", 1f, 1f).apply {
                duration = 200
            }
            val seriesDown1 = ObjectAnimator.ofFloat(holder.getView(R.id.series_click_down), "alpha", 1f, 0f).apply {
                duration = 10
            }
            AnimatorSet().apply {
                playSequentially(seriesDown, seriesDown1)
                start()
            }

            // The view is made VISIBLE right away, and after about 210 ms the animation leaves it
            // visible but fully transparent.
            holder.getView<View>(R.id.series_click_down).visible()
        } else {
            holder.getView<View>(R.id.series_click_down).gone()
        }
        // The count gets an "x " prefix, for example seriesNum 3 shows "x 3", and showmoney fills
        // both the series and the single price fields.
        holder.setText(R.id.series_num, "x ${item.seriesNum}")
            .setText(R.id.series_remain_time, item.seriesRemainTime)
            .setText(R.id.seris_money, item.showmoney)
            .setText(R.id.money, item.showmoney)
            .setText(R.id.bonus_name, item.name)
            .setText(R.id.give_bonus, item.sendBtnText)
        // The send button background comes from a local mipmap and is loaded again on every bind.
        holder.getView<ImageView>(R.id.give_bonus_bg)
            .glideCenterInside(R.mipmap.bonus_send_icon)

    }
}
