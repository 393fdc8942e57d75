/*
 * Binds a TopBean to a realtime ranking cell, loading the avatar into headImage with rounded
 * corners and a border plus a fixed topIcon.
 */
package com.priletro.android.media.live.adapter

import android.graphics.Color
import android.widget.ImageView
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.priletro.android.R
import com.priletro.android.base.adapter.BaseMutiAdapter
import com.priletro.android.bean.TopBean
import com.priletro.android.utils.getActivity
import com.priletro.android.utils.glideCenterInside
import com.priletro.android.utils.ossUrlRect
import com.priletro.android.utils.glideUtils.loadRoundConnerImgWithBorder

class LivingRealtimeAdapter1<T> :BaseMutiAdapter<T>(4,R.layout.living_realtime_item1){
    override fun convertt(helper: BaseViewHolder, item: T) {
        item as TopBean
        // The avatar URL asks for a 72dp square. The border colour comes from reading color_febe42
        // as a string and parsing it. The `!!` throws if the context does not resolve to an
        // activity.
        context.getActivity()!!.loadRoundConnerImgWithBorder(ossUrlRect(item.avatar, SizeUtils.dp2px(72f),SizeUtils.dp2px(72f)),16,1,Color.parseColor(context.getString(R.color.color_febe42)),helper.getView<ImageView>(R.id.headImage),0,false)
        helper.getView<ImageView>(R.id.topIcon).glideCenterInside(R.mipmap.toplist_coverperson_icon)
    }



}
