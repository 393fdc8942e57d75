/*
 * Binds each beauty-effect item to a row, choosing its label, icon and text color from the item's
 * pos index and its select flag. Positions 0 to 19 each map to one fixed label and one pink/gray
 * icon pair, and both tables must stay in the same order. A selected item shows the pink icon and
 * "#FC0E9A" text; anything else shows the gray icon and white text. The adapter keeps no selection
 * of its own, so the highlight only changes when callers update select and the row is bound again.
 */
package com.priletro.android.media.live.adapter

import android.graphics.Color
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.priletro.android.R
import com.priletro.android.base.adapter.BaseSingleAdapter
import com.priletro.android.bean.BeautyListBean

/**
 * The list is handed straight to BaseSingleAdapter together with the beauty_dialog_item layout.
 */
class BeautyAdapter(val list: List<BeautyListBean>):
    BaseSingleAdapter<BeautyListBean>(R.layout.beauty_dialog_item, list) {
    override fun convert(holder: BaseViewHolder, item: BeautyListBean) {
        super.convert(holder, item)
        // The label comes from pos alone; a pos outside 0..19, such as -1 or 20, gives an empty
        // label.
        holder.setText(R.id.name, when(item.pos){
            // Labels are Chinese display text, for example 0 is skin smoothing and 3 is whitening.
            0 -> "磨皮"
            1 -> "瘦脸"
            2 -> "V脸"
            3 -> "美白"
            4 -> "大眼"
            5 -> "红润"
            6 -> "亮眼"
            7 -> "美牙"
            8 -> "窄脸"
            9 -> "小脸"
            10 -> "下巴"
            11 -> "鼻子"
            12 -> "额头"
            13 -> "嘴型"
            14 -> "眉毛上下"
            15 -> "眉毛间距"
            16 -> "眼脸下至"
            17 -> "眼睛位置"
            18 -> "眉毛粗细"
            19 -> "嘴唇厚度"
            else -> ""
        }).setImageResource(
            R.id.icon,
            when (item.pos){
                // select is a nullable Boolean, so only true picks the pink icon; for example pos
                // 0 with select null shows beauty_mp_gray.
                0 -> { if (item.select == true) R.mipmap.beauty_mp_pink else R.mipmap.beauty_mp_gray }
                1 -> { if (item.select == true) R.mipmap.beauty_sl_pink else R.mipmap.beauty_sl_gray }
                2 -> { if (item.select == true) R.mipmap.beauty_vl_pink else R.mipmap.beauty_vl_gray }
                3 -> { if (item.select == true) R.mipmap.beauty_mb_pink else R.mipmap.beauty_mb_gray }
                4 -> { if (item.select == true) R.mipmap.beauty_dy_pink else R.mipmap.beauty_dy_gray }
                5 -> { if (item.select == true) R.mipmap.beauty_hr_pink else R.mipmap.beauty_hr_gray }
                6 -> { if (item.select == true) R.mipmap.beauty_ly_pink else R.mipmap.beauty_ly_gray }
                7 -> { if (item.select == true) R.mipmap.beauty_my_pink else R.mipmap.beauty_my_gray }
                8 -> { if (item.select == true) R.mipmap.beauty_zl_pink else R.mipmap.beauty_zl_gray }
                9 -> { if (item.select == true) R.mipmap.beauty_xt_pink else R.mipmap.beauty_xt_gray }
                10 -> { if (item.select == true) R.mipmap.beauty_xb_pink else R.mipmap.beauty_xb_gray }
                11 -> { if (item.select == true) R.mipmap.beauty_bz_pink else R.mipmap.beauty_bz_gray }
                12 -> { if (item.select == true) R.mipmap.beauty_et_pink else R.mipmap.beauty_et_gray }
                13 -> { if (item.select == true) R.mipmap.beauty_zx_pink else R.mipmap.beauty_zx_gray }
                14 -> { if (item.select == true) R.mipmap.beauty_mmsx_pink else R.mipmap.beauty_mmsx_gray }
                15 -> { if (item.select == true) R.mipmap.beauty_mmjj_pink else R.mipmap.beauty_mmjj_gray }
                16 -> { if (item.select == true) R.mipmap.beauty_ylxz_pink else R.mipmap.beauty_ylxz_gray }
                17 -> { if (item.select == true) R.mipmap.beauty_yjwz_pink else R.mipmap.beauty_yjwz_gray }
                18 -> { if (item.select == true) R.mipmap.beauty_mmcx_pink else R.mipmap.beauty_mmcx_gray }
                // Any pos outside 0..19 falls back to the gray pos-0 icon, so such a row shows
                // that icon under a blank label.
                19 -> { if (item.select == true) R.mipmap.beauty_zchd_pink else R.mipmap.beauty_zchd_gray }
                else -> R.mipmap.beauty_mp_gray
            }
        )?.setTextColor(
            R.id.name,
            Color.parseColor(
                if (item.select == true){"#FC0E9A"} else{"#ffffff"}
            )
        )
    }
}
