/*
 * Lists recommended users with an avatar, nickname and a gender-dependent pat button, and
 * registers the pat button, follow area and avatar for child clicks. The follow area starts hidden
 * on each bind. It is shown only when an asynchronous check through MainActivity's
 * mineInfoViewModel reports the user as not followed, so outside MainActivity it stays hidden.
 */
package com.priletro.android.friend.adapter

import android.view.View
import android.widget.TextView
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.priletro.android.R
import com.priletro.android.base.adapter.BaseSingleAdapter
import com.priletro.android.base.baseUI.MainActivity
import com.priletro.android.bean.LabelRecommendBean
import com.priletro.android.utils.get
import com.priletro.android.utils.getActivity
import com.priletro.android.utils.gone
import com.priletro.android.utils.ossUrlRect
import com.priletro.android.utils.textColor
import com.priletro.android.utils.visible
import com.priletro.android.utils.glideUtils.loadRoundConnerImg

class LabelUserAdapter(val list: MutableList<LabelRecommendBean.LabelRecommendListBean>) : BaseSingleAdapter<LabelRecommendBean.LabelRecommendListBean>(R.layout.label_user_list_item, list) {

    init {
        addChildClickViewIds(R.id.paipai)
        addChildClickViewIds(R.id.cl_follow)
        addChildClickViewIds(R.id.headImage)
    }

    override fun convert(holder: BaseViewHolder, item: LabelRecommendBean.LabelRecommendListBean) {
        super.convert(holder, item)
        // Hiding first and tagging the view with the user id lets a late reply detect whether the
        // row has since been rebound.
        holder.getView<View>(R.id.cl_follow).gone()
        holder.getView<View>(R.id.cl_follow).tag = item.user.id
        if(context.getActivity()is MainActivity){
            (context.getActivity()!! as MainActivity).mineInfoViewModel.getHavFollowed(item.user.id){
                // If the row was recycled for another user before the reply arrived, the tag no
                // longer matches and the result is ignored; a failure or a null body also leaves
                // the area hidden.
                if (it.isSuccess && it.getOrNull()!=null && holder.getView<View>(R.id.cl_follow).tag == item.user.id){
                    if (it.get().is_followed) holder.getView<View>(R.id.cl_follow).gone()
                    else holder.getView<View>(R.id.cl_follow).visible()
                }
            }
        }

        context?.let {
            // The avatar URL is sized by ossUrlRect to 45 by 68 dp, converted to pixels, and drawn
            // with a corner value of 12.
            it.getActivity()?.loadRoundConnerImg(ossUrlRect(item.user.avatar,SizeUtils.dp2px(45f),SizeUtils.dp2px(68f)),12,holder.getView(R.id.headImage))

        }

        holder.setText(R.id.name, item.user.nickname)

        // The color and background are reset on every bind so that recycled rows start from the
        // same look.
        holder.getView<TextView>(R.id.paipai).textColor("#A1A1B3")
        holder.getView<TextView>(R.id.paipai).setBackgroundResource(R.drawable.label_paipai_bg_6)

        // Only a gender of exactly "m" picks the first text, and any other value, including null,
        // gets the second.
        if (item.user.gender=="m") holder.setText(R.id.paipai,"拍拍他")
        else holder.setText(R.id.paipai,"拍拍她")

    }
}
