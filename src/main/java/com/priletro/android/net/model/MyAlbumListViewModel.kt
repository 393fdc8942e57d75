/*
 * Loads one page of an album list for the id in the map and posts it as a Result on the
 * "begin_setting_data" channel suffixed with this class's simple name. A null body or an empty
 * list is sent as a failure.
 */
package com.priletro.android.net.model

import androidx.lifecycle.viewModelScope
import com.priletro.android.bean.AlbumListBean
import com.priletro.android.base.viewModel.BaseRecyclerViewModel
import com.priletro.android.net.NetworkApi
import com.priletro.android.utils.sendLivedataMsg
import kotlinx.coroutines.launch

class MyAlbumListViewModel(map1: Map<String, Any>) : BaseRecyclerViewModel(map1) {

    override fun loadRecyclerViewData(type: String, page: Int, map: Map<String, Any>) {
        viewModelScope.launch {
            // The map must hold the id as a String, and the page number is sent as text.
            val result = NetworkApi.getAlbumLists2(map["id"] as String,page.toString())
            sendLivedataMsg(
                "begin_setting_data" + this@MyAlbumListViewModel.javaClass.simpleName,
                if (result.getOrNull() != null) {
                    // A null list makes this comparison false, so that case falls through to
                    // success with a null payload.
                    if ((result.getOrNull() as AlbumListBean).list?.size == 0) {
                        Result.failure(Throwable("空的相册列表"))
                    } else {
                        Result.success((result.getOrNull() as AlbumListBean).list)
                    }
                } else {
                    Result.failure(Throwable("空的相册列表"))
                }
            )
        }

    }

}
