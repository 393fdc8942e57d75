/*
 * A dialog fragment titled 账号管理 with two actions, each opening AccountManagerDeclareActivity with
 * the extra "type" set to the string "1" for deleteAccount or "2" for logoffAccount, so the target
 * screen can tell them apart.
 */
package com.priletro.android.mine

import com.priletro.android.base.fragment.BaseDialogFragment
import com.priletro.android.databinding.AccountManagerDialogfragmentBinding
import com.priletro.android.mine.activity.AccountManagerDeclareActivity
import com.priletro.android.utils.getActivity
import com.priletro.android.utils.intent2classWithValues

class AccountManagerDialogFragment : BaseDialogFragment<AccountManagerDialogfragmentBinding>(inflater = AccountManagerDialogfragmentBinding::inflate) {

    override fun onCreate() {
        mBinding.titleView.setTitle("账号管理")

        mBinding.deleteAccount.setOnClickListener {
            requireActivity().intent2classWithValues(AccountManagerDeclareActivity::class.java, mutableMapOf("type" to "1"))
        }

        mBinding.logoffAccount.setOnClickListener {
            requireActivity().intent2classWithValues(AccountManagerDeclareActivity::class.java, mutableMapOf("type" to "2"))
        }
    }
}
