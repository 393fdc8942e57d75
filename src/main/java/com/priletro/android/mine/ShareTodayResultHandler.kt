/*
 * Formats today's share value to two decimals and puts it in the share label when pager page 0 is
 * current.
 */
package com.priletro.android.mine

import java.math.BigDecimal
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale
import kotlin.jvm.internal.Ref

class ShareTodayResultHandler(
    private val shareToday: Ref.ObjectRef<String>,
    private val fragment: FamilyTabFragment
) : (Any) -> Unit {
    override fun invoke(it: Any) {
        // With Locale.US the text parses as BigDecimal: 1.005 gives a two-decimal string.
        shareToday.element =
            BigDecimal(DecimalFormat("#0.00", DecimalFormatSymbols(Locale.US)).format(it.toString().toDouble())).toString()
        if (fragment.cBinding.viewPager2.currentItem == 0) {
            fragment.cBinding.share.text = shareToday.element
        }
    }
}
