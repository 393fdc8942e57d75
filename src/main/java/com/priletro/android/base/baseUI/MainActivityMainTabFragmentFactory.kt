/*
 * Creates a MainTabFragment and passes true only when NIMClient reports StatusCode.LOGINED at the
 * moment invoke runs.
 */
package com.priletro.android.base.baseUI

import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.StatusCode
import com.priletro.android.base.baseUI.fragment.MainTabFragment

internal object MainActivityMainTabFragmentFactory : () -> MainTabFragment {
    override fun invoke(): MainTabFragment =
        MainTabFragment(NIMClient.getStatus() == StatusCode.LOGINED)
}
