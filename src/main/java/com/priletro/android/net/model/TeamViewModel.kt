/*
 * Wraps six team-related NetworkApi calls so that each one runs in a coroutine owned by this view
 * model. Each method passes its Result to the caller's callback without changing it.
 */
package com.priletro.android.net.model

import androidx.lifecycle.viewModelScope
import com.priletro.android.base.viewModel.BaseViewModel
import com.priletro.android.net.NetworkApi
import kotlinx.coroutines.launch

class TeamViewModel : BaseViewModel() {
    fun getTeamApply(id: String, callback: (Result<Any>) -> Unit) {
        // The coroutine is cancelled when the view model is cleared, so if the request is still
        // pending, the callback never runs. Otherwise the callback runs on the scope's main
        // dispatcher.
        viewModelScope.launch {
            val result = NetworkApi.getTeamApply(id)
            callback(result)
        }
    }

    fun getTeamOut(tid: String, callback: (Result<Any>) -> Unit) {
        viewModelScope.launch {
            val result = NetworkApi.getTeamOut(tid)
            callback(result)
        }
    }

    fun getTeamDestory(tid: String, callback: (Result<Any>) -> Unit) {
        viewModelScope.launch {
            val result = NetworkApi.getTeamDestory(tid)
            callback(result)
        }
    }

    fun getTeamAgree(id: String, callback: (Result<Any>) -> Unit) {
        viewModelScope.launch {
            val result = NetworkApi.getTeamAgree(id)
            callback(result)
        }
    }

    fun getTeamInviteAgree(id: String, callback: (Result<Any>) -> Unit) {
        viewModelScope.launch {
            val result = NetworkApi.getTeamInviteAgree(id)
            callback(result)
        }
    }

    /**
     * Both ids go to NetworkApi.getTeamRemoveMember in the same order, id first and then tid.
     */
    fun getTeamRemoveMember(id: String, tid: String, callback: (Result<Any>) -> Unit) {
        viewModelScope.launch {
            val result = NetworkApi.getTeamRemoveMember(id, tid)
            callback(result)
        }
    }
}
