/*
 * Loads the members of the team whose id is map["tid"] and sends them back with the own account
 * moved to the front. The SDK delivers the list to a callback, which builds a single Result and
 * sends it under a key ending in this class's simple name. Only a non-empty list that contains the
 * own account succeeds.
 */
package com.priletro.android.net.model

import androidx.lifecycle.viewModelScope
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.RequestCallbackWrapper
import com.netease.nimlib.sdk.team.TeamService
import com.netease.nimlib.sdk.team.model.TeamMember
import com.priletro.android.base.viewModel.BaseRecyclerViewModel
import com.priletro.android.utils.imtoken
import com.priletro.android.utils.sendLivedataMsg
import kotlinx.coroutines.launch

class TeamMemberListViewModel(val map1:Map<String,Any>) : BaseRecyclerViewModel(map1) {

    override fun loadRecyclerViewData(type:String,page: Int, map: Map<String, Any>) {
        viewModelScope.launch {
            //获取圈子成员
            val teamMembers = NIMClient.getService(TeamService::class.java)
                .queryMemberList(map["tid"] as String)

            // Runs once the SDK answers; launching the coroutine only registers this callback.
            teamMembers.setCallback(object : RequestCallbackWrapper<List<TeamMember>>() {
                override fun onResult(code: Int, result: List<TeamMember>?, exception: Throwable?) {
                    // The key ends with this class's simple name, so it differs per view model. A
                    // missing or empty member list and a missing own account fail with the same message.
                    sendLivedataMsg("begin_setting_data${this@TeamMemberListViewModel.javaClass.simpleName}",
                        if (result.isNullOrEmpty()) Result.failure(Throwable("请求失败"))
                        else {
                            //过滤是否有自己
                            var list = result.filter { it.account == imtoken.ext  + "_" +map["uid"] as String }
                            if (list.isNotEmpty()) {
                                //将自己放置第一位
                                var teamMember = result.filter { it.account == imtoken.ext  + "_" +map["uid"] as String }[0]
                                // A copy is reordered so result itself stays untouched; e.g. [B,
                                // A, C] with own account A becomes [A, B, C].
                                val members = result.toMutableList()
                                members.remove(teamMember)
                                members.add(0, teamMember)
                                Result.success(members)
                            } else Result.failure(Throwable("请求失败"))
                        }
                    )
                }
            })
        }
    }
}
