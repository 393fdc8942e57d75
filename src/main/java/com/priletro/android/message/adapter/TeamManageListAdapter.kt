/*
 * Binds each NimUserInfo in a team's member list to a team_manage_adapter row, showing the avatar,
 * a level icon, a gender icon and the name. A delete button and an owner badge appear or hide
 * depending on how the member's account compares with accounts built from getImtoken().ext, the
 * constructor's uid and the current user's id.
 */
package com.priletro.android.message.adapter

import android.widget.ImageView
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.netease.nimlib.sdk.uinfo.constant.GenderEnum
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo
import com.priletro.android.R
import com.priletro.android.base.adapter.BaseSingleAdapter
import com.priletro.android.utils.getActivity
import com.priletro.android.utils.getImtoken
import com.priletro.android.utils.getMyInfo
import com.priletro.android.utils.getUserLevel
import com.priletro.android.utils.glideCenterInside
import com.priletro.android.utils.ossUrlRect
import com.priletro.android.utils.glideUtils.loadRoundConnerImg

/**
 * @Description  群成员管理列表
 */
class TeamManageListAdapter(list: MutableList<NimUserInfo>,val uid:String) : BaseSingleAdapter<NimUserInfo>(R.layout.team_manage_adapter,list) {

    init {
        // Taps on the delete button go to the adapter's child-click listener.
        addChildClickViewIds(R.id.delete)
    }

    override fun convert(holder: BaseViewHolder, item: NimUserInfo) {
        super.convert(holder, item)
        //头像
        context.getActivity()?.loadRoundConnerImg(
            ossUrlRect(
                item.avatar,
                SizeUtils.dp2px(44f),
                SizeUtils.dp2px(66f)
            ), 12, holder.getView(R.id.headImage)
        )
        // The level is read from the extension map's "level" entry, converted through its string
        // form. A missing map or key gives 0.
        val level = if (item.getExtensionMap()!=null&& item.getExtensionMap().containsKey("level"))item.getExtensionMap()["level"].toString().toInt() else 0
        // Any gender other than FEMALE, including unknown, maps to "m".
        val genderIcon = if (item.genderEnum==GenderEnum.FEMALE) "f" else "m"
        // Level 0 hides the icon, and any other level loads getUserLevel(level) into it.
        if (level==0) {
            holder.setGone(R.id.levelIcon,true)
        } else {
            holder.setGone(R.id.levelIcon,false)
            holder.getView<ImageView>(R.id.levelIcon).glideCenterInside(getUserLevel(level))
        }
        if (genderIcon=="m"){
            holder.setImageResource(R.id.gender,R.mipmap.friend_info_m)
        }else{
            holder.setImageResource(R.id.gender,R.mipmap.friend_info_f)
        }
        // An account is matched as ext + "_" + id. For example, ext "a" with uid "7" matches
        // "a_7". Delete is hidden on the uid account and on the current user's own account, and
        // the owner badge shows only on the uid account.
        holder.setText(R.id.name, item.name)?.
                setGone(R.id.delete,item.account==getImtoken().ext+"_"+uid||item.account==getImtoken().ext+"_"+getMyInfo().user?.id)?.
                setGone(R.id.owner,item.account!=getImtoken().ext+"_"+uid)
    }


}
