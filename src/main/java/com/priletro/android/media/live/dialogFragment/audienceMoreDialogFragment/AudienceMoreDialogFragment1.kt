/*
 * Builds a live-room options dialog for an audience member, with report and cancel actions and an
 * admin-only entry that opens the mute list. onCreate hides the admin row and its divider first
 * and wires the click handlers. It then asks the NIM chat-room service whether the current user is
 * an admin of this room. The asynchronous reply either reveals those two views or keeps them
 * hidden.
 */
package com.priletro.android.media.live.dialogFragment.audienceMoreDialogFragment

import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.RequestCallback
import com.netease.nimlib.sdk.chatroom.ChatRoomService
import com.netease.nimlib.sdk.chatroom.constant.MemberType
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMember
import com.priletro.android.base.fragment.BaseDialogFragment
import com.priletro.android.databinding.AudienceMoreDialogfragmentBinding
import com.priletro.android.media.live.dialogFragment.ShutUpListDialogFragment
import com.priletro.android.mine.activity.ReportActivity
import com.priletro.android.utils.createDialogFragment
import com.priletro.android.utils.gone
import com.priletro.android.utils.intent2classWithValues
import com.priletro.android.utils.logE
import com.priletro.android.utils.myInfo
import com.priletro.android.utils.imtoken
import com.priletro.android.utils.visible

class AudienceMoreDialogFragment1(
    val userId: String,
    val roomId: String
) :
    BaseDialogFragment<AudienceMoreDialogfragmentBinding>(AudienceMoreDialogfragmentBinding::inflate, dimAmount = 0f) {

    override fun onCreate() {
        mBinding.apply {
            // The admin row and its divider start hidden, so they appear only after the lookup
            // confirms ADMIN. A failed lookup, or one that never returns, leaves them hidden.
            admin.gone()
            view2.gone()
        }

        mBinding.report.setOnClickListener {
            // Opens ReportActivity with the viewed user's id and type "report_liver". When
            // activity is null, nothing opens.
            activity?.intent2classWithValues(
                ReportActivity::class.java,
                mutableMapOf(
                    "id" to userId,
                    "type" to "report_liver"
                )
            )
        }

        mBinding.cancel.setOnClickListener {
            dismissAllowingStateLoss()
        }

        mBinding.admin.setOnClickListener {
            ShutUpListDialogFragment(userId, true).createDialogFragment(requireActivity())
        }

        // The queried account is imtoken.ext and the current user id joined by an underscore. For
        // example, ext "abc" and id 42 give "abc_42", and a null id gives "abc_null" through
        // string templating.
        isAdminById("${imtoken.ext}_${myInfo.user?.id}")

    }

    // Shows the admin entry only when the given account is an admin of the chat room
    private fun isAdminById(account: String) {
        // An empty roomId skips the request entirely, so the admin views stay hidden.
        if (roomId == "") return
        val accounts: MutableList<String> = ArrayList()
        accounts.add(account)
        NIMClient.getService(ChatRoomService::class.java).fetchRoomMembersByIds(roomId, accounts)
            .setCallback(object : RequestCallback<List<ChatRoomMember>> {
                override fun onSuccess(result: List<ChatRoomMember>?) {
                    // Only the first member is checked, because the request carries a single
                    // account.
                    if (result != null && !result.isEmpty()) {
                        if (result[0].memberType == MemberType.ADMIN) {
                            mBinding.admin.visible()
                            mBinding.view2.visible()
                        } else {
                            mBinding.admin.gone()
                            mBinding.view2.gone()
                        }
                    } else {
                        logE("result.isEmpty()", "whtt")
                        mBinding.admin.gone()
                        mBinding.view2.gone()
                    }
                }

                // Failures and exceptions fall back to the same hidden state as a non-admin.
                override fun onFailed(code: Int) {
                    logE("admin onFailed", "whtt")
                    mBinding.admin.gone()
                    mBinding.view2.gone()
                }

                override fun onException(exception: Throwable?) {
                    logE("admin onException", "whtt")
                    mBinding.admin.gone()
                    mBinding.view2.gone()
                }
            })
    }

}
