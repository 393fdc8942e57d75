/*
 * Asks NetworkApi for chat, mall, message, reward, task and user data, and returns each Result to
 * the caller through a callback. Every request runs in a viewModelScope coroutine, so it is
 * cancelled when the view model is cleared. getMyInfoo is the one method that handles the result
 * itself: it caches the user info in MMKV, posts a LiveData message and then calls a no-argument
 * callback.
 */
package com.priletro.android.net.model

import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.priletro.android.base.baseUI.fragment.FriendFragment
import com.priletro.android.base.viewModel.BaseViewModel
import com.priletro.android.bean.FastMsgBean
import com.priletro.android.bean.GetRewardBean
import com.priletro.android.bean.ImTokenBean
import com.priletro.android.bean.MallTicketBean
import com.priletro.android.bean.MessageSystemBean
import com.priletro.android.bean.RewardlistsBean
import com.priletro.android.bean.TaskBean
import com.priletro.android.bean.TaskDoingBean
import com.priletro.android.net.NetworkApi
import com.priletro.android.utils.get
import com.priletro.android.utils.mmkv.MMKVUtil
import com.priletro.android.utils.sendLivedataMsg
import kotlinx.coroutines.launch

class MainViewModel : BaseViewModel() {
    fun getImToken(callback: (result: Result<ImTokenBean>) -> Unit) {
        // The Result is passed on unchanged, failures included. If the scope is cancelled before
        // the request ends, the callback never runs.
        viewModelScope.launch {
            val result = NetworkApi.getImToken()
            callback(result)
        }
    }

    fun getFastmsg(callback: (result: Result<FastMsgBean>) -> Unit) {
        viewModelScope.launch {
            val result = NetworkApi.getFastmsg()
            callback(result)
        }
    }

    fun getMallTicket(callback: (result: Result<MallTicketBean>) -> Unit) {
        viewModelScope.launch {
            val result = NetworkApi.getMallTicket()
            callback(result)
        }
    }

    fun getAppSystemMsg(callback: (result: Result<MessageSystemBean>) -> Unit) {
        viewModelScope.launch {
            val result = NetworkApi.getAppSystemMsg()
            callback(result)
        }
    }

    fun getRewardlists(callback: (result: Result<RewardlistsBean>) -> Unit) {
        viewModelScope.launch {
            val result = NetworkApi.getRewardlists()
            callback(result)
        }
    }

    /**
     * type goes to NetworkApi unchanged; this method does no checking or mapping of it.
     */
    fun getGetReward(type: String, callback: (result: Result<GetRewardBean>) -> Unit) {
        viewModelScope.launch {
            val result = NetworkApi.getGetReward(type)
            callback(result)
        }
    }

    fun getMyInfoo(callback: () -> Unit) {
        viewModelScope.launch {
            val result = NetworkApi.getMyInfo()
            // On failure nothing happens at all: there is no cache write, no message and no
            // callback. A caller that waits on the callback will never hear back.
            if (result.isSuccess) {
                // A success with a null body skips the cache write but still sends the message and
                // calls back, so any earlier "user_info" entry stays in place.
                if (result.getOrNull() != null) {
                    MMKVUtil.putString("user_info", Gson().toJson(result.get()))
                }
                // This runs before callback(), so "updata_user_info" observers are notified before
                // the caller's own code runs.
                sendLivedataMsg("updata_user_info", "")
                callback()
            }
        }
    }

    fun getLoginCheckIn(cid: String, callback: (result: Result<Any>) -> Unit) {
        viewModelScope.launch {
            val result = NetworkApi.getLoginCheckIn(cid)
            callback(result)
        }
    }

    fun getTaskList(type: String, callback: (result: Result<TaskBean>) -> Unit) {
        viewModelScope.launch {
            val result = NetworkApi.getTaskList(type)
            callback(result)
        }
    }

    fun getTaskDoing(
        type: String,
        task_key: String,
        callback: (result: Result<TaskDoingBean>) -> Unit
    ) {
        viewModelScope.launch {
            val result = NetworkApi.getTaskDoing(type, task_key)
            callback(result)
        }
    }

    /**
     * Called once the room info of chatroom (created by creator) was fetched again: the friend
     * page enters its room anew.
     */
    fun reJoinChatRoom(fragment: FriendFragment, chatroom: String, creator: String) {
        // Runs straight away on the caller's thread, not inside viewModelScope.
        fragment.joinChatRoom()
    }

}
