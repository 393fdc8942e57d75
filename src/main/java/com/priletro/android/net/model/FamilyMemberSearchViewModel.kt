/*
 * Loads one page of family members, then filters it locally by the "keyword" entry of the map,
 * matching each member's ID or nickname. The outcome is posted as a Result under a LiveData
 * message key. A missing response, an empty list, an empty keyword or no matches all post the same
 * failure.
 */
package com.priletro.android.net.model

import androidx.lifecycle.viewModelScope
import com.priletro.android.base.viewModel.BaseRecyclerViewModel
import com.priletro.android.bean.UserBean
import com.priletro.android.net.NetworkApi
import com.priletro.android.utils.sendLivedataMsg
import kotlinx.coroutines.launch

class FamilyMemberSearchViewModel(val map1: Map<String, Any>) : BaseRecyclerViewModel(map1) {

    override fun loadRecyclerViewData(type: String, page: Int, map: Map<String, Any>) {
        viewModelScope.launch {

            val result = NetworkApi.getFamilyMember(page.toString())
            // The key joins a fixed prefix, the class's simple name and the "key" entry of map1,
            // so instances with different keys post separately. map1 must hold a String under
            // "key", or the cast throws.
            val key = "begin_setting_data" + this@FamilyMemberSearchViewModel.javaClass.simpleName + (map1["key"] as String)

            val resultMember = result.getOrNull()?.let {

                if (it.list != null && it.list.size == 0) {
                    Result.failure(Throwable("请求失败"))
                } else {
                    //用ID或昵称搜索家庭成员
                    val searchKey = map["keyword"] as String

                    val searchMembers = arrayListOf<UserBean>()
                    if (searchKey.isEmpty()) {
                        Result.failure(Throwable("请求失败"))
                    } else {
                        // Matching is a case-sensitive substring test. For example, keyword "12"
                        // matches ID "51234". Only the members of the fetched page are searched.
                        it.list.forEach { member ->
                            if (member.id.contains(searchKey) || member.nickname.contains(
                                    searchKey
                                )
                            ) {
                                searchMembers.add(member)
                            }
                        }
                        if (searchMembers.isEmpty()) {
                            Result.failure(Throwable("请求失败"))
                        } else {
                            Result.success(searchMembers)
                        }
                    }

                }
            } ?: Result.failure(Throwable("请求失败"))
            // Each load posts exactly one message, either the filtered list or a failure.
            sendLivedataMsg(key = key, value = resultMember)
        }
    }
}
