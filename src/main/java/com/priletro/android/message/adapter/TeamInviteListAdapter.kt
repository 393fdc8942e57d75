/*
 * Lists fan-group invitations sent to the current user, showing the inviter's avatar and name with
 * an agree button styled by status.
 */
package com.priletro.android.message.adapter

import android.graphics.Color

import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.priletro.android.R
import com.priletro.android.base.adapter.BaseSingleAdapter
import com.priletro.android.bean.TeamInviteListItemBean
import com.priletro.android.utils.getActivity
import com.priletro.android.utils.ossUrlRect
import com.priletro.android.utils.glideUtils.loadRoundConnerImg

class TeamInviteListAdapter(list: MutableList<TeamInviteListItemBean>) :
    BaseSingleAdapter<TeamInviteListItemBean>(R.layout.team_invite_list_adapter, list) {

    init {

        // Agree taps reach the child-click listener; status is read here but never changed by this
        // adapter.
        addChildClickViewIds(R.id.agree)
    }

    override fun convert(holder: BaseViewHolder, item: TeamInviteListItemBean) {
        super.convert(holder, item)
        // If the context yields no activity, getActivity returns null and the avatar, requested at
        // 44 by 66 dp, is not loaded.
        context.getActivity()?.loadRoundConnerImg(ossUrlRect(item.user.avatar, SizeUtils.dp2px(44f), SizeUtils.dp2px(66f)),12,holder.getView(R.id.headImage))

        // Status 1 means already agreed: grey text and the muted background. Any other status
        // shows the active join button. The group is the inviting owner's.
        holder.setText(R.id.name,item.user.nickname)?.setText(R.id.content,"邀请你加入[${item.user.nickname}的粉丝群]")?.setText(R.id.agree,if (item.status==1)"已同意" else "同意进群")
            ?.setTextColor(R.id.agree,Color.parseColor(if (item.status==1)"#a1a1b3" else "#ffffff"))
            ?.setBackgroundResource(R.id.agree,if (item.status==1) R.drawable.btn_4_212134_bg else R.drawable.btn_4_enabled_bg)

    }


}
