/*
 * On a successful result with a non-null value, calls the fragment's share with the whole result,
 * the current user's id text and "share_bole".
 */
package com.priletro.android.mine

import com.priletro.android.utils.getMyInfo
import com.priletro.android.bean.ShareInfoBean
import kotlin.Result

internal class ShareResultHandler(private val fragment: FamilyTabFragment) : (Result<ShareInfoBean>) -> Unit {
    override fun invoke(result: Result<ShareInfoBean>) {
        result.onSuccess {
            // A null user gives the id text "null".
            it?.let { share ->
                fragment.share(result, getMyInfo().user?.id.toString(), "share_bole")
            }
        }
    }
}
