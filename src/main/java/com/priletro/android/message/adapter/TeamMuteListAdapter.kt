/*
 * Binds each TeamMember to a team_mute_adapter row. The row shows the avatar, level icon, gender
 * icon and name, all taken from the profile that UserService.getUserInfo returns for the member's
 * account. Unlike the other member adapters, it takes no uid, shows no owner or self markers, and
 * exposes only the mute view for child clicks.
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
import com.priletro.android.utils.getUserLevel
import com.priletro.android.utils.glideCenterInside
import com.priletro.android.utils.ossUrlRect
import com.priletro.android.utils.glideUtils.loadRoundConnerImg

/**
 * @Description  禁言列表
 */
class TeamMuteListAdapter(list: MutableList<TeamMember>) :
    BaseSingleAdapter<TeamMember>(R.layout.team_mute_adapter, list) {
    init {
        // Taps on the mute view go to the adapter's child-click listener.
        addChildClickViewIds(R.id.mute)
    }

    override fun convert(holder: BaseViewHolder, item: TeamMember) {
        super.convert(holder, item)
        // This profile may be null. Every later read guards against that, and the avatar falls
        // back to an empty path.
        var userInfo= NIMClient.getService(UserService::class.java).getUserInfo(item.account)
        context.getActivity()?.loadRoundConnerImg(
            ossUrlRect(userInfo?.avatar ?: "", SizeUtils.dp2px(44f), SizeUtils.dp2px(66f)), 12,
            holder.getView(R.id.headImage)
        )


        // A null profile, a missing extension map or a missing "level" key gives 0. For example, a
        // "level" value of 3 gives 3 and shows getUserLevel(3).
        val level = if (userInfo!=null)
            if (userInfo.getExtensionMap()!=null&&userInfo.getExtensionMap().containsKey("level"))
                userInfo.getExtensionMap()["level"].toString().toInt()
            else 0
        else 0
        // Only FEMALE gives "f". A null profile gives "", which misses the "m" check below and so
        // shows friend_info_f.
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
        // The name is set from the nullable profile, so a missing profile passes null as the text.
        holder.setText(R.id.name, userInfo?.name)


    }
}
