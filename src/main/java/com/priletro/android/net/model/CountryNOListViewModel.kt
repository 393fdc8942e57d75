/*
 * Loads the country list with one request and posts the Result as it is, success or failure, on a
 * channel named "begin_setting_data" followed by this class's simple name, so observers must
 * unwrap it themselves.
 */
package com.priletro.android.net.model

import androidx.lifecycle.viewModelScope
import com.priletro.android.base.viewModel.BaseRecyclerViewModel
import com.priletro.android.net.NetworkApi
import com.priletro.android.utils.sendLivedataMsg
import kotlinx.coroutines.launch

class CountryNOListViewModel(map: MutableMap<String, Any>) : BaseRecyclerViewModel(map){

    override fun loadRecyclerViewData(type: String, page: Int, map: Map<String, Any>) {
        viewModelScope.launch {
            val result = NetworkApi.getCountryList()
            sendLivedataMsg("begin_setting_data${this@CountryNOListViewModel::class.java.simpleName}", result)
        }
    }
}
