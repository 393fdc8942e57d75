/*
 * Reads the muted members of team map["tid"] directly from TeamService and sends them under a key
 * ending in this class's simple name.
 */
package com.priletro.android.net.model

import androidx.lifecycle.viewModelScope
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.team.TeamService
import com.priletro.android.base.viewModel.BaseRecyclerViewModel
import com.priletro.android.utils.sendLivedataMsg
import kotlinx.coroutines.launch

class TeamMuteListViewModel(val map1:Map<String,Any>) : BaseRecyclerViewModel(map1) {
    override fun loadRecyclerViewData(type: String, page: Int, map: Map<String, Any>) {
        viewModelScope.launch {
            //获取圈子禁言成员
            val members =   NIMClient.getService(TeamService::class.java)
                .queryMutedTeamMembers(map["tid"] as String)

            // A null or empty mute list is sent as failure, not as an empty success.
            sendLivedataMsg("begin_setting_data${this@TeamMuteListViewModel.javaClass.simpleName}",
                if (members.isNullOrEmpty()) Result.failure(Throwable("请求失败"))
                else Result.success(members)
            )
        }
    }

}
