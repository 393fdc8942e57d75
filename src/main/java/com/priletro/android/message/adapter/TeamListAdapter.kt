/*
 * Binds each TeamListItemBean to a team_list_adapter row: avatar, team name, an action button
 * whose look and label follow the row's join state, and a member count. The count comes from an
 * asynchronous searchTeam call per row. The num view is tagged with the row's tid first, so a late
 * reply is written only while the holder still shows that team.
 */
package com.priletro.android.message.adapter

import android.view.View
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.RequestCallback
import com.netease.nimlib.sdk.team.TeamService
import com.netease.nimlib.sdk.team.model.Team
import com.priletro.android.R
import com.priletro.android.base.adapter.BaseSingleAdapter
import com.priletro.android.bean.TeamListItemBean
import com.priletro.android.utils.getActivity
import com.priletro.android.utils.getMyInfo
import com.priletro.android.utils.ossUrlRect
import com.priletro.android.utils.glideUtils.loadRoundConnerImg

/**
 * @Description  群聊列表适配器
 */
class TeamListAdapter(val list:MutableList<TeamListItemBean>,val uid:String) : BaseSingleAdapter<TeamListItemBean>(R.layout.team_list_adapter,list) {
    /**
     * Registering both ids sends clicks on either view to the child-click listener, which must
     * tell them apart by view id.
     */
    init {
        //进入群聊
        addChildClickViewIds(R.id.enter)
        //进入群聊
        addChildClickViewIds(R.id.container)
    }

    override fun convert(holder: BaseViewHolder, item: TeamListItemBean) {
        super.convert(holder, item)
        //头像
        context.getActivity()?.loadRoundConnerImg(ossUrlRect(item.avatar,SizeUtils.dp2px(44f),SizeUtils.dp2px(66f)),12,holder.getView(R.id.headImage))
        //群昵称
        holder.setText(R.id.name, item.name)
            //背景
           ?.setBackgroundResource(
               R.id.enter,
               if (uid==getMyInfo().user?.id) R.drawable.btn_4_enabled_bg else if(item.joinedTid.isNullOrEmpty()||item.joinedTid==item.tid) R.drawable.btn_4_enabled_bg else R.drawable.btn_4_normal_bg
            )
            //按钮字
            ?.setText(R.id.enter, if (uid==getMyInfo().user?.id) "进入群聊" else if(item.joinedTid.isNullOrEmpty()) "申请加入" else if (item.joinedTid==item.tid) "进入群聊" else "加入群聊")
        val numView = holder.getView<View>(R.id.num)
        numView.tag = item.tid
        // A tid of "0" skips the lookup and shows a fixed zero count.
        if (item.tid=="0"){
            holder.setText(R.id.num,"0 群成员")
        }else{
            // searchTeam answers asynchronously. Only success writes the count, so failures leave
            // the num text empty.
            holder.setText(R.id.num, "")
            NIMClient.getService(TeamService::class.java).searchTeam(item.tid).setCallback(object : RequestCallback<Team> {
                override fun onFailed(code: Int) {
                }

                override fun onException(exception: Throwable?) {
                }

                override fun onSuccess(result: Team?) {
                    // A recycled holder has been re-tagged with its new tid, so a stale reply
                    // fails this check.
                    if (numView.tag == item.tid) {
                        holder.setText(R.id.num, result?.memberCount.toString()+" 群成员")
                    }
                }

            })
        }

        // Only the row whose position equals size - 1 keeps tv_empty visible. For example, with
        // three items that is position 2.
        holder.setGone(R.id.tv_empty,getItemPosition(item) != list.size - 1)
    }

}
