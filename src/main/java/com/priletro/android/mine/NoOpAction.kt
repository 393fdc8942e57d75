/*
 * A function value that does nothing, usable as a default callback.
 */
package com.priletro.android.mine

internal val NoOpAction: () -> Unit = {}
