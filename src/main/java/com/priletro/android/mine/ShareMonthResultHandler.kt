/*
 * Formats the monthly share value to two decimals and puts it in the share label when pager page 2
 * is current.
 */
package com.priletro.android.mine

import java.math.BigDecimal
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale
import kotlin.jvm.internal.Ref

class ShareMonthResultHandler(
    private val shareMonth: Ref.ObjectRef<String>,
    private val fragment: FamilyTabFragment
) : (Any) -> Unit {
    override fun invoke(it: Any) {
        // Locale.US gives a dot separator BigDecimal can parse: 8 gives 8.00.
        shareMonth.element =
            BigDecimal(DecimalFormat("#0.00", DecimalFormatSymbols(Locale.US)).format(it.toString().toDouble())).toString()
        if (fragment.cBinding.viewPager2.currentItem == 2) {
            fragment.cBinding.share.text = shareMonth.element
        }
    }
}
