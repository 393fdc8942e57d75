/*
 * Loads the members of the team whose id is map["tid"] and, once the SDK answers, turns them into
 * a keyword-filtered list of user info. That list is built and sent as "team_search" only when the
 * own account is among the members. Afterwards a Result is always sent under a key ending in this
 * class's simple name.
 */
package com.priletro.android.net.model

import androidx.lifecycle.viewModelScope
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.RequestCallbackWrapper
import com.netease.nimlib.sdk.team.TeamService
import com.netease.nimlib.sdk.team.model.TeamMember
import com.netease.nimlib.sdk.uinfo.UserService
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo
import com.priletro.android.base.viewModel.BaseRecyclerViewModel
import com.priletro.android.utils.imtoken
import com.priletro.android.utils.sendLivedataMsg
import kotlinx.coroutines.launch

class TeamManageListViewModel(val map1:Map<String,Any>) : BaseRecyclerViewModel(map1) {

    override fun loadRecyclerViewData(type:String,page: Int, map: Map<String, Any>) {
        viewModelScope.launch {
            //获取圈子成员
            val teamMembers = NIMClient.getService(TeamService::class.java)
                .queryMemberList(map["tid"] as String)

            // The callback runs when the SDK answers, so the coroutine ends right after
            // registering it.
            teamMembers.setCallback(object : RequestCallbackWrapper<List<TeamMember>>() {
                override fun onResult(code: Int, result: List<TeamMember>?, exception: Throwable?) {

                    val userInfoList = arrayListOf<NimUserInfo>()
                    // The own account id is imtoken.ext, an underscore and map["uid"], e.g. "a"
                    // and "7" give "a_7"; a null result yields an empty list here.
                    var selfMembers = result.orEmpty().filter { it.account == imtoken.ext  + "_" +map["uid"] as String }
                    //先过滤是否有自己，没有自己的话不显示
                    if (selfMembers.isNotEmpty()) {
                        result?.forEach {
                            val user = NIMClient.getService(UserService::class.java).getUserInfo(it.account)
                            // An empty keyword keeps every member; otherwise only members whose
                            // name contains the keyword are kept, and members without user info or
                            // name are skipped.
                            if ((map["keyword"] as String).isEmpty()) userInfoList.add(user)
                            else if (user?.name?.contains(map["keyword"] as String) == true)
                                userInfoList.add(user)
                        }
                        sendLivedataMsg("team_search",userInfoList)
                    }

                    // Sent after "team_search"; success carries the same filtered userInfoList,
                    // while a null or empty result or a missing own account gives the same
                    // failure.
                    sendLivedataMsg("begin_setting_data${this@TeamManageListViewModel.javaClass.simpleName}",
                        if (result.isNullOrEmpty()) Result.failure(Throwable("请求失败"))
                        else {
                            //过滤是否有自己
                            var selfInTeam = result.filter { it.account == imtoken.ext  + "_" +map["uid"] as String }
                            if (selfInTeam.isNotEmpty()) Result.success(userInfoList)
                            else Result.failure(Throwable("请求失败"))
                        }
                    )
                }
            })
        }
    }
}
