/*
 * Runs the family-info update request in viewModelScope and passes its Result to the caller's
 * callback.
 */
package com.priletro.android.net.model

import androidx.lifecycle.viewModelScope
import com.priletro.android.base.viewModel.BaseViewModel
import com.priletro.android.net.NetworkApi
import kotlinx.coroutines.launch

/** 家族 */
class FamilyViewModel: BaseViewModel() {

    /** 修改家族信息 */
    fun getFamilyUpdate(name:String,icon:String, callback: (Result<Any?>) -> Unit) {
        viewModelScope.launch {
            val result = NetworkApi.getFamilyUpdate(name,icon)
            // The callback is skipped if the view model is cleared first, because that cancels
            // viewModelScope.
            callback.invoke(result)
        }
    }
}
