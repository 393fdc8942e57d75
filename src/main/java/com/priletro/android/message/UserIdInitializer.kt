/*
 * Supplies the user id: fragment.contactId with every occurrence of imtoken.ext plus an underscore
 * removed.
 */
package com.priletro.android.message

import com.priletro.android.utils.imtoken

class UserIdInitializer(private val fragment: MessageChatFragment) : () -> String {
    override fun invoke(): String {
        return fragment.contactId.replace("${imtoken.ext}_","")
    }
}
