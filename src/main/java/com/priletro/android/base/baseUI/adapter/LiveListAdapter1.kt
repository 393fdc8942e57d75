/*
 * Binds a LiveListBean.ListBean into a full-width live card. convertt first sizes the card
 * container and the square topLiver image from the screen width. It then shows or hides the
 * live-only views depending on whether live_info exists. Finally it loads the live avatar into
 * topLiver and the top user's avatar into cover_person. Both image loads run only when
 * context.getActivity() returns an activity, and the unchecked cast means every T reaching
 * convertt must be a ListBean at runtime.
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

class LiveListAdapter1<T> : BaseMutiAdapter<T>(2, R.layout.live_list_item1) {

    override fun convertt(helper: BaseViewHolder, item: T) {
        val layoutParams = ConstraintLayout.LayoutParams(
            ConstraintLayout.LayoutParams.MATCH_PARENT,
            ConstraintLayout.LayoutParams.MATCH_PARENT
        )
        layoutParams.setMargins(SizeUtils.dp2px(8f), SizeUtils.dp2px(16f), SizeUtils.dp2px(8f), SizeUtils.dp2px(16f))
        // Kotlin's cast throws ClassCastException for any item that is not a ListBean, so this
        // adapter only works on lists holding that type.
        val liveBean = item as LiveListBean.ListBean
        // Example at 1080 px screen width and density 3: dp2px(16f) is 48, so the side is 1080 −
        // 96 = 984. With showEmptyText the card grows by 130dp (390 px) to 1374 px, leaving room
        // for item1_text below the image.
        if (liveBean.user.showEmptyText) {
            layoutParams.height =
                ScreenUtils.getScreenWidth() - SizeUtils.dp2px(16f) * 2 + SizeUtils.dp2px(130f)
        } else {
            layoutParams.height =
                ScreenUtils.getScreenWidth() - SizeUtils.dp2px(16f) * 2
        }
        layoutParams.width =
            ScreenUtils.getScreenWidth() - SizeUtils.dp2px(16f) * 2
        helper.getView<ConstraintLayout>(R.id.container).layoutParams = layoutParams

        // topLiver is forced square with the same side as the card width, matching the size
        // requested from ossUrlRect for the live avatar.
        val layoutParams1 = helper.getView<ImageView>(R.id.topLiver).layoutParams as ConstraintLayout.LayoutParams
        layoutParams1.width =
            ScreenUtils.getScreenWidth() - SizeUtils.dp2px(16f) * 2
        layoutParams1.height =
            ScreenUtils.getScreenWidth() - SizeUtils.dp2px(16f) * 2
        helper.getView<ImageView>(R.id.topLiver).layoutParams = layoutParams1

        // item1_text is visible only when showEmptyText is true, which is the case that received
        // the extra 130dp of height above.
        helper.setGone(R.id.item1_text,!liveBean.user.showEmptyText)
        // The live indicator and rel1 appear only for items that carry live_info.
        if (liveBean.live_info != null) {
            helper.setGone(R.id.living_icon, false)
            helper.setGone(R.id.rel1, false)
        } else {
            helper.setGone(R.id.living_icon, true)
            helper.setGone(R.id.rel1, true)
        }
        val activity = context.getActivity()
        // items without live info have no live avatar to load
        val avatar = liveBean.live_info?.avatar
        if (activity != null && avatar != null) {
            activity.loadRoundConnerImg(
                ossUrlRect(avatar, ScreenUtils.getScreenWidth() - SizeUtils.dp2px(16f) * 2, ScreenUtils.getScreenWidth() - SizeUtils.dp2px(16f) * 2),
                16,
                helper.getView<ImageView>(R.id.topLiver),
                bothEsCorner = true
            )
        }
        helper.setText(R.id.name, liveBean.user.nickname)
            .setText(R.id.top_name, liveBean.top?.nickname)
            .setText(
                R.id.hot_text,
                liveBean.live_info?.liveNum.toString()
            )
        helper.getView<ImageView>(R.id.living_icon).glideCenterInside(R.mipmap.living_icon)
        // The top user's avatar is loaded whether or not the item is live, at a fixed 92dp square.
        val activity1 = context.getActivity()
        if (activity1 != null) {
            activity1.loadRoundConnerImgWithBorder_diff_angle(
                ossUrlRect(liveBean.top?.avatar.toString(), SizeUtils.dp2px(92f), SizeUtils.dp2px(92f)),
                16,
                0,0,
                16,
                4,
                Color.parseColor(context.getString(R.color.color_40ffffff)),
                helper.getView(R.id.cover_person),
                R.mipmap.cover_person_errorimg
            )
        }


    }

}
