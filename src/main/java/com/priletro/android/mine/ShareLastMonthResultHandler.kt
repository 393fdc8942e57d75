/*
 * Stores last month's share figure as a two-decimal string and writes it to the share view when
 * page index 3 is showing.
 */
package com.priletro.android.mine

import java.math.BigDecimal
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale
import kotlin.jvm.internal.Ref

internal class ShareLastMonthResultHandler(
    private val shareLastMonth: Ref.ObjectRef<String>,
    private val fragment: FamilyTabFragment
) : (Any) -> Unit {
    override fun invoke(value: Any) {
        // Locale.US fixes '.' as separator so BigDecimal accepts the text; 7 yields "7.00".
        shareLastMonth.element = BigDecimal(DecimalFormat("#0.00", DecimalFormatSymbols(Locale.US)).format(value.toString().toDouble())).toString()
        if (fragment.cBinding.viewPager2.currentItem == 3)fragment.cBinding.share.setText(shareLastMonth.element)
    }
}
