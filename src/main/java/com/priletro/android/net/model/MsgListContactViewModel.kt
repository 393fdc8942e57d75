/*
 * Builds the message list shown to the user by merging the instant messaging SDK's recent contacts
 * with system messages from the app server. loadRecyclerViewData picks one of three paths. A load
 * within five minutes of the last server fetch reads contacts from the SDK. A plain load reads
 * contacts only. A refresh outside that window fetches system messages, stores them per user and
 * stamps the fetch time. Every path queries recent contacts asynchronously, passes them through
 * switchData and posts the list on the "begin_setting_data" channel suffixed with this class's
 * simple name. The MMKV key "system_msg_time" and the per-user stored system messages are shared
 * between calls.
 */
package com.priletro.android.net.model

import androidx.lifecycle.viewModelScope
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.RequestCallbackWrapper
import com.netease.nimlib.sdk.msg.MsgService
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import com.netease.nimlib.sdk.msg.model.RecentContact
import com.netease.nimlib.sdk.team.TeamService
import com.netease.nimlib.sdk.uinfo.UserService
import com.priletro.android.base.viewModel.BaseRecyclerViewModel
import com.priletro.android.bean.BaseUserBean
import com.priletro.android.bean.MessageSystemBean
import com.priletro.android.bean.MessageTotalBean
import com.priletro.android.message.adapter.MsgListAdapter
import com.priletro.android.net.NetworkApi
import com.priletro.android.utils.getMyInfo
import com.priletro.android.utils.getSystemMsg
import com.priletro.android.utils.logE
import com.priletro.android.utils.sendLivedataMsg
import com.priletro.android.utils.setSystemMsg
import com.priletro.android.utils.mmkv.MMKVUtil
import kotlinx.coroutines.launch

class MsgListContactViewModel(map1: Map<String, Any>) : BaseRecyclerViewModel(map1) {

    override fun loadRecyclerViewData(type: String, page: Int, map: Map<String, Any>) {
        viewModelScope.launch {
            // The caller must put a MsgListAdapter under "adapter", otherwise this cast throws
            // inside the coroutine.
            val adapter = map["adapter"] as MsgListAdapter
            if (adapter.data.size > 0) {
                adapter.data.filter { it.type.isNullOrEmpty() }.apply {
                    val lastContact = if (this.isNotEmpty()) {
                        this[this.size - 1].recentContact
                    } else {
                        null
                    }
                }
            }

            if (type == "is_refreshing") {
            }
            // The window is measured from the last server fetch, which only the refresh path
            // records. With the default 0L the difference is the whole clock value, so the cached
            // path is skipped. Example: a fetch 120000 ms ago gives 120000 <= 300000, so this
            // branch runs.
            if (System.currentTimeMillis() - MMKVUtil.getLong("system_msg_time", 0L) <= 1000 * 60 * 5) {
                // Posted with an empty payload before the contact query, so the UI reloads its
                // unread system count on every path.
                sendLivedataMsg("system_unread_refresh","")
                //5分钟内请求过的话  就直接从本地获取云信会话后展示
                NIMClient.getService(MsgService::class.java)
                    .queryRecentContacts(MsgTypeEnum.notification)
                    .setCallback(object : RequestCallbackWrapper<List<RecentContact>>() {
                        override fun onResult(
                            code: Int,
                            recents: List<RecentContact>?,
                            exception: Throwable?
                        ) {
                            // A refresh inside the window merges the stored system messages into
                            // the list, while a plain load shows contacts only.
                            if (type == "is_refreshing") {
                                if (recents!=null){
                                    sendLivedataMsg("begin_setting_data" + this@MsgListContactViewModel.javaClass.simpleName, Result.success(switchData(recents,getSystemMsg(getMyInfo().user?.id.toString()))))
                                }
                            } else {
                                if (recents!=null){
                                    sendLivedataMsg("begin_setting_data" + this@MsgListContactViewModel.javaClass.simpleName, Result.success(switchData(recents)))
                                }                           }
                        }
                    })
                // Returning here stops the coroutine from reaching the server fetch below.
                return@launch
            }

            //将拉取时间赋值
            if (type == "is_refreshing") MMKVUtil.putLong("system_msg_time",System.currentTimeMillis())

            // A plain load outside the window neither writes the timestamp nor calls the server.
            if (type != "is_refreshing") {
                sendLivedataMsg("system_unread_refresh","")
                //不是刷新的话 直接从本地获取云信会话
                NIMClient.getService(MsgService::class.java)
                    .queryRecentContacts(MsgTypeEnum.notification)
                    .setCallback(object : RequestCallbackWrapper<List<RecentContact>>() {
                        override fun onResult(
                            code: Int,
                            recents: List<RecentContact>?,
                            exception: Throwable?
                        ) {
                            if (recents!=null){
                                sendLivedataMsg("begin_setting_data" + this@MsgListContactViewModel.javaClass.simpleName, Result.success(switchData(recents)))
                            }
                        }
                    })
                return@launch

            }

            //刷新时从服务器获取系统消息并保存
            val result = NetworkApi.getAppSystemMsg()
            // The stored system messages are only overwritten on success. After a failure the
            // query below still merges whatever was stored earlier.
            if (result.isSuccess){
                sendLivedataMsg("system_unread_refresh","")
                // A successful result with a null body stores an empty MessageSystemBean, which
                // clears the earlier messages for this user.
                setSystemMsg(
                    getMyInfo().user?.id.toString(),
                    if (result.getOrNull() != null) result.getOrNull() as MessageSystemBean else MessageSystemBean()
                )
            }
            // This query starts after setSystemMsg, so getSystemMsg in the callback reads the
            // value just stored.
            NIMClient.getService(MsgService::class.java)
                .queryRecentContacts(MsgTypeEnum.notification)
                .setCallback(object : RequestCallbackWrapper<List<RecentContact>>() {
                    override fun onResult(
                        code: Int,
                        recents: List<RecentContact>?,
                        exception: Throwable?
                    ) {
                        if (recents!=null){
                            sendLivedataMsg("begin_setting_data" + this@MsgListContactViewModel.javaClass.simpleName, Result.success(switchData(recents,getSystemMsg(getMyInfo().user?.id.toString()))))
                        }
                    }
                })
        }
    }

    //获取到用户信息了  对数据进行处理
    fun switchData(recents: List<RecentContact>?,messageSystemBean: MessageSystemBean=MessageSystemBean()):List<MessageTotalBean>{
        // Contacts and system messages share this list and are ordered together at the end.
        val resultList= arrayListOf<MessageTotalBean>()
        //用户信息为空的id
        val emptyUserInfoList=ArrayList<String>()
        // With null recents no contact rows are added, but system messages are still appended.
        recents?.let {
            for (t in recents) {
                t.let {
                    // Contacts with an empty fromAccount are left out entirely.
                    if (it.fromAccount.isNullOrEmpty()) return@let
                    // For team sessions the profile looked up belongs to the team's creator, and
                    // for other sessions to the contactId itself.
                    val user = NIMClient.getService(UserService::class.java).getUserInfo(
                        if (it.sessionType==SessionTypeEnum.Team){
                            NIMClient.getService(TeamService::class.java).queryTeamBlock(it.contactId).creator
                        }else{
                            it.contactId
                        }
                    )
                    logE("user=${user}  id=${it.contactId}","whtt")
                    val userInfo =
                        if (user==null) {
                            // The placeholder uses contactId as both id and name, an empty avatar
                            // and "-100" as the gender string.
                            val baseUserBean= BaseUserBean("","-100",it.contactId,it.contactId)
                            //将空的userInfo id保存进集合
                            emptyUserInfoList.add(it.contactId)
                            baseUserBean
                        }else{
                            // The gender is kept as the string form of the enum's value.
                            BaseUserBean(user.avatar,user.genderEnum.value.toString(),it.contactId,user.name)
                        }
                    logE("unreadCount=${it.unreadCount}","whtt")
                    resultList.add(
                        MessageTotalBean(
                            "",
                            it,
                            false,
                            baseUserBean = userInfo,
                            lastTime = it.time
                        )
                    )
                }
            }
        }

        // A null or empty msglist adds nothing.
        messageSystemBean.msglist.let { msgList ->
            if (msgList.isNullOrEmpty()) return@let
            for (userMessageSystemBean in msgList) {
                userMessageSystemBean.let {
                    if (it.msg.isNullOrEmpty()) return@let
                    // When user is null, each toString() yields the text "null" rather than an
                    // empty string.
                    val userInfo=BaseUserBean(it.user?.avatar.toString(),it.user?.gender.toString(),it.user?.id.toString(),it.user?.nickname.toString())
                    // addtime is scaled by 1000 so these rows sort against the contacts' time
                    // values. For example, addtime 1700 becomes lastTime 1700000.
                    resultList.add(MessageTotalBean("system", null, false, lastTime = it.addtime*1000, baseUserBean = userInfo, messageSystemItemBean = it))
                }
            }
        }

        //有发送人信息为空的话，发送给UI
        if (emptyUserInfoList.size>0){
            // The missing ids are posted once per call, in contact order, so the UI can request
            // those profiles.
            sendLivedataMsg("im_null_user_info",emptyUserInfoList)
        }

        if (resultList.size>1){
            // Newest first. For example, lastTime values 5000 and 9000 end up ordered 9000, 5000.
            resultList.sortByDescending { it.lastTime }
        }
        return resultList
    }
}
