/*
 * Formats today's hot value to two decimals and shows it when pager page 0 is current.
 */
package com.priletro.android.mine

import java.math.BigDecimal
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale
import kotlin.jvm.internal.Ref

class HotTodayResultHandler(
    private val hotToday: Ref.ObjectRef<String>,
    private val fragment: FamilyTabFragment
) : (Any) -> Unit {
    override fun invoke(it: Any) {
        // Locale.US fixes a dot separator for BigDecimal; input 12.3 gives 12.30, and non-numeric
        // input throws.
        hotToday.element =
            BigDecimal(DecimalFormat("#0.00", DecimalFormatSymbols(Locale.US)).format(it.toString().toDouble())).toString()
        // On other pages only the shared ref changes.
        if (fragment.cBinding.viewPager2.currentItem == 0) {
            fragment.cBinding.hot.text = hotToday.element
            fragment.cBinding.money.text = hotToday.element
        }
    }
}
