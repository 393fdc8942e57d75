/*
 * Renders the contribution ranking rows shown when a live session ends. Each bound item supplies
 * the avatar, nickname and amount, and the row's on-screen position supplies the rank number and
 * its colour. Taps on the follow button are passed to the caller through callback.
 */
package com.priletro.android.media.live.adapter

import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.priletro.android.R
import com.priletro.android.base.adapter.BaseSingleAdapter
import com.priletro.android.bean.LiveFinishBean
import com.priletro.android.utils.getActivity
import com.priletro.android.utils.glideUtils.loadRoundConnerImg
import com.priletro.android.utils.ossUrlRect

class ContributionListAdapter(val list: List<LiveFinishBean.RankListBean>):
    BaseSingleAdapter<LiveFinishBean.RankListBean>(R.layout.contribution_list_item1, list){

    /**
     * This must be assigned before any follow button is tapped, because reading an unset lateinit
     * property throws UninitializedPropertyAccessException.
     */
    lateinit var callback: (userId: String, view: View)->Unit

    override fun convert(holder: BaseViewHolder, item: LiveFinishBean.RankListBean) {
        super.convert(holder, item)

        context.getActivity()?.let {
            // The avatar is loaded only when the context resolves to an Activity. The image
            // request is sized to a 48dp square.
            it.loadRoundConnerImg(ossUrlRect(item.user.avatar, SizeUtils.dp2px(48f), SizeUtils.dp2px(48f)), 24,
                holder.getView<ImageView>(R.id.headImage))
        }
        holder.setText(R.id.nickName, item.user.nickname)
        holder.setText(R.id.money, item.money)
        // layoutPosition is zero-based, so the first row shows rank 1.
        val position = holder.layoutPosition+1
        holder.setText(R.id.position, position.toString())
        // The colour is set on every bind, so a recycled top-three row does not keep its old
        // colour when it is reused further down the list.
        when(position){
            1-> holder.getView<TextView>(R.id.position).setTextColor(Color.parseColor("#FDDD0A"))
            2-> holder.getView<TextView>(R.id.position).setTextColor(Color.parseColor("#D0F6FF"))
            3-> holder.getView<TextView>(R.id.position).setTextColor(Color.parseColor("#EDB077"))
            else-> holder.getView<TextView>(R.id.position).setTextColor(Color.parseColor("#FFFFFF"))
        }
        holder.getView<TextView>(R.id.tv_follow).setOnClickListener {
            if(callback != null){
                // The user id is passed as a string, together with the button that was tapped.
                callback.invoke(item.user.id.toString(), it)
            }
        }
    }

}
