/*
 * Creates a new, empty mutable ArrayList of BaseMessageBean on each call.
 */
package com.priletro.android.message

import com.priletro.android.bean.BaseMessageBean

internal object DataListInitializer : () -> MutableList<BaseMessageBean> {
    override fun invoke(): MutableList<BaseMessageBean> = ArrayList()
}
