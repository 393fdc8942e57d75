/*
 * Loads one page of family members and posts it as a Result under a LiveData message key built
 * from the class name. A missing response or an empty list is posted as a failure, not as an empty
 * success.
 */
package com.priletro.android.net.model

import androidx.lifecycle.viewModelScope
import com.priletro.android.base.viewModel.BaseRecyclerViewModel
import com.priletro.android.net.NetworkApi
import com.priletro.android.utils.sendLivedataMsg
import kotlinx.coroutines.launch

class FamilyMemberViewModel(val map1: Map<String, Any>) : BaseRecyclerViewModel(map1) {

    override fun loadRecyclerViewData(type: String, page: Int, map: Map<String, Any>) {
        viewModelScope.launch {

            val result = NetworkApi.getFamilyMember(page.toString())
            // The key has no per-instance suffix, so every instance of this class posts under the
            // same key.
            val key = "begin_setting_data" + this@FamilyMemberViewModel.javaClass.simpleName

            val resultMember = result.getOrNull()?.let {

                if (it.list != null && it.list.size == 0) {
                    Result.failure(Throwable("请求失败"))
                } else {
                    Result.success(it.list)
                }

            } ?: Result.failure(Throwable("请求失败"))
            sendLivedataMsg(key = key, value = resultMember)


        }
    }
}
