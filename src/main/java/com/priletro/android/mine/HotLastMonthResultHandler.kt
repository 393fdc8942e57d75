/*
 * Formats the last-month hot value to two decimals and shows it when pager page 3 is current.
 */
package com.priletro.android.mine

import java.math.BigDecimal
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale
import kotlin.jvm.internal.Ref

class HotLastMonthResultHandler(
    private val hotLastMonth: Ref.ObjectRef<String>,
    private val fragment: FamilyTabFragment
) : (Any) -> Unit {
    override fun invoke(it: Any) {
        // Locale.ROOT keeps a dot separator that BigDecimal can parse: 3.14159 gives 3.14.
        hotLastMonth.element =
            BigDecimal(DecimalFormat("#0.00", DecimalFormatSymbols(Locale.ROOT)).format(it.toString().toDouble())).toString()
        // On other pages only the shared ref gets the value.
        if (fragment.cBinding.viewPager2.currentItem == 3) {
            fragment.cBinding.hot.text = hotLastMonth.element
            fragment.cBinding.money.text = hotLastMonth.element
        }
    }
}
