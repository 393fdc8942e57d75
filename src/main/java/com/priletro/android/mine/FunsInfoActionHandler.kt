/*
 * Routes a tapped profile action label to its target. Orders open WmwebActivity; settings, follow,
 * fans and group lists are pushed as overlay fragments on the host BaseActivity; "更多" opens a
 * dialog. Each branch reads or writes shared state on MineInfoFragment: its type, id, personalInfo
 * and havFollowed. A type of "my_info" means the user's own profile and skips the priconfig
 * privacy checks that apply to other profiles. A label that matches no branch does nothing.
 */
package com.priletro.android.mine

import android.content.Intent
import com.priletro.android.base.activity.BaseActivity
import com.priletro.android.base.dialogFragments.OtherInfoMoreDialogFragment
import com.priletro.android.message.TeamListFragment
import com.priletro.android.shop.activity.WmwebActivity
import com.priletro.android.utils.createDialogFragment
import com.priletro.android.utils.getImtoken
import com.priletro.android.utils.intentWithIntent
import com.priletro.android.utils.isInvalidClick
import com.priletro.android.utils.sendLivedataMsg
import com.priletro.android.utils.snackBar
import com.priletro.android.utils.visible

internal class FunsInfoActionHandler(
        private val fragment: MineInfoFragment,
) : (String) -> Unit {

    /**
     * Matching is by exact string, so a label spelled any other way falls through with no effect.
     */
    override fun invoke(it: String) {
        when (it) {
            "订单" -> {
                // Builds an explicit intent carrying the page address and title as the "url" and
                // "title" extras, then hands it to intentWithIntent on the host activity.
                val intent = Intent(fragment.requireActivity(), WmwebActivity::class.java).apply {
                    //订单
                    putExtra("url", "http://n.wellatra.com/saas/payment/weixinpay/retail_orderlist?pid=YOUR_PID&storeId=YOUR_STORE_ID")
                    putExtra("title", "订单")
                }
                fragment.requireActivity().intentWithIntent(intent)
            }
            "设置" -> {
                (fragment.requireActivity() as BaseActivity<*>).addOverlayFragment(SettingFragment())
            }
            "关注" -> {
                // The own profile opens in "my_follow" mode without a privacy check.
                // personalInfo.user and its gender must be non-null here, because the !! throws
                // otherwise.
                if (fragment.type == "my_info") {
                    (fragment.requireActivity() as BaseActivity<*>).addOverlayFragment(
                            FollowFunsListFragment(
                                    "my_follow",
                                    fragment.id,
                                    fragment.personalInfo.user?.gender!!
                            )
                    )
                } else {
                    // Only an explicit "0" hides the list. A null user, a null priconfig or any
                    // other value compares unequal and opens "other_follow".
                    if (fragment.personalInfo.user?.priconfig?.showfollow == "0") {
                        fragment.snackBar("由于该用户隐私设置，关注不可见")
                        return
                    } else {
                        (fragment.requireActivity() as BaseActivity<*>).addOverlayFragment(
                                FollowFunsListFragment(
                                        "other_follow",
                                        fragment.id,
                                        fragment.personalInfo.user?.gender!!
                                )
                        )
                    }
                }
            }
            "粉丝" -> {
                // Follows the same pattern as the follow branch, using the "my_funs" and
                // "other_funs" modes and the showfans flag.
                if (fragment.type == "my_info") {
                    (fragment.requireActivity() as BaseActivity<*>).addOverlayFragment(
                            FollowFunsListFragment(
                                    "my_funs",
                                    fragment.id,
                                    fragment.personalInfo.user?.gender!!
                            )
                    )
                } else {
                    if (fragment.personalInfo.user?.priconfig?.showfans == "0") {
                        fragment.snackBar("由于该用户隐私设置，粉丝不可见")
                        return
                    } else {
                        (fragment.requireActivity() as BaseActivity<*>).addOverlayFragment(
                                FollowFunsListFragment(
                                        "other_funs",
                                        fragment.id,
                                        fragment.personalInfo.user?.gender!!
                                )
                        )
                    }
                }
            }
            "私信" -> fragment.toChat(
                    "${getImtoken().ext}_${fragment.personalInfo.user?.id}",
                    fragment.personalInfo.user?.nickname!!
            )
            "更多" -> OtherInfoMoreDialogFragment(
                    fragment.id,
                    fragment.havFollowed,
                    {
                        // Runs from the dialog after an unfollow. The dialog was given havFollowed
                        // as it stood when it opened, so this resets the field, shows the follow
                        // icon again and sends the profile id on "follow_from_list".
                        fragment.havFollowed = false
                        fragment.context?.snackBar("取消关注成功")
                        fragment.cBinding.titleView.mBinding.ivFollow.visible()
                        sendLivedataMsg("follow_from_list",fragment.id)
                    }
            )
                    .createDialogFragment(fragment.requireActivity())
            "粉丝群" -> {
                (fragment.requireActivity() as BaseActivity<*>).addOverlayFragment(
                        TeamListFragment(
                                fragment.id,
                                if (fragment.type == "my_info") true
                                else fragment.havFollowed,//判断有是否关注tva id
                                fragment.personalInfo.user?.nickname.toString()
                        )
                )
            }
            "分享" -> {
                // Drops the tap when isInvalidClick reports it, before any share request is made.
                if (isInvalidClick()) return
                // In both share branches, the callback opens the share only when the result
                // succeeded and holds a non-null value. A failure is dropped without feedback.
                if (fragment.type == "my_info") {
                    fragment.shareInfoViewModel.getShareInfo(
                            fragment.personalInfo.user?.id.toString(),
                            "share_my_home"
                    ) {
                        if (it.isSuccess) {
                            it.getOrNull()?.run {
                                fragment.share(this, fragment.personalInfo.user?.id.toString(), "share_my_home")
                            }
                        }
                    }
                }
                // This is checked separately rather than as an else, so a type other than
                // "my_info" or "other_info" shares nothing.
                if (fragment.type == "other_info") {
                    fragment.shareInfoViewModel.getShareInfo(
                            fragment.personalInfo.user?.id.toString(),
                            "share_other_home"
                    ) {
                        if (it.isSuccess) {
                            it.getOrNull()?.run {
                                fragment.share(this, fragment.personalInfo.user?.id.toString(), "share_other_home")
                            }
                        }
                    }
                }

            }
        }
    }
}
