/*
 * Handles the result of a NIM user-info fetch. On a non-empty success, it reads the contact's user
 * info and writes that name into the title bar.
 */
package com.priletro.android.message

import android.widget.TextView

import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.RequestCallback
import com.netease.nimlib.sdk.uinfo.UserService
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo
import com.priletro.android.R

class MessageChatNameCallback(private val fragment: MessageChatFragment) : RequestCallback<List<NimUserInfo>> {
    override fun onSuccess(param: List<NimUserInfo>?) {
        param?.let {
            if (param.isNotEmpty()) {
                // The returned list only acts as a trigger; the shown name comes from getUserInfo
                // for contactId.
                NIMClient.getService(UserService::class.java).getUserInfo(fragment.contactId).apply {
                    fragment.cBinding.fragmentTitle.findViewById<TextView>(R.id.title).text = name
                }
            }
        }
    }

    /**
     * Failures and exceptions leave the title unchanged.
     */
    override fun onFailed(code: Int) {}
    override fun onException(exception: Throwable?) {}
}
