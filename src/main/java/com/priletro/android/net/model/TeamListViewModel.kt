/*
 * Fetches the team list for an id from the caller's map, stamps every item with the response's
 * joined team id, and posts the list or a failure on a LiveData channel named after this class.
 */
package com.priletro.android.net.model

import androidx.lifecycle.viewModelScope
import com.priletro.android.base.viewModel.BaseRecyclerViewModel
import com.priletro.android.bean.TeamListBean
import com.priletro.android.bean.TeamListItemBean
import com.priletro.android.net.NetworkApi
import com.priletro.android.utils.sendLivedataMsg
import kotlinx.coroutines.launch

class TeamListViewModel(val map1: MutableMap<String, Any>): BaseRecyclerViewModel(map1){
    override fun loadRecyclerViewData(type: String, page: Int, map: Map<String, Any>) {
        viewModelScope.launch {
            // 列表为空时按请求失败处理，否则为每一项写入已加入的团队 id
            (NetworkApi.getTeamList(map["id"] as String).getOrNull() as TeamListBean?)?.run {
                sendLivedataMsg("begin_setting_data${this@TeamListViewModel::class.java.simpleName}", if (this.list?.isEmpty() == true) Result.failure(Throwable("请求失败")) else Result.success(this.list.apply {
                    // Every item gets the same response-level tid as joinedTid before the list is
                    // posted.
                    forEachIndexed { _, item -> item.joinedTid = this@run.tid }
                }))
            } ?: sendLivedataMsg("begin_setting_data${this@TeamListViewModel::class.java.simpleName}", Result.failure<Any>(Throwable("请求失败")))
        }
    }
}
