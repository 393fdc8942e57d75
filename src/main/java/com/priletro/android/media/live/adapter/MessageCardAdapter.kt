/*
 * Binds each TopImageBean into message_card_item: its content text, a background chosen from the
 * gender passed to setGender, and a rounded image that is hidden when imageUrl is null or empty.
 */
package com.priletro.android.media.live.adapter

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.priletro.android.R
import com.priletro.android.base.adapter.BaseSingleAdapter
import com.priletro.android.bean.TopImageBean
import com.priletro.android.utils.getActivity
import com.priletro.android.utils.glideUtils.loadRoundConnerImg

class MessageCardAdapter(val list: MutableList<TopImageBean>) :
    BaseSingleAdapter<TopImageBean>(R.layout.message_card_item, list) {
    /**
     * Any value other than "f", including this default, selects the male background, and only rows
     * bound afterwards use it.
     */
    private var gender: String = "m"
    fun setGender(gen:String){
        this.gender=gen
    }
    override fun convert(holder: BaseViewHolder, item: TopImageBean) {
        super.convert(holder, item)
        //改变底色
        holder.setText(R.id.message,item.content)?.setBackgroundResource(R.id.iv_bg,
            if (gender == "f") R.mipmap.bg_live_top_msg_f else R.mipmap.bg_live_top_msg_m
        )?.setGone(R.id.iv_top_pic,item.imageUrl.isNullOrEmpty())

        if (context!=null){
            context.getActivity()?.loadRoundConnerImg(item.imageUrl,4,holder.getView(R.id.iv_top_pic))
        }
    }
}
