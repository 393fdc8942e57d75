package com.priletro.android.mine

import com.priletro.android.utils.getMyInfo
import kotlin.Result

/**
 * Failures and null results are dropped without notice. A missing user makes the id "null".
 */
internal class ShareResultHandler(private val fragment: FamilyTabFragment) : (Result<Any?>) -> Unit {
    override fun invoke(result: Result<Any?>) {
        result.onSuccess {
            it?.let { share ->
                fragment.share(share, getMyInfo().user?.id.toString(), "share_bole")
            }
        }
    }
}
