/*
 * Fetches one page of team invitations for a recycler list and posts either the list or a failure
 * on a LiveData channel named after this class.
 */
package com.priletro.android.net.model

import androidx.lifecycle.viewModelScope
import com.priletro.android.base.viewModel.BaseRecyclerViewModel
import com.priletro.android.bean.TeamInviteListBean
import com.priletro.android.bean.TeamInviteListItemBean
import com.priletro.android.net.NetworkApi
import com.priletro.android.utils.sendLivedataMsg
import kotlinx.coroutines.launch

class TeamInviteListViewModel(val map1: MutableMap<String, Any>): BaseRecyclerViewModel(map1){
    override fun loadRecyclerViewData(type: String, page: Int, map: Map<String, Any>) {
        // Runs in viewModelScope, so the request is cancelled when this view model is cleared.
        viewModelScope.launch {
            // 列表为空时按请求失败处理
            (NetworkApi.getTeamInviteList(page.toString()).getOrNull() as TeamInviteListBean?)?.apply {
                // The key is "begin_setting_dataTeamInviteListViewModel". An empty list counts as
                // a failure and a null list as success(null).
                sendLivedataMsg("begin_setting_data${this@TeamInviteListViewModel::class.java.simpleName}", if (this?.list?.isEmpty() == true) Result.failure(Throwable("请求失败")) else Result.success(this?.list))
            } ?: sendLivedataMsg("begin_setting_data${this@TeamInviteListViewModel::class.java.simpleName}", Result.failure<Any>(Throwable("请求失败")))
        }
    }
}
