/*
 * Formats the monthly hot value to two decimals and shows it when pager page 2 is current.
 */
package com.priletro.android.mine

import java.math.BigDecimal
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale
import kotlin.jvm.internal.Ref

class HotMonthResultHandler(
    private val hotMonth: Ref.ObjectRef<String>,
    private val fragment: FamilyTabFragment
) : (Any) -> Unit {
    override fun invoke(it: Any) {
        // A dot separator from Locale.ROOT lets BigDecimal parse the text: input 5 gives 5.00.
        hotMonth.element =
            BigDecimal(DecimalFormat("#0.00", DecimalFormatSymbols(Locale.ROOT)).format(it.toString().toDouble())).toString()
        // Both labels get the value; other pages only update the ref.
        if (fragment.cBinding.viewPager2.currentItem == 2) {
            fragment.cBinding.hot.text = hotMonth.element
            fragment.cBinding.money.text = hotMonth.element
        }
    }
}
