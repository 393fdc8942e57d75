/*
 * Binds one ranked family entry to a row: a cover image, the name with its member count, a medal
 * for the first three positions, and six member avatar slots. The base adapter calls convert for
 * each bound row, and convert first lets the parent class do its own binding. Every image load
 * runs on the activity taken from the adapter's context, so when no activity is found the images
 * are not loaded. The avatar slots take the first members of the list in order, and any slot
 * without a member shows a default image.
 */
package com.priletro.android.base.baseUI.adapter

import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.priletro.android.R
import com.priletro.android.base.adapter.BaseSingleAdapter
import com.priletro.android.bean.RankFamilyItemBean
import com.priletro.android.utils.getActivity
import com.priletro.android.utils.ossUrlRect
import com.priletro.android.utils.glideUtils.loadRoundConnerImg
import com.priletro.android.utils.glideUtils.loadRoundConnerImg_Diff_Angle

class RankFamilyAdapter(list: MutableList<RankFamilyItemBean>) : BaseSingleAdapter<RankFamilyItemBean>(R.layout.rank_family_adapter, list) {
    override fun convert(holder: BaseViewHolder, item: RankFamilyItemBean) {
        super.convert(holder, item)
        // Takes the screen width, subtracts two 12dp margins and a 4dp gap, then halves it. For
        // example, a 1080 px screen at density 3 gives (1080 - 36 - 36 - 12) / 2 = 498 px.
        val w = (ScreenUtils.getScreenWidth() - 2 * SizeUtils.dp2px(12f) - SizeUtils.dp2px(4f)) / 2f
        // The same width is passed as both width and height, so the cover is requested as a square
        // that fits the computed column.
        context.getActivity()?.loadRoundConnerImg_Diff_Angle(ossUrlRect(item.ficon.toString(), w.toInt(), w.toInt()), 16f, 16, 0, 0, holder.getView(R.id.iv_f_avatar))
        // Shows the name, then the count in full-width parentheses followed by 人. For example, a
        // family named A with 8 members reads A（8人）.
        holder.setText(R.id.tv_f_name, "${item.fname}（${item.num}人）")
        // The rank comes from looking up the item in the adapter's data, not from the holder.
        // Positions 0 to 2 get the matching medal. Every other position hides the view, because a
        // recycled row that showed a medal would otherwise keep it.
        when (getItemPosition(item)) {
            0 -> holder.setVisible(R.id.iv_f_rank, true)?.setImageResource(R.id.iv_f_rank, R.mipmap.iv_f_rank_1)
            1 -> holder.setVisible(R.id.iv_f_rank, true)?.setImageResource(R.id.iv_f_rank, R.mipmap.iv_f_rank_2)
            2 -> holder.setVisible(R.id.iv_f_rank, true)?.setImageResource(R.id.iv_f_rank, R.mipmap.iv_f_rank_3)
            else -> holder.setGone(R.id.iv_f_rank, true)
        }
        // 成员头像，不足六个的位置用默认图补位
        when (item.memberlist.size) {
            // An empty member list puts the default image in all six slots. Because rows are
            // recycled, every branch sets all six slots so that no avatar from an earlier item is
            // left behind.
            0 -> {
                context.getActivity()?.loadRoundConnerImg(R.mipmap.iv_f_default, 0, holder.getView(R.id.iv_f_0))
                context.getActivity()?.loadRoundConnerImg(R.mipmap.iv_f_default, 0, holder.getView(R.id.iv_f_1))
                context.getActivity()?.loadRoundConnerImg(R.mipmap.iv_f_default, 0, holder.getView(R.id.iv_f_2))
                context.getActivity()?.loadRoundConnerImg(R.mipmap.iv_f_default, 0, holder.getView(R.id.iv_f_3))
                context.getActivity()?.loadRoundConnerImg(R.mipmap.iv_f_default, 0, holder.getView(R.id.iv_f_4))
                context.getActivity()?.loadRoundConnerImg(R.mipmap.iv_f_default, 0, holder.getView(R.id.iv_f_5))
            }
            1 -> {
                // Member avatars are requested at 56dp by 84dp, a 2:3 portrait size, and loaded
                // with a corner value of 0. The same pair of sizes is used in every branch.
                context.getActivity()?.loadRoundConnerImg(ossUrlRect(item.memberlist[0].avatar, SizeUtils.dp2px(56f),SizeUtils.dp2px(84f)), 0, holder.getView(R.id.iv_f_0))
                context.getActivity()?.loadRoundConnerImg(R.mipmap.iv_f_default, 0, holder.getView(R.id.iv_f_1))
                context.getActivity()?.loadRoundConnerImg(R.mipmap.iv_f_default, 0, holder.getView(R.id.iv_f_2))
                context.getActivity()?.loadRoundConnerImg(R.mipmap.iv_f_default, 0, holder.getView(R.id.iv_f_3))
                context.getActivity()?.loadRoundConnerImg(R.mipmap.iv_f_default, 0, holder.getView(R.id.iv_f_4))
                context.getActivity()?.loadRoundConnerImg(R.mipmap.iv_f_default, 0, holder.getView(R.id.iv_f_5))
            }
            // Each explicit size n fills slots 0 to n-1 from memberlist indices 0 to n-1 and puts
            // the default image in the rest. For example, a size of 2 fills slots 0 and 1 and
            // leaves slots 2 to 5 on the default image.
            2 -> {
                context.getActivity()?.loadRoundConnerImg(ossUrlRect(item.memberlist[0].avatar, SizeUtils.dp2px(56f),SizeUtils.dp2px(84f)), 0, holder.getView(R.id.iv_f_0))
                context.getActivity()?.loadRoundConnerImg(ossUrlRect(item.memberlist[1].avatar, SizeUtils.dp2px(56f),SizeUtils.dp2px(84f)), 0, holder.getView(R.id.iv_f_1))
                context.getActivity()?.loadRoundConnerImg(R.mipmap.iv_f_default, 0, holder.getView(R.id.iv_f_2))
                context.getActivity()?.loadRoundConnerImg(R.mipmap.iv_f_default, 0, holder.getView(R.id.iv_f_3))
                context.getActivity()?.loadRoundConnerImg(R.mipmap.iv_f_default, 0, holder.getView(R.id.iv_f_4))
                context.getActivity()?.loadRoundConnerImg(R.mipmap.iv_f_default, 0, holder.getView(R.id.iv_f_5))
            }
            // With three members, slots 0 to 2 show members 0 to 2 and slots 3 to 5 show the
            // default image.
            3 -> {
                context.getActivity()?.loadRoundConnerImg(ossUrlRect(item.memberlist[0].avatar, SizeUtils.dp2px(56f),SizeUtils.dp2px(84f)), 0, holder.getView(R.id.iv_f_0))
                context.getActivity()?.loadRoundConnerImg(ossUrlRect(item.memberlist[1].avatar, SizeUtils.dp2px(56f),SizeUtils.dp2px(84f)), 0, holder.getView(R.id.iv_f_1))
                context.getActivity()?.loadRoundConnerImg(ossUrlRect(item.memberlist[2].avatar, SizeUtils.dp2px(56f),SizeUtils.dp2px(84f)), 0, holder.getView(R.id.iv_f_2))
                context.getActivity()?.loadRoundConnerImg(R.mipmap.iv_f_default, 0, holder.getView(R.id.iv_f_3))
                context.getActivity()?.loadRoundConnerImg(R.mipmap.iv_f_default, 0, holder.getView(R.id.iv_f_4))
                context.getActivity()?.loadRoundConnerImg(R.mipmap.iv_f_default, 0, holder.getView(R.id.iv_f_5))
            }
            4 -> {
                context.getActivity()?.loadRoundConnerImg(ossUrlRect(item.memberlist[0].avatar, SizeUtils.dp2px(56f),SizeUtils.dp2px(84f)), 0, holder.getView(R.id.iv_f_0))
                context.getActivity()?.loadRoundConnerImg(ossUrlRect(item.memberlist[1].avatar, SizeUtils.dp2px(56f),SizeUtils.dp2px(84f)), 0, holder.getView(R.id.iv_f_1))
                context.getActivity()?.loadRoundConnerImg(ossUrlRect(item.memberlist[2].avatar, SizeUtils.dp2px(56f),SizeUtils.dp2px(84f)), 0, holder.getView(R.id.iv_f_2))
                context.getActivity()?.loadRoundConnerImg(ossUrlRect(item.memberlist[3].avatar, SizeUtils.dp2px(56f),SizeUtils.dp2px(84f)), 0, holder.getView(R.id.iv_f_3))
                context.getActivity()?.loadRoundConnerImg(R.mipmap.iv_f_default, 0, holder.getView(R.id.iv_f_4))
                context.getActivity()?.loadRoundConnerImg(R.mipmap.iv_f_default, 0, holder.getView(R.id.iv_f_5))
            }
            // With five members, only slot 5 falls back to the default image.
            5 -> {
                context.getActivity()?.loadRoundConnerImg(ossUrlRect(item.memberlist[0].avatar, SizeUtils.dp2px(56f),SizeUtils.dp2px(84f)), 0, holder.getView(R.id.iv_f_0))
                context.getActivity()?.loadRoundConnerImg(ossUrlRect(item.memberlist[1].avatar, SizeUtils.dp2px(56f),SizeUtils.dp2px(84f)), 0, holder.getView(R.id.iv_f_1))
                context.getActivity()?.loadRoundConnerImg(ossUrlRect(item.memberlist[2].avatar, SizeUtils.dp2px(56f),SizeUtils.dp2px(84f)), 0, holder.getView(R.id.iv_f_2))
                context.getActivity()?.loadRoundConnerImg(ossUrlRect(item.memberlist[3].avatar, SizeUtils.dp2px(56f),SizeUtils.dp2px(84f)), 0, holder.getView(R.id.iv_f_3))
                context.getActivity()?.loadRoundConnerImg(ossUrlRect(item.memberlist[4].avatar, SizeUtils.dp2px(56f),SizeUtils.dp2px(84f)), 0, holder.getView(R.id.iv_f_4))
                context.getActivity()?.loadRoundConnerImg(R.mipmap.iv_f_default, 0, holder.getView(R.id.iv_f_5))
            }
            else -> {
                // Sizes 0 to 5 are matched above, so this branch only runs for six or more
                // members. It reads indices 0 to 5 and shows only the first six members, whatever
                // the total count. The count in the name line above still shows the item's own num
                // value.
                context.getActivity()?.loadRoundConnerImg(ossUrlRect(item.memberlist[0].avatar, SizeUtils.dp2px(56f),SizeUtils.dp2px(84f)), 0, holder.getView(R.id.iv_f_0))
                context.getActivity()?.loadRoundConnerImg(ossUrlRect(item.memberlist[1].avatar, SizeUtils.dp2px(56f),SizeUtils.dp2px(84f)), 0, holder.getView(R.id.iv_f_1))
                context.getActivity()?.loadRoundConnerImg(ossUrlRect(item.memberlist[2].avatar, SizeUtils.dp2px(56f),SizeUtils.dp2px(84f)), 0, holder.getView(R.id.iv_f_2))
                context.getActivity()?.loadRoundConnerImg(ossUrlRect(item.memberlist[3].avatar, SizeUtils.dp2px(56f),SizeUtils.dp2px(84f)), 0, holder.getView(R.id.iv_f_3))
                context.getActivity()?.loadRoundConnerImg(ossUrlRect(item.memberlist[4].avatar, SizeUtils.dp2px(56f),SizeUtils.dp2px(84f)), 0, holder.getView(R.id.iv_f_4))
                context.getActivity()?.loadRoundConnerImg(ossUrlRect(item.memberlist[5].avatar, SizeUtils.dp2px(56f),SizeUtils.dp2px(84f)), 0, holder.getView(R.id.iv_f_5))
            }
        }

    }
}
