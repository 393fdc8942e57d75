/*
 * Builds a FriendFragment whose imLogined flag is true only when NIMClient reports
 * StatusCode.LOGINED at the moment invoke runs.
 */
package com.priletro.android.base.baseUI

import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.StatusCode
import com.priletro.android.base.baseUI.fragment.FriendFragment

internal object MainActivityFriendFragmentFactory : () -> FriendFragment {
    // The first constructor parameter keeps its default value.
    override fun invoke(): FriendFragment =
        FriendFragment(imLogined = NIMClient.getStatus() == StatusCode.LOGINED)
}
