/*
 * Runs six moderation requests through NetworkApi, each in a coroutine tied to the view model's
 * lifetime, and hands the Result straight to the caller's callback. Two calls take only a user id,
 * while the other four also pass a live identifier. No state is shared, so calls can be made in
 * any order.
 */
package com.priletro.android.net.model

import androidx.lifecycle.viewModelScope
import com.priletro.android.base.viewModel.BaseViewModel
import com.priletro.android.net.NetworkApi
import kotlinx.coroutines.launch

class ShutUpViewModel : BaseViewModel() {

    // 禁言普通观众
    fun getShutUp(id: String, callback: (Result<Any>) -> Unit) {
        // If the view model is cleared first, this coroutine is cancelled and the callback is
        // never invoked.
        viewModelScope.launch {
            val result = NetworkApi.getShutUp(id)
            // viewModelScope runs on the main dispatcher, so the callback may update UI directly.
            callback(result)
        }
    }

    // 解除禁言普通观众
    fun getUnShutUp(id: String, callback: (Result<Any>) -> Unit) {
        viewModelScope.launch {
            val result = NetworkApi.getUnShutUp(id)
            callback(result)
        }
    }

    // 禁言 观众
    fun getAdminShutUp(id: String, liveid: String, callback: (Result<Any>) -> Unit) {
        viewModelScope.launch {
            // Unlike the plain variant, the live identifier is forwarded too.
            val result = NetworkApi.getAdminShutUp(id, liveid)
            callback(result)
        }
    }

    // 解除禁言 观众
    fun getAdminUnShutUp(id: String, liveid: String, callback: (Result<Any>) -> Unit) {
        viewModelScope.launch {
            val result = NetworkApi.getAdminUnShutUp(id, liveid)
            callback(result)
        }
    }

    // 拉黑
    fun getLiveBlack(id: String, live: String, callback: (Result<Any>) -> Unit) {
        viewModelScope.launch {
            val result = NetworkApi.getLiveBlack(id, live)
            callback(result)
        }
    }

    // 取消拉黑
    fun getLiveUnBlack(id: String, live: String, callback: (Result<Any>) -> Unit) {
        viewModelScope.launch {
            // The result is passed on unchanged, so the caller checks success or failure itself.
            val result = NetworkApi.getLiveUnBlack(id, live)
            callback(result)
        }
    }
}
