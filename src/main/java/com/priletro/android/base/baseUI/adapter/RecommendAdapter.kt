/*
 * Binds a recommended-user cell with a rounded avatar, a checked or unchecked mark chosen from
 * item.check, and the nickname.
 */
package com.priletro.android.base.baseUI.adapter

import android.widget.ImageView
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.priletro.android.R
import com.priletro.android.base.adapter.BaseSingleAdapter
import com.priletro.android.bean.RecommendListBean
import com.priletro.android.utils.getActivity
import com.priletro.android.utils.ossUrlRect
import com.priletro.android.utils.glideUtils.loadRoundConnerImg

class RecommendAdapter(list: MutableList<RecommendListBean.RecommendItemBean>) :
    BaseSingleAdapter<RecommendListBean.RecommendItemBean>(R.layout.adapter_recommend, list) {

    override fun convert(holder: BaseViewHolder, item: RecommendListBean.RecommendItemBean) {
        super.convert(holder, item)
        context.getActivity()?.let {
            // avatar is force-unwrapped, so a null avatar throws. The image is requested at 52x78
            // dp converted to pixels, and nothing loads when the context resolves to no activity.
            it.loadRoundConnerImg(
                ossUrlRect(item.avatar!!, SizeUtils.dp2px(52f), SizeUtils.dp2px(78f)), 12,
                holder.getView<ImageView>(R.id.iv_avatar)
            )
        }
        holder.setImageResource(
            R.id.iv_check,
            if (item.check) R.mipmap.iv_recommend_check else R.mipmap.iv_recommend_uncheck
        )
        holder.setText(R.id.tv_name, item.nickname)
    }
}
