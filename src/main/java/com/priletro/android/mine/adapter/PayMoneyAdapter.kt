/*
 * Binds PayMoneyBean options into pay_money_item1 rows. It extends BaseQuickAdapter directly with
 * no initial list, so rows appear only once data is set on it. Each row shows the name with a
 * selected or unselected color and enabled state, an optional reward icon chosen by type, and a
 * smaller text size for the custom entry.
 */
package com.priletro.android.mine.adapter

import android.graphics.Color
import android.widget.ImageView
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.priletro.android.R
import com.priletro.android.bean.PayMoneyBean
import com.priletro.android.utils.glideCenterInside
import com.priletro.android.utils.gone
import com.priletro.android.utils.visible

class PayMoneyAdapter : BaseQuickAdapter<PayMoneyBean, BaseViewHolder>(R.layout.pay_money_item1) {
    override fun convert(holder: BaseViewHolder, item: PayMoneyBean) {
        item.apply {
            holder.getView<TextView>(R.id.tv_pay_money).text = name
            // The TextView's enabled state mirrors isSelected. The color is set separately below.
            holder.getView<TextView>(R.id.tv_pay_money).isEnabled = isSelected
            if (isSelected) {
                holder.getView<TextView>(R.id.tv_pay_money).setTextColor(Color.parseColor(context.getString(R.color.color_fc0e9a)))
            } else {
                holder.getView<TextView>(R.id.tv_pay_money).setTextColor(Color.parseColor(context.getString(R.color.color_a1a1b3)))

            }

            // An empty type hides the reward icon. Any non-empty type shows it, and types other
            // than "1" and "2" load error_image_small.
            if (type=="") {
                holder.getView<ImageView>(R.id.reward_icon_image).gone()
            } else {
                holder.getView<ImageView>(R.id.reward_icon_image).visible()
            }
            when (type) {
                "1" -> {
                    holder.getView<ImageView>(R.id.reward_icon_image).glideCenterInside(R.mipmap.pay_for_random_icon)
                }
                "2" -> {
                    holder.getView<ImageView>(R.id.reward_icon_image).glideCenterInside(R.mipmap.pay_for_3_icon)
                }
                else -> {
                    holder.getView<ImageView>(R.id.reward_icon_image).glideCenterInside(R.mipmap.error_image_small)
                }
            }

            // The "自定义" entry gets 18 instead of 22. The textSize setter takes scaled pixels (sp).
            if (name == "自定义") {
                holder.getView<TextView>(R.id.tv_pay_money).textSize = 18f
            } else {
                holder.getView<TextView>(R.id.tv_pay_money).textSize = 22f

            }
        }
    }
}
