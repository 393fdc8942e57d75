/*
 * Final callback in the storage permission chain; it ignores the grant result.
 */
package com.priletro.android.message

internal object OnChildCreateReadStorageCallback : (Boolean) -> Unit {
    override fun invoke(granted: Boolean) {
    }
}
