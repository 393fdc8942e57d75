/*
 * Binds a LiveListBean.ListBean into a portrait tile laid out two per row. convertt mirrors its
 * side margins by position parity and sizes the tile to a 164:254 width-to-height ratio. It picks
 * an icon and a label from getLivingType, which prefers pking over rtcing over type. When
 * live_info exists it shows the live overlays and loads the live avatar. Otherwise it shows
 * not_live and loads the user's own avatar. The top user's avatar and cover views are set last and
 * do not depend on live state.
 */
package com.priletro.android.base.baseUI.adapter

import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.priletro.android.R
import com.priletro.android.base.adapter.BaseMutiAdapter
import com.priletro.android.bean.LiveInfoBean
import com.priletro.android.bean.LiveListBean
import com.priletro.android.utils.getActivity
import com.priletro.android.utils.glideCenterInside
import com.priletro.android.utils.glideUtils.loadRoundConnerImg
import com.priletro.android.utils.glideUtils.loadRoundConnerImg_Diff_Angle
import com.priletro.android.utils.ossUrlRect

class LiveListAdapter3<T> : BaseMutiAdapter<T>(6, R.layout.live_list_item3) {

    override fun convertt(helper: BaseViewHolder, item: T) {
        val layoutParams = ConstraintLayout.LayoutParams(
            ConstraintLayout.LayoutParams.MATCH_PARENT,
            ConstraintLayout.LayoutParams.MATCH_PARENT
        )
        // Even positions get a 16dp left and 8dp right margin, and odd positions get the mirror.
        // Across one even and one odd tile the horizontal margins total 16 + 8 + 8 + 16 = 48dp,
        // which matches the 16dp × 3 subtracted from the width below.
        if (helper.layoutPosition % 2 == 0) {
            layoutParams.setMargins(SizeUtils.dp2px(16f), SizeUtils.dp2px(0f), SizeUtils.dp2px(8f), SizeUtils.dp2px(16f))
        } else {
            layoutParams.setMargins(SizeUtils.dp2px(8f), SizeUtils.dp2px(0f), SizeUtils.dp2px(16f), SizeUtils.dp2px(16f))

        }
        // Float division keeps the fraction until conversion. At 1080 px and density 3, w = (1080
        // − 144) / 2 = 468.0 and h = 254 × 468 / 164 = 724.8, which truncates to 724.
        val w =  (ScreenUtils.getScreenWidth() - SizeUtils.dp2px(16f) * 3)/2f
        layoutParams.width = w.toInt()
        val h = (254 * w / 164).toInt()
        layoutParams.height = h
        helper.getView<ConstraintLayout>(R.id.container).layoutParams = layoutParams
        val liveBean = item as LiveListBean.ListBean
        helper.setText(R.id.name, liveBean.user.nickname)
            .setText(R.id.live_title, liveBean.live_info?.title)
            .setText(R.id.top_name, liveBean.top?.nickname)
            .setText(
                R.id.hot_text,
                liveBean.live_info?.liveNum.toString()
            )
        // The "live" result and any unrecognised type share the else branch, which gives the same
        // icon and label as "video".
        when (getLivingType(liveBean.live_info)) {
            "video" -> {
                helper.getView<ImageView>(R.id.living_icon).glideCenterInside(R.mipmap.living_icon)
                helper.setText(R.id.live_type,"聊天")
            }
            "pking" -> {
                helper.getView<ImageView>(R.id.living_icon).glideCenterInside(R.mipmap.living_pk_icon)
                helper.setText(R.id.live_type,"PK中")
            }
            "rtcing" -> {
                helper.getView<ImageView>(R.id.living_icon).glideCenterInside(R.mipmap.living_rtc_icon)
                helper.setText(R.id.live_type,"连线中")
            }
            "voice" -> {
                helper.getView<ImageView>(R.id.living_icon).glideCenterInside(R.mipmap.radio_icon)
                helper.setText(R.id.live_type,"语音")
            }
            else -> {
                helper.getView<ImageView>(R.id.living_icon).glideCenterInside(R.mipmap.living_icon)
                helper.setText(R.id.live_type,"聊天")
            }
        }

        // Live rows show the icon, type label, its background and rel1, hide not_live, and use the
        // live avatar. The else branch reverses every one of these and uses the user's own avatar
        // instead, so both branches set the same five views.
        if (liveBean.live_info != null) {
            helper.setGone(R.id.living_icon, false)
            helper.setGone(R.id.live_type, false)
            helper.setGone(R.id.live_type_bg, false)
            helper.setGone(R.id.rel1, false)
            helper.setGone(R.id.not_live,true)
            val activity = context.getActivity()
            if (activity != null) {
                activity.loadRoundConnerImg(
                    ossUrlRect(liveBean.live_info?.avatar.toString(), w.toInt(), h),
                    16,
                    helper.getView(R.id.topLiver),
                    topCorner = true,
                    bothEsCorner = true
                )
            }
        } else {
            helper.setGone(R.id.living_icon, true)
            helper.setGone(R.id.rel1, true)
            helper.setGone(R.id.not_live,false)
            helper.setGone(R.id.live_type, true)
            helper.setGone(R.id.live_type_bg, true)
            val activity = context.getActivity()
            if (activity != null) {
                activity.loadRoundConnerImg(
                    ossUrlRect(liveBean.user?.avatar.toString(), w.toInt(), h),
                    16,
                    helper.getView(R.id.topLiver),
                    topCorner = true,
                    bothEsCorner = true
                )
            }
        }
        val activity = context.getActivity()
        if (activity != null) {
            // The top avatar is requested at 50 × 74 dp and passed 11f, 0, 0 and 13 alongside the
            // fallback mipmap.
            activity.loadRoundConnerImg_Diff_Angle(
                ossUrlRect(
                    liveBean.top?.avatar.toString(),
                    SizeUtils.dp2px(50f),
                    SizeUtils.dp2px(74f)
                ),
                11f,
                0,
                0,
                13,
                helper.getView(R.id.iv_top_avatar),
                R.mipmap.cover_person_errorimg
            )

        }

        helper.setGone(R.id.cover_person,liveBean.top?.avatar.toString().isEmpty() || liveBean.top == null)
        helper.setGone(R.id.cover_person_sign,!(liveBean.top?.avatar.toString().isNotEmpty() && liveBean.top != null))
    }

    /**
     * Returns "live" for a null bean. Otherwise a non-empty pking wins over a non-empty rtcing,
     * which wins over a non-empty type passed through unchanged; for example, pking "1" with
     * rtcing "1" returns "pking".
     */
    private fun getLivingType(bean: LiveInfoBean?): String {
        if (bean == null) return "live"
        var check = "live"
        if (!bean.pking.isNullOrEmpty()) {
            check = "pking"
        } else if (!bean.rtcing.isNullOrEmpty()) {
            check = "rtcing"
        } else if (!bean.type.isNullOrEmpty()) {
            check = bean.type!!
        }
        return check
    }

}
