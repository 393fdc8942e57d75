/*
 * Action that asks for fine and coarse location through the activity's requestPermissions, with
 * KeepAlwaysPermissionCallback receiving the result; MainActivity passes it to
 * FriendLocationDialogFragment.
 */
package com.priletro.android.base.baseUI

import android.Manifest

class RequestLocationPermissions(private val activity: MainActivity) : () -> Unit {
    override fun invoke() {
        activity.requestPermissions(
            arrayOf(
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION
            ),
            KeepAlwaysPermissionCallback(activity)
        )
    }

}
