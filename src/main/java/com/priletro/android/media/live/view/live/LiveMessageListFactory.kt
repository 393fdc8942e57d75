/*
 * Returns a new, empty mutable list of live message beans on each call.
 */
package com.priletro.android.media.live.view.live

import com.priletro.android.bean.BaseLiveMessageBean

internal object LiveMessageListFactory : () -> MutableList<BaseLiveMessageBean> {
    override fun invoke(): MutableList<BaseLiveMessageBean> {
        return mutableListOf()
    }
}
