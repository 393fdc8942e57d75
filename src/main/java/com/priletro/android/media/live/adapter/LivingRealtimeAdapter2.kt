/*
 * Binds a TopBean to a realtime ranking cell, loading only its avatar into headImage.
 */
package com.priletro.android.media.live.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.priletro.android.R
import com.priletro.android.base.adapter.BaseMutiAdapter
import com.priletro.android.bean.TopBean
import com.priletro.android.utils.getActivity
import com.priletro.android.utils.ossUrlRect
import com.priletro.android.utils.glideUtils.loadRoundConnerImg

class LivingRealtimeAdapter2<T> :BaseMutiAdapter<T>(5,R.layout.living_realtime_item2){
    override fun convertt(helper: BaseViewHolder, item: T) {
        item as TopBean
       // The avatar URL asks for a 30 by 45 crop, with corner radius 4 and no border.
       context.getActivity()!!.loadRoundConnerImg(ossUrlRect(item.avatar, 30,45),4,helper.getView<ImageView>(R.id.headImage),0,false)
    }

}
