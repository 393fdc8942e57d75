/*
 * A centered confirmation dialog whose constructor type picks the warning text: 1 shows the
 * delete-account message, 2 the deregistration message, and other values leave text2 unchanged and
 * make agreeGoon do nothing. For both types, agreeGoon calls MineInfoViewModel.getAccountLogout,
 * runs the host's clear_all_method on success and then dismisses the dialog whatever the result;
 * close only dismisses.
 */
package com.priletro.android.mine

import android.view.Gravity
import androidx.lifecycle.ViewModelProvider
import com.priletro.android.R
import com.priletro.android.base.activity.BaseActivity
import com.priletro.android.base.fragment.BaseDialogFragment
import com.priletro.android.databinding.EnsureAccountmanagerDialogfragmentBinding
import com.priletro.android.net.model.MineInfoViewModel

class EnsureAccountManagerDialogFragment(val type: Int) : BaseDialogFragment<EnsureAccountmanagerDialogfragmentBinding>(inflater = EnsureAccountmanagerDialogfragmentBinding::inflate, gravity = Gravity.CENTER,windowAnimation = R.style.CenterDialogAnimation) {

    /**
     * Scoped to this fragment through ViewModelProvider(this) and created lazily on the first
     * agreeGoon tap.
     */
    private val mineInfoViewModel: MineInfoViewModel by lazy { ViewModelProvider(this).get(MineInfoViewModel::class.java) }

    override fun onCreate() {
        mBinding.apply {
            when(type){
                1 -> {
                    text2.text = "是否确认删除账号？删除后，该账号当前截止的所有记录信息内容和数据将不再被恢复！"
                }
                2 -> {
                    text2.text = "是否确认注销账号，注销申请后该账号相关所有信息和数据将被永久清除，申请提交后七天内再次登录APP申请自动取消！"
                }
            }

            close.setOnClickListener {
                dismissAllowingStateLoss()
            }
            agreeGoon.setOnClickListener {
                when(type){
                    1 -> {
                        mineInfoViewModel.getAccountLogout{
                            // Requires the host activity to be a BaseActivity; otherwise the cast
                            // throws ClassCastException.
                            if (it.isSuccess){
                                (activity as BaseActivity<*>).clear_all_method(requireActivity())
                            }
                            // dismissAllowingStateLoss avoids an IllegalStateException if the
                            // result arrives after the host has saved its state.
                            dismissAllowingStateLoss()
                        }
                    }
                    2 -> {
                        mineInfoViewModel.getAccountLogout{
                            if (it.isSuccess){
                                (activity as BaseActivity<*>).clear_all_method(requireActivity())
                            }
                            dismissAllowingStateLoss()
                        }
                    }
                }
            }
        }
    }
}
