/*
 * Binds a LiveListBean.ListBean into a square live tile whose side is half the screen width minus
 * three 16dp gaps. convertt sizes the container, fills the name, top-user and hot-count texts, and
 * loads the live avatar only when the item has live_info. It shows the living icon and rel1 only
 * for live items, and always loads the top user's avatar into cover_person. The item is cast
 * unchecked, so the list must hold ListBean values.
 */
package com.priletro.android.base.baseUI.adapter

import android.graphics.Color
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.priletro.android.R
import com.priletro.android.base.adapter.BaseMutiAdapter
import com.priletro.android.bean.LiveListBean
import com.priletro.android.utils.getActivity
import com.priletro.android.utils.glideCenterInside
import com.priletro.android.utils.glideUtils.loadRoundConnerImg
import com.priletro.android.utils.glideUtils.loadRoundConnerImgWithBorder_diff_angle
import com.priletro.android.utils.ossUrlRect

class LiveListAdapter2<T> : BaseMutiAdapter<T>(3, R.layout.live_list_item2) {

    override fun convertt(helper: BaseViewHolder, item: T) {
        val layoutParams = ConstraintLayout.LayoutParams(
            ConstraintLayout.LayoutParams.MATCH_PARENT,
            ConstraintLayout.LayoutParams.MATCH_PARENT
        )
        // The top margin is 0, so vertical spacing between tiles comes only from the 16dp bottom
        // margin.
        layoutParams.setMargins(SizeUtils.dp2px(8f), SizeUtils.dp2px(0f), SizeUtils.dp2px(8f), SizeUtils.dp2px(16f))
        // Example at 1080 px screen width and density 3: (1080 − 144) / 2 = 468 px for both width
        // and height, with integer division dropping any odd pixel.
        layoutParams.width =
            (ScreenUtils.getScreenWidth() - SizeUtils.dp2px(16f) * 3) / 2
        layoutParams.height =
            (ScreenUtils.getScreenWidth() - SizeUtils.dp2px(16f) * 3) / 2
        helper.getView<ConstraintLayout>(R.id.container).layoutParams = layoutParams
        val liveBean = item as LiveListBean.ListBean
        helper.setText(R.id.name, liveBean.user.nickname)
            .setText(R.id.top_name, liveBean.top?.nickname)
            .setText(
                R.id.hot_text,
                liveBean.live_info?.liveNum.toString()
            )
        val activity = context.getActivity()
        // items without live info have no live avatar to load
        val avatar = liveBean.live_info?.avatar
        if (activity != null && avatar != null) {
            // The avatar is requested at the same 468 px square computed for the tile, so the
            // image matches its container.
            activity.loadRoundConnerImg(
                ossUrlRect(
                    avatar,
                    (ScreenUtils.getScreenWidth() - SizeUtils.dp2px(16f) * 3) / 2,
                    (ScreenUtils.getScreenWidth() - SizeUtils.dp2px(16f) * 3) / 2
                ),
                16,
                helper.getView(R.id.topLiver),
                bothEsCorner = true
            )
        }
        // The icon is loaded before the visibility check, so it is set even on rows where it is
        // then hidden.
        helper.getView<ImageView>(R.id.living_icon).glideCenterInside(R.mipmap.living_icon)
        // live_info decides whether the living icon and rel1 are shown; rows without it show
        // neither.
        if (liveBean.live_info != null) {
            helper.setGone(R.id.living_icon, false)
            helper.setGone(R.id.rel1, false)
        } else {
            helper.setGone(R.id.living_icon, true)
            helper.setGone(R.id.rel1, true)
        }
        val activity1 = context.getActivity()
        if (activity1 != null) {
            // The top user's avatar is requested at 56dp square, with 2 passed where the
            // full-width card passes 4.
            activity1.loadRoundConnerImgWithBorder_diff_angle(
                ossUrlRect(liveBean.top?.avatar.toString(), SizeUtils.dp2px(56f), SizeUtils.dp2px(56f)),
                16,
                0,0,
                16,
                2,
                Color.parseColor(context.getString(R.color.color_40ffffff)),
                helper.getView(R.id.cover_person),
                R.mipmap.cover_person_errorimg
            )
        }

    }

}
