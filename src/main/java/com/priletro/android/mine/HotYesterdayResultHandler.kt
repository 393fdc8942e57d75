/*
 * Formats yesterday's hot value to two decimals and shows it when pager page 1 is current.
 */
package com.priletro.android.mine

import java.math.BigDecimal
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale
import kotlin.jvm.internal.Ref

class HotYesterdayResultHandler(
    private val hotYesterday: Ref.ObjectRef<String>,
    private val fragment: FamilyTabFragment
) : (Any) -> Unit {
    override fun invoke(it: Any) {
        // Locale.US keeps the separator a dot so BigDecimal accepts the text: 0.5 gives 0.50.
        hotYesterday.element =
            BigDecimal(DecimalFormat("#0.00", DecimalFormatSymbols(Locale.US)).format(it.toString().toDouble())).toString()
        // Only page 1 writes both labels; otherwise the ref keeps it.
        if (fragment.cBinding.viewPager2.currentItem == 1) {
            fragment.cBinding.hot.text = hotYesterday.element
            fragment.cBinding.money.text = hotYesterday.element
        }
    }
}
