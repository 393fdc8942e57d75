/*
 * Runs a paged search on the word from the load map and posts the outcome under a key built from
 * the class's simple name. The result is a failure if the response or its list is null or empty.
 * Otherwise it is a success carrying the list, whose items are first flagged for sending invites
 * when the constructor map has a non-empty "from".
 */
package com.priletro.android.net.model

import androidx.lifecycle.viewModelScope
import com.priletro.android.base.viewModel.BaseRecyclerViewModel
import com.priletro.android.net.NetworkApi
import com.priletro.android.utils.logE
import com.priletro.android.utils.sendLivedataMsg
import kotlinx.coroutines.launch

class SearchModel(val map1: Map<String, Any>) : BaseRecyclerViewModel(map1) {
    override fun loadRecyclerViewData(type: String, page: Int, map: Map<String, Any>) {
        viewModelScope.launch {
            // If "word" is absent, map["word"].toString() yields the text "null", which is then
            // sent as the query.
            val result = NetworkApi.getSearch(map["word"].toString(), page.toString())
            logE("111111","hahsdkhjkjads")
            // A null response body skips this block and reaches the trailing elvis, which posts
            // the same failure as an empty list.
            result.getOrNull()?.run {
                when (this.list == null || this.list.size == 0) {
                    true -> sendLivedataMsg(
                        "begin_setting_data${this@SearchModel.javaClass.simpleName}",
                        Result.failure<Any>(Throwable("请求失败"))
                    )
                    false -> {
                        // a non-empty "from" in the constructor map marks results as invitable
                        when (map1["from"] != null && (map1["from"] as String).isNotEmpty()) {
                            true -> {
                                // The items are changed in place before posting, so the observer
                                // receives the flagged objects.
                                this.list?.forEach {
                                    it.showSendInvite = true
                                }
                                sendLivedataMsg(
                                    "begin_setting_data${this@SearchModel.javaClass.simpleName}",
                                    Result.success(this.list)
                                )
                            }
                            false -> sendLivedataMsg(
                                "begin_setting_data${this@SearchModel.javaClass.simpleName}",
                                Result.success(this.list)
                            )
                        }

                    }
                }
            } ?: sendLivedataMsg(
                "begin_setting_data${this@SearchModel.javaClass.simpleName}",
                Result.failure<Any>(Throwable("请求失败"))
            )
        }

    }
}
