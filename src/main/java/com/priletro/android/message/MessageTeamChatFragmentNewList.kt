/*
 * Gives back a new, empty, mutable ArrayList of BaseMessageBean each time it is invoked.
 */
package com.priletro.android.message

import com.priletro.android.bean.BaseMessageBean

internal object MessageTeamChatFragmentNewList:()->MutableList<BaseMessageBean> {
    override fun invoke(): MutableList<BaseMessageBean> = ArrayList()
}
