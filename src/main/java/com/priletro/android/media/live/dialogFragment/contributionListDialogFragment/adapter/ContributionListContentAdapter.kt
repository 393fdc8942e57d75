/*
 * Binds one ranking row per LiveRankDayIndexBean.ListBean: avatar, nickname, rank, an optional
 * amount with a coin icon, an online dot, a gender icon and a level icon. The rank comes from the
 * holder position, not from the bean, so the list must already be in ranking order.
 */
package com.priletro.android.media.live.dialogFragment.contributionListDialogFragment.adapter

import android.widget.ImageView
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.priletro.android.R
import com.priletro.android.base.adapter.BaseSingleAdapter
import com.priletro.android.bean.LiveRankDayIndexBean
import com.priletro.android.utils.getActivity
import com.priletro.android.utils.getUserLevel
import com.priletro.android.utils.glideUtils.loadRoundConnerImg
import com.priletro.android.utils.ossUrlRect

/**
 * 贡献榜 / 在线用户：money 只在 showMoney 时显示，yellow_ball 表示在线
 */
class ContributionListContentAdapter(list: MutableList<LiveRankDayIndexBean.ListBean>) :
    BaseSingleAdapter<LiveRankDayIndexBean.ListBean>(R.layout.contribution_list_content_item, list) {

    override fun convert(holder: BaseViewHolder, item: LiveRankDayIndexBean.ListBean) {
        val user = item.user
        // getActivity() is force-unwrapped, so the adapter's context must resolve to an activity.
        // A null avatar becomes the string "null" through toString before ossUrlRect builds the
        // 40dp-square request.
        context.getActivity()!!.loadRoundConnerImg(
            ossUrlRect(user?.avatar.toString(), SizeUtils.dp2px(40f), SizeUtils.dp2px(40f)),
            20,
            holder.getView<ImageView>(R.id.headImage)
        )
        // The rank shows layoutPosition + 1, so the first row reads 1. The gender icon is hidden
        // unless gender is exactly "m" or "f", and the two ifs below then choose its image.
        holder.setText(R.id.nickName, user?.nickname)
            .setText(R.id.position, (holder.layoutPosition + 1).toString())
            .setText(R.id.money, item.money)
            .setGone(R.id.money, !item.showMoney)
            .setGone(R.id.gold_icon, !item.showMoney)
            .setGone(R.id.yellow_ball, !item.onLine)
            .setGone(R.id.gender_icon, user?.gender != "m" && user?.gender != "f")
        if (user?.gender == "m") holder.setImageResource(R.id.gender_icon, R.mipmap.login_male_icon)
        if (user?.gender == "f") holder.setImageResource(R.id.gender_icon, R.mipmap.login_female_icon)
        // A missing level counts as 0. Only levels 1 to 60 show an icon, so getUserLevel is only
        // called inside that range; for example, 0 or 61 hides the icon.
        val level = user?.level ?: 0
        holder.setGone(R.id.levelIcon, level !in 1..60)
        if (level in 1..60) holder.setImageResource(R.id.levelIcon, getUserLevel(level))
    }
}
