/*
 * Stores the activity-rank hot figure as a two-decimal string and shows it at once if the activity
 * page is current.
 */
package com.priletro.android.mine

import java.math.BigDecimal
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale
import kotlin.jvm.internal.Ref

internal class HotActResultHandler(
    private val hotAct: Ref.ObjectRef<String>,
    private val fragment: FamilyTabFragment
) : (Any) -> Unit {
    override fun invoke(value: Any) {
        // Locale.US keeps '.' as separator so BigDecimal can parse it; 3 becomes "3.00", 1234.5
        // "1234.50"; non-numeric input throws.
        hotAct.element = BigDecimal(DecimalFormat("#0.00", DecimalFormatSymbols(Locale.US)).format(value.toString().toDouble())).toString()
        //当前停留在活动榜页面时立即刷新显示
        if (fragment.cBinding.viewPager2.currentItem == if (fragment.type == "my_liver") 4 else 3) {
            // The activity page is index 4 for "my_liver", else 3; both hot and money get the
            // value.
            fragment.cBinding.hot.setText(hotAct.element)
            fragment.cBinding.money.setText(hotAct.element)
        }
    }
}
