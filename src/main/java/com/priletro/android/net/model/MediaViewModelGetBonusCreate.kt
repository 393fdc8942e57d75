/*
 * Runs NetworkApi.getBonusCreate with the five given strings inside viewModelScope and hands its
 * result to the callback, so the caller never suspends.
 */
package com.priletro.android.net.model

import androidx.lifecycle.viewModelScope
import com.priletro.android.bean.BonusCreateBean
import com.priletro.android.net.NetworkApi
import kotlinx.coroutines.launch

fun MediaViewModel.getBonusCreate(live: String,bid: String, money: String,channel: String,pos: String, callback: (Result<BonusCreateBean>) -> Unit) {
    viewModelScope.launch {
        val result=NetworkApi.getBonusCreate(live,bid,money,channel,pos)
        callback(result)
    }
}
