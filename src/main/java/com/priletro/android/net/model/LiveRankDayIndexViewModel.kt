/*
 * Builds the daily ranking for a live room by merging a network ranking with the chat room members
 * passed in the constructor map under "list". Each member account has the imtoken.ext prefix and
 * underscore stripped before it is compared with user ids, and the member whose stripped account
 * equals map["id"] is left out. Ranked users who are online are flagged, online users missing from
 * the ranking are appended, and the result is posted through sendLivedataMsg.
 */
package com.priletro.android.net.model

import androidx.lifecycle.viewModelScope
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMember
import com.priletro.android.base.viewModel.BaseRecyclerViewModel
import com.priletro.android.bean.LiveRankDayIndexBean
import com.priletro.android.bean.UserBean
import com.priletro.android.net.NetworkApi
import com.priletro.android.utils.imtoken
import com.priletro.android.utils.sendLivedataMsg
import kotlinx.coroutines.launch

class LiveRankDayIndexViewModel(val map1: Map<String, Any>) :
    BaseRecyclerViewModel(map1) {
    override fun loadRecyclerViewData(type: String, page: Int, map: Map<String, Any>) {
        viewModelScope.launch {
            val data = NetworkApi.getLiveRankDayIndex(map["id"] as String)
            // For example, with ext "x" and map["id"] "7", account "x_7" strips to "7" and is
            // dropped, while "x_9" is kept.
            val onLineIds = (map1["list"] as List<ChatRoomMember>).filter { member ->
                member.account!!.replace("${imtoken.ext}_", "") != map["id"] as String
            }
            // The result is a failure only when the request gave no data and no other members are
            // online; if either exists, the list is built, starting empty when the request failed.
            val newData = if (data.getOrNull() == null && onLineIds.isEmpty()) {
                Result.failure(Throwable("请求失败"))
            } else {
                // If the response holds a null list, list stays null, so no flags are set, no
                // members are appended, and success(null) is still sent.
                val list: MutableList<LiveRankDayIndexBean.ListBean>? = if (data.getOrNull() == null) {
                    ArrayList()
                } else {
                    (data.getOrNull() as LiveRankDayIndexBean).list?.toMutableList()
                }
                if (list != null) {
                    list.forEachIndexed { index: Int, listBean: LiveRankDayIndexBean.ListBean ->
                        onLineIds.forEach { member ->
                            if (listBean.user?.id == member.account!!.replace("${imtoken.ext}_","")) {
                                list[index].onLine = true
                            }
                        }
                        // Money is shown for every ranked entry unless map["from"] is
                        // "audienceView".
                        list[index].showMoney=map["from"] != "audienceView"
                    }
                }
                // Online members not yet in the ranking are appended as online entries
                onLineIds.forEach { member ->
                    val currentUser =
                        list?.filter { it.user?.id == member.account!!.replace("${imtoken.ext}_","") }
                    if (currentUser.isNullOrEmpty()) {
                        val user = UserBean(
                            id = member.account!!.replace("${imtoken.ext}_",""),
                            avatar = member.avatar,
                            nickname = member.nick,
                        )
                        // Extension values are copied only when the key is present with a non-null
                        // value; a level that does not parse as an Int makes toInt throw.
                        member.extension?.let {
                            if (it.containsKey("level") && it["level"] != null) {
                                user.level = it["level"].toString().toInt()
                            }
                            if (it.containsKey("gender") && it["gender"] != null) {
                                user.gender = it["gender"].toString()
                            }
                            if (it.containsKey("birthday") && it["birthday"] != null) {
                                user.birthday = it["birthday"].toString()
                            }
                            if (it.containsKey("height") && it["height"] != null) {
                                user.height = it["height"].toString()
                            }
                            if (it.containsKey("weight") && it["weight"] != null) {
                                user.weight = it["weight"].toString()
                            }
                            if (it.containsKey("city") && it["city"] != null) {
                                user.city = it["city"].toString()
                            }
                            if (it.containsKey("interest") && it["interest"] != null) {
                                @Suppress("UNCHECKED_CAST")
                                user.interest = it["interest"] as MutableList<String>
                            }
                        }
                        // Appended entries always have onLine true and showMoney false, whatever
                        // map["from"] holds.
                        list?.add(
                            LiveRankDayIndexBean.ListBean(
                                user,
                                onLine = true,
                                showMoney = false
                            )
                        )
                    }
                }
                Result.success(list)
            }
            // Both outcomes are posted under a key ending in this class's simple name, so each
            // view model subclass uses its own key.
            sendLivedataMsg("begin_setting_data${this@LiveRankDayIndexViewModel::class.java.simpleName}",newData)
        }
    }
}
