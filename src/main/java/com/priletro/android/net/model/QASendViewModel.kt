/*
 * Wraps five question-and-answer network requests so that each one runs in a coroutine tied to
 * this view model's lifetime and passes its Result to the caller's callback. The methods keep no
 * state, so calls can overlap and need no particular order.
 */
package com.priletro.android.net.model

import androidx.lifecycle.viewModelScope
import com.priletro.android.base.viewModel.BaseViewModel
import com.priletro.android.net.NetworkApi
import kotlinx.coroutines.launch

class QASendViewModel : BaseViewModel() {
    /**
     * The callback is called from inside the launched coroutine once the request finishes, so it
     * is skipped if that coroutine is cancelled first.
     */
    fun getQuestionReply(id: String, answer: String, callback: (Result<Any?>) -> Unit) {
        viewModelScope.launch {
            val result = NetworkApi.getQuestionReply(id, answer)
            callback(result)
        }
    }

    fun getQuestionCreate(content: String, callback: (Result<Any?>) -> Unit) {
        viewModelScope.launch {
            val result = NetworkApi.getQuestionCreate(content)
            callback(result)
        }
    }

    fun getQuestionDel(id: String, callback: (Result<Any?>) -> Unit) {

        viewModelScope.launch {
            val result = NetworkApi.getQuestionDel(id)
            callback(result)
        }
    }

    fun getQuestionReplyDel(id: String, callback: (Result<Any?>) -> Unit) {


        viewModelScope.launch {
            val result = NetworkApi.getQuestionReplyDel(id)
            callback(result)
        }
    }

    fun getFollow(id: String, callback: (Result<Any?>) -> Unit) {
        viewModelScope.launch {
            val result = NetworkApi.getFollow(id)
            callback(result)
        }
    }
}
