/*
 * Runs after joining: shows a snackbar, reloads the fragment's list and hides the operate button.
 */
package com.priletro.android.mine

import com.priletro.android.databinding.FamilyTabFragmentBinding
import com.priletro.android.utils.gone
import com.priletro.android.utils.snackBar

class JoinSuccessAction(
    private val fragment: FamilyTabFragment,
    private val binding: FamilyTabFragmentBinding
) : () -> Unit {
    override fun invoke() {
        fragment.snackBar("已加入")
        with(fragment) { binding.refreshList() }
        binding.tvOperate.gone()
    }
}
