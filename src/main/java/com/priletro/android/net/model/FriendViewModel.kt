/*
 * Runs each NetworkApi request in its own coroutine on viewModelScope and passes the returned
 * Result straight to a callback the caller supplies. Callers never handle coroutines themselves.
 * The methods share no state, so they can be called in any order and may overlap. Each callback
 * fires at most once per call.
 */
package com.priletro.android.net.model

import androidx.lifecycle.viewModelScope
import com.priletro.android.base.viewModel.BaseViewModel
import com.priletro.android.bean.AlbumNumBean
import com.priletro.android.bean.FansBatchFollowBean
import com.priletro.android.bean.FriendAroundBean
import com.priletro.android.bean.FriendAroundHelloBean
import com.priletro.android.bean.RecommendListBean
import com.priletro.android.net.NetworkApi
import com.priletro.android.qa.bean.QATipBean
import kotlinx.coroutines.launch

class FriendViewModel : BaseViewModel() {

  fun getFriendAround(lng: String, lat: String, callback: (Result<FriendAroundBean>) -> Unit) {
    // viewModelScope runs on the main dispatcher, so the callback may touch UI. If the ViewModel
    // is cleared before the request returns, the coroutine is cancelled and the callback never
    // runs.
    viewModelScope.launch {
      callback(NetworkApi.getFriendAround(lng, lat))
    }
  }

  /**
   * A null id is forwarded unchanged; this ViewModel applies no defaulting or validation.
   */
  fun getFriendAroundSend(msg: String, id: String?, callback: (Result<Any>) -> Unit) {
    viewModelScope.launch {
      callback(NetworkApi.getFriendAroundSend(msg, id))
    }
  }

  fun getFriendAroundReply(msg: String, id: String?, callback: (Result<Any>) -> Unit) {
    viewModelScope.launch {
      callback(NetworkApi.getFriendAroundReply(msg, id))
    }
  }

  fun getFriendAroundHello(id: String, callback: (Result<FriendAroundHelloBean>) -> Unit) {
    viewModelScope.launch {
      callback(NetworkApi.getFriendAroundHello(id))
    }
  }

  fun quitFriendAround(callback: (Result<Any>) -> Unit) {
    viewModelScope.launch {
      callback(NetworkApi.quitFriendAround())
    }
  }

  fun getAlbumNum(callback: (Result<AlbumNumBean>) -> Unit) {
    viewModelScope.launch {
      callback(NetworkApi.getAlbumNum())
    }
  }

  fun getQuestionInfo(callback: (Result<QATipBean>) -> Unit) {
    viewModelScope.launch {
      callback(NetworkApi.getQuestionInfo())
    }
  }

  fun getQuestionInfoRand(callback: (Result<QATipBean>) -> Unit) {
    viewModelScope.launch {
      callback(NetworkApi.getQuestionInfoRand())
    }
  }

  fun getRecommendShow(callback: (Result<RecommendListBean>) -> Unit) {
    viewModelScope.launch {
      callback(NetworkApi.getRecommendShow())
    }
  }

  fun getRecommendNone(callback: (Result<Any>) -> Unit) {
    viewModelScope.launch {
      callback(NetworkApi.getRecommendNone())
    }
  }

  /**
   * ids is forwarded as a single string without being split or checked.
   */
  fun getFansBatchFollow(ids: String, callback: (Result<FansBatchFollowBean>) -> Unit) {
    viewModelScope.launch {
      callback(NetworkApi.getFansBatchFollow(ids))
    }
  }

}
