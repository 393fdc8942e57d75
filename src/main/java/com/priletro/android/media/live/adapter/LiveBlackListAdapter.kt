/*
 * Renders the live-room blacklist rows, showing the nickname, a fixed "解除拉黑" label on the action
 * button, the avatar and a gender icon. Only the text "解除拉黑" on that button is set here, and no
 * click handling is wired.
 */
package com.priletro.android.media.live.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.blankj.utilcode.util.SizeUtils
import com.priletro.android.R
import com.priletro.android.base.activity.BaseActivity
import com.priletro.android.base.adapter.BaseSingleAdapter
import com.priletro.android.bean.LiveBlackListBean
import com.priletro.android.utils.glideCenterInside
import com.priletro.android.utils.glideUtils.loadRoundConnerImg
import com.priletro.android.utils.ossUrlRect

class LiveBlackListAdapter(val list: List<LiveBlackListBean.LiveBlackItemBean>):
    BaseSingleAdapter<LiveBlackListBean.LiveBlackItemBean>(R.layout.shutup_item, list){
    override fun convert(holder: BaseViewHolder, item: LiveBlackListBean.LiveBlackItemBean) {
        super.convert(holder, item)
        holder.setText(R.id.name, item.nickname)?.setText(R.id.cancel_shutup,"解除拉黑")
        (context as BaseActivity<*>).let {
            it.loadRoundConnerImg(ossUrlRect(item.avatar, SizeUtils.dp2px(44f),SizeUtils.dp2px(66f)), 12,
                holder.getView<ImageView>(R.id.iv_shutup_avatar))
        }
        // Any gender other than "m", including an empty value, shows the female icon.
        holder.getView<ImageView>(R.id.gender).glideCenterInside(
            if(item.gender=="m")R.mipmap.login_male_icon else R.mipmap.login_female_icon)
    }

}
