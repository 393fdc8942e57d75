/*
 * Receives the Boolean outcome of the location permission request, stores it under the key that
 * MainActivity's friend_permissions check reads, and passes it to both fragments' permission
 * icons.
 */
package com.priletro.android.base.baseUI

import com.priletro.android.utils.mmkv.MMKVUtil

class KeepAlwaysPermissionCallback(private val activity: MainActivity) : (Boolean) -> Unit {
    override fun invoke(elementNull: Boolean) {
        MMKVUtil.putBoolean("keep_always_single_friend_permissions", elementNull)
        activity.friendFragment.getPermissionsIconData(elementNull)
        activity.mainTabFragment.getPermissionsIconData(elementNull)
    }
}
