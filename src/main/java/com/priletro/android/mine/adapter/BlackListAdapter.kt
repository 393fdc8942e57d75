/*
 * Binds each ShutUpListBean entry into a black_list_item row with the user's nickname, a gender
 * icon and a rounded avatar. Rows come from the list passed to the constructor, and each bind runs
 * the base adapter's convert first.
 */
package com.priletro.android.mine.adapter

import android.widget.ImageView

import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.priletro.android.R
import com.priletro.android.base.activity.BaseActivity
import com.priletro.android.base.adapter.BaseSingleAdapter
import com.priletro.android.bean.ShutUpBean
import com.priletro.android.utils.glideCenterInside
import com.priletro.android.utils.ossUrlRect
import com.priletro.android.utils.glideUtils.loadRoundConnerImg

class BlackListAdapter (val list:List<ShutUpBean.ShutUpListBean>):  BaseSingleAdapter<ShutUpBean.ShutUpListBean>(R.layout.black_list_item, list) {

    override fun convert(holder: BaseViewHolder, item: ShutUpBean.ShutUpListBean) {
        super.convert(holder, item)
        holder.setText(R.id.name, item.user.nickname)
        // Only "m" and "f" select a mipmap icon. Any other value passes an empty string, and this
        // adapter never hides the view.
        holder.getView<ImageView>(R.id.gender).glideCenterInside(if (item.user.gender=="m") R.mipmap.login_male_icon else if (item.user.gender=="f") R.mipmap.login_female_icon else "")
        (context as BaseActivity<*>).loadRoundConnerImg(ossUrlRect(item.user.avatar,SizeUtils.dp2px(44f),SizeUtils.dp2px(66f)),12,holder.getView<ImageView>(R.id.iv_black_avatar))
    }

}
