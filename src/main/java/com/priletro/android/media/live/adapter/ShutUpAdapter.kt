/*
 * Binds each ShutUpListBean entry into shutup_item, showing the user's nickname, a 44×66dp avatar
 * crop with rounded corners, and a gender icon. The avatar is loaded through the activity found
 * from the context, so nothing loads when none is found.
 */
package com.priletro.android.media.live.adapter

import android.widget.ImageView
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.priletro.android.R
import com.priletro.android.base.activity.BaseActivity
import com.priletro.android.base.adapter.BaseSingleAdapter
import com.priletro.android.bean.ShutUpBean
import com.priletro.android.utils.glideCenterInside
import com.priletro.android.utils.getActivity
import com.priletro.android.utils.glideUtils.loadRoundConnerImg
import com.priletro.android.utils.ossUrlRect

class ShutUpAdapter(val list: MutableList<ShutUpBean.ShutUpListBean>) :
    BaseSingleAdapter<ShutUpBean.ShutUpListBean>(R.layout.shutup_item, list) {

    override fun convert(holder: BaseViewHolder, item: ShutUpBean.ShutUpListBean) {
        super.convert(holder, item)

        holder.setText(R.id.name,item.user.nickname)

        // The list sits in a dialog, whose context wraps the activity rather than being it.
        context.getActivity()?.loadRoundConnerImg(
            ossUrlRect(item.user.avatar, SizeUtils.dp2px(44f),SizeUtils.dp2px(66f)),12,
            holder.getView(R.id.iv_shutup_avatar),
        )
        // "m" and "f" pick an icon. Any other value passes an empty string, and unlike
        // MainPkAdapter this view is not hidden.
        holder.getView<ImageView>(R.id.gender).glideCenterInside(if (item.user.gender == "m") {
            R.mipmap.login_male_icon
        } else if (item.user.gender == "f") {
            R.mipmap.login_female_icon
        } else {
            ""
        })
    }
}
