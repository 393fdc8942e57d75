/*
 * Shows a centered confirmation dialog whose title and button labels depend on type, then on
 * confirmation sends one of four MineInfoViewModel requests and, only when the result is a
 * success, closes itself and runs callback. The same type string drives both the label setup and
 * the submit dispatch, so a type matching none of the four cases keeps the layout's own texts and
 * makes submit do nothing. The relieve and apply_join cases send id, while apply_invite and
 * ask_to_join send fid.
 */
package com.priletro.android.identify.talentScoutIdentify.dialogfragment

import android.view.Gravity
import androidx.lifecycle.ViewModelProvider
import com.priletro.android.R
import com.priletro.android.base.fragment.BaseDialogFragment
import com.priletro.android.databinding.AgreeInviteDialogfragmentBinding
import com.priletro.android.net.model.MineInfoViewModel

class BoleStatusDialogFragment(
    val type: String,
    val gender: String,
    val fid: String,
    val id: String,
    val callback: () -> Unit) : BaseDialogFragment<AgreeInviteDialogfragmentBinding>(AgreeInviteDialogfragmentBinding::inflate,
    gravity = Gravity.CENTER,
    windowAnimation = R.style.CenterDialogAnimation) {

    /**
     * Scoped to this dialog through ViewModelProvider(this); because the lazy delegate is first
     * read inside the submit listener, the view model is only created on the first submit tap.
     */
    private val mineInfoViewModel: MineInfoViewModel by lazy {
        ViewModelProvider(this)[MineInfoViewModel::class.java]
    }

    override fun onCreate() {
        when (type) {
            "apply_join" -> {
                // The gender check chooses among three title texts, so a title is still set when
                // gender is neither "m" nor "f".
                val text = if (gender == "m") {
                    "是否同意${"TA" }的邀请?"
                } else if (gender == "f") {
                    "是否同意${"TA"}的邀请?"
                } else {
                    "是否同意${"TA"}的邀请?"
                }
                mBinding.title.text = text
                mBinding.cancel.text = "考虑一下"
                mBinding.submit.text = "接受申请"
            }
            "relieve" -> {
                mBinding.title.text = "是否与该用户解除伯乐关系?"
                mBinding.cancel.text = "取消"
                mBinding.submit.text = "同意"
            }
            "apply_invite" -> {
                val text = if (gender == "m") {
                    "是否同意${"TA" }的邀请?"
                } else if (gender == "f") {
                    "是否同意${"TA"}的邀请?"
                } else {
                    "是否同意${"TA"}的邀请?"
                }
                mBinding.title.text = text
                mBinding.cancel.text = "考虑一下"
                mBinding.submit.text = "接受申请"
            }
            "ask_to_join" -> {
                val text = if (gender == "m") {
                    "申请加入\n\n是否向${"TA" }发出加入申请?"
                } else if (gender == "f") {
                    "申请加入\n\n是否向${"TA"}发出加入申请?"
                } else {
                    "申请加入\n\n是否向${"TA"}发出加入申请?"
                }
                mBinding.title.text = text
                mBinding.cancel.text = "考虑一下"
                mBinding.submit.text = "申请加入"
            }
        }
        // Cancel only closes the dialog; no request is sent and callback is not run.
        mBinding.cancel.setOnClickListener {
            dismissAllowingStateLoss()
        }
        // The request runs asynchronously and its result arrives in the lambda; on failure nothing
        // changes, so the dialog stays open for another try or a cancel.
        mBinding.submit.setOnClickListener {
            when (type) {
                "relieve" -> {
                    mineInfoViewModel.getFamliyRemove(id) {
                        if (it.isSuccess) {
                            // Closing with state loss allowed means the result lambda can close
                            // the dialog even after the host has saved its state, which plain
                            // dismiss would reject; callback runs after the dialog is closed.
                            dismissAllowingStateLoss()
                            callback()
                        }
                    }
                }
                "apply_join" -> {
                    mineInfoViewModel.getFamliyJoinAgree(id) {
                        if (it.isSuccess) {
                            dismissAllowingStateLoss()
                            callback()
                        }
                    }
                }
                "apply_invite" -> {
                    // fid, not id, identifies the target here and in ask_to_join.
                    mineInfoViewModel.getFamliyInviteAgree(fid) {
                        if (it.isSuccess) {
                            dismissAllowingStateLoss()
                            callback()
                        }
                    }
                }
                "ask_to_join" -> {
                    mineInfoViewModel.getFamliyJoin(fid) {
                        if (it.isSuccess) {
                            dismissAllowingStateLoss()
                            callback()
                        } else if (it.exceptionOrNull()?.message == "201") {
                            
                        }
                    }
                }
            }
        }
    }

}
