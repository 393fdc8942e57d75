package com.priletro.android.mine

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

/**
 * Stateless callback that does nothing, so one shared object serves every caller.
 */
internal object InitListenersNoOp: Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() = Unit
}
