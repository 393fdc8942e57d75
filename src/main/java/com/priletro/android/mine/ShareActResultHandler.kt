/*
 * Stores the activity-rank share figure as a two-decimal string and writes it to the share view
 * when page index 4 is showing.
 */
package com.priletro.android.mine

import java.math.BigDecimal
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale
import kotlin.jvm.internal.Ref

internal class ShareActResultHandler(
    private val shareAct: Ref.ObjectRef<String>,
    private val fragment: FamilyTabFragment
) : (Any) -> Unit {
    override fun invoke(value: Any) {
        // Locale.US keeps '.' so BigDecimal accepts the text; 0.5 becomes "0.50".
        shareAct.element = BigDecimal(DecimalFormat("#0.00", DecimalFormatSymbols(Locale.US)).format(value.toString().toDouble())).toString()
        if (fragment.cBinding.viewPager2.currentItem == 4)fragment.cBinding.share.setText(shareAct.element)
    }
}
