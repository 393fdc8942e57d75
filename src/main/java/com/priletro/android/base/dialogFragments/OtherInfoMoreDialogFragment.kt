/*
 * Shows a "More" dialog of actions on another user, identified by id: block or unblock, report,
 * and unfollow. On creation it asks the NIM FriendService whether the account built from the
 * token's ext, "_" and id is blacklisted, and sets the block label from that. The label text then
 * decides whether a click blocks or unblocks. Unfollow is offered only when havFollowed is true.
 */
package com.priletro.android.base.dialogFragments

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.friend.FriendService
import com.priletro.android.base.fragment.BaseDialogFragment
import com.priletro.android.databinding.OtherInfoMoreDialogfragmentBinding
import com.priletro.android.mine.activity.ReportActivity
import com.priletro.android.net.model.BlackViewModel
import com.priletro.android.net.model.MineInfoViewModel
import com.priletro.android.utils.createDialogFragment
import com.priletro.android.utils.getActivity
import com.priletro.android.utils.getImtoken
import com.priletro.android.utils.gone
import com.priletro.android.utils.intent2classWithValues
import com.priletro.android.utils.snackBar
import com.priletro.android.utils.visible

class OtherInfoMoreDialogFragment(
    val id: String, val havFollowed: Boolean, val callback: () -> Unit
) : BaseDialogFragment<OtherInfoMoreDialogfragmentBinding>(
    OtherInfoMoreDialogfragmentBinding::inflate
) {
    /**
     * Both view models are scoped to this dialog and created on first use.
     */
    private val mineInfoViewModel by lazy {
        ViewModelProvider(this)[MineInfoViewModel::class.java]
    }
    private val blackViewModel by lazy {
        ViewModelProvider(this)[BlackViewModel::class.java]
    }

    override fun onCreate() {
        mBinding.run {
            fragmentTitle.setTitle("更多")

            // The account key joins the two parts with an underscore, e.g. ext "abc" and id "42"
            // give "abc_42".
            if (NIMClient.getService(FriendService::class.java)
                    .isInBlackList(getImtoken().ext + "_" + id)) {
                blackText.text = "取消拉黑"
            } else {
                blackText.text = "拉黑"
            }
            black.setOnClickListener {
                // The displayed label is the only block state, so this text must match the strings
                // set above and in both success callbacks.
                if (blackText.text.toString() == "拉黑") {
                    (BlackDialogFragment {
                            // Blocking runs only after the user confirms in BlackDialogFragment,
                            // and the label flips on success so the next click unblocks.
                            blackViewModel.getBlack(id) {
                                if (it.isSuccess) {
                                    context?.snackBar("已将对方拉黑")
                                    blackText.text = "取消拉黑"
                                }
                            }
                        }).createDialogFragment(activity as ComponentActivity)
                } else {
                    // Unblocking needs no confirmation dialog.
                    blackViewModel.getUnBlack(id) {
                        if (it.isSuccess) {
                            this@OtherInfoMoreDialogFragment.snackBar("已从黑名移除该用户")
                            blackText.text = "拉黑"
                        }
                    }
                }

            }

            report.setOnClickListener {
                getActivity()?.intent2classWithValues(
                    ReportActivity::class.java, mutableMapOf(
                        "id" to id, "type" to "report_user"
                    )
                )
                // dismissAllowingStateLoss lets the dismissal go through even if the state was
                // already saved.
                dismissAllowingStateLoss()
            }
            // Visibility is set once from the constructor flag.
            if (havFollowed) {
                unattention.visible()
                unattentionText.visible()
            } else {
                unattention.gone()
                unattentionText.gone()
            }
            unattention.setOnClickListener {
                (EnsureUnFollowDialogFragment {
                    mineInfoViewModel.getUnFollow(id) {
                        if (it.isSuccess) {
                            context?.snackBar("取消关注成功")
                            callback()
                        }
                        // The dialog closes whether or not the unfollow succeeded, but callback
                        // runs only on success.
                        dismissAllowingStateLoss()
                    }
                }).createDialogFragment(requireActivity())
            }
        }
    }
}
