/*
 * Wraps three label requests. Each one runs in the view model's coroutine scope and passes its
 * Result unchanged to the given callback, so a request still pending when the scope is cancelled
 * never calls back.
 */
package com.priletro.android.net.model

import androidx.lifecycle.viewModelScope
import com.priletro.android.base.viewModel.BaseViewModel
import com.priletro.android.bean.LabelInfoBean
import com.priletro.android.bean.LabelRecommendBean
import com.priletro.android.net.NetworkApi
import kotlinx.coroutines.launch

class LabelViewModel : BaseViewModel() {

    fun getLabelInfo(callback: (Result<LabelInfoBean>) -> Unit) {
        viewModelScope.launch {
            callback(NetworkApi.getLabelInfo())
        }
    }

    /**
     * answer_key is the only request argument and is passed through as given.
     */
    fun getLabelPush(answer_key: String, callback: (Result<LabelRecommendBean>) -> Unit) {
        viewModelScope.launch {
            callback(NetworkApi.getLabelPush(answer_key))
        }
    }
    /**
     * Takes no input and returns the same result type as getLabelPush.
     */
    fun getLabelRandUser(callback: (Result<LabelRecommendBean>) -> Unit) {
        viewModelScope.launch {
            callback(NetworkApi.getLabelRandUser())
        }
    }

}
