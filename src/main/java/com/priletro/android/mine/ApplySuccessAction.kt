/*
 * Runs after a join application succeeds: shows a snackbar, reloads the fragment's list and hides
 * the operate button.
 */
package com.priletro.android.mine

import com.priletro.android.databinding.FamilyTabFragmentBinding
import com.priletro.android.utils.gone
import com.priletro.android.utils.snackBar

class ApplySuccessAction(
    private val fragment: FamilyTabFragment,
    private val binding: FamilyTabFragmentBinding
) : () -> Unit {
    override fun invoke() {
        fragment.snackBar("申请加入成功")
        with(fragment) { binding.refreshList() }
        binding.tvOperate.gone()
    }
}
