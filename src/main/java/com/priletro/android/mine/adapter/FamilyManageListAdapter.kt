/*
 * Binds UserBean rows for the family management list: a rounded avatar, an optional level icon, a
 * gender icon, the nickname and a delete button. The host receives taps on the delete button as
 * child clicks. The delete button is hidden on the row whose id matches getMyInfo().user?.id, and
 * the owner view is hidden on every row.
 */
package com.priletro.android.mine.adapter

import android.widget.ImageView

import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.priletro.android.R
import com.priletro.android.base.adapter.BaseSingleAdapter
import com.priletro.android.bean.UserBean
import com.priletro.android.utils.activity
import com.priletro.android.utils.getMyInfo
import com.priletro.android.utils.getUserLevel
import com.priletro.android.utils.glideCenterInside
import com.priletro.android.utils.ossUrlRect
import com.priletro.android.utils.glideUtils.loadRoundConnerImg

class FamilyManageListAdapter (list: MutableList<UserBean>) :  BaseSingleAdapter<UserBean>(R.layout.family_manage_adapter, list) {

    /**
     * Registering R.id.delete lets the host's child-click listener receive taps on each row's
     * delete button. Without it, those taps would not reach the listener.
     */
    init {
        addChildClickViewIds(R.id.delete)
    }

    override fun convert(holder: BaseViewHolder, item: UserBean) {
        context.activity?.loadRoundConnerImg(ossUrlRect(item.avatar,SizeUtils.dp2px(44f),SizeUtils.dp2px(66f)),12,holder.getView<ImageView>(R.id.headImage))
        // Level 0 removes the icon from the layout instead of loading it. Any other value,
        // negative ones included, goes to getUserLevel.
        if (item.level==0) {
            holder.setGone(R.id.levelIcon, true)
        } else {
            holder.setGone(R.id.levelIcon, false)
            holder.getView<ImageView>(R.id.levelIcon).glideCenterInside(getUserLevel(item.level))
        }
        holder.setText(R.id.delete, "解除关系")

        // Any gender other than "m", including null or empty, falls back to the friend_info_f
        // icon.
        if (item.gender=="m") {
            holder.setImageResource(R.id.gender, R.mipmap.friend_info_m)
        } else {
            holder.setImageResource(R.id.gender, R.mipmap.friend_info_f)
        }
        // The current user's own entry cannot be removed
        holder.setText(R.id.name, item.nickname)?.setGone(R.id.delete,item.id == getMyInfo().user?.id)
            ?.setGone(R.id.owner,true)
    }

}
