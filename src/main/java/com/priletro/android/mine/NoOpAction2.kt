/*
 * Another do-nothing function value, usable wherever a callback is required.
 */
package com.priletro.android.mine

internal val NoOpAction2: () -> Unit = {}
