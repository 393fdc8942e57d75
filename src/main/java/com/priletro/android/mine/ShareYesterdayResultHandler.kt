/*
 * Formats yesterday's share value to two decimals and puts it in the share label when pager page 1
 * is current.
 */
package com.priletro.android.mine

import java.math.BigDecimal
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale
import kotlin.jvm.internal.Ref

class ShareYesterdayResultHandler(
    private val shareYesterday: Ref.ObjectRef<String>,
    private val fragment: FamilyTabFragment
) : (Any) -> Unit {
    override fun invoke(it: Any) {
        // Locale.US keeps a dot separator for BigDecimal: 42.7 gives 42.70.
        shareYesterday.element =
            BigDecimal(DecimalFormat("#0.00", DecimalFormatSymbols(Locale.US)).format(it.toString().toDouble())).toString()
        if (fragment.cBinding.viewPager2.currentItem == 1) {
            fragment.cBinding.share.text = shareYesterday.element
        }
    }
}
