/*
 * Fills a FamilyTabFragment's family header from a fetched result, copying icon, name and count
 * into its fields, then setting the title and the rounded icon.
 */
package com.priletro.android.mine

import android.app.Activity
import com.priletro.android.bean.BoleInfoBean
import com.priletro.android.utils.glideUtils.loadRoundConnerImg

class FamilyInfoCallback(
    private val fragment: FamilyTabFragment
) : (Result<BoleInfoBean?>) -> Unit {
    override fun invoke(it: Result<BoleInfoBean?>) {
        if (it.isSuccess) {
            it.getOrNull()?.let { data ->
                fragment.ficon = data.info?.ficon.toString()
                // A null name becomes empty, so the title falls back to the user's nickname plus a
                // fixed suffix; name Stars with num 12 gives Stars（12人）.
                fragment.fname = data.info?.fname?.toString() ?: ""
                fragment.num = data.info?.num.toString()
                fragment.cBinding.fragmentTitle.setTitle(
                    if (fragment.fname.isNullOrEmpty()) {
                        data.user?.nickname + "的家族"
                    } else {
                        "${fragment.fname}（${fragment.num}人）"
                    }
                )
                (fragment.activity as Activity).loadRoundConnerImg(
                    fragment.ficon,
                    12,
                    fragment.cBinding.ivFIcon,
                )
            }
        }
    }
}
