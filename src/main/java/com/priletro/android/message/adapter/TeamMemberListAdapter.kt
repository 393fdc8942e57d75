/*
 * Binds each TeamMember to a team_member_adapter row. The member's profile is looked up by account
 * through UserService.getUserInfo, and every field drawn from it falls back when the lookup
 * returns null. The message button is hidden on the current user's own row. The owner badge shows
 * only for the member whose account equals ext + "_" + uid.
 */
package com.priletro.android.message.adapter

import android.widget.ImageView
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.team.model.TeamMember
import com.netease.nimlib.sdk.uinfo.UserService
import com.netease.nimlib.sdk.uinfo.constant.GenderEnum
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
 * @Description  群成员列表
 */
class TeamMemberListAdapter(val list: MutableList<TeamMember>,val uid: String) :
    BaseSingleAdapter<TeamMember>(R.layout.team_member_adapter, list) {
    init {
        // Taps on the msg view go to the adapter's child-click listener.
        addChildClickViewIds(R.id.msg)
    }

    override fun convert(holder: BaseViewHolder, item: TeamMember) {
        super.convert(holder, item)
        // A null result is handled below: the avatar gets an empty path, the level becomes 0 and
        // the gender marker becomes empty.
        var userInfo= NIMClient.getService(UserService::class.java).getUserInfo(item.account)
        context.getActivity()?.loadRoundConnerImg(
            ossUrlRect(userInfo?.avatar ?: "", SizeUtils.dp2px(44f), SizeUtils.dp2px(66f)), 12,
            holder.getView(R.id.headImage)
        )
        // The level comes from the profile's "level" extension entry. A null profile, map or key
        // gives 0, which hides the level icon.
        val level = if (userInfo!=null)
            if (userInfo.getExtensionMap()!=null&&userInfo.getExtensionMap().containsKey("level"))
                userInfo.getExtensionMap()["level"].toString().toInt()
            else 0
        else 0
        // An empty marker here is not "m", so a row with no profile gets the friend_info_f image.
        val genderIcon = if (userInfo!=null)
            if (userInfo.genderEnum==GenderEnum.FEMALE) "f" else "m"
        else ""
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
        // msg is hidden when the profile account equals ext + "_" + the current user's id. The
        // owner test uses item.account, so it still works when userInfo is null.
        holder.setText(R.id.name, userInfo?.name)
            ?.setGone(
                R.id.msg,
                getImtoken().ext + "_" + getMyInfo().user?.id == userInfo?.account
            )
            ?.setGone(R.id.owner, item.account != getImtoken().ext + "_" + uid)


    }
}
